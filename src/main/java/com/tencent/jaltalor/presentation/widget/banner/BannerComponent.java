/*
 * Turns a ViewPager into a looping, auto-advancing banner backed by a LoopAdapter with looping
 * switched on. setCenter starts the pager deep in a large virtual index range. A main-looper
 * handler steps one page every mTime milliseconds while mIsRunning holds; a touch pauses it and a
 * release restarts it.
 */
package com.tencent.jaltalor.presentation.widget.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.indicator.IndicatorViewPager;

public class BannerComponent extends IndicatorViewPager implements View.OnTouchListener {
   private Handler mHandler;
   /**
    * Milliseconds between automatic moves; a new value applies at the next scheduling.
    */
   private long mTime = 3000L;
   private boolean mIsRunning;
   private LoopAdapter mAdapter;

   public BannerComponent(Indicator indicator, ViewPager viewPager, boolean isPreItemVisible) {
      super(indicator, viewPager, isPreItemVisible);
      this.mHandler = new BannerComponent.AutoPlayHandler(Looper.getMainLooper());
      viewPager.setOnTouchListener(this);
   }

   @Override
   protected void initOnPageChangeListener() {
      this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float percent, int offsetPx) {
         }

         @Override
         public void onPageSelected(int position) {
         }
      });
   }

   @Override
   public void setCurrentItem(int position, boolean smoothScroll) {
      // Turns a real target position into a step from the current virtual index: forward if it
      // lies past the current real position, else backward. With count 5, real position 1 and
      // target 4, the step is +3; target 0 gives -1. An empty adapter makes this a no-op.
      int count = this.mAdapter.getCount();
      if (count > 0) {
         int currentPosition = this.viewPager.getCurrentItem();
         int realPosition = this.mAdapter.getRealPosition(currentPosition);
         int offScreenLimitSize;
         if (position <= realPosition) {
            offScreenLimitSize = -((realPosition - position) % count);
         } else {
            offScreenLimitSize = (position - realPosition) % count;
         }

         // When the step spans more pages than the pager keeps on each side, the limit is raised
         // to count.
         if (Math.abs(offScreenLimitSize) > this.viewPager.getOffscreenPageLimit() && this.viewPager.getOffscreenPageLimit() != count) {
            this.viewPager.setOffscreenPageLimit(count);
         }

         this.viewPager.setCurrentItem(currentPosition + offScreenLimitSize, smoothScroll);
      }

   }

   @Override
   public void setAdapter(IndicatorPagerAdapter adapter) {
      // Looping is enabled before the base class receives the adapter.
      if (!(adapter instanceof LoopAdapter)) {
         throw new RuntimeException("error adapter");
      } else {
         this.mAdapter = (LoopAdapter)adapter;
         this.mAdapter.setLoop(true);
         super.setAdapter(adapter);
      }
   }

   public void setCenter(int offset) {
      int count = this.mAdapter.getCount();
      // Aligns to a multiple of count before adding offset. With count 3, 50000 % 3 is 2, so the
      // result is 49998 + offset; with count 0 it stays 50000.
      int center = 50000;
      if (count > 0) {
         center = center - 50000 % count + offset;
      }

      this.viewPager.setCurrentItem(center, false);
   }

   public void setAutoPlayTime(long time) {
      this.mTime = time;
   }

   public void startAutoPlay() {
      this.mIsRunning = true;
      // Clearing pending messages first keeps repeated starts from queuing several advances.
      this.mHandler.removeCallbacksAndMessages(null);
      this.mHandler.sendEmptyMessageDelayed(1, this.mTime);
   }

   public void stopAutoPlay() {
      this.mIsRunning = false;
      this.mHandler.removeCallbacksAndMessages(null);
   }

   public boolean isRunning() {
      return this.mIsRunning;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // Down (0) and move (2) cancel the pending advance. Up (1) and cancel (3) restart the full
      // delay while running. Returning false lets the pager still handle the touch.
      switch(event.getAction()) {
      case 0:
      case 2:
         this.mHandler.removeCallbacksAndMessages(null);
         break;
      case 1:
      case 3:
         if (this.mIsRunning) {
            this.mHandler.removeCallbacksAndMessages(null);
            this.mHandler.sendEmptyMessageDelayed(1, this.mTime);
         }
      }

      return false;
   }

   private class AutoPlayHandler extends Handler {
      public AutoPlayHandler(Looper looper) {
         super(looper);
      }

      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         int currentItem = BannerComponent.this.viewPager.getCurrentItem();
         // Moves one page forward smoothly, then queues the next step only while running, so
         // stopAutoPlay ends the chain.
         BannerComponent.this.viewPager.setCurrentItem(currentItem + 1, true);
         if (BannerComponent.this.mIsRunning) {
            BannerComponent.this.mHandler.sendEmptyMessageDelayed(1, BannerComponent.this.mTime);
         }

      }
   }
}
