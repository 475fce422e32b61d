/*
 * Binds ZiXunBean items to cards that show a title and a picture Glide loads from getTitlepic, and
 * opens ZiXunInfoActivity when a card is tapped. The tapped item's id is the only data passed, as
 * an extra under KeySet.ZIXUN_ID.
 */
package com.tortalia.jzjk.adapters;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.ZiXunInfoActivity;
import com.tortalia.jzjk.beans.ZiXunBean;
import com.tortalia.jzjk.constant.KeySet;

import java.util.List;

public class RvAdapterOfZiXun extends BaseQuickAdapter<ZiXunBean, BaseViewHolder> {
    public RvAdapterOfZiXun(@Nullable List<ZiXunBean> data) {
        super(R.layout.item_zixun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,final ZiXunBean item) {
        helper.setText(R.id.tv_title_zixun,item.getTitle());
        ImageView iv_zixun= helper.getView(R.id.iv_zixun);
        Glide.with(mContext)
                .load(item.getTitlepic())
                .into(iv_zixun);
        helper.getView(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = item.getId();
                Intent intent =new Intent(mContext, ZiXunInfoActivity.class);
                intent.putExtra(KeySet.ZIXUN_ID,id);
                mContext.startActivity(intent);
            }
        });
    }
}
