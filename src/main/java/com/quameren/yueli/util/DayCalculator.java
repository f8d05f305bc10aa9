package com.quameren.yueli.util;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * The date calculator behind DayCalActivity. Dates are read as yyyy-MM-dd; a field that is empty
 * or cannot be read gives a message and no result.
 */
public class DayCalculator {

    private final EditText date1;
    private final EditText date2;
    private final EditText date3;
    private final TextView result;

    public DayCalculator(EditText date1, EditText date2, EditText date3, TextView result) {
        this.date1 = date1;
        this.date2 = date2;
        this.date3 = date3;
        this.result = result;
    }

    /**
     * Days from date1 to date2, negative when date2 comes first.
     */
    public void calculateDiff() {
        try {
            int days = Days.daysBetween(read(date1), read(date2)).getDays();
            result.setText("相差" + days + "天");
        } catch (IllegalArgumentException e) {
            refuse("请输入两个日期，格式为 yyyy-MM-dd");
        }
    }

    /**
     * The date that lies date3 days after date1.
     */
    public void calculateTarget() {
        try {
            LocalDate target = read(date1).plusDays(Integer.parseInt(date3.getText().toString().trim()));
            result.setText(target.toString("yyyy-MM-dd"));
        } catch (IllegalArgumentException e) {
            refuse("请输入日期（yyyy-MM-dd）和天数");
        }
    }

    private static LocalDate read(EditText field) {
        return LocalDate.parse(field.getText().toString().trim());
    }

    private void refuse(String message) {
        result.setText("");
        Toast.makeText(result.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
