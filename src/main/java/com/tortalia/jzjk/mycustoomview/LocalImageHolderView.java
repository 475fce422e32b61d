/*
 * Page holder for a ConvenientBanner: updateUI passes the Integer to setImageResource, so the item
 * view must be an ImageView.
 */
package com.tortalia.jzjk.mycustoomview;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 轮播图的页面, item_localimage 的根布局是 ImageView
 */
public class LocalImageHolderView extends Holder<Integer> {

    public LocalImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    public void updateUI(Integer data) {
        ((ImageView) itemView).setImageResource(data);
    }
}
