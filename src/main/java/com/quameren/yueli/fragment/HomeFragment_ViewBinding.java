/*
 * Connects HomeFragment's top bar and recycler view fields to the inflated layout by id and type,
 * and unbind sets both to null and releases the target.
 */
package com.quameren.yueli.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFragment_ViewBinding implements Unbinder {

    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Both fields are null after unbind, so the adapter code in HomeFragment must not run
        // until the next binding.
        target.topBar = null;
        target.mRecyclerView = null;
        target = null;
    }
}
