/*
 * Shows a paged list of news items in a two-column staggered grid with pull-to-refresh and
 * load-more. page and list are shared state: refresh resets page to 1, load-more increments it,
 * and both then call initData. Its callback clears list on page 1, appends the parsed items and
 * stops load-more when a page comes back shorter than pageSize.
 */
package com.tortalia.jzjk.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.basemodle.http.ApiRetrofit;
import com.tortalia.basemodle.http.BaseObserver;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.adapters.RvAdapterOfZiXun;
import com.tortalia.jzjk.beans.ZiXunBean;
import com.tortalia.jzjk.utils.DataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 资讯
 */

public class RenWuFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_zixun_activity)
    RecyclerView rv_zixun_activity;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    RvAdapterOfZiXun adapter;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter notified, so each
     * adapter created in setRv shows this same list.
     */
    List<ZiXunBean> list = new ArrayList<>();
    /**
     * Current page number, starting at 1; a response for page 1 replaces the list instead of
     * appending to it.
     */
    int page = 1;
    int pageSize = 20;

    @Override
    public int layoutId() {
        return R.layout.fragment_renwu;
    }

    @Override
    public void initView() {
        initTitle();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to the first page makes the response handler clear the old items, and
                // setRv gives the grid a new adapter over the same list.
                page = 1;
                setRv();
                initData();
            }
        });
        setRv();
    }

    private void initTitle() {
        iv_back.setVisibility(View.GONE);
        tv_title.setText("资讯");
    }

    private void setRv() {
        // Two columns laid out vertically, so items of different heights pack into a staggered
        // grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_zixun_activity.setLayoutManager(layoutManager);
        adapter = new RvAdapterOfZiXun(list);
        rv_zixun_activity.setAdapter(adapter);
        // Fires when the user scrolls near the end of rv_zixun_activity and asks for the next
        // page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        }, rv_zixun_activity);
    }

    @Override
    public void initData() {
        ApiRetrofit.getInstance(false).getApiService()
                .getZiXun(ApiConstants.getZixun(ApiConstants.isOnLine), page, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(getActivity(), true) {
                    @Override
                    public void onHandleNext(ResponseBody value) {
                        // Clearing here, when the response arrives rather than when refresh
                        // starts, keeps the old items on screen until the new first page is in.
                        if (page == 1)
                            list.clear();
                        // Stops whichever indicator started this request, the load-more footer or
                        // the pull-to-refresh spinner.
                        if (adapter != null)
                            if (adapter.isLoading())
                                adapter.loadMoreComplete();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        try {
                            String str = value.string();
                            List<ZiXunBean> ziXunList = new DataUtil<ZiXunBean>() {
                            }.zhuanHua(str);
                            // A short page, for example 12 items with pageSize 20, means nothing
                            // more to fetch, so load-more is switched off.
                            if (ziXunList.size() < pageSize) {
                                adapter.loadMoreEnd();
                            }
                            list.addAll(ziXunList);
                            // On page 1 the grid is redrawn even when the list is empty, so items
                            // cleared by a refresh disappear.
                            if (list.size() > 0 || page == 1)
                                adapter.notifyDataSetChanged();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
