package com.tencent.jaltalor.presentation.fragment.delegate;

import android.app.Activity;

import com.tencent.jaltalor.BaseFragmentDecorators;
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.fragment.BaseDelegateFragment;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.a.d_2;
import org.jetbrains.a.e_2;

/**
 * Context handed to the decorators: the fragment, its disposables and its activity, plus a refresh
 * type and announce id set by the delegate.
 */
public final class FragmentDelegateContext extends BaseDelegateContext {
    private final BaseDelegateFragment mFragment;

    /**
     * Both stay 0 unless the package-private setters are called, as BaseFragmentDelegate.init
     * does.
     */
    private int mRefreshType = 0;
    private int mAnnounceId = 0;

    FragmentDelegateContext(@d_2 BaseDelegateFragment fragment, @d_2 CompositeDisposable compositeDisposable, @d_2 Activity activity) {
        super(activity, compositeDisposable);
        mFragment = fragment;
    }

    @d_2
    public BaseDelegateFragment getFragment() {
        return mFragment;
    }

    public int getRefreshType() {
        return mRefreshType;
    }

    @d_2
    public BaseFragmentDecorators getDecorators() {
        // Read through the fragment on every call, so it follows whichever delegate the fragment
        // holds at that moment.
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

    @e_2
    @Override
    public ILiveIndexTab getCurTab() {
        return getDecorators().getCurTab();
    }
}
