/*
 * Builds and drives a user-card popup: a data-bound view model whose public observable fields feed
 * the inflated user_card_dialog layout, plus code that sizes the dialog, picks a level border and
 * builds rows of medal, achievement, gang and Zuoqi items. The constructor creates the fields with
 * defaults and calls init, which inflates the binding, wires one click listener for every button
 * and sizes the card for the current orientation. setPresenter must follow before any click,
 * because the handlers call the presenter. showCard fills the fields, sets the border, builds the
 * item rows and grows the card's height to fit them, and onScreenRotate resizes and rebuilds them.
 * A remote noble border loads through the Fresco callback, becomes a nine-patch using the stretch
 * data of a bundled border, and is applied on the UI thread through run(); a failure falls back to
 * a bundled drawable.
 */
package com.tencent.jaltalor.mvp.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.business.entity.GangFlagEntity;
import com.tencent.jaltalor.component.danmaku.business.interactor.GetGangFlagInfo;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.achievement.AchievementItem;
import com.tencent.jaltalor.data.model.horse.ZuoqiInfoItem;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.databinding.UserCardDialogBinding;
import com.tencent.jaltalor.databinding.UserCardItemLayoutBinding;
import com.tencent.jaltalor.domain.interactor.video.UserManagerUtils;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.mvp.contract.UserCardContract;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams;
import com.tencent.jaltalor.presentation.widget.WeexDialog;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalDialog;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays three roles at once: the contract view that the presenter drives, the Fresco callback for
 * the remote border image, and the Runnable posted to the UI handler to apply that border once it
 * is built.
 */
public class UserCardView implements FrescoImageUtil.FrescoImageCallback, UserCardContract.View, Runnable {
    private static final String TAG = "UserCardView";

    /**
     * Card width in dp for landscape; updateBinding converts it to px, so at density 3 it becomes
     * 960 px.
     */
    private static final int MAX_WIDTH = 320;
    private float mScale = 1.0f;
    /**
     * Screen width in px at construction, overwritten by updateBinding for each orientation. The
     * three item-width fields further down read it during field initialization, so this
     * declaration has to stay above them.
     */
    private int dialogWidth = (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());

    /**
     * Set by setPresenter. Most click handlers dereference it without a null check, so it must be
     * set before the card can be tapped.
     */
    private UserCardContract.Presenter mPresenter;

    private Context mContext;
    private UserCardDialogBinding mBinding;
    /**
     * Host callback for closing. While it is unset, close() does nothing at all, not even clearing
     * subscriptions.
     */
    private IUserCardViewEvent mEvent;
    //当前正在显示的用户信息
    private UserCardData mCurData;

    /**
     * Public so the layout can read them after setCardViewModel(this); setting any of them updates
     * the bound views. They start non-null so the unboxing reads in this class (isLive,
     * isFollowed, canManage, isFollowBlack) cannot fail before showCard runs.
     */
    public ObservableField<String> userFaceUrl;
    public ObservableField<String> userFacePendantUrl;
    public ObservableField<String> userName;
    public ObservableField<String> userFollow;
    public ObservableField<String> userFans;
    public ObservableField<String> userUnion;
    public ObservableField<Boolean> isFollowed;
    public ObservableField<Boolean> isLive;
    public ObservableField<Boolean> canManage;
    public ObservableField<Boolean> showReportOrManage;
    public ObservableField<Integer> nobelLevel;
    public ObservableField<Integer> bigLevel;
    public ObservableField<String> levelName;
    /**
     * One shared listener for every clickable view in the layout, dispatched by view id in init.
     */
    public ObservableField<View.OnClickListener> onClickListener;
    public ObservableField<Boolean> isFollowBlack;
    /**
     * Derived from isFollowed and isFollowBlack by changeFollowStatus rather than set on its own.
     */
    public ObservableField<Integer> followColor;

    /**
     * Every field must exist before init runs, because init sets onClickListener and the binding
     * reads all fields as soon as setCardViewModel is called.
     */
    public UserCardView(Context context) {
        userFaceUrl = new ObservableField<>("");
        userFacePendantUrl = new ObservableField<>("");
        userName = new ObservableField<>("");
        userFollow = new ObservableField<>("");
        userFans = new ObservableField<>("");
        userUnion = new ObservableField<>("");
        isFollowed = new ObservableField<>(false);
        isLive = new ObservableField<>(false);
        canManage = new ObservableField<>(false);
        showReportOrManage = new ObservableField<>(false);
        nobelLevel = new ObservableField<>(0);
        bigLevel = new ObservableField<>(0);
        levelName = new ObservableField<>("");
        onClickListener = new ObservableField<>();
        isFollowBlack = new ObservableField<>(false);
        followColor = new ObservableField<>(Color.BLACK);
        init(context);
    }

