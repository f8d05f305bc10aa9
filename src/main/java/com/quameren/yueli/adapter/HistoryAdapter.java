/*
 * Binds each DSAHistoryModel in the given list to an item_history row, setting only its title
 * text.
 */
package com.quameren.yueli.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quameren.yueli.R;
import com.quameren.yueli.entity.DSAHistoryModel;

import java.util.List;

/**
 * Rows of the "on this day" list, one title each.
 */
public class HistoryAdapter extends BaseQuickAdapter<DSAHistoryModel, BaseViewHolder> {

    /**
     * The list is passed to BaseQuickAdapter, which keeps it as the adapter's data.
     */
    public HistoryAdapter(List<DSAHistoryModel> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DSAHistoryModel history) {
        holder.setText(R.id.title, history.getTitle());
    }
}
