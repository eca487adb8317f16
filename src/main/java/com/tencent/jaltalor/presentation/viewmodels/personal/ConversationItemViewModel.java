package com.tencent.jaltalor.presentation.viewmodels.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.data.model.message.Conversation;
import com.tencent.jaltalor.data.model.message.MessageActionResult;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.push.DoMessageAction;
import com.tencent.jaltalor.helper.util.ChatUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.activity.ChatActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.personal.ConversationActivity;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * 消息列表中一行的ViewModel
 */
public class ConversationItemViewModel implements View.OnClickListener {
	private static final String TAG = "ConversationItemViewModel";

	private static final int TYPE_BATTLE = 1;

	private static final int TYPE_CHAT_ROOM = 2;

	public ObservableField<String> picUrl = new ObservableField<>();

	public ObservableField<Boolean> isPicUrl = new ObservableField<>();

	public ObservableField<String> conversationTitle = new ObservableField<>("");

	public ObservableField<String> conversationTime = new ObservableField<>("");

	public ObservableField<String> unReadCount = new ObservableField<>("");

	public ObservableField<Boolean> isSelected = new ObservableField<>(false);

	public ObservableField<Boolean> isChatRoom = new ObservableField<>(false);

	public ObservableField<Boolean> isBattleMsg = new ObservableField<>(false);

	public ObservableField<Boolean> isBattleRedDot = new ObservableField<>(false);

	// 挑战消息被接受还是拒绝
	public ObservableInt acceptState = new ObservableInt(0);

	public ObservableBoolean isOperated = new ObservableBoolean(false);

	private int mCurType = TYPE_CHAT_ROOM;

	private Conversation mConversation;

	private UserMessageItem mUserMessageItem;

	private ConversationActivity mActivity;

	private CompositeDisposable mSubscriptions;

	/**
	 * Builds a chat-room row. Title and time are filled only when the last message and its payload
	 * exist. Otherwise they keep their empty defaults.
	 */
	public ConversationItemViewModel(@NonNull Conversation conversation, boolean isSelected, ConversationActivity mActivity,
			CompositeDisposable subscription) {
		mCurType = TYPE_CHAT_ROOM;
		isChatRoom.set(true);
		isBattleMsg.set(false);
		// 公会图标
		picUrl.set(conversation.groupPicUrl);
		isPicUrl.set(!TextUtils.isEmpty(picUrl.get()));
		if (conversation.lastMsg != null && conversation.lastMsg.getMessage() != null) {
			// 标题
			conversationTitle.set(conversation.getGroupDisplayName());
			// 简略时间
			conversationTime.set(TimeUtil.convertToDate(conversation.lastMsg.getMessage().timestamp(), TimeUnit.SECONDS));
		}
		if (conversation.conversation != null) {
			// 消息数
			long count = conversation.conversation.getUnreadMessageNum();
			// A negative count is clamped to 0. A count of 0 shows nothing, 1 to 99 shows the
			// number, and 100 or more shows "99+". When conversation.conversation is null, the
			// count keeps its empty default.
			if (count < 0) {
				count = 0L;
			}
			if (count >= 100) {
				unReadCount.set("99+");
			} else if (count == 0) {
				unReadCount.set("");
			} else {
				unReadCount.set(String.valueOf(count));
			}
		}
		this.mConversation = conversation;
		this.isSelected.set(isSelected);
		this.mActivity = mActivity;
		this.mSubscriptions = subscription;
	}

	/**
	 * Builds a challenge-message row. The unread count is never set here, so it stays empty.
	 * mConversation stays null, so only the TYPE_BATTLE branch of onClick applies.
	 */
	public ConversationItemViewModel(@NonNull UserMessageItem userMessageItem, boolean isSelected, ConversationActivity mActivity,
			CompositeDisposable subscription) {
		mCurType = TYPE_BATTLE;
		isChatRoom.set(false);
		isBattleMsg.set(true);
		this.mUserMessageItem = userMessageItem;
		picUrl.set(mUserMessageItem.picUrl);
		isPicUrl.set(!TextUtils.isEmpty(picUrl.get()));
		// 标题
		conversationTitle.set(mUserMessageItem.title);
		// 简略时间
		conversationTime.set(TimeUtil.convertToDate(mUserMessageItem.time, TimeUnit.SECONDS));
		// 接受还是拒绝
		acceptState.set(userMessageItem.state);
		isOperated.set(userMessageItem.isOperated());
		// 挑战消息有一个红点表示刚收到
		isBattleRedDot.set((userMessageItem.state == 0));
		this.isSelected.set(isSelected);
		this.mActivity = mActivity;
		this.mSubscriptions = subscription;
	}

