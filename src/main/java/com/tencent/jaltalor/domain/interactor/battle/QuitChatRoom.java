/*
 * Leaves a chat room for a given user through the battle repository. It emits a Boolean result on
 * the base class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class QuitChatRoom extends Usecase<Boolean> {
    private String mChatRoomId;
    private long mUid;

    public QuitChatRoom(String chatRoomId, long uid) {
        mChatRoomId = chatRoomId;
        mUid = uid;
    }

    @Override
    public Observable<Boolean> execute() {
        // Unlike JoinChatRoom, no battle id is sent, only the room id and uid.
        return BattleRepositoryImpl.getInstance().quitChatRoom(mChatRoomId, mUid).compose(applySchedulers());
    }
}
