/*
 * Shows a consent dialog whose message links to two policy pages and records agreement in shared
 * preferences, so that showIfFirstLaunch only opens it until the user agrees. Showing the dialog
 * the first time runs onCreate, which inflates the layout, binds the views, builds the linked text
 * and attaches the button handlers. Each later show rebuilds the text and the button visibility
 * through refresh. The agree button writes the "first" flag as false before finishing. The decline
 * button leaves the flag as it is, and both buttons report the choice through the optional
 * PrivacyCallback.
 */
package com.quameren.yueli.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quameren.yueli.R;
import com.quameren.yueli.activty.PrivacyActivity;

public class PrivacyDialog extends Dialog {
    private Button negativeButton;
    private Button positiveButton;
    private TextView messageView;
    private String content;
    private View divider;
    /**
     * When true, refresh hides the decline button and its divider so only the agree button
     * remains.
     */
    private boolean hideActions = false;
    /**
     * May be null, so each button handler checks it before calling it.
     */
    public PrivacyCallback callback;

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Must run after bindViews, because both buttons stay null until then.
     */
    private void setListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != callback) {
                    callback.onAgree();
                }
                // The callback above runs before this flag is stored, and apply writes it in the
                // background.
                SharedPreferences preferences = getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
                preferences.edit().putBoolean("first", false).apply();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining writes nothing, so the next showIfFirstLaunch call opens the dialog
                // again.
                dismiss();
                if (null != callback) {
                    callback.onDecline();
                }
            }
        });
    }

    /**
     * Needs setContentView to have run first, or every findViewById here returns null.
     */
    private void bindViews() {
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        messageView = findViewById(R.id.message);
        divider = findViewById(R.id.column_line);
        //超链接
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The span offsets below are character indices into this exact text, so editing the text
        // means recounting them.
        spannable.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(getContext(),1);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(getContext(),0);
            }
        };
        // The first 《 is at index 8, so 9 to 13 (end exclusive) covers the four characters inside
        // the first bracket pair, and 16 to 20 does the same for the second pair.
        spannable.setSpan(clickableSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan2, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.messageView.setText(spannable);

//设置字体颜色
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        // The colour spans are added after the first setText, so only the setText at the end of
        // this method displays them.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),9,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span2,16,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//设置点击事件
        this.messageView.setMovementMethod(LinkMovementMethod.getInstance());

        this.messageView.setText(spannable);
    }


    /**
     * Builds the same linked text as bindViews and also applies hideActions; it runs from onCreate
     * and again on every show.
     */
    private void refresh() {
        messageView.setText(content);
        //超链接
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(getContext(),1);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(getContext(),0);
            }
        };
        spannable.setSpan(clickableSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan2, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.messageView.setText(spannable);

//设置字体颜色
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),9,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span2,16,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//设置点击事件
        this.messageView.setMovementMethod(LinkMovementMethod.getInstance());

//设置文本
        this.messageView.setText(spannable);

        if (hideActions) {
            divider.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A missing flag reads as true, so the dialog shows until the agree handler has stored false;
     * the return value tells the caller whether it was shown.
     */
    public static boolean showIfFirstLaunch(Context context, PrivacyCallback callback) {
        boolean first = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true);
        if (first) {
            PrivacyDialog dialog = new PrivacyDialog(context);
            dialog.setCallback(callback);
            dialog.show();
        }
        return first;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PrivacyDialog setCallback(PrivacyCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before bindViews, and bindViews before refresh and
        // setListeners, since both use the bound fields.
        setContentView(R.layout.privacy_dialog_layout);
        // Only taps outside are blocked; the back key can still cancel the dialog, and then
        // neither callback runs.
        setCanceledOnTouchOutside(false);
        bindViews();
        refresh();
        setListeners();
    }

    @Override
    public void show() {
        // On the first show super.show runs onCreate, so refresh runs twice that time.
        super.show();
        refresh();
    }

    public interface PrivacyCallback {

        void onAgree();

        void onDecline();
    }
}
