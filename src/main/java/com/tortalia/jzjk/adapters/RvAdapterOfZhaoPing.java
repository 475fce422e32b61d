/*
 * Binds ZhaoPingBeans to recruitment rows of a caller-chosen layout, showing title, time, wage and
 * city plus a logo drawn at random from seven images. An item whose id is "-1" is drawn as a blank
 * row, with every text cleared.
 */
package com.tortalia.jzjk.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.beans.ZhaoPingBeans;
import com.tortalia.jzjk.utils.GlideCircleTransform;

import java.util.List;
import java.util.Random;

public class RvAdapterOfZhaoPing extends BaseQuickAdapter<ZhaoPingBeans, BaseViewHolder> {
    public RvAdapterOfZhaoPing(int layoutResId, @Nullable List<ZhaoPingBeans> data) {
        super(layoutResId, data);
    }
    /**
     * Seven logos; the random index below is drawn over this array's length.
     */
    int[] itemImages=new int[]{R.mipmap.png_item_1,R.mipmap.png_item_2,R.mipmap.png_item_3,
                            R.mipmap.png_item_4,R.mipmap.png_item_5,R.mipmap.png_item_6,R.mipmap.png_item_7};
    @Override
    protected void convert(BaseViewHolder helper, ZhaoPingBeans item) {
        ImageView iv_item= helper.getView(R.id.iv_item_log);

        // The constant comes first in equals, so a null id falls through to the normal branch
        // instead of throwing.
        if ("-1".equals(item.getId())){
            helper.setText(R.id.tv_title,"");
            helper.setText(R.id.tv_date,"");
            helper.setText(R.id.tv_wage,"");
            helper.setText(R.id.tv_city, "");
            // Only the "-1" row hides the logo; the other branch shows it again on a recycled row.
            iv_item.setVisibility(View.GONE);
        }else {
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_date, item.getTime());
            helper.setText(R.id.tv_wage, item.getWage());
            // The city is shown after the 地点： label; for example, city X appears as 地点：X.
            helper.setText(R.id.tv_city, "地点："+item.getCity());
            iv_item.setVisibility(View.VISIBLE);
            // A new Random on each bind means the same row can show a different logo every time it
            // is rebound, for example after scrolling away and back.
            Random random =new Random();
            // The logo is requested at 80 by 80 with a cross-fade, through GlideCircleTransform.
            Glide.with(mContext).load(itemImages[random.nextInt(itemImages.length)])
                            .transform(new GlideCircleTransform(mContext))
                            .override(80,80)
                            .crossFade()
                            .into(iv_item);
        }

    }
}
