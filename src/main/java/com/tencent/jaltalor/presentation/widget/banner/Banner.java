/*
 * Shows a paging image carousel inside a FrameLayout, loads each page's picture through Fresco
 * drawee views, and sends a click to a jump URL or to a video, browser or compete-detail screen.
 * Callers pass items through setItemList or setData, which copies them into mDataList and gives a
 * second copy to the inner adapter. The method then positions the indicator and BannerComponent,
 * and playBanner starts auto-play only for two or more items. On each page change, the listener
 * maps the pager index to an item index and drives the indicator, a change report, a delayed
 * exposure report and a swipe report. BannerSizeHelper reads mAspectRatio, so the ratio must be
 * set before the helper is built or initSpec runs again.
 */
package com.tencent.jaltalor.presentation.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.data.model.video.VideoCardInfo;
import com.tencent.jaltalor.databinding.Banner2dBinding;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.report.JaltaLorAdReporter;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.CompeteDetailActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate;
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate;
import com.tencent.jaltalor.presentation.widget.indicator.IndicatorViewPager;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.ViewVisibleScale;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

// 滑动广告banner组件
public class Banner extends FrameLayout {
    /**
     * Used as the log tag by report(), the click handler and setBannerParams; the exposure timer
     * logs under a separate tag.
     */
    private final static String TAG = "Banner";
    /**
     * Highest tryTime that report() still sends; starting at 1, an ad report is attempted at most
     * three times.
     */
    public static final int REPORT_MAX_TIME = 3;
    /**
     * bannerType values; only BATTLE_PLAY and RECOMAND_PAGE send ad reports, BIG_PIC enables
     * reportBigPic, and RECOMAND_PAGE also adds swipe and load-failure ReportConfig events.
     */
    public static final int BANNER_TYPE_BATTLE_PLAY = 1;
    public static final int BANNER_TYPE_RECOMAND_PAGE = 2;
    public static final int BANNER_TYPE_SUBS_GAME = 3;
    public static final int BANNER_TYPE_BIG_PIC = 4;
    public static final int BANNER_TYPE_ACCOMPANY = 5;

    /**
     * Kept for launching screens from clicks and for display metrics in setBannerStyle.
     */
    private Context mContext;
    /**
     * 图片宽高比
     */
    private float mAspectRatio = 3.5060241f;

    // banner 类型
    private int bannerType = 0;

    // 跳转时带上的page_source
    public static final String BANNER_MAIN_TAB_RECOMM = "banner_tab_recomm";
    public static final String BANNER_MAIN_TAB_SECONDARY = "banner_tab_secondary";
    /**
     * Starts empty, so getReportId takes its default branch for items without tabId until
     * setTabScene supplies a scene.
     */
    private String tabScene = "";

    /**
     * Set by any ACTION_MOVE on the pager. It is cleared only after reportTouchedPage reports a
     * valid page, so auto-play page changes without a drag never produce the swipe report.
     */
    private boolean fingerTouch = false;

    private Banner2dBinding mBinding;

    /**
     * Private copy of the caller's list. It is null before the first setItemList and after
     * clearBanner, which is why setPosView, reportChange, playBanner and reportTouchedPage check
     * for null.
     */
    private List<BannerData.BannerItem> mDataList;
    /**
     * When null, the delayed exposure check treats the banner as fully visible.
     */
    private ViewVisibleScale mViewVisibleScale;
    /**
     * Holds the subscriptions of ad uploads started by report(). initView registers it with
     * SubscriptionEvictor.
     */
    private CompositeDisposable reportCompositeDisposable = new CompositeDisposable();

    /**
     * Wraps mBinding.viewPager; auto-play, stopping and centering on a start page all go through
     * it.
     */
    private BannerComponent mBannerComponent;
    private BannerNewAdapter mAdapter;
    private BannerSizeHelper bannerSizeHelper;

    /**
     * Set only by setBannerStyle(STYLE_FULL_PIC) and read when the adapter inflates full-picture
     * pages, so that style must be applied before pages are built or the sizes stay 0.
     */
    private int mImageWidth;
    private int mImageHeight;

