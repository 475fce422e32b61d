/*
 * Shows the logged-in user's work-experience entries (GongZuoJingLi) in a list. A user who is not
 * logged in is sent to LoginActivity instead. init queries entries by phone: when there are none
 * it opens AddGongZuoJLActivity at once with request code 200, otherwise it fills the list. The
 * title-bar button also opens that screen. A return whose result code is 200 reruns init to
 * refresh the list.
 */
package com.tortalia.jzjk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.message.entity.GongZuoJingLi;
import com.tortalia.jzjk.adapters.RvAdapterOfJingLiList;
import com.tortalia.jzjk.adapters.SpacesItemDecoration;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.datas.UserInfo;

import java.util.List;

public class JingLiActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.rv_jingli_list)
    RecyclerView rv_jingli_list;
    /**
     * Reloaded on every init call, so it always reflects storage at the time of the latest
     * refresh.
     */
    List<GongZuoJingLi> workExperiences;
    @Override
    public int layoutId() {
        return R.layout.activity_jing_li;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so the caller receives KeySet.RESULT_OK whichever branch follows.
        setResult(KeySet.RESULT_OK);
        // In the not-logged-in branch init never runs, and the list stays without an adapter.
        if(!UserInfo.isLogin()){
            LoginActivity.start(this,LoginActivity.class);
        }else{
            init();
        }
    }

    private void init(){
        String userId=UserInfo.getUserInfo().getPhone();
        workExperiences=MyAplication.commonUtilsOfJingLi.queryBuilder(userId);
        if(workExperiences==null||workExperiences.size()==0){
            Intent intent =new Intent(this,AddGongZuoJLActivity.class);
            // Nothing is shown in the list in this case; this screen stays underneath and
            // refreshes when the add screen returns with code 200.
            startActivityForResult(intent,200);
        }else{
            initJingLiListView();
        }
    }
    private void initJingLiListView() {
        tv_title.setText("工作经历");
        iv_title_right.setVisibility(View.VISIBLE);
        iv_title_right.setImageResource(R.mipmap.add_jingli);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // init can run many times. Without this check every refresh would add another 10-unit
        // spacing decoration, and the gaps between items would stack.
        if (rv_jingli_list.getItemDecorationCount() == 0) {
            rv_jingli_list.addItemDecoration(new SpacesItemDecoration(10));
        }
        rv_jingli_list.setLayoutManager(linearLayoutManager);
        // A fresh adapter is built on every refresh over the newly queried list.
        RvAdapterOfJingLiList rvAdapterOfJingLiList = new RvAdapterOfJingLiList(workExperiences);
        rv_jingli_list.setAdapter(rvAdapterOfJingLiList);
    }

    @OnClick({R.id.iv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_right:
                Intent intent = new Intent(this, AddGongZuoJLActivity.class);
                // Sends -1L under KeySet.KEY_JINGLI_ID, whereas the launch from init sends no id
                // at all.
                intent.putExtra(KeySet.KEY_JINGLI_ID, -1L);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the result code also equals 200. Any other result, such as
        // RESULT_CANCELED from a back press, leaves the list as it was.
        if(requestCode== resultCode&&requestCode==200){//当前ac自己设置的状态码
            init();
        }
    }
}
