/*
 * Drives a chat entry bar on the battle detail screen. Battle state callbacks decide whether the
 * bar is hidden, shows a closed-room tip, or shows an open room with a preview of a text message
 * from the group conversation. A click checks the TIM login and asks TIM for the user's group self
 * info. On success it opens ChatActivity. On error it offers a join dialog that calls JoinChatRoom
 * and then retries openChatRoom. A TIM message listener is registered at construction and removed
 * on detach. While chatRoomOpen is true, it feeds messages for the current group into the preview.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupSelfInfo;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.startup.step.TIMStep;
import com.tencent.jaltalor.domain.interactor.battle.SyncChatRoom;
import com.tencent.jaltalor.domain.interactor.battle.JoinChatRoom;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.databinding.BattleChatLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.BattleEvent;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.activity.ChatActivity;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.chat.Message;
import com.tencent.jaltalor.presentation.widget.chat.MessageFactory;
import com.tencent.jaltalor.presentation.widget.chat.TextMessage;

import java.util.List;

/**
 * 赛事直播间加入聊天室按钮和显示最新聊天信息的控件
 */
public class BattleChatView extends RelativeLayout implements BattleStateListener {
	public static final String TAG = "BattleChatView";

	private BattleDetailActivity activity;
	private BattleChatLayoutBinding binding;

	private BattleDetail battleInfo;
	/**
	 * Set to true only by showOpenRoomState and to false by showClosedTip and onBattleClosed. Both
	 * the click handler and the message listener require it before they act.
	 */
	private boolean chatRoomOpen = false;
	/**
	 * Assigned only once, in initViews, from TIMStep. If TIM was not initialised when the view was
	 * built, every state callback below hides the bar or skips the TIM work.
	 */
	private boolean timInitialized = false;
	/**
	 * Borrowed from the hosting BattleDetailActivity, so subscriptions end with the activity. It
	 * stays null when the context is not that activity.
	 */
	private io.reactivex.disposables.CompositeDisposable compositeDisposable;
	public Context context;
	/**
	 * The group conversation for the current room. It is replaced only in resolveChatGroup, when
	 * the room id changes.
	 */
	private TIMConversation chatGroup;
	private TIMMessageListener messageListener;
	private TIMManager timManager = TIMManager.getInstance();

	/**
	 * Click guard. It is set at the start of a click and cleared when the flow ends: login
	 * redirect, room unavailable, chat opened, join failed or dialog cancelled.
	 */
	private boolean joiningRoom = false;

