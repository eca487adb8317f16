package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.wns.GetAppDataListener;

/**
 * Starts the WNS client with the current app id and hands it the app's request data (app info,
 * session, HTTP endpoints). Global was already set up at base-context attach, with the same IPv4/IPv6 choice.
 */
public class WnsStep extends Step {

    @Override
    protected boolean doStep() {
        BaseApplication app = BaseApplication.getBaseApplication();
        WnsManager.getInstance().initWnsAndVolley(app.getApplication(), WnsSwitchManager.getCurAppId(), "",
                app.isIpv6Forbidden());
        WnsManager.getInstance().setAppDataListener(new GetAppDataListener());
        return true;
    }
}
