/*
 * Wraps a host ViewGroup in an AdRootContainer built at construction and forwards show, add,
 * remove and detach calls to it. A null layout becomes a no-op, or a false result from addAdView,
 * before anything is delegated.
 */
package com.tencent.xadlibrary;

import android.view.View;
import android.view.ViewGroup;

public class AdContainer {
    private AdRootContainer container;

    AdContainer(ViewGroup container) {
        this.container = new AdRootContainer(container);
    }

    void show() {
        container.setVisibility(View.VISIBLE);
    }

    boolean addAdView(AdaptiveLayout adaptiveLayout) {
        if (adaptiveLayout == null) {
            return false;
        }
        return container.addAdView(adaptiveLayout);
    }

    void detach() {
        container.detachRoot();
    }

    void removeAdView(AdaptiveLayout adaptiveLayout) {
        if (adaptiveLayout == null) {
            return;
        }
        container.removeAdView(adaptiveLayout);
    }
}
