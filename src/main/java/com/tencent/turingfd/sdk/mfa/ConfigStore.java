/*
 * Stores the remote config as a single file in the app's private "turingfd" directory and reads
 * values back from it. Each getter reparses the file through loadConfig, which returns null on any
 * failure, and then falls back to a default.
 */
package com.tencent.turingfd.sdk.mfa;

import android.content.Context;

import com.tencent.turingcam.NativeBridgeUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ConfigStore {

    public static ConfigStore INSTANCE = new ConfigStore();

    public void save(Context context, RemoteConfig i) {
        // Written with toByteArray so that loadConfig can read it back through readFrom.
        byte[] buffer = i.toByteArray();
        Centaurus.writeFile(getFilePath(context), buffer);
    }

    public Map<Integer, Integer> getStatusMap(Context context) {
        RemoteConfig j = loadConfig(context);

        Map<Integer, Integer> ret = new HashMap<>();
        // A missing or unreadable file gives an empty map rather than null.
        if (j == null) return ret;

        return j.switches != null ? j.switches : ret;
    }

    public void clear(Context context) {
        try {
            String filePath = getFilePath(context);
            new File(filePath).delete();
        } catch (Throwable ignored) {
        }
    }

    public String getVersionString(Context context) {
        StringBuilder version = new StringBuilder();

        RemoteConfig i = loadConfig(context);
        if (i != null) {
            version.append(i.version);
            version.append("_");
            version.append(i.subVersion);
        }

        return version.toString();
    }

    public String getFilePath(Context context) {
        String name = "12"; // /data/data/xxx/app_xx/12
        File dir = context.getDir("turingfd", 0);

        if (dir == null) {
            return "";
        }

        // The "12" subdirectory is created on demand; the path becomes "" if it cannot be created.
        File f = new File(dir.getAbsolutePath() + File.separator + name);

        // File mkdirs
        if (!f.exists() && !f.mkdirs()) {
            return "";
        }
        return f.getAbsolutePath() + File.separator + NativeBridgeUtils.sdkId + "_mfaFull_1";
    }

    public long getCacheTimeout(Context context) {

        RemoteConfig j = loadConfig(context);
        if (j == null) {
            return 4 * 60 * 240L; // Default 16 hours, in seconds
        }

        long timeout = j.cacheTimeout;
        // A stored timeout of zero or less also falls back to the default.
        return timeout <= 0 ? 4 * 60 * 240L : timeout;
    }

    public long getRateLimit(Context context) {

        RemoteConfig j = loadConfig(context);
        if (j == null) {
            return 0;
        }

        Map<String, String> map = j.extras;
        if (map == null) {
            return 0;
        }

        // Extras key "1" holds an hour count; without it there is no rate limit (0).
        if (!map.containsKey("1")) {
            return 0;
        }

        long hz = 0;
        try {
            String value = map.get("1");
            // Hours to seconds, then to milliseconds below: "2" gives 7200 s and 7,200,000 ms. A
            // non-numeric value leaves 0.
            hz = Long.valueOf(value) * 60 * 60;
        } catch (Throwable ignored) {
        }

        return hz * 1000;
    }

    public final RemoteConfig loadConfig(Context context) {
        RemoteConfig j;
        try {
            j = new RemoteConfig();
            byte[] content = Centaurus.readFile(getFilePath(context));
            Perseus iS = new Perseus(content);
            // An empty file or a parse error is caught and turns into null.
            j.readFrom(iS);
        } catch (Throwable e) {
            j = null;
        }

        return j;
    }
}
