/*
 * Holds the FragmentDelegateContext handed over by initRoomConfig until the activity is destroyed,
 * when it clears that context's subscriptions and drops the reference.
 */
package com.tencent.jaltalor.decorators.fragment;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;

import org.jetbrains.annotations.NotNull;

public class FragmentConfigDecorator extends BaseFragmentDecorator implements BaseFragmentDecorator.InstigateFragmentConfig {
    private FragmentDelegateContext mContext;

    @Override
    public void initRoomConfig(@NotNull FragmentDelegateContext context) {
        mContext = context;
    }

    @Override
    @NotNull
    public FragmentDelegateContext getContext() {
        return mContext;
    }

    @Override
    protected void onActivityDestroy() {
        // getContext returns null after this, or before initRoomConfig.
        if (mContext != null) {
            mContext.getSubscriptions().clear();
        }
        mContext = null;
    }

}
