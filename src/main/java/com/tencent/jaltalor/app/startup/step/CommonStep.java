/*
 * Initializes the shared CommonManager during startup and, in the network hook, asks it to check
 * the content switch. initCommon is public and static, so it can also be run outside this step's
 * flow.
 */
package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;

/**
 * @see com.tencent.jaltalor.component.common.CommonManager
 */
public class CommonStep extends Step {

    @Override
    protected boolean doStep() {
        initCommon();
        return true;
    }

    @Override
    protected void doNetStep() {
        CommonManager.getInstance().checkContentSwitch(true);
    }

    public static void initCommon() {
        // The minimum API level is read from the gray-feature config and passed straight into
        // CommonManager.init as its last argument.
        int initApiLevelV2 = GrayFeaturesConfigManager.getInstance().getConfigIntValue("mdid_sdk_init_config", "mdid_init_min_api_level_v2");
        CommonManager.getInstance().init(BaseApplication.getBaseApplication().getApplication(), AppSetting.isDebugVersion, AppSetting.VERSION_NAME, initApiLevelV2);
    }
}
