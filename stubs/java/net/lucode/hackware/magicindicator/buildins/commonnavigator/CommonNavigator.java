// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator.buildins.commonnavigator): a
// horizontally scrolling row of the adapter's titles with the indicator drawn over them, following the pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final HorizontalScrollView mScrollView;
    private final FrameLayout mContent;
    private final LinearLayout mTitleContainer;
    private final List<Rect> mPositions = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private boolean mSkimOver;
    private int mSelected;
    private int mLastSelected;
    private float mLastScroll;
    /** How far each title shows as selected during a move, 0..1. */
    private float[] mShown = new float[0];
    /** The title the pages last came to rest on, and whether they have moved since. */
    private int mRestingAt;
    private boolean mMoved;

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        mContent = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mContent.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The stub only stores the adapter, so titles are built just in onAttachToMagicIndicator; the
     * library's CommonNavigator observes the adapter and rebuilds when it changes.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    public void setLeftPadding(int leftPadding) {
        mTitleContainer.setPadding(leftPadding, 0, mTitleContainer.getPaddingRight(), 0);
    }

    /** Whether titles between the old and the new page light up while a jump passes over them. */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    public void onAttachToMagicIndicator() {
        mTitleContainer.removeAllViews();
        if (mIndicator instanceof View) mContent.removeView((View) mIndicator);
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mShown = new float[count];
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(getContext(), i);
            // Titles always take their own width here; the library's adjust mode, which shares the
            // width among them, is absent.
            mTitleContainer.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        // Added after the title row, the indicator draws over the titles here; the library draws
        // it beneath them unless setIndicatorOnTop is used.
        if (mIndicator instanceof View) {
            mContent.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        rest(mSelected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            mPositions.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        if (mIndicator != null) {
            int position = (int) Math.floor(mLastScroll);
            mIndicator.onPositionDataProvide(mPositions);
            mIndicator.onPageScrolled(position, mLastScroll - position, 0);
        }
        scrollToShow(mLastScroll);
    }

    @Override
    public void onPageSelected(int position) {
        mLastSelected = mSelected;
        mSelected = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= mLastScroll;
        mLastScroll = scroll;
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scrollToShow(scroll);
        // Getting no scroll-state events, the stub treats an offset of 0 as coming to rest; the
        // library's CommonNavigator also follows the pager's scroll state.
        if (positionOffset == 0) {
            if (position != mRestingAt || mMoved) rest(position);
            return;
        }
        mMoved = true;
        int count = mShown.length;
        boolean jump = Math.abs(mSelected - mLastSelected) > 1;
        for (int i = 0; i < count; i++) {
            float shown = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            if (!mSkimOver && jump && i != mSelected && i != mLastSelected) shown = 0;
            if (shown == mShown[i]) continue;
            mShown[i] = shown;
            boolean entering = leftToRight ? i == position + 1 : i == position;
            if (entering) {
                title(i).onEnter(i, count, shown, leftToRight);
            } else {
                title(i).onLeave(i, count, 1 - shown, leftToRight);
            }
        }
    }

    private void rest(int position) {
        mRestingAt = position;
        mMoved = false;
        int count = mShown.length;
        for (int i = 0; i < count; i++) {
            mShown[i] = i == position ? 1 : 0;
            if (i == position) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
    }

    /** Scrolls the row so that the point the pages are at is in the middle, as far as the row allows. */
    private void scrollToShow(float scroll) {
        if (mPositions.isEmpty()) return;
        int last = mPositions.size() - 1;
        int position = Math.max(0, Math.min(last, (int) Math.floor(scroll)));
        int next = Math.min(last, position + 1);
        float offset = Math.max(0, Math.min(1, scroll - position));
        float from = mPositions.get(position).exactCenterX();
        float center = from + (mPositions.get(next).exactCenterX() - from) * offset;
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }
}
