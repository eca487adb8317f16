package com.tencent.jaltalor.component.danmaku.objectpool.impl;

import com.tencent.jaltalor.component.danmaku.objectpool.BaseKeyedPooledObjectFactory;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Keeps returned objects per key and lends them out again; a key with none idle gets a new one
 * from the factory, up to maxTotalPerKey lent at once. Idle objects beyond maxIdlePerKey are
 * dropped.
 */
public class GenericKeyedObjectPool<K, V> {
    private final BaseKeyedPooledObjectFactory<K, V> factory;
    private final GenericKeyedObjectPoolConfig<V> config;
    private final Map<K, ArrayDeque<V>> idle = new HashMap<>();
    private final Map<K, Integer> active = new HashMap<>();

    public GenericKeyedObjectPool(BaseKeyedPooledObjectFactory<K, V> factory, GenericKeyedObjectPoolConfig<V> config) {
        this.factory = factory;
        this.config = config;
    }

    public synchronized V borrowObject(K key) throws Exception {
        ArrayDeque<V> objects = idle.get(key);
        V object = objects == null ? null : objects.poll();
        int lent = active.containsKey(key) ? active.get(key) : 0;
        if (object == null) {
            if (config.maxTotalPerKey >= 0 && lent >= config.maxTotalPerKey) {
                throw new NoSuchElementException("pool exhausted for key " + key);
            }
            object = factory.makeObject(key).getObject();
        }
        active.put(key, lent + 1);
        return object;
    }

    public synchronized void returnObject(K key, V object) {
        int lent = active.containsKey(key) ? active.get(key) : 0;
        active.put(key, Math.max(0, lent - 1));
        ArrayDeque<V> objects = idle.get(key);
        if (objects == null) {
            objects = new ArrayDeque<>();
            idle.put(key, objects);
        }
        if (object != null && (config.maxIdlePerKey < 0 || objects.size() < config.maxIdlePerKey)) {
            objects.push(object);
        }
    }

    /** Drops every idle object; objects still lent out may be returned later. */
    public synchronized void clear() {
        idle.clear();
    }
}
