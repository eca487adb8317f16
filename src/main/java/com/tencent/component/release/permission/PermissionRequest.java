/*
 * Describes one permission request, built with a fluent Builder and handed to PermissionAspect
 * when request() is called. The request passes itself as the callback. Its IProceed methods
 * forward to the wrapped IProceed and do nothing, or return null, when none was set. The activity
 * is held weakly, so a request that was built but not yet sent does not keep it alive.
 */
package com.tencent.component.release.permission;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;

public class PermissionRequest implements IProceed {
    private final boolean isForce;
    private final boolean isLazy;
    private final boolean needConfirm;
    private final String[] requestPermissions;
    private final String message;
    private final WeakReference<Activity> actPtr;
    private final IProceed proceed;

    private PermissionRequest(String message, boolean force, boolean lazy, boolean needConfirm, IProceed proceed, String[] requestPermissions, Activity act) {
        this.message = message;
        this.isForce = force;
        this.isLazy = lazy;
        this.needConfirm = needConfirm;
        this.proceed = proceed;
        this.requestPermissions = requestPermissions;
        this.actPtr = new WeakReference<Activity>(act);
    }

    @Override
    public Object proceed() {
        if (this.proceed != null) {
            return proceed.proceed();
        }
        return null;
    }

    @Override
    public void onPermissionDenied(@NonNull List<String> deniedPermissions) {
        if (this.proceed != null) {
            proceed.onPermissionDenied(deniedPermissions);
        }
    }

    @Override
    public void onPermissionGranted(@NonNull List<String> grantedPermissions) {
        if (this.proceed != null) {
            proceed.onPermissionGranted(grantedPermissions);
        }
    }

    /**
     * A non-lazy request is dropped silently if its activity has been collected. A lazy one is
     * passed on even with a null activity.
     */
    public void request() {
        Activity act = actPtr.get();
        if (act != null || isLazy) {
            PermissionAspect.requestPermission(act, this.isForce, this.needConfirm,
                    this.isLazy, this.requestPermissions, this, this.message);
        }
    }

    /**
     * Defaults are an empty message, not forced, lazy, no confirmation and no callback. Each
     * setter returns the builder for chaining. build reads the current values, so setters called
     * afterwards do not change a request that is already built.
     */
    public static class Builder {
        private String message = "";
        private boolean isForce = false;
        private boolean isLazy = true;
        private boolean needConfirm = false;
        private IProceed proceed = null;
        private final Activity act;
        private final String[] requestPermissions;

        /**
         * use static func PermissionRequest.Builder.newBuilder() instead
         */
        private Builder(Activity act, @NonNull String[] requestPermissions) {
            this.act = act;
            this.requestPermissions = requestPermissions;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this.message, this.isForce,
                    this.isLazy, this.needConfirm, this.proceed,
                    this.requestPermissions, this.act);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setIsForce(boolean isForce) {
            this.isForce = isForce;
            return this;
        }

        public Builder setIsLazy(boolean isLazy) {
            this.isLazy = isLazy;
            return this;
        }

        public Builder setNeedConfirm(boolean needConfirm) {
            this.needConfirm = needConfirm;
            return this;
        }

        public Builder setProceed(IProceed proceed) {
            this.proceed = proceed;
            return this;
        }

        public static Builder newBuilder(Activity act, @NonNull String[] requestPermissions) {
            return new Builder(act, requestPermissions);
        }
    }
}
