/*
 * Holds the single process-wide instance, which stores the context passed to init for later calls.
 * init configures the SDK and starts it through Auriga.init. buildProtocol wraps the context's
 * provider in a Pegasus. collectInfo gathers device and app values into a map with numbered keys,
 * passes it to native collection and returns the resulting bytes. init has to run first, because
 * the other two methods read the stored context.
 */
package com.tencent.turingcam;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.tencent.turingfd.sdk.mfa.Auriga;
import com.tencent.turingfd.sdk.mfa.ComaBerenices;
import com.tencent.turingfd.sdk.mfa.ConfigManager;
import com.tencent.turingfd.sdk.mfa.FdTokenManager;
import com.tencent.turingfd.sdk.mfa.Octans;
import com.tencent.turingfd.sdk.mfa.Pegasus;
import com.tencent.turingfd.sdk.mfa.PrefStore;
import com.tencent.turingfd.sdk.mfa.ProbeMarker;
import com.tencent.turingfd.sdk.mfa.TNative$aa;
import com.tencent.turingfd.sdk.mfa.TuringConfig;

import java.util.HashMap;

public class TuringCamManager {

    /**
     * 单例
     */
    private static final TuringCamManager instance = new TuringCamManager();

    /**
     * 上下文
     */
    private Context context;

    /**
     * 获取单例
     * @return 单例
     */
    static TuringCamManager getInstance() {
        return instance;
    }

    ProbeMarker buildProtocol() {
        ComaBerenices provider = Auriga.getProvider(context);
        return new Pegasus(provider);
    }


    byte[] collectInfo() {
        Context context = this.context;
        long start = System.currentTimeMillis();
        final String R = "";
        String guid = NativeBridgeUtils.newBuilder(R).append(NativeBridgeUtils.guid).toString();

        // Keys are numeric strings, and numeric values are turned into strings by concatenation.
        HashMap<String, String> map = new HashMap<>();
        map.put("1", guid);
        map.put("207", FdTokenManager.INSTANCE.getFdToken(context, true, 1).token);
        map.put("205", Octans.getInfo(context));
        String temp = NativeBridgeUtils.getDeviceId(context);
        // A null device id or signature is replaced with R, so the map never holds null values.
        map.put("250", temp == null ? R : temp);
        map.put("251", NativeBridgeUtils.getFlagCount(context) > 0 ? "1" : "0");
        map.put("253", NativeBridgeUtils.getSdkLevel(context) + R);
        map.put("254", NativeBridgeUtils.getAppVersionCode(context) + R);
        map.put("255", NativeBridgeUtils.getAppFlags(context) + R);
        temp = NativeBridgeUtils.getPackageSignature(context);
        map.put("257", temp == null ? R : temp);
        // "2005" is set to "0" only while config item 10002 is disabled; otherwise the key is
        // absent.
        if(!ConfigManager.INSTANCE.isEnabled(10002)) {
            map.put("2005", "0");
        }
        SparseArray<Object> data;
        try {
            data = TNative$aa.g(NativeBridgeUtils.getCollectCode(), context, map, 0);
        } catch (Throwable e) {
            return new byte[0];
        }

        int retcode = NativeBridgeUtils.getResultCode(data);
        if(retcode != 0) {
            return new byte[0];
        }
        byte[] ret = NativeBridgeUtils.getResultData(data);
        // 记录采集耗时
        PrefStore.saveRecord(context, NativeBridgeUtils.newBuilder("1_").append(System.currentTimeMillis() - start).toString());
        return ret;
    }


    private TuringCamManager() {}


    void init(Context context) {
        this.context = context;
        Log.i("turingfacecheck", "sdk info: youtu_1.9.2_108158_108098_29858C7933CBECF2_false_false_false");
        // The config is built with channel id 108098 and zero delay before being handed to
        // Auriga.init.
        TuringConfig.Builder builder = new TuringConfig.Builder(context, "");
        builder.extraInfo = "";
        builder.channelId = 108098;
        builder.delayMillis = 0L;
        Auriga.init(new TuringConfig(builder));
    }

}
