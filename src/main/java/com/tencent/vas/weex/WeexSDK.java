/*
 * Starts the Weex engine and bridges it to the hybrid framework. initWeex installs a log watcher,
 * builds an InitConfig from image, HTTP, performance, JS-exception and URI adapters, and registers
 * the built-in and caller-supplied modules before initializing the engine. It then registers
 * BindingX and the image components, passes the user agent, and installs a JsHandlerInjectCallback
 * so that HybridManager can call JS in, or read the bundle URL of, a Weex instance by its id. The
 * other static methods set up remote debugging, register extra components and install an HTTP
 * response cache.
 */
package com.tencent.vas.weex;

import android.app.Application;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.bindingx.plugin.weex.BindingX;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.utils.WXLogUtils;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.config.JsHandlerInjectCallback;
import com.tencent.vas.weex.WeexConstant.EnvOptionsName;
import com.tencent.vas.weex.WeexConstant.ModuleName;
import com.tencent.vas.weex.adapter.FrescoImageAdapter;
import com.tencent.vas.weex.adapter.WXPerformanceAdapter;
import com.tencent.vas.weex.adapter.WeexHttpAdapter;
import com.tencent.vas.weex.adapter.WeexLogWatcher;
import com.tencent.vas.weex.adapter.WeexStatisticsListener;
import com.tencent.vas.weex.adapter.WeexUriAdapter;
import com.tencent.vas.weex.component.FrescoImageComponent;
import com.tencent.vas.weex.module.DataFetchModule;
import com.tencent.vas.weex.module.JSBridgeModule;
import com.tencent.vas.weex.module.LogModule;
import com.tencent.vas.weex.view.WeexView;

import java.io.File;
import java.util.Map;

public class WeexSDK {
    private static final String TAG = "WeexSDK";
    private static final String DEBUG_SERVER_HOST = "DEBUG_SERVER_HOST";

