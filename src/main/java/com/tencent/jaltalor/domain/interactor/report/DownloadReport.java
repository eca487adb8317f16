/*
 * Reports one download or install step for an app. The action code and app parameters go to the
 * report-to-server repository singleton, and the boolean result comes back on the base class
 * schedulers.
 */
package com.tencent.jaltalor.domain.interactor.report;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.repository.ReportInfoToServerRepositoryImpl;

import io.reactivex.Observable;

public class DownloadReport extends Usecase<Boolean> {
    /**
     * 下载上报的动作
     */
    // 开始下载
    public static final int ACTION_START = 1;
    // 下载完成
    public static final int ACTION_FINISH = 2;
    // 安装开始
    public static final int ACTION_INSTALL_START = 3;
    // 安装完成
    public static final int ACTION_INSTALL_FINISH = 4;

    /**
     * Meant to hold one of the four ACTION_ values, but it is not range-checked here, so any int
     * is passed on.
     */
    private int mAction;
    private AppParams mAppParams;

    public DownloadReport(int action, AppParams appParams) {
        mAction = action;
        mAppParams = appParams;
    }

    @Override
    public Observable<Boolean> execute() {
        return ReportInfoToServerRepositoryImpl.getInstance().reportDownloadAction(mAction, mAppParams).compose(applySchedulers());
    }
}
