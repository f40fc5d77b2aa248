// Stand-in for ShadowLayout (com.lihang.ShadowLayout): a FrameLayout drawn as a white rounded card with a soft
// shadow of a set colour around it; the children sit inside the shadow's margin.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCard = new RectF();
    private final float mShadowLimit;
    private final float mCornerRadius;
    private int mShadowColor = 0x2A000000;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // The shadow size, corner radius and white card are fixed in this stub, while the library
        // reads them and the shadow colour from layout attributes.
        mShadowLimit = 5 * density;
        mCornerRadius = 4 * density;
        int limit = (int) mShadowLimit;
        setPadding(getPaddingLeft() + limit, getPaddingTop() + limit, getPaddingRight() + limit, getPaddingBottom() + limit);
        mPaint.setColor(Color.WHITE);
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mCard.set(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit);
        mPaint.setShadowLayer(mShadowLimit, 0, 0, mShadowColor);
        canvas.drawRoundRect(mCard, mCornerRadius, mCornerRadius, mPaint);
    }
}
