/*
 * Places a new TomatoFragment into the layout's container on create; the activity does nothing
 * else itself.
 */
package com.quameren.yueli.activty;

import com.quameren.yueli.R;
import com.quameren.yueli.fragment.TomatoFragment;
import com.quameren.yueli.ui.TopBarActivity;

/**
 * Hosts the pomodoro page.
 */
public class TomatoActivity extends TopBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tomato;
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new TomatoFragment()).commit();
    }
}
