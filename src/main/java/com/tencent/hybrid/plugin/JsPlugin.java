/*
 * Base class for JavaScript plugins: subclasses override empty lifecycle hooks and the
 * handleJsRequest/handleEvent methods, whose defaults decline by returning false or null. The
 * engine keys plugins by getBusinessName and injects a shared JsPluginRuntime through initRuntime.
 * Helper methods send calls back into the page, either through a view or through HybridManager by
 * entity id. dispatchEvent broadcasts an event to native listeners, to the page, or to both.
 */
package com.tencent.hybrid.plugin;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsPlugin {
    /**
     * Bounds of the event type codes below, 0 through 24 inclusive.
     */
    public static final int EVENT_TYPE_INDEX_START = 0;
    public static final int EVENT_TYPE_INDEX_END = 24;
    public static final int EVENT_LOAD_START = 0;
    public static final int EVENT_LOAD_FINISH = 1;
    public static final int EVENT_LOAD_ERROR = 2;
    public static final int EVENT_LOAD_HTTP_ERROR = 3;
    public static final int EVENT_DISPATCH_TOUCH_EVENT = 4;
    public static final int EVENT_ACTIVITY_RESUME = 5;
    public static final int EVENT_ACTIVITY_PAUSE = 6;
    public static final int EVENT_LOAD_RESOURCE = 7;
    public static final int EVENT_GO_BACK = 8;
    public static final int EVENT_FORWARD = 9;
    public static final int EVENT_SWITCH_URL = 10;
    public static final int EVENT_BEFORE_LOAD = 11;
    public static final int EVENT_TITLE_BAR_TOUCH = 12;
    public static final int EVENT_MENU_BUTTON_CLICK = 13;
    public static final int EVENT_LOGIN = 14;
    public static final int EVENT_LOGOUT = 15;
    /**
     * KEY_EVENT_ codes share one numbering with the EVENT_ codes, continuing from 16.
     */
    public static final int KEY_EVENT_OVERRIDE_URL_LOADING = 16;
    public static final int KEY_EVENT_SWITCH_URL = 17;
    public static final int KEY_EVENT_LOAD_RESOURCE = 18;
    public static final int EVENT_HIDDEN_CHANGED = 19;
    public static final int EVENT_DETECT_BLANK_SCREEN = 20;
    public static final int EVENT_CONSOLE_LOG = 21;
    public static final int KEY_EVENT_KEY_WEB_CORE_DUMP_DATA = 22;
    public static final int KEY_EVENT_ON_FINISH_LOAD_WITH_PERFORMANCE = 23;
    public static final int EVENT_WEBVIEW_LONG_CLICK = 24;
    public static final int IMAGE_DATA_TYPE_BASE64 = 1;
    public static final int IMAGE_DATA_TYPE_URL = 2;
    /**
     * Result codes; the native error code is negative, set apart from the small positive failure
     * codes.
     */
    public static final int RECODE_SUCCESSED = 0;
    public static final int RECODE_FAILED_PERMISSION_DENIED = 1;
    public static final int RECODE_FAILED_TOKEN_VERIFY_TIME_OUT = 2;
    public static final int RECODE_FAILED_NO_SUCH_METHOD = 3;
    public static final int RECODE_FAILED_PARAMS_ERROR = 4;
    public static final int RECODE_FAILED_FREQUENCY_LIMIT = 5;
    public static final int RECODE_FAILED_NATIVE_ERROR = -100;
    public static final int TARGET_LEFT_VIEW = 1;
    public static final int TARGET_NAV_BACK = 2;
    public static final int TARGET_SYS_BACK = 3;
    public static final String KEY_HIDDEN = "hidden";
    public static final String KEY_CONSOLE_LOG = "consoleLog";
    public static final String KEY_PERFORMANCE = "performanceData";
    public static final String KEY_REQUEST = "requestData";
    public static final String KEY_RESPONSE = "responseData";
    public static final String KEY_IMAGE_DATA_TYPE = "imageDataType";
    public static final String KEY_IMAGE_DATA = "imageData";
    public static final String KEY_CALLBACK = "callback";
    public static final String KEY_STATUS = "status";
    public static final String KEY_URL = "url";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_TARGET = "target";
    /**
     * Shared runtime, null until initRuntime is called on this plugin.
     */
    protected JsPluginRuntime mRuntime;
    public final String TAG = "JsPlugin";

    protected void onCreate() {
    }

    public abstract String getBusinessName();

    protected void onDestroy(IHybridView hybridView) {
    }

    protected void onPostPluginAsyncTask() {
    }

    protected void onWebViewCreated(IHybridView hybridView) {
    }

    public boolean handleJsRequest(IHybridView hybridView, JsApiParseResult
            result) {
        return false;
    }

    public boolean handleJsRequest(String entityId, JsApiParseResult result) {
        return false;
    }

    /**
     * Delegates to the four-argument overload with an empty map but ignores its result and always
     * returns null, so the engine's result-returning dispatch moves on to the next plugin unless a
     * subclass overrides this.
     */
    public Object handleEvent(IHybridView hybridView, String eventName, int i) {
        this.handleEvent(hybridView, eventName, i, Collections.emptyMap());
        return null;
    }

    public boolean handleEvent(IHybridView hybridView, String eventName, int i, Map<String, Object> map) {
        return false;
    }

    public void onActivityReady() {
    }

    /**
     * Ignores the handler and returns this, allowing chained calls.
     */
    public JsPlugin setHandler(Handler handler) {
        return this;
    }

    public void onAppRuntimeReady() {
    }

    public void onActivityResult(IHybridView hybridView, Intent intent, int requestCode, int resultCode) {
    }

    public boolean callJsById(String entityId, String method, String... params) {
        // A null or empty method name short-circuits to false without reaching HybridManager.
        return !TextUtils.isEmpty(method) && HybridManager.getInstance().callJsById(entityId, method, params);
    }

    /**
     * Returns true as soon as the call is handed to the view; only the method name is checked, so
     * the view must be non-null here.
     */
    public boolean callJsByView(IHybridView hybridView, String method, String... params) {
        if (!TextUtils.isEmpty(method)) {
            hybridView.callJs(method, params);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null or destroyed views are skipped without any result being reported back.
     */
    public void callJs(IHybridView hybridView, String method, String... params) {
        if (hybridView != null && !hybridView.isDestroyed()) {
            hybridView.callJs(method, params);
        }
    }

    /**
     * Wraps the current page URL in a JSON object that travels with the event. When the allowed
     * list is empty it is filled with the host of the current URL, so the list must be mutable and
     * the caller's list is changed. For example, an empty list and a page on host h yield [h],
     * while a non-hierarchical URI adds nothing. hybridView must be non-null.
     */
    protected void dispatchEvent(IHybridView hybridView, String event, JSONObject eventData, boolean dispatchToHtml, boolean dispatchToNative, List<String> allowed) {
        String curUrl = hybridView.getUrl();

        try {
            JSONObject e1 = new JSONObject();
            e1.put("url", curUrl);
            if (allowed.size() == 0 && curUrl != null) {
                Uri uri = Uri.parse(curUrl);
                if (uri.isHierarchical()) {
                    allowed.add(uri.getHost());
                }
            }

            if (dispatchToNative) {
                HybridManager.getInstance().dispatch(hybridView.getWebId(), event, eventData, e1, allowed);
            }

            if (dispatchToHtml) {
                hybridView.dispatchJsEvent(event, eventData, e1);
            }
        } catch (JSONException e) {
            HybridLog.e(this.TAG, "dispatchEvent error: " + e.getMessage());
        }

    }

    /**
     * Two plugins are equal when they have the exact same runtime class, whatever their state; any
     * non-plugin object compares unequal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof JsPlugin) {
            if (obj.getClass().equals(this.getClass())) {
                return true;
            }
        } else {
            return super.equals(obj);
        }
        return false;
    }

    /**
     * Package-private and final so that code in this package sets the runtime; the engine calls it
     * again each time it reports the runtime ready.
     */
    final void initRuntime(JsPluginRuntime runtime) {
        mRuntime = runtime;
    }
}
