/*
 * A linear layout that draws itself and its children only inside a rectangle that callers set.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class RectClipView extends LinearLayout {

    /**
     * Starts empty, so nothing is drawn until setClipRect is called; coordinates are in this
     * view's own space.
     */
    public Rect clipRect = new Rect();

    public RectClipView(Context context) {
        super(context);
    }

    public RectClipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RectClipView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param l left
     * @param t top
     * @param r right
     * @param b bottom
     */
    public void setClipRect(int l, int t, int r, int b) {
        clipRect.set(l, t, r, b);
        // Redraws so the new clip takes effect.
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to this save count limits the clip to this view's drawing, leaving the
        // parent's later drawing unaffected.
        int save = canvas.save();
        canvas.clipRect(clipRect);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
