/*
 * Shows one hero's live detail screen. It reads the hero id, tag id and trace id from the
 * launching intent and requests page 1 of a HeroLiveList. The result fills a collapsible header
 * with the name, image, rank levels and a radar chart, and the first successful response also
 * builds a pager of live, video and optional course fragments. The header expands and collapses
 * through two ValueAnimators that interpolate the image height and focus point between fixed
 * bounds, and mHeroDataShow records the expanded state for back-key and touch handling. Login
 * completion and the no-network refresh both re-request page 1, which refreshes the header but
 * keeps the existing pages.
 */
package com.tencent.jaltalor.presentation.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavaria.meta.ClassMetaLists;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.AndroidBug5497Workaround;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.hero.HeroLiveList;
import com.tencent.jaltalor.data.model.hero.HeroPowerData;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.databinding.ActivityHeroLiveBinding;
import com.tencent.jaltalor.domain.interactor.hero.GetHeroLiveList;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.fragment.hero.HeroCourseFragment;
import com.tencent.jaltalor.presentation.fragment.hero.HeroLiveFragment;
import com.tencent.jaltalor.presentation.fragment.hero.HeroVideoFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.IVideoFullListener;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The requires string declares heroid and tagid as longs, matching the extras that onCreate reads
 * under INTENT_KEY_HERO_ID and INTENT_KEY_HERO_TAGID.
 */
@ClassMetaLists(
    tags = "herolivedetail",
    requires = "{\"heroid\":\"long\",\"tagid\":\"long\"}",
    main = "英雄直播详情页"
)
public class HeroLiveActivity extends IphoneTitleBarActivity implements View.OnClickListener, IVideoFullListener {

  public static final String TAG = "HeroLiveActivity";

  /**
   * Extra keys written by openHeroLiveDetail and read back in onCreate; the ids travel as longs
   * and the trace id as a string.
   */
  public static final String INTENT_KEY_HERO_ID = "heroid";
  public static final String INTENT_KEY_HERO_TAGID = "tagid";
  public static final String INTENT_KEY_TRACEID = "trace_id";

  /**
   * Relative focus points, as fractions of width and height, for the header image; the animators
   * move linearly between HERO_MIN_BG_CENTER (collapsed) and HERO_MAX_BG_CENTER (expanded), so at
   * half progress the focus is (0.5415, 0.4125).
   */
  public static final PointF HERO_MAX_BG_CENTER = new PointF(0.583f, 0.50f);
  public static final PointF HERO_MIN_BG_CENTER = new PointF(0.50f, 0.325f);

  /**
   * Page size for every GetHeroLiveList request; every call in this class asks for page 1.
   */
  public static final int PAGE_SIZE = 10;
  private ActivityHeroLiveBinding mViewBinding;

  /**
   * Header image heights in pixels, set in initViews from 130dp and 400dp; they bound both height
   * animations.
   */
  private int mHeroHeaderHeightMin;
  private int mHeroHeaderHeightMax;
  private ValueAnimator mShowAnimator;
  private ValueAnimator mHideAnimator;
  /**
   * Y of the last ACTION_DOWN while the header is expanded; set to 0 once an upward drag has
   * collapsed it.
   */
  private float mLastMoveY;

  /**
   * Holds the list request and the radar auto-hide timer; registered with SubscriptionEvictor in
   * onCreate.
   */
  private CompositeDisposable mSubscriptions = new CompositeDisposable();
  private long mHeroId = 0L;
  private long mTagId = 0L;
  private String mTraceId = "";
  private boolean mReportSharePv = false;
  /**
   * Set when showHeroRadar starts its animator and cleared when hideHeroRadar starts its own, so
   * it flips at the start of an animation, not at the end; read by onKeyDown and
   * dispatchTouchEvent.
   */
  private boolean mHeroDataShow = false;

