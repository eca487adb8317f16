/*
 * Caches key states from many namespaces for fast reads at startup, backed by one serialized map
 * file. A background thread loads the file into a disk snapshot. Until it finishes, changes are
 * queued and then replayed against the loaded data. Reads check the memory cache first and promote
 * hits from the disk snapshot. Each change schedules a save through the base class's debounced
 * handler, and that save serializes the whole cache to a backup path and renames it over the file.
 * The cache is capped at about 100 entries; once it reaches that size, the disk snapshot is
 * dropped.
 */
package com.tencent.shared_file_accessor;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/* 在启动加载时使用的缓存: 对读优化 */
class CacheForQuickStart extends AsyncFileAccessor implements ICacheable {

    protected static final String PATH_SEPARATOR = "/";

    private static final String TAG2 = "CacheForQuickStart";


    private static final int MAX_MEMORY_ENTRIES = 100;


    /**
     * Both fields must be non-null, because equals and hashCode call methods on them. The hash is
     * the XOR of the two strings' hashes.
     */
    static class TheKey implements Serializable {
        private static final long serialVersionUID = 1L;

        private String mNamespace;
        private String mKey;

        public TheKey(String namespace, String key) {
            mNamespace = namespace;
            mKey = key;
        }

        @Override
        public boolean equals(Object object) {
            if (object == null || !(object instanceof TheKey)) {
                return false;
            }
            TheKey target = (TheKey) object;
            return mNamespace.equals(target.mNamespace) && mKey.equals(target.mKey);
        }

        @Override
        public int hashCode() {
            return mNamespace.hashCode() ^ mKey.hashCode();
        }
    }


    /* 键值缓存 */
    private Map<TheKey, KeyState> mCache = null;

    /* 硬盘缓存: 启动时全部读入 */
    private Map<TheKey, KeyState> mDiskSnapshot = null;

    private String mFilePath = null;
    private String mBackupPath = null;
    private volatile boolean mLoaded = false;    // 标记是否加载完成

    private List<OpUnit> mLoadingOps = new ArrayList<OpUnit>();  // 读文件期间的修改操作, 读入后执行




    public CacheForQuickStart(String filePath) {
        // With mAsync off, the base class records no operations. Each scheduled save then calls
        // writeOps, which writes the whole cache.
        mAsync = false;
        mFilePath = filePath;
        mBackupPath = mFilePath + ".bak";
        mFileName = "cache";
        mDelayMs = 100;

        mCache = new ConcurrentHashMap<TheKey, KeyState>(MAX_MEMORY_ENTRIES);
        startLoad();
    }

    @Override
    public void startLoad() {
        new Thread() {
            @Override
            public void run() {
                loadFromDisk();
            }
        }.start();
    }

    @Override
    public KeyState getState(String namespace, String key, CommonConstants.ValueType type) {
        TheKey theKey = new TheKey(namespace, key);
        
        // 优先拿内存已有值
        KeyState keyState = mCache.get(theKey);
        
        // 没找到就到 disk 拿
        if (keyState == null) {
            // The snapshot field can be set to null by another thread between the check and the
            // get, so a NullPointerException from that race is treated as a miss.
            try {
                keyState = mDiskSnapshot != null ? mDiskSnapshot.get(theKey) : null;
            } catch (NullPointerException e) {
            }
            
            // disk 中找到就替补到内存缓存中
            if (keyState != null) {
                mCache.put(theKey, keyState);
            }
        }
        
        // 过滤一下, 仅当类型匹配时才返回
        return filterState(keyState, type);
    }

    @Override
    public void save() {
        flush();
    }

