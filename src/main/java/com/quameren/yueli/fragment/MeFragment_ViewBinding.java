/*
 * Connects MeFragment's top bar field and attaches one click listener to each of four rows. Every
 * listener forwards the clicked view to onViewClick, which picks a screen by id.
 * DebouncingOnClickListener drops a click that comes right after another one, so a double tap does
 * not open a screen twice.
 */
package com.quameren.yueli.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MeFragment_ViewBinding implements Unbinder {

    private MeFragment target;

    public MeFragment_ViewBinding(MeFragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // The quoted text names the method in the error raised if this id is not in the layout.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClick'");
        // Each listener passes the view itself, so onViewClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userAgreement, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the field and target are cleared. The four listeners stay on their views.
        target.topBar = null;
        target = null;
    }
}
