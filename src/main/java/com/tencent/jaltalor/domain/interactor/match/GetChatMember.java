/*
 * Fetches the members of one chat room as a list of ChatTeam from the match-team repository
 * singleton. The room id is fixed at construction, and the result is composed with
 * applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.repository.MatchTeamRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * @Summary 获取聊天队员
 */

public class GetChatMember extends Usecase<ArrayList<ChatTeam>> {

    private String mChatRoomId;

    /**
     * The id is stored as given. Any null or empty value goes unchanged to getChatMembers.
     */
    public GetChatMember(String chatRoonId) {
        mChatRoomId = chatRoonId;
    }

    @Override
    public Observable<ArrayList<ChatTeam>> execute() {
        return MatchTeamRepositoryImpl.getInstance().getChatMembers(mChatRoomId).compose(applySchedulers());
    }
}
