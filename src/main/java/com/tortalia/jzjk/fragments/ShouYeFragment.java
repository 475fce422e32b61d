/*
 * Runs the home screen: a paged list of job postings for one city, with a banner and four category
 * shortcuts in a list header, a filter bar that sticks under the title, and a title background
 * that fades in as the list scrolls. initView builds the list, banner and pull-to-refresh.
 * initData reloads the district names from bundled JSON and requests the current page. Each
 * response is appended to zhaoPinList, the same list the adapter was given, so
 * notifyDataSetChanged shows it. The fields page, isLoadMoreEnd, isNeedShuffle and currentDiQu are
 * shared by load-more, refresh, the filter popups and the city picker result, and refresh resets
 * paging before it reloads.
 */
package com.tortalia.jzjk.fragments;

import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.basemodle.http.ApiRetrofit;
import com.tortalia.basemodle.http.BaseObserver;
import com.tortalia.jzjk.CityPickerActivity;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.ZhaoPinInfoActivity;
import com.tortalia.jzjk.ZhaoPingActivity;
import com.tortalia.jzjk.adapters.RvAdapterOfZhaoPing;
import com.tortalia.jzjk.beans.CityBean;
import com.tortalia.jzjk.beans.DistrictBean;
import com.tortalia.jzjk.beans.ProvinceBean;
import com.tortalia.jzjk.beans.ZhaoPingBeans;
import com.tortalia.jzjk.citypicker.entity.City;
import com.tortalia.jzjk.constant.Datas;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.mycustoomview.LocalImageHolderView;
import com.tortalia.jzjk.mycustoomview.QuYuPopwindow;
import com.tortalia.jzjk.utils.AndroidUtils;
import com.tortalia.jzjk.utils.DataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

