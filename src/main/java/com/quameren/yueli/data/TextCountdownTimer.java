/*
 * A CountDownTimer that writes the remaining time as mm:ss into a TextView on each tick;
 * setTextView must be called before the timer starts, since onTick uses the field without a null
 * check.
 */
package com.quameren.yueli.data;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TextCountdownTimer extends CountDownTimer {

    private TextView textView;

    public TextCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Truncates to whole seconds and pads both parts to two digits: 125999 ms gives 125 s, so 2
     * min 5 s, "02:05". Minutes are not capped, so 6000000 ms gives "100:00".
     */
    public static String formatCountdown(long lastTimes) {
        long seconds = lastTimes / 1000;
        int minutes = (int) (seconds / 60);
        int leftSeconds = (int) (seconds % 60);
        if(minutes < 10) {
            if(leftSeconds < 10) {
                return "0" + minutes + ":" + "0" + leftSeconds;
            } else {
                return "0" + minutes + ":" + leftSeconds;
            }
        } else {
            if(leftSeconds < 10) {
                return minutes + ":" + "0" + leftSeconds;
            } else {
                return minutes + ":" + leftSeconds;
            }
        }
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(formatCountdown(millisUntilFinished));
    }

    @Override
    public void onFinish() {
    }
}
