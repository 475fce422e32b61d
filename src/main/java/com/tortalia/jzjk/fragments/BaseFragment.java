/*
 * Base for the app's fragments: onCreateView inflates the layout a subclass names, keeps the host
 * activity, binds annotated views with ButterKnife, then calls initView, initTitleRightClick and
 * initData in that order. Subclasses supply the layout id and both init hooks, while the shared
 * title-bar icon handler decides between the login and user screens each time it is clicked.
 */
package com.tortalia.jzjk.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tortalia.jzjk.LoginActivity;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.UserActivity;
import com.tortalia.jzjk.datas.UserInfo;

public abstract class BaseFragment extends Fragment {

    private Activity activity;
    private View view;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        view = inflater.inflate(layoutId(), container, false);
        activity = getActivity();
        // Binding has to come before initView so that subclasses find their view fields already
        // filled.
        ButterKnife.bind(this, view);
        initView();
        initTitleRightClick();
        initData();
        return view;
    }

    public abstract int layoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void initTitleRightClick() {
        ImageView iv_title_right = view.findViewById(R.id.iv_title_right);
        // Layouts without this icon simply get no click handler.
        if (iv_title_right != null)
            iv_title_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserInfo.isLogin()) {
                        LoginActivity.start(activity, LoginActivity.class);
                    } else {
                        UserActivity.start(activity, UserActivity.class);
                    }
                }
            });
    }


}
