/*
 * Draws an arc that starts at the top and sweeps clockwise in proportion to a stored progress
 * value, clamped to 0..100.
 */
package com.britevan.commonview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring around the record button that fills clockwise with the recording's progress, 0 to 100.
 */
public class DynamicProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public DynamicProgressView(Context context) {
        this(context, null);
    }

    public DynamicProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8);
        mPaint.setColor(Color.parseColor("#829DFF"));
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped (130 becomes 100, -5 becomes 0), and then the view
        // redraws.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset of 4 is half the 8-pixel stroke, so the stroke stays inside the view's bounds.
        mRect.set(4, 4, getWidth() - 4, getHeight() - 4);
        // -90 degrees is the top of the circle; progress 25 sweeps 360 × 25 / 100 = 90 degrees.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mPaint);
    }
}
