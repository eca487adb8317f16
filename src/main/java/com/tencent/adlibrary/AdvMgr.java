/*
 * Entry point that ties the host app and player to the ad engine. Construction fills AdGlobals
 * (context, trace id, a persisted uuid); setContainer attaches a ViewGroup; load creates one
 * WebAdManager per AD class and starts periodic reporting; unload tears all of that down. Player
 * callbacks store SEI strings keyed by second of pts in the static seiInfos map. onTimestamp then
 * posts a task that dispatches an AdEvent for the current second. Static forwarders reach the
 * instance that last called load, held in a weak reference.
 */
package com.tencent.adlibrary;

import ad.web.core.AdBaseTask;
import ad.web.core.RootLayoutController;
import ad.web.core.AdContentManager;
import ad.web.core.AdEvent;
import ad.web.core.AdGlobals;
import ad.web.core.AdLog;
import ad.web.core.AdReporter;
import ad.web.core.AdaptiveView;
import ad.web.core.DispatchTask;
import ad.web.core.Dispatcher;
import ad.web.core.Utils2;
import ad.web.core.WebAdManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class AdvMgr {
    /**
     * Switches AdLog output globally for all instances.
     */
    public static void enableLog(boolean enable) {
        AdLog.enabled = enable;
    }

    /**
     * Weak, so the instance that last called load can still be collected; each static forwarder
     * therefore checks get() for null.
     */
    public static WeakReference<AdvMgr> instance = new WeakReference<>(null);

    public AdvMgr(Context context) {
        init(context);
    }

    /**
     * Resets the listener and container, replaces loadedAds, and sets startTime to -1 so the first
     * player timestamp is always treated as new. A null context is rejected before any global is
     * touched.
     */
    public final void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        AdLog.info("AdvMgr", "AdvMgr init with " + context.toString());
        AdGlobals.contextRef = new WeakReference<Context>(context);
        AdGlobals.listener = null;
        AdGlobals.traceId = context.getPackageName();
        container = null;
        loadedAds = new ConcurrentHashMap<>();
        AdGlobals.startTime = -1;

        // xad_uuid持久化保存，首次使用时生成
        SharedPreferences sp = context.getSharedPreferences("xad_uuid", Context.MODE_PRIVATE);
        // Reads the id from the private "xad_uuid" preferences. When it is empty it generates a
        // random one and saves it with apply, so the same id returns on later launches.
        AdGlobals.placementId = sp.getString("xad_uuid", "");
        if (TextUtils.isEmpty(AdGlobals.placementId)) {
            AdGlobals.placementId = Utils2.randomUuid();
            String genInfo = "AdvMgr gen uuid: " + AdGlobals.placementId;
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("xad_uuid", AdGlobals.placementId);
            editor.apply();
        }
        String getInfo = "AdvMgr get uuid: " + AdGlobals.placementId;
    }


    public AdContentManager container;
    public Map<Class<?>, AdBaseTask> loadedAds;

    // 设置广告展示控件容器
    public AdvMgr setContainer(ViewGroup view) {
        // Detaches any previous root layout from its parent and resets its content view, which for
        // a WebAdView destroys the WebView. It then drops all three references. A null view leaves
        // no container; otherwise the view is wrapped and made visible.
        AdContentManager manager = container;
        if (manager != null) {
            RootLayoutController adContainer = manager.layoutController;
            if (adContainer.parent.indexOfChild(adContainer.rootLayout) != -1) {
                adContainer.parent.removeView(adContainer.rootLayout);
            }
            AdaptiveView adView = adContainer.contentView;
            if (adView != null) {
                adView.resetWidget();
                adContainer.rootLayout.removeView(adContainer.contentView);
            }
            adContainer.parent = null;
            adContainer.rootLayout = null;
            adContainer.contentView = null;
        }
        if (view == null) {
            AdLog.info("AdvMgr", "set null container");;
            container = null;
            return this;
        }
        container = new AdContentManager(view);
        container.layoutController.parent.setVisibility(View.VISIBLE);
        return this;
    }

    // 设置播放器流名称（唯一标识），不同流名称广告sei重新计算
    public AdvMgr setStreamId(String streamId) {
        // SEI keys are seconds of one stream's pts, so switching stream ids clears them.
        if (!AdGlobals.uid.equals(streamId)) {
            seiInfos.clear();
            AdGlobals.uid = streamId;
        }
        return this;
    }

    // 设置是否拦截广告url
    public AdvMgr setInterceptUrl(boolean loaded) {
        // Only stores the flag in AdGlobals.loaded for other code to read.
        AdGlobals.loaded = loaded;
        return this;
    }

    // 设置广告回调监听
    public AdvMgr setListener(ADListener listener) {
        AdGlobals.listener = listener;
        return this;
    }

    public AdvMgr loadWebAD() {
        return load(new WebAD());
    }

    // 加载广告，目前仅支持WebAD
    public AdvMgr load(AD ad) {
        AdLog.info("AdvMgr", "load(" + ad.type + ")");
        // Only one manager is active at a time: loading on a second instance unloads the previous
        // one first.
        if (instance.get() != null && instance.get() != this) {
            AdLog.warn("AdvMgr", "unload previous instance");
            instance.get().unload();
        }
        instance = new WeakReference<>(this);

        // The placement id followed by the current milliseconds, so each load call gets a new
        // value, even one that is then rejected as a duplicate.
        AdGlobals.reportUrl = AdGlobals.placementId + System.currentTimeMillis();

        // Keyed by AD class, so a second WebAD is ignored until unload clears the map.
        if (loadedAds.containsKey(ad.getClass())) {
            AdLog.warn("AdvMgr", "same type of AD " + ad.type + " already load");
            return this;
        }

        if (ad instanceof WebAD) {
            WebAdManager task = new WebAdManager(ad);
            loadedAds.put(ad.getClass(), task);
            // 将已有广告视图移到新的容器中
            AdContentManager content = container;
            // If the new task already has a content manager, each of its ad views is taken out of
            // the old content view and added to the current container.
            if (task.contentManager != null) {
                for (Map.Entry<Long, WebAdView> entry : task.webViews.entrySet()) {
                    AdContentManager previous = task.contentManager;
                    AdaptiveView adView = entry.getValue();
                    if (adView != null) {
                        previous.layoutController.contentView.removeView(adView);
                    }
                    content.addContentView(entry.getValue());
                }
            }
            task.contentManager = content;
            AdLog.info("AdvMgr", "load ad " + ad.type);
            // 启动周期上报任务
            AdReporter reporter = AdReporter.ReporterHolder.instance;
            // reportState 0 means running and 1 means stopped, which unload sets. The 5-minute
            // periodic report is scheduled only when reporting is not already running, so repeated
            // loads do not stack tasks.
            if (reporter.reportState != 0) {
                reporter.reportState = 0;
                reporter.reportTask = new AdReporter.PeriodicReportTask();
                AdLog.info("Reporter", "new period report Task " + reporter.reportTask.toString());
                Dispatcher.InstanceHolder.instance.scheduleRepeating(reporter.reportTask, 5, 5, TimeUnit.MINUTES);
            }
        } else {
            // Any other AD type is only logged and never stored.
            AdLog.warn("AdvMgr", "type of AD " + ad.type + " not support");
        }

        return this;
    }

    // 播放器时间戳回调
    public void onTimestamp(long timestamp) {
        // Timestamps are milliseconds but compared by whole seconds, and only positive ones count.
        // For example, with startTime 12300, a timestamp of 12900 is still second 12 and is
        // ignored, while 13050 moves on to second 13.
        long cur = AdGlobals.startTime / 1000;
        long push = timestamp / 1000;
        if (cur != push && timestamp > 0) {
            if (AdGlobals.contextRef.get() == null) {
                return;
            }
            // The first call after init sees -1/1000 = 0, so a timestamp of 30000 gives a diff of
            // 30, which is over 10 and clears the SEI map. Seeking backwards gives a negative diff
            // and also clears it.
            long timeDiff = push - AdGlobals.startTime / 1000;
            AdLog.info("AdvMgr", "player set ts:" + AdGlobals.startTime + " timeDiff:" + timeDiff);
            if (timeDiff < 0 || timeDiff > 10) {
                seiInfos.clear();
            }
            AdGlobals.startTime = timestamp;
            DispatchTask task = new DispatchTask(100) {
                @Override
                public void execute() {
                    // Reads startTime when the task runs, not when it was posted.
                    int cur = (int) (AdGlobals.startTime / 1000);
                    String info = seiInfos.get(cur);
                    // 时间戳自增1秒未匹配时，需要补发一次事件
                    if (TextUtils.isEmpty(info)) {
                        // If second 42 has no entry, the entry stored at 41 is used. Because each
                        // run also removes cur-1, an entry can be dispatched at its own second and
                        // once more in the following second, and is then dropped.
                        info = seiInfos.get(cur - 1);
                    }
                    seiInfos.remove(cur - 1);
                    AdLog.info("AdvMgr", "cur ts:" + cur + " info:" + info);

                    if (TextUtils.isEmpty(info)) {
                        return;
                    }
                    Dispatcher.InstanceHolder.instance.dispatchEvent(new AdEvent(cur, info));
                }
            };
            Dispatcher.InstanceHolder.instance.postTask(task, 0);
        }
    }

    // 解析并处理播放器回调的sei数据
    public void onParseAdSeiFrame(long pts, String from) {
        // Only positive pts with non-empty data are kept. A map already holding more than 10
        // seconds is cleared before the insert. The key is pts in seconds, so pts 41750 goes to
        // key 41, and a later frame in the same second overwrites it.
        AdLog.info("AdvMgr", "recv sei frame pts:" + pts + " seiInfo:" + from);
        if (pts > 0 && !TextUtils.isEmpty(from)) {
            if (seiInfos.size() > 10) {
                AdLog.warn("AdvMgr", "player callback ts's gap too large");
                seiInfos.clear();
            }
            // pts毫秒转为秒存下来
            seiInfos.put((int) (pts / 1000), from);
        }
    }

    public AdvMgr unload() {
        // Clears the static reference whichever instance it points to. It cancels tasks tagged
        // "AdvMgr", then for each manager hides its views, clears its records and event
        // subscriptions, and cancels "WebViewAD" tasks. The cast holds because load stores only
        // WebAdManager.
        AdLog.info("AdvMgr", "AdvMgr unload()");
        AdvMgr.instance.clear();
        seiInfos.clear();
        Dispatcher.InstanceHolder.instance.cancelByTarget("AdvMgr");
        for (Map.Entry<Class<?>, AdBaseTask> entry : loadedAds.entrySet()) {
            WebAdManager manager = (WebAdManager) entry.getValue();
            AdLog.info("WebViewAD", "web ad unload()");
            for (Map.Entry<Long, WebAdView> viewEntry : manager.webViews.entrySet()) {
                manager.hideAd(viewEntry.getValue());
            }
            manager.webViews.clear();
            manager.showRecords.clear();
            for (Class<? extends ad.web.core.AdEvent> eventType : manager.subscribedEvents) {
                manager.dispatcher.unregister(eventType, manager);
            }
            manager.subscribedEvents.clear();
            manager.dispatcher.cancelByTarget("WebViewAD");
        }
        loadedAds.clear();

        AdReporter reporter = AdReporter.ReporterHolder.instance;
        // Only when reporting is running: marks it stopped, sends one report at once, and cancels
        // the periodic task.
        if (reporter.reportState != 1) {
            reporter.reportState = 1;
            reporter.reportInstant();
            DispatchTask reportTask = reporter.reportTask;
            if (reportTask != null) {
                reportTask.cancel();
            }
        }
        return this;
    }

    // 以秒为单位的pts对应的sei数据
    public static ConcurrentHashMap<Integer, String> seiInfos = new ConcurrentHashMap<>();
    /**
     * Both forwarders feed the static seiInfos map through the active instance; with no instance
     * loaded, the frame is dropped.
     */
    public static void setSeiInfomation(long pts, String from) {
        if (instance.get() != null) {
            instance.get().onParseAdSeiFrame(pts, from);
        }
    }

    public static void onParseAdSei(long pts, String from) {
        if (instance.get() != null) {
            instance.get().onParseAdSeiFrame(pts, from);
        }
    }

    // 播放器时间戳回调
    public static void setTimeStamp(long timestamp) {
        // Ignored when no instance has loaded, or when that instance has been collected.
        if (instance.get() != null) {
            instance.get().onTimestamp(timestamp);
        }
    }
}
