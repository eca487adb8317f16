/*
 * Base class for feed decorators. Every hook is an empty default, so subclasses override only the
 * events they need. onKeyDown returns false, letting the key pass on to the next decorator.
 * getDecorators casts the inherited decoratorSet so a decorator can reach the set it belongs to.
 */
package com.tencent.jaltalor;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syteza.base.Decorator;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.BaseVideoFeedsItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;

public abstract class VideoFeedsDecorator extends Decorator<EndlessRecyclerOnScrollListener> {

     /**
      * The cast assumes this decorator belongs to a VideoFeedsDecorators set; any other set type
      * throws ClassCastException.
      */
     protected final VideoFeedsDecorators getDecorators() {
          return (VideoFeedsDecorators) decoratorSet;
     }

     public void onGetVideoFeedsViewModel(VideoFeedsViewModel videoFeedsViewModel) {
     }

     public void onVideoCompletion(BaseVideoFeedsItemViewModel videoFeedsItemViewModel) {
     }

     public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

     }

     public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

     }

     public void onExposuredByScroll(RecyclerView recyclerView) {

     }

     public void onLoadNextPage(View view) {

     }

     public void onResume() {

     }

     public void onStart() {

     }

     public void onStop() {

     }

     public void onDestroy() {

     }

     public void onNavToMask(BaseVideoFeedsItemViewModel mute, boolean isMute) {

     }

     public void onScrollToPosition(int newPositon, boolean smoothScroll, int position) {

     }

     public boolean onKeyDown(int keyCode, KeyEvent event) {
          // Returning false means the key is not consumed, so VideoFeedsDecorators goes on to ask
          // the next decorator.
          return false;
     }

     public void onConfigurationChanged(Configuration configuration) {

     }

     public void onRefreshBegin() {

     }

     public void onRefreshEnd() {

     }
}