  /**
   * Latest successful response; null until one arrives, which onClick checks before toggling the
   * radar.
   */
  private HeroLiveList mHeroLiveList;
  /**
   * Page the pager treats as current, updated from both setPrimaryItem and onPageSelected; back
   * keys and configuration changes are forwarded to it when it is a HeroVideoFragment.
   */
  private Fragment mCurrentFragment;

  /**
   * Tab the pager opens on; it is only read when the tabs are first built.
   */
  int mCurrentTabIndex = 0;

  public int getmCurrentTabIndex() {
    return mCurrentTabIndex;
  }

  /**
   * Created in onCreate whatever the hero id is; onConfigurationChanged turns it off in landscape.
   */
  private AndroidBug5497Workaround mAndroidWorkaround;

  /**
   * Becomes true once the first successful response has built the tabs, so later responses only
   * refresh the header.
   */
  private boolean mInitedView = false;

  /**
   * A null context or non-positive hero id is logged and nothing is started; the tag id and trace
   * id are passed through unchecked.
   */
  public static void openHeroLiveDetail(Context context, long heroId, long tagId, String traceId) {
    if (context == null || heroId <= 0) {
      GLog.i(TAG, "openHeroLiveDetail params error heroId=" + heroId);
      return;
    }
    Intent intent = new Intent(context, HeroLiveActivity.class);
    intent.putExtra(INTENT_KEY_HERO_ID, heroId);
    intent.putExtra(INTENT_KEY_HERO_TAGID, tagId);
    intent.putExtra(INTENT_KEY_TRACEID, traceId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    GLog.i(TAG, "openHeroLiveDetail onCreate start");
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    mHeroId = intent.getLongExtra(INTENT_KEY_HERO_ID, 0);
    mTagId = intent.getLongExtra(INTENT_KEY_HERO_TAGID, 0);
    mTraceId = intent.getStringExtra(INTENT_KEY_TRACEID);
    // Views and the list request are set up only for a positive hero id; otherwise this is only
    // logged, and the rest of onCreate still runs.
    if (mHeroId > 0) {
      mStatusTrans = true;
      mTitleTrans = true;
      initViews();
    } else {
      GLog.i(TAG, "open hero live activity params error");
    }
    mAndroidWorkaround = new AndroidBug5497Workaround(this);
    mAndroidWorkaround.setEnable(true);
    SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
    setTitleBarColor(Color.WHITE);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Writes the exposed-video records held by the shared EliminatingDuplicatedVideos instance to
    // the database each time the screen stops.
    EliminatingDuplicatedVideos.Companion.getInstance().writeExposuredVideoDataToDb();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // While the header is expanded, back goes straight to the default handling and the video
    // fragment never sees it; otherwise a current HeroVideoFragment gets the key first, and
    // consuming it ends handling here.
    if (mHeroDataShow && keyCode == KeyEvent.KEYCODE_BACK) {
      return super.onKeyDown(keyCode, event);
    }
    if (mCurrentFragment instanceof HeroVideoFragment) {
      if (((HeroVideoFragment) mCurrentFragment).onKeyDown(keyCode, event)) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  private void initViews() {
    getWindow().setBackgroundDrawable(null);
    mHeroHeaderHeightMin = DensityUtil.dp2pxInt(mContext, 130);
    mHeroHeaderHeightMax = DensityUtil.dp2pxInt(mContext, 400);
    // Any Throwable while inflating or wiring views, including an out-of-memory error, is logged
    // and finishes the activity; the page report below is still sent.
    try {
      mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_hero_live, null, false);
      setContentView(mViewBinding.getRoot());
      // The first load uses the tag id from the intent; its response also builds the tabs.
      getHeroLiveList(mTagId, 1);
      mViewBinding.nonNetWorkView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
        @Override
        public void onRefresh() {
          // A retry from the no-network view reopens on the first tab.
          mCurrentTabIndex = 0;
          getHeroLiveList(mTagId, 1);
        }
      });

      addLoginCallback(new LoginCallback() {
        @Override
        public void onLoginFinished(int error, String errMsg, UserProfile profile) {
          // Reloads after a successful login so the rank and power data match the account,
          // remembering the visible tab; since tabs are built only once, the saved index matters
          // only if the first load failed.
          if (AccountUtil.isLogin()) {
            GLog.i(TAG, "onLoginFinished refresh hero live list");
            if (mViewBinding.heroPager != null) {
              mCurrentTabIndex = mViewBinding.heroPager.getCurrentItem();
            }
            getHeroLiveList(mTagId, 1);
          }
        }

        @Override
        public void onRefreshProfile(int error, UserProfile profile) {

        }

        @Override
        public void onAuth(int error, UserProfile profile) {

        }

        @Override
        public void onLogout() {

        }
      });

    } catch (Throwable e) {
      GLog.i(TAG, "initViews oom error");
      finish();
    }
    getReportBuilder("21020101").report();
  }

