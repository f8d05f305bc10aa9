/*
 * Settings page. It titles the top bar, and one click handler maps four row ids to screens: About,
 * feedback, and the privacy page in two modes.
 */
package com.quameren.yueli.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quameren.yueli.R;
import com.quameren.yueli.activty.AboutActivity;
import com.quameren.yueli.activty.FeedBackActivity;
import com.quameren.yueli.activty.PrivacyActivity;
import com.quameren.yueli.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MeFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("我的");
    }
    /**
     * Bound to all four ids, so the handler tells them apart by the clicked view's id.
     */
    @OnClick({R.id.feedback,R.id.policy,R.id.userAgreement,R.id.about})
    public void onViewClick(View v){
        Intent intent=null;
        switch (v.getId()){
            case R.id.about:
                intent=new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.userAgreement:
                // The privacy page takes its mode as an int: 1 for the user agreement, 0 for the
                // privacy policy. Both return early because launch starts the screen itself.
                PrivacyActivity.launch(getActivity(),1);
                return;
            case R.id.policy:
                PrivacyActivity.launch(getActivity(),0);
                return;
            case R.id.feedback:
                intent=new Intent(getActivity(), FeedBackActivity.class);
                break;
            default:
                // Any other id does nothing, so intent is never null at startActivity.
                return;
        }
        startActivity(intent);
    }

}