	public void setSelected(boolean selected) {
		isSelected.set(selected);
	}

	@Override
	public void onClick(View v) {
		// Behaviour depends on which constructor built the row, not on the clicked view's type.
		switch (mCurType) {
			case TYPE_CHAT_ROOM:
				if (mConversation != null && mConversation.lastMsg != null) {
					ChatContext chatContext = ChatUtil.getChatContext(mConversation.lastMsg.getMessage(), mConversation.groupDetailInfo,
							"chat_from_message_center");
					// Without a chat context the room cannot open. The user gets a toast, and the
					// unread count is left as it was.
					if (chatContext == null) {
						GLog.e(TAG, "openChatRoom failed, because chatContext is null");
						QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_conversation_item_model_open_room_fail, Toast.LENGTH_SHORT).show();
						return;
					}
					GLog.i(TAG, "openChatRoom success");
					// 点击进入聊天室就算消息已读
					unReadCount.set("");
					ChatActivity.openChatActivity(v.getContext(), chatContext);

					ReportConfig.newBuilder("40040304").report();
				} else {
					GLog.e(TAG, "openChatRoom failed, because msg is null");
					QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_conversation_item_model_open_room_fail, Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case TYPE_BATTLE:
				// The accept button and the rest of the row share this listener. The view id
				// decides between acting on the message and jumping to its target.
				if (v.getId() == R.id.conversation_battle_btn) {
					// 按钮点击, 处理接受或者拒绝消息
					if (acceptState.get() <= 1 && mUserMessageItem != null && mUserMessageItem.ext != null
							&& !TextUtils.isEmpty(mUserMessageItem.ext.get("mm")) && mSubscriptions != null) {
						// Reached only when acceptState is at most 1, ext has a non-empty "mm"
						// entry, and a disposable container exists. Otherwise the button tap does
						// nothing. The subscription is added to mSubscriptions so its owner can
						// dispose it.
						mSubscriptions.add(new DoMessageAction(PushMessageRepositoryImpl.getInstance(), mUserMessageItem).execute().subscribe(
								(MessageActionResult result) -> {
									// The new state is written to both the item and the
									// observable, so the button rebinds and the item keeps the
									// result. A non-empty server message is shown as a toast.
									int state = DoMessageAction.getStatusByOpt(result.opt);
									mUserMessageItem.state = state;
									acceptState.set(state);
									if (!TextUtils.isEmpty(result.msg)) {
										QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), result.msg, Toast.LENGTH_SHORT).show();
									}
								}, (Throwable tr) -> {
									GLog.e(TAG, "DoMessageAction error:" + tr.getMessage());
									QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.toast_conversation_item_model_operate_fail, Toast.LENGTH_SHORT)
											.show();
								}));
					}
					// This break keeps a button tap from also running the target jump below.
					break;
				}
				if (mUserMessageItem != null && !TextUtils.isEmpty(mUserMessageItem.target)) {
					JumpActivity.doJumpAction(v.getContext(), mUserMessageItem.target, -1);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Only the red dot is recomputed. The other fields keep the values set at construction.
	 */
	private void refresh(UserMessageItem userMessageItem) {
		// 挑战消息有一个红点表示刚收到
		isBattleRedDot.set(userMessageItem.state == 0);
	}

	/**
	 * State 2 is accepted, 3 is refused and 4 is invalid, each with grey text and the
	 * non-clickable background. Any other value, including 0 and 1, shows the clickable accept
	 * button.
	 */
	@BindingAdapter("messageBtnState")
	public static void setMessageBtnState(TextView btn, int state) {
		if (state == 2) {
			btn.setText(R.string.accepted);
			btn.setTextColor(btn.getResources().getColor(R.color.second_level_text_color));
			btn.setBackground(btn.getResources().getDrawable(R.drawable.message_nonclickable));
		} else if (state == 3) {
			btn.setText(R.string.refused);
			btn.setTextColor(btn.getResources().getColor(R.color.second_level_text_color));
			btn.setBackground(btn.getResources().getDrawable(R.drawable.message_nonclickable));
		} else if (state == 4) {
			btn.setText(R.string.invalided);
			btn.setTextColor(btn.getResources().getColor(R.color.second_level_text_color));
			btn.setBackground(btn.getResources().getDrawable(R.drawable.message_nonclickable));
		} else {
			btn.setText(R.string.accept);
			btn.setTextColor(btn.getResources().getColor(R.color.first_level_text_color));
			btn.setBackground(btn.getResources().getDrawable(R.drawable.message_clickable));
		}

	}

}
