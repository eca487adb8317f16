/*
 * Builds one recommendation result that carries both watch history and recommended live or video
 * items. The constructor creates both source Observables; execute zips them, so the merged result
 * waits for both. A history failure becomes an empty history list, while a recommendation failure
 * fails the whole stream. The merge keeps the first pageNo history items, sorts only those
 * newest-first by lastWatchTime, and trims data items so they plus union items fit within
 * pageSize.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;
import com.tencent.jaltalor.data.model.liveroom.HistoryLiveOrVidInfos;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 1:历史记录列表
 * 2:推荐直播列表
 */
public class GetHistoryAndRecommList extends Usecase<LiveOrVidRecommendinfos> {
    private static final String TAG = "GetHistoryAndRecommList";
    /**
     * Cap on history items, taken from the pageNo argument.
     */
    private int maxHistoryNum;
    /**
     * Cap on data items plus union items, taken from the pageSize argument.
     */
    private int maxRecommNum;
    Observable<HistoryLiveOrVidInfos> getWatchHistoryListObservable;
    Observable<LiveOrVidRecommendinfos> getRecommendListObservable;

    public GetHistoryAndRecommList(int pageNo, int pageSize, long anchorid) {
        /**
         * 历史数量获取，实际历史记录数据量比最大值多取1个，在下面合并时根据大小比较是否要删除元素
         */
        maxHistoryNum = pageNo;
        maxRecommNum = pageSize;
        // Built here rather than in execute, so every execute on this instance zips the same two
        // source Observables.
        getWatchHistoryListObservable = new GetLiveOrVodHistoryList()
                .setMaxHistoryNum(pageNo + 1)
                .setCurrentRoomAnchorID(anchorid)
                .execute();//获取历史直播数据记录
        // Always asks for page 1, whatever pageNo was passed; page size stays at that class's
        // default of 20.
        getRecommendListObservable = new GetLiveOrVidRecommendList()
                .setmPageNo(1)
                .setAnchorId(anchorid)
                .execute();
    }

    @Override
    public Observable<LiveOrVidRecommendinfos> execute() {
        return getWatchHistoryListObservable
                .onErrorReturn(t -> {
                    GLog.e(TAG, "GetLiveOrVodHistoryList " + t);
                    // historyInfos is set to an empty list so the size check in the zip never
                    // meets null.
                    HistoryLiveOrVidInfos historyLiveOrVidInfos = new HistoryLiveOrVidInfos();
                    historyLiveOrVidInfos.historyInfos = new ArrayList<LiveOrVodDataItem>();
                    return historyLiveOrVidInfos;
                })
                .zipWith(getRecommendListObservable,
                        (liveOrVodList, recommList) -> {
                            // Example: with pageNo 5, up to 6 items are fetched; if 6 arrive, the
                            // first 5 are kept as a subList view of the fetched list.
                            if (liveOrVodList.historyInfos.size() > maxHistoryNum) {
                                recommList.watchHistoryItems = liveOrVodList.historyInfos.subList(0,
                                        maxHistoryNum);
                            } else {
                                recommList.watchHistoryItems = liveOrVodList.historyInfos;
                            }

                            //历史观看数据排序
                            sort(recommList.watchHistoryItems);
                            // Example: cap 10, 3 union items and 9 data items total 12, so data
                            // items from index 7 to the end are cleared, leaving 7 + 3 = 10. The
                            // clear changes the recommendation list in place.
                            if (recommList.liveOrVodDataItems.size() + recommList.unionRecommItems.size() > maxRecommNum) {
                                recommList.liveOrVodDataItems
                                        .subList(maxRecommNum - recommList.unionRecommItems.size(), recommList.liveOrVodDataItems.size())
                                        .clear();
                            }//如果数据超过最大推荐数，就删除后面的数据
                            return recommList;
                        });
    }

    /**
     * 对历史观看数据排序
     */
    private void sort(List<LiveOrVodDataItem> liveOrVodDataItems) {
        // Sorts in place, newest lastWatchTime first; Collections.sort is stable, so items with
        // equal times keep their relative order.
        if (Checker.isEmpty(liveOrVodDataItems)) {
            return;
        }
        Collections.sort(liveOrVodDataItems, new Comparator<LiveOrVodDataItem>() {
            @Override
            public int compare(LiveOrVodDataItem o1, LiveOrVodDataItem o2) {
                return compareLastWatchTime(o1, o2) ;
            }

            private int compareLastWatchTime(LiveOrVodDataItem o1, LiveOrVodDataItem o2) {
                if ((o1.lastWatchTime) > (o2.lastWatchTime)) {
                    return -1;
                } else if ((o1.lastWatchTime) < (o2.lastWatchTime)) {
                    return 1;
                }
                return 0;
            }
        });
    }
}
