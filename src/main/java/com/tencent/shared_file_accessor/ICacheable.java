package com.tencent.shared_file_accessor;

/** A cache of key states by namespace (one preference file each), loaded from disk at start. */
interface ICacheable {
    void startLoad();

    KeyState getState(String namespace, String key, CommonConstants.ValueType type);

    /** reload: the key is known to the cache already, so it is not added as a new entry. */
    void putState(String namespace, String key, Object value, CommonConstants.ValueType type, boolean reload);

    void removeState(String namespace, String key);

    /** Marks every key of the namespace as removed. */
    void lookupState(String namespace);

    void save();
}