  /**
   * Every report from this screen starts here, so each one carries the hero id as position and the
   * trace id; callers can still override the position, as onClick does.
   */
  private ReportConfig.Builder getReportBuilder(String pageErrorCode) {
    ReportConfig.Builder builder = ReportConfig.newBuilder(pageErrorCode);
    builder.setPosition(String.valueOf(mHeroId));
    builder.setTraceId(mTraceId);
    return builder;
  }

  /**
   * 请求英雄直播列表
   */
  private void getHeroLiveList(long tagId, int pageCount) {
    // Each success replaces mHeroLiveList and rebuilds the header; the share button is added only
    // when shareDetail is present.
    GetHeroLiveList task = new GetHeroLiveList(mHeroId, tagId, pageCount, PAGE_SIZE);
    mSubscriptions.add(task.execute()
        .subscribe(heroLiveList -> {
          GLog.i(TAG, "getHeroLiveList success heroId=" + mHeroId + ",mCurrentTabIndex=" + mCurrentTabIndex + ",tagId=" + tagId + ",pageNum=" + pageCount + ",heroLiveList=" + heroLiveList.toString());
          mHeroLiveList = heroLiveList;
          if (heroLiveList.shareDetail != null) {
            updateTitleBar(heroLiveList.shareDetail);
          }
          initHeroHeaderView(heroLiveList);
          // Tabs, pages and the visibility switch happen only for the first successful response;
          // later ones leave the existing fragments holding the older list.
          if (!mInitedView) {
            initHeroTabPages(heroLiveList);
            // Titles follow the same order and the same courseUrl test as the fragments in
            // initHeroTabPages, so there are as many titles as pages, two or three.
            List<String> titles = new ArrayList<>();
            titles.add(getResources().getString(R.string.hero_tab_live));
            titles.add(getResources().getString(R.string.hero_tab_video));
            if (!TextUtils.isEmpty(heroLiveList.courseUrl)) {
              titles.add(getResources().getString(R.string.hero_tab_course));
            }
            mViewBinding.heroTabs.setViewPager(mViewBinding.heroPager, mCurrentTabIndex);
            mViewBinding.heroTabs.setTabItemTitles(titles);
            // A title click only records the index; onPageSelected also records it when the page
            // changes.
            mViewBinding.heroTabs.setOnTitleClickListener(new Indicator.OnTitleClickListener() {
              @Override
              public boolean onTitleClick(View view, int position, String str) {
                mCurrentTabIndex = position;
                return true;
              }
            });
            mViewBinding.heroTabLayout.setVisibility(View.VISIBLE);
            mViewBinding.heroPager.setVisibility(View.VISIBLE);
            mViewBinding.nonNetWorkView.setVisibility(View.GONE);
            mInitedView = true;
          }
        }, e -> {
          GLog.i(TAG, "getHeroLiveList exception:" + e);
          mViewBinding.heroTabLayout.setVisibility(View.GONE);
          mViewBinding.heroPager.setVisibility(View.GONE);
          mViewBinding.nonNetWorkView.setVisibility(View.VISIBLE);
        }));
  }

