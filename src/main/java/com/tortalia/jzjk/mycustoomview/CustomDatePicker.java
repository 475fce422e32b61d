/*
 * Builds a dialog of NumberPickers for year, month and day, plus hour and minute after
 * showSpecificTime(true). It returns the choice through ResultHandler as "yyyy-MM-dd HH:mm". The
 * calendar cur holds the current choice. Each picker change goes through readPickers, which copies
 * the pickers into cur, and then refresh, which clamps cur to start..end and narrows each picker's
 * range. The flags must be set before show, because show builds the pickers from them.
 */
package com.tortalia.jzjk.mycustoomview;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期(时间)选择对话框, 日期格式 "yyyy-MM-dd HH:mm", 可选范围 startDate..endDate
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final ResultHandler handler;
    /**
     * All three calendars start at the moment of construction, and a string that setTime cannot
     * parse leaves that moment in place.
     */
    private final Calendar start = Calendar.getInstance(), end = Calendar.getInstance(), cur = Calendar.getInstance();
    /**
     * showTime decides whether the hour and minute pickers exist, and loop decides whether the
     * pickers wrap past their ends.
     */
    private boolean showTime, loop = true;
    private NumberPicker year, month, day, hour, minute;
    AlertDialog dialog;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        setTime(start, startDate);
        setTime(end, endDate);
        // A range given backwards is collapsed to the single moment start, so the range is never
        // empty.
        if (start.after(end)) {
            end.setTimeInMillis(start.getTimeInMillis());
        }
    }

    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * time: "yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm", 超出范围时取边界
     */
    public void show(String time) {
        setTime(cur, time);
        // Without time, all three calendars move to midnight so that before/after compare dates
        // only. For example, a start of "2020-01-05 18:00" still allows 2020-01-05.
        if (!showTime) {
            clearTime(start);
            clearTime(end);
            clearTime(cur);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // Each show creates new pickers, so the fields always point at the current dialog.
        year = addPicker(layout);
        month = addPicker(layout);
        day = addPicker(layout);
        if (showTime) {
            hour = addPicker(layout);
            minute = addPicker(layout);
        }
        // refresh must run before the dialog appears so that every picker already has its bounds
        // and value.
        refresh();
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择日期")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Reading once more makes cur match the pickers even if no change event
                        // has fired since show.
                        readPickers();
                        // FORMAT is used even when time is hidden, so a date-only choice comes
                        // back ending in " 00:00".
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(cur.getTime()));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    private NumberPicker addPicker(LinearLayout layout) {
        NumberPicker p = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only by scrolling.
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readPickers();
            }
        });
        // Width 0 with weight 1 splits the row evenly among the pickers.
        layout.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    // 从选择器读值(日超出当月天数时取月末), 再按范围修正
    private void readPickers() {
        // The day is set to 1 first so that changing the month cannot roll over. For example,
        // picking February with day 31 still on the day picker would otherwise give a March date.
        cur.set(year.getValue(), month.getValue() - 1, 1);
        // The day is capped at the month's last day. With pickers 2021, 2, 31, cur becomes
        // 2021-02-01 and then the 28th.
        cur.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), cur.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (showTime) {
            cur.set(Calendar.HOUR_OF_DAY, hour.getValue());
            cur.set(Calendar.MINUTE, minute.getValue());
        }
        refresh();
    }

    // 限制 cur 在范围内, 并按边界更新各选择器的范围
    private void refresh() {
        // cur is clamped first, so the range code below always works on a value inside start..end.
        if (cur.before(start)) {
            cur.setTimeInMillis(start.getTimeInMillis());
        } else if (cur.after(end)) {
            cur.setTimeInMillis(end.getTimeInMillis());
        }
        // A field is limited by start (or end) only while every higher field equals start's
        // (end's). Otherwise it gets its natural range. For example, with start 2020-03-15 and cur
        // 2020-03-20, the day picker runs 15..31; with cur in April, it runs from 1.
        boolean atStart = true, atEnd = true;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        // The day maximum comes from cur's month, for example 29 for February 2020.
        int[] max = {end.get(Calendar.YEAR), 11, cur.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59};
        int[] min = {start.get(Calendar.YEAR), 0, 1, 0, 0};
        NumberPicker[] pickers = {year, month, day, hour, minute};
        for (int i = 0; i < (showTime ? 5 : 3); i++) {
            // Calendar.MONTH counts 0..11, so only the month picker adds 1 and shows 1..12.
            int f = fields[i], v = cur.get(f), offset = i == 1 ? 1 : 0;
            int lo = atStart ? start.get(f) : min[i], hi = atEnd ? end.get(f) : max[i];
            NumberPicker p = pickers[i];
            // 先放大max, 避免中途 min > max
            p.setMaxValue(Math.max(hi + offset, p.getMaxValue()));
            p.setMinValue(lo + offset);
            p.setMaxValue(hi + offset);
            // The value is set after the bounds are final, so it lands inside them.
            p.setValue(v + offset);
            p.setWrapSelectorWheel(loop);
            // The flags are updated after this field is set, so they describe all fields above the
            // next one.
            atStart &= v == start.get(f);
            atEnd &= v == end.get(f);
        }
    }

    /**
     * Tries the full format first and then the date-only one. If both fail, including on a null
     * string, the calendar is left as it was.
     */
    private static void setTime(Calendar c, String s) {
        for (String f : new String[]{FORMAT, "yyyy-MM-dd"}) {
            try {
                Date d = new SimpleDateFormat(f, Locale.CHINA).parse(s.trim());
                c.setTime(d);
                return;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Seconds and milliseconds are cleared too, so two equal dates compare equal in before/after.
     */
    private static void clearTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }
}
