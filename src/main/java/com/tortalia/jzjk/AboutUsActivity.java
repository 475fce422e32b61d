/*
 * Shows a static screen whose layout is inflated and views bound by the base class, so the title
 * text can be set right after super.onCreate.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int layoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("关于我们");
    }
}
