/*
 * Renders group tip events as a single system line instead of a chat bubble. showMessage hides
 * both sender panels and fills the system text from getSummary. getSummary reads the first element
 * of the wrapped message as a tips element and builds a sentence from its tip type using string
 * resources.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupTipsElem;
import com.tencent.TIMMessage;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.databinding.BattleChatItemBinding;

import java.util.Iterator;
import java.util.Map;

/**
 * 系统消息类
 */
public class GroupTipMessage extends Message {

    public GroupTipMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public void save() {
        // TODO 系统消息保存
    }

    @Override
    public void showMessage(ChatListAdapter.ChatItemViewHolder holder, Context context) {
        BattleChatItemBinding binding = holder.getBinding();
        binding.setMessage(new MessageViewModel(this));
        binding.leftPanel.setVisibility(View.GONE);
        binding.rightPanel.setVisibility(View.GONE);
        binding.systemMessage.setVisibility(View.VISIBLE);
        binding.systemMessage.setText(getSummary());
    }

    @Override
    public String getSummary() {
        Context context = BaseApplication.getApplicationContext();
        // The cast assumes element 0 of the message is a group tips element.
        TIMGroupTipsElem elem = (TIMGroupTipsElem) message.getElement(0);
        Resources r = context.getResources();
        StringBuilder sb = new StringBuilder();


        // Built before the switch but consumed only by the ModifyMemberInfo and Join cases.
        Iterator<Map.Entry<String, TIMGroupMemberInfo>> it = elem.getChangedGroupMemberInfo().entrySet().iterator();

        switch (elem.getTipsType()) {
            case Quit:          //主动退群
                return elem.getOpUser() + r.getString(R.string.battle_chat_msg_quit);
            case Kick:          //踢出群
                //暂存BUG：系统消息没有确定被踢对象，暂取第一条
                return elem.getUserList().get(0) + r.getString(R.string.battle_chat_msg_quit);
            case SetAdmin:      //设置管理员
            case CancelAdmin:   //取消管理员
                return r.getString(R.string.battle_chat_msg_set_admin);
            case ModifyGroupInfo:    //修改群资料
                return r.getString(R.string.battle_chat_msg_modify_group);
            case ModifyMemberInfo:   //修改群成员信息
                // Each changed member's name is followed by a space before the suffix; one member
                // with name card "Red" and one without a card whose id is u2 give "Red u2 " plus
                // the modify text.
                while (it.hasNext()) {
                    sb.append(getName(it.next().getValue()));
                    sb.append(" ");
                }
                sb.append(r.getString(R.string.battle_chat_msg_modify_member));
                return sb.toString();
            case Join:          //新人加群
                while (it.hasNext()) {

                    sb.append(getName(it.next().getValue()));
                    sb.append(" ");
                }
                sb.append(r.getString(R.string.battle_chat_msg_join));
                return sb.toString();
            // Any other tip type gives an empty string, so the system line shows blank.
            default:
                return "";
        }
    }

    /**
     * 如果有记录名称，优先显示记录名称，否则显示TA的昵称
     */
    private String getName(TIMGroupMemberInfo memberInfo) {
        // A null or empty name card falls back to the member's user id.
        if (TextUtils.isEmpty(memberInfo.getNameCard())) {
            return memberInfo.getUser();
        } else {
            return memberInfo.getNameCard();
        }
    }
}
