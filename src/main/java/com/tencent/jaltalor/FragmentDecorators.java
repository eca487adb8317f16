/*
 * Passes Fragment lifecycle and UI events to a list of FragmentDecorator instances. Most methods
 * loop over the inherited decorators list from index 0 to size - 1 and call the same hook on each
 * decorator in turn. onKeyDown is the exception, because it stops at the first decorator that
 * consumes the key. The inflater form of onCreateView, getCurSelectedTab and getInstanceManager do
 * not loop. Each asks getInstigator for the one decorator that implements the interface listed in
 * NON_COMPOSABLE. If none is found, it returns a default of null or 0.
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

import com.syteza.core.base.DecoratorsBase;
import com.tencent.jaltalor.decorators.fragment.video.FragmentDecoratorContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoTabFragmentSaveInstanceManager;

/**
 * The type arguments bind this set to Fragment hosts, FragmentDecorator members and the builder
 * nested in FragmentDecoratoredAct.
 */
public final class FragmentDecorators extends DecoratorsBase<Fragment, FragmentDecorator, FragmentDecoratoredAct.Builder> {
     /**
      * These interfaces are answered by a single instigator rather than by every decorator.
      * onCreateView and the two GlobalDecoratorState getters look them up through getInstigator.
      */
     private static final Class[] NON_COMPOSABLE = {
             FragmentDecorator.InstigateOnCreateView.class,
             FragmentDecorator.GlobalDecoratorState.class
     };

     /**
      * The reflective instantiation exceptions declared here come from the base constructor that
      * receives the builder.
      */
     public FragmentDecorators(FragmentDecoratoredAct.Builder builder) throws InstantiationException, IllegalAccessException {
          super(builder);
     }

          public final void onAttach(Context context) {
          // When size is 0 the loop body never runs, so the event is dropped without error.
          for (int i = 0; i < this.size; i++) decorators.get(i).onAttach(context);
     }

          public final void onGetFragmentDecoratorContext(FragmentDecoratorContext context) {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onGetFragmentDecoratorContext(context);
     }
     }

          public final void onCreate(@Nullable Bundle savedInstanceState) {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onCreate(savedInstanceState);
     }
     }

          public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
          // Only one decorator builds the view. If none implements InstigateOnCreateView, the
          // fragment receives a null view.
          FragmentDecorator.InstigateOnCreateView instigator = getInstigator(FragmentDecorator.InstigateOnCreateView.class);
          return instigator != null ? instigator.onCreateView(inflater, container, savedInstanceState) : null;
     }

          public final boolean onKeyDown(int keyCode, KeyEvent event) {
          // The loop stops at the first decorator that returns true, so later decorators never see
          // a consumed key. For example, with three decorators where index 1 returns true, index 2
          // is skipped and true is returned.
          for (int i = 0; i < this.size; i++) {
          if (decorators.get(i).onKeyDown(keyCode, event)) return true;
     }
          return false;
     }

          /**
           * Unlike the inflater overload, this form is broadcast to every decorator along with the
           * binding.
           */
          public final void onCreateView(ViewDataBinding rootView) {
          for (int i = 0; i < this.size; i++) decorators.get(i).onCreateView(rootView);
     }

          public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onActivityCreated(savedInstanceState);
     }
     }

          public final void onActivityResult(int requestCode, int resultCode, Intent data) {
          for (int i = 0; i < this.size; i++) {
          decorators.get(i).onActivityResult(requestCode, resultCode, data);
     }
     }

          public final void onStart() {
          for (int i = 0; i < this.size; i++) decorators.get(i).onStart();
     }

          public final void onResume() {
          for (int i = 0; i < this.size; i++) decorators.get(i).onResume();
     }

          public final void onPause() {
          for (int i = 0; i < this.size; i++) decorators.get(i).onPause();
     }

          public final void onStop() {
          for (int i = 0; i < this.size; i++) decorators.get(i).onStop();
     }

          public final void onDestroyView() {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onDestroyView();
     }
     }

          public final void onDestroy() {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onDestroy();
     }
     }

          public final void onDetach() {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onDetach();
     }
     }

          public final void onActivityDestroy() {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onActivityDestroy();
     }
     }

          public final void onPanelStateChanged(boolean open) {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onPanelStateChanged(open);
     }
     }

          public final int getCurSelectedTab() {
          FragmentDecorator.GlobalDecoratorState instigator = getInstigator(FragmentDecorator.GlobalDecoratorState.class);
          // Falls back to tab index 0 when no decorator implements GlobalDecoratorState.
          return instigator != null ? instigator.getCurSelectedTab() : 0;
     }

          public final VideoTabFragmentSaveInstanceManager getInstanceManager() {
          FragmentDecorator.GlobalDecoratorState instigator = getInstigator(FragmentDecorator.GlobalDecoratorState.class);
          // Returns null when no GlobalDecoratorState instigator exists, so callers must handle
          // null.
          return instigator != null ? instigator.getInstanceManager() : null;
     }

          public final void onNonNetRefresh() {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onNonNetRefresh();
     }
     }

          @Override
     protected final Class[] getNonComposable() {
          // Hands back the shared static array itself, not a copy.
          return NON_COMPOSABLE;
     }
}
