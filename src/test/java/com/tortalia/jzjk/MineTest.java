/*
 * Covers the messages tab, the 我的 tab and the résumé editors. These read and write local records
 * keyed by the phone in PHONE through MyAplication's helpers commonUtils, commonUtilsOfJianLi and
 * commonUtilsOfJingLi. Most tests log in through JobsTestBase.login, seed rows directly, launch
 * one screen, then check both its views and the stored rows. Popups and dialogs are reached
 * through the shadow application and ShadowDialog. popupRow measures and lays out the popup's list
 * by hand at 480 pixels wide, so its rows exist to be clicked. Screens started for a result are
 * read from the shadow's next result request, and results are fed back with receiveResult.
 */
package com.tortalia.jzjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.message.entity.GongZuoJingLi;
import com.message.entity.JianLi;
import com.message.entity.Message;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.jzjk.constant.KeySet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The messages, the 我的 tab and the résumé screens.
 */
public class MineTest extends JobsTestBase {
    private static final String PHONE = "13800000000";

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending layout bind the row; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row of the popup the screen showed last. */
    private static View popupRow(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) popup.getContentView();
        // Without a measure and layout pass the list binds no rows. The height is left
        // unspecified, so every row gets laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JianLi resume() {
        // Returns the first résumé row stored for PHONE, so a test must have saved one before
        // calling this.
        return MyAplication.commonUtilsOfJianLi.queryBuilder(PHONE).get(0);
    }

    private static GongZuoJingLi addExperience(String name) {
        // The null first argument leaves the id to the insert; tests read it back later with
        // getId.
        GongZuoJingLi jingLi = new GongZuoJingLi(null, PHONE, "服务员", name, "2023-01-01", "2023-06-30", "点单");
        MyAplication.commonUtilsOfJingLi.insertmsg(jingLi);
        return jingLi;
    }

    @Test
    public void messagesShowAfterLoginWithUnreadMarksAndOpenTheirScreens() throws Exception {
        // Online mode makes the second message row open the customer-service page.
        ApiConstants.isOnLine = true;
        MainActivity main = launch(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_xiaoxi)).setChecked(true);
        idle();
        // Logged out, the tab shows its not-logged-in view and starts LoginActivity, which next
        // launches.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_login).getVisibility());

        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        // Signing in fills the list with two messages, and the first shows an unread mark.
        click(login.findViewById(R.id.sign_in_button));
        RecyclerView list = main.findViewById(R.id.rv_xiaoxi);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_msg_number).getVisibility());

        shadowOf(main).clearNextStartedActivities();
        click(row(list, 0));
        // Opening message 1 marks it read in storage and hides the mark. It then starts
        // MessageActivity with that message's title and content strings.
        assertTrue(MyAplication.commonUtils.listOnemsg(1L).getIsRead());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_msg_number).getVisibility());
        MessageActivity message = next(main, MessageActivity.class);
        assertEquals(main.getString(R.string.xiaoxi_title1), text(message, R.id.tv_name));
        assertEquals(main.getString(R.string.xiaoxi_content1), text(message, R.id.tv_content));
        click(row(list, 1));
        started(main, KeFuWebViewActivity.class);
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        login(PHONE, "张三");
        MainActivity main = launch(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_wode)).setChecked(true);
        idle();
        shadowOf(main).clearNextStartedActivities();
        // Each of these four rows opens the screen at the same index of screens.
        int[] rows = {R.id.tv_wode_jianli, R.id.tv_yixiang, R.id.tv_yijian, R.id.iv_setting};
        Class<?>[] screens = {WoDeJianLiActivity.class, YiXiangActivity.class, YiJianActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            started(main, screens[i]);
        }
        // The seven other rows all open WodeBaoMingActivity, each with its own title and a
        // non-empty body.
        int[] placeholders = {R.id.tv_wode_baoming, R.id.tv_jilu, R.id.tv_shoucang, R.id.tv_guanzhu, R.id.tv_tonggao, R.id.tv_helper, R.id.tv_fuli};
        String[] titles = {"我的报名", "谁看过我", "岗位收藏", "我的关注", "我的通告", "帮助中心", "福利中心"};
        for (int i = 0; i < placeholders.length; i++) {
            click(main.findViewById(placeholders[i]));
            WodeBaoMingActivity page = next(main, WodeBaoMingActivity.class);
            assertEquals(titles[i], text(page, R.id.tv_title));
            assertTrue(text(page, R.id.tv_content).length() > 0);
        }
        // Online, the help row opens customer service instead of the shared page.
        ApiConstants.isOnLine = true;
        click(main.findViewById(R.id.tv_helper));
        started(main, KeFuWebViewActivity.class);
    }

    @Test
    public void resumeShowsTheRowAndExperiencesAndReloadsWhenAnEditorSaves() {
        login(PHONE, "张三");
        JianLi jianLi = new JianLi();
        jianLi.setPhone(PHONE);
        jianLi.setName("张三");
        jianLi.setYx_gangwei("家教、翻译");
        MyAplication.commonUtilsOfJianLi.insertmsg(jianLi);
        addExperience("咖啡店店员");
        WoDeJianLiActivity resume = launch(WoDeJianLiActivity.class);
        assertTrue(text(resume, R.id.tv_xinxi).contains("姓名：张三"));
        assertTrue(text(resume, R.id.tv_xinxi).contains("手机：" + PHONE));
        assertTrue(text(resume, R.id.tv_yixiang_info).contains("意向岗位：家教、翻译"));
        RecyclerView list = resume.findViewById(R.id.rv_jingli_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The résumé screen lists experiences without a delete icon.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_delete).getVisibility());

        click(resume.findViewById(R.id.tv_edit_xinxi));
        Intent editor = shadowOf(resume).getNextStartedActivityForResult().intent;
        assertEquals(GeRenXinxiActivity.class.getName(), editor.getComponent().getClassName());
        jianLi.setName("张小三");
        MyAplication.commonUtilsOfJianLi.updatemsg(jianLi);
        // Result code 200 from the editor makes the screen reload the row from storage, so the
        // name changed directly in storage shows.
        shadowOf(resume).receiveResult(editor, 200, null);
        assertTrue(text(resume, R.id.tv_xinxi).contains("姓名：张小三"));
    }

    @Test
    public void personalInfoRequiresNameAndAgeAndSavesTheRow() {
        login(PHONE, "张三");
        GeRenXinxiActivity info = launch(GeRenXinxiActivity.class);
        assertEquals(PHONE, text(info, R.id.tv_phone));
        // Save checks the name first, then the age. Each missing field shows its toast and keeps
        // the screen open.
        click(info.findViewById(R.id.tv_save));
        assertEquals("请输入您的姓名", toast());
        ((EditText) info.findViewById(R.id.tv_gr_name)).setText("王五");
        click(info.findViewById(R.id.tv_save));
        assertEquals("请输入您的年龄", toast());
        ((EditText) info.findViewById(R.id.tv_gr_age)).setText("21");
        ((RadioButton) info.findViewById(R.id.rbtn_xuesheng)).setChecked(true);
        click(info.findViewById(R.id.tv_chiose_xueli));
        // Popup row 2 picks the education level, and its label is written onto the field.
        click(popupRow(2));
        assertEquals("本科", text(info, R.id.tv_chiose_xueli));
        click(info.findViewById(R.id.tv_save));

        assertEquals(200, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());
        JianLi saved = resume();
        assertEquals("王五", saved.getName());
        assertEquals("21", saved.getAge());
        assertEquals("本科", saved.getXueli());
        // People type follows the checked radio button. Sex was not touched, so the stored value
        // is the form's initial choice.
        assertEquals("学生", saved.getPeople_type());
        assertEquals("女", saved.getSex());
    }

    @Test
    public void experienceListOpensTheEditorAndDeletesAfterConfirming() {
        login(PHONE, "张三");
        JingLiActivity empty = launch(JingLiActivity.class);
        // With no experiences, opening the list starts the add editor for a result at once.
        assertEquals(AddGongZuoJLActivity.class.getName(),
                shadowOf(empty).getNextStartedActivityForResult().intent.getComponent().getClassName());

        GongZuoJingLi first = addExperience("咖啡店店员");
        addExperience("传单派发员");
        JingLiActivity screen = launch(JingLiActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_jingli_list);
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(list, 0).findViewById(R.id.iv_update));
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The edit icon passes the row's id under KEY_JINGLI_ID. The add icon passes -1, read with
        // a default of 0 so a missing extra cannot match.
        assertEquals((long) first.getId(), edit.getLongExtra(KeySet.KEY_JINGLI_ID, -1));
        click(screen.findViewById(R.id.iv_title_right));
        assertEquals(-1L, shadowOf(screen).getNextStartedActivityForResult().intent.getLongExtra(KeySet.KEY_JINGLI_ID, 0));

        // Delete asks for confirmation first. Only the positive button removes the row from the
        // list and from storage, leaving the second entry.
        click(row(list, 0).findViewById(R.id.iv_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, list.getAdapter().getItemCount());
        List<GongZuoJingLi> left = MyAplication.commonUtilsOfJingLi.queryBuilder(PHONE);
        assertEquals(1, left.size());
        assertEquals("传单派发员", left.get(0).getGangwei_name());
    }

    @Test
    public void addingChecksTheFieldsThenInsertsAndEditingUpdates() {
        login(PHONE, "张三");
        AddGongZuoJLActivity add = launch(AddGongZuoJLActivity.class);
        click(add.findViewById(R.id.tv_save));
        // Save checks the job kind first, then the work dates. Popup row 7 of the kind list is the
        // one picked.
        assertEquals("请选择岗位类型", toast());
        click(add.findViewById(R.id.tv_gr_age));
        click(popupRow(7));
        assertEquals("服务员", text(add, R.id.tv_gr_age));
        ((EditText) add.findViewById(R.id.tv_jl_gwname)).setText("咖啡店店员");
        click(add.findViewById(R.id.tv_save));
        assertEquals("请选择工作时间", toast());
        click(add.findViewById(R.id.tv_jl_shengao));
        // Confirming the date dialog without changes stores today's date in yyyy-MM-dd form, the
        // same pattern used to build the expected text.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(add, R.id.tv_jl_shengao));
        click(add.findViewById(R.id.tv_jl_tizhong));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(add.findViewById(R.id.tv_save));
        assertEquals(200, shadowOf(add).getResultCode());
        List<GongZuoJingLi> saved = MyAplication.commonUtilsOfJingLi.queryBuilder(PHONE);
        assertEquals(1, saved.size());
        // The begin time is changed in storage only, so the edit screen must load it from the row
        // named by the id extra.
        saved.get(0).setBegin_time("2020-05-01");
        MyAplication.commonUtilsOfJingLi.updatemsg(saved.get(0));

        AddGongZuoJLActivity edit = launch(AddGongZuoJLActivity.class,
                new Intent().putExtra(KeySet.KEY_JINGLI_ID, saved.get(0).getId()));
        assertEquals("咖啡店店员", text(edit, R.id.tv_jl_gwname));
        // the picker starts on the stored date, and dismissing it keeps that date
        click(edit.findViewById(R.id.tv_jl_shengao));
        // The picker opens on the stored date, so both cancelling and confirming leave 2020-05-01.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("2020-05-01", text(edit, R.id.tv_jl_shengao));
        click(edit.findViewById(R.id.tv_jl_shengao));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-05-01", text(edit, R.id.tv_jl_shengao));
        ((EditText) edit.findViewById(R.id.tv_jl_gwname)).setText("奶茶店店员");
        // Saving in edit mode updates the same row instead of inserting, so one row remains and it
        // keeps the begin time.
        click(edit.findViewById(R.id.tv_save));
        saved = MyAplication.commonUtilsOfJingLi.queryBuilder(PHONE);
        assertEquals(1, saved.size());
        assertEquals("奶茶店店员", saved.get(0).getGangwei_name());
        assertEquals("2020-05-01", saved.get(0).getBegin_time());
    }

    @Test
    public void intentionOpensRightAfterLoginAndSavesThePicksJoined() {
        login(PHONE, "张三");
        JianLi fresh = new JianLi();
        fresh.setPhone(PHONE);
        MyAplication.commonUtilsOfJianLi.insertmsg(fresh);
        YiXiangActivity first = launch(YiXiangActivity.class);
        RecyclerView jobs = first.findViewById(R.id.rv_gangwei);
        RecyclerView districts = first.findViewById(R.id.rv_quyu);
        // The district list holds 17 rows, as in the home filter.
        assertEquals(17, districts.getAdapter().getItemCount());
        assertFalse(((RadioButton) row(jobs, 0)).isChecked());
        click(row(jobs, 0));
        click(row(jobs, 2));
        click(row(districts, 1));
        assertTrue(((RadioButton) row(jobs, 2)).isChecked());
        // Checked job rows are stored joined by 、, and district row 1 is stored as its name.
        // Result code 200 reports the save.
        click(first.findViewById(R.id.btn_commit));
        assertEquals(200, shadowOf(first).getResultCode());
        assertEquals("传单派发、家教", resume().getYx_gangwei());
        assertEquals("黄浦区", resume().getYx_quyu());

        YiXiangActivity again = launch(YiXiangActivity.class);
        RecyclerView jobsAgain = again.findViewById(R.id.rv_gangwei);
        // Reopening checks the rows named in the stored string. Clicking a checked row unchecks
        // it, so only the other pick remains after the second save.
        assertTrue(((RadioButton) row(jobsAgain, 0)).isChecked());
        assertFalse(((RadioButton) row(jobsAgain, 1)).isChecked());
        click(row(jobsAgain, 0));
        click(again.findViewById(R.id.btn_commit));
        assertEquals("家教", resume().getYx_gangwei());
    }
}
