/*
 * Fetches the member teams of one chat room from the battle repository as an ArrayList of
 * ChatTeam. The stream has the base class's schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetChatMember extends Usecase<ArrayList<ChatTeam>> {
    private String mChatRoomId;

    public GetChatMember(String chatRoomId) {
        mChatRoomId = chatRoomId;
    }

    @Override
    public Observable<ArrayList<ChatTeam>> execute() {
        // The chat room id is the only input, passed as given.
        return BattleRepositoryImpl.getInstance().getChatMembers(mChatRoomId).compose(applySchedulers());
    }
}
