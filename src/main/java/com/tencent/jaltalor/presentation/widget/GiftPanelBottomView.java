/*
 * The bottom bar of the gift panel, inflated from a data-binding layout whose view model holds the
 * selected gift, the count, the price, the balances and the guard-button state. The host pushes
 * state in through setGiftInfo or setSelectedGift, setNum, setBalance and updateGuardState, and
 * pushes report parameters in through setReportInfo. A send click checks the network, then the
 * login, then hands the gift id, type, view-model count, category and flag to GiftSendListener.
 * The recharge clicks, the guard click and a send by a logged-out user all report events built
 * from the stored report fields, so setReportInfo should run before the bar is used.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.databinding.GiftPanelBottomBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftPanelBottomViewModel;

/**
 * 送礼面板底部布局
 */

public class GiftPanelBottomView extends FrameLayout implements View.OnClickListener{

    private static final String TAG = "GiftPanelBootomView";

    /**
     * Assigned in init, which every constructor calls, so binding and viewModel are set before any
     * public method can run.
     */
    private GiftPanelBottomBinding binding;
    private GiftPanelBottomViewModel viewModel;
    /**
     * 礼物发送监听器
     */
    private GiftSendListener sendListener;

    /**
     * 上报需要的属性
     */
    protected String expand;
    /**
     * These report fields stay 0 (and expand stays null) until setReportInfo is called, and every
     * report below reads them as they are.
     */
    protected long anchorId;
    int pageType;
    int bannerId;

    /**
     * 当前选中的礼物id
     */
    private int giftId;

    /**
     * 选中礼物的类型
     */
    private int giftType;

    /**
     * Passed to onSendGift as the gift category. Only setGiftInfo changes it; setSelectedGift
     * leaves it untouched.
     */
    private int selectCategory = 1;

    /**
     * 礼物标志位
     */
    private int flag = 0;

    public GiftPanelBottomView(Context context) {
        super(context);
        init(context);
    }

    public GiftPanelBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftPanelBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing true attaches the inflated layout as a child of this FrameLayout, so the bar
        // needs no separate addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_panel_bottom , this , true);
        viewModel = new GiftPanelBottomViewModel();
        // executePendingBindings right after setVariable makes the views show the view model's
        // initial values at once instead of on the next frame.
        binding.setVariable(GiftPanelBottomViewModel.getVariableId() , viewModel);
        binding.executePendingBindings();

