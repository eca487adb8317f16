/*
 * Runs a group chat room tied to an esports battle: it sends and receives text messages in one
 * group conversation, pages in older history as the user scrolls up, and shows the member count,
 * the user's team and a tip with the start time until the battle begins. onCreate checks the
 * ChatContext extra and the IM init state, opens the group conversation, registers a new-message
 * listener, builds the views and then requests room data. Only when group info, the member map and
 * battle data have all arrived does the page set its title, hand the group data to the adapter,
 * load the first history page and start a one-second refresh of the start-time tip. RxBus events
 * for IM login, logout and leaving a room reload data, show a toast or close the page. All Rx
 * subscriptions are added to the inherited compositeDisposable.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.TIMStep;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.model.battle.BattleChatRoomInfo;
import com.tencent.jaltalor.data.model.battle.ChatRoomData;
import com.tencent.jaltalor.data.model.battle.BattleStartInfo;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.databinding.ActivityBattleChatBinding;
import com.tencent.jaltalor.domain.interactor.battle.GetChatMember;
import com.tencent.jaltalor.domain.interactor.chat.ChatRoomInfoRequest;
import com.tencent.jaltalor.helper.rxevent.TIMLoginEvent;
import com.tencent.jaltalor.helper.rxevent.QuitChatRoomEvent;
import com.tencent.jaltalor.helper.util.ChatUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.chat.ChatListAdapter;
import com.tencent.jaltalor.presentation.widget.video.ChatEditPanel;
import com.tencent.jaltalor.reddot.RedDotManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

/**
 * 电竞赛事所有聊天页面
 */
public class BattleChatActivity extends BaseActivity {

    public static final String TAG = "BattleChatActivity";

    /**
     * Intent extra key: start() stores the ChatContext under it and onCreate reads it back with
     * getSerializableExtra.
     */
    public static final String CHAT_CONTEXT = "chat_context";

    /**
     * Page size for history requests; a page shorter than this marks the history as fully loaded.
     */
    public static final int msg_num = 20;

    /**
     * Returns silently, with no feedback, when IM init has not succeeded or chatContext is null.
     * onCreate checks these again and also requires non-empty room and battle ids.
     */
    public static void start(Context context, ChatContext chatContext) {
        boolean initTimSuccess = TIMStep.initTIMSuccess();
        if (!initTimSuccess || chatContext == null) {
            return;
        }
        Logger.log(TAG, "open battle chat activity:" + chatContext.toString() + ",initTimSuccess=" + initTimSuccess);
        Intent intent = new Intent(context, BattleChatActivity.class);
        intent.putExtra(CHAT_CONTEXT, chatContext);
        context.startActivity(intent);
    }

    private ChatContext mChatContext;

    /**
     * Last element of the most recent history page, passed to getMessage as the anchor for the
     * next page; null before the first page arrives.
     */
    private TIMMessage mLastMessage;

    private TIMMessageListener mMessageListener;

    private ActivityBattleChatBinding mBinding;

    protected TitleBar mTitleUtil;

    private RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;

    private ChatListAdapter mAdapter;

    private TIMGroupDetailInfo mChatRoomInfo;

    private ChatRoomData mChatRoomData;

    /**
     * Group conversation for chatRoomId. Incoming messages are kept only when their conversation's
     * peer equals this conversation's peer.
     */
    private TIMConversation mChatManager;

    private TIMManager mTimManager = TIMManager.getInstance();

    /**
     * Set once a page returns fewer than msg_num messages; after that the scroll listener stops
     * requesting history.
     */
    private boolean mAllLoaded = false;

    /**
     * Blocks overlapping getMessage calls from the initial load and the scroll listener; both
     * result callbacks clear it.
     */
    private boolean mLoadingHistory = false;

    /**
     * Replaced by the map from initChatRoomData; updateTitle looks up the current uid here to find
     * the user's team.
     */
    private HashMap<String, TIMGroupMemberInfo> mMemberMap = new HashMap<>(); // uid -> 成员信息

