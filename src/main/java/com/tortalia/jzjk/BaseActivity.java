/*
 * Base for the app's screens: onCreate inflates the layout each subclass names, binds its
 * annotated views, wires an optional back button, locks portrait orientation and, when the online
 * flag is set, adds a draggable button that starts KeFuWebViewActivity. Subclasses must call
 * super.onCreate before they touch bound views.
 */
package com.tortalia.jzjk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.jzjk.mycustoomview.DragFloatActionButton;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 添加悬浮客服浮动按钮
     */
    private void addFloatButton() {
        DragFloatActionButton dragFloatActionButton = new DragFloatActionButton(this);
        dragFloatActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this,KeFuWebViewActivity.class));
            }
        });
        ((ViewGroup) ((ViewGroup)this.findViewById(android.R.id.content)).getChildAt(0)).addView(dragFloatActionButton);

    }


    /**
     * 返回页面布局id
     */
    public abstract int layoutId();


    public static void start(Context context, Class cl) {
        context.startActivity(new Intent(context, cl));
    }

    /**
     * 处理返回按钮
     */
    protected void initBackButton() {
        ImageView ivBack = findViewById(R.id.iv_back);
        // A layout without an iv_back view gets no back handling.
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because binding, the back button and the float button all
        // look up views in it.
        setContentView(layoutId());
        ButterKnife.bind(this);
        initBackButton();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (ApiConstants.isOnLine) {
            addFloatButton();
        }
    }


}
