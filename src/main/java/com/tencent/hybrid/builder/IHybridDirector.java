/*
 * Defines how a director drives construction from an intent and a builder type; the STEP constants
 * number the build stages in order, from pre-init through loading the URL.
 */
package com.tencent.hybrid.builder;

import android.content.Intent;

/**
 * 构建过程的Interface
 * 
 */
public interface IHybridDirector {
    static final int STEP_PRE_INIT = 0;
    static final int STEP_INIT_WEBVIEW = 1;
    static final int STEP_BUILD_LAYOUT = 2;
    static final int STEP_COMPOSE_VIEW = 3;
    static final int STEP_BUILD_WEBVIEW = 4;
    static final int STEP_LOAD_URL = 5;

    /**
     * 构造功能
     * 
     * @param intent 意图
     * @param builderType 构造类型
     */
    void construct(Intent intent, int builderType);
}
