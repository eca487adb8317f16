/*
 * Builds property animations for PK card views and caches each one under its animation type and
 * target view id, so repeated requests reuse one Animator. getAnimator picks a builder by type on
 * a cache miss and strips old listeners on every return. getAnimatorChain joins given animators
 * into an AnimatorSet and keeps that set for cleanup. onDestroy cancels and forgets everything
 * held, after which getAnimator builds fresh animators again. Start and end values are read from
 * the view when an animator is first built, not when it is replayed.
 */
package com.tencent.jaltalor.component.anchorpk.card;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.tencent.jaltalor.component.anchorpk.util.DensityUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 动画对象的创建和存储及回收，不用每次使用时创建动画对象
 */

public class CardAnimationFactory {

    private static final String TAG = "PKCard.AnimationFactory";

    /**
     * Type codes accepted by getAnimator, where each maps to a builder and a side; any other value
     * yields null.
     */
    public static final int ANIM_TYPE_FREEZE_BG_APPEARANCE = 1;

    public static final int ANIM_TYPE_FREEZE_CLOUD_APPEARANCE_HOST = 2;

    public static final int ANIM_TYPE_FREEZE_CLOUD_APPEARANCE_GUEST = 3;

    // 待点击主播大卡片从中间缩到顶部
    public static final int ANIM_TYPE_CARD_APPEARANCE_TOP_LEFT = 4;

    public static final int ANIM_TYPE_CARD_APPEARANCE_CENTER_LEFT = 5;

    public static final int ANIM_TYPE_CARD_APPEARANCE_BOTTOM_LEFT = 6;

    public static final int ANIM_TYPE_CARD_APPEARANCE_TOP_RIGHT = 7;

    public static final int ANIM_TYPE_CARD_APPEARANCE_CENTER_RIGHT = 8;

    public static final int ANIM_TYPE_CARD_APPEARANCE_BOTTOM_RIGHT = 9;

    public static final int ANIM_TYPE_CARD_EXIT_LEFT = 10;
    public static final int ANIM_TYPE_CARD_EXIT_RIGHT = 11;
    public static final int ANIM_TYPE_CARD_FALL = 12;

    public static final int ANIM_TYPE_CARD_DELETE_LEFT = 13;
    public static final int ANIM_TYPE_CARD_DELETE_RIGHT = 14;

    /**
     * Target rows for getCardAppearanceAnimation, each turned there into a fixed vertical offset
     * in dp.
     */
    public static final int CARD_ANIM_TO_POSITION_BOTTOM = 1;
    public static final int CARD_ANIM_TO_POSITION_CENTER = 2;
    public static final int CARD_ANIM_TO_POSITION_TOP = 3;

    /**
     * Set how getAnimatorChain links the second and later animators to the first one.
     */
    public static final int ANIM_CHAIN_TYPE_WITH = 1;
    public static final int ANIM_CHAIN_TYPE_BEFORE = 2;
    public static final int ANIM_CHAIN_TYPE_AFTER = 3;

    //存储动画对象
    private HashMap<String, Animator> mAnimatorMap = new HashMap<>();
    /**
     * Holds every AnimatorSet returned by getAnimatorChain. Entries are removed only in onDestroy,
     * so the set grows by one per non-empty chain until then.
     */
    private HashSet<Animator> mTempAnimatorSetList = new HashSet<>();


