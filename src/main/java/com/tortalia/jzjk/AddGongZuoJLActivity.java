/*
 * Adds a new GongZuoJingLi record or edits an existing one, chosen by whether a record id came in
 * the starting intent. onCreate either loads that record and copies its post type, post name,
 * dates and description into the form, or starts from an empty record. The post type comes from a
 * grid popup and both dates from a date picker, because those three fields are made non-editable;
 * the name and description are typed. Saving checks the required fields in order, writes them onto
 * the same record object along with the current user's phone, then updates or inserts it and
 * closes the screen with a success result.
 */
package com.tortalia.jzjk;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.message.entity.GongZuoJingLi;
import com.tortalia.jzjk.adapters.RvAdapterOfXueli;
import com.tortalia.jzjk.adapters.SpacesItemDecoration2;
import com.tortalia.jzjk.constant.Datas;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.mycustoomview.CustomDatePicker;
import com.tortalia.jzjk.utils.AndroidUtils;
import com.tortalia.jzjk.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddGongZuoJLActivity extends BaseActivity {
    /**
     * Values read from the form by the save click; save() copies them onto the record, so they
     * only hold meaningful data right after validation has passed.
     */
    private String gangwei_type;
    private String gangwei_name;
    private String time_begin;
    private String time_end;
    private String content;
    @BindView(R.id.tv_gr_age)
    EditText tv_jl_type;
    @BindView(R.id.tv_jl_gwname)
    EditText tv_jl_gwname;
    @BindView(R.id.tv_jl_shengao)
    EditText tv_jl_begin;
    @BindView(R.id.tv_jl_tizhong)
    EditText tv_jl_end;
    @BindView(R.id.tv_jl_content)
    EditText tv_jl_content;
    /**
     * A new window is created on every showPopWind call; the item listener dismisses whichever one
     * was created last.
     */
    PopupWindow popWindow;
    /**
     * Set in onCreate, either loaded by id or newly created; save() writes the form back onto this
     * same object.
     */
    private GongZuoJingLi gongZuoJingLi;
    /**
     * -1 marks a new record that save() inserts; any other value is the id that was loaded and
     * will be updated.
     */
    private long jingli_id;

    private String getText(TextView v) {
        return v.getText().toString();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_add_gong_zuo_jl;
    }

    /**
     * The fields' layout ids keep their older names: tv_gr_age is the post type, tv_jl_shengao
     * the start date and tv_jl_tizhong the end date.
     */
    private void initView() {
        tv_jl_type.setText(gongZuoJingLi.getGangwei());
        tv_jl_gwname.setText(gongZuoJingLi.getGangwei_name());
        tv_jl_begin.setText(gongZuoJingLi.getBegin_time());
        tv_jl_end.setText(gongZuoJingLi.getEnd_time());
        tv_jl_content.setText(gongZuoJingLi.getWork_content());
    }

    @OnClick({R.id.tv_gr_age, R.id.tv_jl_shengao, R.id.tv_jl_tizhong, R.id.tv_save})
    public void onClick(View v) {
        // The three locked fields open their choosers on click. The save button checks post type,
        // then name, then both dates, and stops at the first empty one with a toast.
        switch (v.getId()) {
            case R.id.tv_gr_age:
                showPopWind();
                break;
            case R.id.tv_jl_shengao:
                showDatePicker(tv_jl_begin);
                break;
            case R.id.tv_jl_tizhong:
                showDatePicker(tv_jl_end);
                break;
            case R.id.tv_save:
                gangwei_type = getText(tv_jl_type);
                if (AndroidUtils.isEmpty(gangwei_type)) {
                    ToastUtil.showToast(this, "请选择岗位类型");
                    return;
                }
                gangwei_name = getText(tv_jl_gwname);
                if (AndroidUtils.isEmpty(gangwei_name)) {
                    ToastUtil.showToast(this, "请输入岗位名称");
                    return;
                }
                time_begin = getText(tv_jl_begin);
                time_end = getText(tv_jl_end);
                if (AndroidUtils.isEmpty(time_begin) || AndroidUtils.isEmpty(time_end)) {
                    ToastUtil.showToast(this, "请选择工作时间");
                    return;
                }
                // The description has no check, so empty text is saved as it is.
                content = getText(tv_jl_content);
                save();
                break;
        }

    }

    private void save() {
        gongZuoJingLi.setPhone(UserInfo.getUserInfo().getPhone());
        gongZuoJingLi.setBegin_time(time_begin);
        gongZuoJingLi.setEnd_time(time_end);
        gongZuoJingLi.setGangwei(gangwei_type);
        gongZuoJingLi.setGangwei_name(gangwei_name);
        gongZuoJingLi.setWork_content(content);
        boolean result;
        // This is the same -1 test as in onCreate, so a loaded record is updated and a new one is
        // inserted.
        if (jingli_id != -1) {
            result = MyAplication.commonUtilsOfJingLi.updatemsg(gongZuoJingLi);
        } else {
            result = MyAplication.commonUtilsOfJingLi.insertmsg(gongZuoJingLi);
        }
        // On failure the screen stays open with the entered values, so the user can try again.
        if (result) {
            // The result code tells an activity that started this screen for a result that a
            // record was saved.
            setResult(KeySet.RESULT_OK);
            ToastUtil.showToast(this, "保存成功");
            finish();
        } else {
            ToastUtil.showToast(this, "保存失败");
        }

    }

    //设置不可编辑模式
    private void setEditView(EditText editText) {
        // Without focus the keyboard cannot open, but click listeners still fire, so these fields
        // can only be filled through the popup or the picker.
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    //日期选择器
    private void showDatePicker(final EditText dateView) {
        // The picker's upper bound is the current moment in this format, so later dates cannot be
        // chosen; the lower bound is the fixed string passed below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String nowDate = sdf.format(new Date());
        // An empty field is set to today's date before the picker opens, so the picker starts on
        // the stored date or on today. Only the part before the space, "yyyy-MM-dd", is kept.
        if (AndroidUtils.isEmpty(getText(dateView))) {
            dateView.setText(nowDate.split(" ")[0]);
        }
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns the same date-and-time form, and the time part is dropped
                // here too.
                dateView.setText(time.split(" ")[0]);
            }
        }, "1960-01-01 00:00", nowDate);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        // The picker opens on the field's current text, which the step above has made non-empty.
        customDatePicker.show(dateView.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The -1 default marks a new record when no id extra was passed.
        jingli_id = getIntent().getLongExtra(KeySet.KEY_JINGLI_ID, -1);
        // super.onCreate has already bound the views, so they can be locked here.
        setEditView(tv_jl_type);
        setEditView(tv_jl_begin);
        setEditView(tv_jl_end);
        if (jingli_id != -1) {
            // initView reads from this record directly, so it relies on the lookup finding a
            // record for the id.
            gongZuoJingLi = MyAplication.commonUtilsOfJingLi.listOnemsg(jingli_id);
            initView();
        } else {
            gongZuoJingLi = new GongZuoJingLi();
        }


    }


    private void showPopWind() {
        // The popup's root view is the RecyclerView itself, inflated with no parent.
        RecyclerView recyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.pop_view_xueli, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        recyclerView.addItemDecoration(new SpacesItemDecoration2(8));
        recyclerView.setLayoutManager(gridLayoutManager);

        List<String> li = new ArrayList<>();
        // Index 0 of Datas.gangwei is left out, so a table of n names gives n-1 choices; for
        // example, 5 names give entries 1 to 4.
        for (int i = 0; i < Datas.gangwei.length; i++) {
            if (i != 0) {
                li.add(Datas.gangwei[i]);
            }
        }
        RvAdapterOfXueli adapter = new RvAdapterOfXueli(li);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen text goes into the locked post-type field, which the save click then
                // reads.
                tv_jl_type.setText((String) adapter.getItem(position));
                popWindow.dismiss();
            }
        });
        popWindow = new PopupWindow(recyclerView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup close it. The popup
        // then opens below the type field.
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popWindow.showAsDropDown(tv_jl_type);
    }

}
