/*
 * Detail screen for one history entry: start passes an id extra, and initData sets up the top bar
 * and calls loadDetail, which fetches a DListRsp over HTTP with that id. On success the first
 * result fills the title, text and picture; on failure a fixed message appears against the top
 * bar.
 */
package com.quameren.yueli.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quameren.yueli.R;
import com.quameren.yueli.ui.TopBarActivity;
import com.quameren.yueli.entity.DListRsp;
import com.quameren.yueli.entity.DSAHistoryModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class HistoryDetailActivity extends TopBarActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.desc)
    TextView desc;

    private void goBack(View v) {
        finish();
    }

    private void showDetail(DListRsp rsp) {
        // Only the first result is read, and it is cast to DSAHistoryModel.
        DSAHistoryModel model = (DSAHistoryModel) rsp.getResult().get(0);
        title.setText(model.getTitle());
        desc.setText(model.getContent());
        // The placeholder image shows while the picture loads.
        Glide.with(context)
            .load(model.getPic())
                .placeholder(R.mipmap.his_item_iv)
            .into(iv);
    }

    /**
     * The throwable is not inspected; every failure shows the same message.
     */
    private void showError(Throwable throwable) {
        showMessage(topBar, "获取数据失败");
    }

    private void loadDetail() {
        RxHttp request = RxHttp.get("http://api.juheapi.com/japi/tohdet?key=YOUR_JUHE_API_KEY&v=1.0");
        request.add("id", getIntent().getStringExtra("id"));
        // RxLife.toMain delivers the result on the main thread and drops it once this activity's
        // lifecycle ends, so the callbacks can touch views.
        request.asClass(DListRsp.class)
                .to(RxLife.toMain(this))
                .subscribe(rsp -> showDetail(rsp), e -> showError(e));
    }

    public static void start(Context context,String id) {
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_detail;
    }

    @Override
    protected void initData() {
        topBar.setTitle("详情");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_left_btn).setOnClickListener(this::goBack);
        loadDetail();
    }
}
