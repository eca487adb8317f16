/*
 * Tracks which ad videos were recorded on the current server day, at most five, so they can be
 * listed and persisted. The queue is loaded once from the video info cache as a JSON array when
 * the singleton is built. Entries from other days are pruned on every read or add. The queue is
 * written back as JSON only when saveAdVodItems is called.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.video.recomm.AdVodItem;
import com.tencent.jaltalor.domain.repository.VodAdRepository;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.CacheVideoInfos;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class VodAdRepositoryImpl implements VodAdRepository {

    private static final String SP_AD_VIDEO_ID = "sp_ad_video_id";
    private static final String TAG = "VodAdRepositoryImpl";
    /**
     * Caps the queue at five entries per day; a sixth add is ignored until the day changes.
     */
    private static final int AD_ID_QUEUE_MAX_SIZE = 5;
    private static final String AD_VIDEO_ID_QUEUE = "ad_video_id_queue";
    private Queue<AdVodItem> adVodItems;

    private VodAdRepositoryImpl(){
        adVodItems = readAdVodItems();
    }

    private static class VodAdHolder {
        private static final VodAdRepositoryImpl instance = new VodAdRepositoryImpl();
    }

    public static VodAdRepositoryImpl getInstance() {
        return VodAdRepositoryImpl.VodAdHolder.instance;
    }

    public Queue<String> getAdVideoIds() {
        // Returns a fresh copy of the ids in insertion order, so callers can change it without
        // touching the stored items.
        Queue<String> adQueueItems = new LinkedList<>();
        dropItemsOfOtherDays();
        if(!Checker.isEmpty(adVodItems)) {
            for (AdVodItem adVodGsonItem : adVodItems) {
                adQueueItems.add(adVodGsonItem.videoId);
            }
        }
        return adQueueItems;
    }

    public void addAdVideoId(String videoId) {
        dropItemsOfOtherDays();
        // The size check runs after pruning, so yesterday's five entries do not block today's
        // adds.
        if(adVodItems.size() >= AD_ID_QUEUE_MAX_SIZE){
            return;
        }

        Queue<String> adVideoIds = getAdVideoIds();
        // Empty ids and ids already recorded today are skipped, but the log line below still runs
        // for them.
        if (!TextUtils.isEmpty(videoId) && !adVideoIds.contains(videoId)) {
            AdVodItem item = new AdVodItem();
            item.videoId = videoId;
            // Stamped with today's day string, the same value that dropItemsOfOtherDays and
            // readAdVodItems compare against.
            item.time = TimeUtil.covertDayFormat(BaseApplication.getBaseApplication().getServerTime(), TimeUnit.SECONDS);
            adVodItems.add(item);
        }

        GLog.i(TAG, "addAdVideoId：" + videoId);
    }

    public void saveAdVodItems() {
        // Adds change only memory; this writes the whole queue under the same key that
        // readAdVodItems loads from.
        CacheVideoInfos.Companion.getInstance().saveVideoInfo("key_video_recomm_ad", com.alibaba.fastjson.JSON.toJSONString(adVodItems));
    }

    private void dropItemsOfOtherDays() {
        String today = TimeUtil.covertDayFormat(BaseApplication.getBaseApplication().getServerTime(), TimeUnit.SECONDS);
        Iterator<AdVodItem> iterator = adVodItems.iterator();
        while (iterator.hasNext()) {
            // Handles the day changing while the app runs; items are compared by their day string,
            // not by a timestamp.
            if (!TextUtils.equals(iterator.next().time, today)) {
                iterator.remove();
            }
        }
    }

    // only items recorded on the current server day are kept
    private Queue<AdVodItem> readAdVodItems(){
        String today = TimeUtil.covertDayFormat(BaseApplication.getBaseApplication().getServerTime(), TimeUnit.SECONDS);
        Queue<AdVodItem> adVodItems = new LinkedList<>();
        String adStr = CacheVideoInfos.Companion.getInstance().getVideoInfosCache("key_video_recomm_ad");
        if(TextUtils.isEmpty(adStr)){
            return adVodItems;
        }

        List<AdVodItem> adItems = null;
        try {
            // A malformed cache string is logged and leaves adItems null, which yields an empty
            // queue.
            adItems = com.alibaba.fastjson.JSON.parseArray(adStr, AdVodItem.class);
        }catch (Exception e){
            GLog.e(TAG, e.toString());
        }

        if(!Checker.isEmpty(adItems)){
            for (AdVodItem adItem : adItems){
                if (TextUtils.equals(adItem.time, today)){
                    adVodItems.add(adItem);
                }
            }
        }
        return adVodItems;
    }
}
