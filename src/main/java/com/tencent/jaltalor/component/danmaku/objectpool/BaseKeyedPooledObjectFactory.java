package com.tencent.jaltalor.component.danmaku.objectpool;

/**
 * Makes the objects of a keyed pool: create builds one for a key, wrap hands it to the pool.
 */
public abstract class BaseKeyedPooledObjectFactory<K, V> {
    public abstract V create(K key) throws Exception;

    public abstract PooledObject<V> wrap(V value);

    public PooledObject<V> makeObject(K key) throws Exception {
        return wrap(create(key));
    }
}
