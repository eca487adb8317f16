package com.tencent.shared_file_accessor;

import java.util.Map;

/** A file of key-value pairs, read and written by key. */
interface IKeyValueFile {
    void put(String key, Object value, CommonConstants.ValueType type);

    void remove(String key);

    /** A null key clears every key. */
    void clear(String key);

    Object getValue(String key, CommonConstants.ValueType type, Object defValue);

    void flush();

    Map<String, ?> getAll();

    void release();
}
