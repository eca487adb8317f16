package com.tencent.component.release.permission;

import androidx.annotation.NonNull;

import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Proceed implemented
 *
 */
public class JPointProceed implements IProceed {
    @NonNull
    private final ProceedingJoinPoint mJoinPoint;

    public JPointProceed(ProceedingJoinPoint joinPoint) {
        this.mJoinPoint = joinPoint;
    }

    /**
     * Any throwable from the woven method is swallowed and comes back as null, so a failure looks
     * the same as a null return.
     */
    @Override
    public Object proceed() {
        try {
            return mJoinPoint.proceed();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Both callbacks are empty; only proceed does anything.
     */
    @Override
    public void onPermissionGranted(@NonNull List<String> grantedPermissions) {

    }

    @Override
    public void onPermissionDenied(@NonNull List<String> deniedPermissions) {

    }
}
