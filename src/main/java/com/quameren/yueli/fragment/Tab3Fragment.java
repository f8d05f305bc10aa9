/*
 * Lists events that happened on today's month and day. The list is fetched over HTTP with RxHttp,
 * shown with HistoryAdapter in a single-column grid, and a tapped row opens HistoryDetailActivity
 * by its id. initData builds the adapter around an empty list and then starts the request. A
 * response replaces the list, and a failure shows a short message.
 */
package com.quameren.yueli.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quameren.yueli.R;
import com.quameren.yueli.activty.HistoryDetailActivity;
import com.quameren.yueli.adapter.HistoryAdapter;
import com.quameren.yueli.base.BaseFragment;
import com.quameren.yueli.decoration.GridSpacingDecoration;
import com.quameren.yueli.entity.DListRsp;
import com.quameren.yueli.entity.DSAHistoryModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Tab3Fragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @BindView(R.id.list)
    RecyclerView list;

    private HistoryAdapter historyAdapter;

    /**
     * Starts empty, and the adapter shows nothing until a response arrives.
     */
    private List<DSAHistoryModel> histories = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("历史上的今天");
        historyAdapter = new HistoryAdapter(histories);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new GridSpacingDecoration(1, 16, 1));
        list.setAdapter(historyAdapter);
        // Runs after the adapter is attached, so the result has a list to fill.
        requestTodayHistory();

    }

    private void onHistoryItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is read from the adapter by position, so it matches what was tapped.
        DSAHistoryModel history = historyAdapter.getItem(position);
        HistoryDetailActivity.start(getActivity(), history.get_id());

    }

    private void requestTodayHistory() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added. For example, March gives 2, and month=3 is
        // sent.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        RxHttpNoBodyParam request = RxHttp.get("http://api.juheapi.com/japi/toh?key=YOUR_API_KEY&v=1.0");
        // Month and day go out as query parameters added to the base request.
        request.add("month", month);
        request.add("day", day);
        // RxLife.toMain delivers both callbacks on the main thread and ties the request to this
        // fragment's lifecycle.
        request.asClass(DListRsp.class).to(RxLife.toMain(this))
                .subscribe(response -> this.showHistories(response),
                        throwable -> onLoadFailed(throwable));
    }

    private void showHistories(DListRsp response) {
        // Replaces the whole list with the response's result.
        historyAdapter.setList(response.getResult());
    }

    private void onLoadFailed(Throwable throwable) {
        // The message is shown against the list view, and the empty list stays as it was.
        showMessage(list,"获取数据失败");
    }
}
