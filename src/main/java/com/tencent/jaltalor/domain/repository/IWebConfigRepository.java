/*
 * Declares fetching web URL settings as an asynchronous string map, plus a directly returned
 * default map.
 */
package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 拉取web url配置
 */
public interface IWebConfigRepository {

    Observable<HashMap<String,String>> getWebUrlConfig();

    HashMap<String,String> getDefaultWebUrlConfig();
}
