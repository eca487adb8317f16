package com.tencent.jaltalor.component.danmaku.objectpool;

/**
 * An object as a pool holds it.
 */
public interface PooledObject<T> {
    T getObject();
}
