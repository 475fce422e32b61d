/*
 * Shows one part-time job posting. onCreate reads the posting id from the intent, prepares the
 * related-postings list and calls initData, which fetches the posting and fills in or hides each
 * detail field. When the posting has body content, that HTML is converted to spans off the main
 * thread with MyHandler attached, six shuffled surnames are shown, and up to six postings from the
 * same city are added to the shared mBeans list behind the related-list adapter. Tapping the phone
 * line places a call; on API 23 and later it may first request permission, with the pending call
 * kept in callIntent.
 */
package com.tortalia.jzjk;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.basemodle.http.ApiRetrofit;
import com.tortalia.basemodle.http.BaseObserver;
import com.tortalia.jzjk.adapters.RvAdapterOfZhaoPing;
import com.tortalia.jzjk.adapters.SpacesItemDecoration;
import com.tortalia.jzjk.adapters.XingAdapterOfZhaoPingInfo;
import com.tortalia.jzjk.beans.ZhaoPinInfoBean;
import com.tortalia.jzjk.beans.ZhaoPingBeans;
import com.tortalia.jzjk.constant.Datas;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.utils.DataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.ImgPreviewActivity;
import net.nightwhistler.htmlspanner.MyImageSpan;

import okhttp3.ResponseBody;

public class ZhaoPinInfoActivity extends BaseActivity {
    @BindView(R.id.rv_xing)
    RecyclerView rv_xing;
    @BindView(R.id.rv_kanleyoukan)
    RecyclerView rv_kanleyoukan;
    @BindView(R.id.ll_include_gg)
    View ll_include_gg;
    @BindView(R.id.jianzhi_xqq)
    TextView jianzhi_xqq;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_baoming)
    TextView tv_baoming;
    @BindView(R.id.tv_zixun_gz)
    TextView tv_zixun_gz;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_xinzi)
    TextView tv_xinzi;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_zixun_info_title)
    TextView tv_zixun_info_title;
    @BindView(R.id.tv_zhaopin_info)
    TextView tv_info;


    /**
     * Posting id taken from the KeySet.ZIXUN_ID extra in onCreate and sent as the detail request
     * argument.
     */
    private String id;
    /**
     * Holds the ACTION_CALL intent built by the last phone tap, so onRequestPermissionsResult can
     * start it once permission is granted; null until the phone line is tapped.
     */
    private Intent callIntent;
    /**
     * Created in onCreate and passed to every HtmlSpanner built in showHtml.
     */
    MyHandler handler;
    RvAdapterOfZhaoPing zhaoPingAdapter;
    /**
     * Full result of the latest related-postings fetch; getKlyk clears it at the start of each
     * response.
     */
    List<ZhaoPingBeans> allBeans = new ArrayList<>();
    /**
     * The same list instance the related adapter was built with in setRvKlyk, so entries getKlyk
     * adds here appear after notifyDataSetChanged.
     */
    private List<ZhaoPingBeans> mBeans = new ArrayList<>();
    @OnClick({R.id.tv_baoming, R.id.tv_zixun_gz})
    public void onClick(View v){
        // Both buttons open KeFuWebViewActivity with no extras; onCreate makes them visible only
        // when ApiConstants.isOnLine is true.
        switch (v.getId()) {
            case R.id.tv_baoming:
                Intent bao = new Intent(this,KeFuWebViewActivity.class);
                startActivity(bao);
                break;
            case R.id.tv_zixun_gz:
                Intent gz = new Intent(this,KeFuWebViewActivity.class);
                startActivity(gz);
                break;
        }

    }
    /**
     * 在后台线程把HTML转换成Spannable，再显示到详情文本中
     */
    private void showHtml(final String result) {

        // The HTML-to-span conversion runs on a new thread, then hands the result to the main
        // thread, because views may only be changed there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics dm = new DisplayMetrics();
                // The screen width in pixels is passed to HtmlSpanner together with the handler
                // that receives image messages.
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                HtmlSpanner spanner = new HtmlSpanner(ZhaoPinInfoActivity.this, dm.widthPixels,handler);
                final Spannable htmlSpan = spanner.fromHtml(result);
                ZhaoPinInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_info.setText(htmlSpan);
                        // LinkMovementMethod lets clickable spans in the text respond to taps.
                        tv_info.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                });
            }
        }).start();
    }

    //处理图片点击事件
    static class MyHandler extends Handler {
        /**
         * Image URLs in the order their what-1 messages arrive; a what-2 message looks up the
         * tapped image's index in this list.
         */
        ArrayList<String> imageUrls = new ArrayList<>();
        /**
         * Strong reference to the activity, used to start the preview screen.
         */
        ZhaoPinInfoActivity activity;

        MyHandler(ZhaoPinInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://得到所有图片url
                    // A what-1 message carries a URL string, which is appended; duplicates are
                    // kept.
                    String url = (String) msg.obj;
                    Log.e("jj","url>>"+url);
                    imageUrls.add(url);
                    break;
                case 2://跳转到大图预览页面
                    MyImageSpan imageSpan = (MyImageSpan) msg.obj;
                    // Keeps 0 if the tapped span's URL is not in the list. Example: with URLs [a,
                    // b, c] and b tapped, the loop stops at i = 1.
                    int position = 0;
                    for (int i = 0; i < imageUrls.size(); i++) {
                        if (imageSpan.getUrl().equals(imageUrls.get(i))) {
                            position = i;
                            break;
                        }
                    }
                    Log.e("jj","position>>"+position);


                    Intent intent = new Intent(activity, ImgPreviewActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("position", position);
                    // The whole URL list is sent so the preview can start at the tapped image and
                    // page through the others.
                    b.putStringArrayList("imglist", imageUrls);
                    intent.putExtra("b", b);
                    activity.startActivity(intent);
                    break;
            }
        }

    }

    /**
     * 从姓氏列表中随机取出六个
     */
    private List<String> getXing(){
        List<String> s = new ArrayList<>();
        // Datas.xing must hold at least six space-separated entries, or the get calls below throw
        // IndexOutOfBoundsException.
        String[] split = Datas.xing.split(" ");
        for (int i = 0; i < split.length; i++) {
            s.add(split[i]);
        }
        // Shuffling first and then taking indices 0 to 5 gives six distinct entries in random
        // order on each call.
        Collections.shuffle(s);
        List<String> people = new ArrayList<>();
        people.add(s.get(0));
        people.add(s.get(1));
        people.add(s.get(2));
        people.add(s.get(3));
        people.add(s.get(4));
        people.add(s.get(5));
        return people;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler has to exist before initData, because showHtml hands it to HtmlSpanner.
        handler = new MyHandler(this);

        Intent intent = getIntent();
         id = intent.getStringExtra(KeySet.ZIXUN_ID);
        tv_title.setVisibility(View.VISIBLE);
        // The detail text stays hidden until initData receives non-empty content.
        tv_info.setVisibility(View.GONE);
        tv_title.setText("岗位详情");
        if (ApiConstants.isOnLine){
            tv_baoming.setVisibility(View.VISIBLE);
            tv_zixun_gz.setVisibility(View.VISIBLE);
        }

        // Must run before initData, so zhaoPingAdapter already exists when getKlyk's response
        // calls notifyDataSetChanged.
        setRvKlyk();
        initData();
    }

    private void initData() {

        // The request runs on a new thread; observeOn moves onHandleNext to the main thread, where
        // the views below can be updated.
        ApiRetrofit.getInstance(true).getApiService()
                .getZhaoPinInfo(ApiConstants.getZhaopin_info(ApiConstants.isOnLine),id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(ZhaoPinInfoActivity.this,true) {
                    @Override
                    public void onHandleNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            ZhaoPinInfoBean bean =new Gson().fromJson(json, ZhaoPinInfoBean.class);
                            final ZhaoPinInfoBean.DataBean info = bean.getData();
                            // If the response has no data object, every view keeps its onCreate
                            // state.
                            if (info != null) {
                                // Every field follows the same rule: show it with its label when
                                // isStrEmpty is false, otherwise hide its view entirely.
                                if (!isStrEmpty(info.getTitle())){
                                    tv_zixun_info_title.setText(info.getTitle());
                                }else {
                                    tv_zixun_info_title.setVisibility(View.GONE);
                                }
                                if (!isStrEmpty(info.getCity())){
                                    tv_address.setText("兼职地区："+info.getCity());
                                }else {
                                    tv_address.setVisibility(View.GONE);
                                }
                                if (!isStrEmpty(info.getType())){
                                    tv_type.setText("兼职类别："+info.getType());
                                }else {
                                    tv_type.setVisibility(View.GONE);
                                }
                                if (!isStrEmpty(info.getWage())){
                                    tv_xinzi.setText("工资待遇："+info.getWage());
                                }else {
                                    tv_xinzi.setVisibility(View.GONE);
                                }
                                if (!isStrEmpty(info.getTime())){
                                    tv_time.setText("发布时间："+info.getTime());
                                }else {
                                    tv_time.setVisibility(View.GONE);
                                }
                                if (!isStrEmpty(info.getCompany())){
                                    tv_company.setText("招聘单位："+info.getCompany());
                                }else {
                                    tv_company.setVisibility(View.GONE);
                                }

                                if (!isStrEmpty(info.getPhone())){
                                    // The phone number is joined in before format runs, and the %s
                                    // is filled with the call label, which Html.fromHtml shows in
                                    // orange after the number.
                                    String s = String.format("联系电话 ："+info.getPhone()+"<font color=\"#ef8605\">%s","拨打号码");
                                    tv_tel.setText(Html.fromHtml(s));
                                    tv_tel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The intent is kept in the field rather than a local,
                                            // so a permission grant arriving later can still start
                                            // it.
                                            callIntent = new Intent(Intent.ACTION_CALL);
                                            Uri data = Uri.parse("tel:" + info.getPhone());
                                            callIntent.setData(data);
                                            callPhone(callIntent);
                                        }
                                    });
                                }else {
                                    tv_tel.setVisibility(View.GONE);
                                }


                                if (!isStrEmpty(info.getWechat())){
                                    tv_wechat.setText("微信："+info.getWechat());
                                }else {
                                    tv_wechat.setVisibility(View.GONE);
                                }

                                String content = info.getContent();
                                // Body HTML, the surname row and the same-city list are shown only
                                // when the content is non-empty.
                                if (!isStrEmpty(content)) {
                                    tv_info.setVisibility(View.VISIBLE);
                                    showHtml(content);
                                    ll_include_gg.setVisibility(View.VISIBLE);
                                    setRvOfXing();
                                    getKlyk(info.getCity());

                                }

                            }
                        } catch (IOException e) {
                            // If reading the body fails, the views stay as they were.
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void getKlyk(String city) {
        // With an empty city no request is made, and the related list stays empty.
        if (!isStrEmpty(city)) {
            // Asks for the city's postings, passing 1 and 30 as the last two arguments.
            ApiRetrofit.getInstance(false).getApiService()
                    .getZhaoPing(ApiConstants.getZhaoPin(ApiConstants.isOnLine), city, 1, 30)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ResponseBody>(ZhaoPinInfoActivity.this, true) {
                        @Override
                        public void onHandleNext(@NonNull ResponseBody responseBody) {
                            // allBeans is cleared, but mBeans is only appended to.
                            allBeans.clear();
                            try {
                                String json = responseBody.string();
                                List<ZhaoPingBeans> beans = new DataUtil<ZhaoPingBeans>() {
                                }.zhuanHua(json);
                                allBeans.addAll(beans);
                                // After shuffling, at most six entries are copied. Example: 30
                                // results give the first 6 of the shuffled list, and 4 results
                                // give all 4.
                                if (allBeans.size() > 0) {
                                    Collections.shuffle(allBeans);
                                    if (allBeans.size() > 6) {
                                        for (int i = 0; i < 6; i++) {
                                            mBeans.add(allBeans.get(i));
                                        }
                                    } else {
                                        for (int i = 0; i < allBeans.size(); i++) {
                                            mBeans.add(allBeans.get(i));
                                        }
                                    }
                                    // zhaoPingAdapter is set in onCreate through setRvKlyk, so it
                                    // is normally non-null here.
                                    if (mBeans.size() > 0 && zhaoPingAdapter != null) {
                                        zhaoPingAdapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }

    private boolean isStrEmpty(String str){
        // True for null, for the literal text "null" after trimming (for example " null "), and
        // for blank strings such as "  ".
        return str==null||"null".equals(str.trim())||TextUtils.isEmpty(str.trim());
    }

    private void setRvOfXing(){
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds one more decoration each time it is called; initData calls it once per load with
        // non-empty content.
        rv_xing.addItemDecoration(new SpacesItemDecoration(8));
        rv_xing.setLayoutManager(lm);
        rv_xing.setAdapter(new XingAdapterOfZhaoPingInfo(getXing()));
    }

    private void setRvKlyk() {
        zhaoPingAdapter = new RvAdapterOfZhaoPing(R.layout.zhaoping_item, mBeans);
        // Vertical scrolling is turned off for the related list.
        LinearLayoutManager lm = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止竖向滑动
            }
        };
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_kanleyoukan.setLayoutManager(lm);
        rv_kanleyoukan.setAdapter(zhaoPingAdapter);
        zhaoPingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a fresh instance of this screen for the tapped posting and finishes the
                // current one.
                Intent intent = new Intent(ZhaoPinInfoActivity.this, ZhaoPinInfoActivity.class);
                ZhaoPingBeans bean = (ZhaoPingBeans) adapter.getItem(position);
                intent.putExtra(KeySet.ZIXUN_ID,bean.getId());
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 打电话
     */
    public void callPhone(Intent intent) {
        // Below API 23 the call starts at once; from API 23 on, a missing CALL_PHONE grant
        // triggers a request, and the call waits in callIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 200 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 200);
            } else {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_zhaopin_info;
    }
    private boolean isHavePermission(int[] grantResults) {
        boolean permission = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permission = true;
            } else {
                permission = false;
            }
        }
        return permission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only requests with code 200, those made by callPhone, start the stored call intent.
        if (requestCode == 200) {
            if (grantResults.length > 0 && isHavePermission(grantResults)) {
                startActivity(callIntent);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
