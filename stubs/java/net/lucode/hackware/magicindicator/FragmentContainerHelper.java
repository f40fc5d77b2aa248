// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator): moves a
// MagicIndicator to a newly selected page with an animation of its own, for pages that do not report scrolling.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class FragmentContainerHelper {

    private final MagicIndicator mMagicIndicator;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private int mDuration = 150;
    private int mSelected;
    private float mScroll;
    private ValueAnimator mAnimator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicator = magicIndicator;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * Unlike the library's helper, which also takes a smooth flag, can drive several attached
     * indicators and reports scroll states, this stub always animates its one indicator.
     */
    public void handlePageSelected(final int selected) {
        if (selected == mSelected) return;
        ValueAnimator running = mAnimator;
        mAnimator = null;
        if (running != null) running.cancel();
        mSelected = selected;
        mMagicIndicator.onPageSelected(selected);
        mAnimator = ValueAnimator.ofFloat(mScroll, selected);
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> scrollTo((float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // lands exactly on the page, unless a newer selection took over
                if (animation == mAnimator) scrollTo(selected);
            }
        });
        mAnimator.start();
    }

    private void scrollTo(float scroll) {
        mScroll = scroll;
        int position = (int) Math.floor(scroll);
        mMagicIndicator.onPageScrolled(position, scroll - position, 0);
    }
}
