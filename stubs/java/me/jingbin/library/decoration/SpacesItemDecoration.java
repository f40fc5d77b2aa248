// Stand-in for ByRecyclerView's SpacesItemDecoration (me.jingbin.library.decoration): a gap of a set size after
// every row but the last, along the list's orientation, filled with a colour.
package me.jingbin.library.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private final int mOrientation;
    private final Paint mPaint = new Paint();
    private int mSpace;
    private int mStartPadding;
    private int mEndPadding;

    public SpacesItemDecoration(Context context, int orientation) {
        mContext = context;
        mOrientation = orientation;
    }

    /**
     * @param colorRes        colour resource of the gap
     * @param space           gap in px
     * @param startPaddingDp  dp left unpainted at the gap's left (vertical list) or top (horizontal list)
     * @param endPaddingDp    dp left unpainted at the other end
     */
    public SpacesItemDecoration setParam(int colorRes, int space, float startPaddingDp, float endPaddingDp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        mPaint.setColor(ContextCompat.getColor(mContext, colorRes));
        mSpace = space;
        mStartPadding = (int) (startPaddingDp * density + 0.5f);
        mEndPadding = (int) (endPaddingDp * density + 0.5f);
        return this;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.setEmpty();
        } else if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, mSpace, 0);
        } else {
            outRect.set(0, 0, 0, mSpace);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mSpace <= 0 || mPaint.getAlpha() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            if (mOrientation == RecyclerView.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop() + mStartPadding, child.getRight() + mSpace,
                        child.getBottom() - mEndPadding, mPaint);
            } else {
                c.drawRect(child.getLeft() + mStartPadding, child.getBottom(), child.getRight() - mEndPadding,
                        child.getBottom() + mSpace, mPaint);
            }
        }
    }
}
