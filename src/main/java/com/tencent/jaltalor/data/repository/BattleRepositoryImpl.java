/*
 * Gives the app's battle features one shared data source. Most methods build a request object,
 * wrap it in a ToServiceMsg with a command string, send it through WnsClient, and use an RxJava
 * map to turn the typed response into app models. The private converters near the end do most of
 * that mapping, and several of them are reused across calls. getBattleHistory and setBattleHistory
 * are the exceptions: they read and write BattleHistory rows in the local database through an
 * EntityManager. The only state held across calls is the lazily created singleton instance.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.entity.BattleHistory;
import com.tencent.jaltalor.data.model.battle.BattleAward;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleGameInfo;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattleMap;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.data.model.battle.BattleRegisterResult;
import com.tencent.jaltalor.data.model.battle.BattleResult;
import com.tencent.jaltalor.data.model.battle.BattleRoom;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.data.model.battle.launch.BattleInfo;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchConfig;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchInfo;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchResponse;
import com.tencent.jaltalor.data.model.battle.launch.BattleType;
import com.tencent.jaltalor.data.model.battle.launch.BattleUnit;
import com.tencent.jaltalor.data.model.battle.launch.MyBattles;
import com.tencent.jaltalor.data.model.battle.launch.PlatformLimit;
import com.tencent.jaltalor.data.model.battle.launch.RecommandBattles;
import com.tencent.jaltalor.data.model.battle.match.MatchInfo;
import com.tencent.jaltalor.data.model.chat.ChatMember;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.model.game.GameItem;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.domain.repository.IBattleRepository;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SAgainstResultItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SAwardInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SChatRoomMemberInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SEnterRoomReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SEnterRoomRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SEsportGameItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SEsportGetAwardAllocationReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SEsportGetAwardAllocationRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGameInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGameScheduleInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetLaunchPageReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetLaunchPageRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetMySportsReqV2;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetMySportsRspV2;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetRecommendPageReqV2;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetRecommendPageRspV2;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetRoomMembersReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGetRoomMembersRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SGiftInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SInviteJoinReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SInviteJoinRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SJoinChatRoomReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SJoinChatRoomRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SLaunchAllGameReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SLaunchAllGameRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SLaunchSportReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SLaunchSportRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SLaunchStatus;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SPlayAgainstInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SPlayAgainstItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SPlayerInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SQuitChatRoomReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SQuitChatRoomRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SRecommSportInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SRemindMasterReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SRemindMasterRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SScheduleInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSignUpReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSignUpRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportBasicInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportPageList;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportResultReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportResultRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportStatusInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportType;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportUnit;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportsDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportsDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSyncChatRoomInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSyncChatRoomInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.STeamChatRoomInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赛事
 */
public class BattleRepositoryImpl implements IBattleRepository {

  /**
   * Holds the singleton. It is volatile so that the double-checked locking in getInstance
   * publishes a fully constructed object to other threads and never a half-initialised one.
   */
  private static volatile BattleRepositoryImpl mBattleRepositoryImpl;
  private static final String TAG = "BattleRepositoryImpl";
  private static final String RECOMMAND_BATTLE_FILE = "recomandBattlesFile";

  /**
   * The constructor is private, so getInstance is the only way to get an instance.
   */
  private BattleRepositoryImpl() {

  }

  /**
   * The outer null check skips the lock once the instance exists. The inner check is needed
   * because two threads can both see null before either enters the synchronized block; without it,
   * the second thread would create another instance and overwrite the field.
   */
  public static BattleRepositoryImpl getInstance() {
    if (mBattleRepositoryImpl == null) {
      synchronized (BattleRepositoryImpl.class) {
        if (mBattleRepositoryImpl == null) {
          mBattleRepositoryImpl = new BattleRepositoryImpl();
        }
      }
    }
    return mBattleRepositoryImpl;
  }

  /**
   * Fetches one battle by id and secret and builds a BattleDetail from it. The game info, basic
   * info, launcher, status, bracket, sign-up list and the viewer's own state each come from a
   * separate part of the response, and a separate converter handles each part.
   */
  @Override
  public Observable<BattleDetail> getBattleDetail(final String battleId, final String battleSecret) {
    SSportsDetailReq req = new SSportsDetailReq(battleId, battleSecret);
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#sports_detail").build();
    msg.setRequestPacket(req);
    return WnsClient.getInstance().sendWnsRequest(msg, SSportsDetailRsp.class)
        .map(fromServiceMsg -> {
          SSportsDetailRsp rsp = fromServiceMsg.getData();
          BattleDetail battleDetail = new BattleDetail();
          battleDetail.gameInfo = getBattleGameInfo(rsp.app_info);
          BattleBasicInfo basicInfo = getBattleBaseInfo(rsp.sport_info);
          // getBattleBaseInfo returns null when sport_info is absent. A blank BattleBasicInfo is
          // used in that case so that the id and secret below can still be attached.
          if (basicInfo == null) {
            basicInfo = new BattleBasicInfo();
          }
          // The id and secret are taken from the call's arguments, not from the response, so
          // callers get back exactly what they asked with.
          basicInfo.battleId = battleId;
          basicInfo.secretKey = battleSecret;
          // Awards and tips are filled only when ext_award_info is present. Otherwise those fields
          // keep whatever defaults BattleBasicInfo gives them.
          if (rsp.ext_award_info != null) {
            basicInfo.battleAwards = getBattleAwards(rsp.ext_award_info);
            basicInfo.battleTips = rsp.ext_award_info.sport_tips;
          }
          battleDetail.basicInfo = basicInfo;
          // Either of these can be null, because getBattlePlayer returns null for a missing entry
          // or one whose id is empty.
          battleDetail.launcher = getBattlePlayer(rsp.launcher_info);
          battleDetail.launcherTeam = getBattlePlayer(rsp.launcher_team_info);
          battleDetail.status = getBattleStatus(rsp.status_info);
          // This calls the private overload getBattleResult(SPlayAgainstInfo), which returns a
          // BattleMap. It is not the public Observable method with the same name.
          battleDetail.battleMap = getBattleResult(rsp.against_info);
          battleDetail.battlePlayers = getBattlePlayers(rsp.sign_up_list);

          // The server sends these flags as ints, and only the value 1 counts as true. When
          // loginer_info is absent, isRegister, isTeamLeader, teamBattleResult and currentTeamInfo
          // all keep their defaults.
          if (rsp.loginer_info != null) {
            battleDetail.isRegister = rsp.loginer_info.is_sign_up == 1;
            battleDetail.isTeamLeader = rsp.loginer_info.is_master == 1;
            battleDetail.teamBattleResult = rsp.loginer_info.team_rank;
            battleDetail.currentTeamInfo = getBattlePlayer(rsp.loginer_info.team_info);
          }

          // matching_time and duration are copied without any unit conversion.
          battleDetail.matchBeginTime = rsp.matching_time;
          battleDetail.maxMatchDuration = rsp.duration;

          return battleDetail;
        });
  }

