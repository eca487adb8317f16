/*
 * A RecyclerView that notifies one listener after every layout pass and can switch off smooth
 * scrolling by a distance. Both hooks are plain setters that can be changed at any time.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public class InertialRecyclerView extends RecyclerView {
        private static final String TAG = "InertialRecyclerView";

        /**
         * True by default, so smooth scrolling behaves normally until enableScrollBy(false) is
         * called.
         */
        private boolean mEnabledScrollBy = true;

        private OnLayoutListener mLayoutListener;

        public InertialRecyclerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public InertialRecyclerView(Context context) {
            this(context, null);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Called after the base layout, so child positions are final when the listener runs.
            if (mLayoutListener != null) {
                mLayoutListener.onFinishLayout();
            }
        }

        public void setLayoutListener(OnLayoutListener listener) {
            mLayoutListener = listener;
        }


        @Override
        public void smoothScrollBy(int dx, int dy, Interpolator interpolator) {
            // While disabled, the request is dropped, not queued. Only this overload is
            // intercepted.
            if (mEnabledScrollBy) {
                super.smoothScrollBy(dx, dy, interpolator);
            }
        }

        public interface OnLayoutListener {
            void onFinishLayout();
        }

        public void enableScrollBy(boolean enabled) {
            mEnabledScrollBy = enabled;
        }
    }
