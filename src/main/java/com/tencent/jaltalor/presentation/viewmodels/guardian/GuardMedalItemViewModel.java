/*
 * Backs one row of a guardian medal list through data binding. setFansGuardianMedal copies a
 * FansGuardianMedal into the observable fields and derives the status text, button text, button
 * background and text color from whether the medal is owned, expired or worn. The object is also
 * the click handler for two buttons. The main button opens the gift panel, jumps to the anchor's
 * room, selects a guardian gift or opens the guard page, and the wear button flips the worn state
 * and notifies the GuardianMedalListener. setViewModel and setProgramInfo should be called before
 * clicks that use the room model or program info.
 */
package com.tencent.jaltalor.presentation.viewmodels.guardian;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.databinding.SwitchGuardianMedalItemBinding;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.OpenGiftPanel;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;

import java.util.ArrayList;
import java.util.List;

public class GuardMedalItemViewModel implements View.OnClickListener {
    /**
     * Receives onWear/onUnWear only after the medal's own isWore flag and the observable have
     * already been flipped.
     */
    private GuardianMedalListener mListener;

    /**
     * Mirrors medal.isWore; the wear button reads it to decide whether the click unwears or wears.
     */
    public ObservableField<Boolean> isWore = new ObservableField<Boolean>(false);
    public ObservableField<FansGuardianMedal> medal = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> btnText = new ObservableField<>("");
    public ObservableField<String> anchor = new ObservableField<String>("");
    /**
     * Holds this object from the constructor on, so the layout can bind one handler to both
     * buttons.
     */
    public ObservableField<View.OnClickListener> onClick = new ObservableField<>();
    public ObservableBoolean isCurrentAnchor = new ObservableBoolean(false);
    public ObservableInt textColor = new ObservableInt(Color.BLACK);

    /**
     * Holds a drawable resource id for the guardianBtnBg adapter; it stays 0 until
     * setFansGuardianMedal runs.
     */
    public ObservableInt btnBg = new ObservableInt();
    /**
     * May be null; setFansGuardianMedal then skips setting the guard button background directly.
     */
    private SwitchGuardianMedalItemBinding mBinding;
    private VideoRoomViewModel mRoomModel;
    private DualInfo mProgramInfo;

    public GuardMedalItemViewModel(GuardianMedalListener listener, SwitchGuardianMedalItemBinding binding) {
        mBinding = binding;
        mListener = listener;
        onClick.set(this);
    }

    /**
     * The value bound here is a resolved color int (see textColor), not a color resource id.
     */
    @BindingAdapter(value = "android:textColor")
    public static void setTextColor(BaseTextView textView, @ColorInt int textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * resId must be a drawable resource id, as btnBg supplies.
     */
    @BindingAdapter(value = "guardianBtnBg")
    public static void setGuardianBtnBg(View view, @DrawableRes int resId) {
        view.setBackgroundResource(resId);
    }

    @Override
    public void onClick(View view) {
        // 0: 无操作, 1: 取消佩戴, 2: 佩戴
        int action = 0;

        // Any view id other than the two buttons falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn: // 开通/续费
                ReportConfig.newBuilder("100070408").setExtras(medal.get().level + "").report();
                if (medal.get() != null) {
                    // Owned and unexpired: in the current anchor's room the gift panel is opened
                    // through the room's RxBus, otherwise the user is sent to that anchor's room.
                    if (medal.get().own && !medal.get().isExpired()) {
                        if (isCurrentAnchor.get()) {
                            openGiftPanel();
                        } else {
                            jump(view.getContext());
                        }
                    } else {
                        boolean isOwner = medal.get().own;
                        boolean isExpired = medal.get().isExpired();
                        // Not owned or expired: in the current anchor's room the week guardian
                        // gift id is selected in the web gift panel, elsewhere the guard page for
                        // the medal's anchor opens.
                        if (isCurrentAnchor.get()) {
                            selectGuardianGift(mRoomModel.getRoomDecorators().getWeekGuardianGiftId());
                        } else {
                            openGuardian(view.getContext(), medal.get().anchorId);
                        }
                        // The report event differs for a medal never owned and one owned but
                        // expired.
                        if (!medal.get().own) {
                            ReportConfig.newBuilder("100070404").setAnchorId(medal.get().currentAnchor).setContent(medal.get().anchorId + "").report();
                        } else if (medal.get().isExpired()) {
                            ReportConfig.newBuilder("100070405").setAnchorId(medal.get().currentAnchor).setContent(medal.get().anchorId + "").report();
                        }
                    }
                }
                break;
            case R.id.guard_btn: // 佩戴按钮
                if (medal.get() != null) {
                    // Wearing only toggles for an owned, unexpired medal; otherwise action stays 0
                    // and the report below still fires with that 0.
                    if (medal.get().own && !medal.get().isExpired()) {
                        if (isWore.get()) {
                            action = 1;
                            unWearMedal();
                        } else {
                            action = 2;
                            wearMedal();
                        }
                    }
                    // The flag sent is 1 for unwear, 2 for wear and 0 when nothing changed.
                    ReportConfig.newBuilder("100070407").setAnchorId(medal.get().currentAnchor).setContent(medal.get().anchorId + "").setFlagType(action).report();
                }
                break;
        }

    }

