/*
 * Shows either an unfinished accompany order card or, for the user side, a collapsible list of the
 * anchor's skills, inside a vertical LinearLayout of a chat screen. Server data reaches it through
 * AccomResponseListener: case 6 of onResponse applies an order status through setOrderStatus,
 * which splits into an anchor (master) path and a user (guest) path that update the header and
 * content bindings, start a countdown, or swap to the skill list. Button callbacks from the order
 * card call chatViewModel, and several replies re-query the order status by bill number. Shared
 * state includes orderStatus, orderId, the two loaded flags, canEvaluate and one CountDownTimer.
 * setAccomMessageChatViewModel must be called before any path that uses chatViewModel, and the
 * guest observers and skill click cast the context to MessageChatActivity.
 */
package com.tencent.jaltalor.presentation.widget.accompany;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.core.accompany.request.AccomResponseListener;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard;
import com.tencent.jaltalor.data.model.accompany.AccompanyProfile;
import com.tencent.jaltalor.data.model.accompany.AccomOrderInfo;
import com.tencent.jaltalor.data.model.accompany.AnchorInfo;
import com.tencent.jaltalor.data.model.accompany.GiftInfo;
import com.tencent.jaltalor.data.model.accompany.RoomInfo;
import com.tencent.jaltalor.data.model.accompany.TagInfo;
import com.tencent.jaltalor.data.model.accompany.UserInfo;
import com.tencent.jaltalor.databinding.AccomOrderRecyclerviewBinding;
import com.tencent.jaltalor.databinding.ItemAccomOrderUnfinishedContentBinding;
import com.tencent.jaltalor.databinding.ItemAccomOrderUnfinishedHeaderBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomOrderExtra;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.order.OrderActionListener;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany.AccomOrderAdapter;
import com.tencent.jaltalor.helper.accompany.AccompanyListBuilder;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyAnchorSkillActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyOrderDetailActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyPlaceOrderActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccomMessageChatViewModel;
import com.tencent.jaltalor.helper.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

/**
 * @Desc 陪玩订单折叠布局
 */
public class UnfoldLayout extends LinearLayout implements AccomResponseListener {
    /**
     * Used only as the log tag in onError.
     */
    private static final String TAG = "Accom_" + UnfoldLayout.class.getCanonicalName();
    private static final String DATE_PATTERN = "yyyy-MM-dd hh:mm:ss";
    /**
     * Set through setAccomMessageChatViewModel; nearly every action, query and observer
     * registration dereferences it, so it must be set first.
     */
    private AccomMessageChatViewModel chatViewModel;
    private AccomOrderRecyclerviewBinding recyclerBinding;
    private ItemAccomOrderUnfinishedHeaderBinding headerBinding;
    private ItemAccomOrderUnfinishedContentBinding contentBinding;
    private LayoutInflater layoutInflater;
    private View footView;
    private long parsedTime;
    /**
     * Last status applied to the layout; 0 is written when the layout is cleared, and any value of
     * 0 or below counts as having no valid order when a new status arrives.
     */
    private int orderStatus;
    private String orderId;
    /**
     * At most one timer is kept; it is cancelled and nulled before each status is applied, after
     * evaluation finishes, and on reset.
     */
    private CountDownTimer countDownTimer;
    private boolean isMasterOrder;
    /**
     * Guard flags for setOrderData and bindSkillOrder, so repeated data does not rebuild the
     * views; every path that removes all views clears both flags so the next data can build again.
     */
    private boolean isMasterLoaded = false;
    private boolean isGuestLoaded = false;
    /**
     * True while the order card is shown; guest status updates write into the bindings only when
     * this is set.
     */
    private boolean isDetailShown;
    /**
     * Comes from the order card's evaluate state (0 means evaluation is still possible) and is
     * turned off once the evaluation dialog reports completion.
     */
    private boolean canEvaluate = true;
    /**
     * Selects what the one timer means: when true, ticks show the accept countdown; when false,
     * ticks are ignored and the finish clears the finished order.
     */
    private boolean isCountdownActive = true;
    /**
     * Seconds since the epoch; it is multiplied by 1000 before it is compared with the millisecond
     * clock.
     */
    private long expireTs;
    /**
     * Seconds since the epoch; cancel checks subtract it from the current time in seconds.
     */
    private long serviceStartTs;
    /**
     * Evaluation dialog cached per order; evaluationOrderId records which order it was built for,
     * so a new order gets a new dialog.
     */
    private AccompanyEvaluationDialog evaluationDialog;
    private String evaluationOrderId;
    private AccomOrderAdapter orderAdapter;
    /**
     * Kept as fixed instances, so registering one again with the same owner does not add a second
     * LiveData callback.
     */
    private final Observer<AccomOrderInfo> unfinishedOrderObserver = this::onOrderUpdated;
    private final Observer<AccompanyProfile> skillOrderObserver = this::onSkillOrderUpdated;
    private final Observer<AccompanyProfile> skillListReloadObserver = this::onSkillListReloaded;


