/*
 * Backs one chat row in the video room through data-bound observable fields: a room-owner flag, an
 * own-message flag, the nickname and the message content. Each setter writes its field and returns
 * the same instance so calls can chain. The getters hand out the field objects themselves, so a
 * binding layout can observe later changes.
 */
package com.tencent.jaltalor.component.danmaku.business.model.video;

import androidx.databinding.ObservableField;

public class VideoChatItemViewModel {
    private ObservableField<Boolean> mIsRoomOwner = new ObservableField<>();
    private ObservableField<Boolean> mIsOwn = new ObservableField<>();
    private ObservableField<String> mNickName = new ObservableField<>();
    private ObservableField<CharSequence> mChatContent = new ObservableField<>();

    /**
     * Chains the setters so every field starts non-null, with false flags and empty text, before
     * any binding reads them.
     */
    public VideoChatItemViewModel() {
        setIsRoomOwner(false).setIsOwn(false).setNickName("").setChatContent("");
    }

    public VideoChatItemViewModel setIsRoomOwner(boolean isRoomOwner) {
        mIsRoomOwner.set(isRoomOwner);
        return this;
    }

    public VideoChatItemViewModel setIsOwn(boolean isOwn) {
        mIsOwn.set(isOwn);
        return this;
    }

    public VideoChatItemViewModel setNickName(String nickName) {
        mNickName.set(nickName);
        return this;
    }

    public VideoChatItemViewModel setChatContent(CharSequence chatContent) {
        mChatContent.set(chatContent);
        return this;
    }

    public ObservableField<Boolean> getIsRoomOwner() {
        return mIsRoomOwner;
    }

    public ObservableField<Boolean> getIsOwn() {
        return mIsOwn;
    }

    public ObservableField<String> getNickName() {
        return mNickName;
    }

    public ObservableField<CharSequence> getChatContent() {
        return mChatContent;
    }
}
