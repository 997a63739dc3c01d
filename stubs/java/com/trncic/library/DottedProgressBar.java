// Stand-in for the DottedProgressBar widget library, which no registry serves: a row of dots in
// which one is highlighted, the highlight moving on to the next dot on a timer while in progress.
package com.trncic.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DottedProgressBar extends View {

    private static final int DOT_COUNT = 5;
    private static final long STEP_MILLIS = 300;
    private static final int ACTIVE_COLOR = 0xFF4CAF50;
    private static final int INACTIVE_COLOR = Color.LTGRAY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The highlighted dot, or -1 when not in progress. */
    private int mActiveDot = -1;

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            mActiveDot = (mActiveDot + 1) % DOT_COUNT;
            invalidate();
            postDelayed(this, STEP_MILLIS);
        }
    };

    public DottedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startProgress() {
        removeCallbacks(mStep);
        post(mStep);
    }

    public void stopProgress() {
        removeCallbacks(mStep);
        mActiveDot = -1;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mStep);
        super.onDetachedFromWindow();
    }

    /**
     * The dots are as wide as the gaps between them, centred, and no taller than the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float diameter = Math.min(getHeight(), getWidth() / (2f * DOT_COUNT - 1));
        float left = (getWidth() - diameter * (2 * DOT_COUNT - 1)) / 2;
        for (int i = 0; i < DOT_COUNT; i++) {
            mPaint.setColor(i == mActiveDot ? ACTIVE_COLOR : INACTIVE_COLOR);
            canvas.drawCircle(left + diameter * (2 * i + 0.5f), getHeight() / 2f, diameter / 2, mPaint);
        }
    }
}