    public Banner(Context context) {
        super(context);
        this.mContext = context;
        // Everything else in the class assumes initView has created mBinding, mAdapter,
        // mBannerComponent and bannerSizeHelper.
        initView(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    /**
     * Read at report time, so a change affects only later reports.
     */
    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    /**
     * Stores the ratio before building a fresh helper, because the helper constructor runs
     * initSpec, which reads mAspectRatio. The new helper starts with needMargin and needShadow
     * true and lrMargin 0, so values from an earlier setBannerParams are not carried over.
     */
    public void setBannerImageAspectRatio(float ratio) {
        this.mAspectRatio = ratio;
        this.bannerSizeHelper = new BannerSizeHelper(getContext());// 重新初始化一次size
    }

    public void setViewVisibleScale(ViewVisibleScale scale) {
        this.mViewVisibleScale = scale;
    }

    private void initView(Context context) {
        bannerSizeHelper = new BannerSizeHelper(context);

        // attachToRoot is true, so the banner2d layout becomes this FrameLayout's child and the
        // binding exposes viewPager, pagerLayout and bannerIconIndicator.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner2d, this, true);

        mAdapter = new BannerNewAdapter();
        // The adapter is attached here and again in setItemList after each new data set.
        mBannerComponent = new BannerComponent(null, mBinding.viewPager, false);
        mBannerComponent.setAdapter(mAdapter);
        SubscriptionEvictor.getInstance().register2Evictor(reportCompositeDisposable);

        // Returns false so the pager still handles the gesture; the listener only marks that a
        // finger drag happened.
        mBinding.viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    fingerTouch = true;
                }
                return false;
            }
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int newPos) {

                // Every consumer below works on the item index returned by getRealPosition, never
                // on the raw pager index newPos.
                int realPos = mAdapter.getRealPosition(newPos);

                setPosView(realPos);
                reportChange(realPos);
                // getItem returns null for an index outside the adapter list, and reportExposure's
                // timer checks for a null item before the ad part.
                reportExposure(mAdapter.getItem(realPos), realPos);
                reportTouchedPage(realPos);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            // Sends the big-picture swipe event, and on the recommend page a swipe event with game
            // id and item type. fingerTouch is then reset so the next auto-played page is not
            // counted as a swipe.
            private void reportTouchedPage(int pos) {
                if (mDataList != null && pos < mDataList.size() && fingerTouch) {
                    BannerData.BannerItem item = mDataList.get(pos);
                    reportBigPic("10000219000", item);
                    if (bannerType == BANNER_TYPE_RECOMAND_PAGE) {
                        ReportConfig.newBuilder("10010203").setGameId(item.appId).setExt4(item.type + "").report();
                    }

                    fingerTouch = false;
                }
            }
        });

    }

    /**
     * Picks the ratio first because initSpec reads mAspectRatio: 3.5060241 with margins, 750/218 ≈
     * 3.44 without. Example: width 1080 and lrmargin 40 give inner width 1000 and image height
     * 285. A zero or negative lrmargin makes initSpec use the banner_pic_lr_margin dimension.
     */
    public void setBannerParams(boolean needMargin, boolean needShadow, int lrmargin) {
        GLog.v(TAG, "setBannerParams : needMargin = " + needMargin + "  needShadow = " + needShadow);

        if (needMargin) {
            mAspectRatio = 3.5060241f;
        } else {
            mAspectRatio = 750f / 218;
        }
        this.bannerSizeHelper.needMargin = needMargin;
        this.bannerSizeHelper.needShadow = needShadow;
        this.bannerSizeHelper.lrMargin = lrmargin;
        this.bannerSizeHelper.initSpec(getContext());

        // Asks the pager to rebind its pages after the size change.
        mAdapter.notifyDataSetChanged();
    }

    @SuppressLint("RxLeakedSubscription")
    private void reportExposure(final BannerData.BannerItem item, final int pos) {
        Banner banner = this;
        Observable.timer(1L, TimeUnit.SECONDS, RxSchedulers.heavyTask()).observeOn(Schedulers.from(ThreadManager.getUIHandler()::post)).subscribe((Consumer<Long>) v -> {
            // Sent before the still-on-page check, so the big-picture exposure counts every
            // selection, even one left within the second.
            reportBigPic("10000201000", item);

            // 1s后仍停留在该页且banner可见时才上报广告曝光
            int realPos = banner.mAdapter.getRealPosition(banner.mBinding.viewPager.getCurrentItem());

            // The visible share must be strictly above half; a scale of exactly 0.5 counts as not
            // visible and goes to the page-changed log.
            if ((realPos == pos && (banner.mViewVisibleScale == null || banner.mViewVisibleScale.getVisibleScale() > 0.5))) {
                // Items that are not ads, meaning no adv or an empty exposureUrl, stop here
                // without an ad exposure.
                if (item == null || item.adv == null || TextUtils.isEmpty(item.adv.exposureUrl)) {
                    return;
                }
                GLog.i("AdConfigData", "page not chage, onUploadLogFile exposure.");
                banner.reportAdExposureIfNecessary(item, pos);
            } else {
                GLog.i("AdConfigData", "page changed:old page:" + pos + ",new page:" + realPos);
            }
        }, (Consumer<Throwable>) e -> {
            GLog.e("AdConfigData", "onUploadLogFile exposure error:" + e.toString());
        });
    }

    // item没有tabId时用它来决定上报ID
    public void setTabScene(String tabScene) {
        this.tabScene = tabScene;
    }

    /**
     * Sizes in dp for the big-picture style: a 295 by 166 card with 3 dp of margin on each side,
     * converted to pixels where used.
     */
    public static final float BANNER_STYLE_BIG_PIC_WIDTH = 295;
    public static final float BANNER_STYLE_BIG_PIC_HEIGHT = 166;
    public static final float BANNER_STYLE_BIG_PIC_MARGIN = 3;

    /**
     * Optional; when set and it returns true for a jump URL, the banner skips its own JumpActivity
     * jump.
     */
    private BannerClickHook mHook;

    public void setClickHook(BannerClickHook hook) {
        this.mHook = hook;
    }

    /**
     * Needs existing layout params, so call it once the view is inflated or added to a parent. The
     * style reaches pages only when they are newly inflated, because the adapter reads it only
     * when convertView is null.
     */
    public void setBannerStyle(int style) {

        if (style == BannerStyle.STYLE_BIG_PIC) {

            mBinding.bannerIconIndicator.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = getLayoutParams();
            // The banner height is fixed at 166 dp, the card's own height, and the dot indicator
            // is hidden.
            params.height = DensityUtil.dp2pxInt(getContext(), 166);
            setLayoutParams(params);

            mBinding.viewPager.setClipToPadding(false);
            mBinding.pagerLayout.setClipToPadding(false);// 想左右两边显示出来， 不剪贴


            // 居中, 边距
            int widthDynamic = DensityUtil.dp2pxInt(mContext, BANNER_STYLE_BIG_PIC_WIDTH);
            int allMargin = DensityUtil.dp2pxInt(mContext, BANNER_STYLE_BIG_PIC_MARGIN) * 2;
            // Centers one card and lets neighbours show in the padding. Example at density 3 on a
            // 1080 px display: card 885, margins 18, so padding is (1080 - 903) / 2 = 88 px on
            // each side.
            int paddingSize = (int) ((DeviceInfoUtil.getDisplayWidth(mContext) - (widthDynamic + allMargin)) / 2);
            mBinding.viewPager.setPadding(paddingSize, 0, paddingSize, 0);
        } else if (style == BannerStyle.STYLE_FULL_PIC){//铺满：宽度为屏幕宽，宽高比16:9
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // Example: a 1080 px wide display gives a height of 1080 / (16/9) = 607 px. Both
            // values are stored for the adapter's full-picture pages.
            mImageWidth = wm.getDefaultDisplay().getWidth();
            mAspectRatio = 16f / 9;
            mImageHeight = (int) (mImageWidth / mAspectRatio);

            mBinding.bannerIconIndicator.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = mImageWidth;
            params.height = mImageHeight;
            setLayoutParams(params);
            mBinding.viewPager.setClipToPadding(false);
            mBinding.pagerLayout.setClipToPadding(false);
            mBinding.viewPager.setPadding(0, 0, 0, 0);
        } else {
            mBinding.bannerIconIndicator.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = getLayoutParams();
            // The height comes from the helper's outer height, which includes the top and bottom
            // margins when needMargin is true.
            params.height = getBannerSizeHelper().outBannerHeight;
            setLayoutParams(params);

            mBinding.viewPager.setClipToPadding(true);
            mBinding.pagerLayout.setClipToPadding(true);// 剪贴， 不显示左右两边
            mBinding.viewPager.setPadding(0, 0, 0, 0);
        }

        // Only stores the style; no notify happens here.
        mAdapter.setBannerStyle(style);
    }

    /**
     * 是否随机选择首张展示, false => 从头开始展示
     */
    public void setItemList(List<BannerData.BannerItem> list, boolean randomFirstPos) {
        // An empty or null list leaves the current banner as it is, and passing the same list
        // object again does nothing, even after it was changed.
        if (!Checker.isEmpty(list) && list != mDataList) {
            // Stops auto-play and drops the previous data. Auto-play is not restarted here, so
            // callers call playBanner again afterwards.
            clearBanner();
            mAdapter.clear();
            // The copy keeps later changes to the caller's list from reaching the banner.
            mDataList = new ArrayList<>();
            mDataList.addAll(list);
            mBinding.bannerIconIndicator.reset(mDataList.size());
            int startPos = 0;
            if (randomFirstPos) {
                // Math.random is below 1, so startPos stays within 0 to size - 1. Example: size 5
                // and random 0.73 give 3.
                startPos = (int) (mDataList.size() * Math.random());
            }

            // The steps run in this order: reattach the adapter, give it the data, mark the
            // indicator, report the start page, then center the pager on it.
            mBannerComponent.setAdapter(mAdapter);
            updateBanner();
            setPosView(startPos);
            reportChange(startPos);
            mBannerComponent.setCenter(startPos);
        }
    }

    /**
     * Shows a list of picture urls, one banner item each.
     */
    public void setData(List<String> pictures, boolean randomFirstPos) {
        List<BannerData.BannerItem> list = new ArrayList<>();
        for (String picture : pictures) {
            BannerData.BannerItem item = new BannerData.BannerItem();
            item.videoInfo.url = picture;
            list.add(item);
        }
        setItemList(list, randomFirstPos);
    }

    /**
     * Requires mDataList to be non-null, since new ArrayList on null throws NullPointerException.
     * The adapter gets its own copy, but both lists share the same item objects.
     */
    public void updateBanner() {
        ArrayList<BannerData.BannerItem> newList = new ArrayList<>(mDataList);

        mAdapter.setDataList(newList);
    }

    /**
     * An index outside the list is ignored, so the indicator keeps its previous selection.
     */
    private void setPosView(int pos) {
        if (mDataList != null && mDataList.size() > pos) {
            mBinding.bannerIconIndicator.selectPos(pos);
        }
    }

    /**
     * With a single item, auto-play never starts.
     */
    public void playBanner() {
        if (mDataList != null && mDataList.size() > 1) {
            mBannerComponent.startAutoPlay();

        }
    }

    /**
     * Maps videoType to a code: 1 to "01", 3 to "03", 4 to "04", and both 5 and 6 to "02". Any
     * other type sends an empty string. The report id is the exposure id from getReportId, and
     * flagType is 1 for the "hot" tab and 2 otherwise.
     */
    public void reportChange(int pos) {
        if (mDataList != null && pos < mDataList.size()) {
            BannerData.BannerItem item = mDataList.get(pos);
            if (item != null) {
                String type = "";
                switch (item.videoInfo.videoType) {
                    case 1:
                        type = "01";
                        break;
                    case 3:
                        type = "03";
                        break;
                    case 4:
                        type = "04";
                        break;
                    case 5:
                        type = "02";
                        break;
                    case 6://赛事
                        type = "02";
                        break;
                }

                String id = item.tabId;
                ReportConfig.newBuilder(getReportId(item.tabId, 0)).setOpertype("1").setGameId(item.appId).setPosition(String.valueOf(pos)).setResourceId(item.bannerId)
                        .setExt22("ad")
                        .setFlagType(TextUtils.equals(item.tabId, "hot") ? 1 : 2)
                        .setContent(item.bannerId).setExtras(type).setAnchorId(item.anchorId).setVideoId(item.videoInfo.vid).setLeagueId(item.videoInfo.dst).setAlgoFlagInfo(item.algoData).report();
            }
        }
    }

    /**
     * Also called by clearBanner and, for a detached view, by onDetachedFromWindow.
     */
    public void stopBanner() {
        mBannerComponent.stopAutoPlay();
    }

    /**
     * mDataList is emptied and then set to null, so the null checks elsewhere treat the banner as
     * empty until the next setItemList.
     */
    public void clearBanner() {
        stopBanner();
        if (mDataList != null) {
            mDataList.clear();
            mDataList = null;
        }
        mAdapter.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBannerComponent != null) {
            mBannerComponent.stopAutoPlay();
        }
    }

    /**
     * 上报banner点击
     */
    private void reportBannerClick(@NotNull BannerData.BannerItem item, int pos, @NotNull String type) {

        reportBigPic("10000202000", item);

        ReportConfig.newBuilder(getReportId(item.tabId, 1))
                .setGameId(item.appId)
                .setPosition(String.valueOf(pos))
                .setResourceId(item.bannerId)
                .setExt22("ad")
                .setFlagType(TextUtils.equals(item.tabId, "hot") ? 1 : 2)
                .setContent(item.bannerId)
                .setExtras(type)
                .setAnchorId(item.anchorId)
                .setVideoId(item.videoInfo.vid)
                .setLeagueId(item.videoInfo.dst)
                .setAlgoFlagInfo(item.algoData)
                .report();

        reportAdClickIfNecessary(item, pos);
    }

    /**
     * Only the recommend and battle-play banner types have ad click ids; adReport drops items that
     * are not ads.
     */
    private void reportAdClickIfNecessary(BannerData.BannerItem item, int pos) {
        if (bannerType == BANNER_TYPE_RECOMAND_PAGE) {
            adReport("29210502", pos, item, false);
        } else if (bannerType == BANNER_TYPE_BATTLE_PLAY) {
            adReport("29210602", pos, item, false);
        }
    }

    /**
     * Bit 1 of item.flag marks exposure as done. The flag is stored on the item object shared by
     * both lists, so going back to a page does not report it again. The bit is set even when
     * bannerType sends no ad report.
     */
    private void reportAdExposureIfNecessary(BannerData.BannerItem item, int pos) {
        if (!isReported(item, 1)) {
            item.flag |= 1;
            //曝光
            if (bannerType == BANNER_TYPE_RECOMAND_PAGE) {
                adReport("29210501", pos, item, true);
            } else if (bannerType == BANNER_TYPE_BATTLE_PLAY) {
                adReport("29210601", pos, item, true);
            }
        }
    }

    /**
     * Called from Fresco's onFailure for the page image; a null item from getItem ends the method
     * at once.
     */
    private void reportAdLoadFail(BannerData.BannerItem item,int pos) {
        if (item == null) {
            return ;
        }
        if (bannerType == BANNER_TYPE_RECOMAND_PAGE) {
            adReport("29210503", pos, item, false);
            ReportConfig.newBuilder("10010204").setGameId(item.appId).setExt4(item.type + "").report();
        } else if (bannerType == BANNER_TYPE_BATTLE_PLAY) {
            adReport("29210603", pos, item, false);
        }
    }

    /**
     * True only when every bit in flag is set. Example: item.flag 3 with flag 1 gives (3 & 1) ==
     * 1, true.
     */
    private boolean isReported(BannerData.BannerItem item, int flag) {
        return (item.flag & flag) == flag;
    }

    /**
     * Only exposures pass the item's exposureUrl as the report URL; clicks and load failures send
     * an empty URL. Each call also sends a ReportConfig event with the same oper_id.
     */
    private void adReport(String oper_id, int pos,BannerData.BannerItem item, boolean isExposure) {

        if (!isAdBanner(item)) {
            return ;
        }

        JaltaLorAdReporter.Builder builder = new JaltaLorAdReporter.Builder(oper_id);
        builder.setReportUrl(isExposure ? item.adv.exposureUrl : "")
                .setId(String.valueOf(item.adv.aid))
                .setOperTime(System.currentTimeMillis())
                .setType("1")
                .setOrderId("")
                .addReport("oper_id", oper_id)
                .addReport("ext1", String.valueOf(item.adv.aid))
                .addReport("ext2", "1")
                .addReport("ext5", String.valueOf(pos))
                .addReport("id", String.valueOf(item.adv.aid))
                .addReport("content_type", "1")
                .addReport("content_category", "1");
        // The first attempt is try 1; retries count up from here.
        report(builder,1);

        ReportConfig.newBuilder(oper_id).setContent(String.valueOf(item.adv.aid)).setExtras("1", "", "", String.valueOf(pos)).report();

    }

    // 上报失败时按指数退避重试，最多REPORT_MAX_TIME次
    final void report(final JaltaLorAdReporter.Builder builder, final int tryTime) {
        // Worked backoff: a failure on try 1 waits 2^1 × 2000 = 4000 ms, try 2 waits 8000 ms, and
        // try 3 waits 16000 ms. Try 4 then logs the final failure here and sends nothing.
        if(tryTime > REPORT_MAX_TIME) {
            GLog.i(TAG,"onUploadLogFile final fail");
            return;
        }
        final Banner banner=Banner.this;
        reportCompositeDisposable.add(JaltaLorAdReporter.INSTANCE.report(builder).subscribe((Consumer<Integer>) integer -> {
            GLog.i(TAG,"ad onUploadLogFile success,total try time: "+tryTime);
        }, (Consumer<Throwable>) throwable -> {
            long delayTime = (long)(Math.pow(2,tryTime) * 2000);
            GLog.i(TAG,"ad onUploadLogFile fail,msg: "+throwable.getMessage());
            // The retry is posted on the UI handler and calls report again with the same builder.
            ThreadManager.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    banner.report(builder,tryTime+1);
                }
            }, delayTime);
        }));
    }

    /**
     * 上报大图点击各种
     *
     * @param operId
     * @param item
     */
    private void reportBigPic(String operId, BannerData.BannerItem item) {
        if (bannerType == BANNER_TYPE_BIG_PIC) {
            String resourceId = "";

            if (item.adv != null) {
                resourceId = item.adv.resourceId;
            }

            ReportConfig.newBuilder(operId).setGameId(item.appId).setPosition(String.valueOf(item.type)).setResourceId(item.bannerId)
                    .setFlagType(TextUtils.equals(item.tabId, "hot") ? 1 : 2)
                    .setContent(item.bannerId).setExtras(resourceId).setAnchorId(item.anchorId).setVideoId(item.videoInfo.vid).setLeagueId(item.videoInfo.dst).setAlgoFlagInfo(item.algoData).report();
        }
    }

    /**
     * An item counts as an ad only when it has an adv with a non-empty exposureUrl; the page's ad
     * tag checks adv alone.
     */
    private boolean isAdBanner(BannerData.BannerItem item) {
        return item != null && item.adv != null && !TextUtils.isEmpty(item.adv.exposureUrl);
    }

    /**
     * Inner adapter, so it reads and writes Banner fields such as mAspectRatio, mImageWidth,
     * bannerType and mHook.
     */
    public class BannerNewAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
        private List<BannerData.BannerItem> mList = new ArrayList<>();

        private int bannerStyle = BannerStyle.STYLE_DEFAULT;

        BannerNewAdapter() {
        }

        /**
         * Keeps the given list itself, not a copy; updateBanner passes a fresh copy for this
         * reason.
         */
        public void setDataList(List<BannerData.BannerItem> list) {
            mList = list;

            notifyDataSetChanged();
        }

        /**
         * Returns null for a negative index or one at or past the size.
         */
        public BannerData.BannerItem getItem(int pos) {

            if (pos >= 0 && pos < mList.size()) {
                return mList.get(pos);
            } else {
                return null;
            }
        }

        /**
         * Empties the current list in place and refreshes the pager.
         */
        public void clear() {
            mList.clear();
            notifyDataSetChanged();
        }

        public void setBannerStyle(int bannerStyle) {
            this.bannerStyle = bannerStyle;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            return null;
        }

        @Override
        public View getViewForPage(final int position, View convertView, final ViewGroup container) {
            final View view;
            if (convertView == null) {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.banner_vp_item, container, false);

                if (bannerStyle == BannerStyle.STYLE_BIG_PIC) {
                    int widthDynamic = DensityUtil.dp2pxInt(container.getContext(), BANNER_STYLE_BIG_PIC_WIDTH);
                    int heightDynamic = DensityUtil.dp2pxInt(container.getContext(), BANNER_STYLE_BIG_PIC_HEIGHT);
                    int allMargin = DensityUtil.dp2pxInt(container.getContext(), BANNER_STYLE_BIG_PIC_MARGIN) * 2;
                    // Width is the card plus both margins; height -1 is MATCH_PARENT.
                    view.setLayoutParams(new ViewGroup.MarginLayoutParams(widthDynamic + allMargin, -1));
                    View shadow = view.findViewById(R.id.bannerShadow);
                    shadow.setVisibility(View.GONE);
                    final View imgView = view.findViewById(R.id.bannerImg);
                    ViewGroup.MarginLayoutParams imgViewLp = ((ViewGroup.MarginLayoutParams) imgView.getLayoutParams());
                    imgViewLp.width = widthDynamic;
                    imgViewLp.height = heightDynamic;

                    // Overwrites the banner's ratio with the card's own shape, for example 885 /
                    // 498 ≈ 1.78 at density 3. Any later initSpec uses this ratio.
                    mAspectRatio = widthDynamic * 1.0f / heightDynamic;
                    imgView.setLayoutParams(imgViewLp);
                    imgView.setBackgroundResource(R.drawable.video_item_default_icon_16_9);

                    View root = view.findViewById(R.id.bannerImgLayout);
                    ViewGroup.MarginLayoutParams pL = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
                    pL.leftMargin = allMargin / 2;
                    pL.rightMargin = allMargin / 2;
                    root.setLayoutParams(pL);
                } else if(bannerStyle == BannerStyle.STYLE_FULL_PIC){//铺满：宽度铺满屏幕，高度按16:9得出

                    //view最外层设置
                    int widthDynamic = mImageWidth;
                    int heightDynamic = mImageHeight;
                    // A 0 dp margin, so the page, image and inner layout all use the full display
                    // width stored by setBannerStyle.
                    int margin = DensityUtil.dp2pxInt(container.getContext(), 0);
                    int allMargin = margin * 2;
                    view.setLayoutParams(new ViewGroup.MarginLayoutParams(widthDynamic + allMargin, -1));

                    //中层view设置
                    JaltaLorDraweeView imgView =  view.findViewById(R.id.bannerImg);
                    ViewGroup.MarginLayoutParams imgViewLp = ((ViewGroup.MarginLayoutParams) imgView.getLayoutParams());
                    imgViewLp.width = widthDynamic;
                    imgViewLp.height = heightDynamic;

                    mAspectRatio = 16f / 9;//16:9

                    imgView.setLayoutParams(imgViewLp);
                    imgView.setBackgroundResource(R.drawable.video_item_default_icon_16_9);

                    //子view设置
                    View root = view.findViewById(R.id.bannerImgLayout);
                    ViewGroup.MarginLayoutParams pL = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
                    pL.leftMargin = margin;
                    pL.rightMargin = margin;
                    root.setLayoutParams(pL);
                } else {
                    // The default style takes the image and shadow sizes from the current helper
                    // values.
                    bannerSizeHelper.resetSingleBannerView(view);
                }
            } else {
                view = convertView;
            }

            // Fires each time a page is bound on the battle-play banner, not once per item.
            if (bannerType == BANNER_TYPE_BATTLE_PLAY) {
                ReportConfig.newBuilder("23010201").report();
            }
            String playUrl = "";
            if (!Checker.isEmpty(mList)) {
                playUrl = mList.get(position).videoInfo.url;
                if (playUrl != null) {
                    JaltaLorDraweeView image =  view.findViewById(R.id.bannerImg);
                    // An unparsable URL gives null; no image request is made then, but the ad tag
                    // and click listener are still set.
                    Uri uri = UriUtil.parseUriOrNull(playUrl);
                    if (uri != null) {
                        JaltaLorPipelineDraweeControllerBuilderDelegate controllerBuilderDelegate = new JaltaLorPipelineDraweeControllerBuilderDelegate();
                        // onFinalImageSet only passes the result on to the base listener.
                        // onFailure also reports an ad load failure for the item at this page's
                        // position.
                        controllerBuilderDelegate.setMControllerListener(new BaseControllerListener() {
                            @Override
                            public void onFinalImageSet(String id, @androidx.annotation.Nullable Object imageInfo, @androidx.annotation.Nullable Animatable anim) {
                                this.applyFinalImageInfo(id, (ImageInfo)imageInfo, anim);
                            }

                            public void applyFinalImageInfo(String id, @androidx.annotation.Nullable ImageInfo imageInfo, @androidx.annotation.Nullable Animatable anim) {
                                super.onFinalImageSet(id, imageInfo, anim);
                            }

                            @Override
                            public void onFailure(String id, Throwable throwable) {
                                super.onFailure(id, throwable);
                                reportAdLoadFail(getItem(position),position);
                            }
                        });
                        image.setImageURI(new JaltaLorImageRequestBuilderDelegate(uri), null, controllerBuilderDelegate);
                    }
                    BannerData.BannerItem item = mList.get(position);
                    // The tag shows for any item with adv, even one whose empty exposureUrl keeps
                    // it out of ad reports.
                    view.findViewById(R.id.tag).setVisibility(item.adv != null ? View.VISIBLE: View.GONE);

                    image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The position is checked again at click time, because the list may
                            // have been cleared or replaced since the view was bound.
                            if (position >= 0 && position < mList.size()) {
                                BannerData.BannerItem item = mList.get(position);
                                if (item == null) {
                                    GLog.w(TAG, "handle banner click event failed, empty data");
                                    return;
                                }

                                // "hot" items carry the recommend-tab page_source and all others
                                // the secondary one.
                                String id = "";
                                if (TextUtils.equals(item.tabId, "hot")) {
                                    id = BANNER_MAIN_TAB_RECOMM;
                                } else {
                                    id = BANNER_MAIN_TAB_SECONDARY;
                                }

                                // Adds page_source to the item's scheme or replaces it there; an
                                // empty result sends the click down the videoType fallback below.
                                String jumpUrl = StringFormatUtil.urlReplaceOrAdd(item.scheme, "page_source", id);
                                GLog.i(TAG, "jump url:" + jumpUrl);
                                String type = String.valueOf(item.type);
                                if (!TextUtils.isEmpty(jumpUrl)) {

                                    //如果有hook对象,则调用hook中的方法,如果有自己处理,则直接返回
                                    if (mHook != null && mHook.bannerJumpHookAction(jumpUrl)) {
                                        GLog.i(TAG, "handle banner click by hook action");
                                        reportBannerClick(item, position, type);
                                        return;
                                    }

                                    if (bannerType == BANNER_TYPE_BATTLE_PLAY) {
                                        ReportConfig.newBuilder("23010200").report();
                                    }
                                    JumpActivity.doJumpAction(container.getContext(), jumpUrl, -1);
                                    reportBannerClick(item, position, type);
                                }

                                else {
                                    // Without a jump URL, videoType picks the target. Types 1, 5
                                    // and 7 use the dualInfo video builder; type 5 omits setFrom
                                    // and type 7 omits setPageSource. Type 3 opens a video by id,
                                    // 4 opens dst in the browser, and 6 opens compete detail.
                                    // Other types open nothing but are still reported.
                                    try {
                                        VideoCardInfo vidInfo = item.videoInfo;
                                        long anchorId = item.anchorId;

                                        switch (vidInfo.videoType) {
                                            case 1:
                                                VideoActionBuilder.createBuilder(mContext, item.videoInfo.dualInfo)
                                                        .setChannelId(vidInfo.dst).setPlayUrl(vidInfo.dst).setH265Url(vidInfo.mH265PlayUrl).setProgramId(vidInfo.vid).setAnchorId(anchorId).setFrom(23).setPageSource(id).setTraceId(item.algoData == null ? "" : item.algoData.traceId).setDataTime(item.fetchTime).setRoomJumpInfo(vidInfo.roomJumpInfo).build().action();
                                                break;
                                            case 3:
                                                VideoActionBuilder.createBuilder(mContext, 3).setChannelId(vidInfo.dst).setH265Url(vidInfo.mH265PlayUrl).setPlayUrl(vidInfo.dst).setVideoId(vidInfo.vid).setAnchorId(anchorId).setFrom(23).setDataTime(item.fetchTime).setTraceId(item.algoData == null ? "" : item.algoData.traceId).setRoomJumpInfo(vidInfo.roomJumpInfo).build().action();
                                                break;
                                            case 4:
                                                BrowserActivity.start(mContext, vidInfo.dst, "", item.title, 0);
                                                break;
                                            case 5:
                                                VideoActionBuilder.createBuilder(mContext, item.videoInfo.dualInfo).setChannelId(vidInfo.dst).setPlayUrl(vidInfo.dst).setH265Url(vidInfo.mH265PlayUrl).setProgramId(vidInfo.vid).setAnchorId(anchorId).setDataTime(item.fetchTime).setTraceId(item.algoData == null ? "" : item.algoData.traceId).setRoomJumpInfo(vidInfo.roomJumpInfo).build().action();
                                                break;
                                            case 6:
                                                // A non-numeric dst throws NumberFormatException,
                                                // which the catch below logs; the click report is
                                                // skipped in that case.
                                                int competeId = Integer.valueOf(item.videoInfo.dst);
                                                CompeteDetailActivity.openCompeteDetailActivity(mContext, competeId);
                                                break;
                                            case 7:
                                                VideoActionBuilder.createBuilder(mContext, item.videoInfo.dualInfo).setChannelId(vidInfo.dst).setPlayUrl(vidInfo.dst).setH265Url(vidInfo.mH265PlayUrl).setProgramId(vidInfo.vid).setAnchorId(anchorId).setFrom(23).setDataTime(item.fetchTime).setTraceId(item.algoData == null ? "" : item.algoData.traceId).setRoomJumpInfo(vidInfo.roomJumpInfo).build().action();
                                                break;
                                        }

                                        reportBannerClick(item, position, type);

                                    } catch (NumberFormatException e) {
                                        GLog.e(TAG, "handle click error:" + e.toString());
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                GLog.w(TAG, "handle banner click event failed, error pos:" + position + ", size=" + mList.size());
                            }
                        }
                    });
                }
            }
            return view;
        }
    }

    /**
     * Layout modes for setBannerStyle; STYLE_DEFAULT sizes pages through BannerSizeHelper.
     */
    public interface BannerStyle {
        int STYLE_DEFAULT = 0;

        int STYLE_BIG_PIC = 1;

        int STYLE_FULL_PIC = 2;
    }

    /**
     * Return true to handle the jump URL yourself and skip the default JumpActivity jump.
     */
    public interface BannerClickHook {
        boolean bannerJumpHookAction(String jumpUrl);
    }

    /**
     * Inner class, so initSpec reads the enclosing mAspectRatio. The caller sets needMargin,
     * needShadow and lrMargin and then calls initSpec again.
     */
    public class BannerSizeHelper {
        public boolean needMargin = true;
        public boolean needShadow = true;
        public int lrMargin;

        public int inBannerWidth;
        public int inBannerHeight;
        public int outBannerWidth;
        public int outBannerHeight;
        public int shadowWidth;
        public int shadowHeight;

        public BannerSizeHelper(Context context) {

            initSpec(context);

        }

        /**
         * Example: display width 1080 with margins of 40 px side and 20 px top/bottom at ratio
         * 3.5060241 gives inner 1000 × 285 and outer 1080 × 325.
         */
        public void initSpec(Context context) {
            outBannerWidth = (int) DeviceInfoUtil.getDisplayWidth(context);
            // A zero or negative lrMargin falls back to the banner_pic_lr_margin dimension.
            int lRMargin = lrMargin > 0 ? lrMargin : (int) context.getResources().getDimension(R.dimen.banner_pic_lr_margin);
            int tBMargin = (int) context.getResources().getDimension(R.dimen.banner_pic_tb_margin);

            if (needMargin) {
                inBannerWidth = outBannerWidth - lRMargin * 2;
            } else {
                inBannerWidth = outBannerWidth;
            }

            inBannerHeight = (int) (inBannerWidth / mAspectRatio);

            if (needMargin) {
                outBannerHeight = inBannerHeight + tBMargin * 2;
            } else {
                outBannerHeight = inBannerHeight;
            }

            // When needShadow is false, the shadow sizes keep their previous values;
            // resetSingleBannerView then hides the shadow.
            if (needShadow) {
                int shadowMargin = (int) context.getResources().getDimension(R.dimen.banner_pic_shadow_border);

                shadowWidth = inBannerWidth + shadowMargin * 2;
                shadowHeight = inBannerHeight + shadowMargin * 2;// 上下都是等宽
            }
        }

        /**
         * Applies the inner size to the page image and either sizes and shows the shadow view or
         * hides it, based on the current needShadow.
         */
        public void resetSingleBannerView(View bannerView) {

            View bannerImage = bannerView.findViewById(R.id.bannerImg);
            ViewGroup.LayoutParams lp = bannerImage.getLayoutParams();
            lp.width = inBannerWidth;
            lp.height = inBannerHeight;
            bannerImage.setLayoutParams(lp);

            View bannerBottom = bannerView.findViewById(R.id.bannerShadow);
            if (needShadow) {
                bannerBottom.setVisibility(View.VISIBLE);
                lp = bannerBottom.getLayoutParams();
                lp.width = shadowWidth;
                lp.height = shadowHeight;
                bannerBottom.setLayoutParams(lp);
            } else {
                bannerBottom.setVisibility(View.GONE);
            }
        }

        @Override
        public String toString() {
            return "BannerSizeHelper{" +
                    "inBannerWidth=" + inBannerWidth +
                    ", inBannerHeight=" + inBannerHeight +
                    ", outBannerWidth=" + outBannerWidth +
                    ", outBannerHeight=" + outBannerHeight +
                    ", shadowWidth=" + shadowWidth +
                    ", shadowHeight=" + shadowHeight +
                    '}';
        }
    }

    /**
     * Gives the current helper; setBannerImageAspectRatio replaces it, so do not keep the returned
     * object.
     */
    public BannerSizeHelper getBannerSizeHelper() {
        return bannerSizeHelper;
    }

    // actionType: 0 曝光, 1 点击
    private String getReportId(String id, int actionType) {
        // An item without tabId falls back to tabScene. Only "hot" and "recreation" have their own
        // ids, and any other value takes the default pair.
        if (Checker.isEmpty(id)) {
            id = tabScene;
        }

        String result = "";
        switch (id) {
            case "hot":
                result = actionType == 0 ? "105002010011" : "105002020021";
                break;
            case "recreation":
                result = actionType == 0 ? "105002010121" : "105002020131";
                break;
            default:
                result = actionType == 0 ? "10040801" : "10040802";
                break;
        }

        return result;
    }
}
