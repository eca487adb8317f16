/*
 * Shows a paged list of anchors for one skill below a collapsible header that holds a banner and a
 * row of skill tags. onPlazaLoaded receives the plaza configuration paired with anchors; it fills
 * the banner, tagList and the tag adapter, then hands the anchors to onSkillLoaded. onSkillLoaded
 * replaces or appends adapter data and advances nextPage. Tapping a tag does not open its
 * secondary picker at once: showSecondaryTag records the view and tag and collapses the app bar,
 * and onOffsetChanged opens the popup once the bar reports fully collapsed. Picking an entry
 * rewrites that tag in place and reloads page 0 with the current tag ids.
 */
package com.tencent.jaltalor.decorators.fragment.tab.fragment;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.MainThreadExecutor;
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager;
import com.tencent.jaltalor.core.accompany.request.AccompanyAnchorData;
import com.tencent.jaltalor.core.accompany.request.DataLoadListener;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorListModel;
import com.tencent.jaltalor.data.model.accompany.PlazaData;
import com.tencent.jaltalor.data.model.accompany.SkillTag;
import com.tencent.jaltalor.databinding.IndexAccompanyPlazaFragmentLayoutBinding;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AccompanyPlazaListAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AccompanyTagAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.view.AccompanyPlazaContentView;
import com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView;
import com.tencent.jaltalor.helper.rxevent.AppBarTouchEvent;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyPlazaActivity;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingStateHelper;
import com.tencent.jaltalor.presentation.widget.video.index.VideoIndexHelper;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SInteractItem;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorPopupWindow;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorWithOneLevelPopWindow;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData.SecondLevelTagItem;

import java.util.ArrayList;

/**
 * 陪玩主播列表页面
 */
public class IndexAccompanyPlazaFragment extends LoadMoreFragment implements AppBarLayout.OnOffsetChangedListener, DataLoadListener, Runnable {

    private static final String TAG = "IndexAccompanyPlazaFragment";

    private AccomRequestManager requestManager;

    /**
     * 当前选中的技能分类，默认为-1
     */
    private int skillId = -1;

    private AccompanyPlazaListAdapter adapter;

    private VideoIndexHelper videoIndexHelper;

    private AccompanyPlazaContentView contentView;

    /**
     * Set by showSecondaryTag. onOffsetChanged clears it when the bar reaches state 2 and then
     * opens the popup for pendingView and selectedTag.
     */
    private boolean pendingShow = false;

    /**
     * Time of the latest tag toggle, compared with dismissedTime to debounce reopening the popup.
     */
    private long lastToggleTime;

    /**
     * Non-null from creation in showSecondaryTagPopup until dismissSecondaryTag clears it;
     * handleTagToggle uses it to choose between closing and opening.
     */
    private TagSelectorPopupWindow secondaryTagPopup;

    private int skillIndex;

    private String skillIcon;

    private String skillName;

    /**
     * Written by the popup's dismiss listener, so every dismissal, however it starts, restarts the
     * debounce window.
     */
    private long dismissedTime;

    private boolean resetFlag;

    private boolean firstLoad = true;

    /**
     * 1: 展开, 2: 收起, 0: 滑动中
     */
    public int appBarState = 1;

    public int verticalOffset = 0;

    public AppBarLayout appBarLayout;

    private CommonTagView tagView;

    private View pendingView;

    /**
     * Holds the same object as the tapped entry of tagList. onSelect rewrites it in place, so the
     * next buildTagList sends the newly chosen tag id.
     */
    private SkillTag selectedTag;

    private AccompanyTagAdapter tagAdapter;

    private Banner banner;

    /**
     * Rebuilt from the plaza skill list in onPlazaLoaded. Its positions are the ones
     * onItemSelected uses as indexes, so it must be filled before any tag tap.
     */
    private ArrayList<SkillTag> tagList;

    private View bannerDivider;
    private View bannerDivider2;

    /** banner的可见性 */
    private int tagVisibility = View.GONE;

