/*
 * Watches touches on their way to the first child. It takes over the gesture once the finger
 * passes the touch slop toward an edge that is in targetDirection and that the child cannot scroll
 * any further. From then on, onTouchEvent shifts the child by translation. On release it may call
 * the listener, and then it animates the child back. downX, downY and dragDirection carry the
 * gesture from one touch method to the other.
 */
package com.ellevan.ponovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling child and lets it be pulled on past its ends. A pull past an edge named in the
 * target directions moves the child along (at half the finger's distance); released far enough,
 * it reports that edge to the listener, then the child springs back.
 */
public class OverScrollLayout extends FrameLayout {
    /**
     * These are distinct bits, so several edges can be OR-ed into one target (TOP | BOTTOM is
     * 0x1010); the listener gets a single edge.
     */
    public static final int LEFT = 0x1;
    public static final int TOP = 0x10;
    public static final int RIGHT = 0x100;
    public static final int BOTTOM = 0x1000;

    private final int touchSlop;
    /**
     * This is 48 dp in pixels. The child's shift is half the finger's travel, so the finger has to
     * move about 96 dp before a release reports the edge.
     */
    private final float triggerDistance;
    private int targetDirection;
    private OnScrollListener listener;
    private float downX;
    private float downY;
    private int dragDirection;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 48 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The edges that can be pulled, OR-ed: LEFT, TOP, RIGHT, BOTTOM.
     */
    public void setTargetDirection(int directionFlags) {
        targetDirection = directionFlags;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // This is judged again on every move until it returns true; after that, the later
                // events of the gesture go to onTouchEvent.
                dragDirection = edgeBeingPulled(ev.getX() - downX, ev.getY() - downY);
                return dragDirection != 0;
        }
        return false;
    }

    private int edgeBeingPulled(float dx, float dy) {
        View child = getChildAt(0);
        if (child == null) {
            return 0;
        }
        int edge;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            edge = dx > 0 ? LEFT : RIGHT;
            // A finger moving right pulls the left edge, so it counts only when the child cannot
            // scroll further toward its start (-1).
            if (child.canScrollHorizontally(dx > 0 ? -1 : 1)) return 0;
        } else if (Math.abs(dy) > touchSlop) {
            edge = dy > 0 ? TOP : BOTTOM;
            if (child.canScrollVertically(dy > 0 ? -1 : 1)) return 0;
        } else {
            return 0;
        }
        // An edge outside targetDirection is ignored, and the child keeps the gesture.
        return (targetDirection & edge) != 0 ? edge : 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        // With no pull under way, e.g. a touch that no child took, the event is handled as a plain
        // FrameLayout would handle it.
        if (dragDirection == 0 || child == null) {
            return super.onTouchEvent(ev);
        }
        boolean horizontal = dragDirection == LEFT || dragDirection == RIGHT;
        // Half the finger's travel on the pulled axis, e.g. 120 px down gives 60 px of shift.
        float pulled = (horizontal ? ev.getX() - downX : ev.getY() - downY) / 2;
        // The child follows only away from the pulled edge.
        pulled = dragDirection == LEFT || dragDirection == TOP ? Math.max(pulled, 0) : Math.min(pulled, 0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (horizontal) child.setTranslationX(pulled);
                else child.setTranslationY(pulled);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a lift, not a cancel, fires the listener, and only when the shift reached
                // triggerDistance.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(pulled) >= triggerDistance && listener != null) {
                    listener.onScroll(dragDirection);
                }
                dragDirection = 0;
                // Both axes ease back to 0 over 200 ms, whichever edge was pulled.
                child.animate().translationX(0).translationY(0).setDuration(200).start();
                break;
        }
        return true;
    }

    public interface OnScrollListener {
        void onScroll(int direction);
    }
}
