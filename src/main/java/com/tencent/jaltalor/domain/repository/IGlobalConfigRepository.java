/*
 * Declares global config: an Observable String map from initConfigMap and a synchronous switch
 * lookup by int type.
 */
package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

import java.util.HashMap;

public interface IGlobalConfigRepository extends IGlobalConfig<String> {

    Observable<HashMap<String, String>> initConfigMap();

    String getSwitchByType(int type);
}
