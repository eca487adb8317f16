/*
 * Joins a chat room for a given user and battle through the battle repository. It emits a Boolean
 * result on the base class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class JoinChatRoom extends Usecase<Boolean> {
    private String mChatRoomId;
    private String mBattleId;
    private long mUid;

    public JoinChatRoom(String chatRoomId, String battleId, long uid) {
        mChatRoomId = chatRoomId;
        mBattleId = battleId;
        mUid = uid;
    }

    @Override
    public Observable<Boolean> execute() {
        // The arguments go in chat room, battle, uid order, the same order as the constructor.
        return BattleRepositoryImpl.getInstance().joinChatRoom(mChatRoomId, mBattleId, mUid).compose(applySchedulers());
    }
}
