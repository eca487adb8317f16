/*
 * Shows a chat room's members grouped by team, a switch for receiving room messages without
 * notification, and a quit button for rooms opened from the message center. start() packs a
 * ChatContext and an optional member list into the intent. onCreate unpacks them and closes the
 * page when there is no room id, then initViews builds the layout, loads members, reads the
 * receive option to set the switch, wires the switch and sets up quitting. A successful quit posts
 * a QuitChatRoomEvent on RxBus, opens BattleDetailActivity and finishes this page.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMGroupSelfInfo;
import com.tencent.TIMValueCallBack;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.databinding.ActivityBattleChatMemberBinding;
import com.tencent.jaltalor.domain.interactor.battle.GetChatMember;
import com.tencent.jaltalor.domain.interactor.battle.QuitChatRoom;
import com.tencent.jaltalor.helper.rxevent.QuitChatRoomEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.chat.ChatMemberView;

import java.io.Serializable;
import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * 竞技房直播间聊天成员列表页
 */
public class BattleChatMemberActivity extends IphoneTitleBarActivity {
    public static final String TAG = "BattleChatMemberActivity";

    /**
     * Extra keys shared by start() and onCreate(); the context extra is required, while the
     * members extra is optional and written only for a non-empty list.
     */
    public static final String EXTRA_CHAT_ROOM_CONTEXT = "chat_room_context";
    public static final String EXTRA_CHAT_ROOM_MEMBERS = "chat_room_members";

    /**
     * Set once in onCreate; every later method reads chatRoomId from it without a null check.
     */
    private ChatContext chatRoomInfo;
    /**
     * Team list passed in by the caller or filled from the GetChatMember result; null until one of
     * those arrives.
     */
    private ArrayList<ChatTeam> chatMembers;

    private ActivityBattleChatMemberBinding binding;

    /**
     * True only while the switch is being set from the server value, so the change listener can
     * tell that update from a user tap and skip reporting and writing the option back.
     */
    private boolean settingReceiveOption;

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = getIntent();
            // instanceof also rejects a missing extra (null), leaving chatRoomInfo null so the
            // finish branch below is taken.
            Serializable serializable = intent.getSerializableExtra(EXTRA_CHAT_ROOM_CONTEXT);
            if (serializable instanceof ChatContext) {
                chatRoomInfo = (ChatContext) serializable;
            }
            // Without a room id nothing on this page can load, so the activity closes before any
            // view is built.
            if (chatRoomInfo == null || TextUtils.isEmpty(chatRoomInfo.chatRoomId)) {
                Logger.i(TAG, "open battle chat activity error chatRoomId is null");
                finish();
                return;
            }

            // A missing extra is normal: start() omits it for an empty list, and loadChatMembers
            // then fetches the members.
            if (intent.hasExtra(EXTRA_CHAT_ROOM_MEMBERS)) {
                chatMembers = (ArrayList<ChatTeam>) intent.getSerializableExtra(EXTRA_CHAT_ROOM_MEMBERS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initViews();
    }

    /**
     * A null roomInfo starts nothing. An empty member list is not attached, so the new page
     * fetches members itself instead of showing nothing.
     */
    public static void start(Context context, ChatContext roomInfo, ArrayList<ChatTeam> members) {
        if (roomInfo != null) {
            Logger.i(TAG, "open battle chat member activity:chatRoomId=" + roomInfo.toString());
            Intent intent = new Intent(context, BattleChatMemberActivity.class);
            intent.putExtra(EXTRA_CHAT_ROOM_CONTEXT, roomInfo);
            if (members != null && !members.isEmpty()) {
                intent.putExtra(EXTRA_CHAT_ROOM_MEMBERS, members);
            }
            context.startActivity(intent);
        }
    }

    private void initViews() {
        statusBarColor = getResources().getColor(R.color.status_bar_bg_color);
        binding = (ActivityBattleChatMemberBinding) DataBindingUtil.inflate(LayoutInflater.from(BattleChatMemberActivity.this), R.layout.activity_battle_chat_member, null, false);
        setContentView(binding.getRoot());
        setStatusBarColor(statusBarColor);
        setTitle(getResources().getText(R.string.title_battle_chat_member_activity));
        getWindow().setBackgroundDrawable(null);

        loadChatMembers();

        // 获取当前接收消息设置
        TIMGroupManager.getInstance().getSelfInfo(chatRoomInfo.chatRoomId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onSuccess(TIMGroupSelfInfo customSelfInfo) {
                // The switch mirrors only ReceiveNotNotify: checked means messages arrive without
                // notification, and any other option leaves it unchecked.
                TIMGroupReceiveMessageOpt option = customSelfInfo.getRecvOpt();
                Logger.i(TAG, "getSelfInfo receive message option mChatRoomId=" + chatRoomInfo.chatRoomId + ",option=" + option);

                // Guards the programmatic setChecked so onCheckedChanged returns early instead of
                // reporting and sending the same option back to the server.
                settingReceiveOption = true;
                binding.receiveOptionSwitch.setChecked(TIMGroupReceiveMessageOpt.ReceiveNotNotify.equals(option));
                settingReceiveOption = false;
                // The option row is revealed only after a successful read; on error it keeps
                // whatever visibility the layout gives it.
                binding.receiveOptionLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String desc) {
                Logger.i(TAG, "getSelfInfo error code=" + code + ",desc=" + desc);
            }
        });
        binding.receiveOptionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settingReceiveOption) {
                    return;
                }
                reportOperation(isChecked ? "13050103" : "13050102");

