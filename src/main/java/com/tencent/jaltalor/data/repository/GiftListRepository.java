/*
 * Turns the gift lists that GiftRepositoryImpl holds for an anchor or a video into GiftListModel
 * objects for the gift panel, keeping from each gift only its id and whether it supports
 * broadcast.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.data.model.gift.GiftItem;
import com.tencent.jaltalor.data.model.gift.GiftList;
import com.tencent.jaltalor.data.model.gift.GiftListModel;

import java.util.List;

/**
 * The gift panel's view of the gift lists that GiftRepositoryImpl last loaded: null while no list
 * of that anchor or video is cached.
 */
public class GiftListRepository {
    private static final GiftListRepository instance = new GiftListRepository();

    public static GiftListRepository getInstance() {
        return instance;
    }

    public GiftListModel getGiftListByAnchorId(long anchorId) {
        return toModel(GiftRepositoryImpl.getInstance().getGiftListByAnchor(anchorId));
    }

    public GiftListModel getGiftListByVid(String vid) {
        return toModel(GiftRepositoryImpl.getInstance().getGiftListCacheByVid(vid));
    }

    /**
     * Builds new items on each call, so changes to the model do not reach the cached GiftList;
     * regular gifts go to gifts and activity gifts to activityGifts.
     */
    private static GiftListModel toModel(GiftList list) {
        if (list == null) {
            return null;
        }
        GiftListModel model = new GiftListModel();
        addItems(list.giftList, model.gifts);
        addItems(list.giftActivityList, model.activityGifts);
        return model;
    }

    /**
     * Appends one GiftItem per GiftInfo in list order, e.g. three infos add three items after any
     * already in items.
     */
    private static void addItems(List<GiftInfo> infos, List<GiftItem> items) {
        for (GiftInfo info : infos) {
            GiftItem item = new GiftItem();
            item.giftId = info.giftId;
            item.broadcastEnabled = info.supportBroadcast;
            items.add(item);
        }
    }
}
