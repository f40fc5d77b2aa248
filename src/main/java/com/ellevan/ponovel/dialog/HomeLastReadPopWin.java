/*
 * A full-width popup that shows the last-read book bound into its layout. The read button closes
 * it and opens that book in the reader, and the close button just dismisses it.
 */
package com.ellevan.ponovel.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.databinding.LayoutHomeLastReadBinding;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;

public class HomeLastReadPopWin extends PopupWindow {

    private LayoutHomeLastReadBinding binding;
    private Activity activity;

    public HomeLastReadPopWin(Activity activity, BookBean bean) {
        binding = LayoutHomeLastReadBinding
                .inflate(activity.getLayoutInflater(), null, false);
        this.activity = activity;
        binding.setBean(bean);
        binding.close.setOnClickListener(v -> dismiss());
        binding.tvRead.setOnClickListener(v -> {
            dismiss();
            JumpReaderUtils.openBook(this.activity, bean);
        });
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes input focus, which lets the back key dismiss it.
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);

    }
}