    /**
     * Returns the cached animator for this type and view, building and caching it on first use; an
     * unknown type gives null and caches nothing. Because the animator is reused, its start values
     * are the ones read on the first call. For example, an exit animator built at translationX 0
     * replays from 0 even if the view has moved since.
     */
    public Animator getAnimator(int animType, View target){
        String animMapKey = getAnimMapKey(animType, target);
        Animator animator = mAnimatorMap.get(animMapKey);
        if (animator == null) {
            switch (animType){
                case ANIM_TYPE_FREEZE_BG_APPEARANCE:
                    animator = getFreezeBGAppearanceAnimation(target);
                    break;
                case ANIM_TYPE_FREEZE_CLOUD_APPEARANCE_HOST:
                    animator = getFreezeCloudAppearanceAnimation(target, false);
                    break;
                case ANIM_TYPE_FREEZE_CLOUD_APPEARANCE_GUEST:
                    animator = getFreezeCloudAppearanceAnimation(target, true);
                    break;
                case ANIM_TYPE_CARD_APPEARANCE_TOP_LEFT:
                    animator = getCardAppearanceAnimation(target, CARD_ANIM_TO_POSITION_TOP, false);
                    break;
                case ANIM_TYPE_CARD_APPEARANCE_CENTER_LEFT:
                    animator = getCardAppearanceAnimation(target, CARD_ANIM_TO_POSITION_CENTER, false);
                    break;
                case ANIM_TYPE_CARD_APPEARANCE_BOTTOM_LEFT:
                    animator = getCardAppearanceAnimation(target, CARD_ANIM_TO_POSITION_BOTTOM, false);
                    break;
                case ANIM_TYPE_CARD_APPEARANCE_TOP_RIGHT:
                    animator = getCardAppearanceAnimation(target, CARD_ANIM_TO_POSITION_TOP, true);
                    break;
                case ANIM_TYPE_CARD_APPEARANCE_CENTER_RIGHT:
                    animator = getCardAppearanceAnimation(target, CARD_ANIM_TO_POSITION_CENTER, true);
                    break;
                case ANIM_TYPE_CARD_APPEARANCE_BOTTOM_RIGHT:
                    animator = getCardAppearanceAnimation(target, CARD_ANIM_TO_POSITION_BOTTOM, true);
                    break;
                case ANIM_TYPE_CARD_EXIT_LEFT:
                    animator = getCardExitAnim(target, false);
                    break;
                case ANIM_TYPE_CARD_EXIT_RIGHT:
                    animator = getCardExitAnim(target, true);
                    break;
                case ANIM_TYPE_CARD_FALL:
                    animator = getCardFallAnim(target);
                    break;
                case ANIM_TYPE_CARD_DELETE_LEFT:
                    animator = getCardDeleteAnim(target, false);
                    break;
                case ANIM_TYPE_CARD_DELETE_RIGHT:
                    animator = getCardDeleteAnim(target, true);
                    break;
                default:
                    break;
            }
            if (animator != null){
                mAnimatorMap.put(animMapKey, animator);
            }
        }

        if (animator != null) {
            // 清除上次使用时留下的监听
            animator.removeAllListeners();
        }
        return animator;
    }


    /**
     * Plays the first animator as the anchor and links each later one to it by chainType. WITH
     * starts them together, BEFORE starts them when the anchor ends, and AFTER plays them before
     * the anchor. An empty list returns null and stores nothing; an unknown chainType leaves only
     * the anchor in the set.
     */
    public AnimatorSet getAnimatorChain(List<Animator> animatorSet, int chainType, int delay){
        AnimatorSet set = null;

        if (animatorSet.size() > 0){
            set = new AnimatorSet();
            AnimatorSet.Builder builder = set.play(animatorSet.get(0));
            // A delay of 0 or less adds no wait. Otherwise the anchor starts delay ms later; with
            // a delay of 300, BEFORE animators begin only after that 300 ms wait and the anchor
            // have both finished.
            if (delay > 0){
                //将默认为0的delay时间设置为新值
                builder.after(delay);
            }
            for (int i = 1; i < animatorSet.size(); i++) {
                Animator temp = animatorSet.get(i);
                switch (chainType){
                case ANIM_CHAIN_TYPE_WITH:
                    builder.with(temp);
                    break;
                case ANIM_CHAIN_TYPE_BEFORE:
                    builder.before(temp);
                    break;
                case ANIM_CHAIN_TYPE_AFTER:
                    builder.after(temp);
                    break;
                default:
                    break;
                }
            }
            // Kept so that onDestroy can still cancel the set after the caller drops its
            // reference.
            mTempAnimatorSetList.add(set);
        }
        return set;
    }

    /**
     * Cancel runs before removeAllListeners, so listeners still attached to a running animator get
     * their cancel and end callbacks.
     */
    public void onDestroy(){
        Iterator<HashMap.Entry<String, Animator>> it = mAnimatorMap.entrySet().iterator();
        while (it.hasNext()){
            HashMap.Entry<String, Animator> e = it.next();
            Animator animator = e.getValue();
            animator.cancel();
            animator.removeAllListeners();
        }
        mAnimatorMap.clear();
        for (Animator animator: mTempAnimatorSetList){
            animator.cancel();
            animator.removeAllListeners();
        }
        mTempAnimatorSetList.clear();
    }

    /**
     * Joins the type and view id with an underscore; type 4 on id 7 gives "4_7". Views with the
     * same id, including views without an id, share one entry bound to the first view seen.
     */
    private String getAnimMapKey(int animType, View target){
        return animType + "_" + target.getId();
    }

    /**
     * Fades the view from fully transparent to opaque over 500 ms.
     */
    private Animator getFreezeBGAppearanceAnimation(View target){
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        alphaAnimator.setDuration(500);
        return alphaAnimator;
    }

