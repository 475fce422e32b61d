/*
 * Shows a paged, pull-to-refresh list of job postings for the city and category passed in the
 * launching Intent, and opens a detail screen when a row is tapped. onCreate runs initView, which
 * reads the title, builds the adapter over the shared dataList and wires refresh, then initData,
 * which requests one page for the current page number. Refresh resets page to 1 and rebuilds the
 * adapter; load-more increments page; both then call initData again. Each response keeps only the
 * rows getInfo selects for the category, appends them to dataList, shuffles the new rows and
 * redraws.
 */
package com.tortalia.jzjk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.basemodle.http.ApiRetrofit;
import com.tortalia.basemodle.http.BaseObserver;
import com.tortalia.jzjk.adapters.RvAdapterOfZhaoPing;
import com.tortalia.jzjk.beans.ZhaoPingBeans;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.utils.DataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

public class ZhaoPingActivity extends BaseActivity {

    @BindView(R.id.rv_zhaoping_list)
        RecyclerView rv_zhaoping_list;
    @BindView(R.id.tv_nothing)
    TextView tv_nothing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_city)
    TextView tv_city;
    /**
     * Replaced on every setRv call; the response callback always uses whichever instance is
     * current at that moment.
     */
    private RvAdapterOfZhaoPing adapterOfZhaoPing;
    /**
     * 1-based page number sent with the request; the value 1 also tells the response handler to
     * clear dataList before adding rows.
     */
    private int page = 1;
    /**
     * Backs the adapter; rows accumulate across pages and are only cleared when a page-1 response
     * arrives.
     */
    List<ZhaoPingBeans> dataList = new ArrayList<>();
    /**
     * Rows requested per page; a response with fewer rows than this ends load-more.
     */
    int pageSize = 20;
    /**
     * Read from the Intent in initTitle and passed to getInfo as the category for every page.
     */
    String title;//数据分类标题

    /**
     * initView must run first: the title and the adapter that the response handler uses are both
     * set up there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    /**
     * 根据不同字符串进行分类：标题包含对应关键字的归入一组，其余归入另一组；
     * "短期兼职"返回不包含关键字的那一组
     */
    private List<ZhaoPingBeans> getInfo(List<ZhaoPingBeans> dataList, String element) {
        List<ZhaoPingBeans> theAcceptanceList = new ArrayList<>();
        List<ZhaoPingBeans> theOtherList = new ArrayList<>();
        String keyword = "";
        switch (element) {
            case "在家兼职":
                keyword = "家";
                break;
            case "周末兼职":
                keyword = "周末";
                break;
            case "长期兼职":
                keyword = "长";
                break;
            case "短期兼职":
                keyword = "哈哈哈";
                break;
        }
        // Each row's title is tested with indexOf; for example, with element "周末兼职" a title
        // containing "周末" goes to the accepted list and any other title goes to the other list.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTitle().indexOf(keyword) != -1) {
                theAcceptanceList.add(dataList.get(i));
            } else {
                theOtherList.add(dataList.get(i));
            }
        }
        return "短期兼职".equals(element) ? theOtherList : theAcceptanceList;
    }

    private void initData() {
        Intent intent = getIntent();
        String cityName = intent.getStringExtra(KeySet.CITY_NAME);

        // The request runs on a new thread and the result is delivered on the main thread, so
        // onHandleNext can change views directly.
        ApiRetrofit.getInstance(false).getApiService().getZhaoPing
                (ApiConstants.getZhaoPin(ApiConstants.isOnLine), cityName, page, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this, true) {
                    @Override
                    public void onHandleNext(ResponseBody responseBody) {
                        // Ends whichever UI wait started this request, either the refresh spinner
                        // or the load-more footer.
                        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (null != adapterOfZhaoPing && adapterOfZhaoPing.isLoading()) {
                            adapterOfZhaoPing.loadMoreComplete();
                        }
                        // Page 1 comes from the first load or a refresh, so earlier rows are
                        // dropped and the list is replaced rather than extended.
                        if (page == 1) {
                            dataList.clear();
                        }
                        try {
                            // If reading the body throws an IOException, it is logged, and the
                            // list is shown as it was left after the clear above.
                            String zhaoPingJson = responseBody.string();
                            DataUtil<ZhaoPingBeans> dataUtil = new DataUtil<ZhaoPingBeans>() {
                            };
                            List<ZhaoPingBeans> pageList = dataUtil.zhuanHua(zhaoPingJson);
                            // The check uses the unfiltered page: with 20 rows returned but only 5
                            // matching the category, load-more stays enabled; with 13 rows
                            // returned it ends.
                            if (pageList.size() < pageSize) {
                                adapterOfZhaoPing.loadMoreEnd();
                            }
                            // Example: with 15 rows already shown and 8 matching rows added, start
                            // is 15, so rows 15 to 22 are shuffled.
                            int start = dataList.size();
                            dataList.addAll(getInfo(pageList, title));
                            // Because dataList accumulates, the empty view appears only when no
                            // page so far has produced a matching row.
                            if (dataList.size() > 0 && null != adapterOfZhaoPing) {
                                // Only the page just added is shuffled; earlier rows keep their places.
                                Collections.shuffle(dataList.subList(start, dataList.size()));
                                adapterOfZhaoPing.notifyDataSetChanged();
                                tv_nothing.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                tv_nothing.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            adapterOfZhaoPing.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fills the two header TextViews from the Intent and stores the category title that getInfo
     * uses to filter each page.
     */
    private void initTitle() {
        Intent intent = getIntent();
        title = intent.getStringExtra(KeySet.KEY_TITLE);
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);

        tv_city.setText(getIntent().getStringExtra(KeySet.CITY_NAME));
        tv_city.setVisibility(View.VISIBLE);
    }

    private void initView() {
        initTitle();
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        tv_nothing.setVisibility(View.GONE);
        setRv(dataList);
        // On pull-down the page counter and adapter are reset before refetching, so the new
        // adapter starts with its own load-more state over the same dataList.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                setRv(dataList);
                initData();
            }
        });
    }

    /**
     * Builds a new adapter over the given list and attaches it with a vertical layout; called once
     * at start and again on every refresh.
     */
    private void setRv(List<ZhaoPingBeans> list) {
        adapterOfZhaoPing = new RvAdapterOfZhaoPing(R.layout.zhaoping_item, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_zhaoping_list.setLayoutManager(layoutManager);
        View headerView = getLayoutInflater().inflate(R.layout.head_zhaoping_activity, null);

        // The load-more callback advances to the next page and requests it; the response handler
        // appends the result to dataList.
        adapterOfZhaoPing.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        }, rv_zhaoping_list);
        rv_zhaoping_list.setAdapter(adapterOfZhaoPing);
        adapterOfZhaoPing.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ZhaoPingActivity.this, ZhaoPinInfoActivity.class);
                // The tapped bean's id is passed under KeySet.ZIXUN_ID to the detail screen.
                ZhaoPingBeans bean = (ZhaoPingBeans) adapter.getItem(position);
                intent.putExtra(KeySet.ZIXUN_ID, bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_zhao_ping;
    }
}
