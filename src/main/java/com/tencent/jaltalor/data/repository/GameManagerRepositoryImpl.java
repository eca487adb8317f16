/*
 * Reads and changes the user's game collection through WNS. getGameCollectionByCfg and
 * switchGameCollectionByCfg send requests with no arguments. Each turns the response into a
 * GetGameCfgResponse holding a favourites collection, a list of categories and a source code, and
 * the private converters map each protocol SGameCollectionItem into a GameManagerGameItem.
 * updateGameCollection converts app-side items back to protocol items and sends the whole list,
 * and modifyGameCollection sends one appId with an action. The singleton holds no state, so the
 * calls need no order.
 */
package com.tencent.jaltalor.data.repository;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerCategory;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerCollection;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GetGameCfgResponse;
import com.tencent.jaltalor.domain.repository.IGameManagerRepository;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGameCollection;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGameCollectionByCfg;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGameCollectionCateByCfg;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGameCollectionItem;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGetUserGameCollByCfgReq;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGetUserGameCollByCfgRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SModifyUserGameCollectionReq;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SModifyUserGameCollectionRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SSwitchUserGameCollectionByCfgReq;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SSwitchUserGameCollectionByCfgRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SUpdateUserGameCollectionReq;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SUpdateUserGameCollectionRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GameManagerRepositoryImpl implements IGameManagerRepository {

  private static volatile GameManagerRepositoryImpl mGameManagerRepositoryImpl;

  private GameManagerRepositoryImpl() {
  }

  /**
   * Double-checked locking on the class; volatile makes the finished instance visible to other
   * threads.
   */
  public static GameManagerRepositoryImpl getInstance() {
    if (mGameManagerRepositoryImpl == null) {
      synchronized (GameManagerRepositoryImpl.class) {
        if (mGameManagerRepositoryImpl == null) {
          mGameManagerRepositoryImpl = new GameManagerRepositoryImpl();
        }
      }
    }
    return mGameManagerRepositoryImpl;
  }

  /**
   * Inverse of generateOneGame: the arguments are passed in the same order in which
   * generateOneGame reads the protocol fields. The list must not be null; an empty list gives an
   * empty request list.
   */
  private ArrayList<SGameCollectionItem> processGameManagerCollection(List<GameManagerGameItem> list) {
    ArrayList<SGameCollectionItem> transitiveArrayList = new ArrayList<>(list.size());

    for (GameManagerGameItem item : list) {
      transitiveArrayList.add(new SGameCollectionItem(item.appid, item.gameName, item.imgUrl, item.sortIndex, item.gameType, item.hasLive, item.hasVod, item.is_show, item.redirectUrl, item.bigImgUrl, item.subTag));
    }

    return transitiveArrayList;
  }

  /**
   * Returns null for a null collection, so GameManagerCollection may receive null items. Item
   * order follows the server order.
   */
  private List<GameManagerGameItem> processSGameCollection(SGameCollection sGameCollection) {
    if (sGameCollection != null) {
      List<GameManagerGameItem> list = new ArrayList<>(sGameCollection.collection.size());
      for (SGameCollectionItem collectionItem : sGameCollection.collection) {
        list.add(generateOneGame(collectionItem));
      }
      return list;
    }

    return null;
  }

  @NonNull
  private GameManagerGameItem generateOneGame(SGameCollectionItem sGameCollection) {
    GameManagerGameItem item = new GameManagerGameItem();
    item.appid = sGameCollection.appid;
    item.gameName = sGameCollection.game_name;
    item.imgUrl = sGameCollection.img_url;
    item.sortIndex = sGameCollection.sort_index;
    item.gameType = sGameCollection.type;
    item.hasLive = sGameCollection.game_has_live;
    item.hasVod = sGameCollection.game_has_vod;
    item.is_show = sGameCollection.is_show;
    item.redirectUrl = sGameCollection.redirect_url;
    item.bigImgUrl = sGameCollection.big_img_url;
    item.subTag = sGameCollection.tag_name;
    return item;
  }

  /**
   * Returns null when the category or its game list is missing. Otherwise the category keeps its
   * id, live and video flags, name and converted games, in server order.
   */
  private GameManagerCategory processCategoryItem(SGameCollectionCateByCfg cateByCfg) {
    if (cateByCfg != null && cateByCfg.game_list != null) {
      List<GameManagerGameItem> list = new ArrayList<>();
      for (SGameCollectionItem collectionItem : cateByCfg.game_list) {
        list.add(generateOneGame(collectionItem));
      }
      return new GameManagerCategory(cateByCfg.id, cateByCfg.cate_has_live,
        cateByCfg.cate_has_vod, cateByCfg.cate_name, list);
    }

    return null;
  }

  @Override
  public Observable<GetGameCfgResponse> getGameCollectionByCfg() {
    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_game_collection_mt_svr.get_user_game_collection_by_config").build();
    SGetUserGameCollByCfgReq request = new SGetUserGameCollByCfgReq();
    toServiceMsg.setRequestPacket(request);
    // The favourites block is converted whole, and each category in more_collection_list is
    // converted in turn. A null vec_collect gives an empty category list.
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetUserGameCollByCfgRsp.class).map(
      rsp -> {
        SGetUserGameCollByCfgRsp data = rsp.getData();

        SGameCollection fav_collection_list = data.fav_collection_list;
        GameManagerCollection collection = new GameManagerCollection(fav_collection_list.name, processSGameCollection(fav_collection_list));

        SGameCollectionByCfg more_collection_list = data.more_collection_list;
        List<GameManagerCategory> list = new ArrayList<>();
        if (more_collection_list.vec_collect != null) {
          for (SGameCollectionCateByCfg item : more_collection_list.vec_collect) {
            list.add(processCategoryItem(item));
          }
        }

        int source = data.source;
        return new GetGameCfgResponse(collection, list, source);
      });

  }

  @Override
  public Observable<Boolean> updateGameCollection(List<GameManagerGameItem> list) {
    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_game_collection_mt_svr#update_user_game_collection").build();
    // The whole list is converted and sent in one request.
    SUpdateUserGameCollectionReq request = new SUpdateUserGameCollectionReq(processGameManagerCollection(list));
    toServiceMsg.setRequestPacket(request);
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SUpdateUserGameCollectionRsp.class).map(
      rsp -> {
        // The response body is not read; any response that reaches map becomes true.
        return true;
      });
  }

  @Override
  public Observable<GetGameCfgResponse> switchGameCollectionByCfg() {
    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_game_collection_mt_svr.switch_user_game_collection").build();
    SSwitchUserGameCollectionByCfgReq request = new SSwitchUserGameCollectionByCfgReq();
    toServiceMsg.setRequestPacket(request);
    // Mapped exactly as in getGameCollectionByCfg, so both methods give callers the same
    // GetGameCfgResponse shape.
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SSwitchUserGameCollectionByCfgRsp.class).map(
            rsp -> {
              SSwitchUserGameCollectionByCfgRsp data = rsp.getData();

              SGameCollection fav_collection_list = data.fav_collection_list;
              GameManagerCollection collection = new GameManagerCollection(fav_collection_list.name, processSGameCollection(fav_collection_list));

              SGameCollectionByCfg more_collection_list = data.more_collection_list;
              List<GameManagerCategory> list = new ArrayList<>();
              if (more_collection_list.vec_collect != null) {
                for (SGameCollectionCateByCfg item : more_collection_list.vec_collect) {
                  list.add(processCategoryItem(item));
                }
              }

              int source = data.source;
              return new GetGameCfgResponse(collection, list, source);
            });
  }

  @Override
  public Observable<Boolean> modifyGameCollection(String appId, int action) {
    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_game_collection_mt_svr#modify_user_game_collection").build();
    // appId and action go into the request unchanged; no check is made on them here.
    SModifyUserGameCollectionReq request = new SModifyUserGameCollectionReq(appId, action);
    toServiceMsg.setRequestPacket(request);
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SModifyUserGameCollectionRsp.class).map(
            rsp -> {
              // As with updateGameCollection, any response that reaches map yields true.
              return true;
            });
  }

}
