/*
 * Connects Tab2Fragment's top bar field and attaches a debounced click listener to the tomato and
 * daycal views. Both listeners call onViewClick with the clicked view. unbind clears the field and
 * the target.
 */
package com.quameren.yueli.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Fragment_ViewBinding implements Unbinder {

    private Tab2Fragment target;

    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // Any missing id fails here at binding time, and the message names onViewClick.
        view = Utils.findRequiredView(source, R.id.tomato, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The same local variable is reused, so each listener keeps its own view only through p0.
        view = Utils.findRequiredView(source, R.id.daycal, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The listeners stay attached after unbind. Only the field and target are released.
        target.topBar = null;
        target = null;
    }
}
