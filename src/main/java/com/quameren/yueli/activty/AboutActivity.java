/*
 * Shows the about screen: initData titles the top bar, adds a back button that finishes the
 * activity, and writes a fixed version label into the version text view.
 */
package com.quameren.yueli.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quameren.yueli.R;
import com.quameren.yueli.ui.TopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends TopBarActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    /**
     * Takes a View so it fits as a click-listener method reference.
     */
    private void goBack(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_left_btn).setOnClickListener(this::goBack);
        version.setText("V1.1");
    }
}
