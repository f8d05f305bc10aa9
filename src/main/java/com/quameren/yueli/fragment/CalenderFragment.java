/*
 * Shows a month calendar and, for each date the calendar reports, fills in the Gregorian date, the
 * lunar year, month and day, and the almanac's 宜, 忌 and 冲 lines. initData sets up the calendar,
 * the top bar and one change listener. The listener converts the date to lunar form through
 * CalendarUtil. It then builds a text key from the lunar month and day and passes it to
 * HuangliDatabase.queryHuangli. The right top bar button calls requestAction, and performAction
 * opens DayCalActivity.
 */
package com.quameren.yueli.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.quameren.yueli.R;
import com.quameren.yueli.activty.DayCalActivity;
import com.quameren.yueli.base.BaseFragment;
import com.quameren.yueli.data.HuangliDatabase;
import com.quameren.yueli.entity.HuangliEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.Arrays;
import java.util.List;

public class CalenderFragment extends BaseFragment {

    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tvYi)
    TextView tvYi;

    @BindView(R.id.tvJi)
    TextView tvJi;

    @BindView(R.id.tvChong)
    TextView tvChong;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender;
    }



    @Override
    protected void initData() {

        // These dates are fixed in code and passed to the calendar painter.
        List<String> list = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23");
        // Single selection with a date checked by default. It is set before the point list and the
        // listener are attached.
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        miui10Calendar.getCalendarPainter().setPointList(list);
        topBar.setTitle("日历");

        // The button handler goes through requestAction instead of starting DayCalActivity itself,
        // so any check in the base class runs first.
        topBar.addRightTextButton("日期计算", R.id.qmui_dialog_edit_right_icon).setOnClickListener(v -> onRightIconClick(v));


        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // A null date clears only the date and lunar lines. The 宜, 忌 and 冲 lines keep
                // whatever the last date put there.
                if(localDate!=null){

                    Lunar lunar=CalendarUtil.getCalendarDate(localDate).lunar;
                    tv_data.setText(localDate.toString("yyyy年MM月dd日"));
                    // The lunar era, zodiac animal, then the month and day strings are joined. For
                    // example, an era string, an animal and "正月" "初五" give era + animal + "年正月初五".
                    tv_desc.setText( lunar.chineseEra+lunar.animals+"年"+lunar.lunarMonthStr+lunar.lunarDayStr);

                    HuangliEntity e;
                    Log.i("lunarDay","lunarDay="+lunar.lunarDay);
                    // Normalize the lunar month name to the form used by the almanac lookup
                    String str=lunar.lunarMonthStr;
                    // Only these three month names are rewritten, and any other lunarMonthStr goes
                    // into the key unchanged. So the key text must match the form the almanac rows
                    // use.
                    if(str.equals("一月")){
                        str="正月";
                    }else if(str.equals("冬月")){
                        str="11月";
                    }else if(str.equals("腊月")){
                        str="12月";
                    }

                    // For days above 10 the key is month + number + "日", e.g. "正月" and 15 give
                    // "正月15日". Day 10 and below use lunar.lunarDayStr instead.
                    if(lunar.lunarDay>10){
                         e = HuangliDatabase.queryHuangli(str+lunar.lunarDay+"日");
                    }else{
                         e = HuangliDatabase.queryHuangli(str+lunar.lunarDayStr );
                    }
                    // Each field of the returned entity is shown after its label, so e must be a
                    // row that exists for the built key.
                    tvYi.setText("宜："+e.getYi());
                    tvJi.setText("忌："+e.getJi());
                    tvChong.setText("冲："+e.getChong());

                }else{
                    tv_data.setText("");
                    tv_desc.setText("");

                }


            }
        });

    }

    /**
     * Takes the same path as the calendar's button in other screens: requestAction, then
     * performAction when the base class calls it.
     */
    private void onRightIconClick(View v) {
       requestAction();

    }

    @Override
    protected void performAction() {
        // Opens the date-calculation screen with no extras.
        Intent intent = new Intent(getActivity(), DayCalActivity.class);
        startActivity(intent);
    }



}