    /**
     * Does nothing until setViewModel has supplied a room model.
     */
    private void openGiftPanel() {
        if (mRoomModel != null) {
            mRoomModel.getRxBus().post(new OpenGiftPanel());
        }
    }

    /**
     * With program info the builder starts from the DualInfo and takes the anchor id cast to int;
     * without it the long anchor id is used. Both paths attach the medal's room jump info.
     */
    private void jump(Context context) {
        // 跳转到直播间
        VideoActionBuilder builder = mProgramInfo != null
                ? VideoActionBuilder
                .createBuilder(context, mProgramInfo).setAnchorId((int) medal.get().anchorId).setRoomJumpInfo(medal.get().mRoomJumpInfo)
                : VideoActionBuilder
                .createBuilder(context, 1).setAnchorId(medal.get().anchorId).setRoomJumpInfo(medal.get().mRoomJumpInfo);
        builder.setFrom(51).build().action();

    }

    public void selectGuardianGift(int period) {
        mRoomModel.getRoomDecorators().getWebGiftPanelInterface()
                .openGiftPanel(period, "", true, WebGiftPanelInterface.Companion.getFROM_NON());
    }

    /**
     * A logged-out user is sent to login with the guard scene and no page opens. When logged in,
     * the "{anchorid}" placeholder of the "live-guard" web config is filled with anchorId. Nothing
     * opens if context is null or no config is found.
     */
    public void openGuardian(Context context, long anchorId) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context, SceneTypeLogin.SCENE_TYPE_GUARD);
        } else {
            if (context != null) {
                List<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
                patterns.add(new WebViewHelper.MatcherPattern("{anchorid}", String.valueOf(anchorId)));
                WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("live-guard", patterns);
                if (config != null) {
                    BrowserActivity.startWeex(context, config, "live-guard");
                }
            }
        }
    }

    /**
     * The model flag and the observable change before the listener runs, so it sees the new state.
     * The guard button background, statusText and textColor are set only in setFansGuardianMedal
     * and are not recomputed here.
     */
    public void unWearMedal() {
        medal.get().isWore = false;
        isWore.set(false);
        mListener.onUnWear(medal.get());
    }

    public void wearMedal() {
        medal.get().isWore = true;
        isWore.set(true);
        mListener.onWear(medal.get());
    }

    public void setProgramInfo(DualInfo programInfo) {
        mProgramInfo = programInfo;
    }

    public void setViewModel(VideoRoomViewModel model) {
        mRoomModel = model;
    }

    /**
     * med must be non-null. The worn state drives both the guard button drawable and a highlight
     * text color, with a secondary color when not worn.
     */
    public void setFansGuardianMedal(FansGuardianMedal med) {
        medal.set(med);
        isWore.set(med.isWore);
        isCurrentAnchor.set(med.isCurrentAnchor);
        if (mBinding != null) {
            mBinding.guardBtn.setBackgroundResource(med.isWore ? R.drawable.guardian_wear : R.drawable.guardian_unwear);
        }
        textColor.set(med.isWore ? BaseApplication.getApplicationContext().getResources().getColor(R.color.white_bg_highlight_txt_color)
                : BaseApplication.getApplicationContext().getResources().getColor(R.color.second_level_text_color));
        // An empty or null anchorName falls back to the medal's name.
        anchor.set(!TextUtils.isEmpty(med.anchorName) ? med.anchorName : med.name);
        // There are three states: not owned; owned but expired, when server time is past expireTs;
        // and owned and active. The two owned states share the guardian_expired background.
        if (!med.own) {
            statusText.set(BaseApplication.getString(R.string.guardian_not_open));
            btnText.set(BaseApplication.getString(R.string.btn_medal_not_open));
            btnBg.set(R.drawable.guardian_not_open);
        } else {
            if (BaseApplication.getBaseApplication().getServerTime() > med.expireTs) {
                statusText.set(BaseApplication.getString(R.string.guardian_expired));
                if (isCurrentAnchor.get()) {
                    btnText.set(BaseApplication.getString(R.string.open_guard));
                } else {
                    btnText.set(BaseApplication.getString(R.string.open_guard));
                }
                btnBg.set(R.drawable.guardian_expired);
            } else {
                // For an active medal the status line shows the wear or unwear label matching
                // isWore, and the button offers a level-up.
                statusText.set(BaseApplication.getString(med.isWore ? R.string.btn_un_wear_guardian_medal : R.string.btn_wear_guardian_medal));
                btnText.set(BaseApplication.getString(R.string.guardian_level_up));
                btnBg.set(R.drawable.guardian_expired);
            }
        }
    }

    /**
     * Implemented by the list owner; the medal passed in already carries the new isWore value.
     */
    public interface GuardianMedalListener {
        void onWear(FansGuardianMedal medal);

        void onUnWear(FansGuardianMedal medal);
    }
}
