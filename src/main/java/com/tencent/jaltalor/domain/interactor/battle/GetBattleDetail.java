/*
 * Fetches a battle's detail for a battle id and secret key from the battle repository, with the
 * base class's schedulers applied. A private method also builds a complete BattleDetail in memory.
 * It covers game info, basic info with an award list and a knockout schedule derived from the team
 * count, a launcher, two teams in one group of the battle map, and a status that lists players. It
 * then emits the result to the subscriber.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleAward;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleGameInfo;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattleMap;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class GetBattleDetail extends Usecase<BattleDetail> {
    private String mBattleId;
    private String mSecretKey;

    public GetBattleDetail(String battleId,String secretKey) {
        mBattleId = battleId;
        mSecretKey = secretKey;
    }

    @Override
    public Observable<BattleDetail> execute() {
        return BattleRepositoryImpl.getInstance().getBattleDetail(mBattleId, mSecretKey).compose(applySchedulers());
    }

    // Builds local mock data; not used by execute()
    @SuppressLint("HardcodedStringDetector")
    private Observable<BattleDetail> getBattleDetail() {
        // Observable.create runs this body separately for each subscriber, so every subscription
        // builds a fresh BattleDetail and reads the server time anew.
        return Observable.create(new ObservableOnSubscribe<BattleDetail>() {
            @Override
            public void subscribe(ObservableEmitter<BattleDetail> e) throws Exception {
                BattleDetail detail = new BattleDetail();
                detail.maxMatchDuration = 600;
                BattleGameInfo gameInfo = new BattleGameInfo();
                gameInfo.appid = "YOUR_APP_ID";
                gameInfo.name = "王者荣耀";
                gameInfo.gameIcon = "http://images.example/game/icon/0";
                gameInfo.gameCover = "http://cdn.example/battle/battle_background.jpg";
                detail.gameInfo = gameInfo;
                BattleBasicInfo basicInfo = new BattleBasicInfo();
                basicInfo.name = "生化狂潮赏金争霸赛";
                basicInfo.reward = 700;
                basicInfo.battleType = 1;
                basicInfo.battleId = "275";
                basicInfo.secretKey = "dasdf";
                basicInfo.maxTeams = 16;
                basicInfo.ticketPrice = 100;
                basicInfo.unit = 2;
                basicInfo.battleTips = "1.活动时间：2016年7月11日-2016年8月23日.\n" +
                        "2.活动期间，QQ会员可免费领取到20元抵用券（其中美团新用户可领取到满21减20元美食通用券一张，老用户可领取到满70元减20元运动健身类抵用券一张）\n" +
                        "3.运动健身类抵用券可用于健身房、瑜伽、台球俱乐";
                // The same BattleAward instance is added six times, so the list holds six
                // references to one object and a change to any entry shows in all six.
                ArrayList<BattleAward> awardList = new ArrayList<BattleAward>();
                BattleAward award = new BattleAward();
                award.name = "5级符文";
                award.imageUrl = "http://cdn.example/battle/left_team_logo.png";
                awardList.add(award);
                awardList.add(award);
                awardList.add(award);
                awardList.add(award);
                awardList.add(award);
                awardList.add(award);
                basicInfo.battleAwards = awardList;
                detail.basicInfo = basicInfo;
                // Halves the team count until it drops below 2, adding one schedule per round.
                // With maxTeams 16 the rounds are 16, 8, 4 and 2, which gives four schedules:
                // "1/16", "1/8", the semi-final label at 4 and the final label at 2. A count that
                // is not a power of two, such as 12, gives 12, 6 and 3, and never reaches the 4 or
                // 2 labels.
                int matchTotal = basicInfo.maxTeams;
                while (matchTotal >= 2) {
                    BattleSchedule schedule = new BattleSchedule();
                    if (matchTotal == 2) {
                        schedule.name = "决赛";
                    } else if (matchTotal == 4) {
                        schedule.name = "半决赛";
                    } else {
                        schedule.name = "1/" + matchTotal;
                    }
                    // The offset is (maxTeams / matchTotal) * 360, evaluated left to right with
                    // integer division. For 16 teams this gives +360, +720, +1440 and +2880, so
                    // later rounds start later.
                    schedule.startTime = BaseApplication.getBaseApplication().getServerTime()
                            + basicInfo.maxTeams / matchTotal * 60 * 6;
                    // Each round ends 3600 units of getServerTime() after it starts.
                    schedule.endTime = schedule.startTime + 60 * 60;
                    basicInfo.scheduleList.add(schedule);
                    matchTotal /= 2;
                }
                BattlePlayer launcher = new BattlePlayer();
                launcher.playerId = "40";
                launcher.faceUrl = "http://cdn.example/battle/left_team_logo.png";
                launcher.nick = "TestPlayer";
                // The total is the sum of wins and losses: 30 + 71 = 101.
                launcher.fightTotal = 71 + 30;
                launcher.fightWin = 30;
                launcher.fightFail = 71;
                detail.launcher = launcher;
                detail.battlePlayers = new ArrayList<BattlePlayer>();
                BattleMap battleMap = new BattleMap();
                battleMap.currentSchedule = 2;
                BattleGroup battleGroup = new BattleGroup();
                BattlePlayer battlePlayer = new BattlePlayer();
                battlePlayer.playerId = "40";
                battlePlayer.nick = "天神战队";
                battlePlayer.faceUrl = "http://cdn.example/battle/left_team_logo.png";
                battleGroup.firstPlayer = battlePlayer;
                detail.battlePlayers.add(battlePlayer);
                detail.launcherTeam = battlePlayer;
                // The variable now points to a second player, so from here on battlePlayer means
                // the team with id "2" and no longer the launcher team.
                battlePlayer = new BattlePlayer();
                battlePlayer.playerId = "2";
                battlePlayer.nick = "LOC战队";
                battlePlayer.faceUrl = "http://cdn.example/battle/right_team_logo.png";
                battleGroup.secondPlayer = battlePlayer;
                detail.battlePlayers.add(battlePlayer);
                battleGroup.firstScore = 2;
                battleGroup.secondScore = 0;
                battleGroup.firstResult = 2;
                battleGroup.secondResult = 3;
                // Two players were added above, so registerPlayers is 2.
                basicInfo.registerPlayers = detail.battlePlayers.size();
                ArrayList<BattleGroup> battleGroups = new ArrayList<BattleGroup>();
                battleGroups.add(battleGroup);
                // The single group is stored under the key currentSchedule, which is 2.
                battleMap.battleList.put(battleMap.currentSchedule, battleGroups);
                detail.battleMap = battleMap;
                detail.currentTeamInfo = detail.launcherTeam;
                BattleStatus battleStatus = new BattleStatus();
                battleStatus.state = 3;
                battleStatus.subState = 2;
                detail.isTeamLeader = true;
                detail.isRegister = true;
                // firstPlayers ends up holding the launcher team twice and then the second team
                // twice. secondPlayers holds the second team four times.
                battleStatus.firstPlayers.add(detail.launcherTeam);
                battleStatus.firstPlayers.add(detail.launcherTeam);
                battleStatus.firstPlayers.add(battlePlayer);
                battleStatus.firstPlayers.add(battlePlayer);
                battleStatus.secondPlayers.add(battlePlayer);
                battleStatus.secondPlayers.add(battlePlayer);
                battleStatus.secondPlayers.add(battlePlayer);
                battleStatus.secondPlayers.add(battlePlayer);
                detail.status = battleStatus;
                // One detail is emitted and then the stream completes.
                e.onNext(detail);
                e.onComplete();
            }
        });
    }
}
