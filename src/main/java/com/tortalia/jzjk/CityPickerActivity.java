/*
 * Lists the cities of the city file for picking. It parses the provinces JSON, flattens them into
 * one list of City, sorts that list by pinyin and shows the names in a grid. Because the names are
 * built from the sorted list, a grid position is also an index into cities, and a tap returns that
 * City.
 */
package com.tortalia.jzjk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortalia.jzjk.beans.CityBean;
import com.tortalia.jzjk.beans.ProvinceBean;
import com.tortalia.jzjk.citypicker.entity.City;
import com.tortalia.jzjk.citypicker.utils.PingYinUtil;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the current City it is given and the cities of the city file in pinyin order; a tap
 * returns that City under KeySet.CITY_NAME with KeySet.RESULT_OK.
 */
public class CityPickerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.gv_city)
    GridView gv_city;
    /**
     * Its order must match the adapter's names, since onItemClick indexes this list by grid
     * position.
     */
    private final List<City> cities = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("选择城市");
        // The extra may be absent, in which case the current-city line keeps its layout text.
        City current = (City) getIntent().getSerializableExtra(KeySet.CITY_NAME);
        if (current != null) {
            tv_current_city.setText("当前城市：" + current.getName());
        }
        ArrayList<ProvinceBean> provinces = new Gson().fromJson(AndroidUtils.getJson(this, KeySet.CITY_DATA),
                new TypeToken<ArrayList<ProvinceBean>>() {
                }.getType());
        for (ProvinceBean province : provinces) {
            for (CityBean city : province.getCityList()) {
                cities.add(new City(city.getName(), PingYinUtil.getPingYin(city.getName())));
            }
        }
        // Orders by String.compareTo on the pinyin, so by character code. Collections.sort is
        // stable, so cities with equal pinyin keep their file order.
        Collections.sort(cities, new Comparator<City>() {
            @Override
            public int compare(City a, City b) {
                return a.getPinyin().compareTo(b.getPinyin());
            }
        });
        // Built only after sorting, so names.get(i) and cities.get(i) are the same city.
        List<String> names = new ArrayList<>();
        for (City city : cities) {
            names.add(city.getName());
        }
        gv_city.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        gv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result code is KeySet.RESULT_OK, so the caller must compare against that
                // constant.
                setResult(KeySet.RESULT_OK, new Intent().putExtra(KeySet.CITY_NAME, cities.get(position)));
                finish();
            }
        });
    }
}
