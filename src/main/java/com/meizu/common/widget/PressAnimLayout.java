/*
 * Shrinks this layout while a touch is held and scales it back when the touch ends, handling
 * touches before its children see them. A down event starts the shrink animator. An up or cancel,
 * or a move that leaves the bounds, starts the grow-back animator, delayed when needed so the
 * shrink can finish first. The touch handlers share the cancelled flag, the press time and the
 * cached size.
 */
package com.meizu.common.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PressAnimLayout extends FrameLayout {
    /**
     * 按下动画时长
     */
    public final long pressDuration = 128;
    /**
     * 恢复动画时长
     */
    public final long releaseDuration = 352;
    /**
     * 插值器
     */
    public TimeInterpolator interpolator;
    /**
     * 缩小动画
     */
    public ObjectAnimator pressAnimator;
    /**
     * 恢复动画
     */
    public ObjectAnimator releaseAnimator;
    /**
     * 正常比例
     */
    public float normalScale = 1.0f;
    /**
     * 缩小比例
     */
    public float pressedScale = 0.95f;
    /**
     * 按下时刻
     */
    public long pressStartTime;
    /**
     * 恢复时刻
     */
    public long pressEndTime;
    /**
     * 是否已取消按下
     */
    public boolean pressCancelled = false;
    /**
     * 按下坐标
     */
    public float downX;
    public float downY;
    /**
     * 按下时移动容差
     */
    public float slop;
    /**
     * 布局大小
     */
    public int width;
    public int height;

    public PressAnimLayout(@NonNull Context context) {
        this(context, null);
    }

    public PressAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInterpolator();
    }

    public final void initInterpolator() {
        // Cubic Bezier with control points (0.33, 0) and (0.33, 1), a curve that starts and ends
        // slowly; both animators use it.
        interpolator = new PathInterpolator(0.33f, 0f, .33f, 1f);
    }

    public final void onPress(final MotionEvent event) {
        pressStartTime = System.currentTimeMillis();
        downX = event.getX();
        downY = event.getY();
        buildPressAnimator();
        // Stops a running grow-back so two animators never drive the scale at once; the shrink
        // then restarts from normalScale.
        if (releaseAnimator != null) releaseAnimator.cancel();
        pressAnimator.start();
    }

    public final void onMove(final MotionEvent event) {
        float downX = event.getX();
        float downY = event.getY();
        // Horizontal bounds are widened by slop on each side, but vertical bounds are the exact
        // height; width and height stay zero until the first size change.
        if (downX < 0 - slop
                || downX > width + slop
                || downY < 0
                || downY > height) {
            pressCancelled = true;
        }

        // The release runs here only once: afterwards dispatchTouchEvent skips further moves and
        // the final up, because pressCancelled stays set.
        if (pressCancelled) {
            onRelease(event);
        }
    }

    public final void onRelease(final MotionEvent event) {
        pressEndTime = System.currentTimeMillis();
        long pressTime = pressEndTime - pressStartTime;
        buildReleaseAnimator();
        // Lets the shrink play in full: a press lifted after 50 ms delays the grow-back by 128 -
        // 50 = 78 ms, while a press held 200 ms grows back at once.
        if (pressTime < pressDuration) {
            releaseAnimator.setStartDelay(pressDuration - pressTime);
        } else {
            releaseAnimator.setStartDelay(0);
        }
        releaseAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A disabled layout reports every event as handled without passing it on, so its children
        // never react.
        if (!isEnabled()) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onPress(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pressCancelled) {
                    onMove(ev);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (!pressCancelled) {
                    onRelease(ev);
                }
                // Cleared on every up or cancel so the next gesture starts fresh.
                pressCancelled = false;
                break;
            default:
                break;
        }
        // The animation handling never consumes an event; children still receive it.
        return super.dispatchTouchEvent(ev);
    }

    public final void buildPressAnimator() {
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder
                .ofFloat(View.SCALE_X, normalScale, pressedScale);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder
                .ofFloat(View.SCALE_Y, normalScale, pressedScale);
        // The animator is created lazily and then reused; later calls only refresh its values, so
        // changes to normalScale or pressedScale take effect.
        if (null == pressAnimator) {
            pressAnimator = ObjectAnimator
                    .ofPropertyValuesHolder(this, scaleXHolder, scaleYHolder);
            pressAnimator.setInterpolator(interpolator);
            pressAnimator.setDuration(pressDuration);
        } else {
            pressAnimator.setValues(scaleXHolder, scaleYHolder);
        }
    }

    public final void buildReleaseAnimator() {
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder
                .ofFloat(View.SCALE_X, pressedScale, normalScale);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder
                .ofFloat(View.SCALE_Y, pressedScale, normalScale);
        if (null == releaseAnimator) {
            releaseAnimator = ObjectAnimator
                    .ofPropertyValuesHolder(this, scaleXHolder, scaleYHolder);
            releaseAnimator.setInterpolator(interpolator);
            releaseAnimator.setDuration(releaseDuration);
        } else {
            releaseAnimator.setValues(scaleXHolder, scaleYHolder);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for the bounds check in onMove.
        width = w;
        height = h;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Children follow this layout's enabled state, in line with the touch blocking in
        // dispatchTouchEvent.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (null != child) {
                child.setEnabled(enabled);
            }
        }
    }
}
