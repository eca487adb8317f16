/*
 * Sends report data to the server through WnsClient and returns each outcome as an RxJava
 * Observable. reportInfoToServer packs every ReportInfoEntity into one batch request and maps the
 * reply to a status string. reportDownloadAction sends a single download-action record and emits
 * true for any reply that arrives. One shared instance is reached through getInstance and held by
 * a nested holder class that is loaded only on first use.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.entity.ReportInfoEntity;
import com.tencent.jaltalor.domain.repository.IReportInfoToServerRepository;
import com.tencent.jaltalor.protocol.JaltaLorReportTDBank.SReportTDBankBatchReq;
import com.tencent.jaltalor.protocol.JaltaLorReportTDBank.SReportTDBankBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorReportTDBank.SReportTDBankDataItem;
import com.tencent.jaltalor.protocol.JaltaLorUserDownloadAction.SUserDownloadActionReportReq;
import com.tencent.jaltalor.protocol.JaltaLorUserDownloadAction.SUserDownloadActionReportRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoToServerRepositoryImpl implements IReportInfoToServerRepository {

    public static final String TAG = "ProductInfoReportRepositoryImpl";

    /**
     * Returns the object created when ReportInfoHolder is first loaded. The JVM runs that class
     * initialisation once, so every caller gets the same instance without explicit locking.
     */
    public static ReportInfoToServerRepositoryImpl getInstance() {
        return ReportInfoHolder.INSTANCE;
    }


    @Override
    public Observable<String> reportInfoToServer(List<ReportInfoEntity> list) {
        // Copies each entity's business_id, table_id, report_data and oper_id into a protocol
        // item, keeping the input order. An empty list produces a batch request with no items.
        ArrayList<SReportTDBankDataItem> reportDataItems = new ArrayList<>();
        for (ReportInfoEntity entity : list) {
            reportDataItems.add(new SReportTDBankDataItem(entity.business_id,
                    entity.table_id, entity.report_data, entity.oper_id));
        }

        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_report_tdbank_mt_svr#batch_report")
                .build();
        // The command is set on the builder and the batch packet is attached afterwards, so the
        // message carries both the command name and the request body when sent.
        msg.setRequestPacket(new SReportTDBankBatchReq(reportDataItems));
        return WnsClient.getInstance().sendWnsRequest(msg, SReportTDBankBatchRsp.class)
                .map(resp -> {
                    SReportTDBankBatchRsp data = resp.getData();
                    // Only a non-null body with result 0 counts as "success". A null body or any
                    // nonzero result yields "error", and the server errmsg is logged only when a
                    // body exists.
                    if (data != null && data.result == 0) {
                        return "success";
                    } else {
                        if (data != null) {
                            GLog.e(TAG, data.errmsg);
                        }
                        return "error";
                    }
                });
    }

    @Override
    public Observable<Boolean> reportDownloadAction(int action_type, AppParams appParams) {
        SUserDownloadActionReportReq req = new SUserDownloadActionReportReq();
        req.action_type = action_type;
        // Falls back to appid "0" when appParams is null or its mAppId is null or empty. For
        // example, appParams null gives "0", and mAppId "123" is sent unchanged.
        req.appid = (appParams == null || TextUtils.isEmpty(appParams.mAppId)) ? "0" : appParams.mAppId;
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.user_download_action_report_srf_svr.DefObj#user_download_action_report")
                .build(req);
        // The reply body is not inspected: any emitted response becomes true, so this Observable
        // carries no server result code.
        return WnsClient.getInstance().sendWnsRequest(msg, SUserDownloadActionReportRsp.class)
                .map(resp -> true);
    }


    private static class ReportInfoHolder {
        private static final ReportInfoToServerRepositoryImpl INSTANCE = new ReportInfoToServerRepositoryImpl();
    }
}
