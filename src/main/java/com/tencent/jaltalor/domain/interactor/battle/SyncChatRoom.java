/*
 * Asks the shared battle repository to sync a chat room for a user and emits the Long it returns.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

/**
 * @Desc: 同步聊天室
*/
public class SyncChatRoom extends Usecase<Long> {

    private String mChatRoomId;
    private long mUid;

    public SyncChatRoom(String chatRoomId, long uid){
        this.mChatRoomId = chatRoomId;
        this.mUid = uid;
    }

    @Override
    public Observable<Long> execute() {
        // The room id and uid are fixed at construction, so each instance always syncs the same
        // room for the same user.
        return BattleRepositoryImpl.getInstance().syncChatRoom(mChatRoomId, mUid)
                .compose(applySchedulers());
    }
}
