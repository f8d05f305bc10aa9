/*
 * Connects TomatoFragment's top bar, countdown text and cancel button fields, and sends debounced
 * clicks on the button to onViewClick. unbind clears all three fields and the target.
 */
package com.quameren.yueli.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TomatoFragment_ViewBinding implements Unbinder {

    private TomatoFragment target;

    public TomatoFragment_ViewBinding(TomatoFragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tomatoView = Utils.findRequiredViewAsType(source, R.id.tomatoView, "field 'tomatoView'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener, so the error message names
        // both.
        view  = Utils.findRequiredView(source, R.id.cancel, "field 'btnCancel' and method 'onViewClick'");
        // castView checks that the view is a Button before it is stored in btnCancel.
        target.btnCancel = Utils.castView(view, R.id.cancel, "field 'btnCancel'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears all three fields. A countdown still running after unbind would then write to a
        // null tomatoView reference in the fragment.
        target.topBar = null;
        target.tomatoView = null;
        target.btnCancel = null;
        target = null;
    }
}
