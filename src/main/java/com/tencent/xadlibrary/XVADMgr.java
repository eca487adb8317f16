/*
 * Drives ads over a live stream player: it keeps at most one controller per AD class, attaches
 * them to a view container and turns playback timestamps into per-second info fetches whose cached
 * bodies are dispatched as events. Only one manager is active at a time: load stores it in a
 * static weak reference, the static SEI and timestamp entry points forward to it, and loading a
 * different manager unloads the previous one. For channels containing "-ads", onTimestamp fetches
 * v1 segments one second ahead of playback time. For any channel, it also fetches v2 segments once
 * a stream second is known, and starts the config request to obtain one when it isn't. Most state
 * sits in static AdConfig fields and two static caches that setChannel and unload reset.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewGroup;

import com.tencent.xadlibrary.callback.Callback2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class XVADMgr extends EventSubscriber {

    /**
     * Points to the manager that last called load; the static entry points forward to it and do
     * nothing once it is cleared or collected.
     */
    private static WeakReference<XVADMgr> currentInstance = new WeakReference<>(null);
    /**
     * Static caches of segment bodies keyed by stream second, shared by every instance;
     * onTimestamp prunes old keys, and unload and a channel change clear them.
     */
    private static ConcurrentHashMap<Integer, String> v1Infos = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<Integer, String> v2Infos = new ConcurrentHashMap<>();
    private AdContainer container;
    private Map<Class<?>, AdController> adHandlers;
    /**
     * Stream second for v2 fetches; -1 means unknown, which blocks v2 fetches and lets onTimestamp
     * start confRequest instead.
     */
    private long streamTs;
    /**
     * Set from the config response's sei_status. When true, a jump of over 10 s keeps streamTs,
     * and the v2 step derives streamTs from the last SEI frame.
     */
    private volatile boolean seiEnabled;
    private AsyncTask<Void, String> confRequest;

    /**
     * Uses displayMode 1 and extraParams "3000"; setChannel later compares extraParams with "3000"
     * to pick how sessionId is derived.
     */
    public XVADMgr(Context context) {
        super(TaskDispatcher.getInstance());
        AdConfig.displayMode = 1;
        AdConfig.extraParams = "3000";
        init(context);
    }

    /**
     * Writes displayMode and gameId into static AdConfig, so constructing another manager
     * overwrites these settings for every instance.
     */
    public XVADMgr(Context context, int displayMode, String gameId) {
        super(TaskDispatcher.getInstance());
        AdConfig.displayMode = displayMode;
        AdConfig.extraParams = gameId;
        init(context);
    }

    /**
     * Resets the listener, timing markers and handler map, and builds confRequest without running
     * it; the request only starts from onTimestamp.
     */
    private void init(Context context) {
        XadLog.logInfo("XVADMgr", "xvadMgr init with " + context.toString());
        // The Context is held weakly; onTimestamp returns early once it has been collected.
        AdConfig.contextRef = new WeakReference<>(context);
        AdConfig.listener = null;
        container = null;
        adHandlers = new ConcurrentHashMap<>();
        AdConfig.appId = context.getPackageName();
        streamTs = -1;
        AdConfig.lastShowTime = -1;
        AdConfig.lastReportTime = -1;
        AdConfig.lastClickTime = -1;
        confRequest = new AsyncTask<>();
        confRequest.setFunction(new Callback2<Void, String>() {
            @Override
            public String apply(Void aVoid) {
                // The query reads channel, displayMode and extraParams when the request runs, so a
                // setChannel made before that is included.
                return new StringRequest(
                        "https://vinfo.qvb.qcloud.com/api/v1/stream/open?" +
                                "stream_id=" + AdConfig.channel + "&" +
                                "platform=2&" +
                                "version=v0.3.2&" +
                                "appid=" + AdConfig.displayMode + "&" +
                                "bizid=" + AdConfig.extraParams).
                        call(null);
            }
        }).setOnError(new Callback2<Exception, Void>() {
            @Override
            public Void apply(Exception o) {
                // On failure the report queue's error count is set to 4 and AdManager2's game id
                // to 2; onTimestamp consults reportQueue.shouldRetry before any v2 work.
                AdManager2.getInstance().setGameId(2);
                XadLog.logInfo("XVADMgr", "req v2 conf error:" + o.getMessage());
                AdConfig.reportQueue.setErrorCount(4);
                return null;
            }
        }).setOnSuccess(new Callback2<String, Void>() {
            @Override
            public Void apply(String s) {
                String log = "req v2 conf result:" + s;
                try {
                    JSONObject body = new JSONObject(s);
                    body = body.getJSONObject("result");
                    // streamTs becomes the response timestamp minus 16. Since it is no longer -1,
                    // the next onTimestamp advances it and starts v2 fetches.
                    streamTs = body.getInt("timestamp") - 16;
                    seiEnabled = body.getInt("sei_status") == 1;
                    // Keeps the current userId when the result has no stream_id.
                    AdConfig.userId = body.optString("stream_id", AdConfig.userId);
                    XadLog.logInfo("XVADMgr", "info stream v2 init:" + streamTs);
                    AdConfig.reportQueue.reset();
                } catch (Exception e) {
                    // Reached on any parse failure, such as non-JSON text or a missing result,
                    // timestamp or sei_status; fields assigned before the failure keep their new
                    // values and the reset is skipped.
                    XadLog.logWarning("XVADMgr", " parse result error");
                    AdConfig.reportQueue.setErrorCount(4);
                }
                return null;
            }
        });
    }

    public static void enableLog(boolean enable) {
        XadLog.setEnabled(enable);
    }

    public static void enableSDKInternalPage(boolean enable) {
        AdConfig.reportEnabled = enable;
    }

    public static void enableSDKLoadingPage(boolean enable) {
        AdConfig.debugMode = enable;
    }

    /**
     * Static entry for SEI frames; it forwards to the active manager and does nothing when none is
     * loaded, as do the two protected variants below.
     */
    public static void onParseAdSei(long pts, long ts) {
        if (currentInstance.get() != null) {
            currentInstance.get().onParseAdSeiFrame(pts, ts);
        }
    }

    protected static void setSeiInfomation(long videopts, long videots) {
        if (currentInstance.get() != null) {
            currentInstance.get().onParseAdSeiFrame(videopts, videots);
        }
    }

    protected static void setTimeStamp(long ts) {
        if (currentInstance.get() != null) {
            currentInstance.get().onTimestamp(ts);
        }
    }

    /**
     * Passes event.adId and event.title to getAD as its name and id arguments, so they are matched
     * against the AD's path and posId in that order. The image URL is set on the AD only for the
     * duration of the listener call and is cleared right after.
     */
    @Override
    void onEvent(AdEvents.Event adEvent) {
        if (adEvent instanceof AdEvents.AdUrlEvent) {
            AdEvents.AdUrlEvent event = (AdEvents.AdUrlEvent) adEvent;
            AD ad = getAD(event.adId, event.title);
            if (ad == null || AdConfig.listener == null) {
                return;
            }
            ad.setDownloadUrl(event.imageUrl);
            AdConfig.listener.onAdEvent(ad, 0);
            ad.setDownloadUrl(null);
        }
    }

    public void downloadReport(String type, String content, int timeout) {
        AdManager2.getInstance().recordValue(type, content, timeout);
    }

    /**
     * Scans the loaded controllers and returns the first AD whose path and posId both match, or
     * null.
     */
    public AD getAD(String name, String id) {
        for (Map.Entry<Class<?>, AdController> entry : adHandlers.entrySet()) {
            AD ad = entry.getValue().ad;
            if (ad.getPath().equals(name) && ad.getPosId().equals(id)) {
                return ad;
            }
        }
        return null;
    }

    public XVADMgr load(AD ad) {
        /**
         * 加载广告
         */
        XadLog.logInfo("XVADMgr", "XVADMgr load(" + ad.getClass().getSimpleName() + ")");
        // Only one manager may be active: a different live instance is unloaded first, and this
        // one becomes current even when the AD below is rejected.
        if (currentInstance.get() != null && currentInstance.get() != this) {
            XadLog.logWarning("XVADMgr", "unload previous instance");
            currentInstance.get().unload();
        }
        currentInstance = new WeakReference<>(this);
        // Controllers are keyed by AD class, so a second HighlightAD with another posId is ignored
        // while the first stays loaded.
        if (adHandlers.containsKey(ad.getClass())) {
            XadLog.logWarning("XVADMgr", "same type of AD " + ad.getPosId() + " already load");
            return this;
        }
        AdController handler;
        // Each supported AD type gets its own controller; any other type is logged and returned
        // without being reported or registered.
        if (ad instanceof IdleAD) {
            handler = new IdleAdHandler(ad);
        } else if (ad instanceof HighlightAD) {
            handler = new HighlightAdController(ad);
        } else if (ad instanceof RoseAD) {
            handler = new RoseAdHandler(ad);
        } else if (ad instanceof WindowAD) {
            handler = new WindowAd(ad);
        } else {
            XadLog.logWarning("XVADMgr", "type of AD " + ad.getPosId() + " not support");
            return this;
        }
        adHandlers.put(ad.getClass(), handler);
        // The controller gets the current container, which may be null; setContainer later
        // re-attaches every controller.
        handler.attachContainer(container);
        XadLog.logInfo("XVADMgr", "load ad path:"
                + ad.getPath() + " posId:" + ad.getPosId());
        AdConfig.lastLoadTime = System.currentTimeMillis();
        AdManager2.getInstance().reportRequest(ad);
        AdReporter.getInstance().startPeriodicReport();
        // Subscribes to AdUrlEvent so that onEvent can hand image URLs to the listener; this runs
        // on every successful load.
        register(AdEvents.AdUrlEvent.class);
        return this;
    }

    public XVADMgr loadHighlightAD(String path, String posId) {
        return load(new HighlightAD(path, posId));
    }

    public XVADMgr loadIdleAD(String path, String posId) {
        // Adaptive defaults to true here.
        return load(new IdleAD(path, posId).setAdaptive(true));
    }

    public XVADMgr loadIdleAD(String path, String posId, boolean adaptive) {
        return load(new IdleAD(path, posId).setAdaptive(adaptive));
    }

    public XVADMgr loadIdleAD(String path, String posId, boolean adaptive, int duration) {
        // The duration argument is passed to setViewType.
        return load(new IdleAD(path, posId).setAdaptive(adaptive).setViewType(duration));
    }

    public XVADMgr loadRoseAD(String path, String posId) {
        return load(new RoseAD(path, posId));
    }

    public XVADMgr loadWindowAD(String path, String posId) {
        return load(new WindowAD(path, posId));
    }

    /**
     * Stores pts in lastClickTime and ts in lastReportTime, which the v2 step reads back as the
     * SEI pts and timestamp. A frame where either value is zero or negative is ignored.
     */
    public void onParseAdSeiFrame(long pts, long ts) {
        XadLog.logInfo("XVADMgr", "recv sei frame pts:" + pts + " sts:" + ts);
        if (pts > 0 && ts > 0) {
            AdConfig.lastClickTime = pts;
            AdConfig.lastReportTime = ts;
        }
    }

    public void onTimestamp(long ts) {
        // Timestamps are compared by whole second: with lastShowTime 12300, a ts of 12900 returns
        // here, so each second is handled once. Non-positive ts values are also ignored.
        if ((AdConfig.lastShowTime / 1000) == (ts / 1000) || ts <= 0) {
            return;
        }
        if (AdConfig.contextRef.get() == null) {
            return;
        }
        // Unless setInvoke4G(true) was called, work continues only when getNetworkType returns 2;
        // any other type logs "not WIFI" and returns.
        if (!AdConfig.downloadEnabled && DeviceUtils.getNetworkType(AdConfig.contextRef.get()) != 2) {
            XadLog.logInfo("XVADMgr", " not WIFI, skip");
            return;
        }
        // This is the whole-second step since the last handled timestamp: lastShowTime 12300 and
        // ts 15800 give 15 - 12 = 3. On the first call lastShowTime is -1, -1 / 1000 is 0, and the
        // step is ts's full second count.
        long timeDiff = ts / 1000 - AdConfig.lastShowTime / 1000;
        XadLog.logInfo("XVADMgr", "player set ts:" + AdConfig.lastShowTime + " timeDiff:" + timeDiff);
        // A backward jump, or a jump over 10 s without SEI, drops streamTs to -1, which stops v2
        // fetches until confRequest supplies a new value. Otherwise, with a step of 3, streamTs
        // 200 becomes 203.
        if (timeDiff < 0 || timeDiff > 10 && !seiEnabled) {
            streamTs = -1;
        }
        if (streamTs != -1) {
            streamTs += timeDiff;
        }
        // Recorded before any fetch starts, so a second call within the same second returns at the
        // top.
        AdConfig.lastShowTime = ts;

        // v1 channels fetch one info segment per second of playback
        if (AdConfig.channel.contains("-ads")) {
            // v1 example: ts 7400 gives request second 8. The entry for 6 is dropped, and the body
            // cached for 7 by the previous second's fetch is dispatched as a V1InfoEvent (null if
            // that fetch failed). Second 8 is then fetched with a 1000 ms timeout and cached under
            // 8.
            AsyncTask v1Task = new AsyncTask<>();
            v1Task.setFunction(new Callback2<Long, Integer>() {
                        @Override
                        public Integer apply(Long aLong) {
                            int ts = (int) (aLong / 1000) + 1;
                            v1Infos.remove(ts - 2);
                            String log = "reqTs:" + ts;
                            return ts;
                        }
                    })
                    .chain(new Callback2<Integer, Integer>() {
                        @Override
                        public Integer apply(Integer ts) {
                            String v1 = v1Infos.get(ts - 1);
                            String log = "v1:" + v1;
                            TaskDispatcher.getInstance().dispatch(new AdEvents.V1InfoEvent(ts, v1));
                            return ts;
                        }
                    })
                    .setFilter(new Callback2<Integer, Boolean>() {
                        @Override
                        public Boolean apply(Integer integer) {
                            // The filter takes its answer from requestQueue.shouldRetry;
                            // recordError on failure and reset on success update that queue.
                            return AdConfig.requestQueue.shouldRetry();
                        }
                    })
                    .chain(new Callback2<Integer, Pair<Integer, String>>() {
                        @Override
                        public Pair<Integer, String> apply(Integer ts) {
                            String log = "reqTs:" + ts;
                            return new Pair<>(ts, new StringRequest("https://p2ptest1.p2p.liveplay.myqcloud.com/video/" + AdConfig.channel + "/info/v_" + AdConfig.channel + "_" + ts + ".m4s").setTimeout(1000).call(null));
                        }
                    })
                    .setOnError(new Callback2<Exception, Void>() {
                        @Override
                        public Void apply(Exception o) {
                            XadLog.logInfo("XVADMgr", "req info v1 error:" + o.getMessage());
                            // All timeouts are counted under one "timeout" key; other errors are
                            // counted by their message, or by class name when it has none.
                            String msg = o.getMessage() != null ?
                                    o.getMessage() : o.getClass().getSimpleName();
                            if (msg.toLowerCase().contains("timeout")) {
                                AdManager2.getInstance().recordEvent("timeout");
                            } else {
                                AdManager2.getInstance().recordEvent(msg);
                            }
                            AdConfig.requestQueue.recordError();
                            return null;
                        }
                    }).setOnSuccess(new Callback2<Pair<Integer, String>, Void>() {
                        @Override
                        public Void apply(Pair<Integer, String> integerStringPair) {
                            String body = integerStringPair.second;
                            AdManager2.getInstance().recordEvent("200");
                            String log = "info 200 body:" + body;
                            v1Infos.put(integerStringPair.first, body);
                            AdConfig.requestQueue.reset();
                            return null;
                        }
                    });
            v1Task.executeNow(ts);
        }

        // When reportQueue says not to retry, neither the v2 fetch nor confRequest runs on this
        // tick; the v1 work above has already been started.
        if (!AdConfig.reportQueue.shouldRetry()) {
            return;
        }
        if (streamTs != -1) {
            AsyncTask v2Task = new AsyncTask<>();
            v2Task.setFunction(new Callback2<Long, Integer>() {
                        @Override
                        public Integer apply(Long aLong) {
                            // With SEI data present, the stream second is recomputed from the last
                            // frame: SEI ts 100000, current ts 5000 and SEI pts 2000 give (100000
                            // + 5000 - 2000) / 1000 + 1 = 104.
                            if (seiEnabled && AdConfig.lastReportTime != -1 && AdConfig.lastClickTime != -1) {
                                streamTs = (int) ((AdConfig.lastReportTime + aLong - AdConfig.lastClickTime) / 1000) + 1;
                                String log = " seiTs:" + AdConfig.lastReportTime + " + currentTs:" + aLong + " - seiPts:" + AdConfig.lastClickTime + " = " + streamTs;
                            }
                            // The lookup key is one below streamTs, and the key just before it is
                            // removed. If more than 10 entries remain, which the warning ties to
                            // large timestamp gaps, the whole cache is emptied.
                            int ts = (int) streamTs - 1;
                            v2Infos.remove(ts - 1);
                            String v2 = v2Infos.get(ts);
                            if (v2Infos.size() > 10) {
                                XadLog.logWarning("XVADMgr", "player callback ts's gap too large");
                                v2Infos.clear();
                            }
                            String log = "ts:" + ts + " v2Info:" + v2;
                            TaskDispatcher.getInstance().dispatch(new AdEvents.V2TsEvent(ts, v2));
                            // Scene type 1 and the V2InfoEvent are sent only while SEI data is
                            // present, whereas the V2TsEvent above is sent on every tick.
                            if (seiEnabled && AdConfig.lastReportTime != -1 && AdConfig.lastClickTime != -1) {
                                AdManager2.getInstance().setSceneType(1);
                                TaskDispatcher.getInstance().dispatch(new AdEvents.V2InfoEvent(ts, v2));
                            }
                            // Returns streamTs itself, so the fetch asks for the second one above
                            // the lookup key.
                            return (int) streamTs;
                        }
                    })
                    .chain(new Callback2<Integer, Pair<Integer, String>>() {
                        @Override
                        public Pair<Integer, String> apply(Integer ts) {
                            return new Pair<>(ts, new StringRequest("https://p2ptest1.p2p.liveplay.myqcloud.com/video/" + AdConfig.channel + "/info/v_" + AdConfig.channel + "_" + ts + ".m4s").call(null));
                        }
                    })
                    .setOnError(new Callback2<Exception, Void>() {
                        @Override
                        public Void apply(Exception o) {
                            // The message is used only when isNumeric accepts it, otherwise the
                            // exception's class name, so the timeout check sees only one of those
                            // two forms.
                            String msg = DeviceUtils.isNumeric(o.getMessage()) ?
                                    o.getMessage() : o.getClass().getSimpleName();
                            XadLog.logInfo("XVADMgr", "req info v2 error:" + msg);
                            if (msg.toLowerCase().contains("timeout")) {
                                AdManager2.getInstance().recordEvent("timeout");
                            } else {
                                AdManager2.getInstance().recordEvent(msg);
                            }
                            AdConfig.reportQueue.recordError();
                            return null;
                        }
                    }).setOnSuccess(new Callback2<Pair<Integer, String>, Void>() {
                        @Override
                        public Void apply(Pair<Integer, String> integerStringPair) {
                            int ts = integerStringPair.first;
                            String body = integerStringPair.second;
                            AdManager2.getInstance().recordEvent("200");
                            String log = "infoV2 200 body:" + body + " put in ts:" + (ts + 1);
                            // Bodies are stored one above the fetched second: fetching 104 caches
                            // under 105, which the lookup reads when streamTs reaches 106.
                            v2Infos.put(ts + 1, body);
                            AdConfig.reportQueue.reset();
                            return null;
                        }
                    });
            v2Task.executeNow(ts);
        } else if (confRequest != null) {
            // While streamTs is unknown, confRequest is started only when getState returns 10001;
            // any other state leaves it alone.
            if (confRequest.getState() == 10001) {
                confRequest.execute();
            }
        }
    }

    public XVADMgr setAdVisibility(AD ad, int status) {
        // The lookup is by the AD's class, so any AD of a loaded type reaches that type's
        // controller; unknown types are ignored.
        AdController handler = adHandlers.get(ad.getClass());
        if (handler != null) {
            handler.setStatus(status);
        }
        return this;
    }

    public XVADMgr setChannel(String channel) {
        if (TextUtils.isEmpty(channel)) {
            throw new IllegalArgumentException("channel can't be null or empty");
        }
        // Derive the stream name from an http(s) or rtmp play URL
        if (channel.contains("http://") || channel.contains("https://")) {
            // A URL whose last path part is abc_123.flv becomes abc_123 after cutting at the last
            // .flv and the last slash, then abc after cutting at the last underscore. A URL
            // without .flv is rejected.
            if ((channel.lastIndexOf("/") == -1) || !channel.contains(".flv")) {
                throw new IllegalArgumentException("channel format error");
            }
            channel = channel.substring(0, channel.lastIndexOf(".flv"));
            channel = channel.substring(channel.lastIndexOf("/") + 1, channel.length());
            if (channel.contains("_")) {
                channel = channel.substring(0, channel.lastIndexOf("_"));
            }
            // The http and rtmp branches clear the caches and timing on a name change; the plain
            // branch does not.
            if (!channel.equals(AdConfig.channel)) {
                v1Infos.clear();
                v2Infos.clear();
                AdConfig.lastShowTime = -1;
                streamTs = -1;
            }
        } else if (channel.contains("rtmp://")) {
            if ((channel.lastIndexOf("/") == -1)) {
                throw new IllegalArgumentException("channel format error");
            }
            // The cut point is the last .flv, else the last ?, else the end of the string: a path
            // ending in live/abc_def_1?k=v gives abc_def.
            int index = channel.length();
            if (channel.contains(".flv")) {
                index = channel.lastIndexOf(".flv");
            } else if (channel.contains("?")) {
                index = channel.lastIndexOf(channel.contains(".flv") ? ".flv" : "?");
            }
            channel = channel.substring(0, index);
            channel = channel.substring(channel.lastIndexOf("/") + 1, channel.length());
            if (channel.contains("_")) {
                channel = channel.substring(0, channel.lastIndexOf("_"));
            }
            if (!channel.equals(AdConfig.channel)) {
                v1Infos.clear();
                v2Infos.clear();
                AdConfig.lastShowTime = -1;
                streamTs = -1;
            }
        }
        // Plain names such as abc are used unchanged. userId is overwritten as well, so a
        // stream_id from a config response lasts only until the next setChannel.
        AdConfig.channel = channel;
        AdConfig.userId = AdConfig.channel;
        // With extraParams "3000", the one-argument constructor's value, sessionId is userId up to
        // its first "r" (12r34 gives 12); otherwise it is the channel. A later setRoom replaces
        // it.
        AdConfig.sessionId = AdConfig.extraParams.equals("3000") &&
                AdConfig.userId.contains("r") ? AdConfig.userId.substring(0, AdConfig.userId.indexOf("r")) : AdConfig.channel;
        // Any channel containing "ads" is tagged v1, while onTimestamp's v1 fetch checks for
        // "-ads".
        AdConfig.sdkVersion = channel.contains("ads") ? "v1" : "v2";
        if (AdConfig.contextRef.get() != null) {
            AdManager2.getInstance().init(AdConfig.contextRef.get());
        }
        return this;
    }

    public XVADMgr setContainer(ViewGroup root) {
        /**
         * 设置广告的挂靠点
         */
        if (container != null) {
            // The previous container is detached before being replaced; a null root leaves every
            // controller attached to null.
            container.detach();
        }
        if (root == null) {
            XadLog.logInfo("XVADMgr", "set null container");
            container = null;
        } else {
            container = new AdContainer(root);
            container.show();
        }
        for (Map.Entry<Class<?>, AdController> entry : adHandlers.entrySet()) {
            AdController handler = entry.getValue();
            handler.attachContainer(container);
        }
        return this;
    }

    public void setInvoke4G(boolean invoke4G) {
        AdConfig.downloadEnabled = invoke4G;
    }

    public XVADMgr setListener(ADListener listener) {
        /**
         * 设置广告的监听器
         */
        AdConfig.listener = listener;
        return this;
    }

    public XVADMgr setRoom(String roomId) {
        /**
         * 设置房间号
         */
        AdConfig.sessionId = roomId;
        return this;
    }

    public XVADMgr unload() {
        /**
         * 卸载广告
         */
        XadLog.logInfo("XVADMgr", "XVADMgr unload()");
        // Proceeds only for the current manager, or when none is current; any other manager
        // returns without touching the shared state.
        if (currentInstance.get() != null && currentInstance.get() != this) {
            XadLog.logWarning("XVADMgr", "another instance already load!");
            return this;
        }
        // The caches and queues are static, so this clears them for every instance.
        currentInstance.clear();
        v1Infos.clear();
        v2Infos.clear();
        AdConfig.requestQueue.reset();
        AdConfig.reportQueue.reset();
        AdReporter.getInstance().reportOnUnload();
        AdManager2.getInstance().endSession();
        TaskDispatcher.getInstance().cancel("XVADMgr");
        for (Map.Entry<Class<?>, AdController> entry : adHandlers.entrySet()) {
            AdController handler = entry.getValue();
            handler.unload();
        }
        // Emptying the map lets the same AD types be loaded again; the container and listener are
        // kept.
        adHandlers.clear();
        // Resets streamTs and the SEI state, so later v2 work waits for confRequest again;
        // lastShowTime is left as it was.
        streamTs = -1;
        AdConfig.lastClickTime = -1;
        AdConfig.lastReportTime = -1;
        seiEnabled = false;
        return this;
    }
}
