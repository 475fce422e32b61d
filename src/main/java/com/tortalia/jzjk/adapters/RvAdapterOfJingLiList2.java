/*
 * Shows the same GongZuoJingLi row layout as the editable list, but read-only: the three text
 * fields are filled the same way, and the delete button, edit button and line1 view are hidden.
 */
package com.tortalia.jzjk.adapters;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.message.entity.GongZuoJingLi;
import com.tortalia.jzjk.R;

import java.util.List;

public class RvAdapterOfJingLiList2 extends BaseQuickAdapter<GongZuoJingLi, BaseViewHolder> {

    public RvAdapterOfJingLiList2(@Nullable List<GongZuoJingLi> data) {
        super(R.layout.item_jingli_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongZuoJingLi item) {
        helper.setText(R.id.tv_time_and_gw, item.getBegin_time()+"至"+item.getEnd_time()+","+item.getGangwei());
        helper.setText(R.id.tv_gangwei_name, item.getGangwei_name());
        helper.setText(R.id.tv_gangwei_miaosu, item.getWork_content());
        // Hiding runs on every bind and nothing here makes these views visible again, so every row
        // of this adapter stays without controls.
        helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        helper.getView(R.id.iv_update).setVisibility(View.GONE);
        helper.getView(R.id.line1).setVisibility(View.GONE);
    }
}
