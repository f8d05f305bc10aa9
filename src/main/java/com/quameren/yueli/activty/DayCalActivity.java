/*
 * Date calculator screen: initData titles the top bar, adds a back button and hands the three date
 * fields and the result view to a DayCalculator. Both buttons route to one click handler that
 * picks calculateDiff or calculateTarget by view id.
 */
package com.quameren.yueli.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quameren.yueli.R;
import com.quameren.yueli.ui.TopBarActivity;
import com.quameren.yueli.util.DayCalculator;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DayCalActivity extends TopBarActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.date1)
    EditText date1;

    @BindView(R.id.date2)
    EditText date2;

    @BindView(R.id.date3)
    EditText date3;

    @BindView(R.id.result)
    TextView result;

    @BindView(R.id.btn1)
    Button btn1;

    @BindView(R.id.btn2)
    Button btn2;

    /**
     * Created in initData, after the views are bound, and holds the field and result views for the
     * screen's lifetime.
     */
    private DayCalculator calculator;

    private void goBack(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_cal;
    }

    @Override
    protected void initData() {
        topBar.setTitle("日期计算");
        topBar.addLeftBackImageButton().setOnClickListener(this::goBack);
        calculator = new DayCalculator(date1, date2, date3, result);
    }

    @OnClick({
            R.id.btn1,
            R.id.btn2
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                calculator.calculateDiff();
                break;
            case R.id.btn2:
                calculator.calculateTarget();
                break;

            // Only the two ids registered above reach this method.
            default:
                break;
        }
    }
}
