/*
 * Lists reading history entries, binding each BookInfoBean to an item_read_history row. A tap
 * opens the reader straight away instead of the book detail screen, using a BookBean built from
 * the entry.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemReadHistoryBinding;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;

/**
 * 阅读历史列表适配器
 *
 */
public class ReadHistoryAdapter extends BaseBindingAdapter<BookInfoBean, ItemReadHistoryBinding> {
    private Activity activity;

    public ReadHistoryAdapter(Activity activity) {
        super(R.layout.item_read_history);
        this.activity = activity;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, BookInfoBean bean, ItemReadHistoryBinding binding, int position) {
        binding.setBook(bean);

        // Built once per bind from the entry's bid, name, thumb, cid, chapter_num, in_bookshelf,
        // serialized and vip_type, so the tap uses those values exactly as they were when the row
        // was bound.
        BookBean book = new BookBean(bean.bid, bean.name, bean.thumb, bean.cid, bean.chapter_num, bean.in_bookshelf, bean.serialized,bean.vip_type);
        binding.llItem.setOnClickListener(v -> JumpReaderUtils.openBook(activity, book));
    }
}