  private void initHeroHeaderView(HeroLiveList heroLiveList) {
    try {
      // 初始化英雄介绍部分
      mViewBinding.heroName.setVisibility(View.VISIBLE);
      mViewBinding.heroName.setText(heroLiveList.heroName);
      mViewBinding.heroName.setOnClickListener(this);
      mViewBinding.heroImage.setOnClickListener(this);
      mViewBinding.heroImage.setImageURI(heroLiveList.heroImageUrl);
      // Starts at the collapsed focus point with a fixed overlay, which is the state the show
      // animator begins from.
      GenericDraweeHierarchy hierarchy = mViewBinding.heroImage.getHierarchy();
      hierarchy.setActualImageFocusPoint(HERO_MIN_BG_CENTER);
      hierarchy.setOverlayImage(ContextCompat.getDrawable(mContext, R.drawable.hero_image_max));

      updateHeroRadar(heroLiveList);
      // The radar expands by itself only once, tracked by a shared-preference flag. It shows, a
      // 3-second timer then collapses it on the main thread, and the flag is written at once so
      // later visits and refreshes skip this.
      boolean shared = SharedUtil.getSharedBoolean(true, SharedConstant.SHARED_KEY_SHOWED_HERO_RADAR, false);
      if (!shared) {
        showHeroRadar();
        mSubscriptions.add(Observable.timer(3, TimeUnit.SECONDS, RxSchedulers.heavyTask()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> {
          hideHeroRadar();
        }, e -> {
          GLog.i(TAG, "timer hide hero radar error");
        }));
        SharedUtil.putSharedBoolean(true, SharedConstant.SHARED_KEY_SHOWED_HERO_RADAR, true);
      }
    } catch (OutOfMemoryError e) {
      GLog.e(TAG, "initHeroHeaderView oom error" + e.getMessage());
      finish();
    }
  }

