/*
 * Looks up the history detail screen's top bar, image, title and description by id when
 * constructed, throwing if one is missing or of the wrong type, and clears all four fields and the
 * target in unbind.
 */
package com.quameren.yueli.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HistoryDetailActivity_ViewBinding implements Unbinder {

    private HistoryDetailActivity target;

    public HistoryDetailActivity_ViewBinding(HistoryDetailActivity activity, View view) {
        this.target = activity;
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
        activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        activity.desc = Utils.findRequiredViewAsType(view, R.id.desc, "field 'desc'", TextView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.iv = null;
        target.title = null;
        target.desc = null;
        // Cleared last, since the field assignments above go through target.
        target = null;
    }
}