	public BattleChatView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public BattleChatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public BattleChatView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}

	public void initViews() {
		// Returns before inflating, so binding stays null in the layout editor.
		if (isInEditMode()) {
			return;
		}

		if (context instanceof BattleDetailActivity) {
			activity = (BattleDetailActivity) context;
			compositeDisposable = activity.compositeDisposable;
		}

		timInitialized = TIMStep.initTIMSuccess();
		Logger.i(TAG, "initViews mInitedTIMSuccess=" + timInitialized);

		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.battle_chat_layout, this, true);
		// The whole view is the click target. The clickable flag is switched by showClosedTip and
		// showOpenRoomState.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 防止多次点击
				if (joiningRoom) {
					return;
				}

				joiningRoom = true;
				BattleGroup battleGroup = battleInfo.getCurrentBattleGroup();
				if (battleGroup != null) {
					String timLoginUser = TIMManager.getInstance().getLoginUser();

					Logger.i(TAG, "click open battle room mChatRoomOpen=" + chatRoomOpen + ",chatRoomId="
							+ battleGroup.chatRoomId + ",timLoginUser=" + timLoginUser);
					// An empty TIM login user means the user is not signed in. The click reports
					// the event, starts the login flow and releases the guard so a later click can
					// retry.
					if (TextUtils.isEmpty(timLoginUser)) {
						activity.reportBattle("13030308");
						AccountUtil.loginAction(context);
						joiningRoom = false;
						return;
					}

					// Opens the room only when it is marked open and has an id. Otherwise the
					// click only releases the guard.
					if (chatRoomOpen && !TextUtils.isEmpty(battleGroup.chatRoomId)) {
						BattleBasicInfo info = battleInfo.basicInfo;
						ChatContext chatRoomInfo = new ChatContext();
						chatRoomInfo.chatRoomId = battleGroup.chatRoomId;
						chatRoomInfo.chatFrom = "chat_from_battle_detail";
						chatRoomInfo.battleId = info.battleId;
						chatRoomInfo.battleSecretKey = info.secretKey;
						openChatRoom(chatRoomInfo);
					} else {
						joiningRoom = false;
					}
				} else {
					joiningRoom = false;
					Logger.i(TAG, "click open battle room error battleGroup is null");
				}
			}
		});

		registerMessageListener();
		subscribeBattleEvents();
	}

	/**
	 * 打开聊天室，未进入聊天室就加入聊天室
	 */
	private void openChatRoom(final ChatContext chatRoomInfo) {
		// A successful self-info lookup is taken as proof of membership and opens the chat
		// directly. Any error is treated as "not joined yet" and leads to the join prompt.
		TIMGroupManager.getInstance().getSelfInfo(chatRoomInfo.chatRoomId, new TIMValueCallBack<TIMGroupSelfInfo>() {
			@Override
			public void onSuccess(TIMGroupSelfInfo data) {
				onSelfInfo(data);
			}

			@Override
			public void onError(int code, String desc) {
				Logger.e(TAG, "getSelfInfo error code=" + code + ",msg=" + desc);
				confirmJoinChatRoom(chatRoomInfo);
			}

			public void onSelfInfo(TIMGroupSelfInfo selfInfo) {
				Logger.i(TAG, "getSelfInfo success");
				ChatActivity.openChatActivity(BattleChatView.this.context, chatRoomInfo);
				joiningRoom = false;
			}
		});
		// Reported as soon as the asynchronous lookup is started, before its result is known.
		activity.reportBattle("13030307");
	}

	/**
	 * 弹窗确认加入聊天室，加入成功后打开聊天室
	 */
	private void confirmJoinChatRoom(final ChatContext chatRoomInfo) {
		DialogHelper.createDialog(context,
				getResources().getString(R.string.dialog_battle_chat_view_title),
				getResources().getString(R.string.dialog_battle_chat_view_content),
				R.string.cancel,
				R.string.battle_join_chat_room, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						JoinChatRoom joinChatRoomRequest = new JoinChatRoom(chatRoomInfo.chatRoomId,
								chatRoomInfo.battleId, AccountUtil.getUid());
						// The join request's subscription is added to the activity's composite. On
						// success, openChatRoom runs the self-info check again. If that check
						// still fails, the dialog is shown again.
						compositeDisposable.add(joinChatRoomRequest.execute()
								.subscribe(result -> onJoinSuccess(chatRoomInfo, result),
										throwable -> onJoinError(throwable)));
					}

					private void onJoinSuccess(ChatContext chatRoomInfo, Boolean result) throws Exception {
						Logger.i(TAG, "joinBattleChatRoom success");
						openChatRoom(chatRoomInfo);
					}

					private void onJoinError(Throwable throwable) throws Exception {
						Logger.e(TAG, "joinBattleChatRoom fail：" + throwable.getMessage());
						ToastUtil
								.makeText(context,
										R.string.toast_battle_chat_view_enter_failure_tips,
										Toast.LENGTH_LONG)
								.show();
						joiningRoom = false;
					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Logger.i(TAG, "joinBattleChatRoom cancel");
						joiningRoom = false;
					}
				}

		).show();
	}

	private void registerMessageListener() {
		if (timInitialized) {
			// Filters each incoming batch. Only messages whose conversation peer equals the
			// current chatGroup peer, while the room is open, reach the preview.
			messageListener = new TIMMessageListener() {
				@Override
				public boolean onNewMessages(List<TIMMessage> list) {
					Logger.i(TAG, "onNewMessages list size=" + list.size() + ",mInitedTIMSuccess=" + timInitialized);
					for (TIMMessage message : list) {
						TIMConversation conversation = message.getConversation();
						if (chatGroup != null && TextUtils.equals(conversation.getPeer(),
								chatGroup.getPeer()) && chatRoomOpen) {
							handleNewMessage(message);
						}
					}
					return false;
				}
			};
			// Registered only when TIM is initialised. onDetachedFromWindow removes it under the
			// same condition.
			TIMManager.getInstance().addMessageListener(messageListener);
		}
	}

	private void subscribeBattleEvents() {
		if (activity != null) {
			if (activity.compositeDisposable != null) {
				// Only logs BattleEvent arrivals. Errors are passed to ignoreError, which discards
				// them.
				activity.compositeDisposable.add(RxBus.getInstance().toObservable(BattleEvent.class)
						.subscribe(battleEvent -> onBattleEvent(battleEvent), throwable -> ignoreError(throwable)));
			}
		}
	}

	private static void onBattleEvent(BattleEvent battleEvent) throws Exception {
		Logger.i(TAG, "receive BattleEvent success");
	}

	private static void ignoreError(Throwable throwable) throws Exception {

	}

	/**
	 * 处理当前关联的会话
	 */
	private TIMConversation resolveChatGroup(BattleGroup battleGroup) {
		// A null group keeps whatever conversation is already held.
		if (battleGroup == null) {
			return chatGroup;
		}

		if (!TextUtils.isEmpty(battleGroup.chatRoomId) && timInitialized) {
			// The conversation is fetched and the sync request sent only when the room id differs
			// from the held one. Repeated updates for the same room therefore do not sync again.
			if (chatGroup == null || !TextUtils.equals(chatGroup.getPeer(), battleGroup.chatRoomId)) {
				chatGroup = timManager.getConversation(TIMConversationType.Group, battleGroup.chatRoomId);
				syncChatRoom(battleGroup.chatRoomId);
			}
		}
		return chatGroup;
	}

	/**
	 * 同步聊天室信息
	 */
	private void syncChatRoom(String chatRoomId) {
		// Without the activity's composite, the sync is skipped and only logged.
		if (compositeDisposable != null) {
			long uid = AccountUtil.getUid();
			SyncChatRoom chatRoomSyncRequest = new SyncChatRoom(chatRoomId, uid);
			compositeDisposable.add(chatRoomSyncRequest.execute()
					.subscribe(filterTime -> onSyncSuccess(filterTime), throwable -> onSyncError(throwable)));
		} else {
			Logger.i(TAG, "syncChatRoom fail and mCompositeDisposable is null");
		}
	}

	private static void onSyncSuccess(Long filterTime) throws Exception {
		Logger.i(TAG, "syncChatRoom success filterTime=" + filterTime);
	}

	private static void onSyncError(Throwable throwable) throws Exception {
		Logger.e(TAG, "syncChatRoom exception:" + throwable.getMessage());
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (messageListener != null && timInitialized) {
			TIMManager.getInstance().removeMessageListener(messageListener);
		}
	}

	/**
	 * Hides the bar unless the current group contains the user's team and TIM is ready. If either
	 * player is missing or the room id is empty, it shows the no-enemy tip. Otherwise it shows the
	 * open state.
	 */
	private void updateBattleInfo(BattleDetail battleInfo) {
		this.battleInfo = battleInfo;
		BattleGroup battleResult = this.battleInfo.getCurrentBattleGroup();
		if (battleResult != null) {
			if (battleResult.containsBattlePlayer(battleInfo.currentTeamInfo) && timInitialized) {
				if (battleResult.firstPlayer == null || battleResult.secondPlayer == null || TextUtils.isEmpty(battleResult.chatRoomId)) {
					showClosedTip(getResources().getString(R.string.text_battle_chat_view_room_close_no_enemy));
				} else {
					showOpenRoomState(battleResult);
				}
			} else {
				setVisibility(GONE);
			}
		} else {
			setVisibility(GONE);
		}
	}

	/**
	 * Only text messages change the bar. The button is replaced by avatar, "nick: summary" text,
	 * unread badge and arrow. With no sender profile, the nick stays empty and the text begins
	 * with ": ". The avatar is then left unchanged.
	 */
	private void handleNewMessage(TIMMessage message) {
		Logger.i(TAG, "handlerNewMessage start");
		Message chatItem = MessageFactory.getMessage(message);
		if (chatItem instanceof TextMessage) {
			// Requires chatGroup to be non-null. Both callers check this before calling.
			long unReadCount = chatGroup.getUnreadMessageNum();
			binding.chatButton.setVisibility(View.GONE);
			binding.chatFace.setVisibility(View.VISIBLE);
			String faceUrl = "";
			String nickName = "";
			TIMUserProfile info = message.getSenderProfile();
			if (info != null) {
				faceUrl = info.getFaceUrl();
				nickName = info.getNickName();
				binding.chatFace.setImageURI(faceUrl);
			}

			SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
			stringBuilder.append(nickName + ": ").append(chatItem.getSummary());
			binding.chatMsg.setText(stringBuilder);
			binding.chatMsg.setVisibility(View.VISIBLE);
			binding.chatMsgNum.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
			// The badge is capped at 99+. For example, 150 unread shows "99+", 7 shows "7", and 0
			// hides the badge.
			binding.chatMsgNum.setText(unReadCount > 99 ? "99+" : String.valueOf(unReadCount));
			binding.chatMsgArrow.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Clearing chatRoomOpen stops the listener from updating the preview. Making the view
	 * non-clickable blocks the join flow while the tip is shown.
	 */
	private void showClosedTip(String content) {
		chatRoomOpen = false;
		binding.chatFace.setVisibility(View.GONE);
		binding.chatMsg.setVisibility(View.GONE);
		binding.chatMsgNum.setVisibility(View.GONE);
		binding.chatMsgArrow.setVisibility(View.GONE);
		binding.chatButton.setText(content);
		binding.chatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.battle_chat_close, 0, 0, 0);
		binding.chatButton.setTextColor(getResources().getColor(R.color.third_level_text_color));
		binding.chatButton.setVisibility(View.VISIBLE);
		setClickable(false);
		setVisibility(VISIBLE);
	}

	/**
	 * The parameter shadows the battleInfo field. Here it is the current BattleGroup.
	 */
	private void showOpenRoomState(BattleGroup battleInfo) {
		resolveChatGroup(battleInfo);

		if (battleInfo != null) {
			chatRoomOpen = true;


			binding.chatFace.setVisibility(View.GONE);
			binding.chatMsg.setVisibility(View.GONE);
			binding.chatMsgNum.setVisibility(View.GONE);

			binding.chatMsgArrow.setVisibility(View.VISIBLE);

			boolean hasMsg = false;
			// 如果该会话有消息记录就取最新一条放到界面上
			if (chatGroup != null && chatGroup.getUnreadMessageNum() > 0) {
				List<TIMMessage> newMessages = chatGroup.getLastMsgs(5);
				if (newMessages != null) {
					for (TIMMessage message : newMessages) {
						if (MessageFactory.getMessage(message) instanceof TextMessage
								&& message.status() != TIMMessageStatus.HasDeleted) {
							handleNewMessage(message);
							hasMsg = true;
							break;
						}
					}
				}
			}

			// With no preview, the entry button is shown instead of the message row.
			if (!hasMsg) {
				binding.chatButton.setText(getResources().getText(R.string.text_battle_chat_view_enter_chat_room));
				binding.chatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.battle_chat_open, 0, 0, 0);
				binding.chatButton.setTextColor(getResources().getColor(R.color.first_level_text_color));
				binding.chatButton.setVisibility(View.VISIBLE);
			}
			setClickable(true);
			setVisibility(VISIBLE);
		}
	}

	@Override
	public void onBattleNoEnemy(BattleDetail detail) {
		this.battleInfo = detail;
		// The closed tip is shown only to users who registered, and only when TIM is ready.
		// Otherwise the bar is hidden.
		if (battleInfo != null && battleInfo.isRegister && timInitialized) {
			showClosedTip(getResources().getString(R.string.text_battle_chat_view_room_close_no_enemy));
		} else {
			setVisibility(GONE);
		}
	}

	@Override
	public void onBattleUpdate(BattleDetail detail) {
		this.battleInfo = detail;
		if (battleInfo != null) {
			BattleGroup battleResult = detail.getCurrentBattleGroup();
			if (battleResult != null) {
				if (battleResult.containsBattlePlayer(detail.currentTeamInfo) && timInitialized) {
					// A missing player gives the no-enemy tip here. Otherwise updateBattleInfo
					// re-checks the group and also handles an empty room id.
					if (battleResult.firstPlayer == null || battleResult.secondPlayer == null) {
						showClosedTip(getResources().getString(R.string.text_battle_chat_view_room_close_no_enemy));
					} else {
						updateBattleInfo(detail);
					}
				} else {
					setVisibility(GONE);
				}
			} else {
				setVisibility(GONE);
			}
		} else {
			setVisibility(GONE);
		}

	}

	@Override
	public void onBattleTick(BattleDetail detail, long nums) {
		// 每5次检查一次，对阵双方已确定但还没有聊天室id时重新拉取
		if (nums % 5 == 0) {
			if (detail == null || activity == null) {
				return;
			}

			battleInfo = detail;
			BattleGroup battleResult = battleInfo.getCurrentBattleGroup();
			if (battleResult != null) {
				if (battleResult.firstPlayer != null && battleResult.secondPlayer != null && TextUtils.isEmpty(battleResult.chatRoomId)) {
					activity.getBattleResult();
				}
			}
		}
	}

	@Override
	public void onBattleStart(BattleDetail detail) {
		updateBattleInfo(detail);
	}

	@Override
	public void onBattleRoundChange(BattleDetail detail) {
		updateBattleInfo(detail);
	}

	@Override
	public void onBattleScoreChange(BattleDetail detail) {
		updateBattleInfo(detail);
	}

	@Override
	public void onBattleResultChange(BattleDetail detail) {
		updateBattleInfo(detail);
	}

	@Override
	public void onBattleClosed(BattleDetail detail) {
		// Without TIM the bar is hidden, whatever the state.
		if (!timInitialized) {
			setVisibility(GONE);
			return;
		}

		this.battleInfo = detail;
		chatRoomOpen = false;
		BattleGroup battleResult = battleInfo.getCurrentBattleGroup();
		if (battleResult != null) {
			// In the closed state, the tip is shown if the user's team is in the current group or
			// the user registered.
			if (battleResult.containsBattlePlayer(detail.currentTeamInfo) || battleInfo.isRegister) {
				showClosedTip(getResources().getString(R.string.text_battle_chat_view_room_closed));
			} else {
				setVisibility(GONE);
			}
		} else if (battleInfo.isRegister) {
			showClosedTip(getResources().getString(R.string.text_battle_chat_view_room_closed));
		} else {
			setVisibility(GONE);
		}
	}
}
