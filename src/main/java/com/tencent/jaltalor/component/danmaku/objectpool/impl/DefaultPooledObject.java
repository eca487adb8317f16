/*
 * Holds one object for a pool and returns that same reference from every getObject call.
 */
package com.tencent.jaltalor.component.danmaku.objectpool.impl;

import com.tencent.jaltalor.component.danmaku.objectpool.PooledObject;

public class DefaultPooledObject<T> implements PooledObject<T> {
    private final T object;

    public DefaultPooledObject(T object) {
        this.object = object;
    }

    @Override
    public T getObject() {
        return object;
    }
}
