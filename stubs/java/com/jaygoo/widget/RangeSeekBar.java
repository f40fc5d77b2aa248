// Stand-in for RangeSeekBar 3.x (com.jaygoo.widget.RangeSeekBar), single-thumb use: keeps a progress in
// min..max (0..100 unless the layout sets rsb_min/rsb_max; no steps unless rsb_steps), draws the track, the
// filled part, the step marks and the thumb, follows drags and reports every change.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private float mMin = 0;
    private float mMax = 100;
    /** The range is split into this many steps, and drags stop on them; 0 for none. */
    private int mSteps;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;
    private int mProgressColor = 0xFF4A90E2;
    private int mProgressDefaultColor = 0xFFD7D7D7;
    private int mStepsColor = 0xFF9B9B9B;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only rsb_min, rsb_max and rsb_steps are read in this stub, and it always has a single
        // thumb; the library also reads the other layout attributes, such as progress colours,
        // mode and thumb drawables.
        TypedArray a = context.obtainStyledAttributes(attrs, com.ellevan.ponovel.R.styleable.RangeSeekBar);
        mMin = a.getFloat(com.ellevan.ponovel.R.styleable.RangeSeekBar_rsb_min, mMin);
        mMax = a.getFloat(com.ellevan.ponovel.R.styleable.RangeSeekBar_rsb_max, mMax);
        mSteps = a.getInt(com.ellevan.ponovel.R.styleable.RangeSeekBar_rsb_steps, mSteps);
        a.recycle();
        mProgress = mMin;
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setProgressDefaultColor(int color) {
        mProgressDefaultColor = color;
        invalidate();
    }

    public void setStepsColor(int color) {
        mStepsColor = color;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    private void setValue(float value, boolean fromUser) {
        if (fromUser && mSteps > 0) {
            float step = (mMax - mMin) / mSteps;
            value = mMin + Math.round((value - mMin) / step) * step;
        }
        mProgress = Math.max(mMin, Math.min(mMax, value));
        invalidate();
        if (mListener != null) mListener.onRangeChanged(this, mProgress, mMax, fromUser);
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float trackLeft() {
        return getPaddingLeft() + dp(10);
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - dp(10) - trackLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) dp(160) + getPaddingLeft() + getPaddingRight();
        int height = (int) dp(24) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = trackLeft();
        float thumbX = left + trackWidth() * (mProgress - mMin) / (mMax - mMin);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(dp(2));
        mPaint.setColor(mProgressDefaultColor);
        canvas.drawLine(left, y, left + trackWidth(), y, mPaint);
        mPaint.setColor(mProgressColor);
        canvas.drawLine(left, y, thumbX, y, mPaint);
        mPaint.setColor(mStepsColor);
        for (int i = 0; mSteps > 0 && i <= mSteps; i++) {
            float x = left + trackWidth() * i / mSteps;
            canvas.drawLine(x, y - dp(4), x, y + dp(4), mPaint);
        }
        mPaint.setColor(0xFFFFFFFF);
        // The thumb is a plain white circle with a grey ring in this stub, while the library draws
        // a thumb drawable that the layout can set.
        canvas.drawCircle(thumbX, y, dp(9), mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF9B9B9B);
        canvas.drawCircle(thumbX, y, dp(9), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = mMin + (event.getX() - trackLeft()) / trackWidth() * (mMax - mMin);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this, true);
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) mListener.onStopTrackingTouch(this, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
