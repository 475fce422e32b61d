// Stand-in for ConvenientBanner's CBViewHolderCreator: own minimal implementation of the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
