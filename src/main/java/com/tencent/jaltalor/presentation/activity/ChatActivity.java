/*
 * Shows a battle chat room as an IM group conversation. The room arrives as a ChatContext extra.
 * onCreate checks it, opens the group conversation and registers a live message listener. It then
 * builds the title bar, message list and edit panel, and loads group info and members before
 * fetching the first page of history. Older history is paged in 20 at a time when the list is
 * scrolled near its top, using the last message of the previous page as the cursor. Incoming group
 * messages and sent messages are appended to the same adapter, and RxBus events close the room or
 * reload its data when the IM user changes.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.startup.step.TIMStep;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.databinding.ActivityChatBinding;
import com.tencent.jaltalor.domain.interactor.match.GetChatMember;
import com.tencent.jaltalor.helper.rxevent.QuitChatRoomEvent;
import com.tencent.jaltalor.helper.rxevent.TIMLoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ChatUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.chat.ChatListAdapter;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate;
import com.tencent.jaltalor.reddot.RedDotManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 对战聊天室Activity
 */
@ClassMetaLists(tags = "battle/chat_room",
        requires = "{\"chatRoomId\":\"string\", \"from\":\"string\",\"bid\":\"string\",\"bkey\":\"string\"}",
        main = "对战聊天室",
        desc = "TODO")
public class ChatActivity extends BaseActivity {

    public static final String TAG = "ChatActivity";

    /**
     * Extra key under which openChatActivity stores the ChatContext and onCreate reads it back.
     */
    public static final String INTENT_KEY_CHAT_CONTEXT = "chat_context";

    /**
     * Page size for history requests; a page shorter than this marks the history as fully loaded.
     */
    public static final int GET_MESSAGE_PAGESIZE = 20;

    private ActivityChatBinding mBattleChatBinding;

    protected TitleBar mTitleBar;

    private LinearLayoutManager mLayoutManager;

    private RecyclerView mBattleChatList; // 消息列表
    private ChatListAdapter mChatListAdapter; // 消息列表Adapter

    private TIMManager timManager = TIMManager.getInstance(); // IM管理器
    private ChatContext mChatContext; // 对战聊天信息

    /**
     * Paging cursor: null before the first page, so the first request starts from the newest end;
     * afterwards it holds the last element of the most recent non-empty page.
     */
    private TIMMessage mLastMsg; // 上一条消息
    /**
     * Set when a page returns fewer than GET_MESSAGE_PAGESIZE messages; it stops the scroll
     * listener from requesting more.
     */
    private boolean mGetMessagesEnd = false; // 是否已经所有消息都获取结束
    /**
     * Guards getGroupMessage so only one history request is in flight; it is reset in both the
     * success and error callbacks.
     */
    private boolean mGettingMessages = false; // 是否正在获取消息
    private TIMConversation mTIMConversation; // 聊天会话
    private TIMGroupDetailInfo mGroupDetailInfo; // 群聊详细信息
    /**
     * Keyed by user id as a string, which is how setTitle looks up the current user; replaced
     * wholesale when group data loads.
     */
    private HashMap<String, TIMGroupMemberInfo> mGroupMemberInfos = new HashMap<>(); // 群聊成员信息
    /**
     * Stays null until initChatMembers succeeds, and is passed as-is to the member screen, so that
     * screen can receive null.
     */
    private ArrayList<ChatTeam> mChatTeam = null; // 战队成员
    /**
     * Tracks the IM user the room data was loaded for, so a login event for the same user does not
     * reload it.
     */
    private String mTimLoginUser = ""; // IM用户