    /**
     * True while the one-second interval from startIntervalCheck is subscribed, so repeated calls
     * start no second timer.
     */
    private Boolean mIntervalCheck = false;

    /**
     * Stays null until GetChatMember succeeds; while it is null each window focus change requests
     * it again.
     */
    private ArrayList<ChatTeam> mChatTeamList = null;

    /**
     * IM login user from the last check; a login event for a different user reloads the room data,
     * and logout empties it.
     */
    private String mTimLoginUser = "";

    /**
     * Send path of the edit panel: builds a text message with the current uid as sender, shows it
     * in the list at once and sends it; the send result only triggers a list refresh and a report.
     */
    private ChatEditPanel.ChatEditCallback mChatEditCallback = new ChatEditPanel.ChatEditCallback() {
        @Override
        public boolean onSendText(String text, int subType) {
            TIMMessage timMsg = new TIMMessage();
            timMsg.setSender(String.valueOf(AccountUtil.getUid()));
            TIMTextElem textElement = new TIMTextElem();
            textElement.setText(text);
            // addElement returns 0 on success; any other code returns false, and the message is
            // neither sent nor shown.
            if (timMsg.addElement(textElement) != 0) {
                Logger.log(TAG, "addElement failed");
                return false;
            } else {
                mChatManager.sendMessage(timMsg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onSuccess(TIMMessage msg) {
                        Logger.log(TAG, "sendMessage success");
                        reportChat("13040107");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.log(TAG, "sendMessage msg failed code=" + code + ",desc=" + desc);
                        reportChat("13040108");
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // Added right after sendMessage is called, so the message appears before the
                // result; both callbacks then call notifyDataSetChanged.
                mAdapter.addMessage(timMsg);
                return true;
            }
        }

        @Override
        public void onEmotionClicked() {

        }

        @Override
        public void onGiftPanelShown() {

        }

        @Override
        public void onOpenGuardian() {

        }

        @Override
        public FansGuardianStatus getGuardianStatus() {
            return null;
        }
    };

    private ChatEditPanel.PanelChangeCallback mPanelChangeCallback = new ChatEditPanel.PanelChangeCallback() {
        @Override
        public void onPanelViewCreated(View triggerView) {

        }

        @Override
        public void onKeyboardOpened() {

        }

        @Override
        public void onPanelClosed() {

        }

        @Override
        public void onPanelOpened() {

        }

        @Override
        public void onPanelChanged(int oldHeight, int newHeight) {
            // A panel height of 1 and of 2 each send their own report id; other heights send
            // nothing, but the list is still scrolled.
            if (newHeight == 1) {
                reportChat("13040105");
            } else if (newHeight == 2) {
                reportChat("13040106");
            }
            // scroll to latest message when panel changed
            int count = mAdapter.getItemCount();
            if (mRecyclerView != null && mAdapter != null) {
                if (count > 0) {
                    mRecyclerView.scrollToPosition(count - 1);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean initTimSuccess = TIMStep.initTIMSuccess();
        Object obj = intent.getSerializableExtra(CHAT_CONTEXT);
        if (obj instanceof ChatContext) {
            mChatContext = (ChatContext) obj;
        }
        // Finishes before any view is built, since every later step uses chatRoomId and battleId
        // and needs IM to be initialised.
        if (mChatContext == null || TextUtils.isEmpty(mChatContext.chatRoomId) || TextUtils.isEmpty(mChatContext.battleId) || !initTimSuccess) {
            Logger.log(TAG, "open battle chat activity error mChatContext or chatRoomId or battleId null,initTimSuccess=" + initTimSuccess);
            finish();
            return;
        }

        // The conversation must exist before the listener is registered, because the listener
        // compares each message against mChatManager.getPeer().
        mChatManager = TIMManager.getInstance().getConversation(TIMConversationType.Group, mChatContext.chatRoomId);
        // Registered before the views exist; the listener calls mAdapter, which initViews creates
        // on the next line.
        registerMessageListener();
        // Views come before initChatRoomData because its success callback uses mAdapter, mBinding
        // and the title bar.
        initViews();
        initChatRoomData();
        observeQuitEvent();
        observeTimLogin();
        // Stored so a later login event can tell whether a different user logged in. If there is
        // no IM user or no app login, the login flow starts, and its login event triggers the data
        // reload.
        mTimLoginUser = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(mTimLoginUser) || !AccountUtil.isLogin()) {
            Logger.log(TAG, "user is not login timLoginUser=" + mTimLoginUser);
            AccountUtil.loginAction(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fetches the team list lazily. A request that failed or is still pending leaves the field
        // null, so the next focus change sends another request.
        if (mChatTeamList == null) {
            initChatMember();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears this room's red dot each time the page stops, so messages seen here do not stay
        // flagged.
        if (mChatContext != null && AccountUtil.isLogin()) {
            // The room's red dot (key "ID_CHAT_ROOM" followed by the room id) is cleared. Skipped
            // when not logged in.
            RedDotMessage message = new RedDotMessage("ID_CHAT_ROOM" + mChatContext.chatRoomId, AccountUtil.getUid());
            RedDotManager.getInstance().delRedDotMessage(message, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is null when onCreate finished early, so it is removed only when it was
        // registered.
        if (mMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(mMessageListener);
        }
    }

    /**
     * Inflates the layout without a parent and wraps its root in a TitleBar; the title bar's root
     * becomes the content view. It then sets up the title buttons, the optional detail entry, the
     * message list and the edit panel.
     */
    private void initViews() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_battle_chat, null, false);
        Bundle bundle = new Bundle();
        bundle.putInt("tint_view_color", getResources().getColor(R.color.status_bar_bg_color));
        mTitleUtil = new TitleBar(this, mBinding.getRoot(), -1, R.layout.battle_chat_title_center_layout, -1, bundle);
        mTitleUtil.initSystemBarComp();
        mTitleUtil.setStatusColor(getResources().getColor(R.color.status_bar_bg_color));
        mTitleUtil.setBackgroundRes(R.color.status_bar_bg_color);
        mTitleUtil.setRightImgRes(R.drawable.chat_member_icon);
        mTitleUtil.setRightImgVisible(true);
        mTitleUtil.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportChat("13040103");// 成员按钮上报
                // mChatTeamList may still be null here if GetChatMember has not returned yet.
                BattleChatMemberActivity.start(mContext, mChatContext, mChatTeamList);
            }
        });
        mTitleUtil.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportChat("13040102");// 关闭按钮上报
                finish();
            }
        });
        setContentView(mTitleUtil.getViewRoot());
        initDetailEntry();
        initRecyclerView();
        mBinding.chatEditPanel.setEditMaxLength(300); // 最多300个字符
        mBinding.chatEditPanel.setBlankContentTips(getResources().getString(R.string.blank_content_tips));
        mBinding.chatEditPanel.setChatEditCallback(mChatEditCallback);
        mBinding.chatEditPanel.setPanelChangeCallback(mPanelChangeCallback);
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * The battle detail entry is made visible and clickable only when the page was opened with
     * chatFrom "chat_from_message_center"; otherwise the layout's default is left as is.
     */
    private void initDetailEntry() {
        if (TextUtils.equals(mChatContext.chatFrom, "chat_from_message_center")) {
            mBinding.battleDetailEntry.setVisibility(View.VISIBLE);
            mBinding.battleDetailEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportChat("13040104");// 电竞赛事按钮上报
                    BattleDetailActivity.launch(mContext, mChatContext.battleId, mChatContext.battleSecretKey, "8");
                }
            });
        }
    }

    public int getPageId() {
        return 33;
    }

    /**
     * Returns early without a disposable container or a room id. No observeOn is applied, so the
     * team list is stored on whatever thread the request emits on.
     */
    private void initChatMember() {
        if (compositeDisposable == null || TextUtils.isEmpty(mChatContext.chatRoomId)) {
            return;
        }
        GetChatMember request = new GetChatMember(mChatContext.chatRoomId);
        compositeDisposable.add(request.execute()
                .subscribe(new Consumer<ArrayList<ChatTeam>>() {
                    @Override
                    public void accept(ArrayList<ChatTeam> chatTeams) {
                        Logger.log(TAG, "initChatMember success chatTeam size=" + chatTeams.size());
                        mChatTeamList = chatTeams;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.log(TAG, "initChatMember error:" + throwable.getMessage());
                    }
                }));
    }

    private void initRecyclerView() {
        mRecyclerView = mBinding.chatRecyclerView;
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setVerticalFadingEdgeEnabled(false);
        // All four item animations on the list last 500 ms.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setChangeDuration(500);
        mRecyclerView.getItemAnimator().setMoveDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
        mAdapter = new ChatListAdapter(mRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // More history is requested only after scrolling settles, while pages remain and
                // the layout manager's findFirstVisibleItemPosition() is below 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !mAllLoaded
                        && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() < 2) {
                    loadHistoryMessages();
                }
            }
        });
        // A touch-down in the list closes any open input panel; returning false leaves the event
        // to the list, so scrolling still works.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.chatPanelLayout.hideAllPanel();
                }
                return false;
            }
        });
    }

    /**
     * Builds the title as the base string plus the member count in brackets when the count is
     * above 0, e.g. 120 members gives "<title>(120)". The subtitle uses the current user's team
     * name: the "and" string, then the name, then "chatting" if the name already ends with the
     * battle-team string, or "team chatting" otherwise. With no team name the subtitle is hidden.
     * Any exception, such as a null mChatRoomInfo, is logged and the rest of the update is
     * skipped.
     */
    private void updateTitle() {
        try {
            String title = getResources().getString(R.string.title_battle_chat_activity);
            long memberCount = mChatRoomInfo.getMemberNum();
            if (TextUtils.isEmpty(title)) {
                title = getResources().getString(R.string.title_battle_chat_activity);
            }
            RelativeLayout titleLayout = mTitleUtil.getTitleLayout();
            TextView nameTv = (TextView) titleLayout.findViewById(R.id.chat_title_name);
            TextView subNameTv = (TextView) titleLayout.findViewById(R.id.chat_sub_name);
            if (nameTv != null) {
                title = memberCount > 0 ? title + "(" + memberCount + ")" : title;
                nameTv.setText(title);
            }
            if (subNameTv != null) {
                String uid = String.valueOf(AccountUtil.getUid());
                String info = "";
                if (!TextUtils.isEmpty(uid) && mMemberMap.containsKey(uid)) {
                    TIMGroupMemberInfo memberInfo = mMemberMap.get(uid);
                    info = ChatUtil.getBattleTeamName(uid, mChatRoomInfo, memberInfo);
                }
                if (!TextUtils.isEmpty(info)) {
                    info = getResources().getString(R.string.and) + (info.endsWith(getResources().getString(R.string.battle_team)) ? info + getResources().getString(R.string.chatting) : info +
                            getResources().getString(R.string.team_chatting));
                    subNameTv.setText(info);
                    subNameTv.setVisibility(View.VISIBLE);
                } else {
                    subNameTv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, "setTitle Exception msg=" + e.getMessage());
        }
    }

    /**
     * Zips group info, group members and battle data, so the success path runs only after all
     * three have emitted; an error from any one skips it, and the fields keep their old values.
     * This also runs again after a login by a different IM user; startIntervalCheck then does
     * nothing while its timer is active.
     */
    private void initChatRoomData() {
        Observable<ChatRoomData> battleInfoObservable = new ChatRoomInfoRequest(mChatContext.battleId, mChatContext.battleSecretKey).execute(); // 获取赛事详细信息
        Observable<TIMGroupDetailInfo> chatRoomInfoObservable = ChatUtil.initGroupInfo(mChatContext.chatRoomId);
        Observable<HashMap<String, TIMGroupMemberInfo>> chatMembersObservable = ChatUtil.initGroupMembers(mChatContext.chatRoomId);
        compositeDisposable.add(Observable.zip(chatRoomInfoObservable, chatMembersObservable, battleInfoObservable, new Function3<TIMGroupDetailInfo, HashMap<String, TIMGroupMemberInfo>, ChatRoomData, Boolean>() {
            @Override
            public Boolean apply(TIMGroupDetailInfo battleChatRoomInfo, HashMap<String, TIMGroupMemberInfo> memberInfoHashMap, ChatRoomData chatRoomData) {
                mChatRoomInfo = battleChatRoomInfo;
                mMemberMap = memberInfoHashMap;
                mChatRoomData = chatRoomData;
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                Logger.log(TAG, "initChatRoomData success");
                updateTitle();
                mAdapter.setGroupInfo(mChatRoomInfo, mMemberMap);
                loadHistoryMessages();
                updateStartTimeTips();
                startIntervalCheck();
                reportChat("13040101");// 页面加载完成上报
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.log(TAG, "initChatRoomData error:" + throwable.getMessage());
            }
        }));
    }

    /**
     * Requests msg_num messages older than mLastMessage. A full page of 20 keeps paging on; a page
     * of 7 or of 0 sets mAllLoaded, and an empty page leaves the anchor unchanged. Each successful
     * page marks the conversation read. An error clears only the loading flag, so a later scroll
     * can try again.
     */
    private void loadHistoryMessages() {
        if (mChatManager != null && !mLoadingHistory) {
            mLoadingHistory = true;
            mChatManager.getMessage(msg_num, mLastMessage, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onSuccess(List<TIMMessage> datas) {
                    Logger.log(TAG, "get group message success size=" + datas.size());
                    mLoadingHistory = false;
                    if (datas.size() > 0) {
                        mAdapter.addMessages(datas);
                        mLastMessage = datas.get(datas.size() - 1);
                    }
                    mAllLoaded = datas.size() < msg_num;
                    mChatManager.setReadMessage();
                }

                @Override
                public void onError(int code, String desc) {
                    Logger.log(TAG, "get group message error code=" + code + ",msg=" + desc);
                    mLoadingHistory = false;
                }
            });
        }
    }

    /**
     * Shows the tip only if start info and room info exist, the room id matches this page's room
     * and the server time is still before startTime; every other case hides the layout. The start
     * time is formatted as "MM-dd HH:mm" and put into the localized tip string. The first place
     * that formatted text appears in the tip gets the highlight colour.
     */
    private void updateStartTimeTips() {
        if (mChatRoomData != null) {
            BattleStartInfo battleInfo = mChatRoomData.getBattleStartInfo();
            BattleChatRoomInfo chatRoomInfo = mChatRoomData.getChatRoomInfo();
            if (battleInfo != null && chatRoomInfo != null && TextUtils.equals(chatRoomInfo.chatRoomId, mChatContext.chatRoomId)) {
                boolean hasStarted = BaseApplication.getBaseApplication().getServerTime() >= battleInfo.startTime;
                if (!hasStarted) {
                    String startTime = TimeUtil.formatTime("MM-dd HH:mm", battleInfo.startTime);
                    SpannableString highLightStr = new SpannableString(getResources().getString(R.string.text_battle_chat_activity_start_time_tips, startTime));
                    int color = getResources().getColor(R.color.highlight_txt_color);
                    int start = highLightStr.toString().indexOf(startTime);
                    highLightStr.setSpan(new ForegroundColorSpan(color),
                            start, start + startTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.startTimeTips.setText(highLightStr);
                    mBinding.startTimeTipsLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        mBinding.startTimeTipsLayout.setVisibility(View.GONE);
    }

    /**
     * Starts a one-second interval on the main thread that refreshes the start-time tip. The flag
     * is set after subscribing, so calls made while the interval is active do nothing. If the
     * interval errors, it waits 5 seconds, clears the flag and starts again.
     */
    private void startIntervalCheck() {
        Logger.log(TAG, "interValCheckStatus start:mStartIntervalTimer=" + mIntervalCheck);
        if (compositeDisposable != null && !mIntervalCheck) {
            compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long times) {
                    // Errors are caught inside the tick. An exception thrown from the onNext
                    // consumer would dispose the interval and go to the error path.
                    try {
                        updateStartTimeTips();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Logger.log(TAG, "interValCheckStatus exec error:" + e.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    throwable.printStackTrace();
                    Logger.log(TAG, "interValCheckStatus interval error:" + throwable.getMessage());
                    compositeDisposable.add(Observable.timer(5, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long times) {
                                    mIntervalCheck = false;
                                    startIntervalCheck();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    Logger.log(TAG, "interValCheckStatus timer error:" + throwable.getMessage());
                                }
                            }));
                }
            }));
            mIntervalCheck = true;
        }
    }

    /**
     * The listener is registered on the global TIMManager, so it gets messages from every
     * conversation. Only messages whose conversation peer matches this room are added to the list,
     * and each one marks the conversation read.
     */
    private void registerMessageListener() {
        mMessageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                Logger.log(TAG, "onNewMessages list size=" + msgs.size());
                for (TIMMessage msg : msgs) {
                    if (TextUtils.equals(msg.getConversation().getPeer(), mChatManager.getPeer())) { // 只处理当前会话的消息
                        mAdapter.addMessage(msg);
                        mChatManager.setReadMessage();
                    }
                }
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(mMessageListener);
    }

    /**
     * A login event reloads the room data only when the new IM user is non-empty and differs from
     * mTimLoginUser; a repeat login of the same user does nothing. A logout event empties the user
     * and shows a toast, and the page stays open.
     */
    private void observeTimLogin() {
        if (compositeDisposable != null) {
            compositeDisposable.add(RxBus.getInstance().toObservable(TIMLoginEvent.class)
                    .subscribe(new Consumer<TIMLoginEvent>() {
                        @Override
                        public void accept(TIMLoginEvent timLoginEvent) {
                            if (TextUtils.equals(timLoginEvent.getEventType(), TIMLoginEvent.EVENT_TYPE_LOGIN)) {
                                String timLoginUser = TIMManager.getInstance().getLoginUser();
                                Logger.log(TAG, "tim user login timLoginUser=" + timLoginUser + "," + "mTimLoginUser=" + mTimLoginUser);
                                if (!TextUtils.isEmpty(timLoginUser)) {
                                    if (!TextUtils.equals(mTimLoginUser, timLoginUser)) {
                                        initChatRoomData();
                                        mTimLoginUser = timLoginUser;
                                    }
                                }
                            } else if (TextUtils.equals(timLoginEvent.getEventType(), TIMLoginEvent.EVENT_TYPE_LOGOUT)) {
                                mTimLoginUser = "";
                                ToastUtil.makeText(mContext, R.string.toast_battle_chat_activity_logout, 1).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            Logger.log(TAG, "tim login event exception=" + throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * Closes the page when a quit event names this room; events for other rooms are only logged.
     */
    private void observeQuitEvent() {
        if (compositeDisposable != null) {
            compositeDisposable.add(RxBus.getInstance().toObservable(QuitChatRoomEvent.class)
                    .subscribe(new Consumer<QuitChatRoomEvent>() {
                        @Override
                        public void accept(QuitChatRoomEvent quitChatRoomEvent) {
                            if (mChatContext != null) {
                                Logger.log(TAG, "receive quit chat room event" + " quitRoomId=" + quitChatRoomEvent.getChatRoomId()
                                        + ",currentRoomId=" + mChatContext.chatRoomId);
                                if (TextUtils.equals(quitChatRoomEvent.getChatRoomId(), mChatContext.chatRoomId)) {
                                    finish();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            Logger.log(TAG, "receive quit chat room event exception=" + throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * Reports operId with the battle id from the loaded battle data. Before initChatRoomData
     * succeeds, mChatRoomData is null and only the log line is written, so earlier clicks send no
     * report. Exceptions, such as a null battleDetail, are logged and not thrown.
     */
    public void reportChat(String operId) {
        try {
            Logger.log(TAG, "reportChat operId:" + operId);
            if (mChatRoomData != null) {
                String battleId = mChatRoomData.battleDetail.battleId;
                StatReporter.create(operId).setBattleId(battleId).report();
            }
        } catch (Exception e) {
            Logger.log(TAG, "reportBattle error:" + e.getMessage());
        }
    }
}
