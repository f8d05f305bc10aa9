/*
 * Connects CalenderFragment's seven view fields to the inflated layout. Each id is looked up in
 * the source view and cast to the field's type. findRequiredViewAsType fails when an id is absent
 * or has another type, and its message names the quoted field. unbind sets the same fields to null
 * and drops the target.
 */
package com.quameren.yueli.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CalenderFragment_ViewBinding implements Unbinder {

    private CalenderFragment target;

    public CalenderFragment_ViewBinding(CalenderFragment target, View source) {
        this.target = target;
        // The quoted text names the field in the error raised for a missing or mistyped view.
        target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tvYi = Utils.findRequiredViewAsType(source, R.id.tvYi, "field 'tvYi'", TextView.class);
        target.tvJi = Utils.findRequiredViewAsType(source, R.id.tvJi, "field 'tvJi'", TextView.class);
        target.tvChong = Utils.findRequiredViewAsType(source, R.id.tvChong, "field 'tvChong'", TextView.class);
    }

    @Override
    public void unbind() {
        // After unbind every bound field is null, so fragment code must not touch these views
        // until the next binding.
        target.miui10Calendar = null;
        target.topBar = null;
        target.tv_data = null;
        target.tv_desc = null;
        target.tvYi = null;
        target.tvJi = null;
        target.tvChong = null;
        // Clearing target makes a second unbind call fail instead of touching a released fragment.
        target = null;
    }
}
