/*
 * Holds one chat row's state in observable fields: room-owner flag, own-message flag, nickname and
 * content. The setters return this for chaining, and the getters return the fields themselves so
 * that a binding sees later set calls.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import androidx.databinding.ObservableField;

public class VideoChatItemViewModel {
    private ObservableField<Boolean> mIsRoomOwner = new ObservableField<>();
    private ObservableField<Boolean> mIsOwn = new ObservableField<>();
    private ObservableField<String> mNickName = new ObservableField<>();
    private ObservableField<CharSequence> mChatContent = new ObservableField<>();

    /**
     * Starts with false flags and empty text, so a new item has no null fields.
     */
    public VideoChatItemViewModel() {
        setIsRoomOwner(false);
        setIsOwn(false);
        setNickName("");
        setChatContent("");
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
