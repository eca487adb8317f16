/*
 * Shows six recommended heroes and two extra side views (heroTransparentLeft/Right) around a
 * centre, moves them out to fixed offsets, then lets the six heroes pulse in scale.
 * setHeroWallDetail fills images, captions and click tags from a HeroWallDetail and then starts
 * mCurrentAnimatorSet. On first show that set runs a staggered pop-out followed by the breathing
 * loop; otherwise it snaps the views to their offsets and then breathes, at most once per view
 * instance. The breathing set is built once and cached in mBreathAnimatorSet, which the first-show
 * sequence, startBreathingAnim and the reattach path all share. Detaching cancels both sets, and
 * reattaching restores positions and restarts breathing.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.hero.HeroList;
import com.tencent.jaltalor.data.model.hero.HeroWallDetail;
import com.tencent.jaltalor.data.model.hero.HeroWallItem;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.databinding.HerosViewBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.HeroLiveActivity;

import java.util.ArrayList;
import java.util.List;

public class HeroWallView extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "HeroWallView";

    /**
     * DELAY_50 and DELAY_150 are breathing start delays, DELAY_850 is the pop-out delay of both
     * side views, and DELAY_1100 is the wait before the first-show sequence starts.
     */
    private static final int DELAY_50 = 50;
    private static final int DELAY_150 = 150;
    private static final int DELAY_1100 = 1100;
    private static final int DELAY_850 = 850;

    private Context mContext;
    private HerosViewBinding mViewBinding;
    /**
     * Sequence started by the latest setHeroWallDetail call; each call replaces it, and
     * onDetachedFromWindow cancels it after stripping its listeners.
     */
    private AnimatorSet mCurrentAnimatorSet;
    /**
     * Built lazily by getBreathingAnimator; once non-null it means breathing was set up, which
     * onAttachedToWindow checks before restarting it.
     */
    private AnimatorSet mBreathAnimatorSet;
    /**
     * Set only by the non-first-show branch, so later non-first calls skip re-animating; the
     * first-show branch leaves it false.
     */
    private boolean mBreathingAniming = false;
    /**
     * True between a detach and the next attach, so onAttachedToWindow restarts animations only
     * after a real detach and not on the first attach.
     */
    private volatile boolean mIsDetached = false;

    public HeroWallView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HeroWallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeroWallView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // attachToRoot is true, so the layout's views become children of this FrameLayout; the
        // week-report text routes its clicks to onClick.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.heros_view, this, true);
        mViewBinding.tvWeekReport.setOnClickListener(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        setLayoutParams(lp);
    }

    /**
     * 位置动画
     * @param target 目标
     * @param x x轴值
     * @param y y轴值
     */
    private AnimatorSet getViewLocation(View target, float x, float y) {
        // Builds a simultaneous X/Y move from 0 to the given dp offsets, converted with
        // DensityUtil.dp2px. Scale is reset to 1 at build time, not when the set plays, so a view
        // left mid-pulse is at normal size before it moves.
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        target.setScaleX(1.0f);
        target.setScaleY(1.0f);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(target, "translationX", 0.0f, DensityUtil.dp2px(mContext, x));
        ObjectAnimator translationY = ObjectAnimator.ofFloat(target, "translationY", 0.0f, DensityUtil.dp2px(mContext, y));
        animatorList.add(translationX);
        animatorList.add(translationY);
        animatorSet.playTogether(animatorList);
        return animatorSet;
    }

    /**
     * The offsets equal the end offsets of getShowHeroWallAnim, and the 1 ms duration on the set
     * overrides its children. The views therefore jump almost at once to their resting places;
     * heroUseMost, for example, lands 77.5 dp right and 72 dp up.
     */
    private AnimatorSet getViewLocationAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(getViewLocation(mViewBinding.heroUseMost, 77.5f, -72f));
        animatorList.add(getViewLocation(mViewBinding.heroAnchorPlay, -27.5f, -111.5f));
        animatorList.add(getViewLocation(mViewBinding.heroPlayRecently, -102.5f, -34f));
        animatorList.add(getViewLocation(mViewBinding.heroWatchRecently, -81f, 72.5f));
        animatorList.add(getViewLocation(mViewBinding.heroFriendsGet, 14f, 86.5f));
        animatorList.add(getViewLocation(mViewBinding.heroBuyRecently, 107f, 43.5f));
        animatorList.add(getViewLocation(mViewBinding.heroTransparentLeft, -156.5f, 36f));
        animatorList.add(getViewLocation(mViewBinding.heroTransparentRight, 156.5f, -22f));

        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(1);
        return animatorSet;
    }

    /**
     * 典型的位置动画
     * @param targetView 目标view
     * @param startX 第一段位移的 X
     * @param startY 第一段位移的 Y
     * @param endX 结束的 X
     * @param endY 结束的 Y
     * @param delayTime 延迟
     */
    private AnimatorSet getViewShowAnimator(View targetView, float startX, float startY, float endX, float endY, int delayTime) {
        // Two phases play back to back after delayTime. First, 400 ms of growth from scale 0 to
        // 1.2 while moving from the centre to (startX, startY) dp. Then 100 ms of shrinking to 1
        // while moving on to (endX, endY). For heroUseMost that is out to (91, -86), then back to
        // (77.5, -72), 500 ms in total.
        AnimatorSet totalAnimatorSet = new AnimatorSet();
        //放大动画
        AnimatorSet firstAnimator = new AnimatorSet();
        List<Animator> firstSetAnimatorList = new ArrayList<>();
        ObjectAnimator scaleXFirstAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", 0f, 1.2f);
        ObjectAnimator scaleYFirstAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", 0f, 1.2f);
        //位移动画
        ObjectAnimator translationXFirstAnimator = ObjectAnimator.ofFloat(targetView, "translationX", 0f, DensityUtil.dp2px(mContext, startX));
        ObjectAnimator translationYFirstAnimator = ObjectAnimator.ofFloat(targetView, "translationY", 0f, DensityUtil.dp2px(mContext, startY));

        firstSetAnimatorList.add(scaleXFirstAnimator);
        firstSetAnimatorList.add(scaleYFirstAnimator);
        firstSetAnimatorList.add(translationXFirstAnimator);
        firstSetAnimatorList.add(translationYFirstAnimator);
        firstAnimator.playTogether(firstSetAnimatorList);
        // A duration set on an AnimatorSet overrides the durations of all its children.
        firstAnimator.setDuration(400);


        //缩小动画以及返回到真实位置
        AnimatorSet sencondAnimatorSet = new AnimatorSet();
        List<Animator> sencondSetAnimatorList = new ArrayList<>();

        ObjectAnimator scaleXSecondAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", 1.2f, 1f);
        ObjectAnimator scaleYSecondAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", 1.2f, 1f);
        //位移动画
        ObjectAnimator translationXSecondAnimator = ObjectAnimator.ofFloat(targetView, "translationX", DensityUtil.dp2px(mContext, startX), DensityUtil.dp2px(mContext, endX));
        ObjectAnimator translationYSecondAnimator = ObjectAnimator.ofFloat(targetView, "translationY", DensityUtil.dp2px(mContext, startY), DensityUtil.dp2px(mContext, endY));

        sencondSetAnimatorList.add(scaleXSecondAnimator);
        sencondSetAnimatorList.add(scaleYSecondAnimator);
        sencondSetAnimatorList.add(translationXSecondAnimator);
        sencondSetAnimatorList.add(translationYSecondAnimator);
        sencondAnimatorSet.playTogether(sencondSetAnimatorList);
        sencondAnimatorSet.setDuration(100);

        // playSequentially keeps the overshoot before the settle, and the start delay applies to
        // the whole pair.
        totalAnimatorSet.playSequentially(firstAnimator, sencondAnimatorSet);
        totalAnimatorSet.setStartDelay(delayTime);
        return totalAnimatorSet;
    }

    /**
     * 显示英雄墙的动画
     */
    private AnimatorSet getShowHeroWallAnim() {
        // All eight pop-outs play together but are staggered by their delays: 0, 150, 300, 450,
        // 600 and 750 ms for the heroes in list order, and 850 ms for both side views. The whole
        // set lasts 850 + 500 = 1350 ms. Each start point lies further from the centre than its
        // end point, e.g. (-33, -134) then (-27.5, -111.5), so every view overshoots and settles
        // back.
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(getViewShowAnimator(mViewBinding.heroUseMost, 91f, -86f, 77.5f, -72f, 0));
        animatorList.add(getViewShowAnimator(mViewBinding.heroAnchorPlay, -33f, -134f, -27.5f, -111.5f, 150));
        animatorList.add(getViewShowAnimator(mViewBinding.heroPlayRecently, -123f, -41f, -102.5f, -34f, 300));
        animatorList.add(getViewShowAnimator(mViewBinding.heroWatchRecently, -97f, 87f, -81f, 72.5f, 450));
        animatorList.add(getViewShowAnimator(mViewBinding.heroFriendsGet, 17f, 104f, 14f, 86.5f, 600));
        animatorList.add(getViewShowAnimator(mViewBinding.heroBuyRecently, 129f, 52f, 107f, 43.5f, 750));
        animatorList.add(getViewShowAnimator(mViewBinding.heroTransparentLeft, -188f, 43f, -156.5f, 36f, DELAY_850));
        animatorList.add(getViewShowAnimator(mViewBinding.heroTransparentRight, 188f, -26.5f, 156.5f, -22f, DELAY_850));
        animatorSet.playTogether(animatorList);
        return animatorSet;
    }

    /**
     * 缩小放大呼吸动画
     * @param view 目标view
     * @param scale 放大缩小的倍数，为1的时候为自己，0.9为缩小，1.1为放大
     * @param duration 单次动画的时长
     * @param startDelay 延迟的时长
     */
    private AnimatorSet getViewBreathAnimator(View view, float scale, int duration, int startDelay) {
        // Each axis scales from 1 to scale and back, in REVERSE mode and forever, so duration is
        // one half-cycle. Because the children repeat infinitely, the set never ends on its own
        // and stops only when cancelled.
        AnimatorSet builtViewAnimatorSet = new AnimatorSet();
        builtViewAnimatorSet.setDuration(duration);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        builtViewAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        builtViewAnimatorSet.setStartDelay(startDelay);
        return builtViewAnimatorSet;
    }

    /**
     * Only the six hero views breathe; the side views do not. Scales alternate 0.9 and 1.1 so
     * neighbours shrink and grow out of phase. The first three heroes use 1800 ms and the last
     * three 2000 ms, with start delays stepping from 50 to 300 ms. The set is built once and the
     * same instance is returned on every later call.
     */
    private AnimatorSet getBreathingAnimator() {
        if (mBreathAnimatorSet == null) {
            mBreathAnimatorSet = new AnimatorSet();
            List<Animator> animatorList = new ArrayList<>();
            animatorList.add(getViewBreathAnimator(mViewBinding.heroUseMost, 0.9f, 1800, DELAY_50));
            animatorList.add(getViewBreathAnimator(mViewBinding.heroAnchorPlay, 1.1f, 1800, 100));
            animatorList.add(getViewBreathAnimator(mViewBinding.heroPlayRecently, 0.9f, 1800, DELAY_150));
            animatorList.add(getViewBreathAnimator(mViewBinding.heroWatchRecently, 1.1f, 2000, 200));
            animatorList.add(getViewBreathAnimator(mViewBinding.heroFriendsGet, 0.9f, 2000, 250));
            animatorList.add(getViewBreathAnimator(mViewBinding.heroBuyRecently, 1.1f, 2000, 300));
            mBreathAnimatorSet.playTogether(animatorList);
        }
        return mBreathAnimatorSet;
    }

    public void startBreathingAnim() {
        GLog.i(TAG, "startBreathingAnim");
        AnimatorSet animatorSet = getBreathingAnimator();
        // The isRunning check avoids restarting a loop that is already playing.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    /**
     * 设定英雄墙详情
     * @param firstShow 是否是第一次显示
     * @param heroWallDetail 英雄墙明细
     */
    public void setHeroWallDetail(boolean firstShow, HeroWallDetail heroWallDetail) {
        GLog.i(TAG, "setHeroWallDetail firstShow=" + firstShow + ",heroWallDetail:" + (heroWallDetail != null ? heroWallDetail.toString() : "null"));
        // Exactly six items are required; null detail, a null list or any other size (5, 7) only
        // logs and returns, leaving views and animations untouched.
        if (heroWallDetail == null || heroWallDetail.heroList == null || heroWallDetail.heroList.size() != 6) {
            GLog.i(TAG, "setHeroWallDetail error:firstShow=" + firstShow);
            return;
        }
        ArrayList<HeroWallItem> heroList = heroWallDetail.heroList;
        mViewBinding.heroTransparentLeft.setImageURI(Uri.parse(heroWallDetail.leftUrl));
        mViewBinding.heroTransparentRight.setImageURI(Uri.parse(heroWallDetail.rightUrl));
        //最常用
        HeroWallItem item = heroList.get(0);
        // The item is stored as the view's tag so onClick can read it back; this view is the click
        // listener for every hero image.
        mViewBinding.ivHeroUseMost.setImageURI(Uri.parse(item.heroImage));
        mViewBinding.ivHeroUseMost.setTag(item);
        mViewBinding.ivHeroUseMost.setOnClickListener(this);
        mViewBinding.tvUseMost.setText(item.recommendReason);
        //最近在玩
        item = heroList.get(1);
        mViewBinding.ivHeroPlayRecently.setImageURI(Uri.parse(item.heroImage));
        mViewBinding.ivHeroPlayRecently.setTag(item);
        mViewBinding.ivHeroPlayRecently.setOnClickListener(this);
        mViewBinding.tvPlayRecently.setText(item.recommendReason);

        //好友都在用
        item = heroList.get(2);
        mViewBinding.ivHeroFriendsGet.setImageURI(Uri.parse(item.heroImage));
        mViewBinding.ivHeroFriendsGet.setTag(item);
        mViewBinding.ivHeroFriendsGet.setOnClickListener(this);
        mViewBinding.tvFriendsGet.setText(item.recommendReason);

        //主播爱用
        item = heroList.get(3);
        mViewBinding.ivHeroAnchorPlay.setImageURI(Uri.parse(item.heroImage));
        mViewBinding.ivHeroAnchorPlay.setTag(item);
        mViewBinding.ivHeroAnchorPlay.setOnClickListener(this);
        mViewBinding.tvAnchorPlay.setText(item.recommendReason);

        //最近在看
        item = heroList.get(4);
        mViewBinding.ivHeroWatchRecently.setImageURI(Uri.parse(item.heroImage));
        mViewBinding.ivHeroWatchRecently.setTag(item);
        mViewBinding.ivHeroWatchRecently.setOnClickListener(this);
        mViewBinding.tvWatchRecently.setText(item.recommendReason);

        //最近在买
        item = heroList.get(5);
        mViewBinding.ivHeroBuyRecently.setImageURI(Uri.parse(item.heroImage));
        mViewBinding.ivHeroBuyRecently.setTag(item);
        mViewBinding.ivHeroBuyRecently.setOnClickListener(this);
        mViewBinding.tvBuyRecently.setText(item.recommendReason);


        // A fresh set is created on every valid call and overwrites the field, so only the newest
        // one is reachable for cancellation.
        mCurrentAnimatorSet = new AnimatorSet();
        mCurrentAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the set ends, it drops its listeners and clears its target.
                animation.removeAllListeners();
                animation.setTarget(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // First show waits 1100 ms, plays the 1350 ms pop-out, then starts breathing. It does not
        // set mBreathingAniming, so a later non-first call still runs the snap-and-breathe path
        // once.
        if (firstShow) {
            AnimatorSet showAnimator = getShowHeroWallAnim();
            AnimatorSet breathAnimator = getBreathingAnimator();
            mCurrentAnimatorSet.playSequentially(showAnimator, breathAnimator);
            mCurrentAnimatorSet.setStartDelay(DELAY_1100);
            mCurrentAnimatorSet.start();
        } else if (!mBreathingAniming) {
            // Not first show: views are snapped to place in about 1 ms and then breathe. The flag
            // set below makes this happen only on the first such call.
            AnimatorSet locationAnimator = getViewLocationAnim();
            AnimatorSet breathAnimator = getBreathingAnimator();
            mCurrentAnimatorSet.playSequentially(locationAnimator, breathAnimator);
            mCurrentAnimatorSet.start();
            mBreathingAniming = true;
        }
        // Exposure events are sent only when dataFrom is 1. Each of the six items gets one event,
        // keyed by whether its recommendType is 1 or anything else.
        if (heroWallDetail.dataFrom == 1) {
            for (HeroWallItem heroWallItem : heroList) {
                reportEvent(heroWallItem.recommendType == 1 ? "21010108" : "21010110", heroWallItem);
            }
        }
    }

    /**
     * Sends one report with the item's position, reason, id and algorithm data. Any exception is
     * caught and printed, so a reporting failure does not abort setHeroWallDetail or onClick.
     */
    private void reportEvent(String eventKey, HeroWallItem heroWallItem) {
        try {
            ReportConfig.Builder builder = ReportConfig.newBuilder(eventKey);
            builder.setPosition(String.valueOf(heroWallItem.position));
            builder.setContent(heroWallItem.recommendReason);
            builder.setExtras(String.valueOf(heroWallItem.id));
            builder.setAlgoFlagInfo(heroWallItem.algoData);
            builder.report();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only hero images carry a HeroWallItem tag, set in setHeroWallDetail. The trace id is an
        // empty string when the item has no algoData, and the click event key depends on
        // recommendType being 1 or not.
        if (v.getTag() instanceof HeroWallItem) {
            HeroWallItem item = (HeroWallItem) v.getTag();
            AlgoData algoData = item.algoData;
            HeroLiveActivity.openHeroLiveDetail(mContext, item.id, 0L, algoData!=null?algoData.traceId:"");
            reportEvent(item.recommendType == 1 ? "21010109" : "21010111", item);
        }
        // Week report: the click is always reported. A logged-out user gets the login flow plus a
        // second report; a logged-in user gets a browser only when HeroList.weekUrl is non-empty,
        // and nothing happens otherwise.
        if (v.getId() == R.id.tv_week_report) {
            ReportConfig.newBuilder("21010119").report();
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(getContext());
                ReportConfig.newBuilder("21010113").report();
            } else if (!TextUtils.isEmpty(HeroList.weekUrl)) {
                BrowserActivity.start(getContext(), HeroList.weekUrl);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsDetached = true;
        if (mCurrentAnimatorSet != null) {
            // Listeners are removed before cancel, because cancelling an AnimatorSet also fires
            // onAnimationEnd, and the end listener would otherwise run and clear the target.
            mCurrentAnimatorSet.removeAllListeners();
            mCurrentAnimatorSet.cancel();
        }
        if (mBreathAnimatorSet != null) {
            // The breathing set is cancelled on its own as well, since startBreathingAnim may have
            // started it outside mCurrentAnimatorSet.
            mBreathAnimatorSet.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after a prior detach, and only if breathing was ever built.
        // getViewLocationAnim resets scale and snaps the views back to their offsets, then
        // breathing restarts.
        if (mIsDetached) {
            mIsDetached = false;
            if (mBreathAnimatorSet != null) {
                getViewLocationAnim().start();
                startBreathingAnim();
            }
        }
    }
}
