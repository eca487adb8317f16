/*
 * Keeps a saved table of uid to wid so that when an account gets a new wid, the wid it held before
 * is unbound on the server. The table lives in the static mRegisterMap. init loads it once from a
 * serialized HashMap on external storage, and every change rewrites the whole file. onRegisterWid
 * and the check that runs after loading both go through checkRegisterInfo, which keeps, adds or
 * replaces an entry. Replacing an entry also sends two remote removal requests for the old wid,
 * while onUnregisterWid only drops the local entry and saves.
 */
package com.tencent.jaltalor.helper.account;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.data.repository.WnsRegisterRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 账号WNS（wid）管理器
 */
public class WnsRegisterManager {
    private static final String TAG = "WnsRegisterManager";
    private static final String FILE_TENCENT_PRE = "tencent";
    private static final String FILE_JALTALOR_PRE = "jaltalor";
    private static final String FILE_NAME = "wns_register";
    private static final String FILE_PATH = FILE_TENCENT_PRE + File.separator + FILE_JALTALOR_PRE + File.separator + FILE_NAME;

    /**
     * Static and concurrent, so lookups and updates from the Rx result threads and from callers
     * can reach it at the same time. A stored value of 0 is treated the same as having no entry.
     */
    private static ConcurrentHashMap<Long, Long> mRegisterMap = new ConcurrentHashMap<>();

    private WnsRegisterManager() {
    }

    private static class SingletonHolder {
        private static final WnsRegisterManager instance = new WnsRegisterManager();
    }

    /**
     * Holder idiom: the instance is created on the first call, under the class-initialization lock
     * of SingletonHolder.
     */
    public static WnsRegisterManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Must run before the table is relied on, because until the file has loaded, checkRegisterInfo
     * sees an empty map and treats every uid as new.
     */
    public void init() {
        initRegisterMapInfo();
    }

    private void initRegisterMapInfo() {
        // No subscribeOn is applied, so the file is read on the thread that calls init; only the
        // success and error callbacks move to the heavy-task scheduler.
        getLocalInfo()
            .subscribe((hashMap) -> {
                GLog.i(TAG, "initRegisterMapInfo success, info size=" + hashMap.size());
                // putAll merges the file's entries into whatever the map already holds, and the
                // file's wid wins for any uid present in both.
                mRegisterMap.putAll(hashMap);
                // If an account and a wid are already active when loading finishes, they are
                // reconciled at once, which may trigger a rebind.
                if (AccountUtil.getUid() != 0 && WnsManager.getInstance().getWid() != 0) {
                    checkRegisterInfo(AccountUtil.getUid(), WnsManager.getInstance().getWid());
                }
            }, (throwable -> {
                GLog.e(TAG, "initRegisterMapInfo error : " + throwable.getMessage());
            }));
    }

    /**
     * Registering goes entirely through checkRegisterInfo, and the result code it returns is not
     * passed on to the caller.
     */
    public void onRegisterWid(long uid, long wid) {
        checkRegisterInfo(uid, wid);

    }

    public void onUnregisterWid(long uid, long wid) {
        // The entry is looked up by uid alone, so it is removed whatever wid it holds. No server
        // call is made here, unlike in a rebind.
        Long registeredWid = mRegisterMap.get(uid);
        long wid2UnBind = registeredWid == null ? 0 : registeredWid;
        if (wid2UnBind != 0) {
            GLog.i(TAG, "onUnregisterWid, wid has exist");
            mRegisterMap.remove(uid);
            saveInfoToLocal();
        } else {
            GLog.w(TAG, "onUnregisterWid failed, wid has not exist");
        }
    }

    /**
     * Returns 0 when uid already maps to this wid, 1 when it mapped to a different nonzero wid,
     * and -1 when it had no entry or held 0. Example: with {100→7}, checkRegisterInfo(100, 9)
     * stores 9, saves, starts unbinding 7 and returns 1; a second call with 9 returns 0 and
     * changes nothing.
     */
    private int checkRegisterInfo(long uid, long wid) {
        Long registeredWid = mRegisterMap.get(uid);
        long wid2UnBind = registeredWid == null ? 0 : registeredWid;
        if (wid2UnBind != 0) {
            if (wid2UnBind == wid) {
                GLog.i(TAG, "checkRegisterInfo, wid has exist");
                return 0;
            } else {
                GLog.i(TAG, "checkRegisterInfo, uid has exist, need rebind");
                // The new wid is stored and saved before the old one is unbound, so the local
                // table is updated even if the remote requests later fail.
                mRegisterMap.put(uid, wid);
                saveInfoToLocal();
                unBindWid(uid, wid2UnBind);
                return 1;
            }
        } else {
            GLog.i(TAG, "checkRegisterInfo, uid has not exist");
            mRegisterMap.put(uid, wid);
            saveInfoToLocal();
            return -1;
        }
    }

    /**
     * Sends two independent requests for the old wid, each subscribed on the heavy-task scheduler.
     * Neither waits for the other, and their results are only logged.
     */
    private void unBindWid(long uid, long wid) {
        GLog.i(TAG, "unBind wid, uid=" + uid + " , wid=" + wid);
        WnsRegisterRepositoryImpl registerRepository = new WnsRegisterRepositoryImpl();
        registerRepository.removeWid(wid)
                .subscribeOn(RxSchedulers.heavyTask())
                .subscribe(s -> {
                    GLog.i(TAG, "remove wid success , result=" + s);
                }, throwable -> {
                    GLog.e(TAG, "remove wid error = " + throwable.getMessage());
                });

        registerRepository.unBindWnsWid(uid, wid)
                .subscribeOn(RxSchedulers.heavyTask())
                .subscribe((integer) -> {
                    GLog.i(TAG, "unBind wid success , result=" + integer);
                }, throwable -> {
                    GLog.e(TAG, "unBind wid error=" + throwable.getMessage());
                });
    }

