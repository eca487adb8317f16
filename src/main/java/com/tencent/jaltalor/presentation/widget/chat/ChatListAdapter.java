/*
 * Feeds chat messages into a RecyclerView, keeping messageList in chronological order with the
 * oldest at index 0 and the newest last. addMessages prepends a batch of history that arrives
 * newest first, while addMessage appends one live message and scrolls to it. Each incoming
 * TIMMessage is wrapped by MessageFactory, skipped if it can't be wrapped or is marked deleted,
 * and given the current group detail and member map. Binding a row delegates to the wrapper's
 * showMessage.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.databinding.BattleChatItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天界面消息列表适配器
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatItemViewHolder> {

    public final static String TAG = "ChatListAdapter";

    private Context mContext;
    private ArrayList<Message> messageList = new ArrayList<>();
    private HashMap<String, TIMGroupMemberInfo> mGroupMemberInfos = new HashMap<>();
    private TIMGroupDetailInfo mGroupDetailInfo;
    private RecyclerView mRecyclerView;


    public ChatListAdapter(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    /**
     * Only messages added after this call get the new detail and map; wrappers already in
     * messageList are not touched here.
     */
    public void setGroupInfo(TIMGroupDetailInfo detailInfo, HashMap<String, TIMGroupMemberInfo> groupMemberInfos) {
        mGroupDetailInfo = detailInfo;
        mGroupMemberInfos = groupMemberInfos;
    }


    @Override
    public long getItemId(int position) {
        // Uses the message's unique id when the position is valid and falls back to the position
        // otherwise.
        if (position >= 0 && position < messageList.size()) {
            return messageList.get(position).getMessage().getMsgUniqueId();
        }
        return position;
    }

    @Override
    public ChatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BattleChatItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.battle_chat_item, parent, false);
        // Each holder starts with an empty view model; the wrapper's showMessage sets its own
        // model on bind.
        MessageViewModel viewModel = new MessageViewModel();
        binding.setMessage(viewModel);
        return new ChatItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChatItemViewHolder holder, int position) {
        messageList.get(position).showMessage(holder, mContext);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }


    /**
     * 将获取到的历史消息加入列表，并显示
     */
    public void addMessages(List<TIMMessage> msg) {
        boolean nodata = messageList.isEmpty();
        int num = 0;
        // index = 0 为最新消息
        for (int i = 0; i < msg.size(); ++i) {
            TIMMessage message = msg.get(i);
            Message mMessage = MessageFactory.getMessage(message);
            if (mMessage == null || message.status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            mMessage.setGroupDetail(mGroupDetailInfo);
            mMessage.setGroupMemberMap(mGroupMemberInfos);

            num++;

            // Input index 0 is newest, so each message is compared with the next, older one to
            // decide whether to show a time; the oldest of the batch has no neighbour and gets
            // none.
            if (i != msg.size() - 1) {
                // 取前一条消息判断是否需要显示时间
                mMessage.setHasTime(msg.get(i + 1));
                // Inserting every message at 0 reverses the batch into chronological order: input
                // [C, B, A] with list [D] ends as [A, B, C, D], and num 3 rows are reported
                // inserted at 0.
                messageList.add(0, mMessage);
            } else {
                // 最后的消息在最前面
                messageList.add(0, mMessage);
            }
        }
        GLog.i(TAG, "addMessages num=" + num);
        //此时应该滚动到最新的消息行
        if (nodata && messageList.size() > 0) {
            mRecyclerView.scrollToPosition(messageList.size() - 1);
        }
        notifyItemRangeInserted(0, num);
    }

    /**
     * 将消息添加到实时消息列表中
     */
    public void addMessage(TIMMessage message) {
        if (message != null) {
            Message msg = MessageFactory.getMessage(message);
            if (msg == null || message.status() == TIMMessageStatus.HasDeleted) {
                return;
            }
            msg.setGroupDetail(mGroupDetailInfo);
            msg.setGroupMemberMap(mGroupMemberInfos);
            int pos = messageList.size();
            if (pos > 0) {
                // The time decision compares with the current last, newest message.
                msg.setHasTime(messageList.get(pos - 1).getMessage());
            }
            messageList.add(msg);

            if (messageList.size() > 0) {
                mRecyclerView.scrollToPosition(messageList.size() - 1);
            }
            // pos is the size before appending, which is the index of the new row.
            notifyItemRangeInserted(pos, 1);
        }
    }


    public static class ChatItemViewHolder extends RecyclerView.ViewHolder {

        private BattleChatItemBinding mBinding;

        public ChatItemViewHolder(BattleChatItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public BattleChatItemBinding getBinding() {
            return mBinding;
        }

    }

}
