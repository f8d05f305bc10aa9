/*
 * Lists saved Matter records in a two-column grid and sorts them by date with MatterDateComparator
 * on each resume. initData loads the records through LitePal and builds the adapter around that
 * list. The left top bar button calls requestAction, and performAction passes the list to
 * MatterAddActivity. The right button opens a menu: one choice deletes every record after a
 * confirm dialog, and the other opens TypeListActivity. The matters field is shared by the
 * refresh, the add and the delete paths.
 */
package com.quameren.yueli.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quameren.yueli.R;
import com.quameren.yueli.activty.MatterAddActivity;
import com.quameren.yueli.activty.TypeListActivity;
import com.quameren.yueli.adapter.MatterAdapter;
import com.quameren.yueli.base.BaseFragment;
import com.quameren.yueli.entity.Matter;
import com.quameren.yueli.util.MatterDateComparator;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class HomeFragment extends BaseFragment {



    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;



    @BindView(R.id.main_recycler_view)
    RecyclerView mRecyclerView;
    private MatterAdapter matterAdapter;
    /**
     * The list the screen works on. initData replaces it with the loaded records, and
     * refreshMatters replaces it with the adapter's data list.
     */
    List<Matter> matters=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initData() {



        // Opens or creates the database before the first query.
        LitePal.getDatabase();
        matters=LitePal.findAll(Matter.class);


        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        matterAdapter = new MatterAdapter(matters);
        mRecyclerView.setAdapter(matterAdapter);

        // Runs the resume path now that matterAdapter exists, so the loaded records are sorted
        // before they first show.
        onResume();


        topBar.setTitle("倒数日");


        topBar.addLeftImageButton(R.mipmap.add, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onAddClick(v));

        topBar.addRightImageButton(R.mipmap.right_dian, R.id.qmui_dialog_edit_right_icon).setOnClickListener(v -> onMoreClick(v));

    }


    private void onAddClick(View v) {
        requestAction();
    }

    private void onMoreClick(View v) {
        showOptionsDialog();
    }

    @Override
    protected void performAction() {
        // Hands the current matters list to the add screen.
        MatterAddActivity.start(getActivity(),matters);

    }

    private void showOptionsDialog() {
        String[] items = {"删除所有倒数日","查看所有倒数日"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getActivity());
        builder.addItems(items, (dialog, which) -> onOptionSelected(dialog, which));
        builder.show();
    }

    private void onOptionSelected(DialogInterface dialog, int which) {
        // which is the index into items: 0 asks before deleting all records, and 1 opens the list
        // by type. Any other index only dismisses.
        switch (which) {
            case 0:
                showDeleteConfirmDialog();
                break;
            case 1:
                Intent intent = new Intent(getActivity(), TypeListActivity.class);
                startActivity(intent);
                break;
        }
        // Dismissed after either choice. In the delete case the confirm dialog has already been
        // shown.
        dialog.dismiss();
    }

    private void showDeleteConfirmDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setMessage("确定要删除吗");
        builder.setTitle("Waring");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确认", (dialog, index) -> onDeleteConfirmed(dialog, index));
        builder.show();
    }

    private void onDeleteConfirmed(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // Order matters: the rows are removed from the database first, then the in-memory list is
        // cleared and the adapter is told. The grid empties without a reload.
        LitePal.deleteAll(Matter.class);
        matters.clear();
        this.matterAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this page sorts again, so records added elsewhere appear in date order.
        refreshMatters(matterAdapter);
    }

    // Re-sorts the adapter's list by date before redrawing
    private void refreshMatters(MatterAdapter matterAdapter) {
        // An empty list skips the sort but still notifies the adapter.
        if (!matters.isEmpty()) {
            // After this, matters is the adapter's own list. Later clear() and performAction work
            // on what the grid shows.
            List<Matter> list = matterAdapter.getData();
            matters=list;
            this.sortMatters(list);
        }

        matterAdapter.notifyDataSetChanged();
    }
    /**
     * Sorts in place and returns the same list object.
     */
    private List<Matter> sortMatters(List<Matter> matters) {
        Collections.sort(matters, new MatterDateComparator());
        return matters;
    }
}
