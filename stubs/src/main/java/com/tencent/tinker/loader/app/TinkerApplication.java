// Stand-in for Tinker's TinkerApplication: the Application that the manifest names (through a subclass that
// passes the ApplicationLike's class name). It looks for a patch (the stand-in applies none, so it finds
// none), creates the ApplicationLike by class name and hands it every lifecycle call.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

public class TinkerApplication extends Application {
    private final int tinkerFlags;
    private final boolean tinkerLoadVerifyFlag;
    private final String delegateClassName;
    private ApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this(tinkerFlags, delegateClassName, false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long elapsed = SystemClock.elapsedRealtime();
        long millis = System.currentTimeMillis();
        Intent result = new Intent();
        // Unlike Tinker, which runs its loader at this point, the code reported here is only ever
        // ERROR_LOAD_PATCH_INFO_NOT_EXIST or ERROR_LOAD_DISABLE. As a result,
        // Tinker.isTinkerLoaded stays false in every process.
        result.putExtra(ShareConstants.INTENT_RETURN_CODE, ShareTinkerInternals.isTinkerEnabled(this)
                ? ShareConstants.ERROR_LOAD_PATCH_INFO_NOT_EXIST : ShareConstants.ERROR_LOAD_DISABLE);
        result.putExtra(ShareConstants.INTENT_COST_TIME, SystemClock.elapsedRealtime() - elapsed);
        try {
            applicationLike = (ApplicationLike) Class.forName(delegateClassName, false, getClassLoader())
                    .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                    .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, elapsed, millis, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("create ApplicationLike " + delegateClassName, e);
        }
        applicationLike.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationLike.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        applicationLike.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        applicationLike.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applicationLike.onConfigurationChanged(newConfig);
    }
}
