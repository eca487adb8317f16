/*
 * Plugin reporting the business name "program". Its two calendar handlers share one
 * CompositeDisposable owned by the plugin, and onDestroy clears it after the base class has run.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.helper.webview.plugin.handler.DeleteAlarmFromCalendarHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SaveAlarmToCalendarHandler;

import io.reactivex.disposables.CompositeDisposable;

public class ProgramPlugin extends AppBaseUiJsPlugin {
    private static final String BUSINESS_NAME = "program";

    /**
     * One CompositeDisposable instance is shared by both calendar handlers. It lives as long as this plugin does.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();

    /**
     * The field initializer has already run when this body executes, so both handlers receive the
     * same non-null instance.
     */
    public ProgramPlugin() {
        pushHandler(new SaveAlarmToCalendarHandler(mSubscription));
        pushHandler(new DeleteAlarmFromCalendarHandler(mSubscription));
    }

    @Override
    protected void onDestroy(IHybridView view) {
        super.onDestroy(view);
        // clear disposes everything added so far. Unlike dispose, it leaves the composite usable,
        // so later additions are still accepted.
        mSubscription.clear();
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
