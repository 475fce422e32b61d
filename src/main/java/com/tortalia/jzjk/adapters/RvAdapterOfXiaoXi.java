/*
 * Binds Message items to rows with an icon, a title, a details text and a marker that is shown for
 * unread messages.
 */
package com.tortalia.jzjk.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.message.entity.Message;
import com.tortalia.jzjk.R;

import java.util.List;

public class RvAdapterOfXiaoXi extends BaseQuickAdapter<Message, BaseViewHolder> {
    public RvAdapterOfXiaoXi(@Nullable List<Message> data) {
        super(R.layout.item_xiaoxi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_num = helper.getView(R.id.tv_msg_number);
        // A null item leaves the row's views untouched, so a recycled row keeps whatever it showed
        // before.
        if (item!=null){
            // A null isRead counts as unread, so the marker is shown unless the flag is explicitly
            // true.
            if (item.getIsRead()!=null&&item.getIsRead()){
                tv_num.setVisibility(View.GONE);
            }else {
                tv_num.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_name,item.getTitle());
            helper.setText(R.id.tv_content,item.getDetails());
            // getIcon is used directly as a drawable resource id.
            iv_head.setImageResource(item.getIcon());
        }
    }
}
