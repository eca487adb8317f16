/*
 * Central dispatcher that owns the plugins and the JS API handlers. Construction fills a plugin
 * map keyed by business name from the global factory (or JsPluginCommonFactory) plus an optional
 * extra factory. It fills a handler map keyed by URL scheme from HybridManager's handler factory
 * plus an optional extra one. It then creates the shared JsPluginRuntime and hands it to every
 * plugin. Bridge URLs are routed by scheme to a JsApiHandler, while events and lifecycle callbacks
 * go to each plugin in map iteration order, stopping at the first plugin that consumes an event.
 */
package com.tencent.hybrid.plugin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsApiHandler;
import com.tencent.hybrid.plugin.handler.JsApiHandlerFactory;
import com.tencent.hybrid.utils.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JsPluginEngine implements IJsPluginEngine {
    private static final String TAG = "JsPluginEngine";
    /**
     * Keyed by getBusinessName; a later plugin with the same name replaces an earlier one.
     */
    private ConcurrentHashMap<String, JsPlugin> mPluginMap;
    /**
     * Keyed by JsApiHandler.getScheme and matched against Util.getSchemeFromUrl of incoming URLs.
     */
    private ConcurrentHashMap<String, JsApiHandler> mParserMap;
    /**
     * Created once by onPluginRuntimeReady and shared by every plugin; it stays null until then.
     */
    private JsPluginRuntime mRuntime;

    public JsPluginEngine() {
        this((Context) null, (JsApiHandlerFactory) null);
    }

    public JsPluginEngine(JsApiHandlerFactory factory) {
        this((Context) null, factory);
    }

    public JsPluginEngine(Context context, JsApiHandlerFactory factory) {
        this(context, factory, (IJsPluginFactory) null);
    }

    /**
     * Order matters: plugins are created and get onCreate while mRuntime is still null, so they
     * receive the runtime and onActivityReady only in the last step. A null context is passed on
     * to JsPluginRuntime as is.
     */
    public JsPluginEngine(Context context, JsApiHandlerFactory factory, IJsPluginFactory pluginFactory) {
        this.initPluginMap(pluginFactory);
        this.initParserMap(factory);
        this.onPluginRuntimeReady(context);
    }


    /**
     * Variant that loads only the global or fallback factory's preload list, with no extra
     * factory.
     */
    private void initPluginMap() {
        this.mPluginMap = new ConcurrentHashMap();
        IJsPluginFactory factory = HybridManager.getInstance().getJsPluginFactory();
        if (factory == null) {
            factory = new JsPluginCommonFactory();
        }
        List<JsPlugin> preLoadJsPlugins = factory.getPreloadJsPlugins();

        if (preLoadJsPlugins != null && preLoadJsPlugins.size() > 0) {

            Iterator item = preLoadJsPlugins.iterator();
            while (item.hasNext()) {
                JsPlugin plugin = (JsPlugin) item.next();
                this.mPluginMap.put(plugin.getBusinessName(), plugin);
            }
        }

        Iterator item2 = this.mPluginMap.values().iterator();

        while (item2.hasNext()) {
            JsPlugin plugin = (JsPlugin) item2.next();
            plugin.onAppRuntimeReady();
            this.initPlugin(plugin);
        }

    }


    private void initPluginMap(IJsPluginFactory pluginFactory) {
        this.mPluginMap = new ConcurrentHashMap<>();
        // The global factory is read first and the extra factory after it, so for a shared
        // business name the extra factory's plugin wins.
        IJsPluginFactory factory = HybridManager.getInstance().getJsPluginFactory();
        if (factory == null) {
            factory = new JsPluginCommonFactory();
        }
        List<JsPlugin> preLoadJsPlugins = factory.getPreloadJsPlugins();

        // A null or empty preload list, such as the one JsPluginCommonFactory returns, leaves the
        // map empty at this stage.
        if (preLoadJsPlugins != null && preLoadJsPlugins.size() > 0) {

            Iterator item = preLoadJsPlugins.iterator();
            while (item.hasNext()) {
                JsPlugin plugin = (JsPlugin) item.next();
                this.mPluginMap.put(plugin.getBusinessName(), plugin);
            }
        }
        if (pluginFactory != null) {
            List<JsPlugin> preLoadExtraJsPlugins = pluginFactory.getPreloadJsPlugins();

            if (preLoadExtraJsPlugins != null && preLoadExtraJsPlugins.size() > 0) {

                Iterator item = preLoadExtraJsPlugins.iterator();
                while (item.hasNext()) {
                    JsPlugin plugin = (JsPlugin) item.next();
                    this.mPluginMap.put(plugin.getBusinessName(), plugin);
                }
            }
        }

        // For each loaded plugin, onAppRuntimeReady runs before initPlugin's onCreate; when this
        // is called from the constructor mRuntime is still null, so initPlugin attaches no
        // runtime.
        Iterator item2 = this.mPluginMap.values().iterator();

        while (item2.hasNext()) {
            JsPlugin plugin = (JsPlugin) item2.next();
            plugin.onAppRuntimeReady();
            this.initPlugin(plugin);
        }

    }


    private void initParserMap(JsApiHandlerFactory factory) {
        this.mParserMap = new ConcurrentHashMap();
        // HybridManager's handler factory must be non-null here. Handlers sharing a scheme are
        // overwritten by later ones, so extra handlers override the built-in ones.
        List<JsApiHandler> parsers = HybridManager.getInstance().getJsApiHandlerFactory().getJsApiHandlers();
        if (parsers != null && parsers.size() > 0) {
            Iterator item = parsers.iterator();

            while (item.hasNext()) {
                JsApiHandler handler = (JsApiHandler) item.next();
                this.mParserMap.put(handler.getScheme(), handler);
                handler.bindJsPluginEngine(this);
            }
        }
        if (factory == null) {
            HybridLog.i(TAG, "has no extra parserFactory");
        } else {
            List<JsApiHandler> extraParsers = factory.getJsApiHandlers();
            if (extraParsers != null && extraParsers.size() > 0) {
                Iterator item = extraParsers.iterator();
                while (item.hasNext()) {
                    JsApiHandler handler = (JsApiHandler) item.next();
                    this.mParserMap.put(handler.getScheme(), handler);
                    handler.bindJsPluginEngine(this);
                }

            }
        }
    }


    /**
     * Runs onCreate, then attaches the runtime only if it already exists; plugins inserted after
     * onPluginRuntimeReady get it here, without an onActivityReady call.
     */
    private void initPlugin(JsPlugin plugin) {
        if (plugin != null) {
            plugin.onCreate();
            if (this.mRuntime != null) {
                plugin.initRuntime(this.mRuntime);
            }
        }

    }

    /**
     * Ignored when the runtime or the fragment is null.
     */
    public void bindFragment(Object fragment) {
        if (this.mRuntime != null && fragment != null) {
            this.mRuntime.setFragment(fragment);
        }
    }

    /**
     * Replaces any plugin with the same business name; onAppRuntimeReady is not called on this
     * path, unlike at construction.
     */
    public void insertPlugin(JsPlugin plugin) {
        if (plugin != null) {
            this.mPluginMap.put(plugin.getBusinessName(), plugin);
            this.initPlugin(plugin);
        }
    }

    /**
     * Uses the global factory directly with no fallback, so HybridManager must have one set; a
     * null result from createJsPlugin is returned without being inserted.
     */
    public JsPlugin createPlugin(String plugin) {
        IJsPluginFactory jsPluginFactory = HybridManager.getInstance().getJsPluginFactory();
        JsPlugin p = jsPluginFactory.createJsPlugin(plugin);
        this.insertPlugin(p);
        return p;
    }

    private void appendPlugins(List<JsPlugin> plugins) {
        if (plugins != null && !plugins.isEmpty()) {
            Iterator item = plugins.iterator();
            while (item.hasNext()) {
                JsPlugin plugin = (JsPlugin) item.next();
                this.insertPlugin(plugin);
            }
        }

    }

    public boolean handleJsRequest(IHybridView hybridView, String url) {
        return this.handleJsRequest(hybridView, url, (String) null);
    }

    /**
     * Returns false for a null view, an empty URL, a URL with no scheme, or a scheme with no
     * registered handler; otherwise it returns the handler's result, and callback may be null.
     */
    public boolean handleJsRequest(IHybridView hybridView, String url, String callback) {
        HybridLog.i(TAG, "handleJsRequest, url=" + url);
        if (hybridView != null && !TextUtils.isEmpty(url)) {
            String scheme = Util.getSchemeFromUrl(url);
            if (scheme == null) {
                return false;
            } else {
                JsApiHandler parser = this.mParserMap.get(scheme);
                if (parser == null) {
                    HybridLog.d(TAG, "canHandleJsRequest wrong scheme");
                    return false;
                } else {
                    return parser.handleJsRequest(hybridView, url, callback);
                }
            }
        } else {
            HybridLog.e(TAG, "canHandleJsRequest error, hybridView or url null");
            return false;
        }
    }

    /**
     * Offers the event to plugins one by one until one returns true. A consuming plugin is logged
     * above 500 ms and a declining one above 50 ms, so a plugin that declines after 80 ms is
     * logged but one that consumes after 80 ms is not.
     */
    public boolean handleEvent(IHybridView hybridView, String event, int eventType, Map<String, Object>
            data) {
        if (this.mPluginMap == null) {
            return false;
        } else {
            Iterator item = this.mPluginMap.values().iterator();

            while (item.hasNext()) {
                JsPlugin plugin = (JsPlugin) item.next();
                if (plugin != null) {
                    long start = System.currentTimeMillis();
                    boolean consume = plugin.handleEvent(hybridView, event, eventType, data);
                    long cost = System.currentTimeMillis() - start;
                    if (consume) {
                        if (cost > 500L) {
                            HybridLog.d(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] handleEvent too long: " + cost + "ms");
                        }

                        return true;
                    }

                    if (cost > 50L) {
                        HybridLog.d(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] ignore handleEvent too long: " + cost + "ms");
                    }
                }
            }

            return false;
        }
    }

    /**
     * Returns the first non-null plugin result. JsPlugin's default three-argument handleEvent
     * returns null, so only plugins that override it can stop the loop; the others still run their
     * map-based handleEvent with an empty map.
     */
    public Object handleEvent(IHybridView hybridView, String event, int eventType) {
        Object result = null;
        Iterator item = this.mPluginMap.values().iterator();
        while (item.hasNext()) {
            JsPlugin plugin = (JsPlugin) item.next();
            if (plugin != null) {
                long start = System.currentTimeMillis();
                result = plugin.handleEvent(hybridView, event, eventType);
                long cost = System.currentTimeMillis() - start;
                if (result != null) {
                    if (cost > 500L) {
                        HybridLog.d(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] handleEvent too long: " + cost + "ms");
                    }
                    return result;
                }
                if (cost > 50L) {
                    if (cost > 50L) {
                        HybridLog.d(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] ignore handleEvent too long: " + cost + "ms");
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same routing as the view-based overload, but the handler resolves the target by entity id;
     * an empty entityId is rejected.
     */
    public boolean handleJsRequest(String entityId, String url, String callback) {
        HybridLog.i(TAG, "handleJsRequest by entity id, url=" + url);
        if (!TextUtils.isEmpty(entityId) && !TextUtils.isEmpty(url)) {
            String scheme = Util.getSchemeFromUrl(url);
            if (scheme == null) {
                return false;
            } else {
                JsApiHandler parser = this.mParserMap.get(scheme);
                if (parser == null) {
                    HybridLog.d(TAG, "canHandleJsRequest wrong scheme");
                    return false;
                } else {
                    return parser.handleJsRequest(entityId, url, callback);
                }
            }
        } else {
            HybridLog.e(TAG, "canHandleJsRequest error, hybridView or url null");
            return false;
        }
    }

    public boolean handleJsRequest(String entityId, String url) {
        return this.handleJsRequest(entityId, url, (String) null);
    }

    /**
     * Neither entity-id event overload reaches any plugin: this one returns false and the next
     * returns null.
     */
    public boolean handleEvent(String webId, String event, int eventType, Map<String, Object> data) {
        return false;
    }

    public Object handleEvent(String webId, String event, int eventType) {
        return null;
    }

    /**
     * Passes the error message where other callers pass the event name, and puts errorCode under
     * "errorCode" in a fresh map for plugins to read.
     */
    public boolean handleError(IHybridView hybridView, String errorMessage, int errorType, int errorCode) {
        HashMap data = new HashMap();
        data.put("errorCode", errorCode);
        return this.handleEvent(hybridView, errorMessage, errorType, data);
    }

    /**
     * data must be non-null, and its "url" value, if present, must be a String or the cast fails;
     * 11 is EVENT_BEFORE_LOAD.
     */
    public boolean handleBeforeLoad(IHybridView hybridView, Map<String, Object> data) {
        return this.handleEvent(hybridView, (String) data.get("url"), 11, data);
    }

    public JsPlugin getPluginByNameSpace(String namespace) {
        return this.mPluginMap.get(namespace);
    }

    /**
     * Returns the live map itself, so changes made through it affect dispatch.
     */
    public ConcurrentHashMap<String, JsPlugin> getPluginMap() {
        return this.mPluginMap;
    }

    /**
     * An existing runtime is kept, so the context is used only on the first call, and an
     * Application context makes JsPluginRuntime throw. On every call, each plugin gets the runtime
     * again and then onActivityReady.
     */
    public void onPluginRuntimeReady(Context context) {
        if (this.mRuntime == null) {
            this.mRuntime = new JsPluginRuntime(context);
        }

        Iterator item = this.mPluginMap.values().iterator();
        while (item.hasNext()) {
            JsPlugin plugin = (JsPlugin) item.next();
            plugin.initRuntime(this.mRuntime);
            plugin.onActivityReady();
        }

    }

    /**
     * An exception from one plugin is logged and does not stop the others from being destroyed;
     * plugins slower than 1000 ms are logged. The map itself is left intact.
     */
    public void onDestroy(IHybridView hybridView) {
        if (this.mPluginMap != null) {
            Iterator item = this.mPluginMap.values().iterator();

            while (item.hasNext()) {
                JsPlugin plugin = (JsPlugin) item.next();
                long start = System.currentTimeMillis();
                try {
                    plugin.onDestroy(hybridView);
                } catch (Exception e) {
                    HybridLog.e(TAG, e.getMessage() == null ? "" : e.getMessage());
                    e.printStackTrace();
                }

                long cost = System.currentTimeMillis() - start;
                if (cost > 1000L) {
                    HybridLog.d(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] onDestroy too long: " + cost + "ms");
                }
            }
        }

    }

    /**
     * The plugin hook takes the Intent before the two codes, the reverse of this method's
     * parameter order.
     */
    public void onActivityResult(IHybridView hybridView, int requestCode, int resultCode, Intent data) {
        if (this.mPluginMap != null) {
            Iterator item = this.mPluginMap.values().iterator();

            while (item.hasNext()) {
                JsPlugin plugin = (JsPlugin) item.next();
                plugin.onActivityResult(hybridView, data, requestCode, resultCode);
            }

        }
    }

    /**
     * Reports only whether a handler is registered for the URL's scheme, without running the
     * request.
     */
    public boolean judgeSchemeAvailable(IHybridView hybridView, String url) {
        if (hybridView != null && !TextUtils.isEmpty(url)) {
            String scheme = Util.getSchemeFromUrl(url);
            JsApiHandler parser = this.mParserMap.get(scheme);
            return parser != null;
        } else {
            HybridLog.e(TAG, "judgeSchemeAvailable error, hybridView or url null");
            return false;
        }
    }

    /**
     * Stores the view in the shared runtime before notifying plugins, so a plugin's
     * onWebViewCreated can already read it through the runtime.
     */
    public void onWebViewCreate(IHybridView hybridView) {
        if (hybridView != null) {
            if (this.mRuntime != null) {
                this.mRuntime.setHybridView(hybridView);
            }

            if (this.mPluginMap != null && this.mPluginMap.size() > 0) {
                Iterator item = this.mPluginMap.values().iterator();

                while (item.hasNext()) {
                    JsPlugin plugin = (JsPlugin) item.next();
                    plugin.onWebViewCreated(hybridView);
                }
            }

        }
    }

    /**
     * Lists plugin class simple names one per line for debugging, or returns "no plugins" when the
     * map is empty.
     */
    public String dumpPluginList() {
        if (this.mPluginMap != null && this.mPluginMap.size() != 0) {
            StringBuilder sb = new StringBuilder(1024);
            sb.append("plugin list:\n");
            Iterator item = this.mPluginMap.values().iterator();
            while (item.hasNext()) {
                JsPlugin plugin = (JsPlugin) item.next();
                sb.append(plugin.getClass().getSimpleName() + "\n");
            }
            return sb.toString();
        } else {
            HybridLog.d(TAG, "-->plugin list is empty.");
            return "no plugins";
        }
    }
}