    @NotNull
    private Observable<HashMap<Long, Long>> getLocalInfo() {
        return Observable.create(new ObservableOnSubscribe<HashMap<Long, Long>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<Long, Long>> emitter) throws Exception {
                String filePath = getStorageFilePath();
                HashMap<Long, Long> map = new HashMap<>();
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        emitter.onNext(map);
                        emitter.onComplete();
                        GLog.i(TAG, "get local register info error, file is not exist");
                        return;
                    }

                    FileInputStream fis = null;
                    ObjectInputStream inputStream = null;
                    try {
                        fis = new FileInputStream(file);
                        inputStream = new ObjectInputStream(fis) {
                            @Override
                            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                                // the file lives on shared storage: only the classes of a HashMap<Long, Long> are read
                                String name = desc.getName();
                                // Number is allowed because the serialized form of Long refers to
                                // its superclass Number. Any other class name aborts the read with
                                // InvalidClassException, which reaches the catch below.
                                if (!name.equals(HashMap.class.getName()) && !name.equals(Long.class.getName())
                                        && !name.equals(Number.class.getName())) {
                                    throw new InvalidClassException(name, "not a register map class");
                                }
                                return super.resolveClass(desc);
                            }
                        };
                        // The cast checks only that the object is a HashMap; that its keys and
                        // values are Long is ensured by the class filter above.
                        map = (HashMap<Long, Long>) inputStream.readObject();
                    } catch (IOException | ClassNotFoundException | ClassCastException e) {
                        e.printStackTrace();
                        // After onError the create emitter is disposed, so the onNext further down
                        // is dropped and the subscriber sees only the error.
                        emitter.onError(e);
                    } finally {
                        // Closing the ObjectInputStream also closes fis. fis is closed directly
                        // only when the wrapper was never built, for example when the stream
                        // header could not be read.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                GLog.w(TAG, "close inputStream error:" + e.getMessage());
                            }
                        } else if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // map is null here only when the file holds a serialized null.
                    if (map != null) {
                        emitter.onNext(map);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Throwable("get local register info unknown error"));
                    }
                }
            }
        }).observeOn(RxSchedulers.heavyTask());
    }

    @SuppressLint("RxLeakedSubscription")
    private void saveInfoToLocal() {
        GLog.i(TAG, "saveInfoToLocal");
        // No subscribeOn here either, so the file is written on the caller's thread; observeOn
        // only moves the logging callbacks to the light-task scheduler.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                String filePath = getStorageFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);

                    if (!file.exists()) {
                        boolean mkResult = false;
                        try {
                            mkResult = file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (!mkResult) {
                            emitter.onError(new Throwable("save register info to local error, create file failed"));
                        }
                    }

                    ObjectOutputStream outputStream = null;
                    HashMap<Long, Long> saveRegister = new HashMap<>();
                    // Copied into a plain HashMap so the stream contains only the classes that the
                    // filter in getLocalInfo accepts; a serialized ConcurrentHashMap would be
                    // rejected on the next load.
                    saveRegister.putAll(mRegisterMap);
                    try {
                        // FileOutputStream truncates the existing file, so the previous table is
                        // fully replaced.
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                        outputStream = new ObjectOutputStream(bufferedOutputStream);
                        outputStream.writeObject(saveRegister);
                        outputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    } finally {
                        // Closing the ObjectOutputStream also closes the buffered and file streams
                        // beneath it.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                GLog.w(TAG, "close inputStream error:" + e.getMessage());
                            }
                        }
                    }
                    emitter.onNext(1);
                    emitter.onComplete();
                }
            }
        }).observeOn(RxSchedulers.lightTask())
          .subscribe((result) -> {
              GLog.i(TAG, "saveInfoToLocal success");
          }, (error) -> {
              GLog.e(TAG, "saveInfoToLocal error:" + error.getMessage());
          });
    }

    @Nullable
    String getStorageFilePath() {
        String path = AppConstants.EXTERNAL_STORAGE_DIR;
        if (!TextUtils.isEmpty(path)) {
            String tencentFile = checkTencentFile(path);
            if (!TextUtils.isEmpty(tencentFile)) {
                String jaltalorFile = checkJaltalorFile(tencentFile);
                if (!TextUtils.isEmpty(jaltalorFile)) {
                    path = jaltalorFile + File.separator + FILE_NAME;
                    GLog.i(TAG, "getStorageFilePath path = " + path);
                    return path;
                } else {
                    GLog.w(TAG, "getStorageFilePath failed ,create jaltalor file failed");
                }
            } else {
                GLog.w(TAG, "getStorageFilePath failed ,create tencent file failed");
            }
        }
        GLog.w(TAG, "getStorageFilePath failed");
        return null;
    }

    /**
     * mkdir creates one level only, so the parent must already exist. A path that already exists
     * is returned as it is, and an empty result is returned when creation fails.
     */
    private String checkTencentFile(String path) {
        String result = path + File.separator + FILE_TENCENT_PRE;
        File tencentFile = new File(result);
        if (!tencentFile.exists()) {
            boolean mkResult = tencentFile.mkdir();
            if (!mkResult) {
                result = "";
            }
        }
        return result;
    }

    /**
     * Follows the same rule as checkTencentFile, one level further down.
     */
    private String checkJaltalorFile(String path) {
        String result = path + File.separator + FILE_JALTALOR_PRE;
        File jaltalorFile = new File(result);
        if (!jaltalorFile.exists()) {
            boolean mkResult = jaltalorFile.mkdir();
            if (!mkResult) {
                result = "";
            }
        }
        return result;
    }

}
