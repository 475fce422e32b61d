/*
 * Adds a gap of space dp before every list item except the first: to its left in a horizontal
 * LinearLayoutManager, and above it in every other case. For example, space 10 at density 3 gives
 * 30 px between neighbours and none at the list's start.
 */
package com.tortalia.jzjk.adapters;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortalia.jzjk.utils.AndroidUtils;

/**
 * 线性列表的间距(dp), 加在除第一项外每项的前面, 方向跟随布局方向
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap, and neither does a view that reports -1 because it is no longer
        // tied to the adapter.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        int px = AndroidUtils.dip2px(view.getContext(), space);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.left = px;
        } else {
            outRect.top = px;
        }
    }
}
