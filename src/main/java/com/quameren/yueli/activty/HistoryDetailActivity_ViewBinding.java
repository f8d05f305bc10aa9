package com.quameren.yueli.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HistoryDetailActivity_ViewBinding implements Unbinder {

    public HistoryDetailActivity_ViewBinding(HistoryDetailActivity activity, View view) {
        activity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.iv = c.c(view, R.id.iv, "field 'iv'", ImageView.class);
        activity.title = c.c(view, R.id.title, "field 'title'", TextView.class);
        activity.desc = c.c(view, R.id.desc, "field 'desc'", TextView.class);
    }
}
