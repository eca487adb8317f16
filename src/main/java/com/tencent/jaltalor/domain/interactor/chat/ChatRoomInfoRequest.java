/*
 * Fetches a battle's detail from BattleRepositoryImpl and reduces it to a ChatRoomData, delivered
 * on the schedulers from applySchedulers. The battle's basic info is always copied. The chat room
 * and the start time are each filled only when the detail yields them.
 */
package com.tencent.jaltalor.domain.interactor.chat;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleChatRoomInfo;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.BattleStartInfo;
import com.tencent.jaltalor.data.model.battle.ChatRoomData;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

/**
 * What a battle's chat page shows, from the battle's detail: the battle, the chat room of the
 * user's current match in it, and when the current round starts.
 */
public class ChatRoomInfoRequest extends Usecase<ChatRoomData> {
    private final String battleId;
    private final String secretKey;

    public ChatRoomInfoRequest(String battleId, String secretKey) {
        this.battleId = battleId;
        this.secretKey = secretKey;
    }

    @Override
    public Observable<ChatRoomData> execute() {
        // secretKey is passed with the battle id to getBattleDetail and is used nowhere else here.
        return BattleRepositoryImpl.getInstance().getBattleDetail(battleId, secretKey).map(detail -> {
            ChatRoomData data = new ChatRoomData();
            data.battleDetail = detail.basicInfo;
            // battleMap may be null, and getBattleGroup may find no group for the current team;
            // either way chatRoomInfo stays unset.
            BattleGroup group = detail.battleMap == null ? null : detail.battleMap.getBattleGroup(detail.currentTeamInfo);
            if (group != null) {
                data.chatRoomInfo = new BattleChatRoomInfo();
                data.chatRoomInfo.chatRoomId = group.chatRoomId;
            }
            // Null when the detail has no current schedule; battleStartInfo then stays unset.
            BattleSchedule schedule = detail.getCurrentSchedule();
            if (schedule != null) {
                data.battleStartInfo = new BattleStartInfo();
                data.battleStartInfo.startTime = schedule.startTime;
            }
            return data;
        }).compose(applySchedulers());
    }
}
