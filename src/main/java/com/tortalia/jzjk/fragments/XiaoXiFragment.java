/*
 * Shows a list of stored messages when the user is logged in, and a not-logged-in notice
 * otherwise. setRv builds the adapter over xiaoXiBeans, and initData refills that same list from
 * the message store through MyAplication.commonUtils. Message events from EventBus are saved to
 * the store and trigger a reload, and tapping an item marks it read and may open another screen.
 * The fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.tortalia.jzjk.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.message.entity.Message;
import com.tortalia.jzjk.KeFuWebViewActivity;
import com.tortalia.jzjk.MessageActivity;
import com.tortalia.jzjk.MyAplication;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.adapters.RvAdapterOfXiaoXi;
import com.tortalia.jzjk.datas.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XiaoXiFragment extends BaseFragment {
    @BindView(R.id.rv_xiaoxi)
    RecyclerView rv_xiaoxi;
    private RvAdapterOfXiaoXi adapterOfXiaoXi;
    /**
     * The adapter holds this exact list, so it is only cleared and refilled, never reassigned; a
     * new list object would not reach the adapter.
     */
    private List<Message> xiaoXiBeans = new ArrayList<>();
    @BindView(R.id.tv_no_login)
    TextView tv_no_login;

    @Override
    public int layoutId() {
        return R.layout.fragment_xiaoxi;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setRv();
    }

    private void setRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_xiaoxi.setLayoutManager(layoutManager);
        adapterOfXiaoXi = new RvAdapterOfXiaoXi(xiaoXiBeans);
        adapterOfXiaoXi.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Message message = (Message) adapter.getItem(position);
                // A null read flag counts as unread; the item is saved as read and the list is
                // redrawn before any screen opens.
                if (  message.getIsRead() == null || !message.getIsRead()){
                    message.setIsRead(true);
                    MyAplication.commonUtils.updatemsg(message);
                    adapterOfXiaoXi.notifyDataSetChanged();
                }
                // Only ids 1 and 2 open a screen; any other message is just marked read.
                if(message.getId()==1){
                    Intent intent = new Intent(getContext(), MessageActivity.class);
                    startActivity(intent);
                }
                if(message.getId()==2){
                    startActivity( new Intent(getActivity(), KeFuWebViewActivity.class));
                }
            }
        });
        rv_xiaoxi.setAdapter(adapterOfXiaoXi);
    }

    //最新消息信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(Message message) {
        //数据库获取对应消息实体
        Message storedMessage = MyAplication.commonUtils.listOnemsg(message.getId());
        if(storedMessage!=null){
            //表示数据库有此消息，更新内容
            MyAplication.commonUtils.updatemsg(message);
        }else {
            //表示数据库中没有，增加消息
            MyAplication.commonUtils.insertmsg(message);
        }
        // Re-reads the whole store instead of patching xiaoXiBeans, so the list matches whatever
        // the store now holds; delivery on the main thread lets this touch the views and adapter
        // directly.
        initData();
    }

    @Override
    public void initData() {
        // Relies on setRv having already created adapterOfXiaoXi, since the logged-in path
        // notifies it.
        if (!UserInfo.isLogin()) {
            rv_xiaoxi.setVisibility(View.GONE);
            tv_no_login.setVisibility(View.VISIBLE);
        } else {
            rv_xiaoxi.setVisibility(View.VISIBLE);
            tv_no_login.setVisibility(View.GONE);
            List<Message> list = MyAplication.commonUtils.listAll();
            // A null or empty result returns before the clear, so whatever xiaoXiBeans already
            // held stays on screen.
            if (list == null || list.size() <= 0) {
                return;
            }
            xiaoXiBeans.clear();
            xiaoXiBeans.addAll(list);
            adapterOfXiaoXi.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
