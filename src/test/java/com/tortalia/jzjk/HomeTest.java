/*
 * Exercises the home tab of MainActivity and the screens it leads to: the city picker, the
 * district and sort popups, the shortcut list and the user icon. start waits until the home
 * adapter counts more than three items, taken as the first page having arrived. The list's rows
 * and its in-list filter bar reuse view ids, so bar searches the home fragment's own tree and
 * skips every RecyclerView, which resolves ids to the header outside the list. jobs reads data
 * items by index until getItem returns null. scrollToEnd binds the last position, so the list
 * loads its next page. Together these let tests count a 20-row first page and a 6-row last page.
 */
package com.tortalia.jzjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortalia.jzjk.beans.ZhaoPingBeans;
import com.tortalia.jzjk.citypicker.entity.City;
import com.tortalia.jzjk.constant.Datas;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.fragments.RenWuFragment;
import com.tortalia.jzjk.fragments.ShouYeFragment;
import com.tortalia.jzjk.fragments.WoDeFragment;
import com.tortalia.jzjk.fragments.XiaoXiFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, the home list, the city, the filters, the shortcuts and the
 * title's user icon.
 */
public class HomeTest extends JobsTestBase {

    private MainActivity start() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // The wait polls the adapter count; waitFor fails with "timed out" after about 15 seconds.
        waitFor(() -> adapter(main).getItemCount() > 3);
        return main;
    }

    private static BaseQuickAdapter adapter(MainActivity main) {
        return (BaseQuickAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static List<ZhaoPingBeans> jobs(MainActivity main) {
        return jobs(adapter(main));
    }

    @SuppressWarnings("unchecked")
    private static List<ZhaoPingBeans> jobs(BaseQuickAdapter adapter) {
        List<ZhaoPingBeans> jobs = new java.util.ArrayList<>();
        // BaseQuickAdapter.getItem returns null past its data list, so this collects only data
        // rows. getItemCount may also count header, footer or load-more views.
        for (int i = 0; adapter.getItem(i) != null; i++) {
            jobs.add((ZhaoPingBeans) adapter.getItem(i));
        }
        return jobs;
    }

    /** A view of the home page outside its list (the list's rows and in-list filter bar reuse ids). */
    private static View bar(MainActivity main, int id) {
        // The search starts from the fragment instance returned by getInstance, not from main.
        // closeApp clears that instance between tests.
        return find(ShouYeFragment.getInstance().getView(), id);
    }

    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // RecyclerView subtrees are never entered, which keeps row and in-list copies of an id out
        // of the result. The first match in depth-first order wins, and null means no match
        // outside lists.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void scrollToEnd(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Scrolling to the last adapter position binds the load-more view, which requests the next
        // page; idle runs what that posts.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    @Test
    public void startShowsFourTabsWithHomeFirstAndSendsLoggedOutUserToLogin() throws Exception {
        MainActivity main = start();
        // Only the first four fragments are checked, in the order the manager holds them.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments().subList(0, 4);
        assertTrue(fragments.get(0) instanceof ShouYeFragment && fragments.get(1) instanceof RenWuFragment
                && fragments.get(2) instanceof XiaoXiFragment && fragments.get(3) instanceof WoDeFragment);
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden() && fragments.get(2).isHidden() && fragments.get(3).isHidden());
        // A logged-out start shows the login toast and starts LoginActivity.
        assertEquals("请先登录", toast());
        started(main, LoginActivity.class);

        ((RadioButton) main.findViewById(R.id.rb_zixun)).setChecked(true);
        idle();
        // Checking the second radio button hides the home fragment and shows the second one,
        // instead of replacing fragments.
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());
    }

    @Test
    public void homeListPagesTheCitysJobsAndShowsTheFooterAfterTheLastPage() throws Exception {
        MainActivity main = start();
        List<ZhaoPingBeans> jobs = jobs(main);
        // The first page is 20 rows, all for the default city.
        assertEquals(20, jobs.size());
        for (ZhaoPingBeans job : jobs) {
            assertEquals("上海", job.getCity());
        }
        scrollToEnd(main);
        // One scroll adds the last page of 6, giving 26. The next scroll to the end shows the
        // footer, because no further page exists.
        waitFor(() -> jobs(main).size() == 26);
        scrollToEnd(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_footer).getVisibility());
        scrollToEnd(main);
        // A third scroll plus a 300 ms wait must leave 26 rows, so a finished list sends no
        // further request.
        Thread.sleep(300);
        idle();
        assertEquals(26, jobs(main).size());

        // pullToRefresh calls the listener directly. Refresh reloads page one and replaces the
        // rows rather than appending, so 26 drops back to 20, and the spinner must be off once
        // that answer is handled.
        pullToRefresh((SwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> jobs(main).size() == 20);
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void bannerTurnsItsThreePictures() throws Exception {
        MainActivity main = start();
        ConvenientBanner banner = main.findViewById(R.id.convenientBanner);
        assertEquals(0, banner.getCurrentItem());
        // Advancing the looper clock by 3100 ms moves the banner from page 0 to page 1, so its
        // turn delay fits within that span and only one turn happens in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void pickedCityComesBackAndTheListFollowsIt() throws Exception {
        MainActivity main = start();
        click(bar(main, R.id.tv_quyu));
        // A district is picked first, so the later city change can be seen resetting the district
        // label to the whole-city entry.
        popupList().performItemClick(null, 2, 2);
        click(bar(main, R.id.tv_city));
        // The city label starts the picker for a result and passes the current city as a City
        // extra.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("上海", ((City) request.getSerializableExtra(KeySet.CITY_NAME)).getName());

        // The picker is launched by hand from the captured intent, since Robolectric does not
        // start it.
        CityPickerActivity picker = launch(CityPickerActivity.class, request);
        assertEquals("当前城市：上海", ((TextView) picker.findViewById(R.id.tv_current_city)).getText().toString());
        GridView grid = picker.findViewById(R.id.gv_city);
        int beijing = -1;
        for (int i = 0; i < grid.getCount(); i++) {
            if ("北京".equals(grid.getItemAtPosition(i))) {
                beijing = i;
            }
        }
        // The index is found by scanning the grid's labels, so the test does not depend on where
        // that city sits in the grid.
        grid.performItemClick(null, beijing, beijing);
        assertTrue(picker.isFinishing());
        assertEquals(KeySet.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's result is fed back to main by hand. Main then sets both bar labels and
        // Datas.CURRENT_CITY, and reloads a 6-row list for the new city.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("北京", ((TextView) bar(main, R.id.tv_city)).getText().toString());
        assertEquals("全北京", ((TextView) bar(main, R.id.tv_quyu)).getText().toString());
        assertEquals("北京", Datas.CURRENT_CITY);
        waitFor(() -> jobs(main).size() == 6 && "北京".equals(jobs(main).get(0).getCity()));
    }

    @Test
    public void cityWithoutJobsShowsThePlaceholderRowAndNothingText() throws Exception {
        MainActivity main = start();
        click(bar(main, R.id.tv_city));
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // A City with no jobs is returned straight to main without opening the picker.
        shadowOf(main).receiveResult(request, KeySet.RESULT_OK,
                new Intent().putExtra(KeySet.CITY_NAME, new City("南京", "nanjing")));
        waitFor(() -> jobs(main).size() == 1);
        // No jobs is shown as one placeholder item with id "-1", not as an empty list.
        assertEquals("-1", jobs(main).get(0).getId());
        scrollToEnd(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_nothing).getVisibility());
        // the placeholder row opens nothing
        shadowOf(main).clearNextStartedActivities();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // With one data item, adapter position 2 is taken as the placeholder's row, after the
        // list's leading views.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    private static ListView popupList() {
        // The latest popup recorded by the shadow application is the one the previous click
        // opened, and it must still be showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(R.id.lv_pop_list);
    }

    @Test
    public void districtFilterListsTheCitysDistrictsAndReloadsTheListForThePick() throws Exception {
        MainActivity main = start();
        click(bar(main, R.id.tv_quyu));
        ListView districts = popupList();
        // 17 entries: the whole-city label first, checked by default, then 16 districts.
        assertEquals(17, districts.getCount());
        assertEquals("全上海", districts.getItemAtPosition(0));
        assertEquals(0, districts.getCheckedItemPosition());
        String district = (String) districts.getItemAtPosition(2);
        districts.performItemClick(null, 2, 2);
        assertEquals(district, ((TextView) bar(main, R.id.tv_quyu)).getText().toString());
        // After a pick, the label shows the district and every reloaded row carries that district
        // in its city field.
        waitFor(() -> district.equals(jobs(main).get(0).getCity()));
        for (ZhaoPingBeans job : jobs(main)) {
            assertEquals(district, job.getCity());
        }

        // a further page keeps the rows shown so far in place
        List<ZhaoPingBeans> firstPage = jobs(main);
        scrollToEnd(main);
        waitFor(() -> jobs(main).size() == 26);
        // The appended page keeps the first 20 rows equal and in order, compared element by
        // element with equals.
        assertEquals(firstPage, jobs(main).subList(0, 20));
        // a pick after paging reloads page 1, and the whole city drops the district
        click(bar(main, R.id.tv_quyu));
        // Position 0 is the whole-city entry. Picking it after paging must restart at page one.
        popupList().performItemClick(null, 0, 0);
        waitFor(() -> jobs(main).size() >= 20 && jobs(main).stream().allMatch(job -> "上海".equals(job.getCity())));
        // A distinct-id count equal to the row count means no job appears twice after the reload.
        assertEquals(jobs(main).size(), jobs(main).stream().map(ZhaoPingBeans::getId).distinct().count());

        click(bar(main, R.id.tv_paixu));
        ListView order = popupList();
        // The sort popup holds four entries, and the picked entry's label replaces the bar text.
        assertEquals(4, order.getCount());
        order.performItemClick(null, 2, 2);
        assertEquals("最新发布", ((TextView) bar(main, R.id.tv_paixu)).getText().toString());
    }

    @Test
    public void shortcutOpensTheCitysJobsOfThatKind() throws Exception {
        MainActivity main = start();
        // The shortcut is looked up on main directly, because its id does not clash with list
        // rows.
        click(main.findViewById(R.id.tv_in_home));
        ZhaoPingActivity list = next(main, ZhaoPingActivity.class);
        assertEquals("在家兼职", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_zhaoping_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // Every row of this kind has a title containing the character 家, and its first row opens
        // the detail for its own id.
        waitFor(() -> adapter.getItemCount() > 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertTrue(((ZhaoPingBeans) adapter.getItem(i)).getTitle().contains("家"));
        }
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = started(list, ZhaoPinInfoActivity.class);
        assertEquals(((ZhaoPingBeans) adapter.getItem(0)).getId(), detail.getStringExtra(KeySet.ZIXUN_ID));
    }

    @Test
    public void shortTermShortcutKeepsEveryJobOfThePage() throws Exception {
        // The list is launched directly with city and title extras. This kind keeps every job of a
        // page, so the counts are 20 and then 26.
        Intent intent = new Intent().putExtra(KeySet.CITY_NAME, "上海").putExtra(KeySet.KEY_TITLE, "短期兼职");
        ZhaoPingActivity list = launch(ZhaoPingActivity.class, intent);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.rv_zhaoping_list)).getAdapter();
        waitFor(() -> adapter.getItemCount() == 20);
        // the next page is added after the rows shown so far, which keep their places
        List<ZhaoPingBeans> firstPage = jobs(adapter);
        RecyclerView rv = list.findViewById(R.id.rv_zhaoping_list);
        // Scrolling to position 19, the last row of page one, triggers the next load.
        rv.scrollToPosition(19);
        idle();
        waitFor(() -> adapter.getItemCount() == 26);
        assertEquals(firstPage, jobs(adapter).subList(0, 20));
    }

    @Test
    public void titleUserIconOpensLoginOrTheUserCentre() throws Exception {
        MainActivity main = start();
        shadowOf(main).clearNextStartedActivities();
        // Before login the icon opens LoginActivity. After login stores a user through UserInfo,
        // it opens UserActivity showing the stored phone and nickname.
        click(bar(main, R.id.iv_title_right));
        started(main, LoginActivity.class);

        login("13800000000", "张三");
        click(bar(main, R.id.iv_title_right));
        UserActivity user = next(main, UserActivity.class);
        assertEquals("手机：13800000000", ((TextView) user.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("昵称：张三", ((TextView) user.findViewById(R.id.tv_name)).getText().toString());
    }
}
