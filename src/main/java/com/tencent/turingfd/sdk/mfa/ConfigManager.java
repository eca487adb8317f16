/*
 * Keeps the effective per-key collection switches in flags, where 0 turns a key off and any other
 * value or a missing key leaves it on. refresh rebuilds flags in layers: static defaults, switches
 * from the cached remote config, override values, forced values, then a PKG_LIST rule. fetchConfig
 * asks native code for a request when the cache is older than its timeout, sends it with
 * FdTokenManager.sendPayload, parses the reply with Perseus and stores it through ConfigStore. A
 * fetched config changes flags only at the next refresh. refresh and fetchConfig are synchronized
 * on the shared INSTANCE; the other accessors are not.
 */
package com.tencent.turingfd.sdk.mfa;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.turingcam.NativeBridgeUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ConfigManager {

    public static ConfigManager INSTANCE = new ConfigManager();

    /**
     * Most defaults are 0 (off); the entries for some keys depend on NativeBridgeUtils.sdkId.
     */
    public static Map<Integer, Integer> defaultFlags = new HashMap<>();

    static {
        defaultFlags.put(CollectFlag.FILES2.id, 0);

        defaultFlags.put(10002, 0);

        // This put comes after the one above, so for sdkId 108098 key 10002 ends at 1 (on) instead
        // of 0.
        if (NativeBridgeUtils.sdkId == 108098) {
            defaultFlags.put(10002, 1);
        }

        if (NativeBridgeUtils.sdkId == 105668) {

            defaultFlags.put(CollectFlag.FILES1.id, 0);

        }

        if (NativeBridgeUtils.sdkId == 105928) {
            defaultFlags.put(CollectFlag.PHYSICAL_DISPLAY.id, 0);

            defaultFlags.put(CollectFlag.FILES1.id, 0);
        }

        if (NativeBridgeUtils.sdkId == 108168) {
            defaultFlags.put(CollectFlag.PHYSICAL_DISPLAY.id, 0);

            defaultFlags.put(CollectFlag.FILES1.id, 0);

            defaultFlags.put(CollectFlag.IMEI.id, 0);
        }

        defaultFlags.put(10001, 0);

        defaultFlags.put(CollectFlag.PKG_LIST.id, 0);

        defaultFlags.put(CollectFlag.PKG_LIST_2.id, 0);
    }

    /**
     * Cached config.
     */
    public Map<Integer, Integer> flags = new HashMap<>();

    public CacheStore cacheStore;

    public Map<Integer, Integer> overrideFlags = new HashMap<>();

    public Map<Integer, Integer> forcedFlags = new HashMap<>();

    /**
     * Returns the keys whose flag value is 0, comma separated.
     */
    public String getEnabledKeys() {
        // Join order follows HashSet iteration rather than insertion or numeric order; an empty
        // flags map gives "".
        Set<Integer> keys = new HashSet<>();
        for (Integer k : flags.keySet()) {
            if (flags.get(k) == 0) {
                keys.add(k);
            }
        }

        Iterator<Integer> iterator = keys.iterator();
        StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            sb.append("" + iterator.next());

            if (iterator.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Refresh config cache.
     */
    public synchronized void refresh(Context context) {

        // Clearing first stops a key that was dropped from the cache from keeping an old value.
        flags.clear();

        for (Integer k : defaultFlags.keySet()) {
        }
        // Defaults go in first so that any cached switch for the same key replaces them.
        flags.putAll(defaultFlags);

        // Fill data field switch (read from cache)
        Map<Integer, Integer> statMap = ConfigStore.INSTANCE.getStatusMap(context);

        for (Integer k : statMap.keySet()) {
        }
        flags.putAll(statMap);

        // The gate uses flags as built so far, so an override applies only to a key that is not
        // already 0. For example, with PKG_LIST defaulting to 0, putOverride(PKG_LIST, 1) is
        // skipped and the key stays off.
        for (int k : overrideFlags.keySet()) {
            if (isEnabled(k)) {
                flags.put(k, overrideFlags.get(k));
            }
        }

        // Forced flags are applied after the override flags
        for (int k : forcedFlags.keySet()) {
            // This gate sees the overrides already applied, so a key that an override set to 0
            // ignores its forced value.
            if (isEnabled(k)) {
                flags.put(k, forcedFlags.get(k));
            }
        }

        // While PKG_LIST is on, PKG_LIST_HASH and PKG_LIST_2 are always switched off.
        if (isEnabled(CollectFlag.PKG_LIST.id)) {
            flags.put(CollectFlag.PKG_LIST_HASH.id, 0);
            flags.put(CollectFlag.PKG_LIST_2.id, 0);
        }

        for (Integer k : flags.keySet()) {
        }
    }

    public String getVersionString(Context context) {
        return ConfigStore.INSTANCE.getVersionString(context);
    }

    public synchronized boolean fetchConfig(
            Context context,
            int requestType,
            String eid,
            long changeTime,
            String seq
    ) {

        // The timeout is in seconds, so it is scaled by 1000 before the comparison in
        // milliseconds; the default of 57600 s becomes 57,600,000 ms.
        long minute = ConfigStore.INSTANCE.getCacheTimeout(context);
        long now = System.currentTimeMillis();

        // Math.abs makes a changeTime in the future count as fresh too; a fresh cache returns
        // false without any network call.
        if (Math.abs(now - changeTime) <= 1000L * minute) {
            return false;
        }

        byte[] sendBuf = new byte[0];

        {
            HashMap<String, String> m = new HashMap<>();
            m.put("1", NativeBridgeUtils.newBuilder("").append(NativeBridgeUtils.sdkId).toString());
            m.put("101", eid);
            m.put("2002", ConfigStore.INSTANCE.getFilePath(context));
            m.put("207", seq);

            SparseArray<Object> o;

            try {
                // A throw, or a nonzero code from native code, leaves sendBuf empty, which ends
                // the fetch with false.
                o = TNative$aa.e(NativeBridgeUtils.getHandle(), context, m, requestType);
            } catch (Throwable ignored) {
                return false;
            }
            int code = NativeBridgeUtils.getCode(o);
            if (code == 0) {
                sendBuf = NativeBridgeUtils.getBytes(o);
            }
        }

        if (sendBuf.length == 0) {
            return false;
        }

        NativeResponse cgiResult = FdTokenManager.sendPayload(cacheStore.handle, context, sendBuf, 8119, 18119);
        // A nonzero send code does not return early; parsing continues on an empty buffer.
        byte[] recvBuf = cgiResult.code == 0 ? cgiResult.data : new byte[0];

        byte[] bodyInner = new byte[0];
        // Type 0 replies are parsed as they arrive, type 1 replies are first decoded by native
        // code, and any other type leaves an empty body.
        switch (requestType) {
            case 0:
                bodyInner = recvBuf;
                break;
            case 1:
                SparseArray<Object> decoded;
                try {
                    decoded = TNative$aa.f(NativeBridgeUtils.getHandle(), recvBuf, requestType);
                } catch (Throwable ignored) {
                    return false;
                }
                bodyInner = NativeBridgeUtils.getBytes(decoded);
                break;
            default:
                break;
        }

        RemoteConfig configDict = null;

        try {
            ConfigResponse j = new ConfigResponse();

            Perseus iS = new Perseus(bodyInner);
            // Tags 0 and 2 are read as required and tag 1 as optional with DEFAULT_CONFIG; a parse
            // failure leads to configDict being null and the method returning false.
            j.code = iS.read(j.code, 0, true);
            j.config = (RemoteConfig) iS
                    .read(ConfigResponse.DEFAULT_CONFIG, 1, false);
            j.extraCode = iS.read(j.extraCode, 2, true);

            // A negative code leaves the config unset
            if (j.code >= 0) {
                // Code 1 stores a new RemoteConfig in place of the received one.
                if (j.code == 1) {
                    configDict = new RemoteConfig();
                } else {
                    if (j.config == null) {
                        configDict = new RemoteConfig();
                    } else {
                        configDict = j.config;

                        for (Integer k : configDict.switches.keySet()) {
                        }

                        Map<String, String> d = configDict.extras;
                        if (d != null) {
                            for (String k : d.keySet()) {
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            configDict = null;
        }

        if (configDict == null) {
            return false;
        }

        // Save config locally
        Map<Integer, Integer> statusMap = configDict.switches;
        // With no switches the cached file is deleted instead of written; the method still returns
        // true.
        if (statusMap == null || statusMap.size() == 0) {
            ConfigStore.INSTANCE.clear(context);
        } else {
            ConfigStore.INSTANCE.save(context, configDict);
        }
        return true;
    }

    /**
     * Stored until the next refresh; unlike refresh, not synchronized.
     */
    public void putForced(int key, int val) {
        forcedFlags.put(key, val);
    }

    public void putOverride(int key, int val) {
        overrideFlags.put(key, val);
    }

    /**
     * Only an explicit 0 turns a key off; a key absent from flags counts as on.
     */
    public boolean isEnabled(int key) {
        // Default to enable for unset
        if (!flags.containsKey(key)) {
            return true;
        }

        return flags.get(key) != 0;
    }
}
