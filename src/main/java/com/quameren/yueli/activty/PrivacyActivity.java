/*
 * Starts with an int extra named type and picks both the title and the body text from it. A value
 * of 1 selects the user agreement; any other value, and a missing extra, selects the privacy
 * policy.
 */
package com.quameren.yueli.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.quameren.yueli.R;
import com.quameren.yueli.ui.TopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends TopBarActivity {

    /**
     * The key "type" must match the one initData reads.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(agreement ? "用户协议" : "隐私政策");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_left_btn).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
