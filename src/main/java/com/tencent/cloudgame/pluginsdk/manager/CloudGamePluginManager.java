/*
 * Fetches, verifies and starts a cloud-game plugin package, then talks to the plugin's service
 * through a binder interface. loadPlugin runs on a single background executor: it asks a version
 * endpoint for the latest version, MD5 and download URL, compares that with the version kept in
 * default shared preferences, downloads into a tmp cache file when the server version is newer or
 * nothing is cached, checks the MD5, renames the file into the cached plugin path and records the
 * version. startPlugin then goes through enter with id 1002, which installs and loads the zip,
 * starts and binds the plugin service, and registers a callback so plugin events reach the event
 * listener. executeCommand depends on that binding having completed, and every outcome goes both
 * to the PluginLoadListener and to ReportManager, with stage 1 for fetching and stage 2 for the
 * service.
 */
package com.tencent.cloudgame.pluginsdk.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.tencent.cloudgame.pluginsdk.CloudGameSdk;
import com.tencent.gps.cloudgame.ui.IPluginAidlInterface;
import com.tencent.gps.cloudgame.ui.IPluginCallbackListener;
import com.tencent.shadow.core.common.Logger;
import com.tencent.shadow.core.common.LoggerFactory;
import com.tencent.shadow.core.manager.installplugin.InstalledPlugin;
import com.tencent.shadow.dynamic.host.EnterCallback;
import com.tencent.shadow.dynamic.loader.PluginServiceConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on FastPluginManager, from which installPlugin, the two-argument loadPlugin,
 * startPluginActivity and mPluginLoader are used below; the three overrides at the end supply the
 * ABI, manager name and plugin process service.
 */
public class CloudGamePluginManager extends FastPluginManager {
    private static final Logger mLogger = LoggerFactory.getLogger(CloudGamePluginManager.class);
    /**
     * Context given at construction; used for the cache directory, both preference stores, the
     * package name of plugin intents, and as the context startPlugin enters with.
     */
    private Context mCurrentContext;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; executeCommand calls the
     * plugin through it.
     */
    private IPluginAidlInterface mIPluginAidlInterface;
    private static final String TAG = "CloudGamePluginManager";
    public static final String PLUGIN_FILE_NAME = "plugin.zip";
    private static final String PREF_LATEST_VERSION = "pref_latest_version";
    /**
     * Holds the listener of the start in flight so the EnterCallback in startPlugin reports to it
     * once and then clears it; a second startPlugin before the first finishes replaces it, and the
     * first listener is then never told.
     */
    private CloudGameSdk.PluginLoadListener mReferLoderListener;
    private final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final String CGI_PLUGIN_VERSION =
            "https://proxy.plugin-service.example/cgi-bin/ad/v1/get_sdk_latest_version?";
    private static final String DEV_CGI_PLUGIN_VERSION =
            "https://devproxy.plugin-service.example/cgi-bin/ad/v1/get_sdk_latest_version?";
    private static final String TEST_CGI_PLUGIN_VERSION =
            "https://testproxy.plugin-service.example/cgi-bin/ad/v1/get_sdk_latest_version?";
    /**
     * Picks the version endpoint in getVersionCgiPrefix; 0 matches neither DEV nor TEST, so the
     * production prefix is used.
     */
    private static final int ENVIRONMENT = 0;
    private static final int DEV = 1;
    private static final int TEST = 2;
    private CloudGameSdk.EventListener mReferEventListener;
    /**
     * One error code shared by service install, bind and listener-registration failures and by
     * activity launch failures.
     */
    private final int PLUGIN_SERVICE_CRASHED_ERROR = 3001;
    /**
     * When true, loadPlugin skips the version check and download, and both entry paths read the
     * zip from PLUGIN_LOCAL_PATH instead of the cache path.
     */
    private static boolean loadLocalPlugin = false;
    public static final String PLUGIN_LOCAL_PATH = "/data/local/tmp/" + PLUGIN_FILE_NAME;
    /**
     * One thread runs every queued task in order, so when a loadPlugin task calls startPlugin, the
     * service start it queues runs only after that task has returned.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private Handler mUiHandler = null;

    /**
     * Passed to the plugin service in registerListener; each event string the plugin sends is
     * forwarded to the current event listener, and events that arrive while none is set are
     * dropped.
     */
    private IPluginCallbackListener mIPluginCallbackListener = new IPluginCallbackListener.Stub() {
        @Override
        public void onRespond(String event) throws RemoteException {
            if (mReferEventListener != null) {
                if (mLogger.isInfoEnabled())
                    mLogger.info("onRespond:" + event);
                mReferEventListener.onEvent(event);
            }
        }
    };


