/*
 * Process-wide holder of the application, uid, QIMEI, debug flag and content-switch repository,
 * created lazily through a holder class. The first init call wires everything up, including the
 * push dispatcher, the announcement manager and the device-identifier SDK; later init calls do
 * nothing. Uid changes fan out to registered listeners, which is how AnnounceManager learns to
 * refetch.
 */
package com.tencent.jaltalor.component.common;

import android.app.Application;
import android.os.Build;

import com.tencent.jaltalor.component.common.announce.AnnounceManager;
import com.tencent.jaltalor.component.common.data.CommonEntityManagerFactory;
import com.tencent.jaltalor.component.common.data.repository.ContentSwitchRepository;
import com.tencent.jaltalor.component.common.domain.interactor.MdidSdkUtil;
import com.tencent.jaltalor.component.common.push.CommonPushCommandDispatcher;
import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class CommonManager {
    private static final String TAG = "CommonManager";
    /**
     * Marks that no uid has been set yet; mUid starts at this value.
     */
    static final long INVALID_UID = -1;

    private Application mApplication;
    private ContentSwitchRepository contentSwitchRepository;
    private CommonEntityManagerFactory mEntityManagerFactory = null;
    public ArrayList<OnChangeListener> mChangeListeners = new ArrayList<>();
    private long mUid = INVALID_UID;
    private String qimei = "";
    private final Object mLock = new Object();
    public boolean isDebugVersion = false;
    /**
     * Makes init one-shot even when it is called from several threads.
     */
    private AtomicBoolean mIsInited = new AtomicBoolean(false);

    public interface OnChangeListener {
        void onUidChange(long uid);
    }

    /**
     * The JVM initializes this class on the first getInstance call, which gives a lazily created,
     * thread-safe single instance.
     */
    private static class InstanceHolder {
        private static final CommonManager INSTANCE = new CommonManager();
    }

    private CommonManager() { }

    public static CommonManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Application context) {
        init(context, false, null);
    }

    /**
     * Defaults the minimum API level for the identifier SDK to 28.
     */
    public void init(Application context, boolean isDebugVersion, String contentSwitchPage) {
        initInner(context, isDebugVersion, contentSwitchPage, 28);
    }

    public void init(Application context, boolean isDebugVersion, String contentSwitchPage, int minMdidSdkLevel) {
        initInner(context, isDebugVersion, contentSwitchPage, minMdidSdkLevel);
    }

    private void initInner(Application context, boolean isDebugVersion, String contentSwitchPage, int minMdidSdkLevel) {
        // compareAndSet lets only the first caller in; later calls are ignored, even with
        // different arguments.
        if (mIsInited.compareAndSet(false, true)) {
            Preconditions.checkNotNull(context);
            // Stored before anything else, because initMdidSdk and getApplication read it.
            mApplication = context;
            mEntityManagerFactory = new CommonEntityManagerFactory("common");
            PushManager.getInstance().registerPushDispatcher(new CommonPushCommandDispatcher());
            AnnounceManager.getInstance().init();
            contentSwitchRepository =
                    new ContentSwitchRepository(context, contentSwitchPage == null ? "" : contentSwitchPage);
            this.isDebugVersion = isDebugVersion;
            initMdidSdk(minMdidSdkLevel);
        }
    }

    private void initMdidSdk(int minMdidSdkLevel) {
        // With the default level 28, a device on API 26 only logs and skips the SDK.
        if (Build.VERSION.SDK_INT < minMdidSdkLevel) {
            GLog.i(TAG, "init mdid sdk failed, cur level:" + Build.VERSION.SDK_INT
                    + ", config min level:" + minMdidSdkLevel);
            return;
        }
        MdidSdkUtil.getInstance().initMdidSdk(mApplication, minMdidSdkLevel);
    }

    public void setUid(long newValue) {
        GLog.i(TAG, "setUid oldUid=" + mUid+" newUid=" + newValue);
        // Listeners fire on the first set, even if the value is -1, and on any change. They run
        // before mUid is updated, so getUid inside onUidChange still returns the old uid. For
        // example, starting from -1, setUid(5) notifies and a second setUid(5) does not.
        if (mUid == INVALID_UID || mUid != newValue) {
            if (!Checker.isEmpty(mChangeListeners)) {
                for (OnChangeListener listener : mChangeListeners) {
                    listener.onUidChange(newValue);
                }
            }
        }
        mUid = newValue;
    }

    public void setQIMEI(String qimei) {
        GLog.i(TAG, "setQIMEI qimei=" + qimei);
        this.qimei = qimei;
    }

    public int checkContentSwitch(boolean forceSync) {
        if(contentSwitchRepository!=null){
            return contentSwitchRepository.checkContentSwitch(forceSync);
        }
        // Before init there is no repository, so this method and changeDebugContentSwitch return
        // 1.
        return 1;
    }

    public int changeDebugContentSwitch() {
        if(contentSwitchRepository!=null){
            return contentSwitchRepository.changeDebugContentSwitch();
        }
        return 1;
    }

    @Deprecated
    public void forceCheckContentSwitch(){
        if(contentSwitchRepository!=null){
            contentSwitchRepository.checkContentSwitch(true);
        }
    }

    @NotNull
    public Application getApplication() {
        // Holds a value only after the first init.
        return mApplication;
    }

    public long getUid() {
        return mUid;
    }

    public String getQimei() {
        return qimei;
    }

    @NotNull
    public CommonEntityManagerFactory getEntityManagerFactory() {
        return mEntityManagerFactory;
    }

    /**
     * Null and already-registered listeners are skipped, so each listener is notified once per
     * change.
     */
    public void registerChangeListener(OnChangeListener mUidChangeListener) {
        if (mUidChangeListener != null
                && !mChangeListeners.contains(mUidChangeListener)) {
            mChangeListeners.add(mUidChangeListener);
        }
    }

    public void unregisterChangeListener(OnChangeListener mUidChangeListener) {
        if (mUidChangeListener != null
                && mChangeListeners.contains(mUidChangeListener)) {
            mChangeListeners.remove(mUidChangeListener);
        }
    }
}