    @Override
    public void init(@NonNull Context context) {
        mContext = context;
        onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A module id of 0 is reported with an empty position string instead of "0".
                long roomId = mPresenter.getModuleId();
                String roomIdStr = "";
                if (roomId != 0) {
                    roomIdStr = String.valueOf(roomId);
                }
                switch (v.getId()) {
                    case R.id.user_face:
                        // The avatar only jumps to the room while the user is live; otherwise the
                        // tap is ignored.
                        if (isLive.get()) {
                            mPresenter.jumpVideoRoom();
                            ReportConfig.newBuilder("90120106").setPosition(roomIdStr).report();
                        }
                        break;
                    case R.id.background:
                        mPresenter.enterNoble();
                        break;
                    case R.id.close_btn:
                    case R.id.root_layout:
                        close();
                        break;
                    case R.id.follow_layout:
                        // The report is chosen from isFollow() as read after follow() returns, not
                        // before the call.
                        mPresenter.follow();
                        if (mPresenter.isFollow()) {
                            ReportConfig.newBuilder("90120104").setPosition(roomIdStr).report();
                        } else {
                            ReportConfig.newBuilder("90120103").setPosition(roomIdStr).report();
                            if (roomId == 400502L) {
                                //直播间点击了关注
                                ReportConfig.newBuilder("160006023060").setPosition(roomIdStr).report();
                            }
                        }
                        break;
                    case R.id.private_message:
                        // In this one module the message button only closes the card instead of
                        // opening private messages.
                        if (roomId == 100090106L) {
                            close();
                        } else {
                            mPresenter.enterPrivateMessage();
                            if (roomId == 400502L) {
                                //直播间点击了私信
                                ReportConfig.newBuilder("160006023050").setPosition(roomIdStr).report();
                            }
                        }
                        break;
                    case R.id.enter_user_card:
                        mPresenter.enterUserPage();
                        if (roomId == 400502L) {
                            //直播间点击了名片
                            ReportConfig.newBuilder("160006023040").setPosition(roomIdStr).report();
                        } else {
                            ReportConfig.newBuilder("90120105").setPosition(roomIdStr).report();
                        }
                        break;
                    case R.id.report_or_manager:
                        // canManage decides whether the presenter treats the tap as a manage
                        // action or as a report.
                        if (mPresenter != null) {
                            boolean managerRole = canManage.get();
                            mPresenter.reportOrManager(managerRole);
                        }
                        break;
                    case R.id.fans_brand:
                        mPresenter.openFansBrandPage();
                        break;
                }
            }
        });
        // Inflated without a parent; getRoot() hands the view to the host to attach. The path
        // animation started here keeps running until showCard hides and resets it, whether or not
        // data arrived.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.user_card_dialog, null, false);
        mBinding.setCardViewModel(this);
        mBinding.animatedPathView.animatePath();
        // Sizing reads views from the binding, so it has to run after inflation.
        updateBinding();
    }

    /**
     * Landscape gets a fixed 320dp card centered with a close button; portrait gets a full-width
     * card at the bottom without one. dialogWidth is set before updateSize because the item widths
     * are derived from it.
     */
    private void updateBinding() {
        if (DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_LANDSCAPE) {
            this.dialogWidth = DensityUtil.dp2pxInt(mContext, MAX_WIDTH);
            updateSize();
            updateDialogPosition(true);
            updateBackground(true);
            updateHeader(true);
        } else {
            this.dialogWidth = (int) DeviceInfoUtil.getWidth(mContext);
            updateSize();
            updateDialogPosition(false);
            updateBackground(false);
            updateHeader(false);
        }
    }

    /**
     * isMatchout is true in landscape. The negative top margin pulls the border image above the
     * white background's top edge, and it is applied only when the params support margins.
     */
    private void updateBackground(boolean isMatchout) {
        if (isMatchout) {
            mBinding.whiteBg.setBackgroundResource(R.drawable.user_card_dialog_bg_lanscape);
            mBinding.background.getLayoutParams().height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 120);
            if (mBinding.background.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) mBinding.background.getLayoutParams()).topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),
                        -18.5f);
            }
        } else {
            mBinding.whiteBg.setBackgroundResource(R.drawable.user_card_dialog_bg);
            mBinding.background.getLayoutParams().height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 140);
            if (mBinding.background.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) mBinding.background.getLayoutParams()).topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),
                        -27.7f);
            }
        }
    }

    /**
     * Gap between the two items of a paired row, matching the 5dp right margin that the first item
     * of each pair gets.
     */
    private int itemLayoutDivider =DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5);
    /**
     * Width of a full item row: the card width minus 30dp. These initializers run before the
     * constructor body with the initial dialogWidth, and updateSize recomputes them.
     */
    private int maxTotalItemLayoutWidth = dialogWidth - DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30);
    /**
     * Width of one item in a paired row: half of what remains after the divider, truncated to an
     * int.
     */
    private int maxItemLayoutWidth = (int) ((maxTotalItemLayoutWidth - itemLayoutDivider) / 2d);

    /**
     * Recomputes the item widths from dialogWidth. Example at density 3 in portrait on a 1080 px
     * screen: total = 1080 - 90 = 990, divider = 15, half width = (990 - 15) / 2 = 487. In
     * landscape: 960 - 90 = 870 and (870 - 15) / 2 = 427.
     */
    private void updateSize() {
        itemLayoutDivider =DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5);
        maxTotalItemLayoutWidth = dialogWidth - DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30);
        maxItemLayoutWidth = (int) ((maxTotalItemLayoutWidth - itemLayoutDivider) / 2d);
    }

    /**
     * Only FrameLayout params carry gravity, so for any other parent type the width changes but
     * the gravity step is skipped.
     */
    private void updateDialogPosition(boolean isMatchout) {
        if (isMatchout) {
            mBinding.borderLayout.getLayoutParams().width = dialogWidth;
            if (mBinding.borderLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) mBinding.borderLayout.getLayoutParams()).gravity = Gravity.CENTER;
            }
        } else {
            mBinding.borderLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            if (mBinding.borderLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) mBinding.borderLayout.getLayoutParams()).gravity = Gravity.BOTTOM;
            }
        }
    }

    /**
     * Landscape shrinks the avatar from 60dp to 53dp and the pendant from 84dp to 74dp, keeping
     * the pendant square. The avatar params are cast to MarginLayoutParams without a check, so the
     * avatar's parent must use margin-capable params.
     */
    private void updateHeader(boolean isMatchout) {
        int userFacelength;
        int userFaceTopMargin;
        int pendantFacelength;
        int headContentTopMargin;
        if (isMatchout) {
            userFacelength = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 53);
            userFaceTopMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.5f);
            pendantFacelength = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 74);
            headContentTopMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 17);
            mBinding.closeBtn.setVisibility(View.VISIBLE);
        } else {
            userFacelength = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60);
            userFaceTopMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 12);
            pendantFacelength = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 84);
            headContentTopMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 18);
            mBinding.closeBtn.setVisibility(View.GONE);
        }
        // The same value is used for the avatar's top and bottom margins.
        ViewGroup.MarginLayoutParams userfaceParams = (ViewGroup.MarginLayoutParams) mBinding.userFace.getLayoutParams();
        userfaceParams.width = userFacelength;
        userfaceParams.height = userFacelength;
        userfaceParams.topMargin = userFaceTopMargin;
        userfaceParams.bottomMargin = userFaceTopMargin;
        mBinding.userFace.setLayoutParams(userfaceParams);
        mBinding.userFacePendant.getLayoutParams().width = pendantFacelength;
        mBinding.userFacePendant.getLayoutParams().height = pendantFacelength;
        ((ViewGroup.MarginLayoutParams) mBinding.headerContent.getLayoutParams()).topMargin = headContentTopMargin;
    }

    /**
     * 获取头像信息后需要再次更新界面高度
     */
    private void updateContentHeight() {
        // Sets base heights only; setMedalAndZuoqiAndGuizuEntty then adds the item-row height with
        // +=, so this must run before it, as onScreenRotate does, or the extra height would stack
        // on each rotation. The border layout is 20dp taller than the white background in both
        // orientations.
        if (DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.borderLayout.getLayoutParams().height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 210.0f);
            mBinding.whiteBg.getLayoutParams().height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 190.0f);
            mBinding.contentRootLayout.getLayoutParams().height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 190.0f);
        } else {
            mBinding.borderLayout.getLayoutParams().height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 220.0f);
            mBinding.whiteBg.getLayoutParams().height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 200.0f);
            mBinding.contentRootLayout.getLayoutParams().height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 200.0f);
        }
    }


    @Override
    public View getRoot() {
        // The host attaches this view; it has no parent until then.
        return mBinding.getRoot();
    }

    @Override
    public void setPresenter(@NonNull UserCardContract.Presenter presenter) {
        // Order matters: showManage decides whether the report/manage button exists,
        // checkCanForbidden can then set canManage, and only after that is the exposure report
        // chosen from canManage.
        mPresenter = presenter;
        showReportOrManage.set(mPresenter.showManage());
        //需要再判断一下当前用户的权限
        if (showReportOrManage.get()) {
            checkCanForbidden();
        }
        // Read again rather than reusing the first check, though checkCanForbidden leaves
        // showReportOrManage unchanged.
        if (showReportOrManage.get()) {
            String reportId;
            if (canManage.get()) {
                //申请禁言的曝光
                reportId = "100090209";
            } else {
                //举报
                reportId = "100090211";
            }
            // The exposure is reported only when the presenter has a room view model with a
            // context; otherwise nothing is sent.
            VideoRoomViewModel viewModel = mPresenter.getVideoRoomViewModel();
            if (viewModel != null) {
                VideoRoomContext context = viewModel.getVideoRoomContext();
                if (context != null) {
                    ReportConfig.newBuilder(reportId).setGameId(context.getGameId()).setAnchorId(context.anchorId).report();
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void showCard(UserCardData data) {
        // A null result shows the blank view instead of the user info. In both cases the path
        // animation started in init is hidden and reset at the end.
        if (data != null) {
            // Kept so onScreenRotate can rebuild the item rows for the same user.
            mCurData = data;
            //上报
            if (data.userPrivilege != null && data.userPrivilege.nobleBadgeDetail != null
                    && data.userPrivilege.privilegeDetail != null) {
                ReportConfig.newBuilder("100090214").setPosition(data.userPrivilege.nobleBadgeDetail.level + "")
                        .setContent(data.userPrivilege.privilegeDetail.userLevel + "").report();
            }

            userFaceUrl.set(data.faceUrl);
            // The face overlay is cleared only when a pendant URL arrives; with no pendant, both
            // the overlay and the previous pendant URL stay as they were.
            if (!TextUtils.isEmpty(data.facePendantUrl)) {
                mBinding.userFace.getHierarchy().setOverlayImage(null);
                userFacePendantUrl.set(data.facePendantUrl);
            }
            userName.set(data.nick);
            userFollow.set(BaseApplication.getApplicationContext().getResources().getString(R.string.user_follow, StringFormatUtil.formatQuantity(data.followCount)));
            userFans.set(BaseApplication.getApplicationContext().getResources().getString(R.string.user_fans, StringFormatUtil.formatQuantity(data.fansCount)));
            // The union line is made visible only for non-empty text and is never hidden again
            // here.
            if (!TextUtils.isEmpty(data.unionInfo)) {
                mBinding.userUnion.setVisibility(View.VISIBLE);
                userUnion.set(BaseApplication.getApplicationContext().getResources()
                        .getString(R.string.text_anchor_info_dialog_anchor_union, data.unionInfo));
            }

            isLive.set(data.isLive);
            isFollowed.set(data.isFollow);
            // Runs after isFollowed is set because the color is derived from it.
            changeFollowStatus();
            // bigLevel and nobelLevel are set before setBackground below, which reads them from
            // these fields rather than from data.
            if (data.userPrivilege != null && data.userPrivilege.privilegeDetail != null) {
                bigLevel.set(data.userPrivilege.privilegeDetail.userBigLevel);
                levelName.set(data.userPrivilege.privilegeDetail.levelName);
            }
            nobelLevel.set(data.nobleLevel);
            // The live icon is shown and animated only for a live user; nothing here hides it for
            // a user who is not live.
            if (data.isLive) {
                mBinding.liveIcon.setVisibility(View.VISIBLE);
                mBinding.liveIcon.playGif(R.drawable.icon_live_user_card);
            }
            setBackground();
            // Passing true lets this first build send the noble exposure report; rotation passes
            // false.
            setMedalAndZuoqiAndGuizuEntty(data, true);
            mBinding.userBadges.setUserPrivilege(data.userPrivilege);
            mBinding.userBadges.setOnClickListener(v -> {
                mPresenter.jumpUserLevelPage();
            });
            mBinding.userInfoLayout.setVisibility(View.VISIBLE);
            mBinding.blankView.setVisibility(View.GONE);

            // Both layers get the same 200 ms scale-and-fade so they appear together.
            showEnterAnim(mBinding.contentRootLayout);
            showEnterAnim(mBinding.borderLayout);
        } else {
            mBinding.userInfoLayout.setVisibility(View.GONE);
            mBinding.blankView.setVisibility(View.VISIBLE);
        }
        mBinding.animatedPathView.setVisibility(View.GONE);
        mBinding.animatedPathView.resetPath();
    }

    /**
     * 未关注时关注按钮使用黑色
     */
    public void setFollowBlack() {
        isFollowBlack.set(true);
        changeFollowStatus();
    }

    /**
     * Not followed: black once setFollowBlack was called, otherwise the highlight color. Followed:
     * the second-level text color, regardless of the black flag.
     */
    private void changeFollowStatus() {
        if (!isFollowed.get()) {
            if (isFollowBlack.get()) {
                followColor.set(Color.BLACK);
            } else {
                followColor.set(mContext.getResources().getColor(R.color.highlight_txt_color));
            }
        } else {
            followColor.set(mContext.getResources().getColor(R.color.second_level_text_color));
        }
    }

    /**
     * Each call appends another 1px divider and another equally weighted button to btnLayout, so
     * calling it twice adds two gift buttons.
     */
    public void addSendGiftBtn() {
        View vLine = new View(mContext);
        vLine.setBackgroundColor(mContext.getResources().getColor(R.color.common_divider_color));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                1, DensityUtil.dp2pxInt(mContext, 24));
        lineParams.gravity = Gravity.CENTER_VERTICAL;
        mBinding.btnLayout.addView(vLine, lineParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDimensionPixelSize(R.dimen.dialogBase_btnHeight));
        // MATCH_PARENT width with weight 1 lets the button share btnLayout's width with any
        // siblings that also carry weight.
        params.weight = 1;

        LinearLayout container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);

        ImageView ivSend = new ImageView(mContext);
        ivSend.setImageResource(R.drawable.voice_gift_send_icon);
        container.addView(ivSend, DensityUtil.dp2pxInt(mContext, 15), DensityUtil.dp2pxInt(mContext, 15));

        BaseTextView tvSend = new BaseTextView(mContext);
        tvSend.setText(R.string.tab_gift);
        tvSend.setTextSize(16);
        tvSend.setTextColor(mContext.getResources().getColor(R.color.highlight_txt_color));
        container.addView(tvSend, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The report is sent even when no presenter is set, in which case no gift is sent.
        container.setOnClickListener((v) -> {
            if (mPresenter != null) {
                mPresenter.sendGift(v);
            }
            ReportConfig.newBuilder("231021020141").report();
        });
        mBinding.btnLayout.addView(container, params);
    }

    /**
     * 设置贵族边框背景
     */
    private void setBackground() {
        // A noble level above 0 takes priority over the big level. For nobles, a remote border URL
        // from the cached name-card info wins; its download is asynchronous and answers through
        // onFinish or onError, so this returns without touching the view. Without a URL, levels 1
        // to 7 map to bundled borders, and any other value leaves resId 0, which hides the border.
        int resId = 0;
        if (nobelLevel.get() != null && nobelLevel.get() > 0) {
            if(NobleEffectReposityImpl.INSTANCE.getCacheNobleNameCardInfo().containsKey(nobelLevel.get())){
                String bgUrl = NobleEffectReposityImpl.INSTANCE.getCacheNobleNameCardInfo().get(nobelLevel.get()).getBgNoble();
                if(!Checker.isEmpty(bgUrl)){
                    // Cleared so run() cannot apply the previous card's border while the new one
                    // is still loading.
                    bgDrawable = null;
                    FrescoImageUtil.getImage(bgUrl,this);
                    return;
                }
            }
            switch (nobelLevel.get()) {
                case 1:
                    resId = R.drawable.user_card_level_border_qi;
                    break;
                case 2:
                    resId = R.drawable.user_card_level_border_zi;
                    break;
                case 3:
                    resId = R.drawable.user_card_level_border_bo;
                    break;
                case 4:
                    resId = R.drawable.user_card_level_border_gong;
                    break;
                case 5:
                    resId = R.drawable.user_card_level_border_wang;
                    break;
                case 6:
                    resId = R.drawable.user_card_level_border_huang;
                    break;
                case 7:
                    resId = R.drawable.user_card_level_border_sheng;
                    break;
            }
            setBg(resId);
        } else {
            // Without noble status, big levels 2 to 6 have borders; level 1 and any other value
            // hide it.
            if (bigLevel.get() != null) {
                switch (bigLevel.get()) {
                    case 2:
                        resId = R.drawable.user_card_level_border_silver;
                        break;
                    case 3:
                        resId = R.drawable.user_card_level_border_gold;
                        break;
                    case 4:
                        resId = R.drawable.user_card_level_border_platnum;
                        break;
                    case 5:
                        resId = R.drawable.user_card_level_border_diamond;
                        break;
                    case 6:
                        resId = R.drawable.user_card_level_border_master;
                        break;
                }
            }
            setBg(resId);
        }
    }

    /**
     * A resId of 0 means no border and hides the view. Targets wider than 750 px are stretched
     * with FIT_XY, narrower ones keep their aspect ratio with FIT_CENTER. Example: a MATCH_PARENT
     * background on a 1080 px screen gets FIT_XY.
     */
    private void setBg(int resId) {
        if (resId == 0) {
            mBinding.background.setVisibility(View.GONE);
            return;
        }
        // An out-of-memory error while loading the drawable is logged and leaves the previous
        // image in place.
        try {
            if (getBackgroundTargetWidth() > 750) {
                mBinding.background.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                mBinding.background.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            Drawable bg = BaseApplication.getApplicationContext().getResources().getDrawable(resId);
            mBinding.background.setImageDrawable(bg);
        } catch (OutOfMemoryError e) {
            GLog.e(TAG, e.toString());
        }
    }

    /**
     * Decoded only to copy its nine-patch chunk and densities, then recycled.
     */
    private Bitmap sampleBgBm;
    /**
     * Stretch-region data copied from one bundled border and reused for every remote border, so
     * remote images stretch like the bundled ones.
     */
    private byte[] backgroundChunk = null;
    /**
     * Ratio of target to source density of the bundled border, used to scale remote bitmaps in
     * onFinish.
     */
    private float backgroundScale = 0.0f;

    @SuppressLint("ResourceType")
    private void checkAndInitSampleSize() {
        // The decode runs only while no chunk has been copied, so it happens once after a success
        // and is tried again after a failure.
        if (backgroundChunk == null || backgroundChunk.length == 0) {
            InputStream in = null;
            BufferedInputStream bis = null;
            //need init sample ninepatch chunk
            Resources res = BaseApplication.getApplicationContext().getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Opening the resource with a TypedValue records its density, which
            // decodeResourceStream uses to fill options.inDensity and options.inTargetDensity for
            // the scale below.
            try {
                // get background src
                TypedValue value = new TypedValue();
                in = res.openRawResource(R.drawable.user_card_level_border_gong, value);
                bis = new BufferedInputStream(in);
                // RGB_565 keeps the sample small, since only its chunk and densities are used.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inJustDecodeBounds = false;
                sampleBgBm = BitmapFactory.decodeResourceStream(res, value, bis, null, options);
            } catch (OutOfMemoryError | Resources.NotFoundException e) {
                GLog.e(TAG, "get sample bg error:" + e.getMessage());
            } finally {
                IOUtils.closeSilently(in);
                IOUtils.closeSilently(bis);
            }
            if (sampleBgBm != null) {
                // The copy keeps the chunk available after the bitmap is recycled below.
                backgroundChunk = new byte[sampleBgBm.getNinePatchChunk().length];
                System.arraycopy(sampleBgBm.getNinePatchChunk(), 0, backgroundChunk, 0, sampleBgBm.getNinePatchChunk().length);
            }
            // Example: a resource stored for 320 dpi decoded on a 480 dpi screen gives 480 / 320 =
            // 1.5.
            backgroundScale = options.inTargetDensity * 1.0f / options.inDensity;
            if (sampleBgBm != null) {
                sampleBgBm.recycle();
            }
        }
    }

    /**
     * Same level-to-border mapping as setBackground but without the remote lookup; the load-error
     * fallback uses it.
     */
    private int getResId() {
        int resId = 0;
        if (nobelLevel.get() != null && nobelLevel.get() > 0) {
            switch (nobelLevel.get()) {
                case 1:
                    resId = R.drawable.user_card_level_border_qi;
                    break;
                case 2:
                    resId = R.drawable.user_card_level_border_zi;
                    break;
                case 3:
                    resId = R.drawable.user_card_level_border_bo;
                    break;
                case 4:
                    resId = R.drawable.user_card_level_border_gong;
                    break;
                case 5:
                    resId = R.drawable.user_card_level_border_wang;
                    break;
                case 6:
                    resId = R.drawable.user_card_level_border_huang;
                    break;
                case 7:
                    resId = R.drawable.user_card_level_border_sheng;
                    break;
            }
        } else {
            if (bigLevel.get() != null) {
                switch (bigLevel.get()) {
                    case 2:
                        resId = R.drawable.user_card_level_border_silver;
                        break;
                    case 3:
                        resId = R.drawable.user_card_level_border_gold;
                        break;
                    case 4:
                        resId = R.drawable.user_card_level_border_platnum;
                        break;
                    case 5:
                        resId = R.drawable.user_card_level_border_diamond;
                        break;
                    case 6:
                        resId = R.drawable.user_card_level_border_master;
                        break;
                }
            }
        }
        return resId;
    }

    /**
     * 设置装备
     */
    private void setMedalAndZuoqiAndGuizuEntty(UserCardData data, boolean isResetHeight) {
        // Counts how many of the four item kinds (medals, achievements, gang, Zuoqi) have content,
        // so showTipCount ends between 0 and 4. The gang counts only with a level above 0, and
        // always as a single item.
        int medalSize = 0;
        int achieveSize = 0;
        int guizuSize = 0;
        int zuoqiSize = 0;
        //勋章
        int showTipCount = 0;
        if((data.medals != null && data.medals.size() > 0 )){
            medalSize = data.medals.size();
            showTipCount ++;
        }
        //成就
        if(data.achievements != null && data.achievements.size() > 0){
            showTipCount ++;
            achieveSize = data.achievements.size();
        }
        //帮会
        if (data.gangInfo != null && data.gangInfo.gang_level > 0) {
            showTipCount ++;
            guizuSize = 1;
        }
        if (data.zuoqiInfos != null && data.zuoqiInfos.size() > 0) {
            showTipCount ++;
            zuoqiSize = data.zuoqiInfos.size();
        }

        // Views are built in fixed order: medals, achievements, gang, Zuoqi. Each builder receives
        // the total and its own position, so the first view of an odd total knows it will get a
        // whole row and may show more icons.
        if (showTipCount > 0) {
            List<View> viewsList = new ArrayList<>();
            if (medalSize > 0) {
                viewsList.add(createMedalLayout(data, showTipCount, viewsList.size()));
            }
            if (achieveSize > 0) {
                viewsList.add(createAchieveLayout(data, showTipCount, viewsList.size()));
            }
            if (guizuSize > 0) {
                viewsList.add(createBangHuiLayout(data, showTipCount, viewsList.size()));
            }
            if (zuoqiSize > 0) {
                viewsList.add(createZuoQiLayout(data, showTipCount, viewsList.size()));
            }
            int itemHeight = DensityUtil.dp2pxInt(mContext, 56f);
            int itemWidth = maxItemLayoutWidth;
            int itemParentWidth = maxTotalItemLayoutWidth;
            LinearLayout medalAndZuoqisContainer = mBinding.medalAndZuoqisContainer;
            // Cleared first so a rebuild after rotation replaces the rows instead of appending to
            // them.
            medalAndZuoqisContainer.removeAllViews();
            // With an odd count the first view takes a full row and the rest pair up; with an even
            // count every row is a pair. Example with 3: row one holds view 0 alone, row two holds
            // views 1 and 2. With 4: rows (0, 1) and (2, 3). The paired branch advances i itself,
            // so each pair consumes two views.
            for (int i = 0; i < showTipCount; i++) {
                //数量为单数时，第一个整行显示
                boolean isAddWholeRow = (i == 0 && (showTipCount % 2 == 1));
                if (isAddWholeRow) {
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                            itemParentWidth, itemHeight);
                    params.bottomMargin = DensityUtil.dp2pxInt(mContext, 5f);
                    medalAndZuoqisContainer.addView(viewsList.get(i), params);
                } else {
                    LinearLayout parentLayout = new LinearLayout(mContext);
                    LinearLayoutCompat.LayoutParams parentParams = new LinearLayoutCompat.LayoutParams(
                            itemParentWidth, itemHeight);
                    parentParams.bottomMargin = DensityUtil.dp2pxInt(mContext, 5f);
                    parentLayout.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(
                            itemWidth, itemHeight);
                    params1.rightMargin = DensityUtil.dp2pxInt(mContext, 5f);
                    parentLayout.addView(viewsList.get(i), params1);

                    // After an odd first row the remaining count is even, and an even count is all
                    // pairs, so index i + 1 always exists here.
                    i++;
                    LinearLayoutCompat.LayoutParams params2 = new LinearLayoutCompat.LayoutParams(
                            itemWidth, itemHeight);
                    parentLayout.addView(viewsList.get(i), params2);

                    medalAndZuoqisContainer.addView(parentLayout, parentParams);
                }
            }
            medalAndZuoqisContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.medalAndZuoqisContainer.setVisibility(View.GONE);
        }
        // Sent only on the first build from showCard; the anchor id is attached when the presenter
        // returns a non-null getDanmaku().
        if (data.nobleLevel > 0 && isResetHeight) {
            //上报贵族勋章
            if(mPresenter != null && mPresenter.getDanmaku() != null){
                ReportConfig.newBuilder("100090204").setContent(""+data.nobleLevel)
                        .setAnchorId(mPresenter.getDanmaku().anchorId).report();
            }else{
                ReportConfig.newBuilder("100090204").setContent(""+data.nobleLevel).report();
            }
        }
        //求行数以调整名片高度
        int lines = (int) Math.ceil(1.0d * showTipCount / 2);
        int itemDividerHeight = (lines - 1) * DensityUtil.dp2pxInt(mContext, 5f);
        int titleHeight = DensityUtil.dp2pxInt(mContext, 10f);
        int extraHeight = lines * DensityUtil.dp2pxInt(mContext, 56f) + itemDividerHeight
                + titleHeight;
        // Added with +=, so the base heights must be reset before a rebuild; onScreenRotate does
        // that through updateContentHeight.
        mBinding.borderLayout.getLayoutParams().height += extraHeight;
        mBinding.whiteBg.getLayoutParams().height += extraHeight;
        mBinding.contentRootLayout.getLayoutParams().height += extraHeight;
    }

    /**
     * 守护图标
     */
    private View createMedalLayout(UserCardData data, int totalLines, int index) {
        // Shows up to 3 medals in half width; a medal item that takes the odd first row gets the
        // full width and up to 4 when more than 3 exist. Example: 5 medals as the only item show
        // 4, while 5 medals paired with another kind show 3.
        UserCardItemLayoutBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.user_card_item_layout, null, false);
        itemLayoutBinding.itemTitle.setText(R.string.user_card_guardian);

        int curItemWidth = maxItemLayoutWidth;
        int showCount = Math.min(data.medals.size(), 3);
        if (data.medals.size() > 3 && index == 0 && totalLines % 2 != 0) {
            showCount = Math.min(data.medals.size(), 4);
            curItemWidth = maxTotalItemLayoutWidth;
        }

        int medalGap = mContext.getResources().getDimensionPixelSize(R.dimen.user_card_medal_gap);
        int medalHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.user_card_medal_height);

        int sumMedalWidth = 0;
        for (int i = 0; i < showCount; i++) {
            GuardianMedalView medalView = new GuardianMedalView(mContext);
            medalView.setIsSmall(true);
            FansGuardianMedal medal = data.medals.get(i);
            medalView.setMedal(medal);
            medalView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            medalView.setGravity(Gravity.CENTER_VERTICAL);
            // A medal that would reach the available width is skipped without ending the loop, so
            // a later, narrower medal can still fit.
            if (sumMedalWidth + medalGap + medalView.getMedalWidth() >= curItemWidth) {
                continue;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    medalHeight);
            if (i != showCount - 1) {
                params.setMargins(0, 0, medalGap, 0);
            }
            medalView.setOnClickListener(v -> {
                //点击勋章上报
                ReportConfig.newBuilder("100090206").setPosition("" + medal.anchorId).setContent(medal.level + "").report();
                ReportConfig.newBuilder("100090207").setPosition(medal.anchorId + "").report();
                //跳转到用户守护勋章页面
                int anchorLocation[] = {0, 0};
                // The dialog is anchored at the tapped medal's screen position, shifted right by
                // the dialog's tail width.
                v.getLocationOnScreen(anchorLocation);
                GuardianMedalDialog.start(mContext, medal.anchorId, 2,
                        anchorLocation[0] + (int) GuardianMedalDialog.DIALOG_TAIL_WIDTH, anchorLocation[1]);
            });
            itemLayoutBinding.itemIconLayout.addView(medalView, params);
            // The running width counts each added medal plus one gap, matching the check above.
            sumMedalWidth += medalView.getMedalWidth() + medalGap;
        }
        return itemLayoutBinding.getRoot();
    }

    /**
     * 成就图标
     */
    private View createAchieveLayout(final UserCardData data, int totalLines, int index) {
        // The title shows the total achievement count even when fewer icons are drawn, and tapping
        // it opens the achievement page.
        UserCardItemLayoutBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.user_card_item_layout, null, false);
        int totalAchieve = data.achievements.size();
        itemLayoutBinding.itemTitle.setText(mContext.getString(R.string.user_card_achieve, totalAchieve));
        itemLayoutBinding.itemTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow_black, 0);
        itemLayoutBinding.itemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ReportConfig.newBuilder("201018020100")
                            .setExt0(String.valueOf(data.uid))
                            .report();
                    // Collects placeholder and value pairs for the page; the half-screen pairs are
                    // added only on the in-room dialog path.
                    ArrayList<WebViewHelper.MatcherPattern> params = new ArrayList<>();
                    // setting user id
                    params.add(new WebViewHelper.MatcherPattern("{uid}", String.valueOf(data.uid)));
                    //直播间中成就页会占用不同的大小
                    if (mPresenter.getVideoRoomViewModel() != null
                            && mPresenter.getVideoRoomViewModel().getVideoRoomContext() != null
                            && mPresenter.getVideoRoomViewModel().getVideoRoomContext().videoRoomState == 2) {
                        //说明在半屏大小下
                        DialogLayoutParams layoutParams =
                                getDialogLayoutParams(1, false, -1, -1, mPresenter.getVideoRoomViewModel());
                        // Room state 2 with a built layout and an Activity context opens the page
                        // as an in-room dialog and returns; every other case, including a null
                        // layout, falls through to the full browser activity.
                        if (layoutParams != null && mContext instanceof Activity) {
                            Activity activity = (Activity) mContext;
                            // setting show mode
                            params.add(new WebViewHelper.MatcherPattern("{half_screen}", "1"));
                            params.add(new WebViewHelper.MatcherPattern("{is_first_activity}", "1"));
                            WeexDialog.create(activity, "achievement",
                                    params, layoutParams).show();
                            return;
                        }
                    }
                    WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("achievement", params);
                    BrowserActivity.startWeex(mContext, weexConfig, "achievement");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Icons are 20dp squares with 2dp gaps. Up to 4 are shown; an item taking the odd first
        // row shows up to 8 when more than 4 exist.
        int achieveWidth = 20;
        int showCount = Math.min(totalAchieve, 4);
        if (totalAchieve > 4 && index == 0 && totalLines % 2 != 0) {
            showCount = Math.min(totalAchieve, 8);
        }
        int imageWidth = DensityUtil.dp2pxInt(mContext, achieveWidth);
        int achieveGap = DensityUtil.dp2pxInt(mContext, 2f);
        for (int i = 0; i < showCount; i++) {
            AchievementItem item = data.achievements.get(i);
            // Entries without a small image URL are skipped but still count toward showCount.
            if (!TextUtils.isEmpty(item.getSmallImgUrl())) {
                JaltaLorDraweeView imageView = new JaltaLorDraweeView(mContext);
                imageView.setImageURI(item.getSmallImgUrl());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                if (i != showCount - 1) {
                    params.rightMargin = achieveGap;
                }
                itemLayoutBinding.itemIconLayout.addView(imageView, params);
            }
        }
        return itemLayoutBinding.getRoot();
    }

    @Nullable
    private DialogLayoutParams getDialogLayoutParams(int animType, boolean fullScreen, int dialogW, int dialogH, VideoRoomViewModel viewModel) {
        // Builds the dialog placement for the current video screen type and returns null for any
        // type other than 0, 1 or 2. forbidTouch follows whether the room state needs full screen,
        // and the size starts as (-1, -1) unless the room supplies one.
        int screenType = viewModel.getVideoScreenType(DeviceInfoUtil.getCurrentScreenOrien(mContext));
        boolean forbidTouch = false;
        if (viewModel.getVideoRoom() != null) {
            forbidTouch = viewModel.getVideoRoom().getState().needFullScreen();
        }
        Pair<Integer, Integer> wh = new Pair<>(-1, -1);
        if (viewModel.getVideoRoom() != null) {
            wh = viewModel.getVideoRoom().getWidgetDialogSize(fullScreen);
        }
        // A positive dialogW replaces the pair's second value and a positive dialogH its first;
        // the achievement caller passes -1 for both, keeping the room's size.
        if (dialogW > 0) {
            wh = Pair.create(wh.first, dialogW);
        }
        if (dialogH > 0) {
            wh = Pair.create(dialogH, wh.second);
        }
        DialogLayoutParams dialogLayoutParams = null;
        // Types 2 and 1 produce the same bottom-anchored dialog, with the style from
        // getAnimStyleId(animType, true); for animType 1 that is the bottom animation.
        if (screenType == 2) {
            dialogLayoutParams = DialogLayoutParams.getInstance(wh.first, wh.second,
                    Gravity.BOTTOM, getAnimStyleId(animType, true), forbidTouch);
        } else if (screenType == 1) {
            dialogLayoutParams = DialogLayoutParams.getInstance(wh.first, wh.second,
                    Gravity.BOTTOM, getAnimStyleId(animType, true), forbidTouch);
        } else if (screenType == 0) {
            // In type 0, a full-screen dialog passes animType itself as the style argument, while
            // the other case uses a fixed end-side animation style.
            if (fullScreen) {
                dialogLayoutParams = DialogLayoutParams.getInstance(wh.first, wh.second,
                        Gravity.END, animType);
            } else {
                //活动活动窗的默认样式
                dialogLayoutParams = DialogLayoutParams.getInstance(wh.first, wh.second,
                        Gravity.END, R.style.AnimationLandEventAndWidget, forbidTouch);
            }
        }
        return dialogLayoutParams;
    }

    /**
     * 帮会
     */
    private View createBangHuiLayout(final UserCardData data, int totalLines, int index) {
        // The flag view shows only for a leader (is_leader == 1). The flag image with its name is
        // added only when a flag entity with a URL exists for the gang level; the gang name is
        // added whenever gangInfo is present.
        UserCardItemLayoutBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.user_card_item_layout, null, false);
        itemLayoutBinding.itemTitle.setText(R.string.user_card_gang);
        if (data.gangInfo != null) {
            itemLayoutBinding.itemFlag.setVisibility(data.gangInfo.is_leader == 1 ? View.VISIBLE : View.GONE);
            //帮会旗帜
            GangFlagEntity flagEntity = GetGangFlagInfo.Companion.getFlagInfoByLevel(data.gangInfo.gang_level);
            if (flagEntity != null && !TextUtils.isEmpty(flagEntity.gangMedalUrl)) {
                // The 23x15dp flag is a FrameLayout that stacks the flag image and its name, the
                // name 4dp in from the left and vertically centered.
                int w = DensityUtil.dp2pxInt(mContext, 23);
                int h = DensityUtil.dp2pxInt(mContext, 15);
                FrameLayout layout = new FrameLayout(mContext);
                JaltaLorDraweeView iv = new JaltaLorDraweeView(mContext);
                iv.setImageURI(flagEntity.gangMedalUrl);
                layout.addView(iv, new FrameLayout.LayoutParams(w, h));

                TextView tv = new TextView(mContext);
                tv.setText(data.gangInfo.flag_name);
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = DensityUtil.dp2pxInt(mContext, 4);
                lp.gravity = Gravity.CENTER_VERTICAL;
                layout.addView(tv, lp);

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(w, h);
                params1.rightMargin = DensityUtil.dp2pxInt(mContext, 5);
                params1.gravity = Gravity.CENTER_VERTICAL;
                itemLayoutBinding.itemIconLayout.addView(layout, params1);
            }
            TextView bangTv = new TextView(mContext);
            bangTv.setText(data.gangInfo.gang_name);
            bangTv.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
            bangTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            bangTv.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams bangParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayoutBinding.itemIconLayout.addView(bangTv, bangParams);
        }
        // The whole item, not just its icons, opens the gang page.
        itemLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开帮会入口
                mPresenter.openGangPage();
            }
        });
        return itemLayoutBinding.getRoot();
    }

    /**
     * 坐骑部分
     */
    private View createZuoQiLayout(UserCardData data, int totalLines, int index) {
        // Shows up to 3 icons; an item taking the odd first row shows up to 8 when more than 4
        // exist. Example: 4 entries still show 3 because the test is size > maxItem + 1, and 9
        // entries on a whole row show 8.
        UserCardItemLayoutBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.user_card_item_layout, null, false);
        itemLayoutBinding.itemTitle.setText(R.string.user_card_zoqi);
        int maxItem = 3;
        int showCount = Math.min(data.zuoqiInfos.size(), maxItem);
        if (data.zuoqiInfos.size() > maxItem + 1 && index == 0 && totalLines % 2 != 0) {
            showCount = Math.min(data.zuoqiInfos.size(), maxItem * 2 + 2);
        }
        int mZuoqiItemWidth = DensityUtil.dp2pxInt(mContext, 20);
        int mZuoqiItemHeight = DensityUtil.dp2pxInt(mContext, 23);
        int mZuoqiGap = DensityUtil.dp2pxInt(mContext, 5);
        for (int i = 0; i < showCount; i++) {
            ZuoqiInfoItem zuoqiInfo = data.zuoqiInfos.get(i);
            // Each icon gets its own hierarchy with a cover overlay and a 50 ms fade; FIT_XY
            // stretches the image to the 20x23dp slot.
            SimpleDraweeView zuoqiImg = new SimpleDraweeView(mContext);
            zuoqiImg.setHierarchy(new GenericDraweeHierarchyBuilder(mContext.getResources())
                    .setFadeDuration(50)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setOverlay(mContext.getResources().getDrawable(R.drawable.user_card_zuoqi_cover))
                    .build());
            zuoqiImg.setImageURI(Uri.parse(zuoqiInfo.getPiecesUrl()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mZuoqiItemWidth, mZuoqiItemHeight);
            if (i != showCount - 1) {
                params.setMargins(0, 0, mZuoqiGap, 0);
            }
            zuoqiImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the dialog for this entry's id; each listener captures the zuoqiInfo
                    // of its own iteration.
                    mPresenter.openZuoqiDialog(zuoqiInfo.getId());
                }
            });
            itemLayoutBinding.itemIconLayout.addView(zuoqiImg, params);
        }
        // Cast to RelativeLayout params, so itemIconLayout's parent in the item layout must be a
        // RelativeLayout; setLayoutParams is called again so the new 2dp top margin takes effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemLayoutBinding.itemIconLayout.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dp2pxInt(mContext, 2);
        itemLayoutBinding.itemIconLayout.setLayoutParams(layoutParams);
        return itemLayoutBinding.getRoot();
    }

    /**
     * Starts at half opacity and 80% scale and grows to full over 200 ms, all three animations at
     * once.
     */
    private void showEnterAnim(View view) {
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1.0f);
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(xAnim, yAnim, alphaAnim);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * Recolors right away because followColor is not bound to isFollowed; the button changes only
     * through changeFollowStatus.
     */
    @Override
    public void showFollow() {
        isFollowed.set(false);
        changeFollowStatus();
    }

    /**
     * Sets isFollowed to true and recolors by the same rule as showFollow.
     */
    @Override
    public void showUnfollow() {
        isFollowed.set(true);
        changeFollowStatus();
    }

    /**
     * Clearing subscriptions happens only together with the host's close, so without setEvent both
     * steps are skipped.
     */
    @Override
    public void close() {
        if (mEvent != null) {
            UserManagerUtils.Companion.clearSubscriptions();
            mEvent.close();
        }
    }

    /**
     * The presenter's own auth list, when present, replaces the one from the room config. With
     * neither list, canManage keeps its previous value, false by default. Holding either of the
     * two auth codes grants manage.
     */
    private void checkCanForbidden() {
        if (mPresenter != null && mPresenter.showManage()) {
            UserAuthList userAuthList = null;
            if (mPresenter.getVideoRoomViewModel() != null
                    && mPresenter.getVideoRoomViewModel().getVideoRoomContext() != null
                    && mPresenter.getVideoRoomViewModel().getVideoRoomContext().getRoomAuthConfig() != null
                    && mPresenter.getVideoRoomViewModel().getVideoRoomContext().getRoomAuthConfig().userAuthList != null) {
                userAuthList = mPresenter.getVideoRoomViewModel().getVideoRoomContext().getRoomAuthConfig().userAuthList;
            }
            if (mPresenter.getUserAuthList() != null) {
                userAuthList = mPresenter.getUserAuthList();
            }
            if (userAuthList == null) {
                return;
            }
            canManage.set(userAuthList.hasUserAuth(4002) || userAuthList.hasUserAuth(4101));
        }
    }

    public void setEvent(IUserCardViewEvent event) {
        mEvent = event;
    }

    /**
     * updateBinding recomputes widths and header sizes first; with a card shown, the heights are
     * reset to base values and the item rows rebuilt with the new widths. The border image is not
     * reloaded.
     */
    @Override
    public void onScreenRotate(int rotate) {
        updateBinding();
        if (mCurData != null) {
            updateContentHeight();
            setMedalAndZuoqiAndGuizuEntty(mCurData, false);
        }
    }

    @Override
    public void onFinish(CloseableReference<CloseableImage> job) {
        // Fresco callback for the remote border. A missing or non-bitmap result falls back to the
        // bundled border, while a null or recycled bitmap does nothing.
        if (job != null && job.get() instanceof CloseableBitmap) {
            GLog.i(TAG, "load image success.");
            Bitmap bm = FrescoImageUtil.getBitmap(job);
            if (null != bm && !bm.isRecycled()) {
                try {
                    // Only a bitmap narrower than the target becomes a nine-patch; one at least as
                    // wide falls back. Example: a 1080 px target and a 750 px bitmap take the
                    // nine-patch path, while a 1200 px bitmap falls back.
                    int width = getBackgroundTargetWidth();
                    int height = bm.getHeight() * width / bm.getWidth();
                    if (width > bm.getWidth()) {
                        this.checkAndInitSampleSize();
                        Matrix scale = new Matrix();
                        // The scale is the bundled border's density ratio, not target width over
                        // bitmap width, so the remote image is scaled like the bundled resource
                        // and then stretched through the borrowed chunk.
                        scale.setScale(this.backgroundScale, this.backgroundScale);
                        Bitmap scaleBm = JaltaLorBitmapUtil.createBitmap(bm, 0, 0,
                                bm.getWidth(), bm.getHeight(), scale, false);
                        if (scaleBm != null) {
                            bgDrawable = new NinePatchDrawable(BaseApplication.getApplicationContext().getResources(), scaleBm,
                                    backgroundChunk, new Rect(), null);
                            // View changes must happen on the UI thread, so the drawable is kept
                            // in bgDrawable and this object is posted as the Runnable that applies
                            // it.
                            BaseApplication.sUiHandler.post(this);
                        } else {
                            GLog.e(TAG, "JaltaLorBitmapUtil#createBitmap return is null");
                        }
                    } else {
                        onLoadError();
                    }
                } catch (Throwable e) {
                    // Any throwable, including out-of-memory during scaling, falls back to the
                    // bundled border.
                    GLog.e(TAG, "create bitmap error: " + e.getMessage());
                    onLoadError();
                }
            }
        } else {
            GLog.e(TAG, "load image empty.");
            onLoadError();
        }
    }

    @Override
    public void onError(String id, Throwable t) {
        onLoadError();
    }

    /**
     * Returns the background's layout width in px, replacing MATCH_PARENT with the screen width;
     * other special values such as WRAP_CONTENT come back unchanged.
     */
    public int getBackgroundTargetWidth() {
        int layoutWidth = mBinding.background.getLayoutParams().width;
        if (layoutWidth == LinearLayout.LayoutParams.MATCH_PARENT) {
            layoutWidth = (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());
        }
        return layoutWidth;
    }


    private void onLoadError() {
        // Posted at the front of the UI queue so the fallback runs before other pending work.
        // FIT_CENTER is set first, but setBg then picks its own scale type from the target width,
        // so on a target wider than 750 px FIT_XY wins.
        ThreadManager.getUIHandler().postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                //加载失败后，设置默认背景尺寸效果
                mBinding.background.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // getResId ignores the remote URL, so the fallback cannot start another download.
                int resId = getResId();
                setBg(resId);
            }
        });
    }

    /**
     * Big levels 1 to 6 pick a badge background, show the name and make the view visible. Any
     * other level hides the view.
     */
    @BindingAdapter(value = {"userCardBigLevel", "userCardLevelName"})
    public static void userCardLevelBG(TextView view, int level, String name) {
        // The adapter applies only where a layout sets both attributes, since requireAll defaults
        // to true.
        int resId = 0;
        switch (level) {
            case 1:
                resId = R.drawable.user_card_big_level_bronze;
                break;
            case 2:
                resId = R.drawable.user_card_big_level_silver;
                break;
            case 3:
                resId = R.drawable.user_card_big_level_gold;
                break;
            case 4:
                resId = R.drawable.user_card_big_level_platnum;
                break;
            case 5:
                resId = R.drawable.user_card_big_level_diamond;
                break;
            case 6:
                resId = R.drawable.user_card_big_level_master;
                break;
        }
        if (resId != 0) {
            view.setBackgroundResource(resId);
            view.setText(name);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Written by onFinish and read by run() on the UI thread; setBackground clears it before each
     * new remote load.
     */
    private Drawable bgDrawable;

    @Override
    public void run() {
        // Applied as the view's background with FIT_XY, whereas bundled borders go through
        // setImageDrawable in setBg.
        if (this.bgDrawable != null) {
            try {
                mBinding.background.setScaleType(ImageView.ScaleType.FIT_XY);
                mBinding.background.setBackground(this.bgDrawable);
            } catch (OutOfMemoryError e) {
                GLog.e(TAG, e.toString());
            }
        }
    }

    /**
     * Implemented by the host to dismiss the card; only close() calls it.
     */
    public interface IUserCardViewEvent {
        void close();
    }

    @Override
    public void showFansBrand(Bitmap bm) {
        mBinding.fansBrand.setImageBitmap(bm);
    }

    //根据当前显示模式获取弹窗样式动画
    private int getAnimStyleId(int animType, boolean matchOut) {
        // Types 1 and 3 pick bottom or right when matchOut is true and top or left otherwise; 2
        // and 4 invert that choice, and any other type returns 0. Example: (1, true) gives the
        // bottom animation, (2, true) the top one.
        switch (animType) {
            case 1:
                return matchOut ? R.style.AnimationBottomLandFansMatchWindow : R.style.AnimationTopLandFansMatchWindow;
            case 2:
                return !matchOut ? R.style.AnimationBottomLandFansMatchWindow : R.style.AnimationTopLandFansMatchWindow;
            case 3:
                return matchOut ? R.style.AnimationRightLandFansMatchWindow : R.style.AnimationLeftLandFansMatchWindow;
            case 4:
                return !matchOut ? R.style.AnimationRightLandFansMatchWindow : R.style.AnimationLeftLandFansMatchWindow;
            default:
                return 0;
        }
    }

}