    public CloudGamePluginManager(Context context) {
        super(context);
        mCurrentContext = context;
    }


    @Override
    public void enter(Context context, long fromId, Bundle bundle, EnterCallback callback) {
        if (fromId == 1001) {
            callPluginActivity(context, bundle, callback);
        } else if (fromId == 1002) {
            callPluginService(context, bundle, callback);
        } else {
            throw new IllegalArgumentException("不认识的fromId==" + fromId);
        }
    }

    /**
     * Fills the bundle with the keys onStartActivity reads back, so the bundle must be non-null;
     * the zip path follows the loadLocalPlugin flag.
     */
    private void callPluginActivity(Context context, Bundle bundle, final EnterCallback callback) {
        bundle.putString("pluginZipPath", loadLocalPlugin ? PLUGIN_LOCAL_PATH : getPluginPath());
        //插件的ID，用于提示插件安装、加载，从那个插件ID中
        bundle.putString("KEY_PLUGIN_PART_KEY", "sample-plugin");
        bundle.putString("KEY_ACTIVITY_CLASSNAME", "com.tencent.gps.cloudgame.ui.MainActivity");

        //打开 bundle 中对应的插件界面，启动插件界面的intent
        onStartActivity(context, bundle, callback);
    }

    /**
     * Calls onStart on the caller's thread, then installs, loads and binds on the executor;
     * onComplete comes only from onServiceConnected after the listener is registered, not when
     * bindPluginService returns.
     */
    private void callPluginService(final Context context, Bundle bundle, final EnterCallback callback) {
        final String pluginZipPath = loadLocalPlugin ? PLUGIN_LOCAL_PATH : getPluginPath();
        final String partKey = "sample-plugin";
        final String className = "com.tencent.gps.cloudgame.ui.MainService";
        Intent pluginIntent = new Intent();
        pluginIntent.setClassName(context.getPackageName(), className);

        if (callback != null) {
            callback.onStart();
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Installing comes first because the returned record's UUID is what selects
                    // the plugin to load on the next line.
                    InstalledPlugin installedPlugin = installPlugin(pluginZipPath, null, true);

                    // This is the inherited two-argument loadPlugin, not the public three-argument
                    // download method of this class.
                    loadPlugin(installedPlugin.UUID, partKey);

                    //执行Service插件代码
                    if (mLogger.isInfoEnabled())
                        mLogger.info("startPluginService,pakageName=" + context.getPackageName());
                    Intent pluginIntent = new Intent();
                    pluginIntent.setClassName(context.getPackageName(), className);

                    // The same intent is used to start the service and then to bind it with
                    // BIND_AUTO_CREATE.
                    mPluginLoader.startPluginService(pluginIntent);
                    boolean suc = mPluginLoader.bindPluginService(pluginIntent, new PluginServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                            mIPluginAidlInterface = IPluginAidlInterface.Stub.asInterface(service);
                            try {
                                mIPluginAidlInterface.registerListener(mIPluginCallbackListener);
                                if (callback != null) {
                                    callback.onComplete();
                                }
                                // Stage 2 success is reported only once the callback listener is
                                // in place, so plugin events can flow from then on.
                                ReportManager.getInstance().reportLoadResult(2, 0, null);
                            } catch (RemoteException e) {
                                if (mLogger.isErrorEnabled())
                                    mLogger.error("failed to registerListener,erroMsg=" + e.toString());
                                ReportManager.getInstance().reportLoadResult(2, PLUGIN_SERVICE_CRASHED_ERROR, e.toString());
                                if (callback != null) {
                                    callback.onError(PLUGIN_SERVICE_CRASHED_ERROR);
                                }
                            }
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName componentName) {
                            if (mLogger.isErrorEnabled())
                                mLogger.error("onServiceDisconnected,componentName=" + componentName.getClassName());
                            // After this, executeCommand's call on the null reference throws and
                            // is caught, so it returns -1 until a new bind succeeds.
                            mIPluginAidlInterface = null;
                        }
                    }, Context.BIND_AUTO_CREATE);

