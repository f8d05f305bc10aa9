package com.quameren.yueli.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {

    /**
     * Fills topBar and version from the about_ui layout. Both ids must exist there.
     */
    public AboutActivity_ViewBinding(AboutActivity activity, View view) {
        activity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.version = c.c(view, R.id.version, "field 'version'", TextView.class);
    }
}
