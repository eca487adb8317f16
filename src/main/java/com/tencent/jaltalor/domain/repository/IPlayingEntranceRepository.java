package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.data.model.video.PlayingEntrances;
import com.tencent.jaltalor.decorators.videoroom.AnchorLotteryDecorator;

import io.reactivex.Observable;

import java.util.List;

/**
 * 悬浮banner入口数据真实对象
 */
public interface IPlayingEntranceRepository {
    /**
     * 获取播放页入口
     *
     * @param anchorId
     * @return
     */
    Observable<PlayingEntrances> getPlayingEntrances(long anchorId);

    /**
     * 更新全局入口
     *
     * @param pushMessage
     * @param anchorId
     * @return
     */
    Observable<PlayingEntrances> updateGlobalPlayingEntrances(byte[] pushMessage, long anchorId);

    /**
     * 更新播放页入口
     *
     * @param pushMessage
     * @param anchorId
     * @return
     */
    Observable<List<PlayingEntrance>> updateLocalPlayingEntrances(byte[] pushMessage, long anchorId);

    /**
     * 主播切换抽奖开关
     *
     * @param localEntrances
     * @param enable
     * @return
     */
    Observable<AnchorLotteryDecorator.AnchorLotteryStatus> updateAnchorLottery(List<PlayingEntrance> localEntrances, boolean enable);
}
