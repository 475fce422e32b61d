/*
 * Lets the signed-in user pick entries from two grids and save them to the JianLi record keyed by
 * their phone. onCreate loads that user's JianLi rows, then initView builds both grids,
 * preselecting entries found in the first row's yx_gangwei and yx_quyu strings. Entries in the
 * second grid come from the city JSON: Datas.CURRENT_CITY itself plus the districts of the
 * matching city. Each grid is backed by a list of GangWeiBean whose flags item clicks toggle. The
 * commit button joins the chosen names with "、" and writes them back, inserting the record first
 * if none exists.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.message.entity.JianLi;
import com.tortalia.jzjk.adapters.RvAdapterOfGangWei;
import com.tortalia.jzjk.adapters.SpacesItemDecoration2;
import com.tortalia.jzjk.beans.CityBean;
import com.tortalia.jzjk.beans.DistrictBean;
import com.tortalia.jzjk.beans.GangWeiBean;
import com.tortalia.jzjk.beans.ProvinceBean;
import com.tortalia.jzjk.constant.Datas;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.utils.AndroidUtils;
import com.tortalia.jzjk.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class YiXiangActivity extends BaseActivity {

    @BindView(R.id.rv_gangwei)
    RecyclerView rv_gangwei;

    @BindView(R.id.rv_quyu)
    RecyclerView rv_quyu;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Backing list for the first grid; the click listener flips flags on these beans and
     * getSelected reads the same list at save time.
     */
    ArrayList<GangWeiBean> gangWeiList = new ArrayList<>();
    /**
     * Backing list for the second grid, built from quYuNames in the same order, so position i
     * shows quYuNames.get(i).
     */
    ArrayList<GangWeiBean> quYuList = new ArrayList<>();
    ArrayList<DistrictBean> districtList = new ArrayList<>();
    /**
     * Labels for the second grid: index 0 is Datas.CURRENT_CITY, followed by district names in the
     * order the JSON lists them.
     */
    ArrayList<String> quYuNames = new ArrayList<>();

    /**
     * Records for the current phone, loaded in onCreate; only element 0 is used for preselection.
     */
    List<JianLi> jianLiList;

    /**
     * Parses the JSON as a list of provinces, flattens every province's cities into one list, and
     * keeps the city whose name contains Datas.CURRENT_CITY. When several match, the last one in
     * flattened order wins because the loop keeps overwriting city. If none matches, quYuNames
     * holds only the current city and districtList keeps its old contents.
     */
    private void getNeeddistrict() {
        String json = AndroidUtils.getJson(this, KeySet.CITY_DATA);
        Type typeToken = new TypeToken<ArrayList<ProvinceBean>>() {
        }.getType();
        ArrayList<ProvinceBean> provinceList = new Gson().fromJson(json, typeToken);
        ArrayList<CityBean> cityList = new ArrayList<CityBean>();
        for (int j = 0; j < provinceList.size(); j++) {
            cityList.addAll(provinceList.get(j).getCityList());
        }
        CityBean city = null;
        quYuNames.clear();
        quYuNames.add(Datas.CURRENT_CITY);
        for (int j = 0; j < cityList.size(); j++) {
            String name = cityList.get(j).getName();
            if (name != null) {
                if (name.indexOf(Datas.CURRENT_CITY) != -1) {
                    city = cityList.get(j);
                }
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

    /**
     * Joins chosen names with "、" and then trims the one trailing separator: choosing A and C out
     * of A, B, C builds "A、C、" and returns "A、C". With nothing chosen the builder stays empty and
     * the trim is skipped.
     */
    private String getSelected(ArrayList<GangWeiBean> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoise()) {
                builder.append(list.get(i).getName() + "、");
            }
        }
        String s = builder.toString();
        if (!AndroidUtils.isEmpty(s)) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }


    private void initView() {
        tv_title.setText("兼职意向");
        setGangWeiGrid();
        setQuYuGrid();
    }

    /**
     * Starts at index 1 of Datas.gangwei, so grid position p shows Datas.gangwei[p + 1]; an entry
     * is preselected only when it equals a saved name exactly.
     */
    private void setGangWeiGrid() {
        if (jianLiList != null && jianLiList.size() != 0) {
            String yx_gangwei = jianLiList.get(0).getYx_gangwei();
            // Splitting on "、" reverses the join done in getSelected; a row without intentions
            // preselects nothing.
            String[] split = yx_gangwei == null ? new String[0] : yx_gangwei.split("、");
            gangWeiList.clear();
            for (int i1 = 0; i1 < Datas.gangwei.length; i1++) {
                if (i1 != 0) {
                    GangWeiBean gangWeiBean = new GangWeiBean(Datas.gangwei[i1], false);
                    for (int i = 0; i < split.length; i++) {
                        if (Datas.gangwei[i1].equals(split[i])) {
                            gangWeiBean.setChoise(true);
                        }
                    }
                    gangWeiList.add(gangWeiBean);
                }
            }
        } else {
            gangWeiList.clear();
            for (int i1 = 0; i1 < Datas.gangwei.length; i1++) {
                if (i1 != 0) {
                    GangWeiBean gangWeiBean = new GangWeiBean(Datas.gangwei[i1], false);
                    gangWeiList.add(gangWeiBean);
                }
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv_gangwei.setLayoutManager(gridLayoutManager);
        rv_gangwei.addItemDecoration(new SpacesItemDecoration2(8));
        RvAdapterOfGangWei rvAdapterOfGangWei = new RvAdapterOfGangWei(gangWeiList);
        rv_gangwei.setAdapter(rvAdapterOfGangWei);
        rvAdapterOfGangWei.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item view is cast to a RadioButton; the bean flag and the button state are
                // flipped together so the save step sees what the user sees.
                RadioButton radio = (RadioButton) view;
                GangWeiBean item = (GangWeiBean) adapter.getItem(position);
                boolean choise = item.isChoise();
                gangWeiList.get(position).setChoise(!choise);
                radio.setChecked(!choise);
            }
        });

    }


    /**
     * A null saved string or no record leaves split null, so no label is preselected; otherwise a
     * label is marked when it equals a saved piece exactly.
     */
    private void setQuYuGrid() {
        String[] split = null;
        if (jianLiList != null && jianLiList.size() > 0) {
            String yx_quyu = jianLiList.get(0).getYx_quyu();
            split = yx_quyu == null ? null : yx_quyu.split("、");
        }
        // Must run before the loop below, because it rebuilds quYuNames.
        getNeeddistrict();
        if (quYuNames.size() == 0) {
            return;
        }
        quYuList.clear();
        for (int i1 = 0; i1 < quYuNames.size(); i1++) {
            GangWeiBean gangWeiBean = new GangWeiBean(quYuNames.get(i1), false);
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals(quYuNames.get(i1))) {
                        gangWeiBean.setChoise(true);
                    }
                }
            }
            quYuList.add(gangWeiBean);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv_quyu.setLayoutManager(gridLayoutManager);
        rv_quyu.addItemDecoration(new SpacesItemDecoration2(8));
        RvAdapterOfGangWei rvAdapterOfGangWei = new RvAdapterOfGangWei(quYuList);
        rv_quyu.setAdapter(rvAdapterOfGangWei);
        rvAdapterOfGangWei.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RadioButton radio = (RadioButton) view;
                GangWeiBean item = (GangWeiBean) adapter.getItem(position);
                boolean choise = item.isChoise();
                quYuList.get(position).setChoise(!choise);
                radio.setChecked(!choise);
            }
        });
    }


    @Override
    public int layoutId() {
        return R.layout.activity_yi_xiang;
    }


    /**
     * Saves both selections onto the first record for the current phone; when there is none, a
     * record holding only the phone is inserted first so updatemsg has a row to change.
     */
    @OnClick(R.id.btn_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String weiquyu = getSelected(quYuList);
                String gangwei = getSelected(gangWeiList);

                List<JianLi> jianLis = MyAplication.commonUtilsOfJianLi.queryBuilder(UserInfo.getUserInfo().getPhone());
                JianLi jianLi;
                if (jianLis.size() <= 0){
                    jianLi = new JianLi();
                    jianLi.setPhone(UserInfo.getUserInfo().getPhone());
                    MyAplication.commonUtilsOfJianLi.insertmsg(jianLi);
                } else {
                    jianLi = jianLis.get(0);
                }
                jianLi.setYx_gangwei(gangwei);
                jianLi.setYx_quyu(weiquyu);
                // Only a successful update reports KeySet.RESULT_OK and closes the screen; on
                // failure the user stays here with the choices intact.
                boolean b = MyAplication.commonUtilsOfJianLi.updatemsg(jianLi);
                if (b){
                    setResult(KeySet.RESULT_OK);
                    ToastUtil.showToast(YiXiangActivity.this, "保存成功");
                    finish();
                } else {
                    ToastUtil.showToast(YiXiangActivity.this, "保存失败");
                }
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before initView because both grid builders read the first record to preselect
        // saved choices.
        jianLiList = MyAplication.commonUtilsOfJianLi.queryBuilder(UserInfo.getUserInfo().getPhone());
        initView();
    }
}
