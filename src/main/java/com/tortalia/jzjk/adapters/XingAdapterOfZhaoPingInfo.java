/*
 * Shows a list of strings as rows whose text background is one of six drawables, shuffled once per
 * adapter so the order can differ between instances.
 */
package com.tortalia.jzjk.adapters;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortalia.jzjk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XingAdapterOfZhaoPingInfo extends BaseQuickAdapter<String, BaseViewHolder> {
    private int[] drawables = {R.drawable.xing_1, R.drawable.xing_2, R.drawable.xing_3,
            R.drawable.xing_4, R.drawable.xing_5, R.drawable.xing_6};//定义数组

    ArrayList<Integer> shuffledDrawables = new ArrayList<>();

    public XingAdapterOfZhaoPingInfo(@Nullable List<String> data) {
        super(R.layout.item_yibaoming, data);


        for (int i = 0; i < drawables.length; i++) {
            shuffledDrawables.add(drawables[i]);
        }
        // The shuffle runs only in the constructor, so a given position keeps the same background
        // for the adapter's lifetime.
        Collections.shuffle(shuffledDrawables);//打乱数组
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_xing = helper.getView(R.id.tv_xing);
        tv_xing.setText(item);
        // The row position indexes the six-entry list directly, so rows 0 to 5 each get a distinct
        // background.
        tv_xing.setBackgroundResource(shuffledDrawables.get(helper.getPosition()));
    }
}
