package com.tencent.hybrid.builder;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.tracer.ITracer;

/**
 * builder的接口定义
 *
 */

public interface IHybridBuilder {

    /**
     * 设置builderAdapter
     * @param adapter
     */
    void setBuilderAdapter(IBuilderAdapter adapter);

    /**
     * 设置Web Adapter
     * @param adapter
     */
    void setWebAdapter(IHybridBaseAdapter adapter);

    /**
     * 预加载js插件引擎
     */
    void preInitJsPluginEngine();

    /**
     * 初始化webview
     *
     * @return
     */
    boolean initWebView();

    /**
     * 构建布局
     */
    void buildLayout();

    /**
     * Composes the built layout. In IHybridDirector's step numbering it comes after buildLayout
     * and before buildWebView.
     */
    void composeView();

    /**
     * 构建webview
     */
    void buildWebView();

    /**
     * 加载url
     */
    void loadUrl();

    /**
     * 加载url
     * @param url
     */
    void loadUrl(String url);

    /**
     * 获取HybridView
     * @return HybridView
     */
    public IHybridView getHybridView();

    /**
     * 打点专用
     *
     * @param url
     * @param startOpenTime
     * @return
     */
    IHybridBuilder trace(String url, long startOpenTime);

    /**
     * 设置回调，响应base的webview操作
     */
    public void setBaseUiProxy(HybridUiUtils.HybridBaseProxyInterface proxyInterface);

    /**
     * 设置回调， 响应业务的webview操作
     *
     */
    public void setBusinessUiProxy(HybridUiUtils.HybridBusinessProxyInterface proxyInterface);

    /**
     * 获得打点对象
     * @return tracer 对象
     */
    ITracer getTracer();

    /**
     * Lifecycle callbacks from the hosting component. HybridProxyBuilder passes each one straight
     * to its real builder, return values included.
     */
    void onCreate();

    /**
     * TargetApi only silences lint for API 14 calls. It adds no runtime version check, so
     * implementations must guard older devices themselves.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    void onResume();

    void onPause();

    void onDestroy();

    void onBackPressed();

    boolean onBackKey();

    void onSaveInstanceState(Bundle outState);

    void onStop();

    void onStart();

    void finish();

    void onNewIntent(Intent intent);

    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    void onWindowFocusChanged(boolean hasFocus);

    /**
     * 设置页面名字
     * 
     * @param name 页面名字
     */
    void setPageName(String name);

    /**
     * 获取资源
     * 
     * @return 资源数量
     */
    int getResourceCount();

    /**
     * 获得状态
     * 
     * @return 状态信息
     */
    int getCoreState();

    /**
     * 构建
     * 
     * @param builderType 构建类型
     * @return builder
     */
    IHybridBuilder build(int builderType);

    /**
     * 设置url
     * 
     * @param url 网址
     */
    void setUrl(String url);

    /**
     * 刷新
     */
    void reload();

    /**
     * 设置网络url
     * 
     * @param webUrl
     */
    void setWebUrl(String webUrl);

    /**
     * 获得网络url
     * 
     * @return web网址
     */
    String getWebUrl();
}
