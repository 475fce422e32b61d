/*
 * Checks the job detail, the news article and the picture preview through the app's own views and
 * the local server's answers. openJob launches the detail with a job id. It then waits until the
 * description holds exactly one clickable picture span and the related-jobs list holds six rows,
 * so every later assertion runs on a fully loaded screen. Picture spans are found as
 * ClickableSpans over the whole text. Firing one must start ImgPreviewActivity with a bundle named
 * "b" that carries the clicked index and the full picture list. The preview test builds that
 * bundle itself and checks that the pager opens on the given index.
 */
package com.tortalia.jzjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.jzjk.beans.ZhaoPingBeans;
import com.tortalia.jzjk.constant.Datas;
import com.tortalia.jzjk.constant.KeySet;

import java.util.ArrayList;
import java.util.Arrays;

import net.nightwhistler.htmlspanner.ImgPreviewActivity;

import org.junit.Test;

/**
 * The job detail, the news and the picture preview.
 */
public class DetailTest extends JobsTestBase {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ClickableSpan[] pictures(TextView view) {
        CharSequence text = view.getText();
        // Text that is not Spanned, such as before the HTML has been rendered, yields an empty
        // array, so waits on the span count keep polling instead of failing.
        return text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
    }

    private ZhaoPinInfoActivity openJob(String id) throws Exception {
        ZhaoPinInfoActivity detail = launch(ZhaoPinInfoActivity.class, new Intent().putExtra(KeySet.ZIXUN_ID, id));
        // Both conditions are needed because the body and the related list fill separately, and
        // either may arrive last.
        waitFor(() -> pictures((TextView) detail.findViewById(R.id.tv_zhaopin_info)).length == 1
                && ((RecyclerView) detail.findViewById(R.id.rv_kanleyoukan)).getAdapter().getItemCount() == 6);
        return detail;
    }

    @Test
    public void jobDetailShowsItsFieldsSurnamesAndSameCityJobs() throws Exception {
        ZhaoPinInfoActivity detail = openJob("1004");
        assertEquals("家政保洁钟点工", text(detail, R.id.tv_zixun_info_title));
        assertEquals("兼职地区：上海", text(detail, R.id.tv_address));
        assertEquals("招聘单位：上海洁家家政", text(detail, R.id.tv_company));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_wechat).getVisibility());
        assertTrue(text(detail, R.id.tv_zhaopin_info).contains("居家清洁整理"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_baoming).getVisibility());

        BaseQuickAdapter surnames = (BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.rv_xing)).getAdapter();
        assertEquals(6, surnames.getItemCount());
        // Each of the six surname entries must be one of the space-separated words of Datas.xing;
        // their order is not checked.
        for (int i = 0; i < 6; i++) {
            assertTrue(Arrays.asList(Datas.xing.split(" ")).contains((String) surnames.getItem(i)));
        }
        RecyclerView others = detail.findViewById(R.id.rv_kanleyoukan);
        ZhaoPingBeans other = (ZhaoPingBeans) ((BaseQuickAdapter) others.getAdapter()).getItem(0);
        assertEquals("上海", other.getCity());
        // A related row starts a new detail for that job's id and finishes the current detail
        // instead of stacking another one on top.
        others.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(other.getId(), started(detail, ZhaoPinInfoActivity.class).getStringExtra(KeySet.ZIXUN_ID));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void phoneLineAsksForThePermissionThenDials() throws Exception {
        ZhaoPinInfoActivity detail = openJob("1004");
        click(detail.findViewById(R.id.tv_tel));
        // The first tap only requests CALL_PHONE. The dial intent comes from
        // onRequestPermissionsResult, which is driven here by hand with request code 200 after the
        // permission is granted on the shadow application.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(200, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13611110004", call.getDataString());
    }

    @Test
    public void onlineSignUpAndEnquiryOpenCustomerService() throws Exception {
        // Online mode makes the enquiry link visible and the sign-up button usable; offline, the
        // sign-up button stays GONE. closeApp resets the flag afterwards.
        ApiConstants.isOnLine = true;
        ZhaoPinInfoActivity detail = openJob("1004");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_zixun_gz).getVisibility());
        click(detail.findViewById(R.id.tv_baoming));
        started(detail, KeFuWebViewActivity.class);
    }

    @Test
    public void newsCardOpensTheArticleAndEachPictureOpensThePreviewOnIt() throws Exception {
        MainActivity main = launch(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_zixun)).setChecked(true);
        RecyclerView grid = main.findViewById(R.id.rv_zixun_activity);
        waitFor(() -> grid.getAdapter().getItemCount() == 8 && grid.findViewHolderForAdapterPosition(0) != null);
        // Drops intents started while main launched, so next returns the one started by the card
        // click.
        shadowOf(main).clearNextStartedActivities();
        click(grid.findViewHolderForAdapterPosition(0).itemView);

        ZiXunInfoActivity article = next(main, ZiXunInfoActivity.class);
        TextView content = article.findViewById(R.id.tv_content);
        waitFor(() -> pictures(content).length == 2);
        String title = text(article, R.id.tv_zixun_info_title);
        assertTrue(title.length() > 0);
        assertEquals(title, text(article, R.id.tv_title));
        for (int i = 0; i < 2; i++) {
            // Each span is fired directly through onClick on its TextView. After idling, the
            // started preview must carry that span's index and a list of both pictures.
            pictures(content)[i].onClick(content);
            idle();
            Bundle b = started(article, ImgPreviewActivity.class).getBundleExtra("b");
            assertEquals(i, b.getInt("position"));
            assertEquals(2, b.getStringArrayList("imglist").size());
        }
    }

    @Test
    public void previewShowsTheGivenPictureOfTheList() {
        Bundle b = new Bundle();
        b.putInt("position", 1);
        b.putStringArrayList("imglist", new ArrayList<>(Arrays.asList("http://127.0.0.1:8080/img/a.png", "http://127.0.0.1:8080/img/b.png")));
        ImgPreviewActivity preview = launch(ImgPreviewActivity.class, new Intent().putExtra("b", b));
        // The pager is reached by position as the first child of the content root's first child,
        // so this depends on the preview's view layout.
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // Position 1 from the bundle must become the pager's current item, the second of the two
        // pictures.
        assertEquals(1, pager.getCurrentItem());
    }
}
