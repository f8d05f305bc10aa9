/*
 * Binds each Matter to an item_matter card and gets the day count from DateUtils.daysFromToday.
 * Icon bitmaps are cached per type id in a map the adapter keeps for its whole life. Nothing here
 * clears that map, so a later change to a category's icon shows only in a new adapter.
 */
package com.quameren.yueli.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quameren.yueli.R;
import com.quameren.yueli.entity.Matter;
import com.quameren.yueli.entity.TypeBean;
import com.quameren.yueli.util.BitmapLoader;
import com.quameren.yueli.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Cards of the countdown grid: content, days left or past, target date and the category's icon.
 */
public class MatterAdapter extends BaseQuickAdapter<Matter, BaseViewHolder> {

    /**
     * Each category's icon, read once rather than on every bind.
     */
    private final Map<Long, Bitmap> icons = new HashMap<>();

    public MatterAdapter(List<Matter> data) {
        super(R.layout.item_matter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Matter matter) {
        long days = DateUtils.daysFromToday(matter.getTargetDate());
        holder.setText(R.id.content, matter.getMatterContent());
        // A positive count reads as days left, zero as today, and a negative count as days past
        // with the sign dropped; for example -3 shows 已过3天.
        holder.setText(R.id.days, days > 0 ? "还有" + days + "天" : days == 0 ? "就是今天" : "已过" + -days + "天");
        holder.setText(R.id.date, "目标日 " + new SimpleDateFormat("yyyy-MM-dd").format(matter.getTargetDate()));
        // containsKey is used rather than get, so a type id with no TypeBean, cached as null, is
        // not queried again on every bind.
        if (!icons.containsKey(matter.getTypeId())) {
            List<TypeBean> types = LitePal.where("id=?", String.valueOf(matter.getTypeId())).find(TypeBean.class);
            icons.put(matter.getTypeId(), types.isEmpty() ? null
                    : BitmapLoader.loadBitmap(getContext().getAssets(), types.get(0).getIcon()));
        }
        holder.setImageBitmap(R.id.icon, icons.get(matter.getTypeId()));
    }
}
