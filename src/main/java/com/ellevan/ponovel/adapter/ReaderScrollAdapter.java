/*
 * Feeds a RecyclerView of the scrolling reader with BigPage items, picking one of five holder
 * layouts from each item's pageType. Each holder restyles its views on every bind: text size and
 * background theme index come from the shared SettingsManager, and text colors come from the
 * activity-scoped ColorViewModel's themeConfigs list. Taps go to the OnReadClickListener set
 * through setOnItemClickListener, either through an OnReadTouchListener built with a
 * quarter-screen click range or directly as a center click. The end-of-book holder also wires
 * recommended books, comments, login gating and navigation back to the store.
 */
package com.ellevan.ponovel.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.activity.CommentListActivity;
import com.ellevan.ponovel.activity.LoginActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.ReaderScrollActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.databinding.ItemReadBinding;
import com.ellevan.ponovel.databinding.ItemReadEmptyBinding;
import com.ellevan.ponovel.databinding.ItemReadParagraphBinding;
import com.ellevan.ponovel.databinding.ItemReadTitleBinding;
import com.ellevan.ponovel.databinding.ItemReaderEndBinding;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.WriteCommentDialogFragment;
import com.ellevan.ponovel.reader.OnReadClickListener;
import com.ellevan.ponovel.reader.OnReadTouchListener;
import com.ellevan.ponovel.reader.SettingsManager;
import com.ellevan.ponovel.reader.TextConfig;
import com.ellevan.ponovel.reader.bean.BigPage;
import com.ellevan.ponovel.reader.bean.PageType;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.ScreenUitl;
import com.ellevan.ponovel.viewmodel.ColorViewModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class ReaderScrollAdapter extends BaseByRecyclerViewAdapter<BigPage, BaseByViewHolder<BigPage>> {

    /**
     * End and empty holders read this field when a tap happens, but the other holders pass its
     * current value into a new OnReadTouchListener at bind time, so a listener set later reaches
     * those holders only after they rebind.
     */
    private OnReadClickListener onReadClickListener;

    /**
     * Read on every bind, so a changed text size or theme shows only once items are rebound, for
     * example after notifyDataSetChanged.
     */
    private SettingsManager mSettingsManager;

    private ReaderScrollActivity activity;

    /**
     * Every bind indexes themeConfigs with the settings' readBgThemeIndex, so that index must be a
     * valid position in this list.
     */
    private ColorViewModel colorViewModel;

    public ReaderScrollAdapter(ReaderScrollActivity activity, List<BigPage> list, SettingsManager mSettingsManager) {
        super(list);
        this.activity = activity;
        this.mSettingsManager = mSettingsManager;
        // Scoped to the activity, so any code that asks ViewModelProvider(activity) for
        // ColorViewModel gets this same instance.
        colorViewModel = new ViewModelProvider(activity).get(ColorViewModel.class);
    }

    public void setOnItemClickListener(OnReadClickListener onReadClickListener) {
        this.onReadClickListener = onReadClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The pageType value is used directly as the view type, so each PageType constant reaches
        // its own case in onCreateViewHolder.
        return getItemData(position).pageType;
    }

    @Override
    public BaseByViewHolder<BigPage> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any pageType other than END, EMPTY_PAGE, TITLE or PARAGRAPH falls through to ContentHolder.
        switch (viewType) {
            case PageType.END:
                return new EndHolder(parent, R.layout.item_reader_end);
            case PageType.EMPTY_PAGE:
                return new EmptyHolder(parent, R.layout.item_read_empty);
            case PageType.TITLE:
                return new TitleHolder(parent, R.layout.item_read_title);
            case PageType.PARAGRAPH:
                return new ParagraphHolder(parent, R.layout.item_read_paragraph);
            default:
                return new ContentHolder(parent, R.layout.item_read);
        }
    }

    /**
     * Final page of the book: up to three recommended books, comment entry points, and buttons to
     * return to the store or open another book.
     */
    private class EndHolder extends BaseBindingHolder<BigPage, ItemReaderEndBinding> {

        EndHolder(ViewGroup parent, int id) {
            super(parent, id);
        }

        @Override
        protected void onBindingView(final BaseBindingHolder holder, BigPage iBean,final int postion) {
            final BigPage itemData = iBean;
            // Each slot is bound only when the list is long enough, e.g. with two recommendations
            // setBook1 and setBook2 run and setBook3 is skipped.
            if(itemData.endBookInfos!=null&&itemData.endBookInfos.size()>=1){
                binding.setBook1(itemData.endBookInfos.get(0));
            }
            if(itemData.endBookInfos!=null&&itemData.endBookInfos.size()>=2){
                binding.setBook2(itemData.endBookInfos.get(1));
            }
            if(itemData.endBookInfos!=null&&itemData.endBookInfos.size()>=3){
                binding.setBook3(itemData.endBookInfos.get(2));
            }
            // Each click handler checks the list size again at tap time, and jumpDetail then drops
            // a null entry.
            binding.imgBook1.setOnClickListener(v -> { if(itemData.endBookInfos!=null&&itemData.endBookInfos.size()>=1) jumpDetail(itemData.endBookInfos.get(0)); });
            binding.imgBook2.setOnClickListener(v -> { if(itemData.endBookInfos!=null&&itemData.endBookInfos.size()>=2) jumpDetail(itemData.endBookInfos.get(1)); });
            binding.imgBook3.setOnClickListener(v -> { if(itemData.endBookInfos!=null&&itemData.endBookInfos.size()>=3) jumpDetail(itemData.endBookInfos.get(2)); });
            // The theme index is read once here and reused for all five text colors below.
            int readBgThemeIndex = mSettingsManager.getReadBgThemeIndex();
            binding.tvBook1.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            binding.tvBook2.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            binding.tvBook3.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            binding.tvDesc.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            binding.tvHint2.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);

            // Index 4 is the theme that gets white hint text and the night button drawables; any
            // other index gets reader_end_color and the normal drawables.
            if(readBgThemeIndex==4){
                binding.tvHint1.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvHint3.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvHint4.setTextColor(activity.getResources().getColor(R.color.white));
                binding.llBookstore.setBackgroundResource(R.drawable.bg_reader_end_btn_night);
                binding.llReading.setBackgroundResource(R.drawable.bg_reader_end_btn_night);
            }else{
                binding.tvHint1.setTextColor(activity.getResources().getColor(R.color.reader_end_color));
                binding.tvHint3.setTextColor(activity.getResources().getColor(R.color.reader_end_color));
                binding.tvHint4.setTextColor(activity.getResources().getColor(R.color.reader_end_color));
                binding.llBookstore.setBackgroundResource(R.drawable.bg_reader_end_btn);
                binding.llReading.setBackgroundResource(R.drawable.bg_reader_end_btn);
            }
            // A serialized value of 0 shows the "author is updating" message; any other value
            // shows the "finished reading" message.
            if(itemData.bookBean.serialized==0){
                binding.tvHint1.setText("Автор работает над обновлением");
            }else{//已经完结
                binding.tvHint1.setText("Прочитано");
            }

            binding.tvComment.setOnClickListener(v -> {
                // Guest users (is_guest == 1) are sent to login instead of the comment dialog; the
                // full comment list below uses the same check.
                if(UserInfoHelper.getUserInfoBean().is_guest==1){
                    LoginActivity.go(activity);
                }else{
                    WriteCommentDialogFragment.newInstance(itemData.bookBean.bid)
                            .show(activity.getSupportFragmentManager(), "write_comment");
                }

            });

            binding.llAllComment.setOnClickListener(v -> {
                if(UserInfoHelper.getUserInfoBean().is_guest==1){
                    LoginActivity.go(activity);
                }else{
                    CommentListActivity.go(activity,itemData.bookBean.bid,itemData.bookBean.getScoreFloat());
                }

            });

            binding.llBookstore.setOnClickListener(v -> {
                // Posts 1 on the "changeTab" event bus before popping back to MainActivity, so a
                // subscriber can switch tab as the main screen returns.
                LiveEventBus.get("changeTab").post(1);
                MainActivity.popOut(activity);
            });

            binding.llReading.setOnClickListener(v -> {
                // Continue reading opens the first recommended book and does nothing when there
                // are no recommendations.
                if(itemData.endBookInfos!=null&&itemData.endBookInfos.size()>=1){
                    JumpReaderUtils.openBook(activity,itemData.endBookInfos.get(0).bid);
                }
            });

            // Three cover columns share the screen width minus 78dp; on a 1080 px screen where
            // dip2px gives 234 px, each column is (1080 - 234) / 3 = 282 px.
            int dip2px = DensityUtil.dip2px(activity, 78);
            int bookWidth = (ScreenUitl.getDisplayWidth()-dip2px)/3;

            LinearLayout.LayoutParams covParms =(LinearLayout.LayoutParams) binding.book1.getLayoutParams();
            covParms.width=bookWidth;
            binding.book1.setLayoutParams(covParms);
            covParms =(LinearLayout.LayoutParams) binding.book2.getLayoutParams();
            covParms.width=bookWidth;
            binding.book2.setLayoutParams(covParms);
            covParms =(LinearLayout.LayoutParams) binding.book3.getLayoutParams();
            covParms.width=bookWidth;
            binding.book3.setLayoutParams(covParms);

            covParms =(LinearLayout.LayoutParams) binding.imgBook1.getLayoutParams();
            // Cover height keeps a 99:132 width-to-height ratio in integer math, e.g. 282 * 132 /
            // 99 = 376 px.
            covParms.height = bookWidth*132/99;
            binding.imgBook1.setLayoutParams(covParms);
            covParms =(LinearLayout.LayoutParams) binding.imgBook2.getLayoutParams();
            covParms.height = bookWidth*132/99;
            binding.imgBook2.setLayoutParams(covParms);
            covParms =(LinearLayout.LayoutParams) binding.imgBook3.getLayoutParams();
            covParms.height = bookWidth*132/99;
            binding.imgBook3.setLayoutParams(covParms);

            // A tap on the page background outside the buttons is reported as a center click.
            binding.llRoot.setOnClickListener(v -> {
                if (onReadClickListener != null) {
                    onReadClickListener.onItemClickCenter();
                }
            });
        }
    }
    // opens the detail page of the given book
    public void jumpDetail(BookInfoBean bean){
        // Null entries are ignored here, so the click handlers above only need to check the list
        // size.
        if(bean==null){
            return;
        }
        BookDetailActivity.go(activity,bean);
    }
    /**
     * Empty page with no content; its only job is to pass taps on the root on as center clicks.
     */
    private class EmptyHolder extends BaseBindingHolder<BigPage, ItemReadEmptyBinding> {

        EmptyHolder(ViewGroup parent, int id) {
            super(parent, id);
        }

        @Override
        protected void onBindingView(final BaseBindingHolder holder, BigPage iBean,final int postion) {
            binding.llRoot.setOnClickListener(v -> {
                if (onReadClickListener != null) {
                    onReadClickListener.onItemClickCenter();
                }
            });
        }
    }

    private class TitleHolder extends BaseBindingHolder<BigPage, ItemReadTitleBinding> {


        /**
         * Computed once per holder from TextConfig.ScreenWidth when the holder is created, e.g.
         * 1080 / 4 = 270, and passed to every OnReadTouchListener this holder makes.
         */
        int clickRange = TextConfig.ScreenWidth / 4;

        TitleHolder(ViewGroup parent, int id) {
            super(parent, id);
        }

        @Override
        protected void onBindingView(final BaseBindingHolder holder, BigPage iBean,final int postion) {
            final BigPage itemData = iBean;
            // Only the non-empty branch sets the text, style and touch listener; an empty title
            // just hides the title view.
            if (TextUtils.isEmpty(itemData.chapterBean.title)) {
                binding.title.setVisibility(View.GONE);
            } else {
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setText(itemData.chapterBean.title);
                // The chapter title uses the same text size setting as the body text.
                int textHeadSize = mSettingsManager.getTextSize();
                binding.title.setTextSize(textHeadSize);
                int readBgThemeIndex = mSettingsManager.getReadBgThemeIndex();
                binding.title.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
                binding.llRoot.setOnTouchListener(new OnReadTouchListener(clickRange, onReadClickListener));
            }
        }
    }

    private class ParagraphHolder extends BaseBindingHolder<BigPage, ItemReadParagraphBinding> {


        int clickRange = TextConfig.ScreenWidth / 4;

        ParagraphHolder(ViewGroup parent, int id) {
            super(parent, id);
        }

        @Override
        protected void onBindingView(final BaseBindingHolder holder, BigPage iBean, final int postion) {
            final BigPage itemData = iBean;
            // An empty paragraph hides both the text and the bookmark icon, yet the touch listener
            // below is still installed.
            if (TextUtils.isEmpty(itemData.paragraphContent)) {
                binding.content.setVisibility(View.GONE);
                binding.imgBookmark.setVisibility(View.GONE);
            } else {
                binding.content.setVisibility(View.VISIBLE);

                binding.content.setText(itemData.paragraphContent);
                int contentSize = mSettingsManager.getTextSize();
                binding.content.setTextSize(contentSize);
                int readBgThemeIndex = mSettingsManager.getReadBgThemeIndex();
                binding.content.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
                // The bookmark icon is visible exactly when the item's isAddBookMark flag is set.
                if(itemData.isAddBookMark){
                    binding.imgBookmark.setVisibility(View.VISIBLE);
                }else{
                    binding.imgBookmark.setVisibility(View.GONE);
                }
                binding.imgBookmark.setOnClickListener(v -> {
                    // Deletes the bookmark keyed by book id, chapter id and paragraph number; only
                    // when the delete succeeds is the flag cleared at the bind-time position and
                    // the whole list rebound, which hides the icon.
                    DbUtils dbUtils = new DbUtils(App.getInstance());
                    if(dbUtils.deleteBookMark(itemData.chapterBean.bid,itemData.cid,itemData.paragraph_num)){
                        getItemData(postion).isAddBookMark = false;
                        notifyDataSetChanged();
                    }
                });
            }
            binding.llRoot.setOnTouchListener(new OnReadTouchListener(clickRange, onReadClickListener));
        }
    }

    /**
     * Holder for whole-chapter items, showing title and full content in one view.
     */
    private class ContentHolder extends BaseBindingHolder<BigPage, ItemReadBinding> {


        int clickRange = TextConfig.ScreenWidth / 4;

        ContentHolder(ViewGroup parent, int id) {
            super(parent, id);
        }

        @Override
        protected void onBindingView(final BaseBindingHolder holder, BigPage iBean,final int postion) {
            final BigPage itemData = iBean;
            // Empty chapter content hides both the title and the content views.
            if (TextUtils.isEmpty(itemData.chapterBean.getContent())) {
                binding.title.setVisibility(View.GONE);
                binding.content.setVisibility(View.GONE);
            } else {
                binding.title.setVisibility(View.VISIBLE);
                binding.content.setVisibility(View.VISIBLE);
                // Every line break is doubled so each paragraph is followed by a blank line, e.g.
                // "A\nB" becomes "A\n\nB".
                String replace = itemData.chapterBean.getContent().replaceAll("\n", "\n\n");
                SpannableString spannableString = new SpannableString(replace);
                String pattern = "\n\n";
                Pattern compile = Pattern.compile(pattern);
                Matcher matcher= compile.matcher(replace);
                // shrink the inserted blank line to act as paragraph spacing
                while (matcher.find()) {
                    // The span runs from start + 1 to end, covering only the second newline of
                    // each pair at 10 dip; in "A\n\nB" the match is 1 to 3 and the span is 2 to 3.
                    // Matches do not overlap, so "\n\n\n\n" from two original breaks gives matches
                    // at 0 and 2.
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(10,true);
                    spannableString.setSpan(span, matcher.start()+1, matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.title.setText(itemData.chapterBean.title);
                binding.content.setText(spannableString);
                int textHeadSize = mSettingsManager.getTextSize();
                // Title and content share one size setting.
                int contentSize = textHeadSize;

                binding.content.setTextSize(contentSize);
                binding.title.setTextSize(textHeadSize);

                int readBgThemeIndex = mSettingsManager.getReadBgThemeIndex();
                binding.content.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
                binding.title.setTextColor(colorViewModel.themeConfigs.get(readBgThemeIndex).textColor);
            }
            // Installed whether or not the content is empty, so taps still reach the reader
            // listener on an empty chapter.
            binding.llRoot.setOnTouchListener(new OnReadTouchListener(clickRange, onReadClickListener));
        }
    }
}
