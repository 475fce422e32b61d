// Stand-in for ConvenientBanner's Holder: own minimal implementation of the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    protected final View itemView;

    public Holder(View itemView) { this.itemView = itemView; }

    public abstract void updateUI(T data);
}
