package com.tencent.jaltalor.component.utils;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;

/**
 * Keeps the latest guardian status the user got, and guards content views before they are put in
 * a new container.
 */
public class GuardianUtil {
    private static volatile FansGuardianStatus sGuardianStatus;

    public static void updateGuardianStatus(FansGuardianStatus status) {
        sGuardianStatus = status;
    }

    /** Detaches the view from a former parent, so adding it to a new one does not throw. */
    public static void guard(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
