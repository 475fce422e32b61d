/*
 * Shows a single-choice list of names in a full-width popup below an anchor view. It checks
 * selectedIndex in advance when that index is in range. On a tap it reports the position to the
 * callback and closes. Each call inflates a new layout and stores the new popup in popupWindow,
 * which the item listener reads when it fires. Tapping outside also dismisses it.
 */
package com.tortalia.jzjk.mycustoomview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tortalia.jzjk.R;

import java.util.List;

/**
 * 下拉单选列表, 布局中需有 ListView R.id.lv_pop_list
 */
public class QuYuPopwindow {
    private PopupWindow popupWindow;

    public interface ClickItemCallBack {
        void clickItem(int position);
    }

    public void showPopWindow(Context context, int layoutId, View anchor, List<String> names,
                              int selectedIndex, final ClickItemCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ListView listView = view.findViewById(R.id.lv_pop_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, names));
        // An index of -1, or one past the end, just shows nothing checked.
        if (selectedIndex >= 0 && selectedIndex < names.size()) {
            listView.setItemChecked(selectedIndex, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (callBack != null) {
                    callBack.clickItem(position);
                }
                // popupWindow is assigned below before the popup is shown, so it is set by the
                // time a tap reaches this line.
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable lets the outside touch dismiss the popup on older Android
        // versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAsDropDown(anchor);
    }
}
