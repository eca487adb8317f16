/*
 * Shows the user's message list, combining chat-room conversations and push messages in one
 * adapter, and lets the user delete items in bulk. A load clears pending requests, fetches the
 * messages, marks unread push items as signed (state 1), reports that status to the repository and
 * hands the list to the adapter. Edit mode, toggled from the title's right button, swaps the title
 * texts, shows the delete bar and turns off pull-to-refresh. While the IM SDK is initialised, the
 * activity listens for new IM messages and forwards them to the adapter. The public delete and
 * sign methods take already-selected items and send the matching requests.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.TIMStep;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.message.Conversation;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.battle.QuitChatRoom;
import com.tencent.jaltalor.domain.interactor.personal.GetUserBattleMessages;
import com.tencent.jaltalor.domain.interactor.push.RemovePushMessage;
import com.tencent.jaltalor.domain.interactor.push.ReportMsgStatus;
import com.tencent.jaltalor.helper.rxevent.MessageCenterEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ChatUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.CommonObjectType;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.personal.ConversationAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话页面
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class ConversationActivity extends PullAndRefreshActivity implements View.OnClickListener, TIMMessageListener {
    private final static String TAG = "ConversationActivity";
    /**
     * Created lazily by getAdapter; click handling, loading and edit mode all call into it.
     */
    private ConversationAdapter mAdapter;
    /**
     * Changed only through enterOrQuitEditMode, so the title texts, edit bar and adapter stay in
     * step with it.
     */
    private boolean mIsInEditModel;
    /**
     * Select-all toggle state; each delete confirmation and each exit from edit mode set it back
     * to false.
     */
    public boolean allSelect = false;

    @Override
    protected boolean enableUptoContinue() {
        // Returning false turns off continued loading when scrolling up; getDataList always loads
        // one full list.
        return false;
    }

    @Override
    protected void handleThrowable() {
        // Shows the placeholder view when loading fails.
        mViewBinding.phvView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.chat_room_message));

        setRightText(getResources().getText(R.string.room_manage));
        mViewBinding.phvView.setBlankStr(R.string.conversation_blank_tint);
        getRightBtn().setOnClickListener(this);
        mViewBinding.delete.setOnClickListener(this);
        mViewBinding.allSelect.setOnClickListener(this);
        // mNextPageNo is passed only to match the base signature; getDataList ignores pageNo.
        getDataList(mNextPageNo);
        getWindow().setBackgroundDrawable(null);
        ReportConfig.newBuilder("40290101").setOpertype("1").report();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back from stopped, so items changed elsewhere are
        // shown again.
        getDataList(mNextPageNo);
    }

    public void quitChatRoom(Conversation conversation) {
        // Does nothing unless both the wrapper and its inner IM conversation are present; the peer
        // id is used as the room id.
        if (conversation != null && conversation.conversation != null) {
            new QuitChatRoom(conversation.conversation.getPeer(), AccountUtil.getUid())
                    .execute()
                    .subscribe(success -> {
                        // Success and failure each show a toast; a thrown error shows the same
                        // toast as a false result.
                        if (success) {
                            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_conversation_activity_success_leave_room, Toast.LENGTH_SHORT).show();
                            GLog.i(TAG, "quitChatRoom success");
                        } else {
                            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_conversation_activity_fail_leave_room, Toast.LENGTH_SHORT).show();
                            GLog.i(TAG, "quitChatRoom failed");
                        }
                    }, e -> {
                        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_conversation_activity_fail_leave_room, Toast.LENGTH_SHORT).show();
                        GLog.e(TAG, "quitChatRoom error:" + e.getMessage());
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBtnRightText:
                // The same button both enters and leaves edit mode.
                enterOrQuitEditMode(!mIsInEditModel);
                ReportConfig.newBuilder("40040201").report();
                break;
            case R.id.delete:
                // The dialog appears only when at least one item is selected; the report below is
                // sent even when no dialog is shown.
                if (mAdapter != null && mAdapter.getItemCount() > 0 && mAdapter.hasSelectedItem()) {
                    DialogUtil.createCustomDialog(this)
                            .setTitle(getResources().getString(R.string.delete_record))
                            .setMessage(getResources().getString(R.string.delete_confirm_msg))
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // allSelect is reset before deleting so the next select-all
                                    // press selects again instead of clearing.
                                    allSelect = false;
                                    mAdapter.deleteSelectItems();
                                    enterOrQuitEditMode(false);
                                }
                            })
                            .show();
                }
                ReportConfig.newBuilder("40040203").report();
                break;
            case R.id.all_select:
                // Each press flips the state; selected items are changed by the adapter, not here.
                allSelect = !allSelect;
                mAdapter.selectUnselectAll(allSelect);
                ReportConfig.newBuilder("40040204").report();
                break;
        }
    }

    @Override
    protected void getDataList(int pageNo) {
        // If mSubscriptions is null nothing is requested and the list is not refreshed.
        if (mSubscriptions != null) {
            // Clearing first disposes any load still running, so an earlier response cannot
            // overwrite a newer one.
            mSubscriptions.clear();
            mSubscriptions.add(new GetUserBattleMessages().execute().subscribe(mHandleGetBattleMessages, handleThrowable));
        }
    }

    /**
     * Handles one finished load: the list is shown, unread push items are signed, then the refresh
     * spinner is stopped and the placeholder shown only for an empty list.
     */
    private Consumer<List<CommonObjectType>> mHandleGetBattleMessages = list -> {
            mViewBinding.animatedPathView.resetPath();
            mList.setVisibility(View.VISIBLE);
            GLog.i(TAG, "GetBattleMessages success, size=" + list.size());
            if (!Checker.isEmpty(list)) {
                List<UserMessageItem> unsignedItems = new ArrayList<>();
                for (CommonObjectType type : list) {
                    if (type.object instanceof UserMessageItem) {
                        UserMessageItem item = (UserMessageItem) type.object;
                        // State 0 means not yet signed. Setting it to 1 before signItems matters,
                        // because signItems copies item.state into the report. For example, if the
                        // states are 0, 1, 0, two reports with status 1 are sent and the item with
                        // state 1 is skipped.
                        if (item.state == 0) {
                            item.state = 1;
                            unsignedItems.add(item);
                        }
                    }
                }
                // 批量签收
                signItems(unsignedItems);
                // The adapter gets the whole list, including the items just changed to state 1, so
                // they show as read.
                mAdapter.initData(list);
            } else {
                mList.setVisibility(View.GONE);
            }

            // Stops the refresh animation only when this load came from a pull.
            if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                mPtrFrame.refreshComplete();
            }
            mViewBinding.phvView.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    };


    public void enterOrQuitEditMode(boolean needToEdit) {
        // Calls are ignored while the adapter is animating, so a double tap cannot leave the title
        // and adapter out of step.
        if (mAdapter.getInAnimFlag()) {
            return;
        }
        mIsInEditModel = needToEdit;
        if (mIsInEditModel) {
            setRightText(getResources().getString(R.string.close));
            setTitle(getResources().getText(R.string.room_manage));
            // Pull-to-refresh is off in edit mode; a reload there would replace the list the user
            // is selecting from.
            enablePullToRefresh(false);
            mViewBinding.editLayout.setVisibility(View.VISIBLE);
        } else {
            allSelect = false;
            setRightText(getResources().getString(R.string.room_manage));
            setTitle(getResources().getString(R.string.chat_room_message));
            mViewBinding.editLayout.setVisibility(View.GONE);
            enablePullToRefresh(true);
        }
        mAdapter.setEditModel(mIsInEditModel);
    }

    /**
     * Registers the IM listener only after a successful SDK init; onDestroy removes it under the
     * same check. MessageCenterEvent updates are added to compositeDisposable.
     */
    public void initDataChangeListener() {
        //add OnMessageLisener
        if (TIMStep.initTIMSuccess()) {
            TIMManager.getInstance().addMessageListener(this);
        }
        //消息变化事件更新状态
        compositeDisposable.add(RxBus.getInstance().toObservable(MessageCenterEvent.class).subscribe(msgCenterEvent -> {
            // Events without a message are dropped.
            if (msgCenterEvent != null && msgCenterEvent.message != null) {
                mAdapter.updateItemStatus(msgCenterEvent.message);
            }
        }, e -> GLog.e(TAG, "handleMessageCenterEvent error:" + e.getMessage())));
    }

    @Override
    protected void onStop() {
        super.onStop();
        ChatUtil.setMessageNotifyTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (TIMStep.initTIMSuccess()) {
            TIMManager.getInstance().removeMessageListener(this);
        }
        ReportConfig.newBuilder("40290102").report();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (mAdapter == null) {
            // The adapter gets this activity and mSubscriptions, so it can call back into it.
            mAdapter = new ConversationAdapter(mViewBinding.list, mViewBinding, this, mSubscriptions);
            // Stable ids let the RecyclerView keep item views and animations across updates.
            mAdapter.setHasStableIds(true);
        }
        return mAdapter;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ConversationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Returns false, so this listener does not claim the messages as consumed.
        mAdapter.onNewMessages(list);
        return false;
    }

    public void deleteSelectItems(ArrayList<Conversation> items) {
        // Conversations are removed only from the IM SDK; if it is not initialised, nothing is
        // deleted and only an error is logged.
        if (TIMStep.initTIMSuccess()) {
            if (!Checker.isEmpty(items)) {
                GLog.i(TAG, "deleteSelectItems size:" + items.size());
                // The success toast is shown before deletion runs; deleteConversation's result is
                // not checked.
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.delete_success, Toast.LENGTH_SHORT).show();
                for (Conversation conversation : items) {
                    // Items whose inner IM conversation is null are skipped.
                    if (conversation.conversation != null) {
                        TIMManager.getInstance().deleteConversation(conversation.conversation.getType(), conversation.conversation.getPeer());
                    }
                }
            }
        } else {
            GLog.e(TAG, "deleteSelectItems error, TIMManager is not init");
        }
    }

    public void deleteSelectItems(List<UserMessageItem> items) {
        if (items != null && items.size() > 0) {
            GLog.i(TAG, "deleteSelectItems size:" + items.size());
            // Each item is copied into a PushMessage with its id, msgId, uid and current state, so
            // the repository can find the stored record.
            ArrayList<PushMessage> messages = new ArrayList<>();
            for (UserMessageItem item : items) {
                PushMessage pushMessage = new PushMessage();
                pushMessage.msgId = item.msgId;
                pushMessage.uid = item.uid;
                pushMessage.setId(item._id);
                pushMessage.status = item.state;
                messages.add(pushMessage);
            }

            compositeDisposable.add(new RemovePushMessage(PushMessageRepositoryImpl.getInstance(), messages).execute().subscribe(removedIds -> {
                GLog.i(TAG, "deleteSelectItems success, size:" + items.size());
            }, e -> GLog.e(TAG, "deleteSelectItems error:" + e.getMessage())));
            // The toast does not wait for the removal to finish; a later failure is only logged.
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.delete_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 批量签收消息
     *
     * @param items UserMessageItem eg
     */
    public void signItems(List<UserMessageItem> items) {
        // A null or empty list sends no request.
        if (items != null && items.size() > 0) {
            GLog.i(TAG, "signItems size:" + items.size());
            ArrayList<MessageStatus> statusList = new ArrayList<>();
            for (UserMessageItem item : items) {
                MessageStatus mi = new MessageStatus();
                mi.uid = item.uid;
                mi.msgId = item.msgId;
                mi.status = item.state;
                statusList.add(mi);
            }
            // Always true here, since exactly one status is built for each item.
            if (statusList.size() > 0) {
                compositeDisposable.add(new ReportMsgStatus(PushMessageRepositoryImpl.getInstance(), statusList).execute()
                        .subscribe(success -> {
                            GLog.i(TAG, "signItems success, size:" + success.size());
                        }, e -> GLog.e(TAG, "signItems error : " + e.getMessage())));
            }
        }
    }

    /**
     * 消息签收
     *
     * @param item UserMessageItem eg
     */
    public void signItem(UserMessageItem item) {
        // Wraps one item in a one-element list so the same batch request path is used.
        ArrayList<UserMessageItem> items = new ArrayList<>();
        items.add(item);
        signItems(items);
    }
}
