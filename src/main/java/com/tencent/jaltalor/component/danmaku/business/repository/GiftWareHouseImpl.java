/*
 * Keeps gift details in memory, keyed by gift id, with a database table behind them and updates
 * from the server. updateGiftWarehouse first fills memory from the table if memory is empty, then
 * sends the version of the first cached gift to the server. If the reply holds a non-empty gift
 * list, it clears the table and, inside one transaction, writes each gift both as a row and as a
 * GiftInfo in the array. It then emits how many gifts came back. Lookups and clearing lock the
 * instance, getCacheWareHouse hands out the live array, and the one instance is built privately
 * and reached through getInstance.
 */
package com.tencent.jaltalor.component.danmaku.business.repository;

import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftDetailEntity;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetAllGiftListReq;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetAllGiftListRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGiftItem;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The constructor is private, so getInstance is the only way to reach the shared cache.
 */
public class GiftWareHouseImpl implements IGiftRepository{

    private static final String TAG = "GiftWareHouseImpl";

    /**
     * SparseArray is not synchronized itself. The synchronized methods below lock the instance
     * when they reach it.
     */
    private SparseArray<GiftInfo> mGiftWarehouseCache = new SparseArray<>();

    private GiftWareHouseImpl() {}

    /**
     * Uses the holder idiom, so the instance is built once, on first call.
     */
    public static GiftWareHouseImpl getInstance() {
        return GiftWareHouseImpl.SingletonHolder.instance;
    }

