/*
 * Hands out one pendant controller per key and caches it together with the container it was built
 * for. A call with the same key and the same container returns the cached controller. A different
 * container, compared by identity, builds a new controller that replaces the old entry. Both maps
 * are static, so the cache is shared by every caller until clear.
 */
package com.tencent.jaltalor.decorators.fragment.tab.cache;

import android.view.ViewGroup;

import com.tencent.jaltalor.decorators.fragment.tab.view.IPendantViewController;
import com.tencent.jaltalor.decorators.fragment.tab.view.PendantFollowController;
import com.tencent.jaltalor.decorators.fragment.tab.view.PendantGameController;
import com.tencent.jaltalor.decorators.fragment.tab.view.PendantRecommController;
import com.tencent.jaltalor.decorators.fragment.tab.view.PendantRecreationController;
import com.tencent.jaltalor.presentation.BaseDelegateContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The pendant controller of each home tab ("hot", "follow", "recreation", else a game's app id), kept per
 * tab while its container stays the same, until clear() drops them all.
 */
public class PendantViewControllerFactory {
    /**
     * Kept in step with PARENTS: each put and clear touches both maps.
     */
    private static final Map<String, IPendantViewController> CONTROLLERS = new HashMap<>();
    private static final Map<String, ViewGroup> PARENTS = new HashMap<>();

    public static IPendantViewController get(String key, BaseDelegateContext delegateContext, ViewGroup parent) {
        IPendantViewController controller = CONTROLLERS.get(key);
        // Example: get("hot", ctx, a) twice returns the same PendantRecommController, while a
        // later get("hot", ctx, b) builds a new one and keeps b. A null key throws
        // NullPointerException at the switch.
        if (controller == null || PARENTS.get(key) != parent) {
            switch (key) {
                case "hot":
                    controller = new PendantRecommController(key, delegateContext, parent);
                    break;
                case "follow":
                    controller = new PendantFollowController(key, delegateContext, parent);
                    break;
                case "recreation":
                    controller = new PendantRecreationController(key, delegateContext, parent);
                    break;
                default:
                    controller = new PendantGameController(key, delegateContext, parent);
                    break;
            }
            CONTROLLERS.put(key, controller);
            PARENTS.put(key, parent);
        }
        return controller;
    }

    /**
     * Empties both maps, so the next get for every key builds a new controller.
     */
    public static void clear() {
        CONTROLLERS.clear();
        PARENTS.clear();
    }
}
