/*
 * Declares the factory contract that creates an IHybridBuilder for a given builder type, plus the
 * type codes and intent extra keys that callers use to choose and feed it.
 */
package com.tencent.hybrid.builder;

import android.content.Context;
import android.content.Intent;

import com.tencent.hybrid.plugin.handler.JsApiHandlerFactory;

/**
 * @brief 用于构建HybridBuilder对象的工厂类
 *
 */
public interface HybridBuilderFactory {
    static final int BUILDER_TYPE_WEBVIEW = 1;
    static final int BUILDER_TYPE_WEEX = 2;
    static final String BUILDER_TYPE_KEY = "builder_type";
    static final String BUNDLE_KEY = "js_bundle";

    public IHybridBuilder build(Context context, Intent intent, JsApiHandlerFactory factory, int type);
}
