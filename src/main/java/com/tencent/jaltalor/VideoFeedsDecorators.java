/*
 * Fan-out set for feed decorators. Each event method calls the same hook on every decorator in
 * index order, from 0 to size - 1, using the decorators list and size inherited from
 * DecoratorsBase. onKeyDown is the only method that can stop early: it returns true as soon as one
 * decorator consumes the key. No interface is marked non-composable, and no method here looks up a
 * single instigator.
 */
package com.tencent.jaltalor;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syteza.core.base.DecoratorsBase;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.BaseVideoFeedsItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;

public final class VideoFeedsDecorators extends DecoratorsBase<EndlessRecyclerOnScrollListener, VideoFeedsDecorator, VideoFeedsDecoratedAct.Builder> {
     /**
      * This empty array makes getNonComposable report no exclusive interfaces for this set.
      */
     private static final Class[] NON_COMPOSABLE = {
     };

     public VideoFeedsDecorators(VideoFeedsDecoratedAct.Builder builder) throws InstantiationException, IllegalAccessException {
          super(builder);
     }

          public final void onGetVideoFeedsViewModel(VideoFeedsViewModel videoViewModel) {
          // With size 0 the loop is skipped and the event is dropped silently.
          for (int i = 0; i < this.size; i++) decorators.get(i).onGetVideoFeedsViewModel(videoViewModel);
     }

          public final void onVideoCompletion(BaseVideoFeedsItemViewModel videoFeedsItemViewModel) {
          for (int i = 0; i < this.size; i++) decorators.get(i).onVideoCompletion(videoFeedsItemViewModel);
     }

          public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          for (int i = 0; i < this.size; i++) decorators.get(i).onScrollStateChanged(recyclerView, newState);
     }

          public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          for (int i = 0; i < this.size; i++) decorators.get(i).onScrolled(recyclerView, dx, dy);
     }

          public final void onExposuredByScroll(RecyclerView recyclerView) {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onExposuredByScroll(recyclerView);
     }
     }

          public final void onLoadNextPage(View currentView) {
          for (int i = 0; i < this.size; i++) decorators.get(i).onLoadNextPage(currentView);
     }

          public final void onResume() {
          for (int i = 0; i < this.size; i++) decorators.get(i).onResume();
     }

          public final void onStart() {
          for (int i = 0; i < this.size; i++) decorators.get(i).onStart();
     }

          public final void onStop() {
          for (int i = 0; i < this.size; i++) decorators.get(i).onStop();
     }

          public final void onDestroy() {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onDestroy();
     }
     }

          public final void onNavToMask(BaseVideoFeedsItemViewModel mute, boolean isMute) {
          for (int i = 0; i < this.size; i++) decorators.get(i).onNavToMask(mute, isMute);
     }

          public final void onScrollToPosition(int newPositon, boolean smoothScroll, int position) {
          // The arguments pass through in the same order. The host front calls the third one
          // offset.
          for (int i = 0; i < this.size; i++) decorators.get(i).onScrollToPosition(newPositon, smoothScroll, position);
     }

          public final boolean onKeyDown(int keyCode, KeyEvent event) {
          for (int i = 0; i < this.size; i++) {
          // The first true wins. With three decorators where index 0 returns true, indexes 1 and 2
          // are never called.
          if (decorators.get(i).onKeyDown(keyCode, event)) return true;
     }
          // Reached only when no decorator consumed the key, including when the set is empty.
          return false;
     }

          public final void onConfigurationChanged(Configuration configuration) {
          for (int i = 0; i < this.size; i++) decorators.get(i).onConfigurationChanged(configuration);
     }

          public final void onRefreshBegin() {
          for (int i = 0; i < this.size; i++) decorators.get(i).onRefreshBegin();
     }

          public final void onRefreshEnd() {
          for (int i = 0;
          i
                  < this.size;
          i++){
          decorators.get(i).onRefreshEnd();
     }
     }

          @Override
     protected final Class[] getNonComposable() {
          // Returns the shared static array, which is empty for this set.
          return NON_COMPOSABLE;
     }
}
