/*
 * Inflates a ConstraintLayout root that fills a host ViewGroup, keeps at most one ad layout in it,
 * and watches the host's global layouts for orientation changes. attachRoot runs from the
 * constructor and registers the layout listener. detachRoot removes the root and the listener and
 * clears the parent, so no call that uses the parent, such as setVisibility, may follow it.
 */
package com.tencent.xadlibrary;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

class AdRootContainer implements ViewTreeObserver.OnGlobalLayoutListener {
    private ViewGroup parent;
    private ConstraintLayout rootView;
    private int orientation;

    AdRootContainer(ViewGroup parent) {
        this.parent = parent;
        attachRoot();
    }

    private void attachRoot() {
        // The root is inflated without a parent and then added, so addView supplies default layout
        // params; these are then switched to MATCH_PARENT in both directions.
        rootView = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_xad_root, null);
        parent.addView(rootView);
        ViewGroup.LayoutParams rootLayoutParams = rootView.getLayoutParams();
        rootLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(rootLayoutParams);
        parent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Starting at UNDEFINED makes the first onGlobalLayout see a difference and report the
        // current orientation once.
        orientation = Configuration.ORIENTATION_UNDEFINED;
    }

    void detachRoot() {
        if (parent.indexOfChild(rootView) != -1) {
            parent.removeView(rootView);
        }
        parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        parent = null;
    }

    void setVisibility(int visibility) {
        parent.setVisibility(visibility);
    }

    boolean addAdView(AdaptiveLayout adaptiveLayout) {
        // Returns false when the root already has a child, so a second ad layout is never stacked
        // on the first.
        if (rootView.getChildCount() > 0) {
            return false;
        }
        rootView.removeView(adaptiveLayout);
        rootView.addView(adaptiveLayout);

        String videoSize = "add view: " + rootView.findViewById(adaptiveLayout.getId()) + " id:"
                + adaptiveLayout.getId()
                + " to parent:" + rootView.findViewById(rootView.getId())
                + " id:" + rootView.getId();
        String size = "parent width:" + rootView.getWidth()
                + " height:" + rootView.getHeight();
        // Runs after addView because updateParams needs the root as its parent to build
        // constraints; before that it would return without doing anything.
        adaptiveLayout.updateParams();
        size = "view MeasuredHeight:" + adaptiveLayout.getMeasuredHeight()
                + " MeasuredWidth:" + adaptiveLayout.getMeasuredWidth()
                + "view height:" + adaptiveLayout.getHeight()
                + " width:" + adaptiveLayout.getWidth();
        return true;
    }

    void removeAdView(AdaptiveLayout adaptiveLayout) {
        if (adaptiveLayout == null) {
            return;
        }
        rootView.removeView(adaptiveLayout);
    }

    /**
     * Called on every layout pass of the host, but forwards to AdManager2 only when the
     * orientation differs from the last value seen. For example, a rotation from portrait to
     * landscape produces one call, not one per layout pass.
     */
    @Override
    public void onGlobalLayout() {
        if (rootView != null && rootView.getResources() != null) {
            int orientation = rootView.getResources().getConfiguration().orientation;
            if (this.orientation != orientation) {
                AdManager2.getInstance().onOrientationChanged(orientation);
                this.orientation = orientation;
            }
        }
    }
}
