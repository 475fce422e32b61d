// Stand-in for the app's modified HtmlSpanner MyImageSpan: own minimal implementation of the members this app calls.
package net.nightwhistler.htmlspanner;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {
    public MyImageSpan(Drawable d, String url) { super(d, url); }

    public String getUrl() { return getSource(); }
}
