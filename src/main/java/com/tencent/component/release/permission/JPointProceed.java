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
     * Any throwable from the woven method is passed on to the caller; checked exceptions are
     * wrapped in a RuntimeException.
     */
    @Override
    public Object proceed() {
        try {
            return mJoinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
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
