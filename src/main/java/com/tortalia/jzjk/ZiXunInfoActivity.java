/*
 * Loads one article by the id passed in the Intent and shows its title and HTML body, whose images
 * can be tapped to open a preview. onCreate creates the handler, reads the id and calls initData,
 * whose response sets both title views, clears the shared image url list and hands the HTML to
 * showHtml. showHtml parses the HTML on a background thread with HtmlSpanner and posts the result
 * to the main thread. The handler, also given to HtmlSpanner, records image urls and, on an image
 * tap, starts the preview at that image's index.
 */
package com.tortalia.jzjk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tortalia.basemodle.BaseBean.ZiXunInfoBean;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.basemodle.http.ApiRetrofit;
import com.tortalia.basemodle.http.BaseObserver;
import com.tortalia.jzjk.constant.KeySet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.ImgPreviewActivity;
import net.nightwhistler.htmlspanner.MyImageSpan;

import okhttp3.ResponseBody;

public class ZiXunInfoActivity extends BaseActivity {

    @BindView(R.id.tv_zixun_info_title)
    TextView tv_zixun_info_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Created in onCreate on the main thread, so its messages are handled on the main thread.
     */
    MyHandler handler;
    private String id;

    private void showHtml(String strHtml) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 实例化DisplayMetrics对象
                DisplayMetrics dm = new DisplayMetrics();
                // 获取当前屏幕的显示数据
                getWindowManager().getDefaultDisplay().getMetrics(dm);

                // Parsing runs on this background thread; only the finished Spannable is handed to
                // the main thread.
                final HtmlSpanner htmlSpanner = new HtmlSpanner(ZiXunInfoActivity.this, dm.widthPixels, handler);
                final Spannable spannable = htmlSpanner.fromHtml(strHtml);
                // Views may only be changed on the main thread, hence the post back before setting
                // the text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_content.setText(spannable);
                        // LinkMovementMethod makes clickable spans in the text respond to taps;
                        // without it they would not react.
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

                    }
                });
            }
        }).start();

    }

    /**
     * what 1 carries an image url string; what 2 carries a MyImageSpan and opens the preview.
     * imageUrls is static, so all instances share it; it is cleared once per article, before its
     * pictures are reported.
     */
    static class MyHandler extends Handler {
        static ArrayList<String> imageUrls = new ArrayList<>();
        ZiXunInfoActivity activity;

        MyHandler(ZiXunInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    String url = (String) msg.obj;
                    Log.e("jj", "url>>" + url);
                    imageUrls.add(url);
                    break;
                case 2:
                    MyImageSpan image = (MyImageSpan) msg.obj;
                    // If the tapped url is not in the list, position stays 0 and the preview opens
                    // at the first image; with duplicate urls the first match wins. Example: urls
                    // [a, b, c] and a tap on b gives position 1.
                    int position = 0;
                    for (int i = 0; i < imageUrls.size(); i++) {
                        if (image.getUrl().equals(imageUrls.get(i))) {
                            position = i;
                            break;
                        }
                    }
                    Log.e("jj", "position>>" + position);

                    Intent imgIntent = new Intent(activity, ImgPreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // The preview receives the whole shared list plus the index, wrapped in a
                    // Bundle stored under the extra key "b".
                    bundle.putStringArrayList("imglist", imageUrls);
                    imgIntent.putExtra("b", bundle);
                    activity.startActivity(imgIntent);
                    break;


            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handler is created before initData, so showHtml never passes a null handler to
        // HtmlSpanner.
        handler = new MyHandler(this);
        // The id is read before initData, which sends it with the request.
        id = getIntent().getStringExtra(KeySet.ZIXUN_ID);
        initData();
    }

    private void initData() {
        ApiRetrofit.getInstance(true).getApiService()
                .getZiXunInfo(ApiConstants.getZixun_info(ApiConstants.isOnLine), id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this, true) {
                    @Override
                    public void onHandleNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();

                            ZiXunInfoBean bean = new Gson().fromJson(json, ZiXunInfoBean.class);
                            ZiXunInfoBean.DataBean data = bean.getData();
                            tv_zixun_info_title.setText(data.getTitle());
                            tv_title.setText(data.getTitle());
                            String content = data.getContent();
                            // This runs on the main thread before the parsing thread starts, so no
                            // url message from this article can be handled ahead of the clear.
                            MyHandler.imageUrls.clear();
                            showHtml(content);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_choise_city;
    }
}
