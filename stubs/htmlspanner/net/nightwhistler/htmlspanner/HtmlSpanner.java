// Stand-in for the app's modified HtmlSpanner: own minimal implementation of the members this app calls.
package net.nightwhistler.htmlspanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HtmlSpanner {
    private final Context context;
    private final int width;
    private final Handler handler;

    public HtmlSpanner(Context context, int width, Handler handler) {
        this.context = context;
        this.width = width;
        this.handler = handler;
    }

    public Spannable fromHtml(String html) {
        SpannableStringBuilder b = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, this::load, null));
        for (ImageSpan s : b.getSpans(0, b.length(), ImageSpan.class)) {
            int start = b.getSpanStart(s), end = b.getSpanEnd(s);
            b.removeSpan(s);
            final MyImageSpan m = new MyImageSpan(s.getDrawable(), s.getSource());
            b.setSpan(m, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            b.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) { handler.obtainMessage(2, m).sendToTarget(); }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return b;
    }

    private Drawable load(String src) {
        Drawable d;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(src.startsWith("//") ? "http:" + src : src).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            Bitmap bm;
            try (InputStream in = c.getInputStream()) {
                bm = BitmapFactory.decodeStream(in);
            } finally {
                c.disconnect();
            }
            d = new BitmapDrawable(context.getResources(), bm);
            d.setBounds(0, 0, width, Math.max(1, bm.getHeight() * width / bm.getWidth()));
        } catch (Throwable e) {
            d = new ColorDrawable(Color.GRAY);
            d.setBounds(0, 0, width, width / 2);
        }
        handler.obtainMessage(1, src).sendToTarget();
        return d;
    }
}
