/*
 * Lets the logged-in user view and edit one resume record (JianLi) keyed by their phone number.
 * onCreate loads the first stored record for that phone, or inserts an empty one, and initView
 * copies its fields into the views. Those view fields are assigned by
 * GeRenXinxiActivity_ViewBinding. The education field is filled from a pop-up list. save reads
 * every view back, requires a name and an age, writes them onto the same object and updates it in
 * storage.
 */
package com.tortalia.jzjk;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.message.entity.JianLi;
import com.tortalia.jzjk.adapters.RvAdapterOfXueli;
import com.tortalia.jzjk.constant.Datas;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.utils.AndroidUtils;
import com.tortalia.jzjk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GeRenXinxiActivity extends BaseActivity {
    /**
     * The most recent education pop-up, kept so the item click listener can dismiss it; null until
     * showPopWind first runs and replaced on every call.
     */
    PopupWindow popupWindow;
    @BindView(R.id.tv_gr_name)
    EditText tv_gr_name;
    @BindView(R.id.rbtn_nv)
    RadioButton rbtn_nv;
    @BindView(R.id.rbtn_nan)
    RadioButton rbtn_nan;
    @BindView(R.id.tv_gr_age)
    EditText tv_gr_age;
    @BindView(R.id.tv_gr_address)
    EditText tv_gr_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rbtn_xuesheng)
    RadioButton rbtn_xuesheng;
    @BindView(R.id.rbtn_shehuiren)
    RadioButton rbtn_shehuiren;
    @BindView(R.id.tv_gr_zhuanye)
    EditText tv_gr_zhuanye;
    @BindView(R.id.tv_chiose_xueli)
    TextView tv_chiose_xueli;
    @BindView(R.id.tv_gr_shengao)
    EditText tv_gr_shengao;
    @BindView(R.id.tv_gr_tizhong)
    EditText tv_gr_tizhong;
    /**
     * The record being edited, assigned once in onCreate; save mutates this same object, so
     * storage gets an update of the existing row rather than a second insert.
     */
    private JianLi jianLi;

    @Override
    public int layoutId() {
        return R.layout.activity_ge_ren_xinxi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first record for the phone is used. When none exists, a record with only the
        // phone set is inserted first, so the later updatemsg in save has a row to update.
        List<JianLi> jianLis= MyAplication.commonUtilsOfJianLi.queryBuilder(UserInfo.getUserInfo().getPhone());
        if(jianLis==null||jianLis.size()==0){
            jianLi=new JianLi();
            jianLi.setPhone(UserInfo.getUserInfo().getPhone());
            MyAplication.commonUtilsOfJianLi.insertmsg(jianLi);
        }else{
            jianLi=jianLis.get(0);
        }
        initView();

    }
    /**
     * Copies the record into the views. Any sex value other than the literal used for rbtn_nan,
     * including null, checks rbtn_nv. Any people type other than Datas.XUESHENG checks
     * rbtn_shehuiren. Empty values are skipped by setText, so those views keep their layout text.
     */
    private void initView(){
        setText(jianLi.getName(),tv_gr_name);
        if("男".equals(jianLi.getSex())){
            rbtn_nan.setChecked(true);
        }else{
            rbtn_nv.setChecked(true);
        }
        setText(jianLi.getAge(),tv_gr_age);
        setText(jianLi.getAdrrese(), tv_gr_address);
        setText(jianLi.getPhone(),tv_phone);
        if(Datas.XUESHENG.equals(jianLi.getPeople_type())){
            rbtn_xuesheng.setChecked(true);
        }else{
            rbtn_shehuiren.setChecked(true);
        }
        setText(jianLi.getZhuanye(),tv_gr_zhuanye);
        setText(jianLi.getXueli(),tv_chiose_xueli);
        setText(jianLi.getShengao(), tv_gr_shengao);
        setText(jianLi.getTizhong(),tv_gr_tizhong);
    }
    /**
     * Returns early with a toast when name or age is empty, leaving jianLi unchanged. Every other
     * field may be empty and is stored as the empty string. The phone is read back from tv_phone,
     * which initView filled from the record.
     */
    private void save(){
        String name= getText(tv_gr_name);
        if(AndroidUtils.isEmpty(name)){
            ToastUtil.showToast(this,"请输入您的姓名");
            return;
        }
        String sex="男";
        if(rbtn_nv.isChecked()){
            sex="女";
        }
        String age= getText(tv_gr_age);
        if(AndroidUtils.isEmpty(age)){
            ToastUtil.showToast(this,"请输入您的年龄");
            return;
        }
        String adress= getText(tv_gr_address);
        // The initial value is always overwritten below; when neither radio button is checked the
        // else branch stores Datas.SHEHUIREN.
        String peopleType=Datas.XUESHENG;
        if(rbtn_xuesheng.isChecked()){
            peopleType=Datas.XUESHENG;
        }else{
            peopleType=Datas.SHEHUIREN;
        }
        // Holds whatever the pop-up last set or initView loaded, otherwise the view's layout text,
        // which is then saved as the education value.
        String xueli= getText(tv_chiose_xueli);
        String zhuanye= getText(tv_gr_zhuanye);
        String shengao= getText(tv_gr_shengao);
        String tizhong=getText(tv_gr_tizhong);
        String phone= getText(tv_phone);
        jianLi.setName(name);
        jianLi.setSex(sex);
        jianLi.setAdrrese(adress);
        jianLi.setPeople_type(peopleType);
        jianLi.setAge(age);
        jianLi.setTizhong(tizhong);
        jianLi.setShengao(shengao);
        jianLi.setXueli(xueli);
        jianLi.setZhuanye(zhuanye);
        jianLi.setPhone(phone);
        // On a successful update the caller receives KeySet.RESULT_OK and the screen closes. On
        // failure the activity stays open with the edited values, so the user can retry.
        if(MyAplication.commonUtilsOfJianLi.updatemsg(jianLi)) {
            setResult(KeySet.RESULT_OK);
            finish();
            ToastUtil.showToast(this, "保存成功");
        }else{
            ToastUtil.showToast(this, "保存失败");
        }

    }
    private String getText(TextView textView){
        return textView.getText().toString();
    }
    /**
     * Writes only values that AndroidUtils.isEmpty does not report as empty, so a blank stored
     * field never clears text already in the view.
     */
    private void setText(String text,TextView textView){
        if(!AndroidUtils.isEmpty(text)){
            textView.setText(text);
        }
    }
    @OnClick({R.id.tv_chiose_xueli,R.id.tv_save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_chiose_xueli:
                showPopWind();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }
    /**
     * Builds a new RecyclerView, adapter and PopupWindow on every call, listing six fixed
     * education options. A background drawable combined with outside-touchable lets a tap outside
     * the window close it. The window is shown at the bottom, full width, sized to its content.
     */
    private void showPopWind() {
        RecyclerView rv_pop= (RecyclerView) getLayoutInflater().inflate(R.layout.pop_view_xueli, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_pop.setLayoutManager(linearLayoutManager);
        List<String> xueli = new ArrayList<>();
        xueli.add("高中");
        xueli.add("大专");
        xueli.add("本科");
        xueli.add("硕士");
        xueli.add("博士");
        xueli.add("其他");
        RvAdapterOfXueli rvAdapterOfXueli = new RvAdapterOfXueli(xueli);
        rv_pop.setAdapter(rvAdapterOfXueli);
        rvAdapterOfXueli.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the xueli list built above; for example, position 2 puts
                // its third entry into tv_chiose_xueli before the window closes.
                tv_chiose_xueli.setText((String) adapter.getItem(position));
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(rv_pop,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(rv_pop, Gravity.BOTTOM, 0, 0);
    }

}