    /**
     * Server order status codes; only value is read. 0 is not listed and is used locally for a
     * cleared order.
     */
    enum OrderStatus {
        EM_ORDER_STATUS_REJECT(-2), // 已拒绝
        EM_ORDER_STATUS_CANCELED(-1), // 已取消
        EM_ORDER_STATUS_NEED_CONFIRM(1), // 待确认
        EM_ORDER_STATUS_IN_PROGRESS(2), // 进行中
        EM_ORDER_STATUS_FINISHED(3); // 已完成

        OrderStatus(int s) {
            value = s;
        }

        private int value;
    }

    /**
     * 点击事件回调
     */

    private final OrderActionListener orderActionListener = new OrderActionListener() {

        /**
         *  左侧按钮：拒绝/取消订单，或评价
         */
        @Override
        public void onLeftButtonClick(AccomOrderInfo orderInfo, boolean isOpened) {
            // When isOpened is true the left button rejects an order waiting for confirmation or
            // cancels one in progress; for any other status it does nothing.
            if (isOpened) {
                if (orderStatus == OrderStatus.EM_ORDER_STATUS_NEED_CONFIRM.value) { // 待确认
                    DialogHelper.createDialog(
                            getContext(),
                            "拒绝订单",
                            "确定要拒绝订单吗？",
                            "取消",
                            "确认",
                            (dialog, which) -> rejectOrder(orderInfo, dialog, which),
                            (dialog, which) -> onRejectDialogDismiss(dialog, which)
                    ).show();
                } else if (orderStatus == OrderStatus.EM_ORDER_STATUS_IN_PROGRESS.value) { // 进行中
                    DialogHelper.createDialog(
                            getContext(),
                            "取消订单",
                            "取消订单后，用户支付的企鹅币将全款退还至用户账户",
                            "取消",
                            "确认",
                            (dialog, which) -> onMasterCancelConfirm(orderInfo, dialog, which),
                            (dialog, which) -> onMasterCancelDismiss(dialog, which)
                    ).show();
                }
            } else {
                // When not opened, a finished order opens the evaluation dialog instead of a
                // cancel prompt.
                if (orderStatus == OrderStatus.EM_ORDER_STATUS_FINISHED.value) { // 已完成
                    AccompanyEvaluationDialog.Companion.showDialog(getContext(), orderId, true);
                    return;
                }

                // Example with start_ts 300 and end_ts 1800: 200 s of service gives the
                // full-refund text, 600 s gives "10 minutes, 50%", and 2000 s shows the toast and
                // returns.
                if (orderStatus == OrderStatus.EM_ORDER_STATUS_IN_PROGRESS.value) { // 进行中，按已服务时长决定能否取消
                    long nowTs = System.currentTimeMillis() / 1000;
                    long duration = nowTs - serviceStartTs;
                    if (duration > orderInfo.getCancelRule().end_ts) {
                        ToastUtil.makeText(getContext(), "服务已经进行很长时间了，现在不可取消订单", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String title = "取消订单";
                    String detailHero = "";
                    if (duration <= orderInfo.getCancelRule().start_ts) {
                        detailHero = "取消订单后，支付的企鹅币将退还至你的账户";
                    } else if (duration <= orderInfo.getCancelRule().end_ts) {
                        long during = duration / 60;
                        detailHero = "服务已进行" + during + "分钟，取消订单只返还50%企鹅币，确认取消订单吗？";
                    }
                    DialogHelper.createDialog(
                            getContext(),
                            title,
                            detailHero,
                            "取消",
                            "确认",
                            (dialog, which) -> onServiceCancelConfirm(dialog, which),
                            (dialog, which) -> onServiceCancelDismiss(dialog, which)
                    ).show();
                } else {
                    // Orders that are not in progress get the plain full-refund cancel prompt.
                    DialogHelper.createDialog(
                            getContext(),
                            "取消订单",
                            "取消订单后，支付的企鹅币将退还至你的账户",
                            "取消",
                            "确认",
                            (dialog, which) -> onCancelConfirm(dialog, which),
                            (dialog, which) -> onCancelDismiss(dialog, which)
                    ).show();
                }
            }
        }

        // dialog confirm 拒绝订单
        private void rejectOrder(AccomOrderInfo orderInfo, DialogInterface dialog, int which) {
            // Sends a refusal for the current orderId; the result arrives asynchronously and this
            // method does not update the layout itself.
            chatViewModel.replyOrder(orderId, false, orderInfo.getUserId());
        }

        private void onRejectDialogDismiss(DialogInterface dialog, int which) { // dialog cancel 拒绝订单
        }

        // dialog confirm 主播取消订单
        private void onMasterCancelConfirm(AccomOrderInfo orderInfo, DialogInterface dialog, int which) {
            // Anchor-side cancel; the dialog text says the user's coins are refunded in full.
            chatViewModel.anchorCancelOrder(orderId, orderInfo.getUserId());
        }

        private void onMasterCancelDismiss(DialogInterface dialog, int which) { //  dialog cancel

        }

        // dialog confirm 取消订单
        private void onServiceCancelConfirm(DialogInterface dialog, int which) {
            // The refund share shown in the prompt is computed only for display; the request
            // carries just the order id.
            chatViewModel.cancelOrder(orderId);
        }

        private void onServiceCancelDismiss(DialogInterface dialog, int which) { //  dialog cancel

        }

        // dialog confirm 取消订单
        private void onCancelConfirm(DialogInterface dialog, int which) {
            chatViewModel.cancelOrder(orderId);
        }

        private void onCancelDismiss(DialogInterface dialog, int which) { //  dialog cancel

        }

        /**
         *  右侧按钮：主播接受订单/完成服务
         */
        @Override
        public void onRightButtonClick(AccomOrderInfo orderInfo, boolean isCompleted) {
            // Acts only when isCompleted is true: a waiting order is accepted, an order in
            // progress is marked complete, and other statuses do nothing.
            if (isCompleted) {
                if (orderStatus == OrderStatus.EM_ORDER_STATUS_NEED_CONFIRM.value) {
                    chatViewModel.replyOrder(orderId, true, orderInfo.getUserId());
                } else if (orderStatus == OrderStatus.EM_ORDER_STATUS_IN_PROGRESS.value) {
                    chatViewModel.completeOrder(orderId, orderInfo.getUserId());
                }
            }
        }

        /**
         * 订单详情页 公用
         */
        @Override
        public void onDetailClick(AccomOrderInfo orderInfo) {
            // Passes 1 for the anchor side and 0 for the user side, the same encoding used for
            // status queries.
            AccompanyOrderDetailActivity.Companion.start(getContext(), isMasterOrder ? 1 : 0, orderId);
        }
    };

    /**
     * 技能点击事件
     */
    private final AccomOrderExtra skillItemListener = new AccomOrderExtra() {
        @Override
        public void onItemClick(AccomOrder info, int position) {
            // The cast requires the host context to be MessageChatActivity; request code 1 is
            // returned to that activity's result handling.
            MessageChatActivity activity = (MessageChatActivity) getContext();
            Intent intent = new Intent(activity, AccompanyAnchorSkillActivity.class);
            intent.putExtra("anchor_id", chatViewModel.getAnchorId());
            intent.putExtra("skill_id", info.getSkillId());
            activity.startActivityForResult(intent, 1);
        }

        @Override
        public void onPlaceOrderClick(AccomOrder info) {

            // Blocks ordering one's own skill by comparing the chat's anchor id with the logged-in
            // uid.
            if (chatViewModel.getAnchorId() == AccountUtil.getUid()) {
                ToastUtil.makeText(getContext(), "不能给自己下单噢", Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle params = new Bundle();
            params.putLong("param_anchor_id", chatViewModel.getAnchorId()); // 主播id
            params.putInt("param_skill_id", info.getSkillId());
            // Availability check; onResponse case 38 reads the same param_skill_id key from its
            // params to open the order page.
            chatViewModel.checkAnchorStatus(params);
        }
    };


    /**
     * Only a programmatic constructor is provided; the inflater is kept for inflating the foot
     * view later.
     */
    public UnfoldLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffffffff);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 聊天室viewModel
     *
     * @param viewModel
     */
    public void setAccomMessageChatViewModel(AccomMessageChatViewModel viewModel) {
        chatViewModel = viewModel;
    }

    /**
     * 显示未完成订单
     */
    public void setOrderData(AccomOrderInfo orderInfo) {
        // Once an order card is built, later calls are ignored until a reset path clears
        // isMasterLoaded.
        if (isMasterLoaded) {
            return;
        }
        isMasterLoaded = true;
        isDetailShown = true;
        // isMasterOrder is true when the order's anchor id differs from the chat's anchor id,
        // which picks the anchor path in setOrderStatus.
        isMasterOrder = orderInfo.getAnchorId() != chatViewModel.getAnchorId();
        orderId = orderInfo.getOrderId();
        expireTs = orderInfo.getExpireTs();
        serviceStartTs = orderInfo.getServiceStartTs();// 开始时间
        orderStatus = orderInfo.getStatus();
        // Views are cleared before the card is built, and the status is applied last because
        // setOrderStatus writes into the header and content bindings created here.
        removeAllViews();
        setUnfinishedLayout(orderInfo);
        setOrderStatus(isMasterOrder, orderInfo.getStatus());
    }

    /**
     * 设置 未完成订单
     *
     * @param info
     */
    private void setUnfinishedLayout(AccomOrderInfo info) {
        addHeaderView();
        addContentView(info);
    }

    /**
     * 用户端：主播技能列表
     *
     * @param anchorInfo
     */
    public void bindSkillOrder(AccompanyProfile anchorInfo) {
        // Same guard as setOrderData, for the skill list.
        if (isGuestLoaded) {
            return;
        }
        isGuestLoaded = true;
        isDetailShown = false;
        isMasterOrder = false;
        removeAllViews();
        setupRecycler();
        setSkillListData(new AccompanyListBuilder().build(anchorInfo.getSkillList(), 0));
    }

    /**
     * 添加未完成订单头部
     */
    private void addHeaderView() {
        // Inflated once and cached without attaching to the parent, so the same root can be
        // detached by removeAllViews and added again later.
        if (headerBinding == null) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_accom_order_unfinished_header, this, false);
        }
        addView(headerBinding.getRoot());

    }

    /**
     * 未完成订单主体内容
     */
    private void addContentView(AccomOrderInfo info) {
        if (contentBinding == null) {
            contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_accom_order_unfinished_content, this, false);
        }
        addView(contentBinding.getRoot());
        // The layout binds the order, expands the card for the anchor side only, and routes button
        // clicks to orderActionListener.
        contentBinding.setOrderInfo(info);
        contentBinding.setExpanded(isMasterOrder);
        contentBinding.setActionListener(orderActionListener);
    }

