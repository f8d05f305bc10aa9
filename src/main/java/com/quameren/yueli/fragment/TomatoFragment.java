/*
 * Runs one focus countdown shown in tomatoView. The button's label is the state: "放弃" while
 * running, another label when idle. startPomodoro builds a new Timer, a TextCountdownTimer, a
 * Handler and a TimerTask. stopPomodoro cancels the timers and restores both labels. The fragment
 * subscribes to EventBus from onCreate to onDestroy, and a page-change event with any position but
 * 1 stops a running session. When the countdown ends, a dialog that cannot be dismissed waits for
 * confirm, which also stops the session.
 */
package com.quameren.yueli.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quameren.yueli.R;
import com.quameren.yueli.base.BaseFragment;
import com.quameren.yueli.data.TextCountdownTimer;
import com.quameren.yueli.entity.EventEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TomatoFragment extends BaseFragment {
    /**
     * Set true by startPomodoro and false by stopPomodoro. pageChange reads it so it only stops
     * and shows a toast for a live session.
     */
    private boolean isRunning = false;
    @BindView(R.id.tomatoView)
    TextView tomatoView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.cancel)
    Button btnCancel;
    private TimerTask timerTask;
    /**
     * A Timer exists from construction, and each start replaces it with a fresh one.
     */
    private Timer timer = new Timer();
    private TextCountdownTimer countDownTimer;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy, so events reach only a fragment
        // that still exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Leaving the page for good ends the session with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both checks are needed: the countdown is null until the first start, and stopPomodoro
        // sets timer to null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tomato;
    }

    @Override
    protected void initData() {
        topBar.setTitle("番茄钟");
    }

    @OnClick(R.id.cancel)
    public void onViewClick(View v) {

        // The label decides the branch. "放弃" asks before stopping, and any other text starts a new
        // session.
        if (btnCancel.getText().toString().equals("放弃")) {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
            builder.setMessage("提示");
            builder.setTitle("结束关注吗?");
            builder.addAction("结束", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    // Stops only when the user confirms. "继续计时" closes the dialog and leaves the
                    // countdown running.
                    stopPomodoro();
                    dialog.dismiss();
                }
            });
            builder.addAction("继续计时", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {

            startPomodoro();


        }
    }

    private void startPomodoro() {
        btnCancel.setText("放弃");
        timer = new Timer();
        // Built with 60 * 1000 = 60000 and 1000. The overridden onFinish shows the success dialog.
        countDownTimer = new TextCountdownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                builder.setMessage("提示");
                builder.setTitle("恭喜您，专注成功");
                // Back and outside taps cannot close it, so the confirm button is the only exit,
                // and it resets the page.
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        stopPomodoro();
                    }
                });
                builder.show();
            }
        };
        // Created on the thread running startPomodoro. The TimerTask sends to it from the Timer's
        // own thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
        // Posts a tick to the handler every second after a 2 s delay
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };

        // The text view is attached before start, so the countdown has somewhere to write from its
        // first step.
        countDownTimer.setTextView(tomatoView);
        countDownTimer.start();
        timer.schedule(timerTask, 2000, 1000);
        isRunning = true;
    }

    private void stopPomodoro() {
        if (countDownTimer != null) {

            countDownTimer.cancel();
        }
        if (timer != null) {
            // A cancelled Timer cannot schedule again. Setting it to null leaves the next start to
            // create a new one.
            timer.cancel();
            timer=null;
        }
        // Restoring "关注开始" sends the next button click down the start branch.
        tomatoView.setText("番茄钟");
        btnCancel.setText("关注开始");
        isRunning = false;
    }

    @Override
    protected void performAction() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageChange(EventEntity event) {
        // Events with position 1 are ignored. Any other position ends a running session with a
        // toast.
        if(event.getPosition()!=1){
        if (isRunning) {
            Toast.makeText(getActivity(), "番茄钟关注结束", Toast.LENGTH_SHORT).show();
            stopPomodoro();
        }
        }

    }


}
