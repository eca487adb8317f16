/*
 * Base class for fragment decorators that supplies empty lifecycle and event hooks for subclasses
 * to override selectively, plus access back to the owning FragmentDecorators set. The hooks mirror
 * the calls FragmentDecoratoredAct forwards, and two nested interfaces define optional
 * capabilities.
 */
package com.tencent.jaltalor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.syteza.base.Decorator;
import com.tencent.jaltalor.decorators.fragment.video.FragmentDecoratorContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoTabFragmentSaveInstanceManager;

public abstract class FragmentDecorator extends Decorator<Fragment> {
    /**
     * Casts the inherited decoratorSet, which fails with ClassCastException if this decorator was
     * bound into a set of another type.
     */
    protected final FragmentDecorators getDecorators() {
        return (FragmentDecorators) this.decoratorSet;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onGetFragmentDecoratorContext(FragmentDecoratorContext context) {
    }

    public void onCreateView(ViewDataBinding viewDataBinding) {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onActivityDestroy() {
    }

    public void onPanelStateChanged(boolean open) {
    }

    public void onNonNetRefresh() {
    }

    /**
     * The default returns false, so a decorator that does not override this never consumes a key
     * event.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
    /**
     * Exposes two read-only values from its implementer: the save-instance manager and the index
     * of the selected tab.
     */
    public interface GlobalDecoratorState {

        VideoTabFragmentSaveInstanceManager getInstanceManager();

        int getCurSelectedTab();

    }

    /**
     * Capability for a decorator that builds the fragment's root view itself instead of the
     * default layout.
     */
    public interface InstigateOnCreateView {
        View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    }
}
