/*
 * Feedback screen whose top bar gets a title and a back button that finishes it; the submit button
 * shows a short thank-you toast and then closes the screen.
 */
package com.quameren.yueli.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quameren.yueli.R;
import com.quameren.yueli.ui.TopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedBackActivity extends TopBarActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void goBack(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_left_btn).setOnClickListener(this::goBack);
    }

    @OnClick(R.id.submit)
    public void onClick(View view){
        // The toast stays on screen after finish, since a toast is not tied to the activity's
        // lifetime.
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
