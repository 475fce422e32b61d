/*
 * Adapts RxJava's Observer for screens. onSubscribe may open a progress dialog. Each value goes to
 * the subclass through onHandleNext. onComplete or onError closes the dialog, and onError also
 * shows a toast.
 */
package com.tortalia.basemodle.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each value to onHandleNext. With showDialog a progress dialog is shown while waiting; an
 * error closes it and is shown in a toast.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private final Context context;
    private final boolean showDialog;
    private ProgressDialog dialog;

    public BaseObserver(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    public abstract void onHandleNext(T value);

    @Override
    public void onSubscribe(Disposable d) {
        // A dialog needs a live Activity window, so it is skipped for other contexts and for a
        // finishing Activity. The Disposable is not kept, so cancelling the dialog closes only the
        // dialog.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...", true, true);
        }
    }

    @Override
    public void onNext(T value) {
        // The dialog stays open through every value and closes only at onComplete or onError.
        onHandleNext(value);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        if (context != null) {
            Toast.makeText(context, "网络错误：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        // Checks isShowing because the user may already have cancelled it; when no dialog was
        // created, nothing happens.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
