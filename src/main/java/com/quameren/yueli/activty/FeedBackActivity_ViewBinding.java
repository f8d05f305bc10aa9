/*
 * Binds the feedback screen's top bar by id and wires a debounced click listener on the submit
 * view to onClick; unbind clears the top bar field and the target.
 */
package com.quameren.yueli.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {

    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The submit view is kept in no field, so unbind has nothing of it to clear and its
        // listener stays attached.
        View viewClickView = Utils.findRequiredView(view, R.id.submit, "method 'onClick'");
        viewClickView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target = null;
    }
}