    /**
     * Fades in while sliding to translationX 0, starting 500 px to the right for the guest side
     * and 500 px to the left for the host side, over 500 ms.
     */
    private Animator getFreezeCloudAppearanceAnimation(View target, boolean isGuest){
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 0, 1f);
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(target, "translationX", isGuest?500f:-500f, 0);
        animatorSet.play(alphaAnimator).with(moveAnimator);
        animatorSet.setDuration(500);
        return animatorSet;
    }

    /**
     * Shrinks the card to about 57% and moves it toward a side and row, with all four parts
     * running together for 500 ms under AccelerateInterpolator(3). On the right side, endX is the
     * parent width minus the card's left edge and reserve; with width 1080, left 100 and dp2px
     * returning 243, it is 1080 - 343 = 737 px. Parent width and card position are read at build
     * time, so an unlaid parent gives width 0.
     */
    private Animator getCardAppearanceAnimation(View target, int toPosition, boolean isEndRight){
        Context context = target.getContext();
        float startX = target.getTranslationX();
        float startY = target.getTranslationY();
        int cardLeft = target.getLeft();
        View parent = (View)target.getParent();
        int maxWidth = parent.getWidth();
        //屏幕内缩小后的卡片左右分别预留宽度
        float reserveLeftWidth = 80.9f;
        float reserveRightWidth = 19.5f;

        float endX = isEndRight ? maxWidth - (cardLeft + DensityUtil.dp2px(context, reserveLeftWidth)) : -(cardLeft + DensityUtil.dp2px(context, reserveRightWidth));
        // Stays 0 for an unknown position, so the card then only shrinks and moves sideways.
        float endY = 0;
        switch (toPosition){
            case CARD_ANIM_TO_POSITION_BOTTOM:
                //屏幕内缩小后的卡片向下超出屏幕的高度
                float translationYToBottom = 20f;
                endY = DensityUtil.dp2px(context, translationYToBottom);
                break;
            case CARD_ANIM_TO_POSITION_CENTER:
                //屏幕内缩小后的卡片向上超出屏幕的高度
                float translationYToCenter = 25f;
                endY = DensityUtil.dp2px(context, -translationYToCenter);
                break;
            case CARD_ANIM_TO_POSITION_TOP:
                //屏幕内缩小后的卡片向上超出屏幕的高度
                float translationYToTop = 71f;
                endY = DensityUtil.dp2px(context, -translationYToTop);
                break;
            default:
                break;
        }
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.57f);
        scaleXAnimator.setDuration(500);
        scaleXAnimator.setInterpolator(new AccelerateInterpolator(3));//加速
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.5708f);
        scaleYAnimator.setDuration(500);
        scaleYAnimator.setInterpolator(new AccelerateInterpolator(3));
        ObjectAnimator moveXAnimator = ObjectAnimator.ofFloat(target, "translationX", startX, endX);
        moveXAnimator.setDuration(500);
        moveXAnimator.setInterpolator(new AccelerateInterpolator(3));
        ObjectAnimator moveYAnimator = ObjectAnimator.ofFloat(target, "translationY", startY, endY);
        moveYAnimator.setDuration(500);
        moveYAnimator.setInterpolator(new AccelerateInterpolator(3));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(moveXAnimator).with(moveYAnimator);
        return animatorSet;
    }

    /**
     * Waits 300 ms, then slides 500 px off to the chosen side in 200 ms under an accelerating
     * interpolator, so it finishes 500 ms after start.
     */
    private Animator getCardDeleteAnim(View target, boolean isEndRight){
        ObjectAnimator animator;
        int endX = isEndRight ? 500 : -500;
        animator = ObjectAnimator.ofFloat(target, "translationX", target.getTranslationX(), endX);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator(3));//加速
        animator.setStartDelay(300);
        return animator;
    }

    /**
     * Slides to translationX of plus or minus 500 px in 500 ms, using ObjectAnimator's default
     * interpolator.
     */
    private Animator getCardExitAnim(View target, boolean isEndRight){
        ObjectAnimator animator;
        int endX = isEndRight ? 500 : -500;
        animator = ObjectAnimator.ofFloat(target, "translationX", target.getTranslationX(), endX);
        animator.setDuration(500);
        return animator;
    }

    /**
     * Moves the view down to a translationY of 45 dp in 300 ms, slowing toward the end.
     */
    private Animator getCardFallAnim(View target){
        float translationYToBottom = 45;
        float translationYEnd = DensityUtil.dp2px(target.getContext(), translationYToBottom);
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), translationYEnd);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator(3));//减速
        return animator;
    }
}
