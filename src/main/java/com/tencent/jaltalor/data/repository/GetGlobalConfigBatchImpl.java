/*
 * Sends one batch request for client-wide settings, built from a list of config handlers that each
 * give matching arrays of section names and versions, and routes the reply's items back to those
 * handlers by section. While the request is built, getRequests records which handler asked for
 * each section in mConfigs. saveConfigs reads that map when the reply arrives, so the map must be
 * filled before dispatch. Non-empty configure strings are also cached in the static sGlobalConfig
 * map, and the returned observable emits 0 whenever a reply arrives, with or without data.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.domain.repository.IGetGlobalConfigBatch;
import com.tencent.jaltalor.domain.repository.IGlobalConfig;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigReqItem;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigBatchReq;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigBatchRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/***
 * 获得客户端的全局配置
 * 使用方法getGlobalConfigBatch，传入IGlobalConfig实例的列表
 * 服务端返回的配置按section分发给对应的IGlobalConfig
 */
public class GetGlobalConfigBatchImpl implements IGetGlobalConfigBatch {

    private static final String TAG = "GetGlobalConfigBatchImpl";

    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation creates INSTANCE exactly once.
     */
    private static class GlobalConfigBatchHolder {
        private final static GetGlobalConfigBatchImpl INSTANCE = new GetGlobalConfigBatchImpl();
    }

    public static GetGlobalConfigBatchImpl getInstance() {
        return GlobalConfigBatchHolder.INSTANCE;
    }

    /**
     * Maps a section name to its raw configure text. It is written only in saveConfigs for
     * sections that have a registered handler and non-empty text, and is never cleared here, so
     * values from earlier replies persist.
     */
    public static HashMap<String, String> sGlobalConfig = new HashMap<>();

    /**
     * Maps a section name to the handler that requested it. Entries stay across calls, and a later
     * handler for the same section replaces the earlier one.
     */
    private HashMap<String, IGlobalConfig> mConfigs;

    private GetGlobalConfigBatchImpl() {
        mConfigs = new HashMap<>();
    }

    @Override
    public Observable<Integer> getGlobalConfigBatch(List<IGlobalConfig> listConfigs) {

        GLog.i("GlobalConfig", "request global config batch.");

        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_comm_info_svr#get_global_config_batch")
                .build();

        // Building the request list also registers the handlers in mConfigs, which the reply
        // dispatch below depends on.
        SGetGlobalConfigBatchReq sGetGlobalConfigBatchReq = new SGetGlobalConfigBatchReq(getRequests(listConfigs));

        toServiceMsg.setRequestPacket(sGetGlobalConfigBatchReq);

        // A null reply message only logs; both branches emit 0, so callers cannot tell from the
        // value whether any config arrived.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetGlobalConfigBatchRsp.class).flatMap(fromServiceMsg -> {
            SGetGlobalConfigBatchRsp rsp;
            if (fromServiceMsg != null) {
                GLog.i("GlobalConfig", "receive global config response.");
                rsp = fromServiceMsg.getData();
                saveConfigs(rsp);
            } else {
                GLog.i("GlobalConfig", "receive no data from server...");
            }

            return Observable.just(0);
        });
    }

    /**
     * 转换数据
     */
    private ArrayList<SConfigReqItem> getRequests(List<IGlobalConfig> listConfigs) {
        IGlobalConfig config;
        ArrayList<SConfigReqItem> arrayList = new ArrayList<>();
        SConfigReqItem item;
        String[] strings;//section部分
        int[] ints;//版本号部分
        // Example: a handler with sections {"a","b"} and versions {3,5} yields items (a,3) and
        // (b,5) and maps both sections to it. A handler with two sections but one version is
        // skipped entirely, so it sends nothing and receives nothing.
        for (int i = 0; i < listConfigs.size(); i++) {
            config = listConfigs.get(i);
            strings = config.getSections();
            ints = config.getVersion();
            if (strings == null || ints == null || strings.length != ints.length) {
                continue;
            }
            for (int j = 0; j < strings.length; j++) {
                item = new SConfigReqItem();
                item.version = ints[j];
                item.section = strings[j];
                arrayList.add(item);

                // If two handlers list the same section, both request items are sent, but only the
                // last handler is kept for dispatch.
                mConfigs.put(strings[j], config);
            }
        }
        return arrayList;
    }

    private void saveConfigs(SGetGlobalConfigBatchRsp rsp) {
        if (rsp == null) {
            GLog.i("GlobalConfig", "no data from server..");
            return;
        }

        Map<String, SConfigItem> map = rsp.configures;

        // A reply with a null or empty configures map dispatches nothing and leaves both maps
        // unchanged.
        if (map == null || map.size() <= 0) {
            GLog.i("GlobalConfig", "no data from server.");
            return;
        }

        GLog.i("GlobalConfig", "start dispatch global config.");

        String key;
        IGlobalConfig config;

        Set<String> sets = map.keySet();
        Iterator<String> iterator = sets.iterator();

        while (iterator.hasNext()) {
            key = iterator.next();

            // A returned section with no registered handler is only logged; it is neither cached
            // nor dispatched.
            config = mConfigs.get(key);
            if (config != null) {
                GLog.i(TAG, "dispatch section:" + key);

                // Empty configure text is not cached, but the handler still receives the item.
                if (!TextUtils.isEmpty(map.get(key).configure)) {
                    sGlobalConfig.put(key, map.get(key).configure);
                }

                config.saveConfig(key, map.get(key));
            } else {
                GLog.i(TAG, "secton:" + key + " not handle.");
            }
        }
        GLog.i("GlobalConfig", "global config dispatched.");
    }
}
