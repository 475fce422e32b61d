/*
 * Runs every test against JobServer, which is started once per test class on port 8080. Every
 * activity started through launch is kept, so closeApp can tear them down in reverse order and
 * reset the static state the app keeps between tests. The main looper only advances when told, so
 * the helpers drive it. waitFor polls a condition for about 15 seconds, idle runs pending
 * main-thread work once, and click asserts that the view handled the tap, then idles. started and
 * next consume the shadow's queue of started intents, so tests clear that queue first when launch
 * itself started screens.
 */
package com.tortalia.jzjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.jzjk.beans.UserInfoBean;
import com.tortalia.jzjk.constant.Datas;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.fragments.ShouYeFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jobserver.JobServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the server stand-in, started once on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobsTestBase {
    static JobServer server;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobServer.start(8080);
    }

    /** Each test is a new start of the app: its screens close and its static state goes. */
    @After
    public void closeApp() throws Exception {
        // Reverse order destroys later screens first. Screens the app already finished and
        // destroyed are skipped.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isDestroyed()) {
                controllers.get(i).pause().stop().destroy();
            }
        }
        // These statics outlive any activity, so each is put back to its default. Otherwise the
        // next test could start online, in another city, or with the old home fragment.
        ApiConstants.isOnLine = false;
        Datas.CURRENT_CITY = "上海";
        // The home fragment is held in a private static field named fragment; setting it to null
        // by reflection drops the instance this test used.
        Field home = ShouYeFragment.class.getDeclaredField("fragment");
        home.setAccessible(true);
        home.set(null, null);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, resume and visible in one call. The controller is kept for
        // closeApp.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** The intent the activity started last, which must be for the given screen. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // one. If nothing was started, intent is null and getComponent throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the activity started last, as the system would. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        // Started intents are only recorded, so the captured one is launched here the way the
        // system would.
        return launch(type, started(from, type));
    }

    /** Lets the main looper run until the condition holds (answers come from the server). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // 750 rounds of idle plus a 20 ms sleep give HTTP threads about 15 seconds to post
        // answers. The condition is checked after each idle, and a last check turns a timeout into
        // a "timed out" assertion.
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so a tap with no handler
        // fails here.
        assertTrue(view.performClick());
        idle();
    }

    protected static void login(String phone, String name) {
        // A user with id 1 is stored through UserInfo, so screens treat the test as logged in
        // without using the login screen.
        UserInfoBean.DataBean.FCuserBean user = new UserInfoBean.DataBean.FCuserBean();
        user.setPhone(phone);
        user.setName(name);
        user.setId(1);
        UserInfo.saveUserInfo(user);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is read from the private mListener field and called directly.
        // setRefreshing(true) first puts the layout into the state the app's answer has to clear.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
