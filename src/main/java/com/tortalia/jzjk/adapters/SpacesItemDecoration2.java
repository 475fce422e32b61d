/*
 * Gives every grid item half of space on all four sides, so two neighbours end up space apart
 * while the outer edge gets half. For example, 10 dp at density 2 is 20 px, which gives 10 px per
 * side.
 */
package com.tortalia.jzjk.adapters;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortalia.jzjk.utils.AndroidUtils;

/**
 * 网格间距(dp): 每项四周各留一半
 */
public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = AndroidUtils.dip2px(view.getContext(), space) / 2;
        outRect.set(half, half, half, half);
    }
}
