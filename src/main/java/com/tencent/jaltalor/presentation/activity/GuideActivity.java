/*
 * Shows a one-time guide screen at launch and then routes to the next screen. start checks a
 * per-version preference flag, plus a settings switch and a channel check. If the guide counts as
 * shown, start goes straight to openNextActivity; otherwise it launches this activity with the
 * jump string as an extra. The activity builds a ViewPager of Fresco image pages from urlList,
 * with an enter button on the last page and position dots when there is more than one page.
 * Clicking enter writes the flag, follows the jump string or opens the main flow, and finishes.
 * preload and onDestroy warm and then evict the same images in Fresco's caches.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.InstallChecker;
import com.tencent.jaltalor.app.startup.step.ADSdkStep;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.coldstart.CheckIsNeedColdStart;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.adv.AdvSplashActivity;
import com.tencent.jaltalor.presentation.activity.launch.GameSelectActivity;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ActivityRouterAnnotationDetector")
public class GuideActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "GuideActivity";

    private static final String GUIDE_SP_NAME = "guide_sp";
    /**
     * Appending the version name makes the flag per version: a build with a different VERSION_NAME
     * reads a new key that defaults to false, so the guide shows again after such an update.
     */
    private static final String GUIDE_INIT_KEY = "guide_is_first_init" + AppSetting.VERSION_NAME;

    private static String[] urlList = {
            "res://com.tencent.jaltalor/" + getProperGuidePage(R.drawable.guide_page_first_short, R.drawable.guide_page_first_long)
    };

    List<View> mViewList = new ArrayList<>();
    Drawable mDotNormal;
    Drawable mDotSelect;
    List<ImageView> mDotList = new ArrayList<>();
    private RelativeLayout mContentLayout;

    private String jumpStr = "";

    /**
     * Picks the tall-screen artwork when the height-to-width ratio is above 1.9 and a long page is
     * given. Example: 2340 by 1080 gives about 2.17, so longPage is used; 1920 by 1080 gives about
     * 1.78, so shortPage is used. The 1.0f factor forces float division; with plain ints,
     * 2340/1080 would be 2.
     */
    private static int getProperGuidePage(@NonNull Integer shortPage, @Nullable Integer longPage) {
        int page = shortPage;
        float density = 1.0f * DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext())
                / DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());
        if (density > 1.9f && longPage != null) {
            page = longPage;
        }
        return page;
    }

    /**
     * True only when the guide has not been shown and there is at least one page; preload uses
     * this to skip work.
     */
    public static boolean canGuideActivityShow() {
        return !isShown() && urlList.length > 0;
    }

    /**
     * Prefetches the first page into Fresco's bitmap cache so the guide's first image is already
     * decoded when the activity opens; onDestroy later evicts the same URIs.
     */
    public static void preload() {
        if (canGuideActivityShow()) {
            String url = urlList[0];
            if (!Checker.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                        .setRotationOptions(RotationOptions.autoRotateAtRenderTime()).build();
                JaltaLorFresco.getImagePipeline().prefetchToBitmapCache(request, null);
                GLog.i(TAG, "preload start");
            }
        }
    }

    /**
     * Entry point from launch. The extra name must match the one read in onCreate. When the guide
     * already counts as shown, the jump string goes straight to openNextActivity and no guide
     * screen is created.
     */
    public static void start(Context context, String jump) {
        GLog.v(TAG, "launch--> start");
        if (isShown()) {
            GLog.i(TAG, "has showed guide activity");
            openNextActivity(context, jump);
        } else {
            GLog.v(TAG, "launch--> go to GuideActivity");
            Intent intent = new Intent(context, GuideActivity.class);
            intent.putExtra("key_jump_string", jump);
            context.startActivity(intent);
        }
    }

    /**
     * Routing order: a non-empty jump string wins. Otherwise the ad splash opens when a splash
     * config is cached or the ad SDK reported a successful init. Otherwise a report is sent and
     * the main flow opens. Any Throwable, including errors from the jump or ad code, falls back to
     * openMainActivity.
     */
    private static void openNextActivity(Context context, String jump) {
        GLog.v(TAG, "launch--> openNextActivity");
        try {
            if (!Checker.isEmpty(jump)) {
                com.tencent.jaltalor.presentation.activity.JumpActivity.doJumpAction(context, jump, 0);
            } else {
                if ((null != AdvSplashRepositoryImpl.INSTANCE.getSplashAdvConfig())
                        || ADSdkStep.Companion.getInitAdSdkSuccess()) {
                    GLog.v(TAG, "launch--> openNextActivity : AdvSplashActivity");
                    AdvSplashActivity.startActivity(context);
                } else {
                    ReportConfig.newBuilder("90070106").report();
                    openMainActivity(context);
                }
            }
        } catch (Throwable e) {
            GLog.e(TAG, "openNextActivity exception:" + e.toString());
            openMainActivity(context);
        }
    }

    /**
     * Opens game selection only when a cold start is needed, this is the first install and the
     * channel is not the excluded one; every other case opens MainActivity. Exceptions are printed
     * and not rethrown to the caller.
     */
    private static void openMainActivity(Context context) {
        GLog.v(TAG, "launch--> openMainActivity");
        try {
            String channel = AppSetting.CHANNEL_NAME;
            if (CheckIsNeedColdStart.isNeedColdStart && InstallChecker.getInstance().isFirstInstall()
                    && !TextUtils.equals(channel, "qt4a")) {
                GLog.v(TAG, "launch--> openMainActivity : GameSelectActivity");
                GameSelectActivity.start(context);
            } else {
                context.startActivity(new Intent(context, MainActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the guide as seen for this version. commit writes synchronously, so the flag is stored
     * before onClick navigates away and finishes.
     */
    private static void onShow() {
        SharedPreferences preferences = BaseApplication.getBaseApplication().getApplication().getSharedPreferences(GUIDE_SP_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(GUIDE_INIT_KEY, true);
        editor.commit();
    }

    /**
     * Counts the guide as shown when the close-guide setting is on, or for the excluded channel,
     * without reading preferences. If reading those settings throws, the exception is printed and
     * the stored flag decides instead, which defaults to false when it was never written.
     */
    private static boolean isShown() {
        try {
            String channel = AppSetting.CHANNEL_NAME;
            if (AppSetting.isCloseGuide || TextUtils.equals(channel, "qt4a")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences preferences = BaseApplication.getBaseApplication().getApplication().getSharedPreferences(GUIDE_SP_NAME, MODE_PRIVATE);
        return preferences.getBoolean(GUIDE_INIT_KEY, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under a translucent status bar on API 19 and up, where this flag
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Null when the activity was started without this extra; onClick checks it before jumping.
        jumpStr = getIntent().getStringExtra("key_jump_string");

        // initView must run first because setContentView takes the layout it builds.
        initView();
        setContentView(mContentLayout);

        ReportConfig.newBuilder("90090103").report();
    }

    private void initView() {

        // Builds the view tree only once; a second call keeps the existing layout and lists.
        if (mContentLayout == null) {
            mDotNormal = getResources().getDrawable(R.drawable.guide_dot_normal);
            mDotSelect = getResources().getDrawable(R.drawable.guide_dot_focused);
            mContentLayout = new RelativeLayout(this);
            mContentLayout.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
            mContentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // One page per URL, stored in mViewList in the same order, so pager position i shows
            // urlList[i]. The last page is wrapped together with the enter button. With the single
            // URL listed now, the first page is also the last, so it carries the button.
            for (int i = 0; i < urlList.length; i++) {
                String url = urlList[i];

                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(this);
                simpleDraweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Center-crop fills the page and trims the overflow, so either artwork variant
                // covers the whole screen.
                simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                simpleDraweeView.setImageURI(url);

                if (i == urlList.length - 1) {
                    RelativeLayout lastLayout = new RelativeLayout(this);
                    lastLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    lastLayout.addView(simpleDraweeView);

                    TextView enterTV = new TextView(this);
                    enterTV.setText(R.string.app_enter);
                    enterTV.setBackgroundResource(R.drawable.golden_mid_btn_bg);
                    enterTV.setTextColor(getResources().getColor(R.color.button_default_txt_color));
                    enterTV.setGravity(Gravity.CENTER);
                    enterTV.setId(R.id.enter);

                    // The button is centered horizontally, pinned to the bottom and lifted 45dp,
                    // which places it above the dot row at 25dp.
                    int mButtonWidth = getResources().getDimensionPixelSize(R.dimen.button_max_width);
                    int mButtonHeight = getResources().getDimensionPixelSize(R.dimen.button_max_height);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mButtonWidth, mButtonHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.setMargins(0, 0, 0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 45));
                    // Clicks go to this activity's onClick, which records the flag and leaves the
                    // guide.
                    enterTV.setOnClickListener(this);
                    lastLayout.addView(enterTV, layoutParams);
                    mViewList.add(lastLayout);
                } else {
                    mViewList.add(simpleDraweeView);
                }
            }

            ViewPager viewPager = new ViewPager(this);
            viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
            viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Pages are created up front, so instantiateItem just attaches the stored view and
            // destroyItem detaches it. The view itself is the page key that isViewFromObject
            // compares. getCount uses urlList.length, which equals mViewList.size() after the loop
            // above.
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view.equals(object);
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    container.addView(mViewList.get(position));
                    return mViewList.get(position);
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView(mViewList.get(position));
                }

                @Override
                public int getCount() {
                    return urlList.length;
                }
            });
            mContentLayout.addView(viewPager);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pos) {
                    if (mDotList != null && mDotList.size() > 0) {
                        for (ImageView iv : mDotList) {
                            iv.setImageDrawable(mDotNormal);
                        }
                        if (mDotList.size() > pos && pos >= 0) {
                            mDotList.get(pos).setImageDrawable(mDotSelect);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            LinearLayout mDotLayout = new LinearLayout(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params.setMargins(0, 0, 0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 25));
            mDotLayout.setLayoutParams(params);

            mDotList.clear();

            // Dots are 6dp squares with a 6dp right gap, one per URL. For example, three pages
            // give a row 36dp wide, including the trailing gap.
            int size = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 6);
            for (String stringBean : urlList) {
                ImageView iv = new ImageView(this);
                iv.setImageDrawable(mDotNormal);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMargins(0, 0, size, 0);
                mDotList.add(iv);
                mDotLayout.addView(iv, lp);
            }
            // The pager starts at page 0, so the first dot begins selected; onPageSelected takes
            // over on later swipes.
            mDotList.get(0).setImageDrawable(mDotSelect);
            // The dot row is attached only when there is more than one page; with a single page
            // the dots are built but never shown.
            if (urlList.length > 1) {
                mContentLayout.addView(mDotLayout);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Evicts each guide image from Fresco's memory cache, including the bitmap warmed by
        // preload, so they do not stay in memory once the guide closes.
        for (String url : urlList) {
            Uri uri = Uri.parse(url);
            JaltaLorFresco.getImagePipeline().evictFromMemoryCache(uri);
        }
    }

    /**
     * Marks the guide as seen before navigating, so a later start skips it. It then makes the same
     * jump-or-main choice as openNextActivity, but without the ad splash step, and finishes so
     * that back does not return here.
     */
    @Override
    public void onClick(View v) {
        GLog.i(AppConstants.TAG_PERFORMANCE_MONITOR, "click guide activity button");
        ReportConfig.newBuilder("90090104").report();
        onShow();
        if (!Checker.isEmpty(jumpStr)) {
            com.tencent.jaltalor.presentation.activity.JumpActivity.doJumpAction(this, jumpStr, 0);
        } else {
            openMainActivity(v.getContext());
        }
        finish();
    }
}
