/*
 * Shows one stored message in the detail screen, read through MyAplication's shared CommonUtils.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.message.entity.Message;

/**
 * Shows message 1 from the store.
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public int layoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("消息详情");
        // Looks up the record with id 1. If none exists, the three text views keep their layout
        // text.
        Message message = MyAplication.commonUtils.listOnemsg(1L);
        if (message != null) {
            tv_name.setText(message.getTitle());
            tv_time.setText(message.getTime());
            tv_content.setText(message.getDetails());
        }
    }
}
