/*
 * Binds each string in the list to the tv_xueli text view of one xueli_item row, with no other
 * state or click handling.
 */
package com.tortalia.jzjk.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortalia.jzjk.R;

import java.util.List;

public class RvAdapterOfXueli extends BaseQuickAdapter<String, BaseViewHolder> {

    public RvAdapterOfXueli(@Nullable List<String> data) {
        super(R.layout.xueli_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_xueli,item);
    }
}
