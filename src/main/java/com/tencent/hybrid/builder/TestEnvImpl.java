/*
 * Keeps a switchable test-environment mode that rewrites known hosts in page URLs to one target
 * host and tags them with a fast id. Each public query depends on the open flag: while closed,
 * URLs pass through unchanged, the domain map comes back empty and the fast id is an empty string.
 * Changes to the flag or the fast id are pushed to listeners held through weak references, so
 * registering does not keep a listener alive.
 */
package com.tencent.hybrid.builder;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.interfaces.TestEnvChangeListener;
import com.tencent.hybrid.interfaces.TestEnvInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class TestEnvImpl implements TestEnvInterface {
    public static final String FAST_ID_KEY = "_fst_id";
    public static final String DEFAULT_FAST_ID = "2577";
    private static final String TAG = "TestEnvImpl";
    /**
     * Maps source host to target host; every entry maps to the same target, and lookup is by exact
     * host, so unlisted subdomains are left alone.
     */
    private HashMap<String, String> mDomainMap = new HashMap<>();
    private String mCurFstId = DEFAULT_FAST_ID;
    private boolean mCurIsOpen = false;

    /**
     * Weak references, so callers must keep their own strong reference or the listener silently
     * drops out.
     */
    private ArrayList<WeakReference<TestEnvChangeListener>> mListeners = new ArrayList<>();

    public TestEnvImpl() {
        mDomainMap.put("cdn.host.example", "fastest.host.example");
        mDomainMap.put("host.example", "fastest.host.example");
        mDomainMap.put("m.host.example", "fastest.host.example");
        mDomainMap.put("test.host.example", "fastest.host.example");
        mDomainMap.put("dev.host.example", "fastest.host.example");
        mDomainMap.put("ready.host.example", "fastest.host.example");
        mDomainMap.put("zhushou.host.example", "fastest.host.example");
    }

    @Override
    public String changeUrl(String url) {
        if (TextUtils.isEmpty(url) || !isValid()) {
            return url;
        }

        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String targetHost = mDomainMap.get(host);
            String scheme = uri.getScheme();

            if (!TextUtils.isEmpty(targetHost)) {
                // authority replaces the whole authority, so any port or user info in the input is
                // dropped.
                Uri.Builder uriBuilder = uri.buildUpon().authority(targetHost);
                uriBuilder.appendQueryParameter(FAST_ID_KEY, mCurFstId);

                // Only plain http is upgraded; other schemes are kept.
                if (TextUtils.equals(scheme, "http")) {
                    uriBuilder.scheme("https");
                }

                return uriBuilder.build().toString();
            }
        } catch (Exception e) {
            HybridLog.e(TAG, "change url error:" + e.toString());
        }

        return url;
    }

    @Override
    public HashMap<String, String> generateDomainMap() {
        if (isValid()) {
            return mDomainMap;
        }

        return new HashMap<>();
    }

    @Override
    public String fetchFastId() {
        if (isValid()) {
            return mCurFstId;
        }

        return "";
    }

    /**
     * The new id is stored even while closed, but listeners hear of it only while open.
     */
    @Override
    public void setFastId(String fastId) {
        String old = mCurFstId;
        mCurFstId = fastId;
        if (isValid()) {
            noticeEnvChange(old, mCurFstId);
        }
    }

    /**
     * Same as openOrClose. Opening reports "0" as the old id and the current id as new; closing
     * reports the reverse. Listeners are notified even when the flag did not change.
     */
    @Override
    public void changeEnv(boolean isOpen) {
        mCurIsOpen = isOpen;
        if (isValid()) {
            noticeEnvChange("0", mCurFstId);
        } else {
            noticeEnvChange(mCurFstId, "0");
        }
    }

    @Override
    public void openOrClose(boolean isOpen) {
        mCurIsOpen = isOpen;
        if (isValid()) {
            noticeEnvChange("0", mCurFstId);
        } else {
            noticeEnvChange(mCurFstId, "0");
        }
    }

    /**
     * Cleared references are skipped but not pruned here; pruning happens only on add or remove.
     */
    private void noticeEnvChange(String oldId, String newId) {
        if (!mListeners.isEmpty()) {
            for (WeakReference<TestEnvChangeListener> listenerWeakReference : mListeners) {
                TestEnvChangeListener listener = listenerWeakReference.get();
                if (null != listener) {
                    listener.onTestEnvChange(oldId, newId);
                }
            }
        }
    }

    @Override
    public boolean isValid() {
        return mCurIsOpen;
    }

    /**
     * Null is ignored, and a listener already present by identity is not added twice.
     */
    @Override
    public void addEnvChangeListener(TestEnvChangeListener envChangeListener) {
        if (null != envChangeListener) {
            if (!mListeners.isEmpty()) {
                clearEmpty();

                for (WeakReference<TestEnvChangeListener> listenerWeakReference : mListeners) {
                    if (null != listenerWeakReference.get() && listenerWeakReference.get() == envChangeListener) {
                        return;
                    }
                }
            }
            mListeners.add(new WeakReference<>(envChangeListener));
        }
    }

    @Override
    public void removeEnvChangeListener(TestEnvChangeListener envChangeListener) {
        if (null != envChangeListener) {
            if (!mListeners.isEmpty()) {
                clearEmpty();

                WeakReference<TestEnvChangeListener> weakReference = null;
                for (WeakReference<TestEnvChangeListener> listenerWeakReference : mListeners) {
                    if (null != listenerWeakReference.get() && listenerWeakReference.get() == envChangeListener) {
                        weakReference = listenerWeakReference;
                    }
                }

                if (null != weakReference) {
                    mListeners.remove(weakReference);
                }
            }
        }
    }

    /**
     * Dead references are gathered first and removed afterwards, because removing from mListeners
     * inside its own for-each loop would throw ConcurrentModificationException.
     */
    private void clearEmpty() {
        // 先进行一次正向循环，处理一下空值的情况
        ArrayList<WeakReference<TestEnvChangeListener>> temp = new ArrayList<>();

        for (WeakReference<TestEnvChangeListener> listenerWeakReference : mListeners) {
            if (null == listenerWeakReference.get()) {
                temp.add(listenerWeakReference);
            }
        }

        if (!temp.isEmpty()) {
            for (WeakReference<TestEnvChangeListener> listenerWeakReference : temp) {
                mListeners.remove(listenerWeakReference);
            }
        }
    }
}
