/*
 * Builds the content view of a tab page from one inflated layout: a search view, a banner, a rank
 * banner, a game-reward strip, live and video tag rows, a tab indicator and a view pager under an
 * app bar that can collapse. The host gets the child views through the getters and sets what shows
 * through update, setRankBannerVisibility and showTagList. setGameReward binds a GameReward to the
 * reward looper through the inner RewardLooperAdapter and makes the reward button open a Weex page
 * chosen by the item on screen. The host calls onResume and onStop to start and stop that looper,
 * and onOffsetChanged keeps mAppBarLayoutState in step with the app bar.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.reward.GameReward;
import com.tencent.jaltalor.data.model.reward.GameRewardItem;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.databinding.IndexTabContentLayoutBinding;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.LiveTagAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.VideoTagAdapter;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.CustomLooperAdapter;
import com.tencent.jaltalor.presentation.widget.CustomLooperView;
import com.tencent.jaltalor.presentation.widget.LooperViewParam;
import com.tencent.jaltalor.presentation.widget.NestedCoordinatorLayout;
import com.tencent.jaltalor.presentation.widget.SearchView;
import com.tencent.jaltalor.presentation.widget.anko.reward.GameRewardItemData;
import com.tencent.jaltalor.presentation.widget.anko.reward.GameRewardItemUI;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.banner.RankBanner;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.viewpager.IndexNonScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.anko.AnkoContext;

public class SecondaryContentView extends NestedCoordinatorLayout implements NestedScrollingChild, AppBarLayout.OnOffsetChangedListener {

    private IndexNonScrollViewPager tabPager;
    private CommonTagView videoTags;
    private CommonTagView liveTags;
    private SearchView searchView;
    private Indicator tabIndicator;
    private FrameLayout tabRoot;
    private Banner bannerView;
    private RankBanner rankBanner;
    private View bannerDivider;
    private View bannerDivider2;
    private ReportListener listener;
    private ViewGroup gameRewardLayout;
    private CustomLooperView gameRewardView;
    private BaseTextView gameRewardBtn;
    private final static String TAG = "SecondaryContentView";

    public LinearLayout headContentLayout;

    public AppBarLayout topBarLayout;
    // 1: expanded, 2: fully collapsed
    public int mAppBarLayoutState = 1;

    public SecondaryContentView(Context context) {
        super(context);
        initViews(context);
    }

    public SecondaryContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SecondaryContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor runs this, so all fields are assigned from the binding before any getter
     * or update call; the layout is attached with this view as its parent.
     */
    private void initViews(Context context) {
        IndexTabContentLayoutBinding b = IndexTabContentLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        headContentLayout = b.llHeaderContent;
        searchView = b.headerSearchViewLayout;
        bannerView = b.tabBanner;
        rankBanner = b.rankBanner;
        bannerDivider = b.tabBannerDivider;
        bannerDivider2 = b.tabBannerDivider2;
        // 设置Banner的高度
        ViewGroup.LayoutParams lp = bannerView.getLayoutParams();
        // The height comes from the banner's size helper, not from the layout file, so the space
        // kept for the banner matches the size the banner computes.
        lp.height = bannerView.getBannerSizeHelper().outBannerHeight;
        bannerView.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = rankBanner.getLayoutParams();
        lp1.height = rankBanner.getBannerSizeHelper().outBannerHeight;
        rankBanner.setLayoutParams(lp1);

        liveTags = b.liveTagView;
        videoTags = b.videoTagView;
        tabPager = b.viewpager;
        tabIndicator = b.tabIndicator;

        tabRoot = b.tabRoot;
        topBarLayout = b.appbar;
        // Without this registration onOffsetChanged never runs and mAppBarLayoutState stays at 1.
        topBarLayout.addOnOffsetChangedListener(this);
        // 观赛奖励模块
        gameRewardLayout = b.gameRewardLayout;
        gameRewardView = b.gameRewardLooper;
        gameRewardBtn = b.gameRewardBtn;
    }

    // 页面不可见时在外部调用onStop,
    public void onStop() {
        GLog.i(TAG, "onStop view hashCode=" + this.hashCode());
        // Stopping the looper keeps it from cycling items while the page is hidden; onResume
        // starts it again.
        if (gameRewardView != null) {
            gameRewardView.stopLooper();
        }
    }

    // 页面可见时在外部调用onResume
    public void onResume() {
        GLog.i(TAG, "onResume view hashCode=" + this.hashCode());
        if (gameRewardView != null) {
            gameRewardView.startLooper();
        }
    }

    public CommonTagView getLiveTagsView() {
        return liveTags;
    }

    public CommonTagView getVideoTagsView() {
        return videoTags;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public AppBarLayout getTopBarLayout() {
        return topBarLayout;
    }

    public Banner getBannerView() {
        return bannerView;
    }

    public RankBanner getRankBanner() {
        return rankBanner;
    }

    public View getBannerDivider() {
        return bannerDivider;
    }

    public ViewPager getTabPager() {
        return tabPager;
    }

    /**
     * Only parts that are VISIBLE count, so GONE and INVISIBLE parts add nothing; the search view,
     * tag rows and pager are left out. getHeight is 0 before layout. Example: banner 300 and
     * divider 10 visible, reward strip GONE gives 310.
     */
    public int getHeaderHeight() {
        int height = 0;
        if (bannerView.getVisibility() == View.VISIBLE) {
            height += bannerView.getHeight();
        }
        if (rankBanner.getVisibility() == View.VISIBLE) {
            height += rankBanner.getHeight();
        }
        if (gameRewardLayout.getVisibility() == View.VISIBLE) {
            height += gameRewardLayout.getHeight();
        }
        if (bannerDivider.getVisibility() == View.VISIBLE) {
            height += bannerDivider.getHeight();
        }
        if (bannerDivider2.getVisibility() == View.VISIBLE) {
            height += bannerDivider2.getHeight();
        }
        return height;
    }

    public void setRankBannerVisibility(int visibility) {
        rankBanner.setVisibility(visibility);
    }

    /**
     * One visibility value drives the banner and its divider. When the banner is not VISIBLE,
     * noBanner is true and the second divider under the reward strip is shown in its place.
     */
    public void update(int visibility, GameReward gameReward) {
        bannerView.setVisibility(visibility);
        bannerDivider.setVisibility(visibility);
        setGameReward(gameReward, visibility == View.VISIBLE ? false : true);
    }

    private void setGameReward(final GameReward reward, boolean noBanner) {
        // A null reward or an empty item list hides both the strip and the second divider; the
        // reward's item list is read, so it has to be non-null.
        if (reward == null || reward.getItems().size() == 0) {
            gameRewardLayout.setVisibility(View.GONE);
            bannerDivider2.setVisibility(View.GONE);
        } else {
            gameRewardLayout.setVisibility(View.VISIBLE);
            bannerDivider2.setVisibility(noBanner ? View.VISIBLE : View.GONE);
            // The listener holds on to this reward, and each call to setGameReward replaces it
            // with a new one.
            gameRewardBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int size = reward.getItems().size();
                    if (size > 0) {
                        // The reported position always uses the first item's gid, whatever item
                        // the looper is showing.
                        ReportConfig.newBuilder("10011517").setPosition(reward.getItems().get(0).getGid() + "").report();
                    }
                    GameRewardItem item = null;
                    int currentIndex = gameRewardView.getCurrentIndex();
                    // Only the upper bound is checked; when the index is at or past the size, item
                    // stays null and the else branch opens the game_gift page.
                    if (currentIndex < size) {
                        item = reward.getItems().get(currentIndex);
                    }
                    GLog.i(TAG, "click game currentIndex=" + currentIndex + ",rewardItem=" + item);
                    ArrayList<WebViewHelper.MatcherPattern> patternList = new ArrayList<>();
                    // The "{appid}" placeholder in the Weex config gets the reward's app id.
                    patternList.add(new WebViewHelper.MatcherPattern("{appid}", reward.getAppId()));
                    // Type 2 items open anchor-task-detail and send a report even when no config
                    // is found; every other case, a null item included, opens game_gift with no
                    // report.
                    if (null != item && item.getType() == 2) {
                        WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("anchor-task-detail", patternList);
                        if (weexConfig != null) {
                            BrowserActivity.startWeex(v.getContext(), weexConfig, "anchor-task-detail");
                        }
                        ReportConfig.newBuilder("101021020901").setGameId(reward.getAppId()).report();
                    } else {
                        WeexConfig weexConfig1 = WebViewHelper.getInstance().getWeexConfigByType("game_gift", patternList);
                        if (weexConfig1 != null) {
                            BrowserActivity.startWeex(v.getContext(), weexConfig1, "game_gift");
                        }
                    }

                }
            });
            // Each call builds a new adapter from the current reward and starts the looper at
            // once.
            gameRewardView.setAdapter(new RewardLooperAdapter(reward), new LooperViewParam(1000, 3000));
            gameRewardView.startLooper();
        }
    }

    public Indicator getTabIndicator() {
        return tabIndicator;
    }

    public FrameLayout getTabRoot() {
        return tabRoot;
    }

    /**
     * At most one tag row shows: live only on page 0 and video only on page 1, each only when its
     * adapter is non-null and has items; any other position hides both. The listener fires on
     * every call that shows a row, so repeated calls report again.
     */
    public void showTagList(int pagePosition, LiveTagAdapter liveTagAdapter, VideoTagAdapter videoTagAdapter) {
        boolean liveSelected = ((pagePosition == 0) && (liveTagAdapter != null) && (liveTagAdapter.getCount() > 0));
        liveTags.setVisibility(liveSelected ? VISIBLE : GONE);
        if (listener != null && liveSelected) {
            listener.onLiveTagShow();
        }
        boolean videoSelected = ((pagePosition == 1) && (videoTagAdapter != null) && (videoTagAdapter.getCount() > 0));
        videoTags.setVisibility(videoSelected ? VISIBLE : GONE);
        if (listener != null && videoSelected) {
            listener.onVideoTagShow();
        }
    }

    public void setOnReportListener(ReportListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when fully expanded and grows negative while collapsing. With a scroll
        // range of 400, an offset of -400 gives 2 and -399 gives 1.
        if (-i == appBarLayout.getTotalScrollRange()) {
            mAppBarLayoutState = 2;
        } else {
            mAppBarLayoutState = 1;
        }
    }

    /**
     * Called by showTagList each time the live or video tag row is made visible.
     */
    public interface ReportListener {
        void onLiveTagShow();

        void onVideoTagShow();
    }

    /**
     * The constructor turns each GameRewardItem into a GameRewardItemData in a list of its own, so
     * the count stays fixed even if the reward's item list changes later.
     */
    private class RewardLooperAdapter extends CustomLooperAdapter {
        private List<GameRewardItemData> rewardItems = new ArrayList<GameRewardItemData>();
        private GameReward reward;

        public RewardLooperAdapter(GameReward reward) {
            this.reward = reward;
            for (GameRewardItem item : reward.getItems()) {
                GameRewardItemData data = new GameRewardItemData(item.getStyle(), item.getIcons(), item.getDesc(), item.getType());
                rewardItems.add(data);
            }
        }

        @NotNull
        @Override
        public View onCreateView(@NotNull Context context) {
            GameRewardItemUI itemUI = new GameRewardItemUI();
            // The context argument is not used; the view is created with the outer view's context.
            return itemUI.createView(AnkoContext.Companion.create(SecondaryContentView.this.getContext(), SecondaryContentView.this.getContext(), false));
        }

        @Override
        public void onBindData(int i, @NotNull View view) {
            // Only views tagged with a GameRewardItemUI are updated; any other view is left as it
            // is.
            Object uiTag = view.getTag();
            if (uiTag instanceof GameRewardItemUI) {
                GameRewardItemData data = rewardItems.get(i);
                ((GameRewardItemUI) uiTag).update(data);
                // A report is sent on every bind of a type 2 item, so each time the looper shows
                // such an item, one more report goes out.
                if (data.getType() == 2) {
                    String gameId = (reward != null ? reward.getAppId() : "");
                    ReportConfig.newBuilder("101021010891").setGameId(gameId).report();
                }
            }
        }

        @Override
        public int getCount() {
            return rewardItems.size();
        }

        @NotNull
        @Override
        public String getLooperName() {
            // The looper name is derived from TAG, so it is the same for every instance.
            return TAG + ".CustomLooperAdapter";
        }
    }
}
