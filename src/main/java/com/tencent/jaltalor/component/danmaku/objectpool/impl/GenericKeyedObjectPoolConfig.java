package com.tencent.jaltalor.component.danmaku.objectpool.impl;

/**
 * Limits of a keyed pool, per key; a negative limit means none.
 */
public class GenericKeyedObjectPoolConfig<T> {
    public int maxTotalPerKey = 8;
    public int minIdlePerKey = 0;
    public int maxIdlePerKey = 8;
}
