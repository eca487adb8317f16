package com.tencent.jaltalor.domain.repository;

import io.a.ab;

import java.util.HashMap;

public interface IGlobalConfigRepository extends IGlobalConfig<String> {

    ab<HashMap<String, String>> initConfigMap();

    /**
     * Synchronous. It returns the switch value as a String for an int type.
     */
    String getSwitchByType(int type);
}
