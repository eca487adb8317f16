/*
 * Wraps a custom TIMMessage: save stores nothing, the summary is null, and binding only attaches a
 * MessageViewModel built from this wrapper.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import android.content.Context;

import com.tencent.TIMMessage;

/**
 * 聊天中自定义消息
 */
public class CustomMessage extends Message {

    public CustomMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public void save() {
        // 不保存
    }

    @Override
    public CharSequence getSummary() {
        // TODO 占时为null
        return null;
    }

    @Override
    public void showMessage(ChatListAdapter.ChatItemViewHolder holder, Context context) {
        holder.getBinding().setMessage(new MessageViewModel(this));
    }
}