    /**
     * Returns the list's saved scroll state for later restoring, or null before the view exists; a
     * layout manager must already be attached.
     */
    public Parcelable getListState() {
        if (recyclerView != null) {
            return recyclerView.getLayoutManager().onSaveInstanceState();
        }
        return null;
    }

    /**
     * Used on framework re-creation; skillId stays -1, so initData resets the list instead of
     * loading.
     */
    public IndexAccompanyPlazaFragment() {
    }

    /**
     * The skill given here drives every request, the adapter, and the skill check on each result.
     */
    public IndexAccompanyPlazaFragment(int skillId) {
        this.skillId = skillId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IndexAccompanyPlazaFragmentLayoutBinding binding = IndexAccompanyPlazaFragmentLayoutBinding.inflate(inflater);
        requestManager = new AccomRequestManager();
        // attachContent assigns banner and appBarLayout, which setupAppBar uses, so this order
        // must hold.
        attachContent(binding, inflater, container, savedInstanceState);
        setupAppBar();
        return binding.getRoot();
    }

    private void attachContent(IndexAccompanyPlazaFragmentLayoutBinding binding, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding != null && binding.recyclerContainer != null) {
            binding.recyclerContainer.addView(super.onCreateView(inflater, container, savedInstanceState));

            tagView = binding.tagView;
            banner = binding.banner;
            bannerDivider = binding.bannerDivider;
            bannerDivider2 = binding.bannerDivider2;
            appBarLayout = binding.appBar;

            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            // The banner's layout height is fixed to the size helper's outBannerHeight before the
            // banner type is set.
            layoutParams.height = banner.getBannerSizeHelper().outBannerHeight;
            banner.setLayoutParams(layoutParams);
            banner.setBannerType(5);
            setupTagView();
        }
    }

    private void setupTagView() {
        tagAdapter = new AccompanyTagAdapter(2);
        getTagView().setAdapter(tagAdapter);
        getTagView().setOnTagStateChangeListener(new CommonTagView.BaseTagStateChangeListener() {
            @Override
            public void onItemSelected(View view, int position, int status) {
                // Looks the tag up by adapter position in tagList; tagList and the adapter are
                // filled together in onPlazaLoaded, so positions match.
                SkillTag tag = tagList.get(position);
                IndexAccompanyPlazaFragment.this.handleTagToggle(view, position, tag);
            }

            @Override
            public void onScrollChanged() {

            }

            @Override
            public void onScrollUp() {

            }
        });
    }

    @Override
    protected void initBlankView() {
        super.initBlankView();
        mBlankView.setText(R.string.accompany_no_anchor_hint);
    }

    private void handleTagToggle(View v, int pos, SkillTag tag) {
        // An open popup is closed. Otherwise a tag opens only if more than 150 ms have passed
        // since the last dismissal: dismissed at 1000 ms, a toggle at 1100 ms is refused and only
        // logged, while one at 1200 ms proceeds.
        Logger.d("tagckb", "onTagItemRepeatToggle() position = " + pos);
        lastToggleTime = System.currentTimeMillis();
        if (secondaryTagPopup != null) {
            dismissSecondaryTag(v);
        } else if (tag != null && lastToggleTime - dismissedTime > DEBOUNCE_MS) {
            showSecondaryTag(false, v, tag);
        } else {
            Logger.e(TAG, "Can't get item at position:" + pos);
        }
    }

    private void dismissSecondaryTag(View v) {

        // PopupWindow.dismiss calls the dismiss listener, which re-enters this method. The null
        // and isShowing checks keep the second pass from dismissing twice.
        if (secondaryTagPopup != null) {
            if (secondaryTagPopup.isShowing()) {
                secondaryTagPopup.dismiss();
            }
            secondaryTagPopup = null;
            v.setActivated(false);
        }
    }

    /**
     * 记录待弹出的二级分类，等AppBar收起后再弹出
     */
    private void showSecondaryTag(boolean scroll, View v, SkillTag tag) {
        StatReporter.create("21100103").report();

        // The popup is not shown here. With scroll false, setExpanded collapses the bar with
        // animation, and onOffsetChanged opens the popup once state 2 is reached.
        pendingView = v;
        selectedTag = tag;
        pendingShow = true;

        appBarLayout.setExpanded(scroll, true);
    }

    /**
     * Minimum gap in milliseconds between a popup dismissal and the next toggle allowed to open
     * one.
     */
    public static final long DEBOUNCE_MS = 150L;

    private void showSecondaryTagPopup(View v, SkillTag tag) {
        StatReporter.create("21100103").report();

        int[] locations = new int[2];
        // The tag's screen position anchors the popup below it and fixes its horizontal centre.
        v.getLocationOnScreen(locations);
        TagSelectorPopupWindow.OnItemSelectedListener listener = new TagSelectorPopupWindow.OnItemSelectedListener() {

            @Override
            public void onSelect(SecondLevelTagItem leafItem) {
                // The choice is written into selectedTag, copying type, name and tag id from the
                // item at requestTagId, so that value must be a valid index into getItems().
                selectedTag.setSelectedIndex(leafItem.requestTagId);
                Logger.d(TAG, "setUserVisibleHint leafItem.requestTagId = " + leafItem.requestTagId + ", leafItem.selectedLeafTagId =" + leafItem.selectedLeafTagId + ", leafItem.tagId =" + leafItem.tagId + ", leafItem.tagName = " + leafItem.tagName + ", leafItem.tagIdStr = " + leafItem.tagIdStr);
                SInteractItem sInteractItem = selectedTag.getItems().get(leafItem.requestTagId);

                selectedTag.setType(sInteractItem.type);
                selectedTag.setName(sInteractItem.name);
                selectedTag.setTagId(sInteractItem.tag_id);

                // The capsule text updates and page 0 reloads only when the anchor view is a
                // ViewGroup.
                if (v instanceof ViewGroup) {
                    final TextView textView = (TextView) v.findViewById(R.id.secondary_capsule_live);
                    textView.setText(leafItem.tagName);
                    //刷新数据
                    loadingView.show();
                    loadPage(0);
                }
            }
        };

        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The popup may use only the space below the tag: on a 2000 px screen, with a tag top of
        // 300 and a height of 100, maxHeight is 1600.
        int maxHeight = screenSize.y - (locations[1] + v.getHeight());
        secondaryTagPopup = new TagSelectorWithOneLevelPopWindow(getContext(), buildSecondaryTagItem(tag),
                listener, maxHeight, locations[0] + v.getWidth() / 2);
        secondaryTagPopup.showAsDropDown(v, 0, 0);
        v.setActivated(true);
        Logger.i(TAG, "show secondary tag popup window");
        // Stamps dismissedTime for the debounce and resets the field and the tag's activated
        // state.
        secondaryTagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Logger.i(TAG, "secondary tag popup window onDismiss");
                dismissedTime = System.currentTimeMillis();
                dismissSecondaryTag(v);
            }
        });
        // A tap on the popup's content view closes it.
        secondaryTagPopup.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondaryTagPopup != null) {
                    secondaryTagPopup.dismiss();
                }
            }
        });
    }

    /**
     * Builds a two-level tree. The root carries the tag's name, id and current selection index,
     * and each child carries its item's list position, name and tag id.
     */
    private SecondLevelTagItem buildSecondaryTagItem(SkillTag tag) {
        if (tag == null) {
            return null;
        }

        ArrayList<SecondLevelTagItem> trees = new ArrayList<>();

        for (int i = 0; i < tag.getItems().size(); i++) {
            SInteractItem leaf = tag.getItems().get(i);
            SecondLevelTagItem sub = new SecondLevelTagItem(i, leaf.name, leaf.tag_id);
            // The child's tagId is its position in getItems(), matching the index the root's
            // selection values use.
            sub.tagId = i;
            trees.add(sub);
        }

        SecondLevelTagItem root = new SecondLevelTagItem(tag.getSelectedIndex(), tag.getName(), tag.getTagId());
        root.tagId = tag.getSelectedIndex();
        root.selectedLeafTagId = tag.getSelectedIndex();
        root.subItems = trees;
        Logger.i(TAG, "setUserVisibleHint leafItem.selectedLeafTagId =" + root.selectedLeafTagId + ", leafItem.tagId =" + root.tagId + ", leafItem.tagName = " + root.tagName + ", leafItem.tagIdStr = " + root.tagIdStr);
        return root;
    }

    public void setSkillName(String name) {
        skillName = name;
    }

    public void setSkillIcon(String icon) {
        skillIcon = icon;
    }

    public void setSkillIndex(int index) {
        skillIndex = index;
    }

    private void setupAppBar() {

        setupBanner();

        appBarLayout.addOnOffsetChangedListener(this);
        // Posts an AppBarTouchEvent on each touch and returns false, so the touch is not consumed.
        appBarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RxBus.getInstance().post(new AppBarTouchEvent());
                return false;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, an empty list is refreshed.
        if (isVisibleToUser) {
            refreshOnVisible();
        }
    }

    /**
     * 当页面可见且列表为空时，自动刷新
     */
    private void refreshOnVisible() {
        refreshIfEmpty();
    }

    private void refreshOnVisibleEmpty() {
    }

    private void refreshIfEmpty() {
        Logger.i(TAG, "clickShowRefresh");
        // Runs only when a skill is set, the adapter exists and the adapter holds no items.
        if (skillId != -1 && adapter != null && adapter.getItemCount() == 0) {
            Logger.i(TAG, "live clickShowRefresh has no data, so refresh get more");
            if (mBlankView != null) {
                Logger.i(TAG, "mBlankView.performClick()");
                // Simulates a tap on the blank view so that its own click handling runs.
                mBlankView.performClick();
            }
        }
    }

    @Override
    public void onRefreshRequested() {
        setRefreshEnabled(false);
        loadPage(0);
    }

    @Override
    public void onEmptyRetry() {
        loadingView.show();
        loadPage(0);
    }

    @Override
    public boolean canPullToRefresh() {
        // With the banner shown, pull-to-refresh works only while the bar is fully expanded.
        // Without the banner it is always allowed.
        if (tagVisibility == View.VISIBLE) {
            return appBarState == 1;
        }
        return true;
    }

    @Override
    protected void reloadData() {
        setRefreshEnabled(false);
        loadPage(nextPage);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter receives skillId at creation, so a later change to skillId does not reach
        // it.
        adapter = new AccompanyPlazaListAdapter(getActivity(), recyclerView, skillId);
        return adapter;
    }

    @Override
    @SuppressLint("ViewPostRunnableDetector")
    public void initData() {
        LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 1, null);
        // A skillId of -1 means no skill was given, so state is cleared. Otherwise the plaza home
        // is requested and the list scrolls to the top.
        if (skillId == -1) {
            Logger.i(TAG, "initData appId is " + skillId + ", recycle live fragment " + IndexAccompanyPlazaFragment.this);
            resetData();
        } else {
            Logger.i(TAG, "first in initData, appid is " + skillId);
            loadFirstPage();
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 清空数据和状态
     */
    private void resetData() {
        adapter.clear();

        resetFlag = false;
        // Sets skillId back to -1 and drops the tags, so later initData calls and refreshIfEmpty
        // do nothing until a skill is set again.
        skillId = -1;
        reachedEnd = false;
        tagList = null;

        nextPage = 0;
        loading = false;

        ViewGroup.LayoutParams layoutParams = listContainer.getLayoutParams();
        if (layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            listContainer.setLayoutParams(layoutParams);
        }
        LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 1, null);
    }

    @Override
    public void onDestroyView() {
        // The banner is cleared and any popup dismissed before the base class tears the view down.
        getBanner().clearBanner();
        if (secondaryTagPopup != null) {
            secondaryTagPopup.dismiss();
            secondaryTagPopup = null;
        }
        super.onDestroyView();
        Logger.i(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (requestManager != null) {
            // The manager is released only if onCreateView ran and created it.
            requestManager.release();
        }

        Logger.i(TAG, "onDestroy");
        // Removes any pending post of this Runnable, so run cannot update the footer after
        // destruction.
        MainThreadExecutor.getHandler().removeCallbacks(this);
    }

    @Override
    public void run() {
        LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 2, null);
    }

    public int getHeaderHeight() {
        // Sums the heights of the visible header parts: a visible banner of 300 and a divider of
        // 10, with the second divider gone, gives 310.
        int headerHeight = 0;

        if (banner.getVisibility() == View.VISIBLE) {
            headerHeight += banner.getHeight();
        }

        if (bannerDivider.getVisibility() == View.VISIBLE) {
            headerHeight += bannerDivider.getHeight();
        }

        if (bannerDivider2.getVisibility() == View.VISIBLE) {
            headerHeight += bannerDivider2.getHeight();
        }

        return headerHeight;
    }

    private void setupBanner() {
        getBanner().setClickHook(new Banner.BannerClickHook() {
            @Override
            public boolean bannerJumpHookAction(String clickUri) {
                BrowserActivity.start(getActivity(), clickUri);
                return true;
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // With a scroll range of 400, an offset of -400 gives 2, 0 gives 1, and -150 gives 0. When
        // the range and the offset are both 0, the first test wins.
        if (-verticalOffset == appBarLayout.getTotalScrollRange()) {
            appBarState = 2;
        } else if (verticalOffset == 0) {
            appBarState = 1;
        } else {
            appBarState = 0;
        }

        this.verticalOffset = verticalOffset;
        // A picker queued by showSecondaryTag opens only once the bar is fully collapsed, and only
        // once per queued request.
        if (pendingShow) {
            if (appBarState == 2) {
                pendingShow = false;
                showSecondaryTagPopup(pendingView, selectedTag);
            }
        }
    }

    /**
     * Shown on the error footer of a failed later page; a tap requests nextPage again.
     */
    View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            reloadData();
        }
    };

    public void setBannerVisibility(int visibility) {
        getBanner().setVisibility(visibility);
    }

    public CommonTagView getTagView() {
        return tagView;
    }

    public Banner getBanner() {
        return banner;
    }

    public View getContentView() {
        return bannerDivider;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    private void loadFirstPage() {
        loadingView.show();
        setRefreshEnabled(false);

        // The first batch comes from the plaza home request, not from the paged anchor list; its
        // result arrives through loadFinish.
        nextPage = 0;
        // 刷新第一批数据
        requestManager.requestPlazaHome(skillId, null, this);
    }

    /**
     * 加载指定页
     */
    private void loadPage(int page) {
        // 通过技能获取数据
        nextPage = page;
        setRefreshEnabled(false);

        // The request sends the skill together with the current tag id of every tag, so secondary
        // tag choices narrow the list.
        ArrayList<String> taglist = buildTagList();
        requestManager.requestAnchorList(skillId, taglist, nextPage, null, this);
    }

    private ArrayList<String> buildTagList() {
        ArrayList<String> taglist = new ArrayList<>();
        // With no tags loaded yet, an empty list is sent.
        if (tagList != null && !tagList.isEmpty()) {
            for (SkillTag tag : tagList) {
                taglist.add(tag.getTagId());
                Logger.d(TAG, "setUserVisibleHint taglist.add() name= " + tag.getName() + ", tag.getTagId() = " + tag.getTagId());
            }
        }
        Logger.e(TAG, "---------setUserVisibleHint mSkillId = " + skillId + ", taglist.size() = " + taglist.size() + ", taglist =" + taglist.toString());
        return taglist;
    }

    @Override
    public void loadFinish(final int dataType, Bundle reqParams, Object extra) {
        Logger.i(TAG, "load finish() getDataType = " + dataType);
        // Type 2 carries plaza data with anchors, type 3 an anchor list alone, and any other type
        // is cast as a pair whose second part is the anchor list.
        if (dataType == 2) {
            onPlazaLoaded(reqParams, (AccompanyAnchorData) extra);
        } else if (dataType == 3) {
            onSkillLoaded(reqParams, (AccompanyAnchorListModel) extra);
        } else {
            onSkillLoaded(reqParams, (AccompanyAnchorListModel) ((AccompanyAnchorData) extra).getSecond());
        }
    }

    private void onPlazaLoaded(Bundle reqParams, AccompanyAnchorData data) {
        setRefreshEnabled(true);
        loadingView.hide();
        // The pair must hold plaza data first and the anchor list second.
        PlazaData plazaData = (PlazaData) data.getFirst();
        AccompanyAnchorListModel anchorListModel = (AccompanyAnchorListModel) data.getSecond();
        tagList = SkillTag.Companion.fromItems(plazaData.getSkillList());
        buildTagList();
        int pageNum = reqParams.getInt("param_page_num");

        // onSkillLoaded recalculates reachedEnd when the result matches the current skill and has
        // anchors.
        reachedEnd = anchorListModel.getEndFlag() != 0;

        ((AccompanyPlazaActivity) getActivity()).applyWindowBackground(1, plazaData.getBackgroundConfig());

        // Banners are shown only when configs exist; otherwise the host's placeholder view becomes
        // visible, and the host must be an AccompanyPlazaActivity.
        if (!CollectionUtils.isEmpty(plazaData.getBannerConfigs())) {
            // banner配置
            tagVisibility = View.VISIBLE;
            getBanner().setItemList(plazaData.getBannerItems(), true);
            getBanner().playBanner();
        } else {
            ((AccompanyPlazaActivity) getActivity()).getHeaderHolder().getPlaceholderView().setVisibility(View.VISIBLE);
        }

        setBannerVisibility(tagVisibility);

        // 更新skill数据
        if (pageNum == 0) {
            // The tag adapter is filled only once, on page 0 and while still empty, so later plaza
            // loads do not reset the tag row.
            if (!CollectionUtils.isEmpty(tagList) && tagAdapter.getCount() == 0) {
                tagAdapter.setData(skillId, tagList);
                tagAdapter.notifyDataSetChanged();
            }
        }

        onSkillLoaded(reqParams, anchorListModel);
    }

    @Override
    public void loadError(final int dataType, Bundle reqParams, final String errorMsg) {
        setRefreshEnabled(true);
        loadingView.hide();
        refreshHelper.finishRefresh();
        int reqSkillId = reqParams.getInt("param_skill_id");
        int pageNum = reqParams.getInt("param_page_num");
        // A result for another skill only re-enables refresh and hides the loading views. A failed
        // page 0 shows the blank view only when the list is empty; a failed later page shows
        // footer state 4 with the retry listener.
        if (reqSkillId == skillId) {
            if (pageNum == 0) {
                setListVisible(adapter != null && adapter.getItemCount() > 0);
                setBlankVisible(adapter == null || adapter.getItemCount() <= 0);
            } else {
                setListVisible(true);
                setBlankVisible(false);
                LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 4, retryClickListener);
            }
        }
    }

    private void onSkillLoaded(Bundle reqParams, AccompanyAnchorListModel anchorListModel) {
        setRefreshEnabled(true);
        loadingView.hide();
        refreshHelper.finishRefresh();
        int reqSkillId = reqParams.getInt("param_skill_id");
        int pageNum = reqParams.getInt("param_page_num");
        // Results for a skill other than the current one are dropped after the loading views are
        // reset.
        if (reqSkillId == skillId) {
            if (pageNum == 0) {
                if (anchorListModel.getAnchors() != null && !CollectionUtils.isEmpty(anchorListModel.getAnchors())) {
                    // On a non-empty first page, an endFlag of 1 marks the end and nextPage
                    // becomes 1. An empty first page shows the blank view and leaves the paging
                    // fields unchanged.
                    reachedEnd = anchorListModel.getEndFlag() == 1;
                    nextPage = pageNum + 1;

                    adapter.setData(anchorListModel);
                    setListVisible(true);
                    setBlankVisible(false);
                } else {
                    setListVisible(false);
                    setBlankVisible(true);
                }
            } else {
                // Later pages append and advance, so a result for page 2 sets nextPage to 3.
                adapter.appendData(anchorListModel);

                reachedEnd = anchorListModel.getEndFlag() == 1;
                nextPage = pageNum + 1;

                LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 2, null);
            }
        }
    }
}
