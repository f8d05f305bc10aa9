package com.quameren.yueli.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The submit view is looked up only to attach the click handler, and no field holds it.
        View viewClickView = c.b(view, R.id.submit, "method 'onClick'");
        viewClickView.setOnClickListener(new b() {

            @Override
            public void a(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

}
