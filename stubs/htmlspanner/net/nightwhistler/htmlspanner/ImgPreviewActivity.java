// Stand-in for the app's modified HtmlSpanner ImgPreviewActivity: own minimal implementation of the members this app calls.
package net.nightwhistler.htmlspanner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.List;

public class ImgPreviewActivity extends Activity {
    ViewPager pager;
    private TextView counter;
    private List<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getBundleExtra("b");
        urls = b == null ? null : b.getStringArrayList("imglist");
        if (urls == null) urls = new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(0, 24, 0, 0);
        root.addView(counter, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return urls.size(); }

            @Override
            public boolean isViewFromObject(View view, Object o) { return view == o; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImgPreviewActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> finish());
                Glide.with(ImgPreviewActivity.this).load(urls.get(position)).into(iv);
                container.addView(iv, -1, -1);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) { container.removeView((View) o); }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { show(position); }
        });
        pager.setCurrentItem(b == null ? 0 : b.getInt("position"), false);
        show(pager.getCurrentItem());
        setContentView(root);
    }

    private void show(int position) { counter.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size()); }
}