                    // A false return means no connection callback will come, so it is turned into
                    // an exception to reach the shared failure path below.
                    if (!suc) {
                        throw new RuntimeException("bind service失败 className==" + className);
                    }
                } catch (Exception e) {
                    String errmsg = e.toString();
                    if (mLogger.isErrorEnabled())
                        mLogger.error("failed to bindPluginService,erroMsg=" + errmsg);
                    ReportManager.getInstance().reportLoadResult(2, PLUGIN_SERVICE_CRASHED_ERROR, errmsg);
                    if (callback != null) {
                        callback.onError(PLUGIN_SERVICE_CRASHED_ERROR);
                    }
                }
            }
        });
    }

    /**
     * Reads back the three keys plus optional KEY_EXTRAS; a missing class name throws on the
     * caller's thread before onStart is called, while install and launch failures map to 3001 on
     * the executor with no ReportManager report.
     */
    private void onStartActivity(final Context context, final Bundle bundle, final EnterCallback callback) {
        final String pluginZipPath = bundle.getString("pluginZipPath");
        final String partKey = bundle.getString("KEY_PLUGIN_PART_KEY");
        final String className = bundle.getString("KEY_ACTIVITY_CLASSNAME");
        if (className == null) {
            throw new NullPointerException("className == null");
        }
        final Bundle extras = bundle.getBundle("KEY_EXTRAS");

        if (callback != null) {
            callback.onStart();
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InstalledPlugin installedPlugin = installPlugin(pluginZipPath, null, true);

                    Intent pluginIntent = new Intent();
                    // The intent targets the host's own package name with the plugin's class name;
                    // the loader resolves it to the plugin activity.
                    pluginIntent.setClassName(
                            context.getPackageName(),
                            className
                    );
                    // replaceExtras swaps out all extras on the intent for the given bundle's
                    // contents.
                    if (extras != null) {
                        pluginIntent.replaceExtras(extras);
                    }

                    startPluginActivity(context, installedPlugin, partKey, pluginIntent);
                    if (callback != null) {
                        callback.onComplete();
                    }
                } catch (Exception e) {
                    LoggerFactory.getILoggerFactory().getLogger(null).error("failed to load plugin zip,error=" + e.toString());
                    if (callback != null) {
                        callback.onError(PLUGIN_SERVICE_CRASHED_ERROR);
                    }
                }
            }
        });
    }

    /**
     * Creates the main-looper handler on first call and returns the same one after that.
     */
    private Handler getUiHandler() {
        if (mUiHandler == null) {
            mUiHandler = new Handler(Looper.getMainLooper());
        }
        return mUiHandler;
    }

    /**
     * UTF-8 form encoding, so "Pixel 7" becomes "Pixel+7"; if encoding throws, the empty string is
     * returned instead.
     */
    private String urlEncode(final String src) {
        String retVal = "";
        try {
            retVal = URLEncoder.encode(src, "UTF-8");
        } catch (Exception e) {
        }
        return retVal;
    }

    /**
     * Builds the full GET URL for the version check. Each call gets a fresh random sid and the
     * current millisecond timestamp; channel and uid go in as given while the other fields are
     * URL-encoded, and apkVersion is the stored version, empty before the first successful update.
     */
    private String getCgiVersionParameter(String channel, String uid) {
        String sid = UUID.randomUUID().toString();
        String device_model = urlEncode(Build.MODEL);
        String marketId = urlEncode(CloudGameSdk.mMarketId);
        String gameId = urlEncode(CloudGameSdk.mAppId);
        String signKey = urlEncode(CloudGameSdk.mRegisterKey);
        String pkgname = urlEncode(mCurrentContext.getPackageName());
        String sdkVersion = urlEncode("1.2.1");
        String localVersion = readStringValueFromPreferrence(PREF_LATEST_VERSION);
        long curTime = System.currentTimeMillis();

        String params = ("timestamp=" + curTime + "&channel=" + channel + "&uid=" + uid + "&sid=" + sid +
                "&device_model=" + device_model + "&gameid=" + gameId + "&marketid=" + marketId + "&sdkVersion=" + sdkVersion +
                "&apkVersion=" + localVersion + "&pkgName=" + pkgname);
        // The signed text is the encoded package name joined by an underscore to the same
        // timestamp sent in the query, keyed with the encoded register key from CloudGameSdk.
        String sign = Utils.AesEncryptString(pkgname + "_" + curTime, signKey);

        // sign is appended last, after the prefix chosen for the environment and the parameters.
        return getVersionCgiPrefix() + params + "&sign=" + sign;
    }

    /**
     * Reads from the default shared preferences, returning "" when the key was never written.
     */
    private String readStringValueFromPreferrence(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mCurrentContext);

        return prefs.getString(key, "");
    }

    /**
     * Compares dotted versions part by part, digits by their value, so "1.10" is newer than "1.9";
     * where one runs out first, the longer is newer.
     */
    private static int compareVersion(String a, String b) {
        // An empty string splits into one empty part, so comparing "1.2.1" with a stored ""
        // compares "1" with "" as text, giving a positive result: any server version is newer than
        // none.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            // Parts that are both all digits compare by value through BigInteger, so long digit
            // runs cannot overflow; any other pair compares as text, so "2a" against "10" is
            // positive because '2' sorts after '1'.
            int c = x[i].matches("\\d+") && y[i].matches("\\d+")
                    ? new BigInteger(x[i]).compareTo(new BigInteger(y[i])) : x[i].compareTo(y[i]);
            if (c != 0) {
                return c;
            }
        }
        // All shared parts equal: the part count decides, so "1.0" is newer than "1".
        return Integer.compare(x.length, y.length);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, unlike
     * the commit used by writePrefString and writePrefInt.
     */
    private void writeStringValueToPreferrence(String key, String val) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mCurrentContext);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, val);
        edit.apply();
    }

    /**
     * cacheDir/CloudGamePlugin/tmp/plugin.zip; downloads land here so an incomplete or unverified
     * file never replaces the verified copy until the MD5 check renames it.
     */
    private String getPluginDownloadPath() {
        // 目标地址为应用私有目录，不需要申请读写sd卡的权限
        File storage = new File(mCurrentContext.getCacheDir(), "CloudGamePlugin" + "/tmp");
        if (!storage.exists()) {
            storage.mkdirs();
        }
        File outputFile = new File(storage, PLUGIN_FILE_NAME);
        return outputFile.getAbsolutePath();
    }

    /**
     * cacheDir/CloudGamePlugin/plugin.zip, the verified copy both entry paths install from; being
     * in the cache directory, Android may delete it, after which the next load downloads again.
     */
    private String getPluginPath() {
        // 目标地址为应用私有目录，不需要申请读写sd卡的权限
        File storage = new File(mCurrentContext.getCacheDir(), "CloudGamePlugin");
        if (!storage.exists()) {
            storage.mkdirs();
        }
        File outputFile = new File(storage, PLUGIN_FILE_NAME);
        return outputFile.getAbsolutePath();
    }

    /**
     * Checks existence only; the file's contents are not re-verified here.
     */
    public boolean isPluginCached() {
        File outputFile = new File(getPluginPath());
        return outputFile.exists();
    }


    public int getNetworkType() {
        return NetworkUtil.getReportNetwork(mCurrentContext);
    }


    /**
     * Returns at once, doing nothing, when listener is null. Reports pre-init if ReportManager is
     * not yet initialised, then either starts the local plugin directly or runs the fetch,
     * compare, download, verify and start steps on the executor.
     */
    public void loadPlugin(final String channel, final String uid, final CloudGameSdk.PluginLoadListener listener) {
        if (listener == null) {
            return;
        }
        if (ReportManager.getInstance().isUnInit()) {
            ReportManager.getInstance().reportPreInit();
        }
        if (loadLocalPlugin) {
            startPlugin(listener, "step1:load local plugin");
            // Stage 1 is reported as success once startPlugin has queued the service start; the
            // service's own result arrives later as stage 2.
            ReportManager.getInstance().reportLoadResult(1, 0, null);
            return;
        }

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String cgi_version_parameter = getCgiVersionParameter(channel, uid);
                String latest_version = null;
                String latest_md5 = null;
                String latest_url = null;

                int retVal = 0;
                String errmsg = null;
                //第一步 求出cgi的状态、获得新版本号
                {
                    URL url = null;
                    HttpURLConnection connection = null;
                    BufferedReader reader = null;
                    try {
                        url = new URL(cgi_version_parameter);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.connect();
                        InputStream in = connection.getInputStream();
                        reader = new BufferedReader(new InputStreamReader(in));
                        StringBuffer response = new StringBuffer();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line + "\n");
                        }

                        final JSONObject object = new JSONObject(response.toString());
                        retVal = object.getInt("ret");
                        if (retVal != 0) {
                            errmsg = object.getString("msg");
                        }
                        latest_version = object.getString("latetst_version");
                        latest_md5 = object.getString("md5");
                        latest_url = object.getString("url");

                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        errmsg = e.toString();
                        retVal = 1001;
                    } catch (IOException e) {
                        e.printStackTrace();
                        errmsg = e.toString();
                        if (mLogger.isErrorEnabled())
                            mLogger.error("loadPlugin error:" + errmsg);
                        retVal = 1002;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errmsg = e.toString();
                        if (mLogger.isErrorEnabled())
                            mLogger.error("loadPlugin error:" + errmsg);
                        // A JSON error after ret was read as nonzero turns the code into 1003, so
                        // ret 5 with no latetst_version becomes 1003; one raised while the code is
                        // still 0 leaves it at 0 and the steps go on.
                        if (retVal != 0) {
                            retVal = 1003;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        errmsg = e.toString();
                        retVal = 1004;
                    } finally {
                        // Runs on success and failure alike, releasing the connection and the
                        // reader.
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }


                // Any nonzero code from the version step ends the task here, reporting stage 1
                // with that code.
                if (retVal != 0) {
                    listener.onPluginLoaded(retVal, "step1:failed to get server plugin version,errMsg:" + errmsg);
                    ReportManager.getInstance().reportLoadResult(1, retVal, errmsg);
                    return;
                }

                boolean needUpdate = false;
                //第二步 求出本地保存的插件版本号是否是最新
                // 求出本地保存的插件版本号是否是最新
                String localVersion = readStringValueFromPreferrence(PREF_LATEST_VERSION);
                // An empty or missing server version never triggers an update; otherwise the
                // update is needed only when it is newer, so a stored "1.2.9" against "1.2.10"
                // needs one.
                needUpdate = TextUtils.isEmpty(latest_version) ? false : (compareVersion(latest_version, localVersion) > 0 ? true : false);
                // When the versions match but no cached file exists, control falls through and
                // downloads the same version again.
                if (!needUpdate && isPluginCached()) {//版本最新、并且有插件缓存，可以load插件返回了
                    startPlugin(listener, "step1:no need update,load local plugin version:" + localVersion);
                    ReportManager.getInstance().reportLoadResult(1, 0, null);
                    return;
                }
                //第三步 下载新版本插件
                try {
                    // Redirects are followed by hand: on 301, 302 or 303 the Location header
                    // replaces latest_url and continue jumps to the while test, which is true, so
                    // the new URL is opened; HttpURLConnection does not follow a redirect between
                    // http and https by itself.
                    boolean redirect = false;
                    do {
                        redirect = false;
                        HttpURLConnection conn = (HttpURLConnection) new URL(latest_url).openConnection();
                        int code = conn.getResponseCode();
                        if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP || code == HttpURLConnection.HTTP_SEE_OTHER)
                            redirect = true;
                        if (redirect) {
                            latest_url = conn.getHeaderField("Location");
                            conn.disconnect();
                            continue;
                        }

                        // getContentLength returns -1 when the length is unknown, and that value
                        // is passed on as the total; for a 5000-byte file the progress calls get
                        // 2048, 4096 and 5000.
                        long size = conn.getContentLength();
                        File downloadFile = new File(getPluginDownloadPath());
                        // Opening the stream truncates any earlier tmp file left by a failed
                        // attempt.
                        FileOutputStream os = new FileOutputStream(downloadFile);

                        InputStream is = conn.getInputStream();
                        byte[] buf = new byte[2048];
                        long totalLength = 0;
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            totalLength = totalLength + len;
                            if (listener != null) {
                                listener.onLoadProgress(totalLength, size);
                            }
                            os.write(buf, 0, len);
                        }
                        os.flush();
                        os.close();
                        is.close();
                    } while (redirect);
                } catch (Exception e) {
                    errmsg = e.toString();
                    retVal = 1010;
                }
                if (retVal != 0) {
                    listener.onPluginLoaded(retVal, "step2:failed to download plugin:errMsg:" + errmsg);
                    ReportManager.getInstance().reportLoadResult(1, retVal, errmsg);
                    return;
                }

                //第四步 验证新插件md5是否正确
                try {
                    File newFile = new File(getPluginDownloadPath());
                    // Only a file whose MD5 matches the server's is moved into the cached path; a
                    // mismatch sets 1020 and leaves the cached copy untouched, and an exception
                    // here sets 1021.
                    if (Utils.checkMD5(latest_md5, newFile)) {
                        Utils.rename(getPluginDownloadPath(), getPluginPath());
                    } else {
                        retVal = 1020;
                    }
                } catch (Exception e) {
                    retVal = 1021;
                    errmsg = e.toString();
                    if (mLogger.isErrorEnabled())
                        mLogger.error("downloadPlugin error:" + errmsg);
                }

                // The version is stored only after the rename, so a failed check keeps the old
                // version and cached file for the next attempt.
                if (retVal == 0) {
                    writeStringValueToPreferrence(PREF_LATEST_VERSION, latest_version);
                    startPlugin(listener, "step2:update plugin success");
                    ReportManager.getInstance().reportLoadResult(1, 0, null);
                    return;
                }
                // Both 1020 and 1021 reach the listener with this MD5 message and are reported as
                // stage 1 failures.
                listener.onPluginLoaded(retVal, "step2:failed to update plugin as md5 error:" + errmsg);
                ReportManager.getInstance().reportLoadResult(1, retVal, errmsg);
            }
        });
    }

    /**
     * Only one event listener is kept; setting another replaces the last.
     */
    public void setEventListener(CloudGameSdk.EventListener eventListener) {
        mReferEventListener = eventListener;
    }

    /**
     * Clears the listener whatever is passed in.
     */
    public void removeEventListener(CloudGameSdk.EventListener eventListener) {
        mReferEventListener = null;
    }


    /**
     * Returns the plugin's result code, or -1 when the call throws, which includes the case where
     * no service is bound since the null reference is still called; the earlier check only logs.
     */
    public int executeCommand(String cmd) {
        int errcode = 0;
        if (mIPluginAidlInterface == null) {
            if (mLogger.isErrorEnabled())
                mLogger.error("plugin service unloaded,failed to call plugin");
        }

        try {
            errcode = mIPluginAidlInterface.call(cmd);
        } catch (Exception e) {
            errcode = -1;
            if (mLogger.isErrorEnabled())
                mLogger.error("executeCommand failed:error=" + e.toString());
        }
        return errcode;
    }


    /**
     * Writes to the private "CloudGameConstInfo" file, separate from the default preferences
     * holding the plugin version, and commit writes synchronously on the calling thread.
     */
    public void writePrefString(String name, String value) {
        SharedPreferences prefs = mCurrentContext.getSharedPreferences("CloudGameConstInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, value);
        editor.commit();
    }

    public void writePrefInt(String name, int value) {
        SharedPreferences prefs = mCurrentContext.getSharedPreferences("CloudGameConstInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, value);
        editor.commit();
    }

    /**
     * Stores the listener and enters with id 1002; the callbacks turn the service result into
     * onPluginLoaded with code 0 or the error code, adding message, and clear the stored listener
     * so each start reports once. onStart is empty, so the listener hears only the final result.
     */
    private void startPlugin(final CloudGameSdk.PluginLoadListener listener, final String message) {
        if (mLogger.isInfoEnabled()) {
            mLogger.info("startPlugin:" + message);
        }
        mReferLoderListener = listener;
        enter(mCurrentContext, 1002L, new Bundle(), new EnterCallback() {
            @Override
            public void onError(int errorCode) {
                if (mReferLoderListener != null) {
                    mReferLoderListener.onPluginLoaded(errorCode, message + ",call plugin service error");
                    mReferLoderListener = null;
                } else {
                    if (mLogger.isErrorEnabled()) {
                        mLogger.error("onError:startPlugin:mReferLoderListener is null");
                    }
                }
            }

            @Override
            public void onComplete() {
                if (mLogger.isInfoEnabled()) {
                    mLogger.info("startPlugin:onComplete");
                }
                if (mReferLoderListener != null) {
                    mReferLoderListener.onPluginLoaded(0, message + ",plugin started");
                    mReferLoderListener = null;
                } else {
                    if (mLogger.isErrorEnabled()) {
                        mLogger.error("startPlugin:mReferLoderListener is null");
                    }
                }
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * With ENVIRONMENT at 0, neither test matches and the production prefix is returned.
     */
    private String getVersionCgiPrefix() {
        if (ENVIRONMENT == DEV) {
            return DEV_CGI_PLUGIN_VERSION;
        } else if (ENVIRONMENT == TEST) {
            return TEST_CGI_PLUGIN_VERSION;
        } else {
            return CGI_PLUGIN_VERSION;
        }
    }

    @Override
    public String getAbi() {
        // The manager always reports a fixed armeabi-v7a ABI to the base class.
        return "armeabi-v7a";
    }

    @Override
    protected String getName() {
        return "plugin-manager";
    }

    @Override
    protected String getPluginProcessServiceName() {
        // Names the service class the base class uses to host plugins in their own process.
        return "com.tencent.cloudgame.pluginsdk.MainPluginProcessService";
    }


}
