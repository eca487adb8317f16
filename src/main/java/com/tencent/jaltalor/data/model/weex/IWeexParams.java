/*
 * Contract for writing page parameters into an Intent under one shared extra key.
 */
package com.tencent.jaltalor.data.model.weex;

import android.content.Intent;

/**
 * WEEX页面跳转参数接口
 */
public interface IWeexParams {

    String WEEX_PARAMS = "weex_params";

    void fillUrlParams(Intent intent);
}