    /**
     * 初始化 主播技能列表
     */
    private void setupRecycler() {
        // The binding is reused, but a new adapter and layout manager are created on every call.
        if (recyclerBinding == null) {
            recyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.accom_order_recyclerview, this, false);
        }
        addView(recyclerBinding.getRoot());

        recyclerBinding.recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        recyclerBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        orderAdapter = new AccomOrderAdapter(skillItemListener);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerBinding.recyclerView.setLayoutManager(layout);
        recyclerBinding.recyclerView.setAdapter(orderAdapter);
    }

    /**
     * 用户端：主播技能
     *
     * @param totalList 多于1条时只显示第1条，添加脚部点击事件展开
     */
    private void setSkillListData(List<AccomOrder> totalList) {
        // With one skill the list shows it with no foot; with three skills it shows the first and
        // adds a foot to expand; an empty list sets no data and adds no foot.
        if (totalList.size() == 1) {
            orderAdapter.setData(totalList); // 设置数据
        } else if (totalList.size() > 1) {
            // subList is a view over totalList covering only its first item.
            List<AccomOrder> subList = totalList.subList(0, 1);
            orderAdapter.setData(subList); // 设置数据

            addFootView((rotation) -> updateSkillList(totalList, subList, rotation));
        }
    }

    /**
     * 展开与关闭能力列表
     *
     * @param totalList
     * @param subList
     * @param rotation
     */
    private void updateSkillList(List<AccomOrder> totalList, List<AccomOrder> subList, float rotation) {
        // A rotation of 180 (arrow flipped) shows the full list; 0 shows only the first item.
        if (rotation > 0) {
            orderAdapter.setData(totalList);
        } else {
            orderAdapter.setData(subList);
        }
    }


    /**
     * 添加带箭头的脚部视图
     */
    private void addFootView(OnFootClickListener footClickListener) {
        // Inflated with no parent, so the XML root's layout params are not applied; each call adds
        // a new foot view and footView keeps only the latest.
        footView = layoutInflater.inflate(R.layout.item_accom_order_foot, null);
        addView(footView);
        ImageView footImg = footView.findViewById(R.id.accom_unfold_foot);
        footView.setOnClickListener((view) -> toggleFoot(footImg, footClickListener, view));
    }

    /**
     * 动态切换箭头方向
     *
     * @param foot
     * @param listener
     * @param view
     */
    private static void toggleFoot(ImageView foot, OnFootClickListener listener, View view) {
        // Toggles between 0 and 180 and then reports the new angle; starting from 0, the first
        // click yields 180, which expands the list.
        foot.setRotation(foot.getRotation() > 0 ? 0 : 180);
        if (listener != null) {
            listener.onFootClick(foot.getRotation());
        }
    }

    /**
     * 设置订单状态
     *
     * @param isMaster
     * @param status
     */
    public void setOrderStatus(boolean isMaster, int status) {
        // The timer is dropped first because startCountdown builds a new timer only when the field
        // is null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (isMaster) {
            setMasterOrderStatus(status);
        } else {
            setGuestOrderStatus(status);
        }
    }

    /**
     * 主播端订单状态
     *
     * @param status
     */
    private void setMasterOrderStatus(int status) {
        // A repeated finished status after evaluation clears the anchor card and sets orderStatus
        // to 0, so the next positive status counts as a new order.
        if (orderStatus == status && status == 3 && !canEvaluate) {
            removeAllViews();
            isGuestLoaded = false;
            isMasterLoaded = false;
            orderStatus = 0;
            return;
        }
        // This runs when moving from rejected, cancelled or cleared back to a valid status. The cached
        // header and content roots are reattached, so both bindings must already be inflated.
        if (orderStatus <= 0 && status > 0) {
            removeAllViews();
            isMasterLoaded = false;
            isGuestLoaded = false;
            addView(headerBinding.getRoot());
            addView(contentBinding.getRoot());
        }
        // Stored before the branches, so the cleared case below leaves orderStatus at or below 0
        // for the next transition check.
        orderStatus = status;
        headerBinding.setState(status); // 未完成订单头部
        contentBinding.setCount(status);
        if (status == OrderStatus.EM_ORDER_STATUS_NEED_CONFIRM.value) { // 待确认
            contentBinding.titleView.setVisibility(View.VISIBLE);
            contentBinding.setTitleText("拒绝");
            contentBinding.setSubtitleText("接受");
            isCountdownActive = true;
            // Example: expireTs 1,700,000,600 s with a clock of 1,700,000,000,000 ms gives 600,000
            // ms, and the subtitle counts down from 10:00.
            long refreshTs = expireTs * 1000 - System.currentTimeMillis();
            startCountdown(refreshTs);
        } else if (status == OrderStatus.EM_ORDER_STATUS_IN_PROGRESS.value) { // 进行中
            contentBinding.setTitleText("取消");
            contentBinding.setSubtitleText("完成服务");
        } else if (status == OrderStatus.EM_ORDER_STATUS_FINISHED.value) { // 已完成
            isCountdownActive = false;
            // Two-minute window after completion; with the countdown flag off, ticks leave the
            // subtitle alone and the finish clears the card.
            startCountdown(2 * 60 * 1000);
            contentBinding.setSubtitleText("已完成");
            contentBinding.actionView.setClickable(false);
            contentBinding.actionView.setBackground(getResources().getDrawable(R.drawable.shape_accom_gray_gray));
            contentBinding.titleView.setVisibility(View.GONE);
        } else if (status <= 0) {
            removeAllViews();
            isGuestLoaded = false;
            isMasterLoaded = false;
        }
    }

    /**
     * 用户端订单状态
     *
     * @param status
     */
    private void setGuestOrderStatus(int status) {
        // Switching from no order to a valid one registers the unfinished-order observer and
        // queries; the reply goes to onOrderUpdated, which can build again because isMasterLoaded
        // was cleared.
        if (orderStatus <= 0 && status > 0) { // 出现有效订单，查询未完成订单
            orderStatus = status;
            isMasterLoaded = false;
            chatViewModel.getUnfinishedOrder().observe((MessageChatActivity) getContext(), unfinishedOrderObserver);
            chatViewModel.queryUnfinishedOrder(AccountUtil.getUid(), chatViewModel.getAnchorId(), null);
        } else if (orderStatus >= 0 && status <= 0) { // 订单失效，改为显示主播技能
            orderStatus = status;
            isGuestLoaded = false;
            chatViewModel.getAnchorProfile().observe((MessageChatActivity) getContext(), skillOrderObserver);
            chatViewModel.queryAnchorProfile(chatViewModel.getAnchorId());
        } else if (orderStatus == status && status == 3 && !canEvaluate) {
            isGuestLoaded = false;
            chatViewModel.getAnchorProfile().observe((MessageChatActivity) getContext(), skillListReloadObserver);
            chatViewModel.queryAnchorProfile(chatViewModel.getAnchorId());
        } else {
            orderStatus = status;
            // Skipped after evaluation, since onEvaluationFinished turns isDetailShown off.
            if (isDetailShown) {
                headerBinding.setState(status);
                contentBinding.setCount(status);
                if (status == OrderStatus.EM_ORDER_STATUS_IN_PROGRESS.value) { // 进行中
                    // Passing this routes the reply to onResponse case 33, which refreshes
                    // serviceStartTs for the cancel-rule check.
                    chatViewModel.queryUnfinishedOrder(AccountUtil.getUid(), chatViewModel.getAnchorId(), this);
                }
                if (status == OrderStatus.EM_ORDER_STATUS_FINISHED.value) { // 已完成
                    isCountdownActive = false;
                    startCountdown(2 * 60 * 1000);
                    contentBinding.setTitleText("评价");
                    if (canEvaluate) {
                        // The dialog is reused for the same order and rebuilt when orderId has
                        // changed; onEvaluationFinished runs when the dialog reports completion.
                        if (evaluationDialog == null || !Objects.equals(evaluationOrderId, orderId)) { // 初始化评价弹窗
                            evaluationDialog = new AccompanyEvaluationDialog(getContext(), 0, 0, orderId, true, null, this::onEvaluationFinished);
                            evaluationOrderId = orderId;
                        }
                        evaluationDialog.show();
                    }
                } else { // 取消
                    contentBinding.setTitleText("取消");
                }
            }
        }
    }

    // 未完成订单更新
    private void onOrderUpdated(AccomOrderInfo info) {
        // An empty order id means there is no unfinished order, so the current layout is left
        // unchanged.
        if (!info.getOrderId().isEmpty()) { // 未完成订单
            setOrderData(info);
        }
    }

    // 用户端 主播技能
    private void onSkillOrderUpdated(AccompanyProfile anchorSkill) {
        bindSkillOrder(anchorSkill);
    }


    // 用户端 评价后重新显示主播技能
    private void onSkillListReloaded(AccompanyProfile anchorSkill) {
        // Same handling as onSkillOrderUpdated; it is a separate observer instance used by the
        // post-evaluation reload.
        bindSkillOrder(anchorSkill);
    }

    // 用户端 评价完成回调
    private void onEvaluationFinished() {
        // Turning canEvaluate off makes the next repeated finished status take the reload or clear
        // branch; the timer is cancelled so the two-minute finish does not clear the layout.
        canEvaluate = false;
        isDetailShown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 设置订单倒计时/评价按钮
     */
    private void startCountdown(long duration) {
        // If a timer already exists it is restarted with its old duration and the new argument is
        // ignored, which is why callers null the field first.
        if (countDownTimer == null) {
            // The extra 500 ms keeps whole seconds under integer division: 600,500 ms at the first
            // tick becomes 600 s and shows 10:00.
            countDownTimer = new CountDownTimer(duration + 500, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isCountdownActive) {
                        contentBinding.setSubtitleText("接受" + formatCountdown(millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    // The accept countdown ends with no action here; the finished-order window
                    // applies status 0, so the anchor path removes the card and the user path
                    // loads the skill list.
                    if (!isCountdownActive) {
                        orderStatus = 0;
                        setOrderStatus(isMasterOrder, 0);
                        if (evaluationDialog != null && evaluationDialog.isShowing()) {
                            evaluationDialog.dismiss();
                        }
                    }
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * 格式化分:秒
     *
     * @param second
     * @return 00:00
     */
    private String formatCountdown(long second) {
        // Example: 125 s gives "02:05"; 6000 s gives "100:00", because minutes are not capped at
        // two digits.
        StringBuilder sb = new StringBuilder();
        int minute = (int) (second / 60);
        int remainSec = (int) (second % 60);
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minute).append(":");
        if (remainSec < 10) {
            sb.append("0");
        }
        sb.append(remainSec);
        return sb.toString();
    }

    /**
     * 按格式解析时间字符串
     *
     * @param tStart
     * @param time_pattern
     * @return 秒，解析失败返回0
     */
    public static long parseTime(String tStart, String time_pattern) {
        // Parses with the default locale and time zone and returns whole seconds; any exception,
        // such as a malformed string, is printed and 0 is returned.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time_pattern);
            return Long.valueOf(simpleDateFormat.parse(tStart).getTime() / 1000);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0;
    }

    /**
     * Receives the foot arrow's rotation after each toggle.
     */
    private interface OnFootClickListener {
        void onFootClick(float direction);
    }

    /**
     * 查询订单状态
     *
     * @param isMaster
     * @param billNo
     */
    public void sendOrderStatus(boolean isMaster, String billNo) {
        // Encodes the side as 1 for the anchor and 0 for the user.
        chatViewModel.queryOrderStatus(isMaster ? 1 : 0, billNo);
    }

    /**
     * 重新查询订单状态
     */
    public void refreshOrder() {
        // Repeats the status query for the order currently shown.
        chatViewModel.queryOrderStatus(isMasterOrder ? 1 : 0, orderId);
    }

    // 请求成功回调
    @Override
    public void onResponse(int requestType, Bundle params, Object response) {
        // Dispatches on numeric request types; 34, 35 and 37 only re-query the status for the bill
        // number in params, or an empty one if it is missing.
        switch (requestType) {
            case 33:
                AccomOrderInfo info = (AccomOrderInfo) response;
                // Refreshes the service start time used by the user-side cancel rule; nothing else
                // changes.
                serviceStartTs = info.getServiceStartTs();
                break;
            case 34: {
                TagInfo tagInfo = (TagInfo) response;
                String billNo = params.getString("param_tag_bill_no", "");
                sendOrderStatus(isMasterOrder, billNo);
            }
            break;
            case 35: {
                AnchorInfo cancelInfo = (AnchorInfo) response;
                String billNo = params.getString("param_tag_bill_no", "");
                sendOrderStatus(isMasterOrder, billNo);
            }
            break;
            case 36: {
                UserInfo completeInfo = (UserInfo) response;
                // An unchanged status means completion was not applied; the remaining minutes are
                // rounded up (61 s gives 2, 60 s gives 1) and no re-query is made.
                if (orderStatus == completeInfo.getOrderStatus()) {
                    DialogHelper.createConfirmDialog(
                            getContext(),
                            "完成订单",
                            String.format(BaseApplication.getString(R.string.accom_center_order_complete_error), (completeInfo.getRemainSeconds() + 59L) / 60L),
                            "确认",
                            (dialog, which) -> dismissCompleteDialog(dialog, which)
                    ).show();
                    return;
                }
                String billNo = params.getString("param_tag_bill_no", "");
                sendOrderStatus(isMasterOrder, billNo);
            }
            break;
            case 37: {
                GiftInfo addInfo = (GiftInfo) response;
                String billNo = params.getString("param_tag_bill_no", "");
                sendOrderStatus(isMasterOrder, billNo);
            }
            break;
            case 38: { // 检查主播状态 可以下单/忙碌
                RoomInfo roomInfo = (RoomInfo) response;
                int roomStatus = roomInfo.getRoomStatus();
                // A room status of 1 opens the order page and clears the layout and both flags, so
                // the next data rebuilds the layout.
                if (roomStatus == 1) {
                    int skillId = params.getInt("param_skill_id");
                    AccompanyPlaceOrderActivity.Companion.start(getContext(), chatViewModel.getAnchorId(), skillId);
                    removeAllViews();
                    isMasterLoaded = false;
                    isGuestLoaded = false;
                } else {
                    ToastUtil.makeText(getContext(), "陪玩师正忙，快私信预约吧", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 6: { // 设置主播/用户订单状态
                AccompanyAnchorCard orderInfo = (AccompanyAnchorCard) response;
                int type = params.getInt("param_is_anchor");
                parsedTime = parseTime(orderInfo.getTimeText(), DATE_PATTERN);
                // canEvaluate is set before the status is applied, because the finished-status
                // branches read it.
                canEvaluate = orderInfo.getEvaluateState() == 0;
                // A param_is_anchor value of 1 selects the anchor path.
                setOrderStatus(type == 1, orderInfo.getOrderStatus());
            }
            break;
            default:
                break;
        }
    }

    private static void dismissCompleteDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // 请求失败回调
    @Override
    public void onError(int requestType, Bundle params, Throwable throwable) {
        // Every failure is logged with its request type first.
        Logger.e(TAG, "requestType = " + requestType + " throwable = " + throwable.toString());
        // Only WnsException on request type 34 is shown to the user. Every other error is
        // only logged.
        if (throwable instanceof WnsException) {
            WnsException wnsError = (WnsException) throwable;
            switch (requestType) {
                case 34: {
                    DialogHelper.createConfirmDialog(
                            getContext(),
                            "提示",
                            wnsError.getErrorMsg(),
                            "确认",
                            (dialog, which) -> dismissErrorDialog(dialog, which)
                    ).show();
                }
                break;
                default:
                    break;
            }
        }
    }

    private static void dismissErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 重置界面内容
     */
    public void reset() {
        // isCountdownActive is restored only when a timer existed; the dialog is dismissed and
        // dropped so the next finished order builds a new one.
        if (countDownTimer != null) {
            isCountdownActive = true;
            countDownTimer.cancel();
            countDownTimer = null;
        }
        removeAllViews();
        isMasterLoaded = false;
        isGuestLoaded = false;
        if (evaluationDialog != null) {
            evaluationDialog.dismiss();
            evaluationDialog = null;
        }
    }
}
