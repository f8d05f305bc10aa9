/*
 * Page with two entries. It titles its top bar, and one handler starts TomatoActivity or
 * DayCalActivity depending on which view was clicked.
 */
package com.quameren.yueli.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quameren.yueli.R;
import com.quameren.yueli.activty.DayCalActivity;
import com.quameren.yueli.activty.TomatoActivity;
import com.quameren.yueli.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Fragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initData() {
        topBar.setTitle("时间");
    }

    /**
     * One method serves both ids, and the switch on getId decides the screen.
     */
    @OnClick({R.id.tomato,R.id.daycal})
    public void onViewClick(View v) {
        Intent intent=null;
        switch (v.getId()) {
            case R.id.tomato:
                intent=new Intent(getActivity(), TomatoActivity.class);
                break;
            case R.id.daycal:
                intent=new Intent(getActivity(), DayCalActivity.class);
                break;
            default:
                // Unknown ids return before startActivity, which keeps a null intent from being
                // started.
                return;
        }
        startActivity(intent);
    }


}
