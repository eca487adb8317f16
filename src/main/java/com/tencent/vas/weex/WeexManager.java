/*
 * Process-wide singleton that maps Weex instance ids to live WeexViews through weak references and
 * delivers the one-time "JS framework ready" signal. Views enter the map through registerWeexView
 * and leave through unregisterWeexView, and getWeexViewByInstanceId resolves an id back to a view.
 * Code that only needs the signal queues a FrameworkInitCallback, which is accepted only while the
 * flag is still false. frameworkInitFinish flips the flag once, notifies live views before
 * callbacks, then empties the callback list. reload clears the flag so that the next
 * frameworkInitFinish notifies again. The map and list are used without locking; register and
 * unregister are marked for the UI thread.
 */
package com.tencent.vas.weex;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXEnvironment;
import com.tencent.vas.weex.adapter.FrameworkInitCallback;
import com.tencent.vas.weex.preload.IPreloader;
import com.tencent.vas.weex.view.WeexView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Weex管理器
 */
public class WeexManager {

    public static final String TAG = "WeexManager";
    public static boolean sIsColorUser; // 是否边彩用户
    public static boolean sIsGrayUser = false; //是否灰度用户

    // 按instanceId映射WeexView
    private HashMap<String, WeakReference<WeexView>> mWeexViewPtrMap = new HashMap<>();

    /**
     * Read by WeexSDK.initWeex; it must be set before that call to turn on the engine's debug
     * logging.
     */
    public static boolean sIsDebuggable = false; // 是否支持调试

    public boolean enableWeexCacheSwitch = true;// 是否开启weex缓存

    private IPreloader weexPreloader;

    /**
     * Only holds callbacks added while the framework is not yet initialized; frameworkInitFinish
     * empties it.
     */
    private List<FrameworkInitCallback> frameworkInitCallbacks = new ArrayList<>();// 记录注册事件的回调

    /**
     * weex SDK是否初始化
     */
    private AtomicBoolean mIsFrameworkInit = new AtomicBoolean(false);

    private WeexManager() {
    }

    /**
     * JS框架初始化完成，通知已注册的WeexView和回调
     */
    public void frameworkInitFinish() {
        // compareAndSet lets only the first call of an init cycle notify anyone, so repeated calls
        // do nothing until reload resets the flag.
        if (mIsFrameworkInit.compareAndSet(false, true)) {
            if (mWeexViewPtrMap != null && mWeexViewPtrMap.size() > 0) {
                // Iterates a copy of the values, so a view that registers or unregisters during
                // onFrameworkInitFinish cannot cause a ConcurrentModificationException in this
                // loop.
                ArrayList<WeakReference<WeexView>> list =
                        new ArrayList<>(mWeexViewPtrMap.values());
                int count = list.size();
                if (count > 0) {
                    for (WeakReference<WeexView> v : list) {
                        WeexView weexView = v.get();
                        // A view that has been garbage-collected is skipped, but its entry stays
                        // in the map until unregisterWeexView removes it.
                        if (weexView == null) {
                            continue;
                        }
                        weexView. onFrameworkInitFinish();
                    }
                }
            }
            // Callbacks run after all views, in the order they were registered.
            if (frameworkInitCallbacks.size() > 0) {
                for (FrameworkInitCallback frameworkInitCallback : frameworkInitCallbacks) {
                    frameworkInitCallback.frameworkInitFinish();
                }
            }
        }
        // Clears on every call, not only on the first, so fired callbacks are not held.
        if (frameworkInitCallbacks.size() > 0) {
            frameworkInitCallbacks.clear();
        }
    }

    /**
     * 注册WeexView，
     */
    @UiThread
    public void registerWeexView(WeexView weexView) {
        if (weexView == null) {
            return;
        }
        // The first view registered under an id wins: a later view with the same id is ignored
        // even after the first is collected, until that entry is removed.
        String instanceId = weexView.getInstanceId();
        // instanceId为空或已注册时不处理
        if (TextUtils.isEmpty(instanceId) || mWeexViewPtrMap.containsKey(instanceId)) {
            return;
        }
        mWeexViewPtrMap.put(instanceId, new WeakReference<>(weexView));
    }

    /**
     * 注册Weex JS framework 初始化完成
     *
     * @param c 初始化完成的回调
     * @return 框架未初始化完成时注册并返回true，否则返回false
     */
    public boolean registerFrameWorkInitCallback(FrameworkInitCallback c) {
        // After init has finished nothing is queued and false is returned, so the caller gets no
        // callback and must react at once.
        if (!mIsFrameworkInit.get()) {
            // 使用List，不使用Set，保证回调触发顺序
            if (!frameworkInitCallbacks.contains(c)) {
                frameworkInitCallbacks.add(c);
            }
            return true;
        }
        return false;
    }

    /**
     * 反注册WeexView
     */
    @UiThread
    public void unregisterWeexView(WeexView weexView) {
        if (weexView != null) {
            String instanceId = weexView.getInstanceId();
            if (!TextUtils.isEmpty(instanceId)) {
                // Removal is by id rather than by identity, so any view reporting the same id
                // drops the entry.
                mWeexViewPtrMap.remove(instanceId);
            }
        }
    }

    /**
     * 根据instanceId找出WeexView
     */
    public WeexView getWeexViewByInstanceId(String instanceId) {
        // An empty id, an unknown id and a collected view all give null.
        if (!TextUtils.isEmpty(instanceId)) {
            WeakReference<WeexView> weexViewWeakReference = mWeexViewPtrMap.get(instanceId);
            if (weexViewWeakReference != null) {
                WeexView weexView = weexViewWeakReference.get();
                if (weexView != null) {
                    return weexView;
                }
            }
        }
        return null;
    }

    /**
     * Returns this so the call can be chained after getInstance().
     */
    public WeexManager setPreloader(IPreloader preloader) {
        this.weexPreloader = preloader;
        return this;
    }

    @Nullable
    public IPreloader getPreloader() {
        return weexPreloader;
    }

    public boolean isFrameworkInitFinished() {
        return mIsFrameworkInit.get();
    }

    /**
     * 打开Weex调试日志
     */
    public void initWeexLog() {
        // Called from WeexSDK.initWeex when sIsDebuggable is true.
        WXEnvironment.setOpenDebugLog(true);
        WXEnvironment.setApkDebugable(true);
    }

    /**
     * 重新加载Weex框架，慎用
     */
    public void reload() {
        // Does nothing before the engine is initialized; otherwise the flag is cleared before the
        // engine reloads, so callbacks registered from here on are queued again and the next
        // frameworkInitFinish notifies views and callbacks once more.
        if (WXSDKEngine.isInitialized()) {
            mIsFrameworkInit.set(false);
            WXSDKEngine.reload();
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class-initialization
     * locking creates exactly one instance.
     */
    private static class SingletonHolder {
        private static final WeexManager instance = new WeexManager();
    }

    public static WeexManager getInstance() {
        return SingletonHolder.instance;
    }
}
