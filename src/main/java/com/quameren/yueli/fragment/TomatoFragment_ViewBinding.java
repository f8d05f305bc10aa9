package com.quameren.yueli.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The cancel view is looked up once. It fills btnCancel and is also the click source forwarded to
 * onViewClick.
 */
public class TomatoFragment_ViewBinding implements Unbinder {
    public TomatoFragment_ViewBinding(TomatoFragment target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tomatoView = c.c(source, R.id.tomatoView, "field 'tomatoView'", TextView.class);
        View view;
        view  = c.b(source, R.id.cancel, "field 'btnCancel' and method 'onViewClick'");
        target.btnCancel = c.a(view, R.id.cancel, "field 'btnCancel'", Button.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onViewClick(p0);
            }
        });
    }
}
