/*
 * Keeps two kinds of per-uin push state. The first is a last push time kept in Option under
 * "push_time_<uin>", with a legacy "pushTime" value in the "wns_data" preferences moved over on
 * first read. The second is a bounded list of recent push ids used to drop duplicate downstream
 * pushes. That list is cached in memory and mirrored to a per-process file in the app files
 * directory. Every public method is synchronized on the singleton, so the map and its lists change
 * under one lock.
 */
package com.tencent.wns.data.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.base.Global;
import com.tencent.base.util.FileUtils;
import com.tencent.base.util.ProcessUtils;
import com.tencent.base.util.Singleton;
import com.tencent.wns.data.Option;
import com.tencent.wns.log.WnsLogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class PushFilter {
    private static final String TAG = "PushFilter";

    private static final String PUSH_TIME_KEY_PREFIX = "push_time";
    /**
     * The process name makes each process use its own file, e.g. "push_time_cache_<process>_12345"
     * for uin 12345.
     */
    private static final String PUSH_TIME_CACHE_KEY_PREFIX = PUSH_TIME_KEY_PREFIX
            + "_cache_" + ProcessUtils.myProcessName(Global.getApplicationContext()) + "_";

    private final static Singleton<PushFilter> singleton = new Singleton<PushFilter>() {
        @Override
        protected PushFilter create() {
            return new PushFilter();
        }
    };

    /**
     * Maps uin to ids in arrival order, oldest first; getPushCache fills it lazily.
     */
    private Map<Long, LinkedList<Long>> pushCacheMap = new HashMap<Long, LinkedList<Long>>();

    public static PushFilter getInstance() {
        return singleton.get();
    }

    private PushFilter() {
    }

    public synchronized long getPushTime(String uin) {
        long pushTime = Option.getLong(getPushTimeKey(uin), 0);

        // Zero is both the default and a possible stored value, so a stored 0 triggers the legacy
        // lookup on every call.
        if (pushTime == 0) {
            // 兼容老版本的存储形式
            WnsLogUtils.autoTrace(4, TAG, "check key 'pushTime'", null);
            SharedPreferences pre = Global.getContext()
                    .getSharedPreferences("wns_data", Context.MODE_PRIVATE);
            pushTime = pre.getLong("pushTime", 0);

            // The legacy value has no uin, so the first uin to read it takes it; once it is
            // removed, other uins get 0.
            if (pushTime > 0) {
                // 将老版本存储的pushTime，存储为新形式
                setPushTime(uin, pushTime);

                // 清除老版本存储的pushTime
                pre.edit().remove("pushTime").commit();
            }
        }

        WnsLogUtils.autoTrace(4, TAG, "getPushTime pushTime = " + pushTime + ",uin="
                + uin, null);
        return pushTime;
    }

    public synchronized void setPushTime(String uin, long pushTime) {
        WnsLogUtils.autoTrace(4, TAG, "set pushTime = " + pushTime + ",uin=" + uin, null);

        Option.putLong(getPushTimeKey(uin), pushTime).commit();
    }

    private String getPushTimeKey(String uin) {
        // For uin "123" this gives "push_time_123".
        return PUSH_TIME_KEY_PREFIX + '_' + uin;
    }

    /**
     * 通过pushId过滤重复下行
     * */
    public synchronized void addPush(long uin, long _id) {
        // Any failure is swallowed, including a failed file write after the id was already added
        // in memory.
        try {
            LinkedList<Long> list = getPushCache(uin);
            // A duplicate id changes nothing and skips the file write.
            if (!list.contains(_id)) {
                list.add(_id);
                // Caps the list at 100: adding a 101st id drops the head, the oldest id.
                if (list.size() > 100) {
                    list.remove(0);
                }
                // 持久化到缓存文件中
                saveCacheToFile(uin, list);
            }
        } catch (Throwable e) {
        }
    }

    public synchronized boolean pushExist(long uin, long _id) {
        // On any exception this reports false, so the push is treated as new.
        try {
            LinkedList<Long> list = getPushCache(uin);
            return list.contains(_id);
        } catch (Throwable e) {
        }
        return false;
    }

    private LinkedList<Long> getPushCache(long uin) {
        LinkedList<Long> list = pushCacheMap.get(uin);
        // The file is read once per uin per process. A missing or unreadable file yields an empty
        // list, which is stored so it is not read again.
        if (list == null) {
            list = readCacheFromFile(uin);
            if (list == null) {
                list = new LinkedList<Long>();
            }
            pushCacheMap.put(uin, list);
        }
        return list;
    }

    /**
     * 从缓存文件中读取uin对应的下行推送缓存列表
     * 
     * @param uin
     * @return LinkedList<Long> 下行推送缓存列表
     * */
    private LinkedList<Long> readCacheFromFile(long uin) {
        try {
            File saveFile = getSaveFile(uin);
            if (null != saveFile) {
                return (LinkedList<Long>) FileUtils.readObjFromFile(saveFile);
            }
        } catch (Exception e) {
            // Read errors are logged and turned into null, which getPushCache replaces with an
            // empty list.
            WnsLogUtils.autoTrace(16, TAG, "", e);
        }
        return null;
    }

    /**
     * 将uin对应的push列表写入缓存文件中
     * 
     * @param uin
     * @param pushList 下行推送缓存列表
     * */
    private void saveCacheToFile(long uin, LinkedList<Long> pushList) {
        File saveFile = getSaveFile(uin);
        if (null != saveFile) {
            FileUtils.writeObj2File(saveFile, pushList);
        }
    }

    /**
     * 获取指定UIN的缓存文件对象
     * 
     * @param uin
     * @return File 缓存文件
     * */
    private File getSaveFile(long uin) {
        File path = Global.getApplicationContext().getFilesDir();

        // With no files directory there is nowhere to persist; saveCacheToFile and
        // readCacheFromFile then skip the file.
        if (null == path) {
            return null;
        }

        File saveFile = new File(path, PUSH_TIME_CACHE_KEY_PREFIX + uin);
        return saveFile;
    }
}
