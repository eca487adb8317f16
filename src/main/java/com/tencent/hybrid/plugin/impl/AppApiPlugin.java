/*
 * Serves JS calls in the "app" namespace: starting, restarting, removing and querying app
 * downloads, checking installed apps, reading version codes and launching apps. Requests from a
 * view are forwarded by web id to doHandleJsBridgeResult. That method parses the first argument as
 * JSON, picks the action by method name and sends the result string to the JSON's callback. The
 * plugin keeps its own list of downloads it has seen and a map of web ids registered for download
 * events, and downloader callbacks fan out to every registered callback. onCreate must run first,
 * since it sets the logger and subscribes to the downloader; onDestroy drops a view's
 * registration.
 */
package com.tencent.hybrid.plugin.impl;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.download.DownloadInfo;
import com.tencent.hybrid.download.DownloadListener;
import com.tencent.hybrid.interfaces.DownloadInterface;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;
import com.tencent.hybrid.utils.PackageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppApiPlugin extends WebUiPlugin implements DownloadListener {
    public static final String TAG = "AppApiPlugin";
    private static final String BUSINESS_NAME = "app";
    /**
     * Tracks the downloads this plugin knows of, matched by DownloadInfo equality.
     * onWebViewCreated replaces the list with the downloader's own list wrapped as synchronized.
     */
    private List<DownloadInfo> mDownloadList = new ArrayList<>();
    /**
     * Keeps one registration per hybrid id, so registering again from the same id overwrites the
     * earlier callback.
     */
    private ConcurrentHashMap<String,WebViewRegisterInfo> mWebViewRegisterMap = new ConcurrentHashMap<>();
    /**
     * Read once when the plugin is constructed and may be null; each download action checks for
     * null before using it.
     */
    private DownloadInterface mWebViewDownloader = HybridManager.getInstance().getDownloader();
    /**
     * Stays null until onCreate runs.
     */
    private LogInterface mLog = null;

    /**
     * Pairs a web id with the name of the callback that receives download and install events.
     */
    static public class WebViewRegisterInfo {
        public String hybridId;
        String registerCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLog = HybridSdk.logger();
        if (mWebViewDownloader != null) {
            mWebViewDownloader.registerWebDownloadListener(this);
        }
    }

    @Override
    protected void onWebViewCreated(IHybridView hybridView) {
        super.onWebViewCreated(hybridView);
        if (mWebViewDownloader != null) {
            // Each new web view reloads the list from the downloader, dropping any entries that
            // were only added locally before.
            List<DownloadInfo> downloadInfoList = mWebViewDownloader.queryDownload();
            mDownloadList = Collections.synchronizedList(downloadInfoList);
        }
    }

    @Override
    protected void onDestroy(IHybridView hybridView) {
        super.onDestroy(hybridView);
        // registrations are keyed by the hybrid id
        String hybridId = hybridView.getWebId();
        if (hybridId != null) {
            mWebViewRegisterMap.remove(hybridId);
        }
    }

    @Override
    protected void doHandleJsRequest(IHybridView webView, JsApiParseResult parseResult) {
        if (webView == null) {
            mLog.w(TAG, "handleJsRequest error, webView is null");
            return;
        }
        // Both entry points end in the hybrid-id form, so replies go out through callJsById.
        handleJsRequest(webView.getWebId(),parseResult);
    }

    @Override
    public boolean handleJsRequest(String hybridId,JsApiParseResult parseResult)
    {
        // Only jsbridge results are served; any other parse result type is reported as not
        // handled.
        if(parseResult instanceof  JsBridgeParseResult) {
            return doHandleJsBridgeResult(hybridId, (JsBridgeParseResult) parseResult);
        }
        return false;

    }

    private boolean doHandleJsBridgeResult(String hybridId, JsBridgeParseResult parseResult)
    {
        String businessName = parseResult.businessName;
        String methodName = parseResult.methodName;
        String url = parseResult.url;
        String[] args = parseResult.args;
        // The application context is needed by the package checks and launches. Without it the
        // call fails before any argument is read.
        Application app= HybridManager.getInstance().getApplication();
        if(app == null)
        {
            mLog.e(TAG,"hybrid sdk not init, call "+getBusinessName()+":"+methodName+" error");
            return false;
        }
        // A different business name, or null args, returns false. args[0] is read without a length
        // check, so an empty args array throws, and the catch below then returns false.
        if ((BUSINESS_NAME.equals(businessName)) && (args != null)) {
            Object responseData = null;
            int argCount = args.length;
            mLog.d(TAG, businessName + "." + methodName + ", url=" + url);

            try {
                JSONObject json = new JSONObject(args[0]);
                mLog.d(TAG, BUSINESS_NAME + "." + methodName + ", json=" + json);

                // The callback name is taken from the argument JSON, and optString yields an empty
                // string when it is absent.
                String callback = json.optString("callback");
                if ("downloadApp".equals(methodName)) {
                    responseData = startDownload(json);
                } else if ("registerDownloadCallBackListener".equals(methodName)) {
                    // Registration stores the callback and returns without replying. Later events
                    // reach that callback through onDownloadStateChange and onInstall.
                    WebViewRegisterInfo registerInfo = new WebViewRegisterInfo();
                    registerInfo.hybridId = hybridId;
                    registerInfo.registerCallback = callback;
                    mWebViewRegisterMap.put(hybridId,registerInfo);
                    return true;
                } else if ("restartAppBatch".equals(methodName)) {
                    //批量重新下载
                    JSONArray downloadList = json.getJSONArray("list");
                    if (downloadList != null && mWebViewDownloader != null) {
                        for (int i = 0; i < downloadList.length(); i++) {
                            JSONObject itemJson = downloadList.getJSONObject(i);
                            restartDownload(itemJson);
                        }
                        return true;
                    } else {
                        mLog.e(TAG, "restartAppBatch params list or mDownload is empty");
                        return true;
                    }
                } else if ("removeDownload".equals(methodName)) {
                    responseData = removeDownload(json);
                } else if ("queryDownloadApps".equals(methodName)) {
                    responseData = queryDownloadApps(json);
                } else if (("isAppInstalled".equals(methodName)) && (1 == argCount)) {
                    String identifier = json.optString("identifier");
                    responseData = PackageUtil.isAppInstalled(HybridManager.getInstance().getApplication(), identifier);
                } else if (("checkAppInstalled".equals(methodName)) && (1 == argCount)) {
                    String identifier = json.optString("identifier");
                    responseData = PackageUtil.checkAppInstalled(app, identifier);
                } else if (("checkAppInstalledBatch".equals(methodName)) && (1 == argCount)) {
                    String identifier = json.optString("identifier");
                    responseData = PackageUtil.checkAppInstalledBatch(app, identifier);

                } else if (("isAppInstalledBatch".equals(methodName)) && (1 == argCount)) {
                    String identifier = json.optString("identifier");
                    responseData = PackageUtil.isAppInstalledBatch(app, identifier);
                } else if (("launchApp".equals(methodName)) && (1 == argCount)) {
                    String identifier = json.optString("identifier");
                    responseData = PackageUtil.startAppWithPkgName(app, identifier, null);
                } else if (("getAppsVersionCodeBatch".equals(methodName)) && (1 == argCount)) {
                    String identifier = json.optString("identifier");
                    responseData = PackageUtil.getAppsVerionCodeBatch(app, identifier);
                } else if (("launchAppWithData".equals(methodName)) && (1 == argCount)) {
                    String identifier = json.optString("identifier");
                    // When extParams is present it is turned into a Bundle for the launch; when it
                    // is absent the Bundle is null.
                    responseData = PackageUtil.startAppWithPkgNameAndData(app, identifier, null, parseBundle(identifier, json.optJSONObject("extParams")));
                } else {
                    // Unknown methods still get a reply: this string, sent through the callback.
                    responseData = "Wrong MethodName";
                }
                // A null result sends nothing, yet the request is still reported as handled.
                if (null != responseData) {
                    callJsById(hybridId,callback, responseData.toString());
                }
                return true;
            } catch (Exception e) {
                mLog.e(TAG, "error in QQApi." + methodName + ": " + e.getMessage());
                return false;
            }
        }
        return false;
    }

    /**
     * Returns a status string for JS: result 0 after the download is handed to the downloader. It
     * returns -1 when the URL is empty, when there is no downloader, or when building the
     * DownloadInfo throws.
     */
    private String startDownload(JSONObject json) {
        try {
            DownloadInfo downloadInfo = new DownloadInfo(json);
            if (TextUtils.isEmpty(downloadInfo.mUrl) || mWebViewDownloader == null) {
                mLog.e(TAG, "startDownload failed, url is empty");
                return "{'result':-1,'data':[],'msg':'startDownload fail app url or mDownload is empty'}";
            } else {
                mWebViewDownloader.startDownload(downloadInfo);
                // A download is added only when it is not already tracked, so repeated starts keep
                // a single entry.
                if (!mDownloadList.contains(downloadInfo)) {
                    mDownloadList.add(downloadInfo);
                }
                return "{'result':0,'data':[],'msg':'success'}";
            }
        } catch (Exception e) {
            mLog.e(TAG, "startDownload exception:" + e.toString());
            return "{'result':-1,'data':[],'msg':'startDownload exception'}";
        }
    }

    /**
     * Applies the same checks and replies as startDownload but asks the downloader to restart;
     * restartAppBatch calls it once per item.
     */
    private String restartDownload(JSONObject itemJson) {
        try {
            DownloadInfo downloadInfo = new DownloadInfo(itemJson);
            if (TextUtils.isEmpty(downloadInfo.mUrl) || mWebViewDownloader == null) {
                mLog.e(TAG, "restartDownload failed, url is empty");
                return "{'result':-1,'data':[],'msg':'restartDownload fail app url or mDownload is empty'}";
            } else {
                mWebViewDownloader.restartDownload(downloadInfo);
                if (!mDownloadList.contains(downloadInfo)) {
                    mDownloadList.add(downloadInfo);
                }
                return "{'result':0,'data':[],'msg':'success'}";
            }
        } catch (Exception e) {
            mLog.e(TAG, "restartDownload exception:" + e.toString());
            return "{'result':-1,'data':[],'msg':'restartDownload exception'}";
        }
    }

    private String removeDownload(JSONObject json) {
        try {
            DownloadInfo downloadInfo = new DownloadInfo(json);
            if (TextUtils.isEmpty(downloadInfo.mUrl) || mWebViewDownloader == null) {
                mLog.e(TAG, "restartDownload failed, url or mDownload is empty");
                return "{'result':-1,'data':[],'msg':'removeDownload fail app url or mDownload is empty'}";
            } else {
                // The downloader's return code is echoed as result. The local entry is dropped
                // only when that code is 0, so a failed removal stays tracked.
                int ret = mWebViewDownloader.removeDownload(downloadInfo);
                if (ret == 0) {
                    if (mDownloadList.contains(downloadInfo)) {
                        mDownloadList.remove(downloadInfo);
                    }
                }
                return "{'result':" + ret + ",'data':[],'msg':'success'}";
            }
        } catch (Exception e) {
            mLog.e(TAG, "removeDownload error:" + e.toString());
        }
        return "{'result':-1,'data':[],'msg':'removeDownload exception'}";
    }

    /**
     * Builds entries for each request item: every tracked download whose non-empty appId or
     * packageName matches is added, so one request can yield several entries. With no match, the
     * request's own DownloadInfo is echoed back. Without a downloader the data array stays empty
     * yet result is 0; a missing requestList throws and yields result -1.
     */
    private String queryDownloadApps(JSONObject json) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONArray queryJsonArray = json.getJSONArray("requestList");
            if (queryJsonArray != null && mWebViewDownloader != null) {
                int len = queryJsonArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject requestJson = queryJsonArray.getJSONObject(i);
                    DownloadInfo downloadInfo = new DownloadInfo(requestJson);
                    boolean find = false;
                    for (DownloadInfo info : mDownloadList) {
                        // Example: a request with an empty appId and packageName p matches every
                        // tracked entry whose packageName is p, whatever its appId.
                        if ((!TextUtils.isEmpty(downloadInfo.mAppId) && TextUtils.equals(info.mAppId, downloadInfo.mAppId)) ||
                                (!TextUtils.isEmpty(downloadInfo.mPackageName) && TextUtils.equals(info.mPackageName, downloadInfo.mPackageName))) {
                            JSONObject jsonObject = info.toJson();
                            // A match whose toJson returns null is skipped and does not count as
                            // found.
                            if (jsonObject != null) {
                                jsonArray.put(jsonObject);
                                find = true;
                            }
                        }
                    }
                    if (!find) {
                        jsonArray.put(downloadInfo.toJson());
                    }
                }
            }
            JSONObject data = new JSONObject();
            data.put("result", 0);
            data.put("data", jsonArray);
            data.put("msg", "success");
            return data.toString();
        } catch (Exception e) {
            mLog.e(TAG, "queryDownloadApps exception:" + e.toString());
        }
        return "{'result':-1,'data':[],'msg':'queryDownloadApps exception'}";
    }

    @Override
    public void onDownloadStateChange(DownloadInfo downloadInfo) {
        mLog.d(TAG, "onDownloadStateChange downloadInfo="+downloadInfo);
        // Events without a URL are dropped before any page is notified.
        if (downloadInfo == null || TextUtils.isEmpty(downloadInfo.mUrl)) {
            mLog.e(TAG,"onDownloadStateChange params error");
            return;
        }
        try {
            JSONObject destInfo = downloadInfo.toJson();
            if(null != destInfo){
                // eventName lets a single registered callback tell download updates apart from
                // install results.
                destInfo.put("eventName","onDownloadStateChange");
                if(null != mWebViewRegisterMap && mWebViewRegisterMap.size()>0){
                    for (Map.Entry<String,WebViewRegisterInfo> entry : mWebViewRegisterMap.entrySet()) {
                        WebViewRegisterInfo registerInfo = entry.getValue();
                        // Each registered page gets the same payload; entries with an empty id are
                        // only logged.
                        if(null != registerInfo && !TextUtils.isEmpty(registerInfo.hybridId)) {
                            HybridManager.getInstance().callJsById(registerInfo.hybridId, registerInfo.registerCallback, destInfo.toString());
                        }else{
                            mLog.e(TAG,"onInstall callJs error registerInfo is invalid");
                        }
                    }
                }
            }else{
                mLog.e(TAG, "onDownloadStateChange destInfo toJson error");
            }
        } catch (JSONException e) {
            mLog.e(TAG, "onDownloadStateChange error:" + e.getMessage());
        }

    }

    @Override
    public void onInstall(int result, String packageName) {
        mLog.d(TAG, "onInstall state="+result+",packageName="+packageName);
        try {
            // The payload carries the installer's result code as state, together with the package
            // name.
            JSONObject data = new JSONObject();
            data.put("eventName","onInstall");
            data.put("state", result);
            data.put("packageName", packageName);
            if(null != mWebViewRegisterMap && mWebViewRegisterMap.size()>0){
                for (Map.Entry<String,WebViewRegisterInfo> entry : mWebViewRegisterMap.entrySet()) {
                    WebViewRegisterInfo registerInfo = entry.getValue();
                    if(null != registerInfo && !TextUtils.isEmpty(registerInfo.hybridId)) {
                        HybridManager.getInstance().callJsById(registerInfo.hybridId, registerInfo.registerCallback, data.toString());
                    }else{
                        mLog.e(TAG,"onInstall callJs error registerInfo is invalid");
                    }
                }
            }
        } catch (JSONException e) {
            mLog.e(TAG, "onInstall error:" + e.getMessage());
        }
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }

    /**
     * Copies only Integer, String and Boolean values into the Bundle, and other JSON types such as
     * doubles, arrays or nested objects are skipped. Example: {"a":1,"b":"x","c":1.5} gives a=1
     * and b=x. A null extParams gives a null Bundle and skips postParseBundle.
     */
    private Bundle parseBundle(String pkg, JSONObject extraParams) {
        if (extraParams == null)
            return null;
        Bundle bundle = new Bundle();
        Iterator<String> it = extraParams.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                Object val = extraParams.get(key);
                if (val instanceof Integer) {
                    bundle.putInt(key, (Integer) val);
                } else if (val instanceof String) {
                    bundle.putString(key, (String) val);
                } else if (val instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) val);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                mLog.e(TAG, "error when get value:" + key);
            }
        }
        // Package-specific extras are added after the copied values, so they override keys of the
        // same name.
        postParseBundle(pkg, bundle);
        return bundle;
    }

    private void postParseBundle(String pkg, Bundle bundle) {
        if (bundle == null)
            return;
        // For one fixed package name, this sets fixed platform and launch values and copies openid
        // into current_uin, which is null when openid is absent. It also sets the token keys to
        // empty strings.
        if ("com.tencent.tmgp.sgame".equals(pkg)) {
            bundle.putString("platform", "qq_m");
            bundle.putString("current_uin", bundle.getString("openid"));
            bundle.putString("launchfrom", "com.tencent.jaltalor");
            bundle.putString("platformdata", "");
            bundle.putString("atoken", "");
            bundle.putString("ptoken", "");
        }
    }
}
