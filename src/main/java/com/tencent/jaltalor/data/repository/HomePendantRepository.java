/*
 * Requests pendant lists from five dynamic-config commands and keeps a per-appid display count in
 * a local database. Each request is built the same way and handed to postReq, which decodes the
 * reply as SHomePendantRsp and maps each item to a HomePendant through generate. getFsShowCount
 * and saveFsShowCount share the HomePendentEntity table. Saving writes the count with the server
 * time on the file thread, and reading returns that count only while it is from the same day.
 */
package com.tencent.jaltalor.data.repository;

import android.util.Log;

import androidx.annotation.NonNull;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.entity.HomePendentEntity;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.domain.repository.IHomePendantRepository;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SFollowPendantReq;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SHomePendantItem;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SHomePendantReq;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SHomePendantRsp;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SPendantByAnchorIdReq;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SPendantByAppidReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomePendantRepository implements IHomePendantRepository {

    private static final String TAG = "HomePendantRepository";

    /**
     * Created eagerly when the class loads, so every caller shares one repository.
     */
    private static final HomePendantRepository ourInstance = new HomePendantRepository();

    public static HomePendantRepository getInstance() {
        return ourInstance;
    }

    private HomePendantRepository() {
    }

    @Override
    public Observable<List<HomePendant>> getHomePendant(String appVersion) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_dynamic_config_mt_svr#get_home_pendant")
                .build();
        SHomePendantReq reqPendant = new SHomePendantReq(appVersion);
        toServiceMsg.setRequestPacket(reqPendant);
        return postReq(toServiceMsg);
    }

    @Override
    public Observable<List<HomePendant>> getHomePendantByAppid(String appVersion) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_dynamic_config_mt_svr#get_tab_pendant")
                .build();
        SPendantByAppidReq req = new SPendantByAppidReq(appVersion);
        toServiceMsg.setRequestPacket(req);
        return postReq(toServiceMsg);
    }

    @Override
    public Observable<List<HomePendant>> getLivePendant(long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_dynamic_config_mt_svr#get_live_pendant")
                .build();
        SPendantByAnchorIdReq req = new SPendantByAnchorIdReq(anchorId);
        toServiceMsg.setRequestPacket(req);
        return postReq(toServiceMsg);
    }

    @Override
    public Observable<List<HomePendant>> getFollowPendant(String appVersion) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_dynamic_config_mt_svr#get_follow_pendant")
                .build();
        SFollowPendantReq req = new SFollowPendantReq(appVersion);
        toServiceMsg.setRequestPacket(req);
        return postReq(toServiceMsg);
    }

    @Override
    public Observable<List<HomePendant>> getRecreationPendant(String appVersion) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_dynamic_config_mt_svr#get_entertainment_pendant")
                .build();

        // Reuses the home request type; only the command differs from getHomePendant.
        SHomePendantReq req = new SHomePendantReq(appVersion);
        toServiceMsg.setRequestPacket(req);
        return postReq(toServiceMsg);
    }

    @NonNull
    private Observable<List<HomePendant>> postReq(ToServiceMsg<? extends JceStruct> toServiceMsg) {
        return WnsClient.getInstance()
                .sendWnsRequest(toServiceMsg, SHomePendantRsp.class)
                .map(fromMsg -> {
                    SHomePendantRsp rsp = fromMsg.getData();
                    // A null response, null list or empty list yields an empty list, since the
                    // mapper may not emit null.
                    if (rsp != null && rsp.data_list != null && rsp.data_list.size() > 0) {
                        List<HomePendant> pendantList = new ArrayList<>();
                        for (SHomePendantItem item : rsp.data_list) {
                            pendantList.add(generate(item));
                        }
                        return pendantList;
                    }
                    return new ArrayList<HomePendant>();
                });
    }

    /**
     * Copies each wire field onto a new HomePendant one to one. The item must be non-null, because
     * a null entry in data_list would throw here.
     */
    private HomePendant generate(SHomePendantItem item) {
        HomePendant pendant = new HomePendant();
        pendant.type = item.pendant_type;
        pendant.pendantUrl = item.pendant_url;
        pendant.midPendantUrl = item.mid_pendant_url;
        pendant.coverUrl = item.cover_url;
        pendant.displayNumber = item.display_number;
        pendant.displayTime = item.display_time;
        pendant.dstUrl = item.dst_url;
        pendant.id = item.id;
        pendant.showEnd = item.show_end;
        pendant.popAfterClose = item.pop_after_close;
        return pendant;
    }

    @Override
    public int getFsShowCount(final String appid, final HomePendant pendant) {
        int retShowCount = 0;
        EntityManager manager = BaseApplication.getBaseApplication()
                .getEntityManagerFactory()
                .createEntityManager();
        // The delete and the lookup share one transaction. Rows for other pendants under this
        // appid are removed before the matching row is read, which leaves only the current
        // pendant's rows for that appid.
        manager.getTransaction().begin();
        // 删除该 appid 下其它挂件的记录（单引号转义，防止 SQL 注入）
        manager.execSQL("delete from " + HomePendentEntity.class.getSimpleName() + " where appid = '"
                + String.valueOf(appid).replace("'", "''") + "' and id != " + pendant.id);
        Entity entity = manager.find(HomePendentEntity.class, "appid=? and id=?",
                new String[]{appid, String.valueOf(pendant.id)});
        Log.i(TAG, "get show count, appid:" + appid + ", id:" + pendant.id + " entity:" + entity);

        manager.getTransaction().commit();
        manager.getTransaction().end();
        // find may return null or an entity of another type, so only a HomePendentEntity is read.
        if (entity instanceof HomePendentEntity) {
            HomePendentEntity pendantEntity = (HomePendentEntity) entity;
            retShowCount = pendantEntity.showCount;
            // 上次展示日期为当天，继续保留当天展示次数
            Date oldDate = new Date(pendantEntity.lastShowTime);
            // Date reads lastShowTime as milliseconds, which matches the value saveFsShowCount
            // stores.
            if (TimeUtil.isNewDay(oldDate)) {
                retShowCount = 0;
            }
        }
        return retShowCount;
    }

    @Override
    public void saveFsShowCount(final String appid, final HomePendant pendant, final int showCount) {
        // The write runs asynchronously on the file thread, so a getFsShowCount issued right after
        // this call may still read the previous count.
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                // Scaled by 1000 to give the millisecond value that getFsShowCount later passes to
                // new Date.
                long serverTime = BaseApplication.getBaseApplication().getServerTime() * 1000l;
                HomePendentEntity entity = new HomePendentEntity(appid, pendant.id, showCount, serverTime);
                EntityManager manager = BaseApplication.getBaseApplication()
                        .getEntityManagerFactory()
                        .createEntityManager();
                manager.getTransaction().begin();
                manager.persistOrReplace(entity);
                manager.getTransaction().commit();
                manager.getTransaction().end();
                Log.i(TAG, "save entity:" + entity);
            }
        });

    }
}
