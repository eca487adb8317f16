/*
 * Turns one team-join application into bindable fields for a card and carries out the owner's
 * approve or reject choice. The constructor fills the observables from the application info and
 * keeps the uid, team id, push message and a shared CompositeDisposable. onClick starts the
 * matching use case and adds its subscription to that disposable. On success it copies the message
 * status into state and posts a MessageCenterEvent. On failure handleError turns the error text
 * into a toast or a dialog, and some errors mark the message invalid and report that status to the
 * server.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.model.team.TeamMemberApplyInfo;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.push.ReportMsgStatus;
import com.tencent.jaltalor.domain.interactor.team.ApproveMemberJoin;
import com.tencent.jaltalor.domain.interactor.team.RejectMemberJoin;
import com.tencent.jaltalor.helper.rxevent.MessageCenterEvent;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TeamMemberApplyViewModel implements View.OnClickListener {

    /**
     * Log tag shared by the error and report-status logs below.
     */
    private static final String TAG = "TeamMemberApplyViewModel";

    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<String> teamName = new ObservableField<>();
    public ObservableField<String> applicant = new ObservableField<>();
    public ObservableField<String> declaration = new ObservableField<>();
    /**
     * Starts false, but the constructor always sets it to true.
     */
    public ObservableBoolean showMore = new ObservableBoolean(false);

    public ObservableField<String> head = new ObservableField<>();
    public ObservableField<String> player = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> level = new ObservableField<>();
    public ObservableField<String> rankLogo = new ObservableField<>();
    public ObservableField<String> info = new ObservableField<>();
    public ObservableArrayList<String> imageList = new ObservableArrayList<>();
    public ObservableField<String> rankName = new ObservableField<>();
    /**
     * Mirrors the push message status; it stays 0 when the application info carries no message.
     */
    public ObservableInt state = new ObservableInt(0);

    private long mUid = 0;
    private String mTeamId = "";
    /**
     * The same PushMessage object is passed to the approve and reject use cases, posted on RxBus,
     * and changed in place by handelMessageInvalid.
     */
    private PushMessage mMessage;

    /**
     * Owned by the caller; every request started here is added to it, so disposing it drops
     * pending callbacks.
     */
    protected CompositeDisposable mSubscriptions;

    public TeamMemberApplyViewModel(@NonNull TeamMemberApplyInfo teamMemberApplyInfo, @NonNull CompositeDisposable subscriptions, long uid, String teamId, PushMessage message) {
        gameName.set(teamMemberApplyInfo.appName);
        // The team name is shown after the localized apply_for_join prefix string.
        teamName.set(BaseApplication.getApplicationContext().getResources().getString(R.string.apply_for_join) + teamMemberApplyInfo.teamName);
        applicant.set(teamMemberApplyInfo.name);
        // With no declaration, the push message content is shown instead, so message must be
        // non-null in that case.
        if (TextUtils.isEmpty(teamMemberApplyInfo.declaration)) {
            declaration.set(message.content);
        } else {
            declaration.set(teamMemberApplyInfo.declaration);
        }
        showMore.set(true);

        head.set(teamMemberApplyInfo.headUrl);
        player.set(teamMemberApplyInfo.playerHeadUrl);
        name.set(teamMemberApplyInfo.playerName);
        level.set(teamMemberApplyInfo.level);
        rankLogo.set(teamMemberApplyInfo.rankImg);
        rankName.set(teamMemberApplyInfo.rank);
        info.set(teamMemberApplyInfo.info);
        // rolePics must be a non-null list, because ArrayList.addAll throws on null.
        imageList.addAll(teamMemberApplyInfo.rolePics);

        if (teamMemberApplyInfo.message != null) {
            state.set(teamMemberApplyInfo.message.status);
        }

        mSubscriptions = subscriptions;
        mUid = uid;
        mTeamId = teamId;
        mMessage = message;
    }


    /**
     * Binding adapter that rebuilds the row of role pictures each time the list is bound.
     */
    @BindingAdapter("playerImageList")
    public static void setPlayerImageList(LinearLayout gridLayout, ArrayList<String> pics) {
        // A null or empty list hides the row and leaves any old children in place.
        if (pics == null || pics.size() == 0) {
            gridLayout.setVisibility(View.GONE);
            return;
        }
        Context context = gridLayout.getContext();
        // Clears earlier children so that rebinding does not append duplicates.
        gridLayout.removeAllViews();
        for (int i = 0; i < pics.size(); i++) {
            String uri = pics.get(i);
            // Empty URIs are skipped without adding a view.
            if (TextUtils.isEmpty(uri)) {
                continue;
            }
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
            simpleDraweeView.setHierarchy(new GenericDraweeHierarchyBuilder(context.getResources())
                    .setFadeDuration(300)
                    .setPlaceholderImage(context.getResources().getDrawable(R.drawable.bg_header))
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .build());
            simpleDraweeView.setImageURI(Uri.parse(uri));
            // Each image is a 32dp square sized with the application context.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 32),
                    (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 32));
            int margin = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 9);
            // A 9dp right gap goes on every index but the last. If the last entry is empty and
            // skipped, the image before it keeps its gap.
            if (i != pics.size() - 1) {
                params.setMargins(0, 0, margin, 0);
            }
            gridLayout.addView(simpleDraweeView, params);
        }
        // Shown even when every entry was empty and no child was added.
        gridLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Only a weak reference to the clicked view is kept by the async callbacks, so a view that
        // is gone by the time an error arrives simply gets no dialog.
        WeakReference<View> viewWeakReference = new WeakReference<>(view);
        if (view.getId() == R.id.access_apply_btn) {
            mSubscriptions.add(new ApproveMemberJoin(mUid, mTeamId, mMessage).execute()
                    .subscribe(
                    ignore -> {
                        // state is refreshed from mMessage.status, so it shows whatever status the
                        // message holds once the call succeeds.
                        state.set(mMessage.status);
                        RxBus.getInstance().post(new MessageCenterEvent(mMessage));
                    }, throwable -> {
                        GLog.e(TAG, "ApproveMemberJoin error:" + throwable.getMessage());
                            handleError(viewWeakReference, throwable.getMessage());
                    }));
        } else if (view.getId() == R.id.access_reject_btn) {
            // Same flow as approve, with the reject use case.
            mSubscriptions.add(new RejectMemberJoin(mUid, mTeamId, mMessage).execute()
                    .subscribe(
                            ignore -> {
                                state.set(mMessage.status);
                                RxBus.getInstance().post(new MessageCenterEvent(mMessage));
                            }, throwable -> {
                                GLog.e(TAG, "RejectMemberJoin error:" + throwable.getMessage());
                                handleError(viewWeakReference, throwable.getMessage());
                            }));
        }
    }

    /**
     * Opens a dialog that offers to go to the team management page. It is used only for the 320004
     * error.
     */
    private void showDialog(WeakReference<View> viewWeakReference) {
        // Returns quietly when the view has been collected.
        if (viewWeakReference == null || viewWeakReference.get() == null) {
            return;
        }
        View view = viewWeakReference.get();
        Context context = view.getContext();
        CustomDialog dialog = new CustomDialog(context);
        dialog.setTitle(context.getResources().getString(R.string.compete_register_title_tips));
        dialog.setMessage(context.getResources().getString(R.string.team_out_of_limit_hint));
        dialog.setPositiveButton(R.string.goto_manage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog instanceof CustomDialog) {
                    ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
                    // Replaces the {teamid} placeholder in the team_detail URL template with
                    // mTeamId.
                    WebViewHelper.MatcherPattern urlReplace = new WebViewHelper.MatcherPattern("{teamid}", mTeamId + "");
                    patterns.add(urlReplace);

                    String manager = WebViewHelper.getInstance().getUrlByType("team_detail", patterns);
                    // Nothing opens when no URL is configured for team_detail.
                    if (!TextUtils.isEmpty(manager)) {
                        BrowserActivity.start(((CustomDialog) dialog).getContext(), manager, "team_detail");
                    }
                }
            }
        });
        // The negative button has an empty handler.
        dialog.setNegativeButton(R.string.known, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }

    // Maps server error codes contained in the message to user feedback
    private void handleError(WeakReference<View> viewWeakReference, String message) {
        // A null message becomes empty and falls through to the generic failure toast.
        message = message == null ? "" : message;
        // Checks run in order and the first code found wins. For example, "error 320013" shows the
        // apply_past toast and invalidates the message. Any text without one of the four codes
        // shows only the generic failure toast, and the message stays actionable.
        if (message.contains("320003")) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.user_joined_other_team, Toast.LENGTH_SHORT).show();
            handelMessageInvalid();
        } else if (message.contains("320004")) {
            // This code opens the dialog instead of a toast and does not invalidate the message.
            showDialog(viewWeakReference);
        } else if (message.contains("320011")) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.team_dissolve, Toast.LENGTH_SHORT).show();
            handelMessageInvalid();
        } else if (message.contains("320013")) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.apply_past, Toast.LENGTH_SHORT).show();
            handelMessageInvalid();
        } else {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_conversation_item_model_operate_fail, Toast.LENGTH_SHORT).show();
        }
    }

    private void handelMessageInvalid() {
        // status 4 marks the message as no longer actionable
        mMessage.status = 4;
        state.set(mMessage.status);

        // The server report carries a single entry with the message's id, the new status and the
        // uid.
        ArrayList<MessageStatus> list = new ArrayList<>();
        MessageStatus status = new MessageStatus();
        status.msgId = mMessage.msgId;
        status.status = mMessage.status;
        status.uid = mMessage.uid;
        list.add(status);

        ReportMsgStatus reportMsgStatus = new ReportMsgStatus(PushMessageRepositoryImpl.getInstance(), list);
        // The outcome is only logged. A failed report does not undo the local status change.
        mSubscriptions.add(reportMsgStatus.execute().subscribe(
                success -> {
                    GLog.i(TAG, "handelMessageInvalid reportMsgStatusChange success:" + success.size());
                },
                throwable -> {
                    GLog.e(TAG, "handelMessageInvalid reportMsgStatusChange Error");
                }
        ));


        // Listeners are told of the change straight away, whatever the report's result.
        RxBus.getInstance().post(new MessageCenterEvent(mMessage));
    }
}
