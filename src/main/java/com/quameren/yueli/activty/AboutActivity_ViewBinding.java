/*
 * Looks up the about screen's top bar and version text by id when constructed, throwing if either
 * is absent or of another type, and clears both fields and the target in unbind.
 */
package com.quameren.yueli.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity activity, View view) {
        this.target = activity;
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.version = null;
        target = null;
    }
}