    @Override
    public Observable<Integer> updateGiftWarehouse() {
        // Wrapping the work in just and flatMap delays the cache check and the request until
        // subscription. The boolean passed in is never read.
        return Observable.just(true)
                .flatMap(new Function<Boolean, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> apply(Boolean isLogin) throws Exception {

                        //若内存为空，则需要先从DB加载进行初始化，然后再request
                        if (mGiftWarehouseCache.size() == 0) {
                            // Loads the stored gifts first, so the version from a previous session
                            // can be sent instead of an empty one.
                            cacheDbToMemory();
                        }

                        // Stays empty when the cache is empty or the first entry has no version.
                        // For example, a first launch with an empty table sends "".
                        String version = "";
                        // valueAt(0) is the entry with the smallest gift id, because SparseArray
                        // keeps its keys sorted. Every entry written by one update shares the
                        // reply's version.
                        if (mGiftWarehouseCache.size() > 0 && !TextUtils.isEmpty(mGiftWarehouseCache.valueAt(0).version)) {
                            version = mGiftWarehouseCache.valueAt(0).version;
                        }

                        SGetAllGiftListReq req = new SGetAllGiftListReq(version);
                        ToServiceMsg msg = ToServiceMsg.newBuilder()
                                .setCmd("pgg_gift_svr#get_all_gift_list")
                                .build();
                        msg.setRequestPacket(req);
                        GLog.i(TAG, "updateGiftWarehouse req version : " + version);
                        return WnsClient.getInstance().sendWnsRequest(msg, SGetAllGiftListRsp.class).map(new Function<FromServiceMsg<SGetAllGiftListRsp>, Integer>() {
                            @Override
                            public Integer apply(FromServiceMsg<SGetAllGiftListRsp> sGetAllGiftListRspFromServiceMsg) throws Exception {
                                SGetAllGiftListRsp rsp = sGetAllGiftListRspFromServiceMsg.getData();
                                GLog.i(TAG, "updateGiftWarehouse respond version : " + rsp.version);
                                // Treats a null list as size 0.
                                int updateSize = rsp.list != null ? rsp.list.size() : 0;
                                // With 0 items, nothing is written and 0 is emitted. Only the
                                // table is cleared on this path: the array keeps its entries, and
                                // each put overwrites by gift id.
                                if (updateSize > 0) {
                                    EntityManager manager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                                    // The table is cleared before the transaction, so gift ids
                                    // missing from the new list lose their rows.
                                    manager.clear(GiftDetailEntity.sBasicTableName);
                                    manager.getTransaction().begin();
                                    for (SGiftItem item : rsp.list) {
                                        GiftDetailEntity entity = new GiftDetailEntity();
                                        // Every row gets the reply's version, which the version
                                        // lookup above depends on.
                                        entity.version = rsp.version;
                                        entity.giftId = item.id;
                                        entity.name = item.name;
                                        entity.imageUrl = item.image;
                                        entity.price = item.price;
                                        entity.exp = item.exp;
                                        // Prefers the webp image and falls back to gif_big when
                                        // webp_image is null or empty. For example, webp_image ""
                                        // gives gif_big.
                                        entity.panelGifUrl = TextUtils.isEmpty(item.webp_image) ? item.gif_big : item.webp_image;
                                        // Uses the same fallback for the small image, from
                                        // webp_small_image to gif_small.
                                        entity.messageGifUrl = TextUtils.isEmpty(item.webp_small_image) ? item.gif_small : item.webp_small_image;
                                        entity.bannerFlag = item.banner_flag;
                                        entity.comboFlag = item.combo_flag;
                                        entity.rainFlag = item.rain_flag;
                                        entity.type = item.type;
                                        entity.levelExp = item.level_exp;
                                        entity.unit = item.unit;
                                        entity.valueType = item.value_type;
                                        entity.desc = item.desc;
                                        entity.grandId = item.grand_id;
                                        entity.grandNameImageUrl = item.grand_name_image;
                                        entity.tvBarrageBgUrl = item.tv_barrage_background;
                                        entity.tvBarrageDuration = item.tv_barrage_duration;
                                        entity.fgScore = item.fg_score;
                                        entity.tagType = item.tag_type;
                                        entity.tagContent = item.tag_content;
                                        entity.tagBgColor = item.tag_back_color;
                                        entity.tagTxtColor = item.tag_font_color;
                                        entity.isLuckyGift = item.is_lucky_gift;
                                        entity.isNameGift = item.gift_act_type;
                                        entity.supportBroadcast = item.has_command;
                                        entity.setBatchList(item.buy_batch_list);
                                        entity.setEffectNumsList(item.stage_effect_nums);
                                        entity.setBoundary(item.banner_effect_boundary);
                                        entity.isPkCardGift = item.is_pk_card_gift;
                                        entity.pkCardInfo = item.pk_card_info;
                                        entity.panelBarStyle = item.panel_banner_flag;
                                        entity.jumpStyle = item.jump_flag;
                                        // True only when kol_flag is 0. For example, kol_flag 1
                                        // gives false.
                                        entity.supportForAll = item.kol_flag == 0;
                                        entity.guardianLevel = item.guardian_level;
                                        entity.aiGiftType = item.ai_gift_type;
                                        entity.aiGiftDuration = item.ai_gift_duration;
                                        entity.aiGiftMaterialList = item.ai_gift_material_list;
                                        entity.graffitiFlag = item.graffiti_flag;
                                        entity.graffitiConfInfo = item.graffiti_conf_info;
                                        entity.graffitiGiftTagType = item.graffiti_tag_type;
                                        entity.graffitiGiftTagContent = item.graffiti_tag_content;
                                        entity.graffitiGiftTagBgColor = item.graffiti_tag_back_color;
                                        entity.graffitiGiftTagTxtColor = item.graffiti_tag_font_color;
                                        entity.backgroundNew = item.tv_background_new;
                                        entity.categoryBackgroundOld = item.tv_category_background_old;
                                        entity.categoryBackgroundNew = item.tv_category_background_new;
                                        entity.categoryDuration = item.tv_category_duration;
                                        entity.priceDesc = item.price_desc;
                                        entity.isFaceGift = item.pat_face_flag;
                                        entity.faceEffectId = item.pat_face_effect_id;
                                        entity.setSupportComboNums(item.support_combo_nums);

                                        manager.persistOrReplace(entity);

                                        // Builds the GiftInfo from the same entity type that
                                        // cacheDbToMemory reads, so memory matches a later load
                                        // from the table.
                                        GiftInfo temp = new GiftInfo(entity);
                                        saveToGiftWareHouse(entity.giftId, temp);
                                    }
                                    // The commit comes before end, which closes the transaction
                                    // begun above.
                                    manager.getTransaction().commit();
                                    manager.getTransaction().end();

                                    GLog.i(TAG, "updateGiftWarehouse update size: " + updateSize);
                                }

                                // Emits the number of gifts in the reply, or 0 when the list was
                                // null or empty.
                                return updateSize;
                            }
                        });
                    }
                });
    }

    /**
     * Locks the instance around the put. An exception only prints its stack trace and drops that
     * one gift.
     */
    private synchronized void saveToGiftWareHouse(int giftId, GiftInfo giftInfo) {
        try {
            mGiftWarehouseCache.put(giftId, giftInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs synchronously on the caller's thread and loads only when the array is empty, so
     * existing entries are never overwritten.
     */
    @Override
    public void cacheDbToMemory(){
        long cacheStartTime = System.currentTimeMillis();
        //loading from db to memory
        int cacheSize = mGiftWarehouseCache.size();
        if (cacheSize <= 0) {
            EntityManager manager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
            List<Entity> entityList = manager.query(GiftDetailEntity.class);
            if (entityList != null && entityList.size() > 0) {
                for (Entity e : entityList) {
                    // Skips entities that are not gift rows rather than failing on a cast.
                    if (e instanceof GiftDetailEntity) {
                        GiftInfo info = new GiftInfo((GiftDetailEntity) e);
                        // Logs every gift at verbose level, one line per row.
                        GLog.v(TAG, "cacheDbToMemory : " + info.toString());
                        saveToGiftWareHouse(info.giftId, info);
                    }
                }
            }
        }
        // Logs the elapsed milliseconds, even when the load was skipped because the cache was not
        // empty.
        GLog.i(TAG, "cacheDb to Mem : " + (System.currentTimeMillis() - cacheStartTime));
    }

    /**
     * Returns the live array, not a copy. Callers see later writes and read it without the
     * instance lock.
     */
    public SparseArray<GiftInfo> getCacheWareHouse() {
        return mGiftWarehouseCache;
    }

    /**
     * Returns null for an unknown id and does not look in the table.
     */
    public synchronized GiftInfo getGiftInfoById(int giftId) {
        return mGiftWarehouseCache.get(giftId);
    }

    /**
     * After clearing, the next updateGiftWarehouse reloads from the table before it sends its
     * request.
     */
    public synchronized void clearCache() {
        mGiftWarehouseCache.clear();
    }

    private static class SingletonHolder {
        private static final GiftWareHouseImpl instance = new GiftWareHouseImpl();
    }
}
