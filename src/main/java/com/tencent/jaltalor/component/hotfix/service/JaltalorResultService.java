/*
 * Receives the result of a Tinker patch attempt. A null result is logged and dropped. On success
 * it asks JaltalorPatchManager to handle the update only when the inherited checkIfNeedKill says
 * so. Every non-null result then has the WNS log flushed, is reported, and ends with the patch
 * process kill request.
 */
package com.tencent.jaltalor.component.hotfix.service;

import com.tencent.jaltalor.component.hotfix.JaltalorPatchManager;
import com.tencent.jaltalor.component.hotfix.reporter.JaltalorTinkerReport;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.wns.client.WnsClientLog;

public class JaltalorResultService extends DefaultTinkerResultService {
  private static final String TAG = "Tinker.JaltalorResultService";

  @Override
  public void onPatchResult(PatchResult result) {
    if (result == null) {
      TinkerLog.e(TAG, "JaltalorResultService received null result ");
      return;
    }
    TinkerLog.i(TAG, "JaltalorResultService receive result: %s", result.toString());

    if (result.isSuccess) {
      if (checkIfNeedKill(result)) {
        JaltalorPatchManager.handlePatchUpdate();
      } else {
        TinkerLog.i(TAG, "I have already install the newly patch version!");
      }
    }
    // A flush failure is caught so that reporting and the kill request below still run.
    try {
      WnsClientLog.getInstance().flush();
    } catch (Throwable e) {
      TinkerLog.e(TAG, "JaltalorResultService Glog flush error ", e);
    }
    JaltalorTinkerReport.onApplyPatchResult(result);
    // Requested last, after the log flush and the report.
    JaltalorPatchManager.getInstance(getApplication()).delayKillPatchProcess();
  }
}