    @Override
    public void putState(String namespace, String key, Object value, CommonConstants.ValueType type, boolean reload) {
        // 不缓存 String Set
        if (type == CommonConstants.VALUE_TYPE_STRSET) {
            return;
        }
        
        TheKey theKey = new TheKey(namespace, key);
        // After loading, an entry is written only if a state already exists for the key, or if
        // this is not a reload and the cache has fewer than 100 entries. A non-null value replaces
        // a state whose value is null or of the same type. A null value marks the key missing only
        // when there is no state or the old value has the same type. Example: with 100 cached
        // entries, a new key with reload false is skipped.
        if (mLoaded) {
            
            KeyState keyState = mCache.get(theKey);
            
            // reload 时, 内存中没值就从 disk 快照取
            if (keyState == null && reload && mDiskSnapshot != null) {
                try {
                    keyState = mDiskSnapshot.get(theKey);
                } catch (NullPointerException e) {
                }
            }
            
            // 存在或大小不足时才往里放
            if (keyState != null || (!reload && mCache.size() < MAX_MEMORY_ENTRIES)) {
                if (value != null && (keyState == null || (keyState.mValue == null ||
                        keyState.mValue.getClass().getName().equals(type.mTypeName)))) {
                    mCache.put(theKey, new KeyState(1, value));
                } else if (value == null && (keyState == null || (keyState.mValue != null &&
                        keyState.mValue.getClass().getName().equals(type.mTypeName)))) {
                    mCache.put(theKey, CommonConstants.KEY_NOT_EXIST);
                }
                
                // 存入后, 保存
                scheduleSave();
            }
            
            // 释放 disk 供垃圾回收
            try {
                // When the cache reaches 100 entries, the snapshot is dropped. From then on, keys
                // that are not cached resolve to KEY_NOT_SURE.
                if (mDiskSnapshot != null && mCache.size() >= MAX_MEMORY_ENTRIES) {
                    mDiskSnapshot.clear();
                    mDiskSnapshot = null;
                }
            } catch (NullPointerException e) {
            }
        } else {
            // The flag is checked again under the lock, because loadFromDisk sets it while holding
            // the same lock. The reload flag is kept as the operation's info for the replay.
            synchronized (this) {
                if (mLoaded) {
                    putState(namespace, key, value, type, reload);
                } else if (value != null) {
                    mLoadingOps.add(new OpUnit(OP_SET, theKey, value, type, reload));
                } else {
                    mLoadingOps.add(new OpUnit(OP_REMOVE, theKey, null, type, reload));
                }
            }
        }
    }

    @Override
    public void removeState(String namespace, String key) {
        TheKey theKey = new TheKey(namespace, key);
        if (mLoaded) {
            // 删除不看 reload
            // 存在时才删除
            Map<TheKey, KeyState> snapshot = mDiskSnapshot;
            if (mCache.containsKey(theKey) || (snapshot != null && snapshot.containsKey(theKey))) {
                mCache.put(theKey, CommonConstants.KEY_NOT_EXIST);
            }
            scheduleSave();
        } else {
            synchronized (this) {
                if (mLoaded) {
                    removeState(namespace, key);
                } else {
                    mLoadingOps.add(new OpUnit(OP_REMOVE, theKey, null, null, true));
                }
            }
        }
    }

    @Override
    public void lookupState(String namespace) {
        // Only existing keys get a new value while iterating, so the key sets are not structurally
        // changed.
        if (mLoaded) {
            // 标记缓存中该命名空间的键为不存在
            Map<TheKey, KeyState> map = mCache;
            for (TheKey key : map.keySet()) {
                if (key.mNamespace.equals(namespace)) {
                    map.put(key, CommonConstants.KEY_NOT_EXIST);
                }
            }
            
            // 标记磁盘快照中该命名空间的键为不存在
            if (mDiskSnapshot != null) {
                try {
                    map = mDiskSnapshot;
                    for (TheKey key : map.keySet()) {
                        if (key.mNamespace.equals(namespace)) {
                            map.put(key, CommonConstants.KEY_NOT_EXIST);
                        }
                    }
                } catch (NullPointerException e) {
                }
            }
            
            // 然后 save
            scheduleSave();
        } else {
            synchronized (this) {
                if (mLoaded) {
                    lookupState(namespace);
                } else {
                    // The namespace is passed through the String-key constructor, so the replay
                    // reads it from mKey.
                    mLoadingOps.add(new OpUnit(OP_CLEAR, namespace, null, null));
                }
            }
        }
    }


