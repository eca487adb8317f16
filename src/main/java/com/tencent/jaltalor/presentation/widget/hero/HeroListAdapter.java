/*
 * Feeds a grid-based hero list that mixes several row kinds, where each ObjectType entry carries
 * an int type and a payload object. That type drives getItemViewType, which chooses the layout
 * built in onCreateViewHolder and the payload cast done in onBindViewHolder; the holder remembers
 * the type it was created for. getSpanSize, exposed through HeroListSpanSizeLookup, gives
 * full-width rows COLUMN_NUM spans and single hero items one span. Recommendation rows get a
 * nested horizontal RecyclerView backed by RecommendHeroListAdapter, which is filled on bind.
 * initItems replaces the content and toggles the empty-state view, while hero item binds and
 * clicks send reports carrying a running position counter.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;
import com.tencent.jaltalor.data.model.hero.RecommendHeroList;
import com.tencent.jaltalor.databinding.HeroListItemBinding;
import com.tencent.jaltalor.databinding.HeroListTitleBinding;
import com.tencent.jaltalor.databinding.RecommendHeroListBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.HeroLiveActivity;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroListItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroListViewModel;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class HeroListAdapter extends RecyclerView.Adapter<HeroListAdapter.HeroListViewHolder> {
    public static final String TAG              = "HeroListAdapter";
    public static final int   HERO_ITEM        = 1;      // 游戏分类列表item
    public static final int   HERO_TITLE       = 2;      // 分类标题栏目
    public static final int   HERO_USER_RECOMMENDS     = 3;     // 推荐位列表
    public static final int   HERO_PLAT_RECOMMENDS     = 4;     // 平台推荐位列表
    /**
     * Payload is an ArrayList of HeroWallDetail, shown in a HeroWallContainerView built in code at
     * 339dp tall.
     */
    public static final int   HERO_WALL            = 5;
    /**
     * Payload is a RecommendHeroList, shown in a nested horizontal list set up in classified
     * style.
     */
    public static final int CLASSFIED_RECOMMEND_HERO_LIST = 6;
    /**
     * Also returned for null or out-of-range entries; onCreateViewHolder yields no holder for it.
     */
    public static final int   HERO_ERROR       = 0;      // 错误的类型

    /**
     * Span count used for full-width rows; in a grid with this many spans, five HERO_ITEM rows
     * share one line.
     */
    public final static int COLUMN_NUM = 5;

    /**
     * Starts at 1 and advances after every HERO_ITEM bind, including rebinds when rows scroll back
     * into view, and initItems does not reset it; three first binds report positions 1, 2 and 3.
     */
    private AtomicInteger aiPosition = new AtomicInteger(1);

    protected LayoutInflater               inflater;
    protected ArrayList<ObjectType> mItems  = new ArrayList<>();    //列表所有Item数据
    /**
     * Dereferenced unconditionally in initItems, so a non-null view must be passed to the
     * constructor.
     */
    protected View        mBankView;   //空页面显示View

    protected Activity mActivity;

    /**
     * viewModel and onClickListener are set only for item, title and standard recommend rows; wall
     * and classified holders leave them null.
     */
    public static class HeroListViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public HeroListViewModel viewModel;
        public View.OnClickListener onClickListener;
        public int               viewType;
        public ViewDataBinding   viewDataBinding;

        public void setViewDataBinding(ViewDataBinding viewDataBinding, HeroListViewModel viewModel, View.OnClickListener onClickListener) {
            this.viewDataBinding = viewDataBinding;
            this.viewModel = viewModel;
            this.onClickListener = onClickListener;
        }

        public ViewDataBinding getViewDataBinding() {
            return viewDataBinding;
        }

        public HeroListViewHolder(View itemView, int viewType) {
            super(itemView);
            this.itemView = itemView;
            this.viewType = viewType;
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen; a null or empty argument leaves the list empty and shows the blank view.
     */
    public void initItems(ArrayList<ObjectType> mlist) {
        mItems.clear();
        if (null != mlist && mlist.size() > 0) {
            mItems.addAll(mlist);
        }
        if (mItems.size() > 0) {
            mBankView.setVisibility(View.GONE);
        } else {
            mBankView.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    public HeroListAdapter(Activity mActivity, View scanView) {
        this.mActivity = mActivity;
        mItems = new ArrayList<>();
        inflater = LayoutInflater.from(mActivity);
        mBankView = scanView;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The id is simply the index, so it changes for an entry whenever entries before it are
     * inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * viewType comes from getItemViewType; HERO_ERROR and unknown codes return null, and any
     * failure while inflating is logged and rethrown wrapped in a RuntimeException.
     */
    @Override
    public HeroListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        try {
            switch (viewType) {
                // Each item holder gets its own view model and one HeroItemClickListener that is
                // reused and reloaded with the current hero on every bind.
                case HERO_ITEM:
                    HeroListItemBinding viewDataBinding = DataBindingUtil
                            .inflate(inflater, R.layout.hero_list_item, parent, false);

                    HeroListItemViewModel heroListItemViewModel = new HeroListItemViewModel();
                    viewDataBinding.setHeroListItemViewModel(heroListItemViewModel);

                    HeroListViewHolder holder = new HeroListViewHolder(viewDataBinding.getRoot(),
                            viewType);
                    holder.setViewDataBinding(viewDataBinding, heroListItemViewModel,
                            new HeroItemClickListener());
                    return holder;
                case HERO_TITLE:
                    HeroListTitleBinding heroListTitleBinding = DataBindingUtil
                            .inflate(inflater, R.layout.hero_list_title, parent, false);

                    HeroListTitleViewModel heroListTitleViewModel = new HeroListTitleViewModel();
                    heroListTitleBinding.setHeroLisTitleViewModel(heroListTitleViewModel);
                    HeroListViewHolder titleHolder = new HeroListViewHolder(
                            heroListTitleBinding.getRoot(), viewType);
                    titleHolder.setViewDataBinding(heroListTitleBinding, heroListTitleViewModel,
                            null);
                    return titleHolder;
                // Both recommendation types share one layout; the title text that tells them apart
                // is chosen in onBindViewHolder.
                case HERO_USER_RECOMMENDS:
                case HERO_PLAT_RECOMMENDS:
                    RecommendHeroListBinding recommendBinding = DataBindingUtil
                            .inflate(inflater, R.layout.recommend_hero_list, parent, false);
                    HeroListViewHolder recommendHolder = new HeroListViewHolder(
                            recommendBinding.getRoot(), viewType);
                    RecyclerView recommendList = recommendBinding.getRoot()
                            .findViewById(R.id.recommend_list);
                    // 标准样式推荐位
                    initRecommendHeroList(recommendList, false);
                    HeroListTitleViewModel recommendViewModel = new HeroListTitleViewModel();
                    recommendBinding.setHeroLisTitleViewModel(recommendViewModel);
                    recommendHolder.setViewDataBinding(recommendBinding, recommendViewModel, null);
                    return recommendHolder;
                // Built in code instead of inflated, so this holder has no binding and is bound by
                // casting itemView.
                case HERO_WALL:
                    HeroWallContainerView heroWallContainerView = new HeroWallContainerView(mActivity);
                    heroWallContainerView.setLayoutParams(new ViewGroup
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) DensityUtil.dp2px(mActivity, 339f)));
                    return new HeroListViewHolder(heroWallContainerView, viewType);
                // Inflated without data binding, so this holder has neither binding nor view model
                // and binding reaches the nested list through findViewById.
                case CLASSFIED_RECOMMEND_HERO_LIST:
                    View classfiedRecommend = inflater.inflate(R.layout.classfied_recommend_hero_list, parent, false);
                    RecyclerView classfiedRecommendList = classfiedRecommend
                            .findViewById(R.id.recommend_list);
                    // 分类样式推荐位
                    initRecommendHeroList(classfiedRecommendList, true);
                    return new HeroListViewHolder(classfiedRecommend, viewType);
                default:
                    return null;
            }
        } catch (Throwable e) {
            GLog.e(TAG, "onCreateViewHolder exception:" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(HeroListViewHolder holder, int position) {
        // Entries that are missing, out of range or null are skipped, leaving the holder with
        // whatever it showed before.
        if (mItems == null || position < 0 || position >= mItems.size() ||
                mItems.get(position) == null || holder == null) {
            return;
        }
        ObjectType objectType = mItems.get(position);
        // Switches on the type stored when the holder was created, which matches the entry type
        // because both come from getItemViewType.
        switch (holder.viewType) {
            case HERO_ITEM:
                if (holder.getViewDataBinding() instanceof HeroListItemBinding
                        && mItems.get(position) instanceof ObjectType) {
                    HeroListItemBinding itemBinding = (HeroListItemBinding) holder.getViewDataBinding();
                    HeroListItemViewModel viewModel = (HeroListItemViewModel) holder.viewModel;

                    // The payload must be a HeroShortInfo; any other object makes this cast throw.
                    HeroShortInfo grandHero = (HeroShortInfo) objectType.object;
                    // The shared listener is reloaded before it reaches the view model, so a click
                    // reports this hero and the counter value also used in the report just below.
                    if (holder.onClickListener instanceof HeroItemClickListener) {
                        ((HeroItemClickListener) holder.onClickListener).setHeroItem(grandHero)
                                .setPosition2(aiPosition.toString());
                        viewModel.setOnClickListener(holder.onClickListener);
                    }
                    viewModel.refresh(grandHero);

                    //游戏分类上报
                    ReportConfig.newBuilder("21010106")
                            .setPosition(aiPosition.toString()).report();

                    //曝光上报
                    ReportConfig.newBuilder("10040118")
                            .setExtras("" + grandHero.id).report();

                    // Incremented only after both reports, so the value handed to the click
                    // listener equals the position reported for this bind.
                    aiPosition.incrementAndGet();
                    itemBinding.executePendingBindings();
                }
                break;
            case HERO_TITLE:
                if (holder.getViewDataBinding() instanceof HeroListTitleBinding
                        && mItems.get(position) instanceof ObjectType) {
                    HeroListTitleBinding binding = (HeroListTitleBinding) holder.getViewDataBinding();
                    HeroListTitleViewModel viewModel = (HeroListTitleViewModel) holder.viewModel;
                    // A title whose seq is 0 gets the larger top margin; any other seq gets the
                    // normal module gap.
                    HeroShortInfo heroListTitle = (HeroShortInfo) objectType.object;
                    // 分类标题
                    viewModel.refresh(heroListTitle,
                            calcTitleViewMarginTop(heroListTitle.seq),
                            calcTitleViewMarginBottom(false));
                    binding.executePendingBindings();
                }
                break;
            case HERO_PLAT_RECOMMENDS:
            case HERO_USER_RECOMMENDS:
                if (holder.getViewDataBinding() instanceof RecommendHeroListBinding
                        && objectType.object instanceof ArrayList) {
                    Context context = holder.getViewDataBinding().getRoot().getContext();

                    HeroListTitleViewModel recommendViewModel = (HeroListTitleViewModel) holder.viewModel;
                    ArrayList<HeroShortInfo> recommendHeros = (ArrayList<HeroShortInfo>) objectType.object;
                    // A throwaway HeroShortInfo carries only the title text: the user string for
                    // HERO_USER_RECOMMENDS, the platform string otherwise.
                    HeroShortInfo title = new HeroShortInfo();
                    title.title = context.getString(holder.viewType == HERO_USER_RECOMMENDS ? R.string.user_list : R.string.platform_list);
                    recommendViewModel.refresh(title,
                            calcTitleViewMarginTop(0),
                            calcTitleViewMarginBottom(true));
                    // The nested adapter was created in onCreateViewHolder by
                    // initRecommendHeroList; the instanceof check skips binding if it is absent.
                    RecyclerView rcv = holder.itemView.findViewById(R.id.recommend_list);
                    RecyclerView.Adapter adapter = rcv.getAdapter();
                    if (adapter instanceof RecommendHeroListAdapter) {
                        ((RecommendHeroListAdapter) adapter).setRecommendHeros(
                                recommendHeros);
                    }
                }
                break;
            case CLASSFIED_RECOMMEND_HERO_LIST:
                Object object = mItems.get(position).object;
                if (object instanceof RecommendHeroList) {
                    RecommendHeroList recommendHeroList = (RecommendHeroList) object;
                    ArrayList<HeroShortInfo> recommendHeros = recommendHeroList.recommendHeros;
                    // Binds the list when it has entries. With a null or empty list, the nested
                    // list is cleared.
                    if (null != recommendHeros && recommendHeros.size() > 0) {
                        // A shallow clone gives the nested adapter its own list object while the
                        // HeroShortInfo elements stay shared.
                        ArrayList<HeroShortInfo> cloneObject = (ArrayList<HeroShortInfo>) recommendHeros
                                .clone();
                        RecyclerView rcv = holder.itemView.findViewById(R.id.recommend_list);
                        RecyclerView.Adapter adapter = rcv.getAdapter();
                        if (adapter instanceof RecommendHeroListAdapter) {
                            ((RecommendHeroListAdapter) adapter).setRecommendHeros(cloneObject);
                        }
                    } else {
                        RecyclerView rcv = holder.itemView.findViewById(R.id.recommend_list);
                        RecyclerView.Adapter adapter = rcv.getAdapter();
                        if (adapter instanceof RecommendHeroListAdapter) {
                            ((RecommendHeroListAdapter) adapter).setRecommendHeros(new ArrayList<HeroShortInfo>());
                        }
                    }
                }
                break;
            // Both the view class and an ArrayList payload are checked before the unchecked cast
            // to HeroWallDetail elements.
            case HERO_WALL:
                if (holder.itemView instanceof HeroWallContainerView
                        && objectType.object instanceof ArrayList) {
                    HeroWallContainerView heroWallContainerView = (HeroWallContainerView) holder.itemView;
                    ArrayList<com.tencent.jaltalor.data.model.hero.HeroWallDetail> wallHeros = (ArrayList<com.tencent.jaltalor.data.model.hero.HeroWallDetail>) objectType.object;
                    heroWallContainerView.initData(wallHeros);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the entry's own type code; a null or out-of-range position yields HERO_ERROR.
        if (mItems == null || position < 0 || position >= mItems.size() ||
                mItems.get(position) == null) {
            return HERO_ERROR;
        }
        Object object = mItems.get(position);
        if (object instanceof ObjectType) {
            return ((ObjectType) object).type;
        }
        return HERO_ERROR;
    }

    /**
     * For example, a HERO_TITLE entry returns 5 and a HERO_ITEM entry returns 1; invalid positions
     * fall back to 1.
     */
    public int getSpanSize(int position) {
        if (mItems == null || position < 0 || position >= mItems.size() ||
                mItems.get(position) == null) {
            return 1;
        }
        ObjectType objectType = mItems.get(position);
        if (objectType.type == HERO_TITLE || objectType.type == HERO_PLAT_RECOMMENDS
                || objectType.type == HERO_USER_RECOMMENDS || objectType.type == HERO_WALL
        || objectType.type == CLASSFIED_RECOMMEND_HERO_LIST) {
            return COLUMN_NUM;
        } else {
            return 1;
        }
    }

    /**
     * One instance per HERO_ITEM holder, refilled on each bind, so a click acts on the hero last
     * bound into that holder.
     */
    private class HeroItemClickListener implements View.OnClickListener {
        String position;
        HeroShortInfo heroItem;

        @Override
        public void onClick(View v) {
            // With a hero set, opens its live detail page, passing 0L as the second id and
            // algoData's traceId when algoData is present, then sends a click report with the hero
            // id.
            if (heroItem != null) {
                GLog.i(TAG, "onClick heroItem:" + heroItem.toString());
                Context context = v.getContext();
                HeroShortInfo hero = heroItem;
                String traceId = "";
                if (null != hero.algoData) {
                    traceId = hero.algoData.traceId;
                }
                HeroLiveActivity.openHeroLiveDetail(context, hero.id, 0L, traceId);

                //点击上报
                ReportConfig.newBuilder("10040119")
                        .setExtras("" + hero.id).report();
            }
            // The position report is sent whether or not a hero was set.
            if (position != null) {
                ReportConfig.newBuilder("21010107")
                        .setPosition(position).report();
            }
        }

        public HeroItemClickListener setHeroItem(HeroShortInfo liveItem) {
            this.heroItem = liveItem;
            return this;
        }

        public HeroItemClickListener setPosition2(String position) {
            this.position = position;
            return this;
        }
    }

    /**
     * Lets a GridLayoutManager ask this adapter how many spans each position takes.
     */
    public static class HeroListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private HeroListAdapter adapter;

        public HeroListSpanSizeLookup(HeroListAdapter adapter){
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            return adapter.getSpanSize(position);
        }
    }

    /**
     * setHasStableIds is called before setAdapter because RecyclerView rejects changing it once
     * the adapter has observers; a null list is skipped quietly.
     */
    private void initRecommendHeroList(RecyclerView recommendList, boolean isClassfied) {
        if (null == recommendList) {
            return;
        }
        RecommendHeroListAdapter recommendHeroListAdapter = new RecommendHeroListAdapter();
        recommendHeroListAdapter.setIsClassfiedRecommendList(isClassfied);
        recommendHeroListAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recommendList.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendList.setLayoutManager(layoutManager);
        recommendList.setAdapter(recommendHeroListAdapter);
    }

    /**
     * getDimension returns pixels as a float, truncated here to int; the application context is
     * used, so the holder's context is not needed.
     */
    private int calcTitleViewMarginTop(int seq) {
        return seq == 0 ? (int) BaseApplication.getApplicationContext().getResources()
                .getDimension(R.dimen.top_hero_module_top_margin) : (int) BaseApplication.getApplicationContext().getResources()
                .getDimension(R.dimen.hero_module_gap);
    }

    /**
     * Recommendation rows use their own bottom margin; category titles use the regular hero bottom
     * margin.
     */
    private int calcTitleViewMarginBottom(boolean isRecommend) {
        return isRecommend ? (int) BaseApplication.getApplicationContext().getResources()
                .getDimension(R.dimen.recommend_hero_bottom_margin) : (int) BaseApplication.getApplicationContext().getResources()
                .getDimension(R.dimen.hero_bottom_margin);
    }
}
