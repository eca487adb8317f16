/*
 * Gives a key-value file an in-memory layer for pending writes and batches the writes on a worker
 * looper. Each put, remove or clear records an operation and the key's expected state, then
 * restarts a delayed save message. When the message fires, the pending lists are swapped out under
 * the object lock and handed to the subclass's writeOps() outside the lock, so callers can keep
 * writing. Reads check pending and in-flight states first and only go to disk when neither decides
 * the result. Subclasses that set mAsync to false record nothing, and each save then calls
 * writeOps(null).
 */
package com.tencent.shared_file_accessor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class AsyncFileAccessor implements IKeyValueFile {

    private static final String TAG = "AsyncFileAccessor";


    /* opcode */
    protected static final int OP_SET = 0;
    protected static final int OP_REMOVE = 1;
    protected static final int OP_CLEAR = 2;

    private static final int DEFAULT_DELAY_MS = 300;
    private static final int MAX_PENDING_OPS = 1000;


    /* 异步保存时的 "写入" 操作 */
    protected static class OpUnit {
        public int mOpCode;
        public String mKey;
        public CacheForQuickStart.TheKey mAdvancedKey;
        public Object mValue;
        public CommonConstants.ValueType mValueType;
        public Object mInfo;

        public OpUnit(int opcode, String key, Object value, CommonConstants.ValueType valueType) {
            mKey = key;
            mOpCode = opcode;
            mValue = value;
            mValueType = valueType;
        }

        public OpUnit(int opcode, CacheForQuickStart.TheKey key, Object value, CommonConstants.ValueType valueType, Object info) {
            mAdvancedKey = key;
            mOpCode = opcode;
            mValue = value;
            mValueType = valueType;
            mInfo = info;
        }
    }



    private Handler mHandler = null;

    /**
     * Each of these collections and flags is guarded by the object lock. They are replaced with
     * new instances at the start of each save.
     */
    private List<OpUnit> mPendingOps = new ArrayList<OpUnit>();  // 等待写入的操作
    private volatile boolean mCleared = false;     // 标记最后一次请求为清除
    private Map<String, KeyState> mPendingStates = new HashMap<String, KeyState>();  // 等待写入的操作对应的键值状态

    /**
     * This is non-null exactly while mSaving is true, because both are set and reset together
     * under the lock.
     */
    private Map<String, KeyState> mSnapshotStates = null;  // 将要写入的快照的键值状态
    private volatile boolean mSnapshotCleared = false;

    protected volatile boolean mSaving = false;    // 标记正在写入
    protected boolean mAsync = true;    // 标记是否异步存取, 子类可在构造时修改
    protected String mFileName = null;   // 文件名, 子类提供
    protected int mDelayMs = DEFAULT_DELAY_MS;  // 写入延迟, 子类可在构造时修改



    public AsyncFileAccessor() {
        mHandler = new PrivateHandler(SharedPreferencesProxyManager.getInstance().getWorkLooper());
    }

    @Override
    public synchronized void put(String key, Object value, CommonConstants.ValueType type) {
        // A null value is treated as a removal, so a later get returns the default instead of a
        // stored null.
        if (value == null) {
            remove(key);
            return;
        }
        // 添加到 "等待写入的操作" 和 "对应的键值状态" 中
        if (mAsync) {
            mPendingOps.add(new OpUnit(OP_SET, key, value, type));  // 添加操作
            mPendingStates.put(key, new KeyState(1, value));  // 标记值改变
        }
        scheduleSave();
    }

    @Override
    public synchronized void remove(String key) {
        // 添加到 "等待写入的操作" 和 "对应的键值状态" 中
        if (mAsync) {
            mPendingOps.add(new OpUnit(OP_REMOVE, key, null, CommonConstants.VALUE_TYPE_ANY));  // 添加操作
            mPendingStates.put(key, CommonConstants.KEY_NOT_EXIST);  // 标记删除
        }
        scheduleSave();
    }

    @Override
    public synchronized void clear(String key) {
        // A non-null key clears nothing here; only a save is scheduled.
        if (key == null) {
            if (mAsync) {
                // 删除所有操作
                mCleared = true;
                // The earlier operations are dropped because the file will be emptied anyway, so
                // the queue holds only the clear and the operations added after it.
                mPendingOps.clear();
                mPendingOps.add(new OpUnit(OP_CLEAR, key, null, CommonConstants.VALUE_TYPE_ANY));  // 添加操作: 清除
                // 标记清除所有键值
                mPendingStates.clear();
                if (mSaving) {
                    // 标记预备写入的相关状态
                    mSnapshotCleared = true;
                    // A save is in flight, so its states are also reset; this way reads made
                    // during the write report a missing key instead of a value that was cleared.
                    mSnapshotStates.clear();
                }
            }
        }
        scheduleSave();
    }

    @Override
    public synchronized Object getValue(String key, CommonConstants.ValueType type, Object defValue) {
        if (!mAsync) {  // 不缓存, 直接读
            return readValueOrDefault(key, type, defValue);
        }

        KeyState state = resolveState(key);
        // State code 0 means the state is unknown and code 1 means a newly set value. Any other
        // code returns defValue, including the state recorded by remove() and clear().
        switch (state.mStateCode) {
            case 0:
                return readValueOrDefault(key, type, defValue);  // 状态不确定, 读取磁盘

            case 1:
                // 键存在, 并且有新值同时类型符合的话, 返回新值
                if (state.mValue.getClass().getName().equals(type.mTypeName)) {
                    return state.mValue;
                } else if (type.mEnumValue == 0) {
                    // 类型不符且类型枚举值为 0 时, 返回 true 而不是 defValue
                    return true;
                } else {
                    return defValue;
                }

            default:
                return defValue;  // 其他状态直接返回默认值
        }
    }

    @Override
    public synchronized void flush() {
        // This writes the pending list on the caller's thread while holding the lock, without
        // taking the list out of the pending state.
        writeOps(mPendingOps);  // 把等待写入的操作写入文件
    }

    /* 查找在没有文件访问的情况下, 指定键的状态 */
    private KeyState resolveState(String key) {
        // 首先检查等待写入的操作对应的状态
        KeyState keyState = mPendingStates.get(key);
        if (keyState != null) {
            return keyState;
        }

        // The order matters: a key set after a clear is found in mPendingStates before the clear
        // flag is checked.
        if (mCleared) {   // 最后一次请求是清除
            return CommonConstants.KEY_NOT_EXIST;
        }

        // 正在写入时, 检查正在写入的快照状态
        if (mSaving) {
            KeyState state = mSnapshotStates.get(key);
            if (state != null) {
                return state;
            }
            if (mSnapshotCleared) {  // 上一个请求是清除
                return CommonConstants.KEY_NOT_EXIST;
            }
        }

        // 无法确定
        return CommonConstants.KEY_NOT_SURE;
    }

    /* 进行延时写入 */
    protected void scheduleSave() {
        // Each new request pushes the save back by mDelayMs (300 ms by default). Once more than
        // 1000 operations are pending, the queued message is kept, so constant writes cannot
        // postpone the save forever.
        if (mHandler.hasMessages(PrivateHandler.MSG_SAVE)) {
            if (mPendingOps.size() > MAX_PENDING_OPS) {
                return;
            }
            mHandler.removeMessages(PrivateHandler.MSG_SAVE);
        }
        // sendEmptyMessageDelayed returns false, for example when the handler's looper is
        // quitting. A handler is then built on the looper the manager currently supplies.
        if (!mHandler.sendEmptyMessageDelayed(PrivateHandler.MSG_SAVE, mDelayMs)) {
            // 发送失败时创建新的 Handler 对象后重新发送
            mHandler = new PrivateHandler(SharedPreferencesProxyManager.getInstance().getWorkLooper());
            mHandler.sendEmptyMessageDelayed(PrivateHandler.MSG_SAVE, mDelayMs);
        }
    }

    /**
     * 从硬盘读取值.
     */
    protected abstract Object readValue(String key, CommonConstants.ValueType type);

    /**
     * 把操作写入文件
     */
    protected abstract void writeOps(List<OpUnit> ops);

    /**
     * 读取值, 读不到时返回默认值
     */
    protected abstract Object readValueOrDefault(String key, CommonConstants.ValueType type, Object defValue);

    /**
     * Handler 用于保存操作
     */
    private class PrivateHandler extends Handler {
        public static final int MSG_SAVE = 0;

        public PrivateHandler(Looper looper) {
            super(looper);
        }


        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SAVE) {
                LogUtil.LogTicket ticket = LogUtil.timeLogBegin();

                List<OpUnit> ops = null;
                if (mAsync) {
                    // After this swap, new put/remove calls go to fresh collections while
                    // resolveState still sees the in-flight values through the snapshot fields.
                    synchronized (AsyncFileAccessor.this) {
                        // 把等待写入的操作写入文件
                        ops = mPendingOps;
                        // 标记正在进行写入
                        mSnapshotStates = mPendingStates;
                        mSnapshotCleared = mCleared;
                        // 创建新的操作表和键值状态表用于添加新的操作, 使调用者不需等待写入完成
                        mCleared = false;
                        mSaving = true;
                        mPendingOps = new ArrayList<OpUnit>();
                        mPendingStates = new HashMap<String, KeyState>();
                    }


                    // 保存
                    try {
                        // On a write error the ops taken for this save are put back in front of
                        // the pending ones and the save is scheduled again.
                        writeOps(ops);
                    } catch (Throwable th) {
                        synchronized (AsyncFileAccessor.this) {
                            // The failed operations are only restored when no clear arrived during
                            // the write, since a clear makes them obsolete. Newer pending states
                            // overwrite the snapshot's states in the merge, and the result is
                            // copied because the snapshot map is cleared below.
                            if (!mCleared) {
                                ops.addAll(mPendingOps);
                                mPendingOps = ops;
                                mSnapshotStates.putAll(mPendingStates);
                                mPendingStates = new HashMap<String, KeyState>(mSnapshotStates);
                                mCleared = mSnapshotCleared;
                            }
                            scheduleSave();
                        }
                    }


                    synchronized (AsyncFileAccessor.this) {
                        // 标记不再写入, 并销毁当前写入内容
                        mSnapshotCleared = false;
                        mSaving = false;
                        mSnapshotStates.clear();
                        mSnapshotStates = null;
                        // 唤醒等待中的线程
                        AsyncFileAccessor.this.notifyAll();
                    }

                } else {

                    // 保存
                    try {
                        // Non-async subclasses keep their own data, so null is passed and errors
                        // are ignored.
                        writeOps(null);
                    } catch (Throwable th) {
                    }

                }

                LogUtil.timeLogEnd(SharedPreferencesProxyManager.getInstance().getBoundContext(), null,
                        mFileName, null, null, "save-file", CommonConstants.VALUE_TYPE_ANY, true, ticket);
                LogUtil.timeLogEnd("save file " + mFileName, ticket);
            }
        }
    }
}
