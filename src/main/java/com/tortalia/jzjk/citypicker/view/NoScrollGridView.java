/*
 * A GridView that reports its full content height instead of a scrolling window, so every row is
 * laid out and shown when it sits inside another scrolling container.
 */
package com.tortalia.jzjk.citypicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 不可滑动类
 */ // 滑动冲突处理

public class NoScrollGridView extends GridView {
	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The top two bits of a measure spec hold the mode, so the size must fit in the low 30
		// bits; shifting MAX_VALUE right by 2 gives the largest size that fits, and AT_MOST lets
		// GridView grow to the height of all its rows.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(  Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
