/*
 * Declares the calls behind battle rooms, from registration and invitations through chat room
 * join, sync and exit, launch, status and results, plus room lists, history records and launch
 * configs. Most room calls pick the room by a pair of Strings, anchor id and battle id; chat calls
 * use a long chat id or vuid instead. Every method returns an Observable, so nothing happens for a
 * caller until it subscribes and handles the emitted value or error.
 */
package com.tencent.jaltalor.domain.repository;

import android.util.SparseArray;

import com.tencent.jaltalor.data.entity.BattleHistory;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleRegisterResult;
import com.tencent.jaltalor.data.model.battle.BattleResult;
import com.tencent.jaltalor.data.model.battle.BattleRoom;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchConfig;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchInfo;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchResponse;
import com.tencent.jaltalor.data.model.battle.launch.MyBattles;
import com.tencent.jaltalor.data.model.battle.launch.RecommandBattles;
import com.tencent.jaltalor.data.model.chat.ChatTeam;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Ids mix types: vuid is a long in joinChatRoom and quitChatRoom but a String in setBattleHistory,
 * so callers must convert where needed. Listing calls page with page and sz ints, and
 * getAwardAllocations also takes vUserID and emits a SparseArray of Long keyed by int.
 * getBattleHistory emits a plain Object, so its caller must check the type before using it.
 */
public interface IBattleRepository {

    /**
     * 注册一场新的赛事房
     */
    Observable<BattleRegisterResult> registerBattle(String gameId, String teamName);

    /**
     * 邀请选手加入某经赛事房
     */
    Observable<Boolean> invitePlayers(String anchorId, String battleId, ArrayList<String> players);

    /**
     * 加入赛事群聊
     */
    Observable<Boolean> joinChatRoom(String anchorId, String battleId, long vuid);

    /**
     * 获取赛事房详情
     */
    Observable<BattleRoom> getBattleRoom(String anchorId,String battleId);

    /**
     * 同步赛事群聊
     */
    Observable<Long> syncChatRoom(String anchorId,long chatId);

    /**
     * 队长启动赛事房
     */
    Observable<BattleRoom> launchGame(String anchorId, String battleId);

    /**
     * 邀请战队队长加入到战局中
     */
    Observable<Boolean> inviteTeamLeader(String anchorId, String battleId);


    /**
     * 获取战局状况
     */
    Observable<BattleStatus> operationRoom(String anchorId,String battleId, boolean isEnd);

    /**
     *  获取本场战斗的结果
     */
    Observable<BattleResult> getBattleResult(String anchorId,String battleId);

    /**
     * 离开赛事群聊
     */
    Observable<Boolean> quitChatRoom(String anchorId,long vuid);

    /**
     * 获取具体的赛事房详情
     */
    Observable<BattleDetail> getBattleDetail(String anchorId,String battleId);

    /**
     * 查询战斗房的聊天成员列表
     */
    Observable<ArrayList<ChatTeam>> getChatMembers(String battleId);

    /**
     * 获取奖励分配
     */
    Observable<SparseArray<Long>> getAwardAllocations(String anchorId, int page,int sz, long vUserID);

    /**
     * 查看比赛记录
     */
    Observable<Object> getBattleHistory(long history_id,String id,int type);

    /**
     * 获取推荐赛事房列表
     */
    Observable<RecommandBattles> getRecommandBattles(int page, int sz, String isOpen, boolean exData);


    /**
     * 获取我的赛事房列表
     */
    Observable<MyBattles> getMyBattles(int page, int sz, int type);

    /**
     * 发起赛事
     */
    Observable<BattleLaunchResponse> launchBattle(BattleLaunchInfo launchBattle);

    /**
     * 设置比赛记录
     */
    Observable<BattleHistory> setBattleHistory(long logicId,String vuid,int type);


    /**
     * Launch configuration choices for one game id, emitted together as a List.
     */
    Observable<List<BattleLaunchConfig>> getBattleLaunchConfigs(String gameId);

}
