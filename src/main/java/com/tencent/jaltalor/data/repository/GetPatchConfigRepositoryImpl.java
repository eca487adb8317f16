/*
 * Talks to the hot-patch service: it queries the patch configuration for this app build and
 * device, and reports a patch outcome. Both requests carry a build flag (1 for debug, 2
 * otherwise), the device SDK level, model and manufacturer, the user uid, the IMEI and the app
 * version name and code. getConfig copies the reply fields into PatchConfigData, and
 * reportPatchInfo emits the server's code.
 */
package com.tencent.jaltalor.data.repository;

import android.os.Build;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.hotfix.domain.repository.IGetPatchConfigRepository;
import com.tencent.jaltalor.component.hotfix.model.PatchConfigData;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.hotfix.QgameAppInfoListener;
import com.tencent.jaltalor.protocol.Hotpatch.SHotpatchQueryReq;
import com.tencent.jaltalor.protocol.Hotpatch.SHotpatchQueryRsp;
import com.tencent.jaltalor.protocol.Hotpatch.SHotpatchReportReq;
import com.tencent.jaltalor.protocol.Hotpatch.SHotpatchReportRsp;

import io.reactivex.Observable;

public class GetPatchConfigRepositoryImpl implements IGetPatchConfigRepository {
    private final static String TAG = "GetPatchConfigRepositoryImpl";

    private GetPatchConfigRepositoryImpl() {
    }

    /**
     * The holder class defers creating the single instance until the first getInstance call.
     */
    private static class PatchConfigRepositoryHolder {
        private final static GetPatchConfigRepositoryImpl INSTANCE = new GetPatchConfigRepositoryImpl();
    }

    public static GetPatchConfigRepositoryImpl getInstance() {
        return PatchConfigRepositoryHolder.INSTANCE;
    }

    @Override
    public Observable<PatchConfigData> getConfig() {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.general_hotpatch_srf_svr.DefObj#query")
                .build();
        // The arguments are positional, so their order must match the SHotpatchQueryReq
        // constructor. Both the listener's version code and AppSetting.VERSION_CODE are sent.
        SHotpatchQueryReq req
                = new SHotpatchQueryReq(1, QgameAppInfoListener.getInstance().getVersionCode(),
                AppSetting.isDebugVersion ? 1 : 2, Build.VERSION.SDK_INT, Build.MODEL, Build.MANUFACTURER, "Jaltalor",
                AccountUtil.getUid(), BaseApplication.getIMEI(), AppSetting.VERSION_NAME, AppSetting.VERSION_CODE);
        toServiceMsg.setRequestPacket(req);
        // The log also prints Build.VERSION.RELEASE, which is not part of the request.
        GLog.i(TAG, "mobile info : sdk=" + Build.VERSION.SDK_INT + ", release=" + Build.VERSION.RELEASE + ", model=" + Build.MODEL);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SHotpatchQueryRsp.class).map(rsp -> {
            SHotpatchQueryRsp data = rsp.getData();
            // The reply fields are handed positionally to the PatchConfigData constructor, so
            // swapping same-typed fields on either side would not be caught at compile time.
            return new PatchConfigData(data.id, data.patch_id, data.url, data.md5, data.app_ver, data.patch_name, data.type, data.pro_kill_time);
        });
    }

    @Override
    public Observable<Integer> reportPatchInfo(int type, int patchId, int costTime, String md5) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.general_hotpatch_srf_svr.DefObj#onUploadLogFile")
                .build();
        // The report constructor uses a different argument order from the query: the build flag
        // comes first and the device details come last.
        SHotpatchReportReq req = new SHotpatchReportReq(AppSetting.isDebugVersion ? 1 : 2,
                type, patchId, costTime, AppSetting.CHANNEL_NAME, "Jaltalor"
                , md5, AccountUtil.getUid(), BaseApplication.getIMEI(), AppSetting.VERSION_NAME
                , AppSetting.VERSION_CODE, Build.VERSION.SDK_INT, Build.MODEL, Build.MANUFACTURER);
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SHotpatchReportRsp.class).map(rsp -> {
            SHotpatchReportRsp data = rsp.getData();
            // The server's code is passed through unchanged as the observable's value.
            return data.code;
        });
    }
}
