/*
 * Binds the date calculator's top bar, three date fields, two buttons and result view by id at
 * construction, and routes clicks on both buttons to onViewClick. Lookups throw if a view is
 * absent or has a different type. unbind nulls the fields and the target but leaves the click
 * listeners on the views.
 */
package com.quameren.yueli.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DayCalActivity_ViewBinding implements Unbinder {

    private DayCalActivity target;

    public DayCalActivity_ViewBinding(final DayCalActivity target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.date1 = Utils.findRequiredViewAsType(view, R.id.date1, "field 'date1'", EditText.class);
        target.date2 = Utils.findRequiredViewAsType(view, R.id.date2, "field 'date2'", EditText.class);
        target.date3 = Utils.findRequiredViewAsType(view, R.id.date3, "field 'date3'", EditText.class);
        // The button is fetched as a plain View first, so the same reference receives the listener
        // after castView has checked that it is a Button.
        View btn1View = Utils.findRequiredView(view, R.id.btn1, "field 'btn1' and method 'onViewClick'");
        target.btn1 = Utils.castView(btn1View, R.id.btn1, "field 'btn1'", Button.class);
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap calls onViewClick once.
        btn1View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View btn2View = Utils.findRequiredView(view, R.id.btn2, "field 'btn2' and method 'onViewClick'");
        target.btn2 = Utils.castView(btn2View, R.id.btn2, "field 'btn2'", Button.class);
        btn2View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.result = Utils.findRequiredViewAsType(view, R.id.result, "field 'result'", TextView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.date1 = null;
        target.date2 = null;
        target.date3 = null;
        target.btn1 = null;
        target.btn2 = null;
        target.result = null;
        target = null;
    }
}
