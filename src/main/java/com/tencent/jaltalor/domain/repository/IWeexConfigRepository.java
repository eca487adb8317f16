/*
 * Declares fetching a map of string keys to WeexConfig asynchronously, plus a directly returned
 * default map.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.weex.WeexConfig;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 拉取weex配置
 */
public interface IWeexConfigRepository {

    Observable<HashMap<String,WeexConfig>> getWeexConfig();

    HashMap<String,WeexConfig> getDefaultWeexConfig();
}
