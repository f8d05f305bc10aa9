/*
 * Fills a list with one inflated item per stored TypeBean, showing its asset icon and its name.
 * Below them come the Matters whose typeId equals its id, one per line, as content and yyyy-MM-dd
 * target date. A category with no Matters shows a fixed placeholder instead.
 */
package com.quameren.yueli.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quameren.yueli.R;
import com.quameren.yueli.entity.Matter;
import com.quameren.yueli.entity.TypeBean;
import com.quameren.yueli.ui.TopBarActivity;
import com.quameren.yueli.util.BitmapLoader;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;

import org.litepal.LitePal;

/**
 * Every category, with its icon and name, and the countdown days filed under it.
 */
public class TypeListActivity extends TopBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_list;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("所有倒数日");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_left_btn).setOnClickListener(v -> finish());
        LinearLayout list = findViewById(R.id.types);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (TypeBean type : LitePal.findAll(TypeBean.class)) {
            // attachToRoot is false, so the item takes the list's layout params but joins the list
            // only through addView below.
            View item = getLayoutInflater().inflate(R.layout.item_type, list, false);
            ((ImageView) item.findViewById(R.id.icon)).setImageBitmap(BitmapLoader.loadBitmap(getAssets(), type.getIcon()));
            ((TextView) item.findViewById(R.id.name)).setText(type.getName());
            StringBuilder matters = new StringBuilder();
            // One query per category, with the id bound as a string argument.
            for (Matter matter : LitePal.where("typeId=?", String.valueOf(type.getId())).find(Matter.class)) {
                matters.append(matter.getMatterContent()).append("  ").append(format.format(matter.getTargetDate())).append('\n');
            }
            ((TextView) item.findViewById(R.id.matters)).setText(matters.length() > 0 ? matters.toString().trim() : "暂无倒数日");
            list.addView(item);
        }
    }
}
