/*
 * Scroll listener for a video feed list that forwards its own scroll callbacks and several screen
 * events to a VideoFeedsDecorators set. The four scroll overrides call the
 * EndlessRecyclerOnScrollListener superclass first and then the set. This means the base listener
 * has handled each event before any decorator sees it. The other hooks forward directly, and all
 * of them need bind to have built the set beforehand.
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

import java.io.Serializable;

public class VideoFeedsDecoratedAct extends EndlessRecyclerOnScrollListener {

     /**
      * Null until bind builds the set successfully.
      */
     private VideoFeedsDecorators decorators;

     public final VideoFeedsDecorators getDecorators() {
          return decorators;
     }

     public static Builder getBuilder(Serializable savedBuilder) {
          return (Builder) savedBuilder;
     }

     /**
      * The builder must produce VideoFeedsDecorators, or the cast throws and the catch below
      * prints the exception and swallows it.
      */
     public final void bind(DecoratorsBase.BaseBuilder builder) {
          try {
               decorators = (VideoFeedsDecorators) builder.build();
               decorators.bind(this);
          } catch (Exception e) {
               e.printStackTrace();
          }
     }

     public final void unbind() {
          decorators.unbind();
     }

     public void onGetVideoFeedsViewModel(VideoFeedsViewModel videoViewModel) {
          decorators.onGetVideoFeedsViewModel(videoViewModel);
     }

     public void onVideoCompletion(BaseVideoFeedsItemViewModel videoFeedsItemViewModel) {
          decorators.onVideoCompletion(videoFeedsItemViewModel);
     }

     @Override
     public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          // The superclass runs first, so decorators see the event after the base listener's own
          // handling.
          super.onScrollStateChanged(recyclerView, newState);
          decorators.onScrollStateChanged(recyclerView, newState);
     }

     @Override
     public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          decorators.onScrolled(recyclerView, dx, dy);
     }

     @Override
     public void onExposuredByScroll(RecyclerView recyclerView) {
          super.onExposuredByScroll(recyclerView);
          decorators.onExposuredByScroll(recyclerView);
     }

     @Override
     public void onLoadNextPage(View view) {
          super.onLoadNextPage(view);
          decorators.onLoadNextPage(view);
     }

     public void onResume() {
          decorators.onResume();
     }

     public void onStart() {
          decorators.onStart();
     }

     public void onStop() {
          decorators.onStop();
     }

     public void onDestroy() {
          decorators.onDestroy();
     }

     public void onNavToMask(BaseVideoFeedsItemViewModel mute, boolean isMute) {
          decorators.onNavToMask(mute, isMute);
     }

     /**
      * The third argument is named offset here but position in the decorator set. It is passed by
      * position only, unchanged.
      */
     public void onScrollToPosition(int newPositon, boolean smoothScroll, int offset) {
          decorators.onScrollToPosition(newPositon, smoothScroll, offset);
     }

     /**
      * Returns true only when some decorator in the set reports the key as consumed.
      */
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          return decorators.onKeyDown(keyCode, event);
     }

     public void onConfigurationChanged(Configuration configuration) {
          decorators.onConfigurationChanged(configuration);
     }

     public void onRefreshBegin() {
          decorators.onRefreshBegin();
     }

     public void onRefreshEnd() {
          decorators.onRefreshEnd();
     }

     public static class Builder extends DecoratorsBase.BaseBuilder<EndlessRecyclerOnScrollListener, VideoFeedsDecorator, Builder> {

          public Builder() {
               // Points the base builder at VideoFeedsDecorators, which matches the cast in bind.
               super(VideoFeedsDecorators.class);
          }

     }
}