    /**
     * 打开对战聊天室Activity
     *
     * @param context     上下文
     * @param chatContext 对战聊天室信息
     */
    public static void openChatActivity(Context context, ChatContext chatContext) {
        // Both checks run before the Intent is built, so a failed IM init or a null context only
        // logs and no screen is started.
        boolean initTimSuccess = TIMStep.initTIMSuccess();
        if (!initTimSuccess || chatContext == null) {
            GLog.e(TAG, "open battle chat activity error,initTimSuccess=" + initTimSuccess);
            return;
        }
        GLog.i(TAG, "open battle chat activity:" + chatContext.toString() + ",initTimSuccess=" + initTimSuccess);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(INTENT_KEY_CHAT_CONTEXT, chatContext);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean initTIMSuccess = TIMStep.initTIMSuccess();
        // Read back as Serializable, so anything that is not a ChatContext leaves mChatContext
        // null and the screen closes below.
        Serializable s = intent.getSerializableExtra(INTENT_KEY_CHAT_CONTEXT);
        if (s instanceof ChatContext) {
            mChatContext = (ChatContext) s;
        }
        if (mChatContext == null || TextUtils.isEmpty(mChatContext.chatRoomId) || !initTIMSuccess) {
            GLog.i(TAG, "open battle chat activity error mChatContext or chatRoomId null,initTimSuccess=" + initTIMSuccess);
            this.finish();
            return;
        }
        // The conversation must exist before registerMessageListener, because the listener
        // compares each incoming message's peer with this conversation's peer.
        mTIMConversation = timManager.getConversation(TIMConversationType.Group, mChatContext.chatRoomId);
        registerMessageListener();
        // Views are built before initChatRoomData because its success callback writes to the title
        // bar and the list adapter.
        initViews();
        initChatRoomData();
        registerQuitChatRoomListener();
        registerTIMUserChangeListener();

        mTimLoginUser = TIMManager.getInstance().getLoginUser();
        // With no IM user or no app login, the login flow is started and this screen finishes; the
        // report call below still runs in that case.
        if (TextUtils.isEmpty(mTimLoginUser) || !AccountUtil.isLogin()) {
            GLog.i(TAG, "user is not login timLoginUser=" + mTimLoginUser);
            AccountUtil.loginAction(this);
            this.finish();
        }

        ReportConfig.newBuilder("23122201")
                .setMatchId(mChatContext.battleId)
                .report();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Members load lazily on focus changes. A failed request leaves mChatTeam null, so the
        // next focus change tries again, and a focus change while a request is pending starts
        // another one.
        if (mChatTeam == null) {
            initChatMembers();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears this room's red dot for the current user when the screen stops, using the key
        // "ID_CHAT_ROOM" plus the room id.
        if (mChatContext != null && AccountUtil.isLogin()) {
            RedDotMessage message = new RedDotMessage("ID_CHAT_ROOM" + mChatContext.chatRoomId,
                    AccountUtil.getUid());
            RedDotManager.getInstance().delRedDotMessage(message, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is only created when onCreate passed its checks, so it is null if the
        // screen closed early.
        if (mTimMessageListener != null) {
            // 移除对IM消息的监听
            TIMManager.getInstance().removeMessageListener(mTimMessageListener);
        }
    }

    private void initViews() {
        // Inflated with no parent, because the TitleBar wraps this root and its own view root
        // becomes the content view at setContentView.
        mBattleChatBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_chat,
                null, false);

        Bundle bundle = new Bundle();
        bundle.putInt("tint_view_color", getResources().getColor(R.color.status_bar_bg_color));
        mTitleBar = new TitleBar(this, mBattleChatBinding.getRoot(), -1,
                R.layout.battle_chat_title_center_layout, -1, bundle);
        mTitleBar.initSystemBarComp();
        mTitleBar.setStatusColor(getResources().getColor(R.color.status_bar_bg_color));
        mTitleBar.setBackgroundRes(R.color.status_bar_bg_color);
        mTitleBar.setRightImgRes(R.drawable.chat_member_icon);
        mTitleBar.setRightImgVisible(true);
        mTitleBar.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开聊天室成员列表
                reportChat("13040103");
                ReportConfig.newBuilder("23122206")
                        .setMatchId(mChatContext.battleId)
                        .report();
                // mChatTeam may still be null here if the member request has not finished or has
                // failed.
                BattleChatMemberActivity.start(mContext, mChatContext, mChatTeam);
            }
        });
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportChat("13040102");
                ChatActivity.this.finish();
            }
        });
        setContentView(mTitleBar.getViewRoot());
        initRecycleView();
        // The configuration lambda must return Unit.INSTANCE because it implements a Kotlin
        // function type. The control bits and the item id are passed through unchanged.
        mBattleChatBinding.chatEditPanel.initEditPanelConfigs(panel -> {
            panel.setChatEditDelegate(this.chatEditDelegate);
            panel.setPanelChangeDelegate(this.panelChangeDelegate);
            panel.setEditPanelChildWidgetsControlBits(1051009);
            panel.setEditPanelExtensionsControlBits(0);
            panel.setEditPanelFeaturesVisible(View.GONE, null);
            // The instanceof check guards the cast, so the hint is set only when that panel item
            // is an EditText.
            if (panel.getPanelItem(128) instanceof EditText) {
                ((EditText) panel.getPanelItem(128)).setHint(R.string.blank_content_tips);
            }
            return Unit.INSTANCE;
        });
        // Removes the window background drawable.
        getWindow().setBackgroundDrawable(null);
    }

    private void initChatMembers() {
        if (compositeDisposable != null && !TextUtils.isEmpty(mChatContext.chatRoomId)) {
            GetChatMember getChatMember = new GetChatMember(mChatContext.chatRoomId);
            // The lambda parameter shadows the field of the same name, which is why the field is
            // assigned through ChatActivity.this.
            compositeDisposable.add(getChatMember.execute().subscribe((Consumer<ArrayList<ChatTeam>>) mChatTeam -> {
                GLog.i(TAG, "initChatMember success chatTeam size=" + mChatTeam.size());
                ChatActivity.this.mChatTeam = mChatTeam;
            }, (Consumer<Throwable>) e -> {
                GLog.i(TAG, "initChatMember error:" + e.getMessage());
            }));
        }
    }

    /**
     * 初始化消息列表
     */
    private void initRecycleView() {
        mBattleChatList = mBattleChatBinding.battleChatList;
        mLayoutManager = new LinearLayoutManager(this);
        mBattleChatList.setLayoutManager(mLayoutManager);
        mBattleChatList.setVerticalFadingEdgeEnabled(false);
        mBattleChatList.getItemAnimator().setAddDuration(500);
        mBattleChatList.getItemAnimator().setChangeDuration(500);
        mBattleChatList.getItemAnimator().setMoveDuration(500);
        mBattleChatList.getItemAnimator().setRemoveDuration(500);
        mChatListAdapter = new ChatListAdapter(mBattleChatList);
        mBattleChatList.setHasFixedSize(true);
        mBattleChatList.setAdapter(mChatListAdapter);
        mBattleChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only an idle scroll near the top triggers loading. For example, with the first
                // visible position at 1 and more history available, the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mGetMessagesEnd) {
                    // 检测是否需要加载更多消息
                    int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (firstPosition < 2) {
                        getGroupMessage();
                    }
                }
            }
        });
        // ACTION_DOWN on the list hides the open input panels. Returning false leaves the touch to
        // the RecyclerView, so scrolling still works.
        mBattleChatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        mBattleChatBinding.battlePanelContainer.hideAllPanel();
                        break;
                    }
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private TIMMessageListener mTimMessageListener; // 监听消息

    private ChatEditDelegate chatEditDelegate = new ChatEditDelegate() {
        @Override
        public boolean onSend(String message, int barrage, int score, String toUid) {
            // The message is built locally with the current uid as sender and a single text
            // element; a non-zero addElement result aborts the send and returns false.
            TIMMessage msg = new TIMMessage();
            msg.setSender(String.valueOf(AccountUtil.getUid()));
            TIMTextElem elem = new TIMTextElem();
            elem.setText(message);
            if (msg.addElement(elem) != 0) {
                GLog.i(TAG, "addElement failed");
                return false;
            }
            ReportConfig.newBuilder("23122202")
                    .setMatchId(mChatContext.battleId)
                    .report();
            // Sending is asynchronous. Both callbacks only report and refresh the list, so the
            // item added below is redrawn once the send result is known.
            mTIMConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    GLog.i(TAG, "sendMessage msg failed code=" + i + ",desc=" + s);
                    reportChat("13040108");
                    ReportConfig.newBuilder("23122204")
                            .setMatchId(mChatContext.battleId)
                            .report();
                    mChatListAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSuccess(TIMMessage msg) {
                    GLog.i(TAG, "sendMessage success");
                    reportChat("13040107");
                    ReportConfig.newBuilder("23122203")
                            .setMatchId(mChatContext.battleId)
                            .report();
                    mChatListAdapter.notifyDataSetChanged();
                }
            });
            // 发送消息后立马添加到消息列表
            mChatListAdapter.addMessage(msg);

            // true only means the message was built and handed to the conversation, not that it
            // was delivered.
            return true;
        }

        @Override
        public FansGuardianStatus getGuardianStatus() {
            return null;
        }

        @Override
        public void onGiftBtnClick() {

        }

        @Override
        public void onGiftPanelOpenGuardian() {

        }

        @Override
        public void onSendEmoji() {

        }
    };

    private PanelChangeDelegate panelChangeDelegate = new PanelChangeDelegate() {
        @Override
        public void onShowSoftPanel() {}

        @Override
        public void onOpenPanel(int curState) {}

        @Override
        public void onCreatePanel(View parent) {}

        @Override
        public void onHideAllPanel() {}

        @Override
        public void onPanelChanged(int id, int state) {
            // States 1 and 2 report different operation ids; other states skip the report but
            // still scroll.
            if (state == 1) {
                reportChat("13040105");
            } else if (state == 2) {
                reportChat("13040106");
            }
            int msgItemCount = mChatListAdapter.getItemCount();
            if (mBattleChatList != null && mChatListAdapter != null && msgItemCount > 0) {
                // Scrolls to the last item after any panel change, so the newest message stays
                // visible when the panel resizes the list.
                mBattleChatList.scrollToPosition(msgItemCount - 1);
            }
        }
    };

    /**
     * 设置activity的标题
     */
    private void setTitle() {
        try {
            String propTitle = getResources().getString(R.string.title_battle_chat_activity);
            String title;


            // If group info has not loaded yet, this throws; the catch below logs it and the title
            // is left unchanged.
            long memberNum = mGroupDetailInfo.getMemberNum();
            if (TextUtils.isEmpty(propTitle)) {
                title = getResources().getString(R.string.title_battle_chat_activity);
            } else {
                title = propTitle;
            }
            RelativeLayout titleLayout = mTitleBar.getTitleLayout();
            TextView titleName = titleLayout.findViewById(R.id.chat_title_name);
            TextView subName = titleLayout.findViewById(R.id.chat_sub_name);
            if (titleName != null) {
                // The member count is appended only when positive; for example, title "T" with 5
                // members becomes "T(5)", and 0 members leaves "T".
                titleName.setText(memberNum > 0 ? (title + "(" + memberNum + ")") : title);
            }
            if (subName != null) {
                String uid = String.valueOf(AccountUtil.getUid());
                String teamName = "";

                // The team subtitle appears only when the current user is in the loaded member
                // map; otherwise teamName stays empty and the subtitle is hidden.
                if (!TextUtils.isEmpty(uid) && mGroupMemberInfos.containsKey(uid)) {
                    TIMGroupMemberInfo item = mGroupMemberInfos.get(uid);
                    teamName = ChatUtil.getBattleTeamName(uid, mGroupDetailInfo, item);
                    String team = getResources().getString(R.string.battle_team);
                    // The trailing team word is removed. lastIndexOf finds the final occurrence, so
                    // an earlier occurrence of the word stays in the name.
                    if (teamName.endsWith(team)) {
                        // 去掉结尾的战队
                        teamName = teamName.substring(0, teamName.lastIndexOf(team));
                    }
                    // 截取长度
                    teamName = StringAddition.subString(teamName, 15, "UTF-8", "...");
                }
                // The subtitle is built from the "and" string, then the team name, then the "team
                // chatting" string.
                if (!TextUtils.isEmpty(teamName)) {
                    subName.setText(getResources().getString(R.string.and) +
                            teamName +
                            getResources().getString(R.string.team_chatting));
                    subName.setVisibility(View.VISIBLE);
                } else {
                    subName.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            GLog.i(TAG, "setTitle Exception msg=" + e.getMessage());
        }
    }

    /**
     * 初始化聊天室相关数据
     */
    private void initChatRoomData() {
        Observable initGroupInfo = ChatUtil.initGroupInfo(mChatContext.chatRoomId);
        Observable initGroupMember = ChatUtil.initGroupMembers(mChatContext.chatRoomId);

        // zip pairs the first emission of the group-info and member observables, so the combined
        // step runs only once both have produced a value.
        compositeDisposable.add(Observable.zip(initGroupInfo, initGroupMember, new BiFunction<TIMGroupDetailInfo,
                HashMap<String, TIMGroupMemberInfo>, Boolean>() {
            @Override
            public Boolean apply(TIMGroupDetailInfo timGroupDetailInfo, HashMap<String,
                    TIMGroupMemberInfo> stringTIMGroupMemberInfoHashMap) throws Exception {
                try {
                    // The custom "defg_1" entry is only decoded for logging. Any failure here,
                    // such as a missing entry, is swallowed so it cannot block the data load.
                    Map<String, byte[]> custom = timGroupDetailInfo.getCustom();
                    if (custom != null) {
                        byte[] teams = custom.get("defg_1");
                        String teamsStr = new String(teams, "utf-8");
                        GLog.i(TAG, "initChatRoomData teams:" + teamsStr);
                    }
                } catch (Exception e) {
                }
                // Both fields are stored inside the zip function, before the main-thread callback
                // reads them.
                mGroupDetailInfo = timGroupDetailInfo;
                mGroupMemberInfos = stringTIMGroupMemberInfoHashMap;
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>) ret -> {
            GLog.i(TAG, "initChatRoomData success");
            // Runs on the main thread: refreshes the title, gives the adapter the group info and
            // member map so it can render messages, then requests the first page of history.
            setTitle();
            mChatListAdapter.setGroupInfo(mGroupDetailInfo, mGroupMemberInfos);
            getGroupMessage();
            reportChat("13040101");
        }, (Consumer<Throwable>) e -> {
            GLog.i(TAG, "initChatRoomData error:" + e.getMessage());
        }));
    }

    /**
     * 分页获取聊天消息，每页20条
     */
    private void getGroupMessage() {
        // The in-flight flag drops overlapping calls. initChatRoomData calls this without checking
        // mGetMessagesEnd; the check is only in the scroll listener.
        if (mTIMConversation != null && !mGettingMessages) {
            mGettingMessages = true;
            mTIMConversation.getMessage(GET_MESSAGE_PAGESIZE, mLastMsg, new TIMValueCallBack() {
                @Override
                public void onSuccess(Object o) {
                    mGettingMessages = false;
                    onMessagesLoaded((List<TIMMessage>) o);
                }

                @Override
                public void onError(int code, String desc) {
                    GLog.i(TAG, "get group message error code=" + code + ",msg=" + desc);
                    mGettingMessages = false;
                }

                // 获取聊天信息历史记录
                void onMessagesLoaded(List<TIMMessage> timMessages) {
                    GLog.i(TAG, "get group message success size=" + timMessages.size());
                    if (timMessages.size() > 0) {
                        mChatListAdapter.addMessages(timMessages);
                        mLastMsg = timMessages.get(timMessages.size() - 1);
                    }
                    // 判断是否所有消息都获取了
                    mGetMessagesEnd = !(timMessages.size() >= GET_MESSAGE_PAGESIZE);

                    // 读取完消息后，将该消息设置为已读
                    mTIMConversation.setReadMessage();
                }
            });
        }
    }

    /**
     * 监听IM 消息
     */
    private void registerMessageListener() {
        mTimMessageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                GLog.i(TAG, "onNewMessages list size=" + list.size());
                // The report fires for every batch the SDK delivers, including batches with no
                // message for this room.
                ReportConfig.newBuilder("23122205")
                        .setMatchId(mChatContext.battleId)
                        .report();
                for (TIMMessage msg : list) {
                    // Messages are filtered by conversation peer, so only this group's messages
                    // reach the list.
                    if (TextUtils.equals(msg.getConversation().getPeer(), mTIMConversation.getPeer())) {
                        // 只接收聊天室内群消息
                        mChatListAdapter.addMessage(msg);
                        // 读取完消息后，将该消息设置为已读
                        mTIMConversation.setReadMessage();
                    }
                }
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(mTimMessageListener);
    }

    /**
     * IM 登录状态切换监听
     */
    private void registerTIMUserChangeListener() {
        if (compositeDisposable != null) {
            compositeDisposable.add(RxBus.getInstance()
                    .toObservable(TIMLoginEvent.class)
                    .subscribe((Consumer<TIMLoginEvent>) event -> {
                        if (TextUtils.equals(event.getEventType(), TIMLoginEvent.EVENT_TYPE_LOGIN)) {
                            // IM用户登录
                            String loginUser = TIMManager.getInstance().getLoginUser();
                            GLog.i(TAG, "tim user login timLoginUser=" + loginUser + ",mTimLoginUser=" + mTimLoginUser);
                            // A reload happens only for a non-empty user that differs from the one
                            // recorded. After a logout clears mTimLoginUser, even the same user
                            // logging back in reloads the room.
                            if (!TextUtils.isEmpty(loginUser) && !TextUtils.equals(mTimLoginUser, loginUser)) {
                                initChatRoomData();
                                mTimLoginUser = loginUser;
                            }
                        } else if (TextUtils.equals(event.getEventType(), TIMLoginEvent.EVENT_TYPE_LOGOUT)) {
                            // Logout only clears the recorded user and shows a toast; the screen
                            // stays open with its current data.
                            mTimLoginUser = "";
                            QQToast.makeText(mContext, R.string.toast_battle_chat_activity_logout, Toast.LENGTH_LONG).show();
                        }
                    }, (Consumer<Throwable>) e -> {
                        GLog.i(TAG, "tim login event exception=" + e.getMessage());
                    }));
        }
    }

    /**
     * 监听主动退出聊天室的消息
     */
    private void registerQuitChatRoomListener() {
        if (compositeDisposable != null) {
            compositeDisposable.add(RxBus.getInstance().toObservable(QuitChatRoomEvent.class)
                    .subscribe((Consumer<QuitChatRoomEvent>) event -> {
                        if (mChatContext != null) {
                            GLog.i(TAG, "receive quit chat room event quitRoomId=" +
                                    event.getChatRoomId() + ",currentRoomId=" + mChatContext.chatRoomId);
                            // Only a quit event for this screen's room id closes it; events for
                            // other rooms are logged and ignored.
                            if (TextUtils.equals(event.getChatRoomId(), mChatContext.chatRoomId)) {
                                finish();
                            }
                        }
                    }, (Consumer<Throwable>) e -> {
                        GLog.i(TAG, "receive quit chat room event exception=" + e.getMessage());
                    }));
        }
    }

    /**
     * 对战聊天室上报
     */
    public void reportChat(String operId) {
        // Reporting failures, including a null chat context, are caught and logged so they never
        // reach the caller.
        try {
            GLog.i(TAG, "reportChat operId:" + operId);
            ReportConfig.newBuilder(operId)
                    .setGameId(mChatContext.appId)
                    .report();
        } catch (Exception e) {
            GLog.i(TAG, "reportBattle error:" + e.getMessage());
        }
    }


    @Override
    public int getAnnounceID() {
        return 0x21;
    }
}
