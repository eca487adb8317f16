/*
 * Drives one bottom-navigation tab through data-bound observable fields and direct writes to the
 * views in its MainActivityTabSpecBinding. setData fills the fields from an entry once, updateData
 * later refreshes only the icon URLs, the animation flag and the text colors, and onSelect applies
 * the selected state and label color. A separate special icon can cross-fade in over the normal
 * icon and label through one AnimatorSet built in the constructor. showOrHideSpIcon starts that
 * fade, and hiding the icon, directly or by selecting the tab, cancels it and restores the normal
 * icon and label.
 */
package com.tencent.jaltalor.presentation.viewmodels.bottomtab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconEntry;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem;
import com.tencent.jaltalor.databinding.MainActivityTabSpecBinding;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class BottomTabIconViewModel {

    /**
     * Accepts only a '#' followed by exactly six or exactly three hex digits, e.g. "#FF6600" or
     * "#F60"; "red" or "#FF660080" fail.
     */
    private static final String COLOR_REG = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$";

    /**
     * Plain int, not observable; set only by setData and left unchanged by updateData.
     */
    public int currentType; // 标志tab的类型，唯一性
    public ObservableField<String> desp = new ObservableField<>("");
    public ObservableInt defaultIcon = new ObservableInt(0);  // 默认图标
    public ObservableField<String> netNormalIcon = new ObservableField<>(""); // 网络普通态图标
    public ObservableField<String> netPressedIcon = new ObservableField<>(""); // 网络选中态图标
    public ObservableField<String> textColorNormal = new ObservableField<>("");
    public ObservableField<String> textColorPressed = new ObservableField<>("");
    public ObservableField<Boolean> needAnim = new ObservableField<>(false);
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);  // mianAcitivity中控制选中
    public ObservableField<String> specialIcon = new ObservableField<>("");  // 特殊显示(如视频直播)
    public ObservableInt tabId = new ObservableInt();
    public MainActivityTabSpecBinding binding;
    private Pattern patternColor = Pattern.compile(COLOR_REG);
    /**
     * Built once in the constructor and reused. It fades tabImg and tabTv from alpha 1 to 0 over
     * 400 ms while tabSpecialImg fades from 0 to 1 over 400 ms after a 100 ms delay, so the whole
     * set runs 500 ms.
     */
    private AnimatorSet specialIconShowAnimator; // 由默认图标到ziyux自定义图标显示的所需要的动画


    public BottomTabIconViewModel(MainActivityTabSpecBinding binding) {
        this.binding = binding;
        // Draws the live_circle drawable as an overlay on top of whatever image the special icon
        // view loads.
        this.binding.tabSpecialImg
                .getHierarchy()
                .setOverlayImage(ContextCompat.getDrawable(BaseApplication.getApplicationContext(), R.drawable.live_circle));

        ObjectAnimator normalImageAlphaHideAnim = ObjectAnimator.ofFloat(binding.tabImg, "alpha", 1f, 0f).setDuration(400);
        ObjectAnimator normalTextAlphaHideAnim = ObjectAnimator.ofFloat(binding.tabTv, "alpha", 1f, 0f).setDuration(400);
        ObjectAnimator spIconAlphaShowAnim = ObjectAnimator.ofFloat(binding.tabSpecialImg, "alpha", 0f, 1f).setDuration(400);
        spIconAlphaShowAnim.setStartDelay(100);
        specialIconShowAnimator = new AnimatorSet();
        specialIconShowAnimator.playTogether(normalImageAlphaHideAnim, normalTextAlphaHideAnim, spIconAlphaShowAnim);
        specialIconShowAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The fade left the normal icon and label at alpha 0. Restoring 1 here, while the
                // next call makes them INVISIBLE, means they reappear opaque when the special icon
                // is later hidden.
                binding.tabImg.setAlpha(1f);
                binding.tabTv.setAlpha(1f);
                doChangeSpIconVisibility(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public View getView() {
        return binding.getRoot();
    }

    /**
     * 设置数据
     */
    public void setData(@NotNull BottomTabIconEntry data) {
        currentType = data.type; // 注意，BottomTabIconViewModel内部的设置
        tabId.set(data.type);
        desp.set(data.tabDesp);
        netNormalIcon.set(data.netNormalIcon);
        netPressedIcon.set(data.netPressedIcon);

        // True only for a legal tab type whose normal and pressed network icons are missing or
        // identical. For example, both set to the same URL gives true, and two different URLs give
        // false.
        boolean isAnim = BottomTabIconItem.isLegal(data.type) && checkUseDefaultImg(data.netNormalIcon, data.netPressedIcon);//动画tab
        needAnim.set(isAnim); // 是否有动画 根据是否使用默认图标判断

        // The icon view is handed this model only after the icon URLs and needAnim have been set
        // above.
        binding.tabImg.setAnimIconModel(this);
        textColorNormal.set(data.textColorNormal);
        textColorPressed.set(data.textColorPressed);
    }

    /**
     * 刷新数据
     */
    public void updateData(@NotNull BottomTabIconItem item) {
        // Unlike setData, this leaves currentType, tabId and desp untouched.
        netNormalIcon.set(item.normalUrl);
        netPressedIcon.set(item.pressedUrl);
        needAnim.set(BottomTabIconItem.isLegal(item.type) && checkUseDefaultImg(item.normalUrl, item.pressedUrl));//动画tab
        binding.tabImg.setAnimIconModel(this);
        textColorNormal.set(item.textColorNormal);
        textColorPressed.set(item.textColorPressed);
    }

    /**
     * 是否是活动被选择居中的那个
     */
    public void onSelect(boolean active) {
        // Activating a tab hides the special icon first, which also cancels a running fade;
        // deactivating leaves the special icon as it is.
        if (active) {
            doChangeSpIconVisibility(false); // 切换到哪一个时，需要将特殊图标隐藏
        }
        isSelected.set(active);
        // isSelected is already updated even if a color fails this check, and in that case the
        // label keeps whatever color it had and only an error is logged. Both colors must pass
        // before either one is applied.
        if (Checker.isEmpty(textColorPressed.get())
                || !patternColor.matcher(textColorPressed.get()).find()
                || Checker.isEmpty(textColorNormal.get())
                || !patternColor.matcher(textColorNormal.get()).find()) {
            GLog.e("BottomTabIconViewModel", "color value is invalid!");
        } else {
            if (isSelected.get()) {
                binding.tabTv.setTextColor(Color.parseColor(textColorPressed.get()));
            } else {
                binding.tabTv.setTextColor(Color.parseColor(textColorNormal.get()));
            }
        }
    }

    /**
     * 当前是否是选择态
     */
    public boolean getState() {
        return isSelected.get();
    }

    // 判断是否使用默认图标，默认图标对应的本地图标实现动画，其它的tab使用网络图片实现动画
    private boolean checkUseDefaultImg(String net1, String net2) {
        // Example: ("", "b") gives true, ("a", "a") gives true, ("a", "b") gives false.
        return TextUtils.isEmpty(net1) || TextUtils.isEmpty(net2) || TextUtils.equals(net1, net2);
    }

    /**
     * 设置tab特殊图标
     */
    public void setSpecialIcon(String iconUrl) {
        specialIcon.set(iconUrl);
    }

    /**
     * 展示动画是否要展示动画（播放动画）
     */
    public void showOrHideSpIcon(boolean isShow) {
        if (isShow) {
            // Setting alpha 0 before start keeps the special icon from showing at full opacity
            // during the animator's 100 ms start delay.
            binding.tabSpecialImg.setVisibility(View.VISIBLE);
            binding.tabSpecialImg.setAlpha(0f);
            specialIconShowAnimator.start();
        } else {
            doChangeSpIconVisibility(false);
        }
    }

    /**
     * 特殊图标显示隐藏方法， 实际改变view相关的显示状态
     */
    private void doChangeSpIconVisibility(boolean isShow) {
        if (isShow) {
            binding.tabSpecialImg.setVisibility(View.VISIBLE);
            binding.tabTv.setVisibility(View.INVISIBLE);
            binding.tabImg.setVisibility(View.INVISIBLE);
        } else {
            // If the set is running, cancel() also fires onAnimationEnd, which runs the show
            // branch. Cancelling before the writes below lets them override that, leaving the
            // special icon GONE and the normal icon and label VISIBLE.
            specialIconShowAnimator.cancel();
            binding.tabSpecialImg.setVisibility(View.GONE);
            binding.tabTv.setVisibility(View.VISIBLE);
            binding.tabImg.setVisibility(View.VISIBLE);
        }
    }

    public static int getBrId() {
        return 132;
    }

}