  /**
   * Fetches only the result part of a battle. It reuses the same getBattleStatus and bracket
   * converters as getBattleDetail, so both calls produce matching shapes.
   */
  @Override
  public Observable<BattleResult> getBattleResult(final String battleId, final String battleSecret) {
    SSportResultReq req = new SSportResultReq(battleId, battleSecret);
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#sport_result").build();
    msg.setRequestPacket(req);

    return WnsClient.getInstance().sendWnsRequest(msg, SSportResultRsp.class)
        .map(new Function<FromServiceMsg<SSportResultRsp>, BattleResult>() {
          @Override
          public BattleResult apply(FromServiceMsg<SSportResultRsp> fromServiceMsg) {
            SSportResultRsp sSportResultRsp = fromServiceMsg.getData();
            BattleResult battleResult = new BattleResult();
            battleResult.battleStatus = getBattleStatus(sSportResultRsp.sport_result);
            battleResult.battleMap = getBattleResult(sSportResultRsp.against_info);
            return battleResult;
          }
        });


  }

  /**
   * Sends operation type 1 when open is true and 2 when it is false. It emits the battle status
   * the server returns after the operation.
   */
  @Override
  public Observable<BattleStatus> operationRoom(String battleId, String battleSecret, boolean open) {
    int operationType = open ? 1 : 2;
    SEnterRoomReq req = new SEnterRoomReq(battleId, operationType, battleSecret);
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#operation_room").build();
    msg.setRequestPacket(req);
    return WnsClient.getInstance().sendWnsRequest(msg, SEnterRoomRsp.class)
        .map(new Function<FromServiceMsg<SEnterRoomRsp>, BattleStatus>() {
          @Override
          public BattleStatus apply(FromServiceMsg<SEnterRoomRsp> fromServiceMsg) {
            SEnterRoomRsp rsp = fromServiceMsg.getData();
            return getBattleStatus(rsp.sport_result);
          }
        });
  }

  /**
   * Sends the invitee list together with an empty string as the request's fourth argument.
   */
  @Override
  public Observable<Boolean> invitePlayers(String battleId, String battleSecret, ArrayList<String> list) {
    SInviteJoinReq req = new SInviteJoinReq(battleId, list, battleSecret, "");
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#invite_join").build();
    msg.setRequestPacket(req);
    // Emits true when the response carries a data object. Emits false only when getData() returns
    // null.
    return WnsClient.getInstance().sendWnsRequest(msg, SInviteJoinRsp.class).map(new Function<FromServiceMsg<SInviteJoinRsp>, Boolean>() {
      @Override
      public Boolean apply(FromServiceMsg<SInviteJoinRsp> response) {
        return response.getData() != null;
      }
    });
  }

  /**
   * Uses the same request and response types as getBattleRoom(String, String), but the command is
   * launch_all. Both calls pass the response through getBattleRoom(SLaunchAllGameRsp).
   */
  @Override
  public Observable<BattleRoom> launchGame(String battleId, String battleSecret) {
    SLaunchAllGameReq req = new SLaunchAllGameReq(battleId, battleSecret);
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#launch_all").build();
    msg.setRequestPacket(req);
    return WnsClient.getInstance().sendWnsRequest(msg, SLaunchAllGameRsp.class).map(new Function<FromServiceMsg<SLaunchAllGameRsp>, BattleRoom>() {
      @Override
      public BattleRoom apply(FromServiceMsg<SLaunchAllGameRsp> response) {
        return getBattleRoom(response.getData());
      }
    });
  }

  /**
   * This is the read counterpart of launchGame: same request fields, but a get_game_data command.
   * It maps to a BattleRoom the same way.
   */
  @Override
  public Observable<BattleRoom> getBattleRoom(String battleId, String battleSecret) {
    SLaunchAllGameReq req = new SLaunchAllGameReq(battleId, battleSecret);
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#get_game_data").build();
    msg.setRequestPacket(req);
    return WnsClient.getInstance().sendWnsRequest(msg, SLaunchAllGameRsp.class).map(new Function<FromServiceMsg<SLaunchAllGameRsp>, BattleRoom>() {
      @Override
      public BattleRoom apply(FromServiceMsg<SLaunchAllGameRsp> response) {
        return getBattleRoom(response.getData());
      }
    });
  }

