/*
 * Connects Tab3Fragment's top bar and recycler view fields to the inflated layout by id and type,
 * and unbind sets both to null and releases the target.
 */
package com.quameren.yueli.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Fragment_ViewBinding implements Unbinder {

    private Tab3Fragment target;

    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        // A response that arrives after this point must not reach the list through these fields.
        target.list = null;
        target = null;
    }
}
