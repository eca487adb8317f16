/*
 * Chooses the hybrid page builder for a request and is shared as a lazily created singleton. build
 * requires an Activity context and fails the precondition otherwise. Display type 2 goes to the
 * Weex builder and any other value goes to the WebView builder.
 */
package com.tencent.jaltalor.helper.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.hybrid.builder.HybridBuilderFactory;
import com.tencent.hybrid.builder.IHybridBuilder;
import com.tencent.hybrid.plugin.handler.JsApiHandlerFactory;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.vas.component.webview.builder.WebViewBaseBuilder;
import com.tencent.vas.weex.builder.WeexBaseBuilder;

/**
 * 自定义WEB表现层
 */

public class JaltaLorHybridBuilderFactory implements HybridBuilderFactory {

    @Override
    public IHybridBuilder build(Context context, Intent intent, JsApiHandlerFactory factory, int displayType) {
        Preconditions.checkArgument(context instanceof Activity, "create builder Error, Context is not activity");
        // 渲染方式为原生时，displayType=2
        if (displayType == 2) {
            return WeexBaseBuilder.createBuilder((Activity) context, intent, factory);
        }
        return WebViewBaseBuilder.createBuilder(context, intent, factory);
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, with JVM class initialization covering concurrent first calls.
     */
    private static class SingletonHolder {
        private static final JaltaLorHybridBuilderFactory instance = new JaltaLorHybridBuilderFactory();
    }

    public static JaltaLorHybridBuilderFactory getInstance() {
        return SingletonHolder.instance;
    }
}
