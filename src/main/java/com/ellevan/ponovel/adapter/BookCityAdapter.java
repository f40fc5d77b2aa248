/*
 * Builds the book-city feed as a list of rows, where each row is a list of RecommendBean and only
 * its first element sets the row's view type and supplies its content. getItemViewType reads that
 * type, and onCreateViewHolder maps it to one of five holders. On every bind, each non-title
 * holder gives its nested RecyclerView a fresh layout manager and child adapter, then hands over
 * the first bean's bookInfoBeans. The title holder instead binds the bean and links its more
 * button to NormalListActivity.
 */
package com.ellevan.ponovel.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.NormalListActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.RecommendBean;
import com.ellevan.ponovel.databinding.ItemBookcityCardRecycBinding;
import com.ellevan.ponovel.databinding.ItemBookcityHorRecycBinding;
import com.ellevan.ponovel.databinding.ItemBookcityThreeRecycBinding;
import com.ellevan.ponovel.databinding.ItemBookcityTitleBinding;
import com.ellevan.ponovel.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.decoration.SpacesItemDecoration;

/**
 * 书城
 */
public class BookCityAdapter extends BaseByRecyclerViewAdapter<ArrayList<RecommendBean>, BaseByViewHolder> {

    /**
     * These row type codes are matched against RecommendBean.type; any value outside these five
     * falls through to the horizontal one-row layout.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ONE_HOR = 1;
    public static final int TYPE_CARD = 2;
    public static final int TYPE_THREE_RECYC = 3;
    public static final int TYPE_THREE_GRID_RECYC = 4;

    /**
     * Every inner holder uses this for layout managers, spacing sizes and navigation, and holder
     * field initializers read it, so it must be set before any holder is built, which the
     * constructor does.
     */
    private Activity activity;

    public BookCityAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Only element 0 of each row is read, so an empty row list throws
        // IndexOutOfBoundsException here.
        return getData().get(position).get(0).type;
    }

    @Override
    public BaseByViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // TYPE_THREE_RECYC and TYPE_THREE_GRID_RECYC share one layout but get different holders,
        // which differ in scroll direction, spacing and child adapter.
        switch (type) {
            case TYPE_TITLE: // 标题
                return new TitleHolder(viewGroup, R.layout.item_bookcity_title);
            case TYPE_CARD:
                return new CardRecycHolder(viewGroup, R.layout.item_bookcity_card_recyc);
            case TYPE_THREE_RECYC: // 宫格
                return new ThreeRecycHolder(viewGroup, R.layout.item_bookcity_three_recyc);
            case TYPE_THREE_GRID_RECYC: // 宫格
                return new ThreeGridRecycHolder(viewGroup, R.layout.item_bookcity_three_recyc);
            case TYPE_ONE_HOR:
            default:
                return new OneRecycHolder(viewGroup, R.layout.item_bookcity_hor_recyc);
        }
    }

    private class TitleHolder extends BaseBindingHolder<List<RecommendBean>, ItemBookcityTitleBinding> {

        TitleHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, List<RecommendBean> data, int position) {
            // The title row shows only the first bean, and the click handler reads that bean's
            // titleType and moreTitle again when the tap happens to open the full list.
            binding.setBean(data.get(0));

            binding.tvMore.setOnClickListener(v -> {
                NormalListActivity.go(activity, data.get(0).titleType, data.get(0).moreTitle);
            });
        }
    }

    private class OneRecycHolder extends BaseBindingHolder<List<RecommendBean>, ItemBookcityHorRecycBinding> {

        /**
         * Each holder instance builds this once, with a transparent 13 dp gap. Holders are
         * recycled, so keeping it as a field lets the count check below avoid adding a second gap
         * on rebind.
         */
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(activity, 0).setParam(android.R.color.transparent, DensityUtil.dip2px(activity, 13), 0, 0);

        OneRecycHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, List<RecommendBean> data, int position) {
            // A new layout manager and child adapter are made on each bind, so the nested list's
            // scroll position is not kept from one bind to the next.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyc.setLayoutManager(layoutManager);
            BookCityOneHorAdapter adapter = new BookCityOneHorAdapter(activity);
            binding.recyc.setAdapter(adapter);
            // Decorations stay on this RecyclerView across rebinds, so adding one only when none
            // exist keeps a single gap instead of one more per bind.
            if (binding.recyc.getItemDecorationCount() == 0) {
                binding.recyc.addItemDecoration(itemDecoration);
            }
            adapter.setNewData(data.get(0).bookInfoBeans);
        }
    }

    private class CardRecycHolder extends BaseBindingHolder<List<RecommendBean>, ItemBookcityCardRecycBinding> {

        /**
         * This holder follows the same pattern as the one-row holder, with a 20 dp gap between the
         * wide cards sized by BookCityCardAdapter.
         */
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(activity, 0).setParam(android.R.color.transparent, DensityUtil.dip2px(activity, 20), 0, 0);

        CardRecycHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, List<RecommendBean> data, int position) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyc.setLayoutManager(layoutManager);
            BookCityCardAdapter adapter = new BookCityCardAdapter(activity);
            binding.recyc.setAdapter(adapter);
            if (binding.recyc.getItemDecorationCount() == 0) {
                binding.recyc.addItemDecoration(itemDecoration);
            }
            adapter.setNewData(data.get(0).bookInfoBeans);
        }
    }

    private class ThreeRecycHolder extends BaseBindingHolder<List<RecommendBean>, ItemBookcityThreeRecycBinding> {

        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(activity, 0).setParam(android.R.color.transparent, DensityUtil.dip2px(activity, 30), 0, 0);

        ThreeRecycHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, List<RecommendBean> data, int position) {
            // A horizontal grid with three spans lays the books out in three rows that scroll
            // sideways, with each ranking item sized by BookCityRankingAdapter and spaced 30 dp
            // apart.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyc.setLayoutManager(layoutManager);
            BookCityRankingAdapter adapter = new BookCityRankingAdapter(activity);
            binding.recyc.setAdapter(adapter);
            if (binding.recyc.getItemDecorationCount() == 0) {
                binding.recyc.addItemDecoration(itemDecoration);
            }
            adapter.setNewData(data.get(0).bookInfoBeans);
        }
    }

    private class ThreeGridRecycHolder extends BaseBindingHolder<List<RecommendBean>, ItemBookcityThreeRecycBinding> {

        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(activity, 0).setParam(android.R.color.transparent, DensityUtil.dip2px(activity, 14), 0, 0);

        ThreeGridRecycHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, List<RecommendBean> data, int position) {
            // Vertical orientation turns the same three spans into three columns, with
            // BookCityThreeAdapter sizing each cell to a third of the width minus margins and a 14
            // dp gap between them.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyc.setLayoutManager(layoutManager);
            BookCityThreeAdapter adapter = new BookCityThreeAdapter(activity);
            binding.recyc.setAdapter(adapter);
            if (binding.recyc.getItemDecorationCount() == 0) {
                binding.recyc.addItemDecoration(itemDecoration);
            }
            adapter.setNewData(data.get(0).bookInfoBeans);
        }
    }
}