  private void updateHeroRadar(HeroLiveList heroLiveList) {
    // 更新英雄排位等级部分
    if (AccountUtil.isLogin() && heroLiveList.currentLevel == null) {
      mViewBinding.heroCurrentLevel.setVisibility(View.GONE);
    } else {
      SpannableStringBuilder preText = new SpannableStringBuilder(getString(R.string.hero_current_level));
      preText.setSpan(new ForegroundColorSpan(Color.parseColor("#888899")), 0, preText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // A non-empty level name wins. Otherwise a logged-in user whose login type is not 1 gets
      // hero_not_qq_login, a logged-out user gets hero_not_login, and a type-1 user whose level
      // has an empty name gets an empty string.
      String levelStr = AccountUtil.isLogin() ? "" : getString(R.string.hero_not_login);
      if (heroLiveList.currentLevel != null && !TextUtils.isEmpty(heroLiveList.currentLevel.name)) {
        levelStr = heroLiveList.currentLevel.name;
      } else if (AccountUtil.isLogin() && AccountUtil.getLoginType() != 1) {
        levelStr = getString(R.string.hero_not_qq_login);
      }
      // The label and the value get separate fixed colors and are joined by one space.
      SpannableString levelText = new SpannableString(levelStr);
      levelText.setSpan(new ForegroundColorSpan(Color.parseColor("#B2B2B2")), 0, levelText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      preText.append(" ");
      preText.append(levelText);
      mViewBinding.heroCurrentLevel.setText(preText);
      mViewBinding.heroCurrentLevel.setVisibility(View.VISIBLE);
    }

    // 更新目标排位等级部分
    if (heroLiveList.targetLevel != null) {
      SpannableStringBuilder preText = new SpannableStringBuilder(getString(R.string.hero_target_level));
      preText.setSpan(new ForegroundColorSpan(Color.parseColor("#888899")), 0, preText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      SpannableString levelText = new SpannableString(heroLiveList.targetLevel.name);
      levelText.setSpan(new ForegroundColorSpan(Color.parseColor("#B2B2B2")), 0, levelText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      preText.append(" ");
      preText.append(levelText);
      mViewBinding.heroTargetLevel.setText(preText);
      mViewBinding.heroTargetLevel.setVisibility(View.VISIBLE);
    } else {
      mViewBinding.heroTargetLevel.setVisibility(View.GONE);
    }

    // Both raw power values go through getPowerData before the radar draws current against target.
    HeroPowerData currentPower = heroLiveList.getPowerData(heroLiveList.currentPower);
    HeroPowerData targetPower = heroLiveList.getPowerData(heroLiveList.targetPower);
    mViewBinding.heroRadar.setHeroPowerData(currentPower, targetPower);

    // The fixed color covers only the first four characters of the login prompt.
    SpannableString loginTip = new SpannableString(getString(R.string.hero_power_tips_login));
    loginTip.setSpan(new ForegroundColorSpan(Color.parseColor("#F5D34A")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Server tips are used only when non-empty and the login type is 1; in every other case the
    // login prompt is shown, and onClick turns a tap on it into a login action.
    CharSequence tips = !TextUtils.isEmpty(heroLiveList.powerTips) && AccountUtil.getLoginType() == 1 ? heroLiveList.powerTips : loginTip;
    mViewBinding.heroRadarTips.setText(tips);
    mViewBinding.heroRadarTips.setVisibility(View.VISIBLE);
    mViewBinding.heroRadarTips.setOnClickListener(this);
    mViewBinding.heroDataDetail.setOnClickListener(this);
  }

  /**
   * Expands the header over 500 ms. The height grows linearly, so with 130dp and 400dp it is 265dp
   * at fraction 0.5; past fraction 0.7 the detail view appears with alpha equal to the fraction,
   * running from about 0.7 to 1.
   */
  private void showHeroRadar() {
    GLog.i(TAG, "showHeroRadar");
    // The 0-to-100 values are not used; only the animated fraction drives each frame.
    mShowAnimator = ValueAnimator.ofInt(0, 100);
    mShowAnimator.setDuration(500);
    mShowAnimator.setInterpolator(new LinearInterpolator());
    mShowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        try {
          float rate = animation.getAnimatedFraction();
          int height = (int) (mHeroHeaderHeightMin + (mHeroHeaderHeightMax - mHeroHeaderHeightMin) * rate);
          ViewGroup.LayoutParams lp = mViewBinding.heroImage.getLayoutParams();
          lp.height = height;
          mViewBinding.heroImage.setLayoutParams(lp);
          if (rate > 0.7f) {
            if (mViewBinding.heroDataDetail.getVisibility() != View.VISIBLE) {
              mViewBinding.heroDataDetail.setVisibility(View.VISIBLE);
            }
            mViewBinding.heroDataDetail.setAlpha(rate);
          }
          GenericDraweeHierarchy hierarchy = mViewBinding.heroImage.getHierarchy();
          float x = HERO_MIN_BG_CENTER.x + (HERO_MAX_BG_CENTER.x - HERO_MIN_BG_CENTER.x) * rate;
          float y = HERO_MIN_BG_CENTER.y + (HERO_MAX_BG_CENTER.y - HERO_MIN_BG_CENTER.y) * rate;
          hierarchy.setActualImageFocusPoint(new PointF(x, y));
        } catch (OutOfMemoryError e) {
          e.printStackTrace();
          GLog.e(TAG, "oom error:" + e.getMessage());
          finish();
        }
      }
    });
    mShowAnimator.start();
    mHeroDataShow = true;
  }

  /**
   * Reverses showHeroRadar over 500 ms: height and focus run from the max values back to the min,
   * and the detail view fades from alpha 1.
   */
  private void hideHeroRadar() {
    GLog.i(TAG, "hideHeroRadar");
    mHideAnimator = ValueAnimator.ofInt(0, 100);
    mHideAnimator.setDuration(500);
    mHideAnimator.setInterpolator(new LinearInterpolator());
    mHideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float rate = animation.getAnimatedFraction();
        int height = (int) (mHeroHeaderHeightMax - (mHeroHeaderHeightMax - mHeroHeaderHeightMin) * rate);
        ViewGroup.LayoutParams lp = mViewBinding.heroImage.getLayoutParams();
        lp.height = height;
        mViewBinding.heroImage.setLayoutParams(lp);
        GenericDraweeHierarchy hierarchy = mViewBinding.heroImage.getHierarchy();
        float x = HERO_MAX_BG_CENTER.x - (HERO_MAX_BG_CENTER.x - HERO_MIN_BG_CENTER.x) * rate;
        float y = HERO_MAX_BG_CENTER.y - (HERO_MAX_BG_CENTER.y - HERO_MIN_BG_CENTER.y) * rate;
        hierarchy.setActualImageFocusPoint(new PointF(x, y));
        mViewBinding.heroDataDetail.setAlpha(1f - rate);
        // Going GONE past fraction 0.7 matters because onClick tests GONE to choose between
        // showing and hiding.
        if (rate > 0.7f) {
          if (mViewBinding.heroDataDetail.getVisibility() != View.GONE) {
            mViewBinding.heroDataDetail.setVisibility(View.GONE);
          }
        }
      }
    });
    mHideAnimator.start();
    mHeroDataShow = false;
  }