    /**
     * 初始化Weex SDK
     * 
     * @param jsExceptionAdapter JavaScript中产生异常的处理方案
     * @param customModules 自定义的模块
     * @param wxImgLoaderAdapter 图片加载适配器，为null时使用Fresco
     */
    public static void initWeex(Application application,
            IWXJSExceptionAdapter jsExceptionAdapter,
            @Nullable Map<String, Class<? extends WXModule>> customModules, IWXImgLoaderAdapter wxImgLoaderAdapter) {
        // Only WXException is caught, and it ends the sequence at the throwing step: for example,
        // a failed module registration means the engine is never initialized and the JS handler
        // callback is never set.
        try {
            // 此处设置Weex日志打印
            WXLogUtils.setLogWatcher(new WeexLogWatcher());
            if (WeexManager.sIsDebuggable) {
                WeexManager.getInstance().initWeexLog();
            }
            // Fresco is initialized and used only when no adapter is given; img and image are
            // still mapped to FrescoImageComponent below in either case.
            if (wxImgLoaderAdapter == null) {
                // 初始化Fresco
                initFresco(application);
                wxImgLoaderAdapter = new FrescoImageAdapter();
            }
            InitConfig.Builder configBuilder = new InitConfig.Builder()
                    .setImgAdapter(wxImgLoaderAdapter)
                    .setHttpAdapter(new WeexHttpAdapter())
                    .setUtAdapter(new WXPerformanceAdapter())
                    .setJSExceptionAdapter(jsExceptionAdapter)
                    .setURIAdapter(new WeexUriAdapter());
            InitConfig config = configBuilder.build();
            // 注册默认模块
            WXSDKEngine.registerModule(ModuleName.JSBRIDGE, JSBridgeModule.class);// jsbridge
            WXSDKEngine.registerModule(ModuleName.DATA_FETCH, DataFetchModule.class);// 网络
            WXSDKEngine.registerModule(ModuleName.LOG, LogModule.class); // 打印信息

            // 注册自定义模块
            if (null != customModules) {
                // Registration order follows the map's iteration order.
                for (Map.Entry<String, Class<? extends WXModule>> module : customModules.entrySet()) {
                    WXSDKEngine.registerModule(module.getKey(), module.getValue());
                }
            }

            WXSDKManager.getInstance().registerStatisticsListener(new WeexStatisticsListener());
            // The engine starts only after every module and the statistics listener are in place;
            // components, BindingX and the user-agent option are added afterwards.
            WXSDKEngine.initialize(application, config);
            
            //初始化bindingx
            BindingX.register();
            
            // 注册组件 
            WXSDKEngine.registerComponent("img", FrescoImageComponent.class);
            // Both tag names resolve to the same Fresco-backed component class.
            WXSDKEngine.registerComponent("image", FrescoImageComponent.class);

            // 设置UserAgent
            WXSDKEngine.addCustomOptions(EnvOptionsName.USER_AGENT, HybridSdk.appSettings().getUserAgent());
            
            // 按实例id调用JS和获取页面url
            HybridManager.getInstance().setJsHandlerCallback(new JsHandlerInjectCallback() {
                @Override
                public boolean callJsById(String url, String jsFuncName, String... args) {
                    if (!TextUtils.isEmpty(url)) {
                        WXSDKInstance wxSDKInstance = WXSDKManager.getInstance().getSDKInstance(url);
                        if (wxSDKInstance != null) {
                            WeexView.realCallJs(wxSDKInstance, jsFuncName, args);
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public String getPageUrlById(String id) {
                    // Unknown or empty ids give an empty string, never null.
                    if (!TextUtils.isEmpty(id)) {
                        WXSDKInstance wxSDKInstance = WXSDKManager.getInstance().getSDKInstance(id);
                        if (wxSDKInstance != null) {
                            return wxSDKInstance.getBundleUrl();
                        }
                    }
                    return "";
                }
            });

        } catch (WXException e) {
            // The failure is only printed, and initWeex returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Weex调试需要用
     */
    public static void initDebugEnvironment(boolean isRemoteDebug, boolean isDebug, String host) {
        if (!DEBUG_SERVER_HOST.equals(host)) {
            WXEnvironment.sRemoteDebugMode = isRemoteDebug;
            WXEnvironment.sDebugMode = isDebug;
            WXEnvironment.sRemoteDebugProxyUrl = "ws://" + host + ":8088/debugProxy/native";
        }
    }

    private static void initFresco(Application application) {
        // The check keeps Fresco from being initialized twice when the host app has already set it
        // up; downsampling is enabled only when Fresco is set up here.
        if (!Fresco.hasBeenInitialized()) {
            WeexLog.w(TAG, "init Fresco.");
            Fresco.initialize(
                    application,
                    ImagePipelineConfig.newBuilder(application)
                            .setDownsampleEnabled(true)
                            .build());
        }
    }

    /**
     * 注册weex组件
     * 
     * @param type 组件的标示符
     * @param clazz 组件类
     */
    public static void registerWeexComponent(String type,
            Class<? extends WXComponent> clazz) {
        // A registration failure is logged instead of thrown, so the caller cannot tell it failed.
        try {
            WXSDKEngine.registerComponent(type, clazz);
        } catch (WXException e) {
            WeexLog.e(TAG, "register type:" + type + " component error");
        }
    }

    /**
     * The second argument is parsed as a cache size in megabytes: empty gives 20 MB, "50" installs
     * 50 * 1024 * 1024 bytes under cacheDir/http, "0" or a negative value installs nothing, and a
     * non-numeric string throws NumberFormatException, which is caught and logged.
     */
    public static void enableHttpResponseCache(Context ctx, String suggestedCachePath) {
        try {
            long httpCacheSize = 20;
            if (!TextUtils.isEmpty(suggestedCachePath)) {
                httpCacheSize = Integer.parseInt(suggestedCachePath);
            }
            if (httpCacheSize <= 0) {
                return;
            }
            File httpCacheDir = new File(ctx.getCacheDir(), "http");
            // httpCacheSize is a long, so the byte count is computed in long arithmetic.
            HttpResponseCache.install(httpCacheDir, httpCacheSize * 1024 * 1024);
        } catch (Exception e) {
            WeexLog.e(TAG, "HTTP response cache is unavailable.");
        }
    }
}
