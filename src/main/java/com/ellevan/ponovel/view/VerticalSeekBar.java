/*
 * A vertical slider whose progress and maxProgress fields drive both drawing and touch handling.
 * onDraw turns progress into a thumb height along an inset track. onTouchEvent runs the reverse:
 * it maps each touch y back to a progress through slideTo. Both fields are kept clamped, so 0 <=
 * progress <= maxProgress holds after every setter. Listener callbacks come only from touches,
 * never from the setters.
 */
package com.ellevan.ponovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical slider drawn as a thin track with a thumb: progress 0 is at the top, maxProgress at
 * the bottom. Dragging reports onStart, onProgress for each change, and onStop.
 */
public class VerticalSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels; the track is inset by this much at both ends so the whole thumb
     * stays inside the view.
     */
    private final float thumbRadius;
    private int maxProgress = 100;
    private int progress;
    private SlideChangeListener listener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 8 dp converted to pixels, e.g. density 2 gives a 16 px radius.
        thumbRadius = 8 * density;
        trackPaint.setColor(0x33888888);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(0xFF7174FF);
    }

    public void setMaxProgress(int maxProgress) {
        // A negative max becomes 0; the setProgress call then re-clamps the current value, e.g.
        // progress 80 with a new max of 50 becomes 50.
        this.maxProgress = Math.max(maxProgress, 0);
        setProgress(progress);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public void setOnSlideChangeListener(SlideChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        canvas.drawLine(x, thumbRadius, x, getHeight() - thumbRadius, trackPaint);
        canvas.drawCircle(x, thumbY(), thumbRadius, thumbPaint);
    }

    private float thumbY() {
        float track = getHeight() - 2 * thumbRadius;
        // Example: height 216 and radius 8 give a 200 px track, so progress 25 of 100 puts the
        // thumb at 8 + 50 = 58; a max of 0 pins it at the top rather than dividing by zero.
        return thumbRadius + (maxProgress == 0 ? 0 : track * progress / maxProgress);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // onStart gets the value from before this touch moves the thumb.
                if (listener != null) listener.onStart(this, progress);
                slideTo(event.getY());
                // Returning true on DOWN is what makes the later MOVE, UP and CANCEL events come
                // to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                slideTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStop(this, progress);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void slideTo(float y) {
        float track = getHeight() - 2 * thumbRadius;
        // A view shorter than the thumb's diameter leaves no track, so every touch maps to 0.
        float fraction = track <= 0 ? 0 : (y - thumbRadius) / track;
        // Example: y 108 on a 200 px track with radius 8 gives 0.5, which is 50 of 100; a y above
        // or below the track clamps to 0 or maxProgress.
        int next = Math.round(Math.max(0f, Math.min(1f, fraction)) * maxProgress);
        // Only a changed value is reported, so moves within the same step stay silent.
        if (next != progress) {
            setProgress(next);
            if (listener != null) listener.onProgress(this, progress);
        }
    }

    public interface SlideChangeListener {
        void onStart(VerticalSeekBar v, int progress);

        void onProgress(VerticalSeekBar v, int progress);

        void onStop(VerticalSeekBar v, int progress);
    }
}
