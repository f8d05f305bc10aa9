/*
 * Draws an hourglass whose sand drains over a chosen number of seconds, then spins the glass half
 * a turn and starts the same cycle again. onMeasure builds the outline and derives the sand limits
 * from it. startTimer creates the animators, and their end callbacks chain the phases. Each phase
 * writes one shared field, and onDraw reads all of them on every frame. Hiding the view or calling
 * startTimer again resets the fields and drops the current animators.
 */
package com.quameren.yueli.view;

import android.animation.Animator;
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
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

public class TimeView extends View implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
  /**
   * Degrees applied to the canvas only while spinning is true.
   */
  float rotation;
  /**
   * How far the top sand surface has dropped, from 0 to travel.
   */
  float topOffset;
  float bottomOffset;
  /**
   * Length of the falling stream drawn below the neck.
   */
  float barHeight;
  Path path;
  boolean spinning;
  Paint fillPaint;
  Paint strokePaint;
  /**
   * Half the width of the neck gap and of the stream bar.
   */
  private float inset = 3;
  private int width;
  private int height;
  private boolean initialized;
  private int viewColor = 0xFF0088FF;
  /**
   * The bottom sand is drawn only while this is true; it is set when the fade ends and cleared
   * when a spin ends.
   */
  private boolean flipped;
  private float startY, endY, travel;
  private PathMeasure pathMeasure;
  private ValueAnimator topAnimator;
  private ValueAnimator bottomAnimator;
  private ValueAnimator fadeAnimator;
  private ValueAnimator rotateAnimator;
  private PorterDuffXfermode xfermode;
  /**
   * Kept so restart can replay the same length.
   */
  private int durationInSeconds;

  public TimeView(Context context) {
    super(context);
    initPaints();
  }

  public TimeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaints();
  }

  public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints();
  }

  private void drawFrame(Canvas canvas) {
    canvas.rotate(spinning ? rotation : 0f, width / 2, height / 2);
    fillPaint.setColor(Color.WHITE);
    // The outline is painted white into a separate layer, so the SRC_IN sand rectangles below only
    // show where that outline was painted.
    int count = canvas.saveLayer(0, 0, width, height, fillPaint, Canvas.ALL_SAVE_FLAG);
    canvas.drawPath(path, fillPaint);
    fillPaint.setColor(viewColor);
    fillPaint.setXfermode(xfermode);
    // With height 800 (startY 100, travel 300), this spans 100 to 400 at topOffset 0 and nothing
    // once topOffset reaches 300.
    canvas.drawRect(0f, startY + topOffset, width, height / 2, fillPaint);
    if (flipped) {
      // This rectangle is always travel tall; at bottomOffset 0 it spans 700 to 1000, below the
      // outline, and at 300 it spans 400 to 700, filling the lower lobe.
      canvas.drawRect(0f, endY - bottomOffset, width, 2 * endY - height / 2 - bottomOffset, fillPaint);
    }
    canvas.restoreToCount(count);
    fillPaint.setXfermode(null);
    // Drawn after the layer is restored, so the outline does not clip it; it uses viewColor
    // because the paint colour was not changed since.
    canvas.drawRect(width / 2 - inset, height / 2, width / 2 + inset, height / 2 + barHeight, fillPaint);
    canvas.drawPath(path, strokePaint);
  }

  private void initPaints() {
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
  }

  /**
   * Every startTimer call builds a fresh set of animators; the rotation always turns 180 degrees
   * over 3 seconds.
   */
  private void initAnimators() {
    topAnimator = new ValueAnimator();
    bottomAnimator = new ValueAnimator();
    fadeAnimator = new ValueAnimator();
    rotateAnimator = new ValueAnimator();

    topAnimator.setInterpolator(new LinearInterpolator());
    bottomAnimator.setInterpolator(new LinearInterpolator());
    fadeAnimator.setInterpolator(new AccelerateInterpolator());

    fadeAnimator.setDuration(500);
    rotateAnimator.setDuration(3000);
    rotateAnimator.setFloatValues(0, 180F);

    topAnimator.addUpdateListener(this);
    bottomAnimator.addUpdateListener(this);
    fadeAnimator.addUpdateListener(this);
    rotateAnimator.addUpdateListener(this);

    topAnimator.addListener(this);
    bottomAnimator.addListener(this);
    fadeAnimator.addListener(this);
    rotateAnimator.addListener(this);
    initialized = true;
  }

  public void startTimer(int durationInSeconds) {
    // A negative value passes, and setDuration then throws IllegalArgumentException.
    if (durationInSeconds > 3 * 3600) {
      Toast.makeText(getContext(),"最大支持三个小时",Toast.LENGTH_SHORT).show();
      return;
    }
    this.durationInSeconds = durationInSeconds;
    if (initialized) {
      cancelAnimations();
    }
    initAnimators();
    // travel comes from the latest onMeasure, so before the first layout it is 0 and the sand does
    // not move.
    topAnimator.setFloatValues(0f, travel);
    fadeAnimator.setFloatValues(0f, travel);
    bottomAnimator.setFloatValues(0f, travel);
    // For 60 seconds the top runs 60500 ms, and the bottom starts after the 500 ms fade and runs
    // 60000 ms, so both halves finish together.
    topAnimator.setDuration(durationInSeconds  * 1000 + 500);
    bottomAnimator.setDuration(durationInSeconds  * 1000);
    // Only these two start here; onAnimationEnd starts the bottom and the rotation.
    topAnimator.start();
    fadeAnimator.start();
  }

  /**
   * Starts the current run over from a full top.
   */
  public void restart() {
    startTimer(durationInSeconds);
  }

  /**
   * After the fields are set to null, the null checks in onAnimationEnd stop the phase chain.
   */
  public void cancelAnimations() {
    spinning = false;
    rotation = 0f;
    topOffset = 0f;
    bottomOffset = 0f;
    barHeight = 0f;
    flipped = false;
    if (bottomAnimator != null) {
      if (bottomAnimator.isStarted()) {
        bottomAnimator.cancel();
      }
      bottomAnimator = null;
    }
    if (topAnimator != null) {
      if (topAnimator.isStarted()) {
        topAnimator.cancel();
      }
      topAnimator = null;
    }
    if (fadeAnimator != null) {
      if (fadeAnimator.isStarted()) {
        fadeAnimator.cancel();
      }
      fadeAnimator = null;
    }

  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (animation == topAnimator) {
      spinning = true;
      if (rotateAnimator == null) {
        return;
      }
      rotateAnimator.start();
    } else if (animation == rotateAnimator) {
      spinning = false;
      flipped = false;
      if (topAnimator != null) {
        topAnimator.start();
      }
      if (fadeAnimator == null) {
        return;
      }
      fadeAnimator.start();
    } else if (animation == fadeAnimator) {
      flipped = true;
      if (bottomAnimator == null) {
        return;
      }
      bottomAnimator.start();
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Every animator here is given float values, so the cast holds for all four.
    Float value = (Float) animation.getAnimatedValue();
    if (animation == topAnimator) {
      topOffset = value;
    } else if (animation == bottomAnimator) {
      bottomOffset = value;
    } else if (animation == rotateAnimator) {
      rotation = value;
    } else if (animation == fadeAnimator) {
      barHeight = value;
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawFrame(canvas);

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = getMeasuredWidth();
    height = getMeasuredHeight();
    // Two cubic lobes meet at the center and leave a 2 * inset gap as the neck. The outline of an
    // earlier measure is cleared first.
    path.reset();
    path.moveTo((width / 2) + inset, height / 2);
    path.cubicTo(width, 0, 0, 0, width / 2 - inset, height / 2);
    path.cubicTo(0, height, width, height, width / 2 + inset, height / 2);

    // Both lobes are mirror images, so a quarter of the length is the midpoint of the upper lobe
    // at y = height / 8; with height 800 that gives startY 100, endY 700 and travel 300.
    pathMeasure.setPath(path, true);
    float[] firstQuartile = new float[2];
    float[] thirdQuartile = new float[2];
    pathMeasure.getPosTan(pathMeasure.getLength() / 4, firstQuartile, null);
    pathMeasure.getPosTan(3 * pathMeasure.getLength() / 4, thirdQuartile, null);

    startY = firstQuartile[1];
    endY = thirdQuartile[1];
    travel = endY - height / 2;
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Once hidden, the timer stays stopped until startTimer is called again.
    if (visibility != View.VISIBLE) {
      cancelAnimations();
    }
  }

  //设置沙漏的颜色
  public void setViewColor(int color) {
    viewColor = color;
    invalidate();
  }
}
