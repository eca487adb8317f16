// Stand-in for Weex's WXSDKManager: the live instances by id, the statistics listeners, and the UI-thread handler.
package com.taobao.weex;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Instances enter the map from WXSDKInstance's constructor and leave it in destroy(), and
 * WXSDKEngine.initialize calls onEngineInitialize to notify every registered statistics listener.
 */
public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();
    private final Map<String, WXSDKInstance> instances = new ConcurrentHashMap<>();
    private final List<IWXStatisticsListener> statisticsListeners = new CopyOnWriteArrayList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    public void registerStatisticsListener(IWXStatisticsListener listener) {
        statisticsListeners.add(listener);
    }

    public WXSDKInstance getSDKInstance(String instanceId) {
        return instanceId == null ? null : instances.get(instanceId);
    }

    public void postOnUiThread(Runnable runnable, long delayMillis) {
        uiHandler.postDelayed(runnable, delayMillis);
    }

    /** The image loader given to WXSDKEngine.initialize (null before). */
    public com.taobao.weex.adapter.IWXImgLoaderAdapter getIWXImgLoaderAdapter() {
        InitConfig config = WXSDKEngine.getConfig();
        return config == null ? null : config.imgAdapter;
    }

    void add(WXSDKInstance instance) {
        instances.put(instance.getInstanceId(), instance);
    }

    void remove(WXSDKInstance instance) {
        instances.remove(instance.getInstanceId());
    }

    void onEngineInitialize() {
        for (IWXStatisticsListener l : statisticsListeners) {
            l.onSDKEngineInitialize();
        }
    }
}
