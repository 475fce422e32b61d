/*
 * Lists GongZuoJingLi entries, each showing a time range with a position line, a position name and
 * the work content, and gives every row delete and edit controls. Delete asks for confirmation,
 * then removes the entry through MyAplication.commonUtilsOfJingLi and from the list the adapter
 * was built with. Edit opens AddGongZuoJLActivity with the entry's id and expects a result back in
 * the hosting JingLiActivity.
 */
package com.tortalia.jzjk.adapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.message.entity.GongZuoJingLi;
import com.tortalia.jzjk.AddGongZuoJLActivity;
import com.tortalia.jzjk.JingLiActivity;
import com.tortalia.jzjk.MyAplication;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.constant.KeySet;

import java.util.List;

public class RvAdapterOfJingLiList extends BaseQuickAdapter<GongZuoJingLi, BaseViewHolder> {
    /**
     * Holds the same list reference passed to the constructor, so removing from it changes the
     * adapter's data directly.
     */
    List<GongZuoJingLi> jingLiList;

    public RvAdapterOfJingLiList(@Nullable List<GongZuoJingLi> data) {
        super(R.layout.item_jingli_list, data);
        jingLiList= data;
    }

    @Override
    protected void convert(BaseViewHolder helper,final GongZuoJingLi item) {
        // Joins begin and end with 至, then adds the gangwei value after a comma; for example,
        // begin 2015.03, end 2017.06 and gangwei X give "2015.03至2017.06,X".
        helper.setText(R.id.tv_time_and_gw, item.getBegin_time()+"至"+item.getEnd_time()+","+item.getGangwei());
        helper.setText(R.id.tv_gangwei_name, item.getGangwei_name());
        helper.setText(R.id.tv_gangwei_miaosu, item.getWork_content());
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder normalDialog =
                        new AlertDialog.Builder(mContext);
                normalDialog.setTitle("提示");
                normalDialog.setMessage("确定删除该工作经历吗？");
                normalDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The stored record is deleted first, then the in-memory entry,
                                // and notifyDataSetChanged redraws all rows because the removed
                                // index is not tracked.
                                MyAplication.commonUtilsOfJingLi.deletemsg(item);
                                jingLiList.remove(item);
                                notifyDataSetChanged();
                            }
                        });
                normalDialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                normalDialog.show();
            }
        });
        helper.getView(R.id.iv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(mContext,AddGongZuoJLActivity.class);
                // The id travels as an extra, and the cast below requires the adapter's context to
                // be a JingLiActivity, which receives the result under request code 200.
                intent.putExtra(KeySet.KEY_JINGLI_ID, item.getId());
                ((JingLiActivity)mContext).startActivityForResult(intent,200);
            }
        });
    }
}
