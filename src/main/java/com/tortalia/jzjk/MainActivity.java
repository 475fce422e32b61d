/*
 * Hosts the four tab fragments in one container. onCreate adds all of them in one transaction and
 * shows only the first. Each tab change then runs a new transaction that shows the chosen fragment
 * and hides the rest, so fragments keep their state while hidden.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tortalia.jzjk.fragments.RenWuFragment;
import com.tortalia.jzjk.fragments.ShouYeFragment;
import com.tortalia.jzjk.fragments.WoDeFragment;
import com.tortalia.jzjk.fragments.XiaoXiFragment;

/**
 * 首页、资讯、消息、我的: all four fragments are added at once and switched with show/hide.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    private Fragment[] fragments;

    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array order must match the order of the radio buttons inside rg_tab, because the
        // listener maps a tab to its child index.
        fragments = new Fragment[]{ShouYeFragment.getInstance(), new RenWuFragment(), new XiaoXiFragment(), new WoDeFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_container, fragment);
        }
        // The adds and the first show/hide go into the same commit, so only fragment 0 is visible
        // from the start.
        showFragment(transaction, 0);
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If the checked view is not a direct child, indexOfChild gives -1 and every
                // fragment is hidden.
                showFragment(getSupportFragmentManager().beginTransaction(), group.indexOfChild(group.findViewById(checkedId)));
            }
        });
    }

    private void showFragment(FragmentTransaction transaction, int index) {
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // commit is asynchronous, so the change is applied on a later main-thread pass.
        transaction.commit();
    }
}
