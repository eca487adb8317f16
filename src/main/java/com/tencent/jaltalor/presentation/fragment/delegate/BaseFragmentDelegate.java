/*
 * Builds a fragment's decorator set from the classes a subclass supplies, then hands those
 * decorators one shared FragmentDelegateContext. The context carries the fragment, its
 * disposables, its host activity, and the subclass's refresh type and announce id.
 * BaseDelegateFragment.onAttach calls init exactly once per attach.
 */
package com.tencent.jaltalor.presentation.fragment.delegate;

import com.tencent.jaltalor.BaseFragmentDecoratoredAct;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.presentation.fragment.BaseDelegateFragment;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragmentDelegate extends BaseFragmentDecoratoredAct {

    /**
     * Throws IllegalStateException if the config is empty. Otherwise each class is added to the
     * builder in array order.
     */
    private BaseFragmentDecoratoredAct.Builder getBuilder() {
        Class[] decorators = getBuilderConfig();
        if (Checker.isEmpty(decorators)) {
            throw new IllegalStateException("getBuilder error, configs is null");
        }
        BaseFragmentDecoratoredAct.Builder builder = new BaseFragmentDecoratoredAct.Builder();
        for (Class clz : decorators) {
            builder.addDecorator(clz);
        }
        return builder;
    }

    public void init(@NotNull BaseDelegateFragment fragment, @NotNull CompositeDisposable compositeDisposable) {
        bind(getBuilder());
        // The context is built after bind, with the activity read from the fragment at this
        // moment.
        FragmentDelegateContext context = new FragmentDelegateContext(fragment, compositeDisposable, fragment.getActivity())
                .setRefreshType(getRefreshType())
                .setAnnounceId(getAnnounceId());
        getDecorators().initRoomConfig(context);
    }

    @NotNull
    abstract protected Class[] getBuilderConfig();

    protected abstract int getAnnounceId();

    protected abstract int getRefreshType();
}
