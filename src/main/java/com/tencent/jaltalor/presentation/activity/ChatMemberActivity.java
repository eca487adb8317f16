/*
 * Shows a chat room's members grouped by team. onCreate reads a ChatContext and an optional team
 * list from the launching Intent, and it finishes early when there is no room id. initViews then
 * inflates the bound layout, and initChatMember either uses the passed teams or fetches them
 * asynchronously with GetChatMember for the room id. initChatTeamList builds one ChatMemberView
 * per non-empty team into the teamList container and sends a report each time the list is built.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.databinding.ActivityChatMemberBinding;
import com.tencent.jaltalor.domain.interactor.match.GetChatMember;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.chat.ChatMemberView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 聊天成员组员界面
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class ChatMemberActivity extends IphoneTitleBarActivity {

    public static final String TAG = "ChatMemberActivity";
    public static final String INTENT_KEY_CHAT_CONTEXT = "chat_room_context";
    public static final String INTENT_KEY_CHAT_ROOM_MEMBERS = "chat_room_members";
    private ActivityChatMemberBinding mChatMemberBinding;
    private ChatContext mChatContext;
    /**
     * Holds teams from the Intent or from the latest fetch; it stays null until one of them
     * supplies a list.
     */
    private ArrayList<ChatTeam> mChatTeams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            // The extra is type-checked rather than cast directly, so a missing or foreign object
            // leaves mChatContext null and falls into the finish branch below.
            Serializable chatContextParam = intent.getSerializableExtra(INTENT_KEY_CHAT_CONTEXT);
            if (chatContextParam instanceof ChatContext) {
                mChatContext = (ChatContext) chatContextParam;
            }
            // Without a room id there is nothing to fetch, so the activity closes; the return
            // keeps initViews from running.
            if (mChatContext == null || TextUtils.isEmpty(mChatContext.chatRoomId)) {
                GLog.i(TAG, "open battle chat activity error chatRoomId is null");
                finish();
                return;
            }

            // The member list is optional, and openChatMemberActivity never puts it, so screens
            // opened through that helper always fetch members.
            if (intent.hasExtra(INTENT_KEY_CHAT_ROOM_MEMBERS)) {
                mChatTeams = (ArrayList<ChatTeam>) intent.getSerializableExtra(INTENT_KEY_CHAT_ROOM_MEMBERS);
            }
        } catch (Exception e) {
            // Any exception while reading the extras is only printed, and initViews still runs
            // with the fields set so far.
            e.printStackTrace();
        }
        initViews();
    }

    /**
     * Only the ChatContext is sent; a null context starts nothing.
     */
    public static void openChatMemberActivity(Context mContext, ChatContext chatContext) {
        if (chatContext != null) {
            GLog.i(TAG, "open chat member activity:chatRoomId=" + chatContext.toString());
            Intent intent = new Intent(mContext, ChatMemberActivity.class);
            intent.putExtra(INTENT_KEY_CHAT_CONTEXT, chatContext);
            mContext.startActivity(intent);
        }
    }

    private void initViews() {
        // The layout is inflated with no parent through DataBindingUtil, so the binding's teamList
        // can be filled later by initChatTeamList.
        mChatMemberBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_chat_member, null, false);
        setContentView(mChatMemberBinding.getRoot());
        setTitle(this.getResources().getText(R.string.title_battle_chat_member_activity));
        getWindow().setBackgroundDrawable(null);
        initChatMember();
    }

    private void initChatMember() {
        // A non-empty list from the Intent is shown directly; a null or empty one triggers a fetch
        // by room id.
        if (mChatTeams != null && !mChatTeams.isEmpty()) {
            GLog.i(TAG, "initChatMember form intent chatTeam size=" + mChatTeams.size());
            initChatTeamList(mChatTeams);
        } else {
            GetChatMember getChatMember = new GetChatMember(mChatContext.chatRoomId);
            // The subscription is added to compositeDisposable alongside the activity's others. On
            // success the fetched list replaces the field and is rendered; on error only a log
            // line is written and the team list stays empty.
            compositeDisposable.add(getChatMember.execute().subscribe(mChatTeams -> {
                GLog.i(TAG, "initChatMember success chatRoomId=" + mChatContext.chatRoomId + ",chatTeams=" + mChatTeams.toString());
                this.mChatTeams = mChatTeams;
                //初始化成员列表
                initChatTeamList(mChatTeams);
            }, e -> {
                GLog.i(TAG, "initChatMember error:" + e.getMessage());
            }));
        }
    }

    private void initChatTeamList(ArrayList<ChatTeam> chatTeams) {
        if (chatTeams != null && chatTeams.size() > 0) {
            // Clearing first lets the method run again without duplicating team views.
            mChatMemberBinding.teamList.removeAllViews();
            int teamCount = 0;
            for (ChatTeam chatTeam : chatTeams) {
                teamCount++;
                // Empty teams are skipped but still counted, so teamCount tracks the position in
                // chatTeams, not the number of views added. For example, with 3 teams the third
                // reaches teamCount 3 and gets showTeamBottom; if that third team is empty, no
                // view gets the bottom.
                if (chatTeam.chatMembers.size() > 0) {
                    ChatMemberView chatMemberView = new ChatMemberView(mContext);
                    chatMemberView.setChatTeam(chatTeam);
                    if (teamCount == chatTeams.size()) {
                        chatMemberView.showTeamBottom();
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mChatMemberBinding.teamList.addView(chatMemberView, params);
                }
            }
            mChatMemberBinding.teamList.requestLayout();
            // Reported once per rebuild of a non-empty list.
            reportChatMember("13050101");
        }
    }

    /**
     * Report failures are caught and logged so they never reach the caller.
     */
    public void reportChatMember(String operId) {
        try {
            GLog.i(TAG, "reportChatMember operId:" + operId);
            ReportConfig.newBuilder(operId).report();
        } catch (Exception e) {
            GLog.i(TAG, "reportChatMember error:" + e.getMessage());
        }
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }

}
