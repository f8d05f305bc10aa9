/*
 * Binds MainActivity's pager, tab bar and banner container by id when constructed, and clears
 * those fields and the target in unbind. Each lookup throws if the view is missing from the layout
 * or has another type, so the layout and these fields must agree.
 */
package com.quameren.yueli;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity activity, View view) {
        this.target = activity;
        activity.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        activity.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.viewPager = null;
        target.tabSegment = null;
        target.bannerView = null;
        target = null;
    }
}
