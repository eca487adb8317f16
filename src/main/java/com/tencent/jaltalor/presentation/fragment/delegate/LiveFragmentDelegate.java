/*
 * Sets up the live fragment with five decorators and the fixed announce id and refresh type that
 * BaseFragmentDelegate places into the shared context.
 */
package com.tencent.jaltalor.presentation.fragment.delegate;

import com.tencent.jaltalor.decorators.fragment.FragmentConfigDecorator;
import com.tencent.jaltalor.decorators.fragment.FragmentTabDecorator;
import com.tencent.jaltalor.decorators.fragment.FragmentTitleBarDecorator;
import com.tencent.jaltalor.decorators.fragment.LiveFragmentDataLoadDecorator;
import com.tencent.jaltalor.decorators.fragment.NewComerGiftDecorator;

import org.jetbrains.annotations.NotNull;

public class LiveFragmentDelegate extends BaseFragmentDelegate {
    /**
     * The decorators are added to the builder in the order listed here.
     */
    private final Class[] liveFragmentDecorators = {
            FragmentConfigDecorator.class,
            LiveFragmentDataLoadDecorator.class,
            FragmentTabDecorator.class,
            FragmentTitleBarDecorator.class,
            NewComerGiftDecorator.class,
    };

    @NotNull
    @Override
    protected Class[] getBuilderConfig() {
        return liveFragmentDecorators;
    }

    @Override
    protected int getAnnounceId() {
        // Copied into FragmentDelegateContext as the announce id.
        return 1;
    }

    @Override
    protected int getRefreshType() {
        // Copied into FragmentDelegateContext as the refresh type.
        return 4;
    }
}