  /**
   * Emits the stored BattleHistory for this uid, battle and schedule if there is one. Otherwise it
   * emits a plain new Object(), so callers must check the type of what they receive.
   * Observable.create defers the lookup until subscription and runs it again on every subscribe.
   */
  @Override
  public Observable<Object> getBattleHistory(final long uid, final String battleId, final int schedule) {
    return Observable.create(new ObservableOnSubscribe<Object>() {
      @Override
      public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        GLog.i(TAG, "getBattleHistory start uid=" + uid + ",battleId=" + battleId  + ",schedule=" + schedule);
        // Each subscription opens its own EntityManager from the application's factory.
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        // The selection arguments must be strings. uid and schedule go through String.valueOf, so
        // for example uid 42 and schedule 3 become "42" and "3".
        Entity obj = em.find(BattleHistory.class, "uid=? and battleId=? and schedule=?", new String[] {String.valueOf(uid), battleId, String.valueOf(schedule)});
        // instanceof is also false for a null result, so a missing row takes the else branch.
        if (obj instanceof BattleHistory) {
          emitter.onNext((BattleHistory) obj);
        } else {
          emitter.onNext(new Object());
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * Builds a BattleHistory row keyed by uid, battle id and schedule, and stores it. The row
   * records that this combination has been seen, so a later getBattleHistory call for the same
   * three values finds it.
   */
  @Override
  public Observable<BattleHistory> setBattleHistory(final long uid, final String battleId, final int schedule) {
    return Observable.create(new ObservableOnSubscribe<BattleHistory>() {
      @Override
      public void subscribe(ObservableEmitter<BattleHistory> emitter) throws Exception {
        GLog.i(TAG, "getBattleHistory start uid=" + uid + ",battleId=" + battleId  + ",schedule=" + schedule);
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        BattleHistory item = new BattleHistory();
        item.uid = uid;
        item.battleId = battleId;
        item.schedule = schedule;

        // The write runs in a fixed order: begin, then persistOrReplace, then commit, then end.
        em.getTransaction().begin();
        em.persistOrReplace(item);
        em.getTransaction().commit();
        em.getTransaction().end();
        // Emits the object built above; it does not re-read the row from the database.
        emitter.onNext(item);
        emitter.onComplete();
      }
    });
  }

  /**
   * Asks the server to remind the team leader. Once the mapper runs it always emits true, because
   * the response's contents are never read.
   */
  @Override
  public Observable<Boolean> inviteTeamLeader(String battleId, String battleSecret) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#remind_master").build();
    msg.setRequestPacket(new SRemindMasterReq(battleId, battleSecret));
    return WnsClient.getInstance().sendWnsRequest(msg, SRemindMasterRsp.class).map(new Function<FromServiceMsg<SRemindMasterRsp>, Boolean>() {
      @Override
      public Boolean apply(FromServiceMsg<SRemindMasterRsp> fromServiceMsg) {
        return true;
      }
    });
  }

  /**
   * Signs the current user up for a battle. Only the response's status code and message are copied
   * into the result.
   */
  @Override
  public Observable<BattleRegisterResult> registerBattle(String battleId, String secret) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#sign_up").build();
    msg.setRequestPacket(new SSignUpReq(battleId, secret));
    return WnsClient.getInstance().sendWnsRequest(msg, SSignUpRsp.class).map(new Function<FromServiceMsg<SSignUpRsp>, BattleRegisterResult>() {
      @Override
      public BattleRegisterResult apply(FromServiceMsg<SSignUpRsp> response) {
        SSignUpRsp rsp = response.getData();
        BattleRegisterResult result = new BattleRegisterResult();
        result.battleStatus = rsp.status;
        result.statusDes = rsp.status_msg;
        return result;
      }
    });
  }

  /**
   * Loads one page of recommended battles. The result holds three lists, battles, matches and
   * games, plus an end-of-list flag.
   */
  @Override
  public Observable<RecommandBattles> getRecommandBattles(int pageNum, int pageSize, String appId, boolean isCondition) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#sport_recommend_page_v2").build();
    SGetRecommendPageReqV2 req = new SGetRecommendPageReqV2();
    req.page_num = pageNum;
    req.page_size = pageSize;
    req.appid = appId;
    // The server expects an int here, so isCondition is sent as 1 for true and 0 for false.
    req.is_condition = isCondition ? 1 : 0;
    msg.setRequestPacket(req);
    return WnsClient.getInstance().sendWnsRequest(msg, SGetRecommendPageRspV2.class)
        .map(new Function<FromServiceMsg<SGetRecommendPageRspV2>, RecommandBattles>() {
          @Override
          public RecommandBattles apply(FromServiceMsg<SGetRecommendPageRspV2> response) {
            SGetRecommendPageRspV2 rsp = response.getData();
            RecommandBattles battles = new RecommandBattles();
            List<BattleInfo> battleInfos = generateBattles(rsp.fight_list);
            battles.battleInfos = battleInfos;

            List<MatchInfo> matches = generateMatchs(rsp.compete_list);
            battles.matchInfos = matches;

            // Only the value 1 marks the end of the list; every other value means more pages may
            // follow.
            battles.isEnd = (rsp.is_fight_end == 1);

            ArrayList<SEsportGameItem> pbItems = rsp.game_list;
            List<GameItem> gameItems = new ArrayList<>();
            // gameItems is an empty list, not null, when game_list is missing or empty.
            if (pbItems != null && pbItems.size() > 0) {
              GameItem item;
              for (SEsportGameItem game : pbItems) {
                item = new GameItem();
                item.gameId = game.appid;
                item.gameName = game.name;
                item.isActive = game.is_active_game == 1;
                gameItems.add(item);
              }
            }
            battles.gameItems = gameItems;
            return battles;
          }
        });
  }

  /**
   * Loads the current user's battles for the given page and status filter. The result is split
   * into matches, launched battles, joined battles and league details, each converted by a shared
   * helper.
   */
  @Override
  public Observable<MyBattles> getMyBattles(int pageNum, int pageSize, int status) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#get_my_sports_v2").build();
    SGetMySportsReqV2 req = new SGetMySportsReqV2(pageNum, pageSize, status);
    msg.setRequestPacket(req);
    return WnsClient.getInstance().sendWnsRequest(msg, SGetMySportsRspV2.class)
        .map(new Function<FromServiceMsg<SGetMySportsRspV2>, MyBattles>() {
          @Override
          public MyBattles apply(FromServiceMsg<SGetMySportsRspV2> response) {
            SGetMySportsRspV2 rsp = response.getData();
            MyBattles myBattles = new MyBattles();
            List<MatchInfo> myMatchs = generateMatchs(rsp.compete_list);
            myBattles.matchInfos = myMatchs;
            myBattles.launchBattles = generateBattles(rsp.launch_list);
            myBattles.participateBattles = generateBattles(rsp.sign_up_list);
            // League entries come from qgc_list_new and are converted by
            // generateLeagueMatchDetails.
            myBattles.leagueMatchDetails = generateLeagueMatchDetails(rsp.qgc_list_new);

            // Copies the per-type end flags into the SparseBooleanArray that myBattles already
            // holds. For example, is_end {1:1, 2:0} stores type 1 as true and type 2 as false.
            if (rsp.is_end != null) {
              int type;
              SparseBooleanArray booles = myBattles.stateMap;
              for (Integer key : rsp.is_end.keySet()) {
                type = key.intValue();
                booles.put(type, rsp.is_end.get(key) == 1);
              }
            }

            return myBattles;
          }
        });
  }

