package com.tortalia.jzjk.adapters;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
        int half = (int) (space * view.getResources().getDisplayMetrics().density + 0.5f) / 2;
        outRect.set(half, half, half, half);
    }
}
