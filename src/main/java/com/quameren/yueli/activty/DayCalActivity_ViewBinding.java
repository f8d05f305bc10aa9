package com.quameren.yueli.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.quameren.yueli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DayCalActivity_ViewBinding implements Unbinder {

    /**
     * Binds the three date fields, the result view and both buttons from activity_day_cal.
     */
    public DayCalActivity_ViewBinding(final DayCalActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.date1 = c.c(view, R.id.date1, "field 'date1'", EditText.class);
        target.date2 = c.c(view, R.id.date2, "field 'date2'", EditText.class);
        target.date3 = c.c(view, R.id.date3, "field 'date3'", EditText.class);
        View btn1View = c.b(view, R.id.btn1, "field 'btn1' and method 'onViewClick'");
        target.btn1 = c.a(btn1View, R.id.btn1, "field 'btn1'", Button.class);
        // Both buttons forward the clicked view itself, so onViewClick can tell btn1 from btn2 by
        // id. An id added to @OnClick also needs a matching listener here.
        btn1View.setOnClickListener(new b() {

            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View btn2View = c.b(view, R.id.btn2, "field 'btn2' and method 'onViewClick'");
        target.btn2 = c.a(btn2View, R.id.btn2, "field 'btn2'", Button.class);
        btn2View.setOnClickListener(new b() {

            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.result = c.c(view, R.id.result, "field 'result'", TextView.class);
    }

}
