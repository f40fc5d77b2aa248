// Stand-in for RangeSeekBar's listener (com.jaygoo.widget.OnRangeChangedListener).
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /** The value moved; isFromUser is false when it was set through setProgress. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
