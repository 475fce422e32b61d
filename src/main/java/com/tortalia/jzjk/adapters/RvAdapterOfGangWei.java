/*
 * Binds each GangWeiBean to a row whose single RadioButton shows the bean's name and is checked
 * exactly when the bean's isChoise flag is set.
 */
package com.tortalia.jzjk.adapters;

import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.beans.GangWeiBean;

import java.util.List;

public class RvAdapterOfGangWei extends BaseQuickAdapter<GangWeiBean, BaseViewHolder> {

    public RvAdapterOfGangWei(@Nullable List<GangWeiBean> data) {
        super(R.layout.item_gang_wei, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GangWeiBean item) {
        RadioButton rb = helper.getView(R.id.textview);
        rb.setText(item.getName());
        // Both branches set the checked state, so a recycled row never keeps the previous item's
        // selection.
        if (item.isChoise()){
            rb.setChecked(true);
        }else {
            rb.setChecked(false);
        }
    }
}