  /**
   * Turns each launch page entry into a BattleLaunchConfig that describes which types, units, head
   * counts and amounts a new battle may use for that game.
   */
  @Override
  public Observable<List<BattleLaunchConfig>> getBattleLaunchConfigs(String appId) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#get_lauch_page").build();
    SGetLaunchPageReq req = new SGetLaunchPageReq(appId);
    msg.setRequestPacket(req);
    return WnsClient.getInstance().sendWnsRequest(msg, SGetLaunchPageRsp.class)
        .map(new Function<FromServiceMsg<SGetLaunchPageRsp>, List<BattleLaunchConfig>>() {
          @Override
          public List<BattleLaunchConfig> apply(FromServiceMsg<SGetLaunchPageRsp> response) {
            SGetLaunchPageRsp rsp = response.getData();
            List<BattleLaunchConfig> configs = new ArrayList<>();
            // A missing or empty launch_page_list yields an empty list, not null.
            if (rsp.launch_page_list != null && rsp.launch_page_list.size() > 0) {
              for (SSportPageList page : rsp.launch_page_list) {
                BattleLaunchConfig config = new BattleLaunchConfig();
                config.gameCover = page.img;
                config.gameName = page.name;
                config.gameId = page.appId;
                config.isLeader = page.is_leader == 1;
                config.launchTimeLimit = page.launch_time_limit;
                // Turns the server's percentage into a multiplier. price_percentage 20 gives 120 /
                // 100f = 1.2f, and -10 gives 0.9f. The division by 100f keeps the fraction that
                // integer division would drop.
                config.pricePercentage = (page.price_percentage + 100) / 100f;
                // 类型
                config.battleTypes = new ArrayList<>();
                // Each list is created empty before it is filled, so none of the config's lists is
                // null even when the matching source field is absent.
                if (page.sport_type != null) {
                  BattleType battleType;
                  for (SSportType item : page.sport_type) {
                    battleType = new BattleType();
                    battleType.name = item.name;
                    battleType.id = item.id;
                    battleType.desc = item.desc;
                    config.battleTypes.add(battleType);
                  }
                }
                // 单位
                config.battleUnits = new ArrayList<>();
                if (page.sport_uint != null) {
                  BattleUnit battleUnit;
                  for (SSportUnit sportUnit : page.sport_uint) {
                    battleUnit = new BattleUnit();
                    battleUnit.id = sportUnit.id;
                    battleUnit.name = sportUnit.name;
                    config.battleUnits.add(battleUnit);
                  }
                }
                // 人数
                config.peopleNums = new ArrayList<>();
                int peopleNum;
                // The boxed Integer values are unboxed into the int list one at a time.
                if (page.people_num != null) {
                  for (Integer num : page.people_num) {
                    peopleNum = num.intValue();
                    config.peopleNums.add(peopleNum);
                  }
                }
                // 金额
                config.moneys = new ArrayList<>();
                long money;
                if (page.money_list != null) {
                  for (Long long1 : page.money_list) {
                    money = long1.longValue();
                    config.moneys.add(money);
                  }
                }
                // Per-platform launch limits are stored by the platform key from
                // map_launch_status. Entries whose value is null are skipped, so their key is
                // simply absent from the map.
                config.mPlatformLimitMap = new HashMap<>();
                SLaunchStatus launchStatus;
                if (page.map_launch_status != null) {
                  for (Map.Entry<Integer, SLaunchStatus> entry : page.map_launch_status.entrySet()) {
                    launchStatus = entry.getValue();
                    if (launchStatus != null) {
                      config.mPlatformLimitMap.put(entry.getKey(), new PlatformLimit(launchStatus.ret, launchStatus.msg));
                    }
                  }
                }

                // min_gaming_duration is copied as is. isActive follows the same rule as the other
                // flags: only 1 is true.
                config.minGameDuration = page.min_gaming_duration;
                config.isActive = page.is_active_game == 1;

                configs.add(config);
              }
            }

            return configs;
          }
        });
  }

  /**
   * Copies the launch form into an SLaunchSportReq field by field. It emits the new battle's id
   * and secret key along with the balance the server reports.
   */
  @Override
  public Observable<BattleLaunchResponse> launchBattle(BattleLaunchInfo battleLaunchInfo) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#launch_sport").build();
    SLaunchSportReq req = new SLaunchSportReq();
    req.name = battleLaunchInfo.battleName;
    req.sport_type = battleLaunchInfo.battleType;
    req.appid = battleLaunchInfo.gameId;
    req.sport_unit = battleLaunchInfo.battleUnit;
    req.max_plays_num = battleLaunchInfo.maxPlayersNum;
    req.award = battleLaunchInfo.award;
    req.ticket = battleLaunchInfo.ticket;
    req.secret = battleLaunchInfo.isSecret;

    // schedule_info is assigned only when there is at least one schedule. Otherwise the request
    // keeps whatever default SLaunchSportReq sets.
    if (battleLaunchInfo.battleSchedules != null && battleLaunchInfo.battleSchedules.size() > 0) {
      req.schedule_info = new ArrayList<>();
      for (BattleSchedule schedule : battleLaunchInfo.battleSchedules) {
        // startTime and endTime are divided by 1000, so for example 1500000 becomes 1500.
        req.schedule_info.add(new SScheduleInfo(schedule.startTime / 1000L, schedule.endTime / 1000L));
      }
    }
    msg.setRequestPacket(req);
    // Reads three fields from the response: esport_id, secret_key and balance.
    return WnsClient.getInstance().sendWnsRequest(msg, SLaunchSportRsp.class).map(new Function<FromServiceMsg<SLaunchSportRsp>, BattleLaunchResponse>() {
      @Override
      public BattleLaunchResponse apply(FromServiceMsg<SLaunchSportRsp> response) {
        SLaunchSportRsp rsp = response.getData();
        BattleLaunchResponse battleLaunchResponse = new BattleLaunchResponse();
        battleLaunchResponse.battleId = rsp.esport_id;
        battleLaunchResponse.secret = rsp.secret_key;
        battleLaunchResponse.balance = rsp.balance;
        return battleLaunchResponse;
      }
    });
  }

  /**
   * Requests the award split for one battle, schedule and expected amount. It emits a SparseArray
   * from int key to amount.
   */
  @Override
  public Observable<SparseArray<Long>> getAwardAllocations(String esportId, int scheduleId, int finger, long expect_money) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#get_award_allocation").build();
    msg.setRequestPacket(new SEsportGetAwardAllocationReq(esportId, scheduleId, finger, expect_money));
    return WnsClient.getInstance().sendWnsRequest(msg, SEsportGetAwardAllocationRsp.class)
        .map(new Function<FromServiceMsg<SEsportGetAwardAllocationRsp>, SparseArray<Long>>() {
          @Override
          public SparseArray<Long> apply(FromServiceMsg<SEsportGetAwardAllocationRsp> response) {
            SEsportGetAwardAllocationRsp rsp = response.getData();
            // An absent award_list produces an empty SparseArray. Each key is copied with its
            // value unboxed to a primitive long.
            SparseArray<Long> awardAllocations = new SparseArray<>();
            if (rsp.award_list != null) {
              for (Integer key : rsp.award_list.keySet()) {
                awardAllocations.put(key.intValue(), rsp.award_list.get(key).longValue());
              }
            }
            return awardAllocations;
          }
        });
  }

  /**
   * Sends the room id and the caller's filterTime. It emits only the response's filter_time;
   * nothing else in the response is read.
   */
  @Override
  public Observable<Long> syncChatRoom(String roomId, long filterTime) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#sync_chat_room").build();
    msg.setRequestPacket(new SSyncChatRoomInfoReq(roomId, filterTime));
    return WnsClient.getInstance().sendWnsRequest(msg, SSyncChatRoomInfoRsp.class)
        .map(new Function<FromServiceMsg<SSyncChatRoomInfoRsp>, Long>() {
          @Override
          public Long apply(FromServiceMsg<SSyncChatRoomInfoRsp> fromServiceMsg) {
            SSyncChatRoomInfoRsp rsp = fromServiceMsg.getData();
            return rsp.filter_time;
          }
        });
  }

  /**
   * Builds one ChatTeam per team in the room, each holding its members as ChatMember objects. The
   * list keeps the order of team_list.
   */
  @Override
  public Observable<ArrayList<ChatTeam>> getChatMembers(String roomId) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#chat_room_member").build();
    msg.setRequestPacket(new SGetRoomMembersReq(roomId));
    return WnsClient.getInstance().sendWnsRequest(msg, SGetRoomMembersRsp.class)
        .map(new Function<FromServiceMsg<SGetRoomMembersRsp>, ArrayList<ChatTeam>>() {
          @Override
          public ArrayList<ChatTeam> apply(FromServiceMsg<SGetRoomMembersRsp> fromServiceMsg) {
            SGetRoomMembersRsp rsp = fromServiceMsg.getData();
            ArrayList<ChatTeam> chatTeams = new ArrayList<>();
            ChatTeam chatTeam;
            ChatMember chatMember;
            for (STeamChatRoomInfo info : rsp.team_list) {
              chatTeam = new ChatTeam();
              chatTeam.teamId = info.team_id;
              chatTeam.teamName = info.team_name;

              // Every member gets copies of its team's id and name, so a ChatMember can be used
              // without its parent ChatTeam.
              for (SChatRoomMemberInfo rsplogin : info.member_list) {
                chatMember = new ChatMember();
                chatMember.teamId = chatTeam.teamId;
                chatMember.teamName = chatTeam.teamName;
                // Note the field mapping: teamRoleName takes team_role, and teamRole takes
                // member_role.
                chatMember.teamRoleName = rsplogin.team_role;
                chatMember.teamRole = rsplogin.member_role;
                chatMember.uid = rsplogin.account;
                chatMember.nickName = rsplogin.nick;
                chatMember.faceUrl = rsplogin.face_url;
                chatTeam.chatMembers.add(chatMember);
              }

              // Teams whose member list stayed empty are dropped from the result.
              if (chatTeam.chatMembers != null && chatTeam.chatMembers.size() > 0) {
                chatTeams.add(chatTeam);
              }
            }
            return chatTeams;
          }
        });
  }

  /**
   * Joins a chat room with the room id, secret key and uid. It emits true whenever the mapper
   * runs, and the response's contents are ignored.
   */
  @Override
  public Observable<Boolean> joinChatRoom(String roomId, String secretKey, long uid) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#join_chat_room").build();
    msg.setRequestPacket(new SJoinChatRoomReq(roomId, secretKey, uid));
    return WnsClient.getInstance().sendWnsRequest(msg, SJoinChatRoomRsp.class)
        .map(new Function<FromServiceMsg<SJoinChatRoomRsp>, Boolean>() {
          @Override
          public Boolean apply(FromServiceMsg<SJoinChatRoomRsp> fromServiceMsg) {
            return true;
          }
        });
  }

  /**
   * Leaves a chat room. As with joinChatRoom, the mapper always emits true and ignores the
   * response's contents.
   */
  @Override
  public Observable<Boolean> quitChatRoom(String roomId, long uid) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_esports_platform_mt_svr#quit_chat_room").build();
    msg.setRequestPacket(new SQuitChatRoomReq(roomId, uid));
    return WnsClient.getInstance().sendWnsRequest(msg, SQuitChatRoomRsp.class)
        .map(new Function<FromServiceMsg<SQuitChatRoomRsp>, Boolean>() {
          @Override
          public Boolean apply(FromServiceMsg<SQuitChatRoomRsp> fromServiceMsg) {
            return true;
          }
        });
  }

  /**
   * Wraps each SRecommSportInfo in a MatchInfo through its constructor. A null or empty input
   * yields an empty list. Both getRecommandBattles and getMyBattles use this helper.
   */
  private List<MatchInfo> generateMatchs(List<SRecommSportInfo> list) {
    List<MatchInfo> matches = new ArrayList<>();
    if (list != null && list.size() > 0) {
      MatchInfo matchInfo;
      for (SRecommSportInfo se : list) {
        matchInfo = new MatchInfo(se);
        matches.add(matchInfo);
      }
    }
    return matches;
  }

  /**
   * Reads the server time once and passes that same value, with each entry's tournament_id, to
   * every LeagueMatchDetail constructor. The time is read only when the list is non-empty.
   */
  private List<LeagueMatchDetail> generateLeagueMatchDetails(List<SQGCDualDetail> list) {
    ArrayList<LeagueMatchDetail> leagueMatchDetails = new ArrayList<>();
    if (list != null && list.size() > 0) {
      long serverTime = BaseApplication.getBaseApplication().getServerTime();
      LeagueMatchDetail detail;
      for (SQGCDualDetail tlv : list) {
        detail = new LeagueMatchDetail(tlv, serverTime, tlv.tournament_id);
        leagueMatchDetails.add(detail);
      }
    }
    return leagueMatchDetails;
  }

  /**
   * Converts sport summaries into BattleInfo objects for both the recommended lists and the user's
   * own lists. A null or empty input yields an empty list.
   */
  private List<BattleInfo> generateBattles(@NonNull List<SSportInfo> list) {
    List<BattleInfo> battles = new ArrayList<>();
    if (list != null && list.size() > 0) {
      BattleInfo battleInfo;
      for (SSportInfo sportInfo : list) {
        battleInfo = new BattleInfo();
        battleInfo.battleId = sportInfo.sport_id;
        battleInfo.battleImg = sportInfo.sport_img;
        battleInfo.name = sportInfo.sport_name;
        battleInfo.battleType = sportInfo.sport_type;
        battleInfo.unit = sportInfo.sport_unit;
        battleInfo.gameId = sportInfo.appid;
        battleInfo.gameName = sportInfo.app_name;
        battleInfo.reward = sportInfo.award;
        battleInfo.maxSignupNum = sportInfo.max_signup_up;
        battleInfo.curSignupNum = sportInfo.cur_signup_num;
        battleInfo.secret = sportInfo.secret;
        battleInfo.status = sportInfo.status;
        battleInfo.rewardImg = sportInfo.award_img;
        battleInfo.battleLaunchType = sportInfo.launch_type;
        battleInfo.battleBgImg = sportInfo.bg_pic_url;
        battleInfo.responseTeamName = sportInfo.response_team_name;
        battleInfo.ticketPrice = sportInfo.ticket_price;
        // isOld and isSignUp are true only when the server sends 1.
        battleInfo.isOld = sportInfo.is_old == 1;
        battleInfo.battleCoin = sportInfo.equal_ecoin;
        battleInfo.timeLeft = sportInfo.time_left;
        battleInfo.launchUnit = sportInfo.launch_uint;
        battleInfo.rank = sportInfo.rank;
        battleInfo.isSignUp = (sportInfo.is_signed_up == 1);
        // battleLauncherInfo is null when launcher_info is missing or has an empty id.
        battleInfo.battleLauncherInfo = getBattlePlayer(sportInfo.launcher_info);
        battles.add(battleInfo);
      }
    }
    return battles;
  }

  /**
   * Copies four display fields; the two picture URLs map to gameIcon and gameCover.
   */
  private BattleGameInfo getBattleGameInfo(SGameInfo gameInfo) {
    BattleGameInfo battleGameInfo = new BattleGameInfo();
    battleGameInfo.appid = gameInfo.appid;
    battleGameInfo.name = gameInfo.name;
    battleGameInfo.gameIcon = gameInfo.pic_url;
    battleGameInfo.gameCover = gameInfo.bg_pic_url;
    return battleGameInfo;
  }

  /**
   * Returns null when basicInfo is null. getBattleDetail then substitutes a blank object.
   */
  private BattleBasicInfo getBattleBaseInfo(SSportBasicInfo basicInfo) {
    if (basicInfo != null) {
      BattleBasicInfo info = new BattleBasicInfo();
      info.name = basicInfo.name;
      info.battleType = basicInfo.type;
      info.maxTeams = basicInfo.max_players;
      info.registerPlayers = basicInfo.signup_players;
      info.reward = basicInfo.reward;
      info.ticketPrice = basicInfo.ticket_price;
      info.unit = basicInfo.unit;
      info.scheduleList = getBattleSchedules(basicInfo.schedule_list);
      // award_list is assigned as is, with no conversion. Schedules, in contrast, go through
      // getBattleSchedules.
      info.battleAwardMap = basicInfo.award_list;
      info.launchTipsTitle = basicInfo.lc_tps_title;
      info.launchTipsContent = basicInfo.lc_tps_content;
      info.roundNum = basicInfo.round_bys;
      return info;
    }
    return null;
  }

  /**
   * A null awardInfo or gift_list yields an empty list. Each gift's description becomes the award
   * name, and its image becomes imageUrl.
   */
  private ArrayList<BattleAward> getBattleAwards(SAwardInfo awardInfo) {
    ArrayList<BattleAward> awardList = new ArrayList<>();
    if (awardInfo != null && awardInfo.gift_list != null) {
      BattleAward award;
      for (SGiftInfo giftInfo : awardInfo.gift_list) {
        award = new BattleAward();
        award.name = giftInfo.gift_desc;
        award.imageUrl = giftInfo.gift_img;
        awardList.add(award);
      }
    }
    return awardList;
  }

  /**
   * start_time and end_time are copied without scaling. launchBattle, on the way out, divides its
   * schedule times by 1000.
   */
  private ArrayList<BattleSchedule> getBattleSchedules(ArrayList<SGameScheduleInfo> schedules) {
    ArrayList<BattleSchedule> list = new ArrayList<>();
    BattleSchedule schedule;
    for (SGameScheduleInfo info : schedules) {
      schedule = new BattleSchedule();
      schedule.name = info.name;
      schedule.startTime = info.start_time;
      schedule.endTime = info.end_time;
      list.add(schedule);
    }
    return list;
  }

  /**
   * Keeps only the entries that getBattlePlayer accepts, so null entries and entries with an empty
   * id are left out. The result is never null.
   */
  public ArrayList<BattlePlayer> getBattlePlayers(ArrayList<SPlayerInfo> playerArrayList) {
    ArrayList<BattlePlayer> battlePlayers = new ArrayList<>();
    if (playerArrayList != null) {
      BattlePlayer battlePlayer;
      for (SPlayerInfo playerInfo : playerArrayList) {
        battlePlayer = getBattlePlayer(playerInfo);
        if (battlePlayer != null) {
          battlePlayers.add(battlePlayer);
        }
      }
    }
    return battlePlayers;
  }

  /**
   * Returns null unless the player exists and has a non-empty id. Callers rely on that null to
   * skip or blank out missing players.
   */
  private BattlePlayer getBattlePlayer(SPlayerInfo playerInfo) {
    // TextUtils.isEmpty is true for both null and "", so either kind of id rejects the player.
    if (playerInfo != null && !TextUtils.isEmpty(playerInfo.id)) {
      BattlePlayer battlePlayer = new BattlePlayer();
      battlePlayer.playerId = playerInfo.id;
      battlePlayer.faceUrl = playerInfo.face_url;
      battlePlayer.nick = playerInfo.nick;
      battlePlayer.isLauncher = playerInfo.is_launcher == 1;
      battlePlayer.fightTotal = playerInfo.fight_total;
      battlePlayer.fightFail = playerInfo.fight_fail;
      battlePlayer.fightWin = playerInfo.fight_win;
      return battlePlayer;
    }
    return null;
  }

  /**
   * Both status and stage_status go through the same BattleStatusMapper. Both player lists are
   * filled only when their source list is present.
   */
  private BattleStatus getBattleStatus(SSportStatusInfo statusInfo) {
    BattleStatus status = new BattleStatus();
    status.state = BattleStatusMapper.getInstance().map(statusInfo.status);
    status.subState = BattleStatusMapper.getInstance().map(statusInfo.stage_status);
    status.statusName = statusInfo.status_msg;
    if (statusInfo.first_players != null) {
      for (SPlayerInfo sPlayer : statusInfo.first_players) {
        status.firstPlayers.add(getBattlePlayer(sPlayer));
      }
    }
    if (statusInfo.second_players != null) {
      for (SPlayerInfo sPlayer : statusInfo.second_players) {
        status.secondPlayers.add(getBattlePlayer(sPlayer));
      }
    }
    return status;
  }

  /**
   * Builds the bracket as a SparseArray from schedule number to that schedule's match-ups. Each
   * match-up carries the two players, their results and its chat room id.
   */
  private BattleMap getBattleResult(SPlayAgainstInfo battleResult) {
    BattleMap battleMap = new BattleMap();
    // Falls back to schedule 1 when the server sends 0 or a negative value. For example, cur_stage
    // 0 gives 1, and cur_stage 3 gives 3.
    battleMap.currentSchedule = battleResult.cur_stage > 0 ? battleResult.cur_stage : 1;
    battleMap.battleList = new SparseArray<>();
    ArrayList<BattleGroup> battleGroupArrayList;
    BattleGroup battleGroup;
    int schedule;
    for (Map.Entry<Integer, ArrayList<SPlayAgainstItem>> entry : battleResult.against_list.entrySet()) {
      schedule = entry.getKey().intValue();
      battleGroupArrayList = new ArrayList<>();
      for (SPlayAgainstItem item : entry.getValue()) {
        battleGroup = new BattleGroup();
        battleGroup.firstPlayer = getBattlePlayer(item.first_player);
        if (battleGroup.firstPlayer != null) {
          // Results are looked up in against_result by the player's id. A player with no entry
          // keeps the BattleGroup's default result, score and description.
          if (item.against_result.containsKey(battleGroup.firstPlayer.playerId)) {
            SAgainstResultItem resultItem = item.against_result.get(battleGroup.firstPlayer.playerId);
            // Each side's result item sets schedule. When both players have results, the second
            // player's stage is the one that remains.
            battleGroup.schedule = resultItem.stage;
            battleGroup.firstResult = resultItem.result;
            battleGroup.firstScore = resultItem.score;
            battleGroup.firstDesc = resultItem.result_detail;
          }
        }
        battleGroup.secondPlayer = getBattlePlayer(item.second_player);
        if (battleGroup.secondPlayer != null) {
          if (item.against_result.containsKey(battleGroup.secondPlayer.playerId)) {
            SAgainstResultItem resultItem = item.against_result.get(battleGroup.secondPlayer.playerId);
            battleGroup.schedule = resultItem.stage;
            battleGroup.secondResult = resultItem.result;
            battleGroup.secondScore = resultItem.score;
            battleGroup.secondDesc = resultItem.result_detail;
          }
        }
        battleGroup.resultDesc = item.result_desc;
        battleGroup.chatRoomId = item.chat_room_id;

        battleGroupArrayList.add(battleGroup);
      }
      // SparseArray.append is fast for keys in increasing order. For any other order it falls back
      // to a normal put, so the entries are stored either way.
      battleMap.battleList.append(schedule, battleGroupArrayList);
    }

    return battleMap;
  }

  /**
   * Converts a game-launch response into a BattleRoom, including the access and pay tokens and the
   * delay in seconds. A null response yields a BattleRoom with only its default values.
   */
  public BattleRoom getBattleRoom(SLaunchAllGameRsp rsp) {
    BattleRoom battleRoom = new BattleRoom();
    if (rsp != null) {
      battleRoom.appId = rsp.appid;
      battleRoom.roomId = rsp.room_id;
      battleRoom.gameData = rsp.game_data;
      battleRoom.openId = rsp.openid;
      battleRoom.accessToken = rsp.access_token;
      battleRoom.payToken = rsp.pay_token;
      battleRoom.delay = rsp.delay_second;
    }
    return battleRoom;
  }

  // Known schedule status values 1..5 pass through, anything else maps to 0
  private int getBattleScheduleStatusValue(int value) {
    int scheduleStatus = 0;
    // For example, 4 returns 4 and 9 returns 0, because no case matches 9 and the initial 0 is
    // kept.
    switch (value) {
      case 1:
        scheduleStatus = 1;
        break;
      case 2:
        scheduleStatus = 2;
        break;
      case 3:
        scheduleStatus = 3;
        break;
      case 4:
        scheduleStatus = 4;
        break;
      case 5:
        scheduleStatus = 5;
        break;
    }
    return scheduleStatus;
  }

  // Known match status values 1..5 pass through, anything else maps to 0
  private int getBattleStatusValue(int value) {
    int status = 0;
    // For example, 2 returns 2 and -1 returns 0, because only the cases 1 to 5 reassign status.
    switch (value) {
      case 1:
        status = 1;
        break;
      case 2:
        status = 2;
        break;
      case 3:
        status = 3;
        break;
      case 4:
        status = 4;
        break;
      case 5:
        status = 5;
        break;
    }
    return status;
  }
}
