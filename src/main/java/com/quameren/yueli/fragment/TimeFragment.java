/*
 * Hosts a TimeView countdown. Minus and plus change its length in whole minutes and show it in
 * tvTime, the action and restart buttons drive the TimeView, and the color buttons recolor it.
 * Views are reached through findView, which caches each lookup by id. The cache is emptied in
 * onDestroyView because the cached views belong to the destroyed hierarchy. The timer also starts
 * once by itself in initData, with the default of 60 seconds.
 */
package com.quameren.yueli.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quameren.yueli.R;
import com.quameren.yueli.ViewIds;
import com.quameren.yueli.base.BaseFragment;
import com.quameren.yueli.view.TimeView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class TimeFragment extends BaseFragment {

    /**
     * Created lazily by findView; an id mapped to null is looked up again on the next call.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Chosen length in seconds, kept between 60 and 3600 in steps of 60 by the minus and plus
     * handlers.
     */
    private int seconds = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time;
    }

    @Override
    protected void initView() {
        super.initView();
        ((QMUITopBarLayout) findView(ViewIds.topBar)).setTitle("首页");

        findView(ViewIds.btnAction).setOnClickListener(v -> onActionClick());
        findView(ViewIds.btnRestart).setOnClickListener(v -> {
            // Restart is skipped when the view cannot be resolved, as happens once the fragment's
            // view is gone.
            if(findView(ViewIds.timeView) != null) {
                ((TimeView) findView(ViewIds.timeView)).restart();
            }
        });
        findView(ViewIds.btnMinus).setOnClickListener(v -> {
            if(seconds > 60) {
                seconds -= 60;
            }
            ((TextView) findView(ViewIds.tvTime)).setText(formatTime(seconds * 1000));
        });
        findView(ViewIds.btnPlus).setOnClickListener(v -> {
            if(seconds < 60 * 60) {
                seconds += 60;
            }
            ((TextView) findView(ViewIds.tvTime)).setText(formatTime(seconds * 1000));
        });

        findView(ViewIds.colorBlue).setOnClickListener(v -> {
            ((TimeView) findView(ViewIds.timeView)).setViewColor(Color.parseColor("#0088ff"));
        });
        findView(ViewIds.colorBlack).setOnClickListener(v -> {
            ((TimeView) findView(ViewIds.timeView)).setViewColor(Color.parseColor("#000000"));
        });
        findView(ViewIds.colorYellow).setOnClickListener(v -> {
            ((TimeView) findView(ViewIds.timeView)).setViewColor(Color.parseColor("#FEFC53"));
        });
        findView(ViewIds.colorCyan).setOnClickListener(v -> {
            ((TimeView) findView(ViewIds.timeView)).setViewColor(Color.parseColor("#74F9FD"));
        });
        findView(ViewIds.colorOrange).setOnClickListener(v -> {
            ((TimeView) findView(ViewIds.timeView)).setViewColor(Color.parseColor("#F09837"));
        });
        findView(ViewIds.colorRed).setOnClickListener(v -> {
            ((TimeView) findView(ViewIds.timeView)).setViewColor(Color.parseColor("#EA4025"));
        });
        findView(ViewIds.colorGreen).setOnClickListener(v -> {
            ((TimeView) findView(ViewIds.timeView)).setViewColor(Color.parseColor("#65C466"));
        });
    }

    /**
     * Starts the hourglass with the length chosen with minus and plus.
     */
    private void onActionClick() {
        ((TimeView) findView(ViewIds.timeView)).startTimer(seconds);
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findView(ViewIds.topBar)).post(() -> {
            ((TimeView) findView(ViewIds.timeView)).startTimer(seconds);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    /**
     * 清空视图缓存
     */
    public void clearFindViewCache() {
        HashMap<Integer, View> map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * 按id查找视图并缓存
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            // Before the view is created or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final String formatTime(int ms) {
        // Splits into whole minutes and seconds rounded to the nearest, each padded to two digits:
        // 90000 ms gives m = 1 and s = 30, so "01:30"; 3600000 ms gives "60:00".
        int m = ms / 60000;
        long s = Math.round((float) (ms % 60000) / 1000);

        String time = "";
        if(m < 10) {
            time += "0";
        }
        time += m;
        time += ":";

        if(s < 10) {
            time += "0";
        }
        time += s;
        return time;
    }
}
