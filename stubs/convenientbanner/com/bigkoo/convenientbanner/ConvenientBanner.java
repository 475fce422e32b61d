// Stand-in for ConvenientBanner: own minimal implementation of the members this app calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    private final ViewPager pager;
    private final LinearLayout dots;
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turn;
    private int[] dotIds;

    public ConvenientBanner(Context context) { this(context, null); }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(dots, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { showDots(); }
        });
    }

    private int dp(int v) { return (int) (v * getResources().getDisplayMetrics().density); }

    @SuppressWarnings("unchecked")
    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        pages.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (T item : data) {
            View v = inflater.inflate(creator.getLayoutId(), this, false);
            Holder h = creator.createHolder(v);
            h.updateUI(item);
            pages.add(v);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return pages.size(); }

            @Override
            public boolean isViewFromObject(View view, Object o) { return view == o; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = pages.get(position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) { container.removeView((View) o); }
        });
        if (dotIds != null) setPageIndicator(dotIds);
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        dotIds = ids;
        dots.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setPadding(dp(4), 0, dp(4), 0);
            dots.addView(iv);
        }
        showDots();
        return this;
    }

    private void showDots() {
        if (dotIds == null) return;
        for (int i = 0; i < dots.getChildCount(); i++)
            ((ImageView) dots.getChildAt(i)).setImageResource(dotIds[i == pager.getCurrentItem() ? 1 : 0]);
    }

    private void turn() {
        if (!pages.isEmpty()) pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
        handler.postDelayed(turn, 3000);
    }

    public void startTurning() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, 3000);
    }

    public void stopTurning() { handler.removeCallbacks(turn); }

    public int getCurrentItem() { return pager.getCurrentItem(); }
}
