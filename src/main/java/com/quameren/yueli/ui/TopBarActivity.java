package com.quameren.yueli.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quameren.yueli.base.BannerManager;

/**
 * Base of every activity: sets the layout from getLayoutId, binds its views with ButterKnife, then
 * runs initData.
 */
public abstract class TopBarActivity extends AppCompatActivity {

    protected Context context;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initData();
    }

    /**
     * A toast, so the message shows even when view has left the screen, as a page's may have by
     * the time an answer fails.
     */
    protected void showMessage(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showBanner(FrameLayout bannerView) {
        BannerManager.getInstance().show(bannerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
