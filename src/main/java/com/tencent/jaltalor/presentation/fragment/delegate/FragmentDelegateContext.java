/*
 * Shared state given to a fragment's decorators. It holds the owning fragment, the refresh type
 * and the announce id. The constructor and setters are package-private, so only code in this
 * package, such as BaseFragmentDelegate.init, can create or configure it. Other code only reads
 * it. Decorators and the current tab are looked up through the fragment on each call instead of
 * being stored.
 */
package com.tencent.jaltalor.presentation.fragment.delegate;

import android.app.Activity;

import com.tencent.jaltalor.BaseFragmentDecorators;
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.fragment.BaseDelegateFragment;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentDelegateContext extends BaseDelegateContext {
    private final BaseDelegateFragment mFragment;

    /**
     * Both values stay 0 unless the setters run during init.
     */
    private int mRefreshType = 0;
    private int mAnnounceId = 0;

    FragmentDelegateContext(@NotNull BaseDelegateFragment fragment, @NotNull CompositeDisposable compositeDisposable, @NotNull Activity activity) {
        super(activity, compositeDisposable);
        mFragment = fragment;
    }

    @NotNull
    public BaseDelegateFragment getFragment() {
        return mFragment;
    }

    public int getRefreshType() {
        return mRefreshType;
    }

    @NotNull
    public BaseFragmentDecorators getDecorators() {
        // Read through the fragment's current fragmentDelegate on every call, so it follows
        // whichever delegate the fragment holds.
        return mFragment.fragmentDelegate.getDecorators();
    }

    FragmentDelegateContext setRefreshType(int refreshType) {
        this.mRefreshType = refreshType;
        return this;
    }

    public int getAnnounceId() {
        return mAnnounceId;
    }

    FragmentDelegateContext setAnnounceId(int announceId) {
        this.mAnnounceId = announceId;
        return this;
    }

    @Nullable
    @Override
    public ILiveIndexTab getCurTab() {
        // Forwards to the decorators and may return null.
        return getDecorators().getCurTab();
    }
}
