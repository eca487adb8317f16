/*
 * Fragment that hands its lifecycle and a few host events to a FragmentDecorators set built from a
 * builder. bind must run before the fragment is attached, because every Fragment override
 * dereferences decorators. The overrides call the Fragment superclass first and then the
 * decorators, except onCreateView, which asks the decorators first and only falls back to the
 * superclass when they return null. Methods that are not Fragment callbacks, such as onKeyDown,
 * onPanelStateChanged, onNonNetRefresh and onActivityDestroy, run only when the host calls them.
 */
package com.tencent.jaltalor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.syteza.core.base.DecoratorBase;
import com.tencent.jaltalor.decorators.fragment.video.FragmentDecoratorContext;

import java.io.Serializable;

public class FragmentDecoratoredAct extends Fragment {
    private FragmentDecorators decorators;

    public FragmentDecoratoredAct() {
    }

    public FragmentDecoratoredAct(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentDecorators getDecorators() {
        return this.decorators;
    }

    /**
     * Builds the set and binds this fragment into it, and any exception is only printed. If build
     * fails, decorators keeps its old value, which is null on a first bind; if bind fails, the
     * built set is still kept.
     */
    public final void bind(DecoratorBase.Builder builder) {
        try {
            this.decorators = (FragmentDecorators) builder.build();
            this.decorators.bind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires a prior successful bind, since decorators is used without a null check.
     */
    public final void unbind() {
        this.decorators.unbind();
    }

    /**
     * Casts a Serializable back to Builder; an object of any other type throws ClassCastException.
     */
    public static Builder getBuilder(Serializable builder) {
        return (Builder) builder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.decorators.onAttach(context);
    }

    public void onGetFragmentDecoratorContext(FragmentDecoratorContext context) {
        this.decorators.onGetFragmentDecoratorContext(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.decorators.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A decorator-supplied view wins; on null the Fragment default is used, which inflates the
        // layout given to the second constructor, if any.
        View view = this.decorators.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.decorators.onKeyDown(keyCode, event);
    }

    public void onCreateView(ViewDataBinding viewDataBinding) {
        this.decorators.onCreateView(viewDataBinding);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.decorators.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.decorators.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.decorators.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.decorators.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.decorators.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.decorators.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.decorators.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.decorators.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.decorators.onDetach();
    }

    public void onActivityDestroy() {
        this.decorators.onActivityDestroy();
    }

    public void onPanelStateChanged(boolean open) {
        this.decorators.onPanelStateChanged(open);
    }

    /**
     * Hands FragmentDecorators.class to the base builder; bind casts whatever build() returns to
     * that same type.
     */
    public static class Builder extends DecoratorBase.Builder<Fragment, FragmentDecorator, Builder> {
        public Builder() {
            super(FragmentDecorators.class);
        }
    }

    public void onNonNetRefresh() {
        this.decorators.onNonNetRefresh();
    }
}
