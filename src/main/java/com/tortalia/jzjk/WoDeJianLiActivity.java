package com.tortalia.jzjk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.message.entity.GongZuoJingLi;
import com.message.entity.JianLi;
import com.tortalia.jzjk.adapters.RvAdapterOfJingLiList2;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in phone's résumé: personal fields, work experiences (read-only) and intention. Each
 * part opens its editor for a result and the screen reloads when one returns 200.
 */
public class WoDeJianLiActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_xinxi)
    TextView tv_xinxi;
    @BindView(R.id.tv_yixiang_info)
    TextView tv_yixiang_info;
    @BindView(R.id.rv_jingli_list)
    RecyclerView rv_jingli_list;
    private final List<GongZuoJingLi> jingLiList = new ArrayList<>();
    private RvAdapterOfJingLiList2 adapter;

    @Override
    public int layoutId() {
        return R.layout.activity_wo_de_jian_li;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("我的简历");
        rv_jingli_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvAdapterOfJingLiList2(jingLiList);
        rv_jingli_list.setAdapter(adapter);
        initData();
    }

    private void initData() {
        String phone = UserInfo.getUserInfo().getPhone();
        List<JianLi> jianLis = MyAplication.commonUtilsOfJianLi.queryBuilder(phone);
        JianLi jianLi = jianLis.isEmpty() ? new JianLi() : jianLis.get(0);
        String[] labels = {"姓名", "性别", "年龄", "手机", "地址", "身份", "专业", "学历", "身高", "体重"};
        String[] values = {jianLi.getName(), jianLi.getSex(), jianLi.getAge(), phone, jianLi.getAdrrese(),
                jianLi.getPeople_type(), jianLi.getZhuanye(), jianLi.getXueli(), jianLi.getShengao(), jianLi.getTizhong()};
        StringBuilder xinxi = new StringBuilder();
        for (int i = 0; i < labels.length; i++) {
            xinxi.append(i == 0 ? "" : "\n").append(labels[i]).append("：").append(orNone(values[i]));
        }
        tv_xinxi.setText(xinxi);
        tv_yixiang_info.setText("意向岗位：" + orNone(jianLi.getYx_gangwei()) + "\n意向区域：" + orNone(jianLi.getYx_quyu()));
        jingLiList.clear();
        jingLiList.addAll(MyAplication.commonUtilsOfJingLi.queryBuilder(phone));
        adapter.notifyDataSetChanged();
    }

    private String orNone(String value) {
        return AndroidUtils.isEmpty(value) ? "未填写" : value;
    }

    @OnClick({R.id.tv_edit_xinxi, R.id.tv_edit_jingli, R.id.tv_edit_yixiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_xinxi:
                startActivityForResult(new Intent(this, GeRenXinxiActivity.class), 200);
                break;
            case R.id.tv_edit_jingli:
                startActivityForResult(new Intent(this, JingLiActivity.class), 200);
                break;
            case R.id.tv_edit_yixiang:
                startActivityForResult(new Intent(this, YiXiangActivity.class), 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == KeySet.RESULT_OK) {
            initData();
        }
    }
}
