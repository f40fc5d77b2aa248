// Stand-in for ByRecyclerView's load-more footer base (me.jingbin.library): the footer that ByRecyclerView shows
// below the rows while paging. ByRecyclerView tells it the paging state; the subclass decides how each looks.
package me.jingbin.library.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseLoadMoreView extends LinearLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;
    public static final int STATE_FAILURE = 3;

    public BaseLoadMoreView(Context context) {
        super(context);
    }

    /** Shows one of the STATE_ constants. */
    public abstract void setState(int state);

    /** The view whose click retries a failed page: the whole footer unless a subclass names a part of it. */
    public View getFailureView() {
        return this;
    }
}
