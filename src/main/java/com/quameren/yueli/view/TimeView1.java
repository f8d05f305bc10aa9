/*
 * Draws an hourglass that loops without end, using one animator that switches between a 3-second
 * draining phase and a 3-second half-turn. The first measure builds the outline, derives the sand
 * limits and starts the animator. On each repeat the animator's listener flips reversed and gives
 * it the range for the next phase. The update listener writes either the shared offset or the
 * rotation, and onDraw reads both on every frame.
 */
package com.quameren.yueli.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class TimeView1 extends View {
  /**
   * Gives a neck gap and stream 20 pixels wide.
   */
  private int inset = 10;
  private float halfWidth;
  private int viewWidth;
  private int viewHeight;
  private int segments;
  private int step;
  /**
   * Shared by both sand rectangles and the stream, so the top drains as the bottom fills.
   */
  float offset;
  float rotation;
  /**
   * True during the half-turn phase, false while the sand falls.
   */
  boolean reversed;
  Path path;
  Paint fillPaint;
  Paint strokePaint;
  private float startY, endY, travel;
  private PathMeasure pathMeasure;
  private ValueAnimator animator;
  private PorterDuffXfermode xfermode;

  public TimeView1(Context context) {
    super(context);
    initialize();
  }

  public TimeView1(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public TimeView1(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void drawFrame(Canvas canvas) {
    canvas.rotate(reversed ? rotation : 0f, viewWidth / 2, viewHeight / 2);
    fillPaint.setColor(Color.WHITE);
    int count = canvas.saveLayer(0, 0, viewWidth, viewHeight, fillPaint, Canvas.ALL_SAVE_FLAG);
    canvas.drawPath(path, fillPaint);
    fillPaint.setColor(0xFF0088FF);
    fillPaint.setXfermode(xfermode);
    // Both rectangles are clipped by SRC_IN to the outline painted above; with height 800 the top
    // spans 100 to 400 at offset 0, and the bottom reaches 400 to 700 at offset 300.
    canvas.drawRect(0f, startY + offset, viewWidth, viewHeight / 2, fillPaint);
    canvas.drawRect(0f, endY - offset, viewWidth, 2 * endY - viewHeight / 2 - offset, fillPaint);
    canvas.restoreToCount(count);
    fillPaint.setXfermode(null);
    // Left unclipped after the restore, so the stream grows straight down from the neck by the
    // current offset.
    canvas.drawRect(viewWidth / 2 - inset, viewHeight / 2, viewWidth / 2 + inset, viewHeight / 2 + offset, fillPaint);
    canvas.drawPath(path, strokePaint);  }

  private void initialize() {
    fillPaint = new Paint();
    strokePaint = new Paint();

    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);

    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint.setStyle(Paint.Style.STROKE);

    strokePaint.setColor(Color.BLACK);
    strokePaint.setStrokeWidth(2);

    path = new Path();

    xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    pathMeasure = new PathMeasure();
    animator = new ValueAnimator();

    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        // During the turn, offset keeps its last value near travel, so the full bottom is turned
        // over to the top before the next drain starts from 0.
        if (reversed) {
          rotation = value;
        } else {
          offset = value;
        }
        invalidate();
      }
    });

    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // Swaps the phase and sets the range the next 3-second cycle will use.
        if (reversed) {
          reversed = false;
          animator.setFloatValues(0f, travel);
        } else {
          reversed = true;
          animator.setFloatValues(0f, 180f);
        }
      }
    });
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawFrame(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    viewWidth = getMeasuredWidth();
    viewHeight = getMeasuredHeight();
    segments = 2;
    halfWidth = viewWidth / 2;
    step = (int) (halfWidth / 5);
    // Same outline as TimeView, with a wider neck, cleared of an earlier measure's outline first.
    path.reset();
    path.moveTo((viewWidth / 2) + inset, viewHeight / 2);
    path.cubicTo(viewWidth, 0, 0, 0, viewWidth / 2 - inset, viewHeight / 2);
    path.cubicTo(0, viewHeight, viewWidth, viewHeight, viewWidth / 2 + inset, viewHeight / 2);

    pathMeasure.setPath(path, true);
    float[] firstQuartile = new float[2];
    float[] thirdQuartile = new float[2];

    pathMeasure.getPosTan(pathMeasure.getLength() / 4, firstQuartile, null);
    pathMeasure.getPosTan(3 * pathMeasure.getLength() / 4, thirdQuartile, null);

    startY = firstQuartile[1];
    endY = thirdQuartile[1];
    travel = endY - viewHeight / 2;
    // The first measure starts the falling phase; each repeat then switches phase until the view
    // is detached.
    if (!animator.isStarted()) {
      animator.setFloatValues(0f, travel);
      animator.setDuration(3000);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.start();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The endless animator stops with the view, so it no longer holds it; the next measure after
    // the view is attached again starts the falling phase over.
    animator.cancel();
    reversed = false;
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
  }
}
