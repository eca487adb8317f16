/*
 * doStep does nothing and returns true; doNetStep runs CheckIsNeedColdStart.check().
 */
package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.domain.interactor.coldstart.CheckIsNeedColdStart;

public class ColdStartStep extends Step {

    @Override
    protected boolean doStep() {
        return true;
    }

    @Override
    protected void doNetStep() {
        CheckIsNeedColdStart.check();
    }
}
