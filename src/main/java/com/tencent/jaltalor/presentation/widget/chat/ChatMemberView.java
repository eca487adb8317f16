/*
 * Vertical layout that shows one chat team: its name above a list of its members, with a bottom
 * section that can be revealed. Every constructor inflates chat_member_layout into this view, so
 * setChatTeam and showTeamBottom can use the binding right after construction.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.databinding.ChatMemberLayoutBinding;

/**
 * 聊天室队伍视图
 */
public class ChatMemberView extends LinearLayout {
    public static final String TAG = "ChatMemberView";

    private Context mContext;
    private ChatMemberLayoutBinding mChatMemberBinding;
    private ChatTeam mChatTeam;


    public ChatMemberView(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public ChatMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    public ChatMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
    }


    public void initViews() {
        setOrientation(VERTICAL);
        mChatMemberBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.chat_member_layout, this, true);
    }

    /**
     * chatTeam must not be null; each call builds a fresh ChatMemberAdapter from the team's
     * members.
     */
    public void setChatTeam(ChatTeam chatTeam) {
        this.mChatTeam = chatTeam;
        mChatMemberBinding.teamName.setText(chatTeam.teamName);
        mChatMemberBinding.teamMember.setAdapter(new ChatMemberAdapter(chatTeam.chatMembers));
    }

    /**
     * 显示团队底部
     */
    public void showTeamBottom() {
        // This class only ever makes the bottom section visible; nothing here hides it again.
        if (mChatMemberBinding != null) {
            mChatMemberBinding.teamBottom.setVisibility(VISIBLE);
        }
    }
}
