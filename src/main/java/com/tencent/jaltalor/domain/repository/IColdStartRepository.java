package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.coldstart.GameAnchorInfo;
import com.tencent.jaltalor.data.model.coldstart.GameSelectInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Anchor lookup takes game id Strings and batch follow takes anchor id Longs. Both lists are
 * ArrayLists annotated with NotNull.
 */
public interface IColdStartRepository {

    // 检查是否需要冷启动关注
    Observable<Boolean> checkIsNeedColdStart();

    // 拉取冷启动游戏信息
    Observable<List<GameSelectInfo>> getColdStartGameInfos();

    // 拉取冷启动主播、游戏信息
    Observable<List<GameAnchorInfo>> getColdStartAnchorInfos(@NotNull ArrayList<String> gameIds);

    // 冷启动批量关注
    Observable<Integer> batchFollowAnchor(@NotNull ArrayList<Long> anchorIds);
}