public class ShouYeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    /**
     * Separate overlay bar that is moved with setTranslationY to follow the placeholder header
     * inside the list; it is not the view inflated from R.layout.ll_statubar in setRv.
     */
    @BindView(R.id.ll_statubar)
    View layoutStickHeader;
    @BindView(R.id.ll_title)
    RelativeLayout ll_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_quyu)
    RadioButton tv_quyu;
    @BindView(R.id.tv_gangwei)
    RadioButton tv_gangwei;
    @BindView(R.id.tv_jiesuan)
    RadioButton tv_jiesuan;
    @BindView(R.id.tv_paixu)
    RadioButton tv_paixu;
    /**
     * Both views come from the footer inflated in setRv, so getZhaoPin can only run after setRv.
     */
    private TextView tv_nothing;
    private TextView tv_footer;
    private TextView tv_in_home, tv_in_zhoumo, tv_in_duanqi, tv_in_changqi;
    ConvenientBanner banner;
    /**
     * Shared by every getInstance call, so the fragment's fields outlive a single screen visit.
     */
    private static ShouYeFragment fragment;
    /**
     * Running total of every dy the scroll listener has seen, in pixels; it is never reset here.
     */
    private int mScrollY = 0;
    /**
     * Layout top of the in-list sticky placeholder, captured once after the first layout; -1 until
     * then.
     */
    private int top = -1;
    /**
     * One-based page number; refresh sets it to 1 and load-more increments it before requesting.
     */
    private int page = 1;
    private int pageSize = 20;
    List<ZhaoPingBeans> zhaoPinList = new ArrayList<>();
    private RvAdapterOfZhaoPing adapterOfZhaoPing;
    private boolean isLoadMoreEnd = false;
    /**
     * Set by any filter popup; once true it stays true for every later page, and getZhaoPin then
     * shuffles each newly added page.
     */
    private boolean isNeedShuffle = false;
    /**
     * District chosen in the area popup, or null for the whole city.
     */
    private String currentDiQu;
    City currentCity = new City("上海", "shanghai");//默认上海
    /**
     * Remember the selected row of each popup so reopening it highlights the last choice.
     */
    private int quYuIndex = 0;
    private int gangweiIndex = 0;
    private int fangshiIndex = 0;
    private int paiXuIndex = 0;
    ArrayList<DistrictBean> districtList = new ArrayList<>();
    /**
     * Rebuilt by getNeeddistrict: entry 0 is "全" plus the city name, followed by that city's
     * districts.
     */
    ArrayList<String> quYuNames = new ArrayList<>();
    ArrayList<String> gangWeiNames = new ArrayList<>();
    ArrayList<String> fangShiNames = new ArrayList<>();
    ArrayList<String> paiXuNames = new ArrayList<>();

    public static ShouYeFragment getInstance() {
        if (fragment == null) {
            fragment = new ShouYeFragment();
        }
        return fragment;
    }
    /**
     * 为固定头部key的view添加点击事件
     */
    private void addHeaderFilterClickListener(final View filterHeader) {
        // Scrolls the list by the gap between the header's top and the accumulated scroll offset.
        filterHeader.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollBy(0, filterHeader.getTop() - mScrollY);
            }
        });
    }
    /**
     * 固定顶部headerview
     */
    private void initStickView(final View stickLayout) {
        // The placeholder's top is only known after layout, so setup waits for the first global
        // layout and then removes the listener, which makes the click and scroll listeners attach
        // only once.
        stickLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        top = stickLayout.getTop();
                        addHeaderFilterClickListener(stickLayout);
                        addScrollListener();

                        // removeOnGlobalLayoutListener exists from API 16; older devices need the
                        // deprecated spelling.
                        if (Build.VERSION.SDK_INT >= 16) {
                            stickLayout.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                        } else {
                            stickLayout.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);

                        }
                    }
                });
    }
    private void addScrollListener() {
        // Places the overlay exactly over the placeholder before any scrolling happens.
        layoutStickHeader.setTranslationY(top);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 50dp converted to pixels: the lowest offset the overlay may reach, just below
                // the title bar.
                int cutP = AndroidUtils.dip2px(getContext(), 50.0F);
                if (dy != 0) {
                    mScrollY = mScrollY + dy;
                    // The overlay follows the placeholder up the screen, then is clamped at cutP.
                    // Example: with top 600 and cutP 150, a scroll of 225 gives 375, and a scroll
                    // of 500 gives -100, which is clamped to 150.
                    int translationY = top - mScrollY;
                    if (translationY < cutP) {
                        translationY = cutP;
                    }
                    layoutStickHeader.setTranslationY(translationY);
                    // Fades the title in over the distance the overlay travels. With top 600 and
                    // cutP 150, a scroll of 225 gives alpha 0.5, and a scroll of 450 reaches 1.
                    float alpha = (float) mScrollY / (float) (top - cutP);
                    title_bg.setAlpha(alpha);
                }
            }
        });
    }

    /**
     * 获取招聘
     */
    private void getZhaoPin(String city) {
        // The request carries only the city name, page and pageSize; the chosen filters affect the
        // result only through isNeedShuffle and currentDiQu below.
        ApiRetrofit.getInstance(false).getApiService().
                getZhaoPing(ApiConstants.getZhaoPin(ApiConstants.isOnLine), city, page, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(getContext(), true) {
                    @Override
                    public void onHandleNext(ResponseBody responseBody) {
                        // Ends whichever loading indicator started the request, pull-to-refresh or
                        // load-more, before the data is handled.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (adapterOfZhaoPing != null && adapterOfZhaoPing.isLoading()) {
                            adapterOfZhaoPing.loadMoreComplete();
                        }
                        // The first page replaces the list; later pages are appended to it.
                        if (page == 1) {
                            zhaoPinList.clear();
                        }
                        try {
                            String json = responseBody.string();
                            List<ZhaoPingBeans> zhaoPingList = new DataUtil<ZhaoPingBeans>() {
                            }.zhuanHua(json);
                            // A short page marks the end. With pageSize 20, a page of 13 items
                            // sets isLoadMoreEnd, and the next load-more request disables loading
                            // instead of fetching.
                            if (zhaoPingList.size() < pageSize) {
                                isLoadMoreEnd = true;
                            }
                            zhaoPinList.addAll(zhaoPingList);
                            if (zhaoPinList.size() > 0 && adapterOfZhaoPing != null) {
                                // When a filter has been used, every item's city is overwritten
                                // with the chosen district, if one is set, and the order of the
                                // page just added is randomized.
                                if (isNeedShuffle) {
                                    if (!TextUtils.isEmpty(currentDiQu)) {
                                        for (int i = 0; i < zhaoPinList.size(); i++) {
                                            zhaoPinList.get(i).setCity(currentDiQu);
                                        }
                                    }
                                    // The sublist covers only the items just added, so earlier
                                    // pages keep their order.
                                    Collections.shuffle(zhaoPinList.subList(zhaoPinList.size() - zhaoPingList.size(), zhaoPinList.size()));
                                }
                                adapterOfZhaoPing.notifyDataSetChanged();
                                tv_nothing.setVisibility(View.GONE);
                                if (isLoadMoreEnd) {
                                    tv_footer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // The placeholder's id "-1" is what the item click listener checks
                                // for and ignores.
                                zhaoPinList.add(new ZhaoPingBeans("-1", "", "", "", ""));//无数据时添加一条占位数据
                                tv_nothing.setVisibility(View.VISIBLE);
                                tv_footer.setVisibility(View.GONE);
                            }
                            adapterOfZhaoPing.notifyDataSetChanged();
                        } catch (IOException e) {
                            // If the body cannot be read, the list stays as it was, or empty on
                            // page 1, and the adapter is redrawn.
                            e.printStackTrace();
                            adapterOfZhaoPing.notifyDataSetChanged();
                        }
                    }
                });

    }

    private void setRv(List<ZhaoPingBeans> list) {
        // The adapter is handed zhaoPinList itself, so getZhaoPin updates the list in place rather
        // than giving the adapter a new one.
        adapterOfZhaoPing = new RvAdapterOfZhaoPing(R.layout.zhaoping_item, list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        View headView = getLayoutInflater().inflate(R.layout.fragment_shouye_head, null);
        // Header order matters: the banner and category header comes first, then the sticky
        // placeholder whose position initStickView measures.
        adapterOfZhaoPing.addHeaderView(headView);
        banner = headView.findViewById(R.id.convenientBanner);
        tv_in_home = headView.findViewById(R.id.tv_in_home);
        tv_in_home.setOnClickListener(this);
        tv_in_zhoumo = headView.findViewById(R.id.tv_in_zhoumo);
        tv_in_zhoumo.setOnClickListener(this);
        tv_in_duanqi = headView.findViewById(R.id.tv_in_duanqi);
        tv_in_duanqi.setOnClickListener(this);
        tv_in_changqi = headView.findViewById(R.id.tv_in_changqi);
        tv_in_changqi.setOnClickListener(this);
        View ll_statubar=getLayoutInflater().inflate(R.layout.ll_statubar,null);
        adapterOfZhaoPing.addHeaderView(ll_statubar);
        initStickView(ll_statubar);

        View footerView = getLayoutInflater().inflate(R.layout.footer_recyler_view, null);
        tv_nothing = footerView.findViewById(R.id.tv_nothing);
        tv_footer = footerView.findViewById(R.id.tv_footer);
        adapterOfZhaoPing.addFooterView(footerView);
        recyclerView.setAdapter(adapterOfZhaoPing);
        // Load-more either turns itself off once the last page has arrived, or advances page and
        // reloads through initData.
        adapterOfZhaoPing.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isLoadMoreEnd) {
                    adapterOfZhaoPing.setEnableLoadMore(false);
                } else {
                    page++;
                    initData();
                }
            }
        }, recyclerView);

        //设置item点击事件
        adapterOfZhaoPing.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips the "-1" placeholder added when a city has no results.
                if (!("-1").equals(((ZhaoPingBeans) adapter.getItem(position)).getId())) {
                    ZhaoPingBeans item = (ZhaoPingBeans) adapter.getItem(position);
                    startZhaoPinInfoActivity(item.getId());
                }
            }
        });
    }

    private void initConvenientBanner() {
        // Local drawable ids, shown in this order with one focused/unfocused indicator pair.
        List localImages = new ArrayList<Integer>();
        localImages.add(R.mipmap.ic_banner_0);
        localImages.add(R.mipmap.ic_banner_1);
        localImages.add(R.mipmap.ic_banner_3);

        banner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View view) {
                return new LocalImageHolderView(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage;
            }
        }, localImages)
                     .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
    }

    @Override
    public void onPause() {
        // banner is assigned in setRv, so both lifecycle hooks rely on initView having built the
        // list first.
        super.onPause();
        //停止翻页
        banner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        banner.startTurning();
    }

    private void refresh() {
        // Re-enables load-more, which onLoadMoreRequested may have switched off at the last page.
        adapterOfZhaoPing.setEnableLoadMore(true);
        isLoadMoreEnd = false;
        tv_nothing.setVisibility(View.GONE);
        // Page 1 makes getZhaoPin clear the list before adding the new results.
        page = 1;
        initData();
    }

    private void initTitle() {
        title_bg.setAlpha(0);
        iv_back.setImageResource(R.mipmap.png_location);
        iv_back.setVisibility(View.VISIBLE);
        tv_city.setText(currentCity.getName());
        tv_city.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Runs on every page load, load-more included, so the district names always match
        // currentCity.
        getNeeddistrict();
        getZhaoPin(currentCity.getName());
    }

    private void getNeeddistrict() {
        // Bundled province, city and district JSON; all cities are first flattened into one list.
        String json = AndroidUtils.getJson(getContext(), KeySet.CITY_DATA);
        Type parType = new TypeToken<ArrayList<ProvinceBean>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<ProvinceBean> provinceBeans = gson.fromJson(json, parType);
        ArrayList<CityBean> cityList = new ArrayList<>();
        for (int i = 0; i < provinceBeans.size(); i++) {
            cityList.addAll(provinceBeans.get(i).getCityList());
        }
        CityBean city = null;
        quYuNames.clear();
        quYuNames.add("全" + currentCity.getName());
        // Matches by substring and does not break, so the last city whose name contains the
        // current name is used. If none matches, districtList keeps its previous contents and
        // quYuNames holds only the whole-city entry.
        for (int i = 0; i < cityList.size(); i++) {
            String cityName = cityList.get(i).getName();
            if (currentCity != null && (cityName != null) && (cityName.indexOf(currentCity.getName()) != -1)) {
                city = cityList.get(i);
            }
        }
        if (city != null) {
            districtList.clear();
            districtList.addAll(city.getCityList());
            for (int i = 0; i < districtList.size(); i++) {
                quYuNames.add(districtList.get(i).getName());
            }
        }
    }

    @Override
    public void initView() {
        // The area filter starts on the whole-city entry, matching quYuIndex 0.
        tv_quyu.setText("全" + currentCity.getName());
        initTitle();
        setRv(zhaoPinList);
        initConvenientBanner();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_shouye;
    }

    @OnClick({R.id.iv_back, R.id.tv_city, R.id.tv_quyu, R.id.tv_gangwei, R.id.tv_jiesuan, R.id.tv_paixu})
    public void monClick(View v) {
        // The title's icon and city text both open the city picker; each of the four filter
        // buttons opens a popup and refreshes on selection.
        switch (v.getId()) {
            case R.id.tv_city:
            case R.id.iv_back://选择城市
                startPickerActivity();
                break;
            case R.id.tv_quyu://区域
                isNeedShuffle = true;
                // quYuNames was filled by getNeeddistrict during initData, so the popup lists the
                // current city's districts.
                new QuYuPopwindow().showPopWindow(getContext(), R.layout.dialot_quyu, tv_quyu, quYuNames, quYuIndex, new QuYuPopwindow.ClickItemCallBack() {
                    @Override
                    public void clickItem(int position) {
                        // Position 0 is the whole-city entry, which clears currentDiQu.
                        if (position != 0) {
                            currentDiQu = quYuNames.get(position);
                        } else {
                            currentDiQu = null;
                        }
                        // refresh runs before currentDiQu is used, so the reloaded first page is
                        // tagged with the newly chosen district.
                        refresh();
                        tv_quyu.setText(quYuNames.get(position));
                        quYuIndex = position;
                        tv_quyu.setChecked(false);
                    }
                });
                break;
            case R.id.tv_gangwei://岗位
                // The list is rebuilt from Datas.gangwei each time, so it cannot gain duplicates
                // across openings; fangShiNames and paiXuNames below follow the same pattern.
                gangWeiNames.clear();
                for (int i = 0; i < Datas.gangwei.length; i++) {
                    gangWeiNames.add(Datas.gangwei[i]);
                }
                new QuYuPopwindow().showPopWindow(getContext(), R.layout.dialot_quyu, tv_gangwei, gangWeiNames, gangweiIndex, new QuYuPopwindow.ClickItemCallBack() {
                    @Override
                    public void clickItem(int position) {
                        // Unlike the other popups, this one sets the shuffle flag only after a row
                        // is picked.
                        isNeedShuffle = true;
                        refresh();
                        tv_gangwei.setText(gangWeiNames.get(position));
                        tv_gangwei.setChecked(false);
                        gangweiIndex = position;
                    }
                });
                break;
            case R.id.tv_jiesuan://结算方式
                isNeedShuffle = true;
                fangShiNames.clear();
                for (int i = 0; i < Datas.fangShi.length; i++) {
                    fangShiNames.add(Datas.fangShi[i]);
                }
                new QuYuPopwindow().showPopWindow(getContext(), R.layout.popwind_fangshi, tv_jiesuan, fangShiNames, fangshiIndex, new QuYuPopwindow.ClickItemCallBack() {
                    @Override
                    public void clickItem(int position) {
                        refresh();
                        tv_jiesuan.setText(fangShiNames.get(position));
                        tv_jiesuan.setChecked(false);
                        fangshiIndex = position;
                    }
                });
                break;
            case R.id.tv_paixu://排序
                isNeedShuffle = true;
                paiXuNames.clear();
                for (int i = 0; i < Datas.paixu.length; i++) {
                    paiXuNames.add(Datas.paixu[i]);
                }
                new QuYuPopwindow().showPopWindow(getContext(), R.layout.popwind_fangshi, tv_paixu, paiXuNames, paiXuIndex, new QuYuPopwindow.ClickItemCallBack() {
                    @Override
                    public void clickItem(int position) {
                        refresh();
                        tv_paixu.setText(paiXuNames.get(position));
                        tv_paixu.setChecked(false);
                        paiXuIndex = position;
                    }
                });
                break;
        }
    }

    private void startPickerActivity() {
        Intent intent = new Intent(getContext(), CityPickerActivity.class);
        intent.putExtra(KeySet.CITY_NAME, currentCity);
        // Request code 200 is the only one that onActivityResult accepts.
        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only results where both the request code and the result code are 200; the picked
        // City comes back under the same key used to send it.
        if (requestCode == resultCode && requestCode == 200) {
            currentCity = (City) data.getSerializableExtra(KeySet.CITY_NAME);
            // Also published through Datas for other screens.
            Datas.CURRENT_CITY = currentCity.getName();
            // A new city drops the chosen district and returns the area filter to the whole-city
            // entry before reloading.
            currentDiQu = null;
            quYuIndex = 0;
            tv_city.setText(currentCity.getName());
            tv_quyu.setText("全" + currentCity.getName());
            refresh();
        }
    }

    @Override
    public void onClick(View v) {
        // The four category shortcuts in the list header open the filtered list screen for the
        // current city, passing the category label as its title.
        switch (v.getId()) {
            case R.id.tv_in_home:
                startZhaoPinActivity(currentCity.getName(), "在家兼职");
                break;
            case R.id.tv_in_zhoumo:
                startZhaoPinActivity(currentCity.getName(), "周末兼职");
                break;
            case R.id.tv_in_duanqi:
                startZhaoPinActivity(currentCity.getName(), "短期兼职");
                break;
            case R.id.tv_in_changqi:
                startZhaoPinActivity(currentCity.getName(), "长期兼职");
                break;
        }
    }

    private void startZhaoPinActivity(String cityName, String type) {
        Intent intent = new Intent(getContext(), ZhaoPingActivity.class);
        intent.putExtra(KeySet.CITY_NAME, cityName);
        intent.putExtra(KeySet.KEY_TITLE, type);
        startActivity(intent);
    }

    private void startZhaoPinInfoActivity(String id) {
        Intent intent = new Intent(getContext(), ZhaoPinInfoActivity.class);
        // The posting id is sent under the ZIXUN_ID key for the detail screen.
        intent.putExtra(KeySet.ZIXUN_ID, id);
        startActivity(intent);
    }
}
