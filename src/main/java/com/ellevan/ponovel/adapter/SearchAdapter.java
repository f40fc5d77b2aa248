/*
 * Lists book search results and highlights the part of each name that matches the current query.
 * Call setHitString with a non-null query before rows are bound, because bindView lower-cases it.
 * Tapping a row opens that book's detail screen.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemSearchBinding;
import com.ellevan.ponovel.utils.SpanUtils;

public class SearchAdapter extends BaseBindingAdapter<BookInfoBean, ItemSearchBinding> {
    private String hitString;
    private Activity activity;

    public SearchAdapter(Activity activity) {
        super(R.layout.item_search);
        this.activity = activity;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean obj, ItemSearchBinding binding, int position) {
        binding.setBean(obj);
        binding.llItem.setOnClickListener(v -> {
            BookDetailActivity.go(activity, obj);
        });
        // The match ignores case, but the substrings are cut from the original name, so the
        // letters keep their case. Example: name "Dark Tower" and query "tow" give i = 5, split
        // into "Dark " (black), "Tow" (highlight), "er" (black).
        int i = obj.name.toLowerCase().indexOf(hitString.toLowerCase());
        // With no match, the plain name is shown with no spans.
        if (i < 0) {
            binding.tvName.setText(obj.name);
        } else {
            SpanUtils spanUtils = new SpanUtils();
            String str1 = obj.name.substring(0, i);
            // Empty pieces are skipped, so a match at the start or end adds no empty span. An
            // empty query matches at 0 and leaves the whole name black.
            if (!TextUtils.isEmpty(str1)) {
                spanUtils.append(str1).setForegroundColor(0xff000000);
            }
            String str2 = obj.name.substring(i, i + hitString.length());
            if (!TextUtils.isEmpty(str2)) {
                spanUtils.append(str2).setForegroundColor(0xff7174ff);
            }
            String str3 = obj.name.substring(i + hitString.length());
            if (!TextUtils.isEmpty(str3)) {
                spanUtils.append(str3).setForegroundColor(0xff000000);
            }
            binding.tvName.setText(spanUtils.create());
        }

    }

    /**
     * Only takes effect for rows bound afterwards; already bound rows keep their old highlighting
     * until the adapter refreshes them.
     */
    public void setHitString(String hitString) {
        this.hitString = hitString;
    }
}