                // Unchecking restores ReceiveAndNotify. A failed modify is only logged and the
                // switch is not reverted, so it can disagree with the server until the option is
                // read again.
                TIMGroupReceiveMessageOpt option = isChecked ? TIMGroupReceiveMessageOpt.ReceiveNotNotify : TIMGroupReceiveMessageOpt.ReceiveAndNotify;
                TIMGroupManager.getInstance().modifyReceiveMessageOpt(chatRoomInfo.chatRoomId, option, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Logger.i(TAG, "modify receive message option error code=" + code + ",desc=" + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Logger.i(TAG, "modify receive message success");
                    }
                });


            }
        });

        setupQuitButton();
    }

    private void setupQuitButton() {
        // Only rooms whose chatFrom equals "chat_from_message_center" get a visible, wired quit
        // button; for any other source the button keeps its layout visibility and has no listener.
        if (TextUtils.equals(chatRoomInfo.chatFrom, "chat_from_message_center")) {
            binding.quitButton.setVisibility(View.VISIBLE);
            binding.quitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Quits as the current account. On success, other subscribers are told the
                    // room is gone before the battle detail page opens and this page closes; on
                    // failure the page stays open with a toast.
                    QuitChatRoom req = new QuitChatRoom(chatRoomInfo.chatRoomId, AccountUtil.getUid());
                    compositeDisposable.add(req.execute().subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            Logger.i(TAG, "quit chat room success");
                            RxBus.getInstance().post(new QuitChatRoomEvent(chatRoomInfo.chatRoomId));
                            BattleDetailActivity.launch(mContext, chatRoomInfo.battleId, chatRoomInfo.battleSecretKey, "8");
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            Logger.i(TAG, "quit chat room error" + throwable.getMessage());
                            ToastUtil.makeText(mContext, R.string.toast_battle_chat_member_activity_quit_failure_tips, 1).show();
                        }
                    }));
                }
            });
        }
    }

    private void loadChatMembers() {
        // Members from the intent are shown without a request; only a missing or empty list
        // triggers GetChatMember.
        if (chatMembers != null && !chatMembers.isEmpty()) {
            Logger.i(TAG, "initChatMember form intent chatTeam size=" + chatMembers.size());
            showMembers(chatMembers);
        } else {
            GetChatMember req = new GetChatMember(chatRoomInfo.chatRoomId);
            compositeDisposable.add(req.execute().subscribe(new Consumer<ArrayList<ChatTeam>>() {
                @Override
                public void accept(ArrayList<ChatTeam> chatTeams) {
                    Logger.i(TAG, "initChatMember success chatTeam size=" + chatTeams.size());
                    // Cached so chatMembers holds the shown list whichever way it arrived.
                    chatMembers = chatTeams;
                    showMembers(chatTeams);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // A failed fetch is only logged; no rows are added.
                    Logger.i(TAG, "initChatMember error:" + throwable.getMessage());
                }
            }));
        }
    }

    /**
     * Rebuilds the container from scratch. A null or empty list keeps the current views and sends
     * no report. Teams with no members get no row, and the team bottom shows on the row of the
     * list's last team.
     */
    private void showMembers(ArrayList<ChatTeam> chatTeams) {
        if (chatTeams != null && chatTeams.size() > 0) {
            binding.memberContainer.removeAllViews();
            int index = 0;
            for (ChatTeam team : chatTeams) {
                // index counts every team, skipped ones included, so it matches the list position.
                // Example: for teams A (2 members) and B (0 members) the last index, 2, falls on
                // B, which gets no row, so A's row gets no team bottom.
                index++;
                if (team.chatMembers.size() > 0) {
                    ChatMemberView memberLayout = new ChatMemberView(mContext);
                    memberLayout.setChatTeam(team);
                    if (index == chatTeams.size()) {
                        memberLayout.showTeamBottom();
                    }
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row fills the container's
                    // width and takes its own height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    binding.memberContainer.addView(memberLayout, params);
                }
            }
            binding.memberContainer.requestLayout();
            // Reported once per non-empty rebuild, whether the teams came from the intent or the
            // server.
            reportOperation("13050101");
        }
    }

    /**
     * Any exception from reporting is caught and logged, so it cannot propagate to the switch
     * listener or the member display.
     */
    public void reportOperation(String operId) {
        try {
            Logger.i(TAG, "reportChatMember operId:" + operId);
            ReportConfig.newBuilder(operId).report();
        } catch (Exception e) {
            Logger.i(TAG, "reportChatMember error:" + e.getMessage());
        }

    }
}
