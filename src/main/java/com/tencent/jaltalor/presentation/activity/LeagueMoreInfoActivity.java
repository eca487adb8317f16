/*
 * Shows one league's detail page for a single game: a collapsible header built from that game's
 * entry in the league detail, over a pager with hot, schedule and rank tabs. onCreate reads the
 * app id, league id and starting tab from the intent. If no LeagueDetail object came with the
 * intent, initCompeteDetail fetches it by league id, switching between a loading animation, a
 * retry view and a blank error view, and calls initView only once a detail exists. initView builds
 * the header through initHeader, wires the pager and indicator, and subscribes to app bar offsets,
 * which onOffsetChanged passes to the header frame and to listeners added with
 * addInertialMoveListener. Report events are sent on entry, on tab visibility, on tab clicks, and
 * when the guide book is shown or opened; each carries the game id and the title from
 * getCompeteTitle.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavaria.meta.ClassMetaLists;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.league.GuideBookEntrance;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueGameDetail;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.databinding.ActivityQgcHomeMoreBinding;
import com.tencent.jaltalor.databinding.LeagueHomeMoreHeaderFirstBinding;
import com.tencent.jaltalor.databinding.LeagueHomeMoreHeaderSecondBinding;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueDetail;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.fragment.leaguehome.LeagueHomeHotFragment;
import com.tencent.jaltalor.presentation.fragment.leaguehome.LeagueHomeRankFragment;
import com.tencent.jaltalor.presentation.fragment.leaguehome.LeagueHomeScheduleFragment;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.InertialLayout;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Route metadata: the requires JSON lists the same keys as the tid, appid, index and qid intent
 * constants, with their types.
 */
