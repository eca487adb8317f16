/*
 * Declares game data access. GameDetail lookups come from three sources: memory, database and
 * network. Each source has a single-appId form that emits one GameDetail and a list form that
 * emits a HashMap keyed by String. Other calls cover recommended games, booking, zones and roles.
 * getTotalGameZone and GetRoleList return typed UnionObservable values, whose type parameters pair
 * a protocol request and response type with a model type.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.game.GameRole;
import com.tencent.jaltalor.data.model.game.GameRoleV1;
import com.tencent.jaltalor.data.model.game.GameZone;
import com.tencent.jaltalor.data.model.game.GameZoneV1;
import com.tencent.jaltalor.data.model.game.GetRecommendGameReq;
import com.tencent.jaltalor.data.model.game.RecommendGameItem;
import com.tencent.jaltalor.domain.interactor.game.BookGameRsp;
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetRoleListReq;
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetRoleListRsp;
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetTotalAreaReq;
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetTotalAreaRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IGameRepository {
    Observable<GameDetail> getGameDetailFromMemory(String appId);

    Observable<HashMap<String, GameDetail>> getGameDetailFromMemory(ArrayList<String> appIds);

    Observable<GameDetail> getGameDetailFromDb(String appId);

    Observable<HashMap<String, GameDetail>> getGameDetailFromDb(ArrayList<String> appIds);

    Observable<GameDetail> getGameDetailFromNet(String appId);

    Observable<HashMap<String, GameDetail>> getGameDetailFromNet(ArrayList<String> appIds);

    /**
     * Emits untyped Object values, so the signature gives callers no typed result to read.
     */
    Observable<Object> checkExistedRecommendGameFromDb(RecommendGameItem info);

    Observable<RecommendGameItem> getRecommendGameFromNet(GetRecommendGameReq req);

    Observable<Boolean> saveRecommendGame2Db(RecommendGameItem info);

    Observable<BookGameRsp> bookGame(String appId, boolean status);

    /**
     * The parameter named appId is a list, and the result maps each String key to a Boolean.
     */
    Observable<HashMap<String, Boolean>> getGameBookStatus(ArrayList<String> appId);

    Observable<GameZone> getGameZone(String gameId, String id);

    /**
     * The third type parameter, GameZoneV1, differs from the GameZone emitted by getGameZone
     * above, although both take the same gameId and id.
     */
    UnionObservable<SGetTotalAreaReq, SGetTotalAreaRsp, GameZoneV1> getTotalGameZone(String gameId, String id);

    Observable<ArrayList<GameRole>> getGameRole(String gameId, int area, String zoneId, int battleId, String serverIp);

    Observable<ArrayList<GameRole>> getLastGameRoles(String gameId);

    /**
     * Capitalised, unlike the other methods; callers must use GetRoleList as spelled.
     */
    UnionObservable<SGetRoleListReq, SGetRoleListRsp, List<GameRoleV1>> GetRoleList(String gameId, int areaId, int battleId, int channelId);

    Observable<Boolean> clearGameDetailFromDb();
}
