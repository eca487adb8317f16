/*
 * A fixed-width card dialog about a room's anchor, data-bound to its own observable fields for the
 * face, name, fans text, brief and follow state. setAnchorInfo has to run before show, because
 * show does nothing until anchor info is set, and it also stores the room view model that every
 * default button handler reads. The left button reports and opens the anchor card page, chat opens
 * a message screen, the right button reports and then follows or unfollows, and close dismisses.
 * setLeftBtn and setRightBtn can replace the left and right handlers.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.anchorcard.AnchorInfo;
import com.tencent.jaltalor.databinding.AnchorInfoDialogBinding;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.NumberFormatUtil;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class AnchorInfoDialog extends BaseDialog {
    private final static String TAG = "AnchorInfoDialog";

    private AnchorInfoDialogBinding mViewBinding;

    /**
     * Public so the layout can read them through the dialog reference that setDialog hands to the
     * binding.
     */
    public ObservableField<String> anchorFaceUrl = new ObservableField<>("");
    public ObservableField<String> anchorName = new ObservableField<>("");
    public ObservableField<String> anchorFans = new ObservableField<>("");
    public ObservableField<String> anchorBrief = new ObservableField<>("");
    /**
     * Chooses both the right button's report id and the direction of the follow request.
     */
    public ObservableField<Boolean> isFollowed = new ObservableField<>(false);

    private AnchorInfo mAnchorInfo;

    /**
     * Assigned only by setAnchorInfo with non-null info. The button handlers use it without a null
     * check.
     */
    private VideoRoomViewModel mVideoModle;

    public AnchorInfoDialog(Context context) {
        super(context);
        init(context);
    }

    public AnchorInfoDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected AnchorInfoDialog(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        Window dialogWindow = AnchorInfoDialog.this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();// 获取对话框当前的参值
        // The width is 290 dp converted to pixels and the height wraps the content. Both are
        // applied to the window before the content view is set.
        lp.width = (int) DensityUtil.dp2px(getContext(), 290.0F); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        // Inflated without a parent and then installed through super.setContentView as the
        // dialog's whole content.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.anchor_info_dialog, null, false);
        mViewBinding.setDialog(this);
        super.setContentView(mViewBinding.getRoot());

        mViewBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button handlers read mVideoModle, which setAnchorInfo assigns together with
                // mAnchorInfo; show() requires mAnchorInfo. The ext info is "1" when roomStyle is 2
                // and "0" otherwise.
                mVideoModle.getRoomContext()
                        .getReportBuilder("10020523")
                        .setExtras(new String[]{mVideoModle.getRoomContext().roomStyle != 2 ? "0" : "1"})
                        .report();
                BrowserActivity.openUrl(v.getContext(), UrlGenerator.getAnchorCardUrl(mVideoModle.getRoomContext().anchorId), "club_anchorcard");
                dismiss();
            }
        });

        mViewBinding.btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat target comes from the room context, not from mAnchorInfo.
                VideoRoomContext info = mVideoModle.getRoomContext();
                MessageChatActivity.start(v.getContext(), info.anchorId, info.anchorName, info.anchorFace);
                dismiss();
            }
        });

        mViewBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event 10020522 is sent when the anchor is not yet followed, which is a follow,
                // and 10020529 when it is, which is an unfollow. The report goes out before
                // followUnfollowAnchor, so it is sent even if login is required or the request
                // fails.
                if (!isFollowed.get()) {
                    mVideoModle.getRoomContext().getReportBuilder("10020522")
                            .setExtras(new String[]{mVideoModle.getRoomContext().roomStyle != 2 ? "0" : "1"}).report();
                } else {
                    mVideoModle.getRoomContext().getReportBuilder("10020529")
                            .setExtras(new String[]{mVideoModle.getRoomContext().roomStyle != 2 ? "0" : "1"}).report();
                }
                followUnfollowAnchor();
            }
        });

        mViewBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnchorInfoDialog.this.dismiss();
            }
        });
    }

    /**
     * A null anchorInfo changes nothing, so both the earlier info and the earlier view model stay
     * in place.
     */
    public void setAnchorInfo(AnchorInfo anchorInfo, VideoRoomViewModel VideoModle) {
        if (anchorInfo != null) {
            mVideoModle = VideoModle;

            mAnchorInfo = anchorInfo;

            anchorFaceUrl.set(anchorInfo.faceUrl);
            anchorName.set(anchorInfo.name);
            // The fans line fills the resource template with the formatted fans count and the raw
            // secondaryCount.
            anchorFans.set(BaseApplication.getApplicationContext().getResources().getString(R.string.text_anchor_info_dialog_anchor_fans, NumberFormatUtil.formatCount(anchorInfo.fansCount), anchorInfo.secondaryCount));
            anchorBrief.set(anchorInfo.brief);
            // Only followStatus 1 counts as followed; any other value shows the anchor as not
            // followed.
            isFollowed.set(anchorInfo.followStatus == 1);

            mViewBinding.anchorPrivilege.setUserPrivilege(anchorInfo.privilege);
        }
    }

    public void setLeftBtn(int resId, View.OnClickListener listener) {
        // A positive resource id and a listener are both required; otherwise the default text and
        // handler stay. Replacing the right handler drops the built-in report and follow logic.
        if (resId > 0 && listener != null) {
            mViewBinding.btnLeft.setText(resId);
            mViewBinding.btnLeft.setOnClickListener(listener);
        }
    }

    public void setRightBtn(int resId, View.OnClickListener listener) {
        if (resId > 0 && listener != null) {
            mViewBinding.btnRight.setText(resId);
            mViewBinding.btnRight.setOnClickListener(listener);
        }
    }

    private void followUnfollowAnchor() {
        // A logged-out user is sent to login, and no follow request is made, when the room view
        // model has a context to start it from.
        if (!AccountUtil.isLogin() && mVideoModle.getContext() != null) {
            AccountUtil.loginAction(mVideoModle.getContext());
        } else {
            CompositeDisposable subscription;
            if ((subscription = mVideoModle.roomSubscriptions) != null) {
                // The task gets 1 when the anchor is currently followed and 0 otherwise. It starts
                // only when the room holds a subscription container; otherwise the click
                // does nothing.
                new FollowAnchorHelper(mVideoModle.getContext(), subscription,
                        isFollowed.get() ? 1 : 0, mVideoModle.getRoomContext().anchorId, new DefaultFollowAnchorListener() {
                    @Override
                    protected void onActionSuccess(int code) {
                        // super runs first so the default listener behaviour still happens before
                        // the local state flips.
                        super.onActionSuccess(code);
                        // The state flips only on success (the request posts the AnchorFollowEvent
                        // that the other views follow), and the dialog closes.
                        isFollowed.set(!isFollowed.get());
                        AnchorInfoDialog.this.dismiss();
                    }
                }).action();
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            // dismiss is called from handlers and from request callbacks that can arrive after the
            // window is gone.
            super.dismiss();
        } catch (Exception e) {
            // 窗口可能已失效，忽略异常
        }
    }

    @Override
    public void show() {
        // Without anchor info the dialog would show empty fields and have no view model for its
        // buttons, so show does nothing until setAnchorInfo has run.
        if (mAnchorInfo != null) {
            super.show();
        }
    }
}
