/*
 * Shows a book as a vertically scrolling list of pages in a RecyclerView, where each BigPage's
 * pageType picks one of two holders. TextContentHolder builds a text page by inflating one
 * TextView row per paragraph into a fixed-height frame, styled from the static TextConfig values.
 * EndHolder builds the end-of-book page: up to three recommended books, comment and bookstore
 * buttons, and a button to keep reading. End-page colours come from the activity-scoped
 * ColorViewModel theme list, indexed by the SettingsManager background index. Taps reach the
 * activity through the OnReadClickListener set with setOnItemClickListener.
 */
package com.ellevan.ponovel.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.activity.CommentListActivity;
import com.ellevan.ponovel.activity.LoginActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.ReaderSmoothActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemReaderEndBinding;
import com.ellevan.ponovel.databinding.ItemRvTextBinding;
import com.ellevan.ponovel.databinding.ItemSmoothTextBinding;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.WriteCommentDialogFragment;
import com.ellevan.ponovel.reader.OnReadClickListener;
import com.ellevan.ponovel.reader.OnReadTouchListener;
import com.ellevan.ponovel.reader.SettingsManager;
import com.ellevan.ponovel.reader.TextConfig;
import com.ellevan.ponovel.reader.bean.BigPage;
import com.ellevan.ponovel.reader.bean.PageType;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.ScreenUitl;
import com.ellevan.ponovel.utils.StringUtils;
import com.ellevan.ponovel.viewmodel.ColorViewModel;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class ReaderSmoothAdapter extends BaseByRecyclerViewAdapter<BigPage, BaseByViewHolder<BigPage>> {
    /**
     * Taken from a ViewModelProvider built on the activity, so it is the same ColorViewModel
     * instance that other code using this activity as owner gets.
     */
    private ColorViewModel colorViewModel;
    private ReaderSmoothActivity activity;
    /**
     * Text pages copy this field into a new touch listener at bind time, so changing it later only
     * reaches pages bound afterwards. The end page reads the field at click time and skips the
     * call when it is null.
     */
    private OnReadClickListener onReadClickListener;
    private SettingsManager mSettingsManager;

    public ReaderSmoothAdapter(ReaderSmoothActivity activity, @NonNull List<BigPage> list, SettingsManager mSettingsManager) {
        super(list);
        this.activity = activity;
        this.mSettingsManager = mSettingsManager;
        colorViewModel = new ViewModelProvider(activity).get(ColorViewModel.class);

    }

    public void setOnItemClickListener(OnReadClickListener onReadClickListener) {
        this.onReadClickListener = onReadClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // pageType is used directly as the view type. Only END maps to EndHolder; every other
        // value maps to TextContentHolder.
        return getItemData(position).pageType;
    }

    @NonNull
    @Override
    public BaseByViewHolder<BigPage> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // END is the end-of-book page type
        if (viewType != PageType.END) {
            return new TextContentHolder(parent, R.layout.item_rv_text);
        } else {
            return new EndHolder(parent, R.layout.item_reader_end);
        }
    }

    /**
     * Holders are recycled, so every bind rebuilds the paragraph views for the new page from
     * scratch.
     */
    private class TextContentHolder extends BaseBindingHolder<BigPage, ItemRvTextBinding> {
        /**
         * Set once per holder from TextConfig.ScreenWidth when the holder is created and then
         * handed to OnReadTouchListener. For example, 1080 px gives 270; a later change to
         * ScreenWidth does not reach holders that already exist.
         */
        int clickRange;

        TextContentHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            clickRange = TextConfig.ScreenWidth / 4;
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, BigPage obj, int position) {
            // The frame gets the same fixed height on every bind, however many paragraphs the page
            // holds.
            fixContentHeight();
            // Required because of recycling: without it, paragraph views from the page this holder
            // showed before would stay under the new ones.
            binding.frame.removeAllViews();
            for (int i = 0; i < obj.textPage.paragraphS.size(); i++) {
                // Inflated with no parent and attached later by addView, so its layout params come
                // from the frame.
                ItemSmoothTextBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_smooth_text, null, false);
                // The size is applied in raw pixels, so TextConfig.getTextSize must already return
                // a pixel value.
                itemBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextConfig.getTextSize());
                itemBinding.tvContent.setLineSpacing(TextConfig.SpacingAdd, TextConfig.LineSpaceMult);
                itemBinding.tvContent.setTextColor(TextConfig.getColor());
                // The first paragraph of a page with pid 0 is drawn bold with a 45dp bottom gap
                // and never shows the bookmark icon, even if that paragraph is flagged as
                // bookmarked.
                if (obj.textPage.pid == 0 && i == 0) {
                    itemBinding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    itemBinding.tvContent.setPadding(TextConfig.ReadViewMargin, 0, TextConfig.ReadViewMargin, DensityUtil.dip2px(activity, 45));
                    itemBinding.imgBookmark.setVisibility(View.GONE);
                } else if (obj.textPage.paragraphS.get(i).isBookMark) {
                    // The right padding is dropped to 0 so the text sits next to the visible
                    // bookmark icon.
                    itemBinding.tvContent.setPadding(TextConfig.ReadViewMargin, 0, 0, DensityUtil.dip2px(activity, 16));
                    itemBinding.imgBookmark.setVisibility(View.VISIBLE);
                    // The icon's tag holds this paragraph's index, so the click handler can look
                    // up its paragraph.
                    itemBinding.imgBookmark.setTag(i);
                    itemBinding.imgBookmark.setOnClickListener(v -> {
                        int j = (int) itemBinding.imgBookmark.getTag();
                        DbUtils dbUtils = new DbUtils(App.getInstance());
                        boolean flag;
                        // Index 0 passes true as the last deleteBookMark argument; every other
                        // index passes false.
                        if (j == 0) {
                            flag = dbUtils.deleteBookMark(obj.chapterBean.bid, obj.cid, obj.textPage.paragraphS.get(j).paragraph, true);
                        } else {
                            flag = dbUtils.deleteBookMark(obj.chapterBean.bid, obj.cid, obj.textPage.paragraphS.get(j).paragraph, false);
                        }
                        // The in-memory flag is cleared only when the database delete reports
                        // success. The whole list is then refreshed, which rebinds this page
                        // without the icon.
                        if (flag) {
                            obj.textPage.paragraphS.get(j).isBookMark = false;
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    itemBinding.tvContent.setPadding(TextConfig.ReadViewMargin, 0, TextConfig.ReadViewMargin, DensityUtil.dip2px(activity, 16));
                    itemBinding.imgBookmark.setVisibility(View.GONE);
                }
                // Trailing whitespace is trimmed so it adds no extra blank height below the
                // paragraph.
                itemBinding.tvContent.setText(StringUtils.trimEnd(obj.textPage.paragraphS.get(i).paragraph));
                DebugUtil.debug("pid--" + obj.textPage.pid + "----------" + obj.textPage.paragraphS.get(i));
                binding.frame.addView(itemBinding.getRoot());
            }
            binding.root.setOnTouchListener(new OnReadTouchListener(clickRange, onReadClickListener));
        }

        private void fixContentHeight() {
            // Example: ScreenHeight 1920 and ReadViewMargin 40 give a 1840 px frame. The cast
            // requires the frame's parent to be a LinearLayout.
            int fixHeight = TextConfig.ScreenHeight - 2 * TextConfig.ReadViewMargin;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.frame.getLayoutParams();
            params.height = fixHeight;
            binding.frame.setLayoutParams(params);
        }
    }

    private class EndHolder extends BaseBindingHolder<BigPage, ItemReaderEndBinding> {
        EndHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, BigPage obj, int position) {

            // Each slot is filled only if the list is long enough; slots past the list size are
            // not set during this bind.
            if (obj.endBookInfos != null && obj.endBookInfos.size() >= 1) {
                binding.setBook1(obj.endBookInfos.get(0));
            }
            if (obj.endBookInfos != null && obj.endBookInfos.size() >= 2) {
                binding.setBook2(obj.endBookInfos.get(1));
            }
            if (obj.endBookInfos != null && obj.endBookInfos.size() >= 3) {
                binding.setBook3(obj.endBookInfos.get(2));
            }
            // Each handler checks the list size again at click time, so a missing slot does
            // nothing when tapped.
            binding.imgBook1.setOnClickListener(v -> {
                if (obj.endBookInfos != null && obj.endBookInfos.size() >= 1) {
                    jumpDetail(obj.endBookInfos.get(0));
                }
            });
            binding.imgBook2.setOnClickListener(v -> {
                if (obj.endBookInfos != null && obj.endBookInfos.size() >= 2) {
                    jumpDetail(obj.endBookInfos.get(1));
                }
            });
            binding.imgBook3.setOnClickListener(v -> {
                if (obj.endBookInfos != null && obj.endBookInfos.size() >= 3) {
                    jumpDetail(obj.endBookInfos.get(2));
                }
            });
            // The index selects the entry in themeConfigs used for the main text colours. Index 4
            // also switches the hint text to white and the buttons to the night drawables; any
            // other index uses reader_end_color and the normal drawables.
            int readBgThemeIndex = mSettingsManager.getReadBgThemeIndex();
            binding.tvBook1.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            binding.tvBook2.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            binding.tvBook3.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            binding.tvDesc.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            binding.tvHint2.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            if (readBgThemeIndex == 4) {
                binding.tvHint1.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvHint3.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvHint4.setTextColor(activity.getResources().getColor(R.color.white));
                binding.llBookstore.setBackgroundResource(R.drawable.bg_reader_end_btn_night);
                binding.llReading.setBackgroundResource(R.drawable.bg_reader_end_btn_night);
            } else {
                binding.tvHint1.setTextColor(activity.getResources().getColor(R.color.reader_end_color));
                binding.tvHint3.setTextColor(activity.getResources().getColor(R.color.reader_end_color));
                binding.tvHint4.setTextColor(activity.getResources().getColor(R.color.reader_end_color));
                binding.llBookstore.setBackgroundResource(R.drawable.bg_reader_end_btn);
                binding.llReading.setBackgroundResource(R.drawable.bg_reader_end_btn);
            }
            // serialized 0 shows the still-updating message; any other value shows the finished
            // message.
            if (obj.bookBean.serialized == 0) {
                binding.tvHint1.setText("Автор работает над обновлением");
            } else {
                binding.tvHint1.setText("Прочитано");
            }
            binding.tvComment.setOnClickListener(v -> {
                // A guest user (is_guest == 1) is sent to login instead of the comment dialog; the
                // all-comments button below follows the same rule.
                if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(activity);
                } else {
                    WriteCommentDialogFragment.newInstance(obj.bookBean.bid)
                            .show(activity.getSupportFragmentManager(), "write_comment");
                }
            });
            binding.llAllComment.setOnClickListener(v -> {
                if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(activity);
                } else {
                    CommentListActivity.go(activity, obj.bookBean.bid, obj.bookBean.getScoreFloat());
                }

            });
            binding.llBookstore.setOnClickListener(v -> {
                // Posts 1 on the changeTab event before calling MainActivity.popOut, so the tab
                // request is already sent when the main screen is reached.
                LiveEventBus.get("changeTab").post(1);
                MainActivity.popOut(activity);
            });

            binding.llReading.setOnClickListener(v -> {
                // Continue reading opens only the first recommendation, and does nothing when
                // there are none.
                if (obj.endBookInfos != null && obj.endBookInfos.size() >= 1) {
                    JumpReaderUtils.openBook(activity, obj.endBookInfos.get(0).bid);
                }
            });
            // Split the remaining screen width into three equal book columns
            int widthGroup = (ScreenUitl.getDisplayWidth() - DensityUtil.dip2px(activity, 78)) / 3;
            // Example: a 1080 px display with 78dp at density 3 (234 px) gives (1080 - 234) / 3 =
            // 282 px per column.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.book1.getLayoutParams();
            params.width = widthGroup;
            binding.book1.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) binding.book2.getLayoutParams();
            params.width = widthGroup;
            binding.book2.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) binding.book3.getLayoutParams();
            params.width = widthGroup;
            binding.book3.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) binding.imgBook1.getLayoutParams();
            // Multiplying before dividing keeps precision: 282 * 132 / 99 = 376 px, which gives
            // covers a 99:132 (3:4) shape.
            int height = widthGroup * 132 / 99;
            params.height = height;
            binding.imgBook1.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) binding.imgBook2.getLayoutParams();
            params.height = height;
            binding.imgBook2.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) binding.imgBook3.getLayoutParams();
            params.height = height;
            binding.imgBook3.setLayoutParams(params);

            // A tap anywhere else on the end page goes to the centre-tap callback, as a middle tap
            // does on text pages.
            binding.llRoot.setOnClickListener(v->{
                if (onReadClickListener != null) {
                    onReadClickListener.onItemClickCenter();
                }
            });

        }
    }

    /**
     * Opens the detail screen for the given book; a null bean does nothing.
     */
    public void jumpDetail(BookInfoBean bean) {
        if (bean == null) {
            return;
        }

        BookDetailActivity.go(activity, bean);
    }
}
