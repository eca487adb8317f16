/*
 * Lists a chat team's members in an AdapterView with one data-bound row per member, and opens a
 * user card when a member's avatar is tapped. Rows are recycled through a ViewHolder stored in the
 * view's tag. The click listener is reattached on every bind, so it uses the uid of the member
 * currently shown in that row.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.chat.ChatMember;
import com.tencent.jaltalor.databinding.ChatMemberItemBinding;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;

import java.util.ArrayList;

/**
 * 聊天界面中队伍适配器
 */
public class ChatMemberAdapter extends BaseAdapter {
    private static final String TAG = "ChatMemberAdapter";


    /**
     * Holds its own list filled from the lists passed in; a null list leaves it unchanged.
     */
    public ArrayList<ChatMember> mChatMembers = new ArrayList<>();

    public ChatMemberAdapter(ArrayList<ChatMember> members) {
        if (members != null) {
            mChatMembers.addAll(members);
        }
    }

    /**
     * Appends to the existing members rather than replacing them, so passing the same list twice
     * lists each member twice.
     */
    public void setChatMembers(ArrayList<ChatMember> members) {
        if (members != null) {
            mChatMembers.addAll(members);
        }
    }


    @Override
    public int getCount() {
        return mChatMembers.size();
    }

    @Override
    public Object getItem(int i) {
        return mChatMembers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means a new row; otherwise the holder saved in its tag is reused.
        if (view == null) {
            ChatMemberItemBinding chatMemberItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.chat_member_item, viewGroup, false);
            view = chatMemberItemBinding.getRoot();

            viewHolder = new ViewHolder(chatMemberItemBinding);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final ChatMember item = (ChatMember) getItem(i);
        // A null item gives an empty uid, which the click handler ignores.
        final String uid = item != null ? item.uid : "";

        viewHolder.mChatMemberItemBinding.setChatMember(item);
        viewHolder.mChatMemberItemBinding.faceUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(uid)) {
                    try {
                        // The uid must parse as a long: "12345" opens the card for 12345, "0" is
                        // ignored, and "abc" only logs the parse error.
                        long qvId = Long.parseLong(uid);
                        if (qvId != 0) {
                            UserCardDialog.startShow(v.getContext(), qvId, 0, 231223L);
                        }
                    } catch (NumberFormatException e) {
                        GLog.e(TAG, "parse uid error:" + e.toString());
                    }
                }
            }
        });

        return view;
    }

    public class ViewHolder {

        public ChatMemberItemBinding mChatMemberItemBinding;

        public ViewHolder(ChatMemberItemBinding binding) {
            mChatMemberItemBinding = binding;
        }

    }
}
