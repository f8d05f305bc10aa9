/*
 * A fixed grid of 42 day cells under a month title, rebuilt by refresh on every check. Unlike
 * NCalendar's Miui10Calendar, it has no swiping and no folding to a week; only the two arrow
 * buttons turn the month.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's Miui10Calendar (com.necer.calendar.Miui10Calendar), which is not
 * served: a month view, weeks from Sunday, with buttons for the month before and after. One day is
 * checked, today at first; a tap on a day checks it, and a month turn checks the same day of that
 * month. Each change goes to the listener. Days in the painter's point list show a dot.
 */
public class Miui10Calendar extends BaseCalendar {

    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final GradientDrawable mark = new GradientDrawable();
    private final InnerPainter painter = new InnerPainter(this::refresh);
    private CheckModel checkModel;
    private LocalDate checked = LocalDate.now();
    private OnCalendarChangedListener listener;

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(0xFF26A69A);
        LinearLayout header = addRow();
        add(header, "<").setOnClickListener(v -> check(checked.minusMonths(1), DateChangeBehavior.PAGE));
        title = add(header, "");
        add(header, ">").setOnClickListener(v -> check(checked.plusMonths(1), DateChangeBehavior.PAGE));
        LinearLayout week = addRow();
        for (char day : "日一二三四五六".toCharArray()) {
            add(week, String.valueOf(day));
        }
        for (int i = 0; i < cells.length; i++) {
            LinearLayout row = i % 7 == 0 ? addRow() : (LinearLayout) getChildAt(getChildCount() - 1);
            cells[i] = add(row, "");
            cells[i].setOnClickListener(v -> check((LocalDate) v.getTag(), DateChangeBehavior.CLICK));
        }
        refresh();
    }

    /**
     * The mode is stored but never read, so every mode acts as single checked, whereas NCalendar
     * changes how taps check days by it.
     */
    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    /**
     * The listener hears at once of the day checked now.
     */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        check(checked, DateChangeBehavior.INITIALIZE);
    }

    private void check(LocalDate date, DateChangeBehavior behavior) {
        checked = date;
        refresh();
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    private void refresh() {
        LocalDate first = checked.withDayOfMonth(1);
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        title.setText(checked.toString("yyyy年MM月"));
        for (int i = 0; i < cells.length; i++) {
            LocalDate day = start.plusDays(i);
            TextView cell = cells[i];
            cell.setTag(day);
            cell.setText(day.getDayOfMonth() + (painter.points.contains(day.toString()) ? "•" : ""));
            boolean isChecked = day.equals(checked);
            cell.setTextColor(isChecked ? Color.WHITE : day.getMonthOfYear() == checked.getMonthOfYear() ? 0xFF303030 : 0xFFBDBDBD);
            cell.setBackground(isChecked ? mark : null);
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
        return row;
    }

    private TextView add(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        row.addView(cell);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1));
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        return cell;
    }
}
