/*
 * A round text button that the user can drag anywhere inside its parent; a touch that stays within
 * the system touch slop counts as a click. It places itself by translation with setX/setY after
 * each layout. Until the first drag it sits at the bottom right; after that it stays where it was
 * dragged, pulled back inside if the parent shrank. The fields for one gesture (the down point,
 * the start position and dragging) carry over between touch events, and userMoved keeps the
 * dragged position across layouts.
 */
package com.tortalia.jzjk.mycustoomview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 可拖动的圆形"客服"悬浮按钮; 加入父布局后浮在内容右下角(用setX/setY, 不占布局位置)
 */
public class DragFloatActionButton extends TextView {
    private final float density;
    private final int touchSlop;
    private float downX, downY, startX, startY;
    private boolean dragging;
    /**
     * Set on the first real drag and never cleared, so later layouts keep the user's position.
     */
    private boolean userMoved;

    public DragFloatActionButton(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 56 dp, which is 168 px at density 3.
        int size = dp(56);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        // 负的上边距抵消自身高度, 竖直的LinearLayout里也不占位置
        params.topMargin = -size;
        setLayoutParams(params);
        setText("客服");
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFFEF8605);
        setBackground(bg);
        if (Build.VERSION.SDK_INT >= 21) {
            setElevation(dp(6));
        }
        setClickable(true);
    }

    private int dp(float v) {
        // Rounds to the nearest pixel: 6 dp at density 1.75 is 10.5, which becomes 11.
        return (int) (v * density + 0.5f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A parent that is not a View has no size to place the button against.
        if (!(getParent() instanceof View)) {
            return;
        }
        View parent = (View) getParent();
        if (!userMoved) {
            // 右下角: 距右16dp, 距底80dp
            setX(parent.getWidth() - getWidth() - dp(16));
            setY(parent.getHeight() - getHeight() - dp(80));
        } else {
            // After a drag the position is kept, clamped so the button stays fully inside a parent
            // that has resized.
            setX(clamp(getX(), parent.getWidth() - getWidth()));
            setY(clamp(getY(), parent.getHeight() - getHeight()));
        }
    }

    /**
     * The lower bound wins, so when the parent is smaller than the button (max negative), the
     * result is 0.
     */
    private static float clamp(float v, float max) {
        return Math.max(0, Math.min(v, max));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because they do not shift as the button moves
                // under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // A move becomes a drag only past the touch slop. With slop 24 px, moving 10 px
                // right and 20 px down (about 22.4 px) is still a tap.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging && getParent() instanceof View) {
                    View parent = (View) getParent();
                    userMoved = true;
                    // The position is the start position plus the total finger travel rather than
                    // a sum of small steps, so rounding cannot build up.
                    setX(clamp(startX + dx, parent.getWidth() - getWidth()));
                    setY(clamp(startY + dy, parent.getHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Only a gesture that never became a drag fires the click listener.
                if (!dragging) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A cancelled gesture ends without a click.
                dragging = false;
                return true;
        }
        // Other actions, such as a second finger going down, are left to TextView.
        return super.onTouchEvent(event);
    }
}
