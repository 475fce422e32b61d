/*
 * Shows a title and a body text taken from the KeySet.KEY_TITLE and KeySet.KEY_CONTENT extras of
 * the launching Intent; the page does nothing else.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tortalia.jzjk.constant.KeySet;

/**
 * A page that shows only the title and the text it is given.
 */
public class WodeBaoMingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public int layoutId() {
        return R.layout.activity_wode_bao_ming;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are used right after super.onCreate, which the code relies on to have set the
        // layout and bound the views.
        tv_title.setText(getIntent().getStringExtra(KeySet.KEY_TITLE));
        tv_content.setText(getIntent().getStringExtra(KeySet.KEY_CONTENT));
    }
}
