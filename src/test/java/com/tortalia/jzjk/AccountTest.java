/*
 * Each test drives real screens by typing into fields and clicking views, then checks the toasts,
 * the saved user and which activity was started. Input that a screen rejects on the device is
 * asserted at once. Anything that needs a server reply goes through waitFor with a condition to
 * poll, because that reply arrives on another thread. Tests that need a signed-in user call login
 * first instead of going through the login screen.
 */
package com.tortalia.jzjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.mycustoomview.DragFloatActionButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login, register, the account, about, feedback and customer service.
 */
public class AccountTest extends JobsTestBase {

    /**
     * The cast throws if the id does not belong to an EditText.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Both fields are filled before the click, so the screen reads the new values.
     */
    private static void submit(android.app.Activity activity, int button, String phone, String password) {
        type(activity, R.id.phone, phone);
        type(activity, R.id.password, password);
        click(activity.findViewById(button));
    }

    /**
     * Compares with text.equals, so a missing toast (null) keeps the wait going instead of
     * failing.
     */
    private static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(toast()));
    }

    @Test
    public void loginChecksPhoneAndPasswordThenSavesTheUserAndCreatesTheResume() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // A ten-digit phone fails the format check and a five-character password fails the length
        // check, both before any request.
        submit(login, R.id.sign_in_button, "1380000000", "123456");
        assertEquals("手机号码格式错误", toast());
        submit(login, R.id.sign_in_button, "13800000000", "12345");
        assertEquals("密码必须大于6位", toast());
        // A well-formed but wrong password reaches the server, so the test waits for the reply.
        submit(login, R.id.sign_in_button, "13800000000", "000000");
        waitForToast("密码错误");
        assertFalse(UserInfo.isLogin());

        submit(login, R.id.sign_in_button, "13800000000", "123456");
        waitForToast("登录成功");
        // A successful login finishes the login screen, stores the user's name and creates one
        // resume entry for the phone.
        assertTrue(login.isFinishing());
        assertEquals("张三", UserInfo.getUserInfo().getName());
        assertEquals(1, MyAplication.commonUtilsOfJianLi.queryBuilder("13800000000").size());
        // message 2 is stored only when online
        assertEquals(null, MyAplication.commonUtils.listOnemsg(2L));
    }

    @Test
    public void registeredPhoneCanLogInAndATakenOneIsRefused() throws Exception {
        // Builds an 11-digit phone that differs on each run. For example, 4567 becomes 100004567,
        // and dropping its leading 1 gives "00004567", so the phone is "13700004567" and the first
        // registration is not refused by an earlier run.
        String phone = "137" + String.valueOf(System.nanoTime() % 100000000 + 100000000).substring(1);
        RegisterActivity register = launch(RegisterActivity.class);
        submit(register, R.id.btn_commit, phone, "12345");
        assertEquals("密码必须大于6位", toast());
        // A six-character password is accepted, while the five-character one above was refused.
        submit(register, R.id.btn_commit, phone, "abcdef");
        waitForToast("注册成功，请登录");
        assertTrue(register.isFinishing());

        // A second registration with the same phone must be refused by the server.
        RegisterActivity again = launch(RegisterActivity.class);
        submit(again, R.id.btn_commit, phone, "abcdef");
        waitForToast("该手机号已注册");

        LoginActivity login = launch(LoginActivity.class);
        // The register button on the login screen starts RegisterActivity, and the same login
        // screen is then used to sign in.
        click(login.findViewById(R.id.regist_in_button));
        started(login, RegisterActivity.class);
        submit(login, R.id.sign_in_button, phone, "abcdef");
        waitForToast("登录成功");
        assertEquals(phone, UserInfo.getUserInfo().getPhone());
    }

    @Test
    public void logoutAsksThenClearsTheUserAndOpensTheStart() {
        login("13800000000", "张三");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting.findViewById(R.id.tv_zhanghao));
        ZhangHaoInfoActivity account = next(setting, ZhangHaoInfoActivity.class);
        click(account.findViewById(R.id.change_zhanghao));
        started(account, LoginActivity.class);

        click(account.findViewById(R.id.tv_login_out));
        // The negative button cancels, so the user stays logged in.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(UserInfo.isLogin());
        click(account.findViewById(R.id.tv_login_out));
        // The positive button logs out, starts MainActivity and finishes the account screen.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(UserInfo.isLogin());
        started(account, MainActivity.class);
        assertTrue(account.isFinishing());
    }

    @Test
    public void aboutUsShowsItsTitle() {
        SettingActivity setting = launch(SettingActivity.class);
        click(setting.findViewById(R.id.tv_about));
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTheRestToTheServer() throws Exception {
        login("13800000000", "张三");
        YiJianActivity feedback = launch(YiJianActivity.class);
        // With nothing typed, the text is refused on the device and no request is sent.
        click(feedback.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见或建议", toast());

        // nanoTime makes the text unique, so finding it in server.feedbacks() shows that this
        // run's text arrived.
        String text = "希望增加夜班兼职 " + System.nanoTime();
        type(feedback, R.id.et_yijian, text);
        click(feedback.findViewById(R.id.btn_commit));
        // The page finishes only on code 0, so this waits for a successful reply.
        waitFor(feedback::isFinishing);
        assertEquals("反馈已收到，感谢您的意见", toast());
        assertTrue(server.feedbacks().contains(text));
    }

    @Test
    public void customerServiceLoadsTheServersPageAndOnlineScreensCarryItsButton() {
        // With isOnLine true, the floating button is expected as the last child of the content
        // root.
        ApiConstants.isOnLine = true;
        AboutUsActivity about = launch(AboutUsActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        View button = root.getChildAt(root.getChildCount() - 1);
        assertTrue(button instanceof DragFloatActionButton);
        click(button);
        KeFuWebViewActivity kefu = next(about, KeFuWebViewActivity.class);
        WebView web = kefu.findViewById(R.id.webview);
        // The customer service page should load ApiConstants.KEFU.
        assertEquals(ApiConstants.KEFU, shadowOf(web).getLastLoadedUrl());

        View tabs = launch(MainActivity.class).findViewById(R.id.rg_tab);
        // The tab bar's bottom must equal its parent's height, which shows that the floating
        // button, with its negative top margin, takes up no space.
        assertEquals(((View) tabs.getParent()).getHeight(), tabs.getBottom());
    }
}