  /**
   * Fragments are created once, from the first list; the course page is added only for a non-empty
   * courseUrl, matching the title logic in getHeroLiveList.
   */
  private void initHeroTabPages(HeroLiveList heroLiveList) {
    ArrayList<Fragment> fragments = new ArrayList<>();
    HeroLiveFragment heroLiveFragment = new HeroLiveFragment();
    heroLiveFragment.setHeroLiveList(mTraceId, heroLiveList);
    fragments.add(heroLiveFragment);
    HeroVideoFragment heroVideoFragment = new HeroVideoFragment();
    heroVideoFragment.setVideoTagId(mHeroId, heroLiveList.videoTagId, mTraceId);
    fragments.add(heroVideoFragment);
    if (!TextUtils.isEmpty(heroLiveList.courseUrl)) {
      HeroCourseFragment heroCourseFragment = new HeroCourseFragment();
      heroCourseFragment.setHeroCourseUrl(mHeroId, heroLiveList.courseUrl);
      fragments.add(heroCourseFragment);
    }
    // Serves the fixed list built above; setPrimaryItem records the current fragment even before
    // any page-selection event fires.
    FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override
      public int getCount() {
        return fragments.size();
      }

      @Override
      public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
          mCurrentFragment = (Fragment) object;
        }
      }
    };
    mViewBinding.heroPager.setScrollEnable(true);
    mViewBinding.heroPager.setAdapter(pagerAdapter);
    mViewBinding.heroPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        mCurrentTabIndex = position;
        mCurrentFragment = fragments.get(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  @Override
  public boolean enableSwipeToFinish() {
    return true;
  }

  public Fragment getCurrentFragment() {
    return mCurrentFragment;
  }

  /**
   * The share URL comes from the hero_shareinfo template with {id} and {tag_id} replaced by the
   * hero id and tag id.
   */
  private void updateTitleBar(final ShareDetail shareDetail) {
    if (shareDetail != null) {
      setRightImgRes(R.drawable.icon_share_white);
      setRightImgListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
          patterns.add(new WebViewHelper.MatcherPattern("{id}", String.valueOf(mHeroId)));
          patterns.add(new WebViewHelper.MatcherPattern("{tag_id}", String.valueOf(mTagId)));
          String shareUrl = WebViewHelper.getInstance().getUrlByType("hero_shareinfo", patterns);
          ShareDialog.create(HeroLiveActivity.this).show(shareDetail.title, shareDetail.content, shareUrl, shareDetail.thumbUrl);
          getReportBuilder("21020103").report();
        }
      });
    }
    // The title-bar back button reports before finishing; it is set again on every successful
    // response.
    setLeftListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getReportBuilder("21020102").report();
        finish();
      }
    });
  }

  @Override
  public void onClick(View view) {
    // A tap on the tips starts login unless the user is logged in with type 1. A tap on the name,
    // image or detail view toggles the radar by the detail view's visibility, and expanding also
    // reports the tips id as position and the login type as content.
    switch (view.getId()) {
      case R.id.hero_radar_tips:
        if (!AccountUtil.isLogin() || AccountUtil.getLoginType() != 1) {
          AccountUtil.loginAction(this);
        }
        break;
      case R.id.hero_data_detail:
      case R.id.hero_name:
      case R.id.hero_image:
        if (mHeroLiveList != null) {
          if (mViewBinding.heroDataDetail.getVisibility() == View.GONE) {
            showHeroRadar();
            String loginType = "none";
            if (AccountUtil.isLogin()) {
              // Login type 1 and any other logged-in type map to two fixed labels; a logged-out
              // user stays "none".
              loginType = AccountUtil.getLoginType() == 1 ? "QQ" : "WeChat";
            }
            getReportBuilder("21020104").setPosition(String.valueOf(mHeroLiveList.powerTipsId)).setContent(loginType).report();
          } else {
            hideHeroRadar();
          }
        } else {
          GLog.i(TAG, "mHeroLiveList is null");
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    GLog.i(TAG, "onConfigurationChanged");
    // The workaround is turned off in landscape and told about the change before the default
    // handling runs; afterwards only a current HeroVideoFragment gets the new configuration.
    if (mAndroidWorkaround != null) {
      mAndroidWorkaround.setEnable(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
      mAndroidWorkaround.onConfigurationChanged(newConfig);
    }
    super.onConfigurationChanged(newConfig);
    if (mCurrentFragment instanceof HeroVideoFragment) {
      mCurrentFragment.onConfigurationChanged(newConfig);
    }
  }

  /**
   * Hides the title bar, status bar, hero header and tabs and locks paging; quitFullScreen undoes
   * each step.
   */
  @Override
  public void enterFullScreen() {
    // 隐藏英雄部分
    mTitleBar.getTitleLayout().setVisibility(View.GONE);
    mTitleBar.setStatusBarVisible(false);
    mViewBinding.heroLayout.setVisibility(View.GONE);
    mViewBinding.heroTabLayout.setVisibility(View.GONE);
    mViewBinding.heroPager.setScrollEnable(false);
  }

  @Override
  public void quitFullScreen() {
    // 显示英雄部分
    mTitleBar.getTitleLayout().setVisibility(View.VISIBLE);
    mTitleBar.setStatusBarVisible(true);
    mViewBinding.heroLayout.setVisibility(View.VISIBLE);
    mViewBinding.heroTabLayout.setVisibility(View.VISIBLE);
    mViewBinding.heroPager.setScrollEnable(true);
  }

  /**
   * While the header is expanded, an upward drag of more than 10dp from the down point collapses
   * it, and that move event is swallowed by returning false instead of being dispatched.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    int actionMask = ev.getActionMasked();
    if (mHeroDataShow) {
      // 上滑超过10dp时收起英雄雷达图
      switch (actionMask) {
        case MotionEvent.ACTION_DOWN:
          mLastMoveY = ev.getY();
          break;
        case MotionEvent.ACTION_UP:
          if (mLastMoveY == 0) {
            mHeroDataShow = false;
          }
          break;
        case MotionEvent.ACTION_MOVE:
          float moveY = ev.getY();
          int unitY = DensityUtil.dp2pxInt(mContext, 10);
          // For example, if 10dp converts to 30px, a down at y 900 followed by a move to 860 gives
          // 40 > 30 and collapses the header.
          if ((mLastMoveY - moveY) > unitY) {
            hideHeroRadar();
            mLastMoveY = 0;
            return false;
          }
          break;
        default:
          break;
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onDestroy() {
    // Removing the listeners stops a still-running animation from touching the binding after
    // destruction.
    if (mShowAnimator != null) {
      mShowAnimator.removeAllUpdateListeners();
    }
    if (mHideAnimator != null) {
      mHideAnimator.removeAllUpdateListeners();
    }
    super.onDestroy();
  }
}