    /* 读硬盘上的文件.
     * 如果期间有修改操作执行的话, 把修改反馈给文件中的数据之后再加入缓存. */
    private void loadFromDisk() {
        Map<TheKey,KeyState> map = null;
        try {
            // If the file does not hold a Map, the result stays null: queued operations are then
            // discarded, the snapshot is null and only later changes fill the cache.
            map = (Map<TheKey, KeyState>)Utils.loadData(mFilePath);
        } catch (ClassCastException e) {
        }

        // 文件读取完毕, 执行读取期间的操作
        synchronized (this) {
            if (map != null) {
                
                // 执行在加载时的操作
                for (OpUnit unit : mLoadingOps) {
                    switch (unit.mOpCode) {
                    default:
                        break;
                        
                    case OP_SET:
                        // A queued set or remove applies only if the key exists in the file or was
                        // queued with reload false. For example, a reload of a key that is missing
                        // from the file is dropped.
                        if (map.containsKey(unit.mAdvancedKey)
                            || (unit.mInfo != null && (unit.mInfo instanceof Boolean) && !(Boolean)unit.mInfo))
                        {
                            mCache.put(unit.mAdvancedKey,
                                    unit.mValue != null ? new KeyState(1, unit.mValue) : CommonConstants.KEY_NOT_EXIST );
                        }
                        break;
                        
                    case OP_REMOVE:
                        if (map.containsKey(unit.mAdvancedKey)
                            || (unit.mInfo != null && (unit.mInfo instanceof Boolean) && !(Boolean)unit.mInfo))
                        {
                            mCache.put(unit.mAdvancedKey, CommonConstants.KEY_NOT_EXIST);
                        }
                        break;
                        
                    case OP_CLEAR:
                        if (unit.mKey != null) {
                            for (TheKey key : map.keySet()) {
                                if (key.mNamespace.equals(unit.mKey)) {
                                    map.put(key, CommonConstants.KEY_NOT_EXIST);
                                }
                            }
                            for (TheKey key : mCache.keySet()) {
                                if (key.mNamespace.equals(unit.mKey)) {
                                    mCache.put(key, CommonConstants.KEY_NOT_EXIST);
                                }
                            }
                        }
                        break;
                    }
                }

            }
            // 切换到读入的数据
            mLoadingOps.clear();
            mDiskSnapshot = map;
            // The flag is set last and under the lock. Callers that saw false and then took the
            // lock either find the flag set or have their operation in the queue before the
            // replay.
            mLoaded = true;
        }
    }


    // 进行保存: 替换旧文件
    @Override
    protected void writeOps(List<OpUnit> ops) {
        // 没有数据则不保存
        if (mCache.size() == 0) {
            return;
        }

        if (!Utils.saveData((Serializable) mCache, mBackupPath)) {
            // If the save fails, the main file is deleted, so the next start loads nothing instead
            // of stale data.
            new File(mFilePath).delete();
            return;
        }
        Utils.renameFile(mBackupPath, mFilePath);
    }

    // 过滤掉类型不匹配的类型
    private KeyState filterState(KeyState state, CommonConstants.ValueType type) {
        // A state with a null value passes through the filter. A value of another type is reported
        // as unknown rather than as missing.
        if (state == null || (state.mValue != null && !state.mValue.getClass().getName().equals(type.mTypeName))) {
            return CommonConstants.KEY_NOT_SURE;
        }
        return state;
    }



    /* 不支持 */
    @Override
    protected Object readValue(String key, CommonConstants.ValueType type) {
        return null;
    }
    @Override
    protected Object readValueOrDefault(String key, CommonConstants.ValueType type, Object defValue) {
        return null;
    }
    @Override
    public Map<String, ?> getAll() {
        return null;
    }
    @Override
    public void release() {

    }
}