@ClassMetaLists(
        tags = "league/tournament_detail",
        requires = "{\"tid\":\"int\",\"appid\":\"string\",\"index\":\"int\",\"qid\":\"int\"}",
        main = "联赛详情页"
)
public class LeagueMoreInfoActivity extends IphoneTitleBarActivity implements
  View.OnClickListener, AppBarLayout.OnOffsetChangedListener, Indicator.OnTitleClickListener,
  InertialLayout.AnimateListener  {
    private static final String TAG = "LeagueMoreInfoActivity";

    /**
     * Extra holding a serialized LeagueDetail; when it is present, initCompeteDetail builds the
     * page at once without a network fetch.
     */
    public static final String INTENT_KEY_LEAGUE_INFO = "key_league_info";
    public static final String INTENT_KEY_LEAGUE_ID = "tid";
    public static final String INTENT_KEY_APP_ID = "appid";
    public static final String INTENT_KEY_APP_NAME = "key_app_name";
    public static final String INTENT_KEY_CURRENT_TIME = "key_current_time";
    public static final String INTENT_KEY_TAB_INDEX = "index";
    public static final String INTENT_KEY_MATCH_ID = "qid";


    /**
     * Pager positions, matching the order of TABS_ID; reportTabClick and reportTabVisible map each
     * one to its own page code.
     */
    public static final int TAG_INDEX_HOT = 0;
    public static final int TAG_INDEX_SCHEDULE = 1;
    public static final int TAG_INDEX_RANK = 2;

    /**
     * Key into LeagueDetail.detailMap that selects this game's entry for the header, the title and
     * the reports.
     */
    private String mAppId = "";
    /**
     * Used only to fetch the detail when none was passed; it is overwritten by the detail's own id
     * when one was.
     */
    private int mLeagueId = 0;
    private int mTabIndex = 0;
    private LeagueDetail mLeagueDetail;
    /**
     * Tab titles in pager order; instantiateFragment switches on these same ids, so this order
     * decides which fragment sits at each TAG_INDEX position.
     */
    private static final int[] TABS_ID = new int[]{R.string.tab_hot, R.string.tab_schedule, R.string.tab_rank};

    /**
     * Base name of the preferences file; initHeader appends the account uid (0 without an
     * account), so the first-visit flag is kept per user.
     */
    private static final String FIRST_IN_SP_NAME = "qgc_more_info_sp";
    private static final String FIRST_IN_SP_KEY = "qgc_more_info_first_inkey";

    private ActivityQgcHomeMoreBinding mBinding;
    private Drawable downDrawable;
    private Drawable upDrawable;
    /**
     * Cleared by onContentHide once the collapsed title's alpha passes 0.8; while false, onClick
     * ignores the expand button and the guide book.
     */
    private boolean mEnableMoreClick = true;

    /**
     * Child listeners told about every app bar offset change, in the order they were added.
     */
    private ArrayList<InertialStateListener> mChildInertialMoveListeners = new ArrayList<>();

    /**
     * Header bindings created in initHeader; they stay null if initHeader returns before inflating
     * them.
     */
    LeagueHomeMoreHeaderFirstBinding bindingFirst;
    LeagueHomeMoreHeaderSecondBinding bindingSecond;

    /**
     * Receives the current app bar offset together with its total scroll range, as read in
     * onOffsetChanged.
     */
    public interface InertialStateListener {
        void onOffsetChanged(int offset, int rangeOffset);
    }

    /**
     * Null is ignored; adding the same listener twice makes it be notified twice per offset
     * change.
     */
    public void addInertialMoveListener(InertialStateListener listener) {
        if (listener != null) {
            mChildInertialMoveListeners.add(listener);
        }
    }

    /**
     * Every position i maps to TABS_ID[i], so the pager has exactly three pages, each created by
     * instantiateFragment.
     */
    FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int i) {
            return instantiateFragment(TABS_ID[i]);
        }

        @Override
        public int getCount() {
            return TABS_ID.length;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTrans = true;
        mStatusTrans = true;

        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        mAppId = getIntent().getStringExtra(INTENT_KEY_APP_ID);
        mLeagueId = getIntent().getIntExtra(INTENT_KEY_LEAGUE_ID, 0);
        mTabIndex = getIntent().getIntExtra(INTENT_KEY_TAB_INDEX, 0);
        // The instanceof check covers both a missing extra and a value of another type; in either
        // case mLeagueDetail stays null and the detail is fetched.
        Serializable serializable = getIntent().getSerializableExtra(INTENT_KEY_LEAGUE_INFO);
        if (serializable instanceof LeagueDetail) {
            mLeagueDetail = (LeagueDetail) serializable;
        }
        // If inflating runs out of memory, the activity finishes and returns before
        // setContentView, so nothing below runs.
        try {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_qgc_home_more, null, false);
        } catch (OutOfMemoryError e) {
            GLog.e(TAG, "inflate activity_qgc_home_more error:" + e.getMessage());
            finish();
            return;
        }
        setContentView(mBinding.getRoot(), true);
        initCompeteDetail();

        // getCompeteTitle returns an empty string if the detail is not available yet at this
        // point.
        String content = getCompeteTitle();
        ReportConfig.newBuilder("20040101")
                .setOpertype("1")
                .setContent(content)
                .setGameId(mAppId)
                .report();

        // Clears the window background so that only the inflated layout draws.
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * With a detail already present, takes its id and builds the views; otherwise fetches the
     * detail, showing the loading, retry or blank view that fits the outcome.
     */
    private void initCompeteDetail() {
        if (mLeagueDetail != null) {
            mLeagueId = mLeagueDetail.id;
            initView();
        } else {
            //这里添加无网页面
            mBinding.nonNetView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
                @Override
                public void onRefresh() {
                    mBinding.frame.setVisibility(View.GONE);
                    mBinding.blankView.setVisibility(View.GONE);
                    mBinding.nonNetView.setVisibility(View.GONE);
                    mBinding.animatedPathView.setVisibility(View.VISIBLE);
                    mBinding.animatedPathView.animatePath();
                    initCompeteDetail();
                }
            });

            // Without network, shows only the retry view and stops the loading animation; no
            // request is made.
            if (!NetInfoUtil.isNetSupport(LeagueMoreInfoActivity.this)) {
                mBinding.nonNetView.setVisibility(View.VISIBLE);
                mBinding.frame.setVisibility(View.GONE);
                mBinding.blankView.setVisibility(View.GONE);
                mBinding.animatedPathView.resetPath();
                mBinding.animatedPathView.setVisibility(View.GONE);
                return;
            }

            mBinding.animatedPathView.setVisibility(View.VISIBLE);
            mBinding.animatedPathView.animatePath();

            // Fetches by mLeagueId, which stays 0 if the intent carried neither a league id nor a
            // detail.
            GetLeagueDetail getLeagueDetail = new GetLeagueDetail(LeagueRepositoryImpl.getInstance(), mLeagueId);
            compositeDisposable.add(getLeagueDetail.execute().subscribe(mLeagueDetail -> {
                mBinding.nonNetView.setVisibility(View.GONE);
                mBinding.frame.setVisibility(View.VISIBLE);
                mBinding.blankView.setVisibility(View.GONE);
                mBinding.animatedPathView.resetPath();
                mBinding.animatedPathView.setVisibility(View.GONE);

                // The lambda parameter shadows the field, so this. is needed to store the result.
                this.mLeagueDetail = mLeagueDetail;
                if (this.mLeagueDetail != null) {
                    // Writes the fetched detail back into the intent, so later reads of that extra
                    // find it.
                    getIntent().putExtra(INTENT_KEY_LEAGUE_INFO, this.mLeagueDetail);
                    initView();
                }
            }, e -> {
                // On failure the field holds an empty LeagueDetail rather than null, and the blank
                // view is shown; initView is not called, so neither tabs nor header are built.
                this.mLeagueDetail = new LeagueDetail();
                GLog.e(TAG, "getCompeteDetailError:" + e.getMessage());

                mBinding.nonNetView.setVisibility(View.GONE);
                mBinding.frame.setVisibility(View.GONE);
                mBinding.blankView.setVisibility(View.VISIBLE);
                mBinding.animatedPathView.resetPath();
                mBinding.animatedPathView.setVisibility(View.GONE);
            }));
        }
    }

    /**
     * Called only once mLeagueDetail is set; builds the header, the pager and the indicator, then
     * reports the first visible tab.
     */
    private void initView() {
        mTitleBar.setLeftText("");

        // Titles are added in TABS_ID order so each indicator title lines up with its pager page.
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(TABS_ID[0]));
        tabTitles.add(getResources().getString(TABS_ID[1]));
        tabTitles.add(getResources().getString(TABS_ID[2]));

        String heroHeader = "res://com.tencent.jaltalor/2131232012";
        Uri uri = Uri.parse(heroHeader);
        mBinding.baseBackground.setImageURI(uri);
        // A focus point of (0.5, 0) keeps the top centre of the background image visible when the
        // image is cropped.
        mBinding.baseBackground.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.f));
        mBinding.qgcHomeMoreHeadFrame.setIsFirstHideAll(false);
        initHeader();
        mBinding.qgcHomeMoreTabPager.setAdapter(mPagerAdapter);

        mBinding.qgcHomeMoreTabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                reportTabVisible(index);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBinding.qgcHomeMoreTabIndicator.setTabItemTitles(tabTitles);
        // Opens on the tab given by the intent's index extra, or on 0 (hot) when it is absent.
        mBinding.qgcHomeMoreTabIndicator.setViewPager(mBinding.qgcHomeMoreTabPager, mTabIndex);

        mBinding.qgcHomeMoreHeadContent.addOnOffsetChangedListener(this);
        // Reports the page that is current after the indicator has applied mTabIndex; the listener
        // above covers later selections.
        reportTabVisible(mBinding.qgcHomeMoreTabPager.getCurrentItem());
    }

    /**
     * Opens the page with a preloaded detail when one is given, so no fetch is needed; it also
     * passes the app name and the current server time.
     */
    public static void startMorInfoActivity(@NonNull Context context, @NonNull String appId, @NonNull String appName,
                                            LeagueDetail leagueDetail, int index) {
        Intent intent = new Intent(context, LeagueMoreInfoActivity.class);
        if (leagueDetail != null) {
            intent.putExtra(INTENT_KEY_LEAGUE_INFO, leagueDetail);
        }
        intent.putExtra(INTENT_KEY_APP_ID, appId);
        intent.putExtra(INTENT_KEY_APP_NAME, appName);
        intent.putExtra(INTENT_KEY_CURRENT_TIME, BaseApplication.getBaseApplication().getServerTime());
        intent.putExtra(INTENT_KEY_TAB_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * Opens the page by ids only; with no detail in the intent, the activity fetches it using
     * leagueId.
     */
    public static void startMorInfoActivity(@NonNull Context context, @NonNull String appId, int leagueId, int index,
                                            int matchId) {
        Intent intent = new Intent(context, LeagueMoreInfoActivity.class);
        intent.putExtra(INTENT_KEY_APP_ID, appId);
        intent.putExtra(INTENT_KEY_CURRENT_TIME, BaseApplication.getBaseApplication().getServerTime());
        intent.putExtra(INTENT_KEY_LEAGUE_ID, leagueId);
        intent.putExtra(INTENT_KEY_TAB_INDEX, index);
        intent.putExtra(INTENT_KEY_MATCH_ID, matchId);
        context.startActivity(intent);
    }

    /**
     * Returns at once without a detail; if detailMap has no entry for mAppId, it returns after
     * setting padding and minimum height, so neither header view is added.
     */
    private void initHeader() {
        if (mLeagueDetail == null) {
            return;
        }
        downDrawable = getResources().getDrawable(R.drawable.common_white_arrow_down);
        upDrawable = getResources().getDrawable(R.drawable.common_white_arrow_up);

        bindingFirst = DataBindingUtil.inflate(getLayoutInflater(), R.layout.league_home_more_header_first, null, false);

        // Top padding pushes the first header below the status bar and the title bar, which
        // overlay it.
        bindingFirst.getRoot().setPadding(0, TitleBar.getImmersiveStatusBarHeight() + TitleBar.getTitleBarHeight(), 0, 0);

        // The collapsed frame keeps the height of both bars less its top inset, e.g. bars of 24
        // and 48 with an inset of 24 leave 48.
        mBinding.qgcHomeMoreHeadFrame.setMinimumHeight(TitleBar.getTitleBarHeight() + TitleBar.getImmersiveStatusBarHeight() - mBinding.qgcHomeMoreHeadFrame.getTopInset());

        LeagueGameDetail leagueGameDetail = mLeagueDetail.detailMap.get(mAppId);
        if (leagueGameDetail == null) {
            return;
        }

        GuideBookEntrance guideBookEntrance = leagueGameDetail.guideBookEntrance;
        // The guide book entry is shown only when both its name and url are non-empty; otherwise
        // the award title is shown in its place.
        if (guideBookEntrance != null && !TextUtils.isEmpty(guideBookEntrance.name) && !TextUtils.isEmpty(guideBookEntrance.url)) {
            String content = getCompeteTitle();

            DataBindingHelperKt.setImgUrlStr(bindingFirst.guideBookIcon,guideBookEntrance.iconUrl);

            bindingFirst.guideBookName.setText(guideBookEntrance.name);
            bindingFirst.headerGuideBook.setOnClickListener(this);
            // The award amount is made clickable only in this branch, and onClick opens the guide
            // book for it as well.
            bindingFirst.headerAwardMoney.setOnClickListener(this);

            bindingFirst.headerGuideBook.setVisibility(View.VISIBLE);
            bindingFirst.headerAwardTitle.setVisibility(View.GONE);

            ReportConfig.newBuilder("20040205")
                    .setGameId(mAppId)
                    .setContent(content)
                    .report();
        } else {
            bindingFirst.headerGuideBook.setVisibility(View.GONE);
            bindingFirst.headerAwardTitle.setVisibility(View.VISIBLE);
        }

        NumberFormat nf = NumberFormat.getInstance();
        // Formats with the default locale's grouping, e.g. 1500000 becomes "1,500,000" in an
        // English locale.
        bindingFirst.headerAwardMoney.setText(nf.format(leagueGameDetail.award));

        // A zero or negative award hides the award title and layout, overriding the else branch
        // above.
        if (leagueGameDetail.award <= 0) {
            bindingFirst.headerAwardTitle.setVisibility(View.GONE);
            bindingFirst.headerAwardLayout.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(leagueGameDetail.logo)){
            Uri uri = Uri.parse(leagueGameDetail.logo);
            bindingFirst.headerIcon.setImageURI(uri);
        }

        String compText = leagueGameDetail.title;

        mTitleBar.setTitle(compText);
        // The title bar title starts fully transparent; onContentHide fades it in as the header
        // collapses.
        mTitleBar.getTitleView().setAlpha(0.f);
        bindingFirst.headerTitle.setText(compText);

        bindingSecond = DataBindingUtil.inflate(getLayoutInflater(), R.layout.league_home_more_header_second, null, false);

        String levelStr = getString(R.string.league_header_level) + leagueGameDetail.level;
        bindingSecond.headerLevel.setText(levelStr);

        String placeStr = getString(R.string.league_header_place) + leagueGameDetail.address;
        bindingSecond.headerPlace.setText(placeStr);

        String timeStr = "";
        // Shows the date range only when both times are non-zero; the times are in seconds, so
        // they are multiplied by 1000 for SimpleDateFormat.
        if (leagueGameDetail.start_time != 0 && leagueGameDetail.end_time != 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            timeStr = getString(R.string.league_header_time) + formatter.format(leagueGameDetail.start_time * 1000L);
            timeStr = timeStr + " - " + formatter.format(leagueGameDetail.end_time * 1000L);
        }
        bindingSecond.headerTime.setText(timeStr);

        String briefStr = getString(R.string.league_header_brief) + leagueGameDetail.brief_info;
        bindingSecond.headerInfo.setText(briefStr);

        RelativeLayout.LayoutParams firstHeaderParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        firstHeaderParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Inserts the headers at child indexes 1 and 2 of the head frame; the second is placed
        // below the first by the first root's id.
        mBinding.qgcHomeMoreHeadFrame.addView(bindingFirst.getRoot(), 1, firstHeaderParams);

        RelativeLayout.LayoutParams secondHeaderParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        secondHeaderParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        secondHeaderParams.addRule(RelativeLayout.BELOW, bindingFirst.getRoot().getId());
        mBinding.qgcHomeMoreHeadFrame.addView(bindingSecond.getRoot(), 2, secondHeaderParams);

        // Falls back to uid 0 when no account is signed in, so all signed-out visits share one
        // preferences file.
        long uin = 0;
        Account account = AccountUtil.getAccount();
        if (account != null) {
            uin = account.getUid();
        }
        SharedPreferences sharedPreferences = BaseApplication.getBaseApplication().getSharedPreferences(FIRST_IN_SP_NAME + uin, MODE_PRIVATE);
        // On the first visit the flag is stored as false and the header stays expanded with the up
        // arrow; on later visits the header starts collapsed with the down arrow.
        if (sharedPreferences.getBoolean(FIRST_IN_SP_KEY, true)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(FIRST_IN_SP_KEY, false);
            edit.commit();
            mBinding.qgcHomeMoreBtn.setImageDrawable(upDrawable);
        } else {
            mBinding.qgcHomeMoreBtn.setImageDrawable(downDrawable);
            mBinding.qgcHomeMoreHeadFrame.hideMore();
        }
        mBinding.qgcHomeMoreHeadFrame.setAnimateListener(this);
        mBinding.qgcHomeMoreBtn.setOnClickListener(this);
    }

    /**
     * Returns null for any id that is not one of the three tab strings.
     */
    private Fragment instantiateFragment(int id) {
        switch (id) {
            case R.string.tab_hot:
                return new LeagueHomeHotFragment();
            case R.string.tab_schedule:
                return new LeagueHomeScheduleFragment();
            case R.string.tab_rank:
                return new LeagueHomeRankFragment();
            default:
                return null;
        }
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAnimateStart() {

    }

    /**
     * The arrow points up when the header ends expanded and down when it ends collapsed.
     */
    @Override
    public void onAnimateEnd(boolean expand) {
        if (expand) {
            mBinding.qgcHomeMoreBtn.setImageDrawable(upDrawable);
        } else {
            mBinding.qgcHomeMoreBtn.setImageDrawable(downDrawable);
        }
    }

    /**
     * Maps ratio to title alpha as (1 - ratio - 0.3) * 1.43, e.g. ratio 0.5 gives 0.286 and ratio
     * 0 gives about 1.0; ratios of 0.7 or more give alpha 0.
     */
    @Override
    public void onContentHide(float ratio) {
        mEnableMoreClick = true;
        if (mTitleBar != null) {
            if ((1 - ratio) > 0.3) {
                float newAlpha = (1 - ratio - 0.3f) * 1.43f;
                // Alpha passes 0.8 when ratio drops below about 0.14; clicks on the expand button
                // and the guide book are then disabled.
                if (newAlpha > 0.8f) {
                    mEnableMoreClick = false;
                }
                mTitleBar.getTitleView().setAlpha(newAlpha);
            } else {
                mTitleBar.getTitleView().setAlpha(0.f);
            }
        }
    }

    @Override
    public void onFirstLayoutFinish(int mHeight) {

    }

    /**
     * Shifts the head frame up by the whole scroll range; does nothing before the layout has been
     * inflated.
     */
    public void hideHeader() {
        if (mBinding != null) {
            mBinding.qgcHomeMoreHeadFrame.setOffsetTopAndBottom(-mBinding.qgcHomeMoreHeadContent.getTotalScrollRange());
        }
    }

    /**
     * Routes clicks: the expand button starts the header toggle, and the guide book or award
     * amount opens the guide book page.
     */
    @Override
    public void onClick(View v) {
        if (mBinding == null) {
            return;
        }
        if (v.equals(mBinding.qgcHomeMoreBtn) && mEnableMoreClick) {
            // A new toggle starts only when the head frame is not already animating.
            if (!mBinding.qgcHomeMoreHeadFrame.getIsAnimating()) {
                mBinding.qgcHomeMoreHeadFrame.onScrollStart();
            }
        } else if (v.equals(mTitleBar.getRightImg())) {
            // 点击右上角
        } else if (v.equals(bindingFirst.headerGuideBook) || v.equals(bindingFirst.headerAwardMoney)) {
            // Ignores the click when no detail is loaded or while clicks are disabled by the
            // collapsed title.
            if (mLeagueDetail == null || !mEnableMoreClick) {
                return;
            }
            LeagueGameDetail leagueGameDetail = mLeagueDetail.detailMap.get(mAppId);
            if (leagueGameDetail == null) {
                return;
            }
            GuideBookEntrance guideBookEntrance = leagueGameDetail.guideBookEntrance;

            String title = guideBookEntrance.name;
            // Opens the guide book url in the in-app browser with its name as the page title.
            BrowserActivity.start(this, guideBookEntrance.url, "", title, System.currentTimeMillis());

            ReportConfig.newBuilder("20040206")
                    .setGameId(mAppId)
                    .setContent(title)
                    .report();
        }
    }

    /**
     * Each indicator title tap is reported by its tab index.
     */
    @Override
    public boolean onTitleClick(View v, int index, String title) {
        reportTabClick(index);
        return true;
    }

    /**
     * Returns an empty string when the detail, its map or this game's entry is missing.
     */
    private String getCompeteTitle() {
        if (mLeagueDetail != null) {
            if (mLeagueDetail.detailMap != null && mLeagueDetail.detailMap.get(mAppId) != null) {
                return mLeagueDetail.detailMap.get(mAppId).title;
            }
        }
        return "";
    }

    /**
     * Gets the app bar offset i and passes it to the head frame, then passes i and the total
     * scroll range to each child listener.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int totoalScrollRange = appBarLayout.getTotalScrollRange();
        if (mBinding != null) {
            mBinding.qgcHomeMoreHeadFrame.onOffsetChange(i);
        }

        if (mChildInertialMoveListeners != null && mChildInertialMoveListeners.size() > 0) {
            for (InertialStateListener listener : mChildInertialMoveListeners) {
                listener.onOffsetChanged(i, totoalScrollRange);
            }
        }

    }

    /**
     * Maps a tab index to its click event code; any other index returns without reporting.
     */
    private void reportTabClick(int index) {
        String pageName = "";
        switch (index) {
            case TAG_INDEX_HOT:
                pageName = "20040102";
                break;
            case TAG_INDEX_SCHEDULE:
                pageName = "20040103";
                break;
            case TAG_INDEX_RANK:
                pageName = "20040104";
                break;
            default:
                return;
        }
        String content = getCompeteTitle();

        ReportConfig.newBuilder(pageName)
                .setContent(content)
                .setGameId(mAppId)
                .report();
    }

    /**
     * Same mapping as reportTabClick but to visibility event codes; unknown indexes are not
     * reported.
     */
    private void reportTabVisible(int index) {
        String pageName = "";
        switch (index) {
            case TAG_INDEX_HOT:
                pageName = "20040105";
                break;
            case TAG_INDEX_SCHEDULE:
                pageName = "20040106";
                break;
            case TAG_INDEX_RANK:
                pageName = "20040107";
                break;
            default:
                return;
        }
        String content = getCompeteTitle();

        ReportConfig.newBuilder(pageName)
                .setContent(content)
                .setGameId(mAppId)
                .report();
    }

    /**
     * For urls that contain this page's route tag, adds the current server time to the intent; it
     * always returns true.
     */
    public static boolean beforeOpenActivity(String url, Context context, Intent intent) {
        if (url.contains("league/tournament_detail")) {
            intent.putExtra(LeagueMoreInfoActivity.INTENT_KEY_CURRENT_TIME, BaseApplication.getBaseApplication().getServerTime());
        }
        return true;
    }
}