        // 添加点击事件
        binding.sendBut.setOnClickListener(this);
        // All four buttons share this view's onClick, which tells them apart by view id.
        binding.diamondContainer.setOnClickListener(this);
        binding.goldContainer.setOnClickListener(this);
        binding.btnOpenGuard.setOnClickListener(this);
    }

    /**
     * 设置礼物赠送监听器
     */
    public void setSendListener(GiftSendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * 设置礼物上报需要的相关参数
     * @param expand
     * @param anchorId
     * @param pageType
     * @param bannerId
     */
    public void setReportInfo(String expand, long anchorId, int pageType, int bannerId) {
        this.expand = expand;
        this.anchorId = anchorId;
        this.pageType = pageType;
        this.bannerId = bannerId;
    }

    /**
     * 设置守护按钮状态
     * @param showButton 是否显示开通守护的按钮
     * @param isGuard 是否已经开通了守护贵族
     */
    public void updateGuardState(boolean showButton, boolean isGuard) {
        viewModel.showOpenGuard.set(showButton);
        viewModel.guardOpen.set(isGuard);
        // The exposure event fires on every call where the button is shown and no guard is open.
        // For example, calling updateGuardState(true, false) twice reports twice.
        if (showButton && !isGuard) {
            // 曝光上报，只在没有开通时上报
            ReportHelper.create("100070303").setAnchorId(anchorId).report();
        }
    }

    /**
     * 设置开通守护按钮状态
     */
    public void setIsGuardOpen(boolean isGuard) {
        viewModel.guardOpen.set(isGuard);
    }

    /**
     * Only giftId, categoryId, comboType and comboDetailType reach the view model.
     * giftSelectCategory and flag are kept for the send callback.
     */
    public void setGiftInfo(int giftId, int categoryId, int giftType, int comboType, int comboDetailType, int giftSelectCategory, int flag) {
        this.giftId = giftId;
        this.giftType = giftType;
        selectCategory = giftSelectCategory;
        this.flag = flag;
        viewModel.setGiftInfo(giftId ,categoryId ,comboType ,comboDetailType);
    }

    /**
     * The gift selected in the panel (0 when none): its id and type go to the send callback, its
     * price to the bar.
     */
    public void setSelectedGift(int giftId, int giftKey, int giftType, int guardianType, int cost, int peopleNum, int voteNum) {
        // Unlike setGiftInfo, this keeps selectCategory and flag, so a later send uses the values
        // from the last setGiftInfo call.
        this.giftId = giftId;
        this.giftType = giftType;
        viewModel.giftId.set(giftId);
        viewModel.price.set(cost);
    }

    /** The progress (0 to 100) of the latest send, the one with this handle. */
    public void updateSendProgress(long handle, long progress) {
        // The view model gets the progress against a fixed maximum of 100.
        viewModel.updateProgress(progress, 100);
    }

    public void setNum(int num) {
        // A zero or negative count is ignored, so the view model keeps its previous count.
        if (num > 0) {
            viewModel.setNum(num);
        }
    }

    public void setBalance(long gold, long diamond) {
        if (viewModel != null) {
            viewModel.setBalance(gold, diamond);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diamond_container:
                // The recharge screen is started first and the report follows. The gold case below
                // does the same with its own source and event id.
                RechargeActivity.startRechargeActivity(getContext(), RechargeActivity.SOURCE_GIFT_DIAMOND);
                // 上报
                ReportHelper.create("100010203").setAnchorId(anchorId).setPageType(pageType + "")
                        .setExtras(expand, bannerId + "").report();
                break;

            case R.id.gold_container:
                // 金币充值
                RechargeActivity.startRechargeActivity(getContext(), RechargeActivity.SOURCE_GIFT_GOLD);
                // 上报
                ReportHelper.create("100010204").setAnchorId(anchorId).setPageType(pageType + "")
                        .setExtras(expand, bannerId + "").report();
                break;

            case R.id.btn_open_guard:
                // 开通守护贵族
                ReportHelper.create("100070304").setAnchorId(anchorId).report();
                if (sendListener != null) {
                    sendListener.onOpenGuard();
                }
                break;

            case R.id.send_but:
                // 点击赠送按钮
                if (NetworkUtil.isNetworkAvailable(BaseApplication.getBaseApplication().getApplication())) {
                    // The checks run in order: network, then login, then gift id. A failure at any
                    // step stops the gift from being sent.
                    if (AccountUtil.isLogin()) {
                        if (giftId <= 0) {
                            Logger.e(TAG, "giftId is error");
                        }
                        // The count is read from the view model at click time, and reportInfo is
                        // always passed as an empty string.
                        if (sendListener != null && giftId != 0) {
                            sendListener.onSendGift(giftId, giftType, viewModel.getNum(), selectCategory, "", flag);
                        }
                    } else {
                        // A logged-out user is sent to login and the gift is not sent; after
                        // logging in, the user has to press send again.
                        AccountUtil.loginAction(getContext());
                        // 上报
                        ReportHelper.create("100010401").setAnchorId(anchorId).setPageType(pageType + "")
                                .setExtras(expand, bannerId + "").report();
                    }
                } else {
                    // When there is no network, only a toast is shown; nothing is sent or
                    // reported.
                    ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.network_disconnect, 0).show();
                }
                break;
        }
    }

    /** Told by the full-screen panel's bottom bar to send count times num of a gift. */
    public interface OnSendListener {
        void onSend(int giftId, int giftType, int num, int count);
    }

    /**
     * 礼物发送监听器
     */
    public interface GiftSendListener {

        /**
         * 点击开通守护按钮
         */
        void onOpenGuard();

        /**
         * 礼物赠送的listener
         * @param giftId 礼物id
         * @param giftType 礼物类型
         * @param selectNumber 选择赠送数量
         * @param giftCategory 礼物栏目
         * @param reportInfo 上报
         * @param flag 礼物标志位
         */
        void onSendGift(int giftId, int giftType, int selectNumber, int giftCategory, String reportInfo, int flag);
    }
}
