/*
 * Binds each saved bookmark record to an item_bookmark row and chooses the content text color from
 * the theme mode passed in at construction.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.databinding.ItemBookmarkBinding;

public class BookMarkAdapter extends BaseBindingAdapter<DbBookMark, ItemBookmarkBinding> {

    private int curThemeMode;

    private Activity activity;
    public BookMarkAdapter(Activity activity,int curThemeMode) {
        super(R.layout.item_bookmark);
        this.activity=activity;
        this.curThemeMode=curThemeMode;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, DbBookMark dbBookMark, ItemBookmarkBinding binding, int i) {
        binding.setBean(dbBookMark);

        // Mode 4 takes the unchecked menu color from resources, and every other mode uses a fixed
        // hex color. The mode has no setter, so a theme change needs a new adapter.
        if(curThemeMode != 4){
            binding.tvContent.setTextColor(Color.parseColor("#15161A"));
        }else{
            binding.tvContent.setTextColor(App.getInstance().getResources().getColor(R.color.meun_tv_color_unchecke));
        }
    }
}
