/*
 * Binds the recommended books on a detail screen into cells a third of the remaining width wide
 * and sets each cover's height from that width. A tap opens the tapped book's detail screen.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemBookdetailLikeBinding;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.ScreenUitl;

public class BookDetailLikeAdapter extends BaseBindingAdapter<BookInfoBean, ItemBookdetailLikeBinding> {

    private int itemW;

    private Activity activity;

    public BookDetailLikeAdapter(Activity activity) {
        super(R.layout.item_bookdetail_like);
        this.activity = activity;
        // If dip2px(activity, 20) returns 60 on a 1080-pixel display, itemW is (1080 - 60) / 3 =
        // 340 pixels.
        itemW = (ScreenUitl.getDisplayWidth() - DensityUtil.dip2px(activity, 10*2)) / 3;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean bookInfoBean, ItemBookdetailLikeBinding binding, int i) {
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = itemW;
        binding.getRoot().setLayoutParams(layoutParams);
        // 3*4
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) binding.imgBook.getLayoutParams();
        // 340 * 160 / 120 truncates to 453. The cast only works while imgBook's layout params are
        // LinearLayout ones.
        imgParams.height = itemW * 160 / 120;
        binding.imgBook.setLayoutParams(imgParams);

        binding.setBook(bookInfoBean);

        // The tap target is llContent rather than the root view that the book-city adapters use.
        binding.llContent.setOnClickListener(v -> BookDetailActivity.go(activity, bookInfoBean));
    }
}
