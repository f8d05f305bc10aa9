/*
 * Builds a form whose category radio buttons come from every TypeBean stored with LitePal. On save
 * it turns the trimmed text and the picked date into a Matter, saves it, and appends it to the
 * list that start stored in a static field. start must run before this activity opens, because
 * save writes to that list. The first category is checked when the form is built.
 */
package com.quameren.yueli.activty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quameren.yueli.R;
import com.quameren.yueli.entity.Matter;
import com.quameren.yueli.entity.TypeBean;
import com.quameren.yueli.ui.TopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Adds a countdown day: its content, target date and category. A saved Matter is also added to the
 * list handed to start, which is the list the countdown grid shows.
 */
public class MatterAddActivity extends TopBarActivity {

    /**
     * Set by start and shared by every instance. save appends to this same list object, so the
     * caller's grid sees the new Matter without reloading.
     */
    private static List<Matter> matters;

    private EditText content;
    private DatePicker date;
    private RadioGroup types;
    private List<TypeBean> typeBeans;

    public static void start(Activity activity, List<Matter> matters) {
        MatterAddActivity.matters = matters;
        activity.startActivity(new Intent(activity, MatterAddActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matter_add;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("添加倒数日");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_left_btn).setOnClickListener(v -> finish());
        content = findViewById(R.id.content);
        date = findViewById(R.id.date);
        types = findViewById(R.id.types);
        typeBeans = LitePal.findAll(TypeBean.class);
        for (int i = 0; i < typeBeans.size(); i++) {
            RadioButton button = new RadioButton(this);
            // RadioGroup.check works by view id, so each generated button needs its own id.
            button.setId(View.generateViewId());
            button.setText(typeBeans.get(i).getName());
            types.addView(button);
            if (i == 0) {
                types.check(button.getId());
            }
        }
        findViewById(R.id.save).setOnClickListener(this::save);
    }

    private void save(View v) {
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            showMessage(v, "请输入倒数日内容");
            return;
        }
        Calendar target = Calendar.getInstance();
        // clear drops the current time of day, so the target is midnight of the picked date and
        // carries no hours or minutes from now.
        target.clear();
        // DatePicker and Calendar both count months from zero, so the month passes straight
        // through.
        target.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
        Matter matter = new Matter();
        matter.setMatterContent(text);
        matter.setTargetDate(target.getTime());
        matter.setCreateDate(new Date());
        // The checked button's position among the group's children is used as an index into
        // typeBeans. It matches only while the group holds nothing but the buttons added above.
        // With nothing checked the lookup gives -1, and typeId keeps its default of 0.
        int checked = types.indexOfChild(types.findViewById(types.getCheckedRadioButtonId()));
        if (checked >= 0) {
            matter.setTypeId(typeBeans.get(checked).getId());
        }
        // The Matter is saved before it is added, so the listed object already carries its
        // database id.
        matter.save();
        matters.add(matter);
        finish();
    }
}
