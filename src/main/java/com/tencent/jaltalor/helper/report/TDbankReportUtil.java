/*
 * Batches report entries in memory and uploads them, falling back to a JSON POST and a local
 * database when the primary upload fails. The static block reads the batch threshold from global
 * config and starts an asynchronous load of up to four times that many stored entries into
 * sReportInfoVectorDB. report and reportImmediately append to sReportInfoVector; a full batch, or
 * an immediate report, calls sendProductReportRequest. That method merges the loaded entries,
 * snapshots and clears the queue, and sends the snapshot through ReportInfoToServer. On "success"
 * the entries are deleted from the database; otherwise the same list goes to reportInfoByCGI,
 * whose server reply decides whether the entries are deleted or written back to the database for a
 * later load.
 */
package com.tencent.jaltalor.helper.report;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.entity.ReportInfoEntity;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.interactor.report.DeleteReportInfoInDb;
import com.tencent.jaltalor.domain.interactor.report.ReadReportInfoFromDb;
import com.tencent.jaltalor.domain.interactor.report.ReportInfoToServer;
import com.tencent.jaltalor.domain.interactor.report.WriteReportInfoToDb;
import com.tencent.jaltalor.helper.http.HttpDnsManager;
import com.tencent.jaltalor.helper.requestcenter.RequestCenterUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.JsonReqCallback;
import com.tencent.jaltalor.requestcenter.param.JsonStringData;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class TDbankReportUtil {

    private static final String TAG = "TDbankReportUtil";

    /**
     * Defaults to 25 when the config value does not parse. The two vectors below are created with
     * this initial capacity of 25, because their initializers run before the static block
     * reassigns it.
     */
    private static int MAX_CACHE_COUNT = 25;

    /**
     * New entries waiting for the next send. Each Vector method locks the vector itself, which
     * sendProductReportRequest relies on.
     */
    private volatile static Vector<ReportInfoEntity> sReportInfoVector = new Vector<>(MAX_CACHE_COUNT);
    /**
     * Entries read back from the database. They are merged into sReportInfoVector at the start of
     * the next send.
     */
    private volatile static Vector<ReportInfoEntity> sReportInfoVectorDB = new Vector<>(MAX_CACHE_COUNT);

    static {
        try {
            // A config value of "40" gives a threshold of 40 and a startup load of 160 entries. A
            // non-numeric or null string throws NumberFormatException, which is caught, so the
            // threshold stays 25 and the load is 100.
            MAX_CACHE_COUNT = Integer.parseInt(GetGlobalConfig.getInstance().getSwitchByType(19));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        loadReportInfoDB(MAX_CACHE_COUNT * 4);
    }

    @SuppressLint("RxLeakedSubscription")
    public static void report(@NotNull ReportConfig config) {
        // 首先对数据进行处理
        final Observable<String> reportTask = config.tdbankReportObservable();
        // Each non-empty string the config emits becomes one queued entry. Processing errors are
        // only logged, and that report is dropped.
        reportTask.subscribe(data -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // 设置data
            ReportInfoEntity reportInfoEntity = new ReportInfoEntity(config.getBusinessId(), config.getTableId(), data, config.getOperID());
            if (AppSetting.isDebugVersion || GLog.isQTATestVersion) {
                GLog.i(TAG, "Report operId:" + config.getOperID() + ",tableId:" + config.getTableId() + ",content: " + data);
            }
            sReportInfoVector.add(reportInfoEntity);
            // With a threshold of 25, the add that brings the queue to 25 starts a background send
            // of the whole queue. A threshold of zero or less sends on every add.
            if (MAX_CACHE_COUNT <= sReportInfoVector.size()) {
                sendProductReportRequest(false);
            }
        }, error -> GLog.e(TAG, "process data fail:" + error.getMessage()));
    }

    /**
     * Builds the content synchronously and always flushes at once, taking any entries already
     * queued with it. A true inMainThread chooses the main-thread executor and skips the database
     * reload.
     */
    public static void reportImmediately(@NotNull ReportConfig config, @NotNull boolean inMainThread) {
        // 首先对数据进行处理
        String data = config.getProductReportContent();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        ReportInfoEntity reportInfoEntity = new ReportInfoEntity(config.getBusinessId(), config.getTableId(), data, config.getOperID());
        if (AppSetting.isDebugVersion || GLog.isQTATestVersion) {
            GLog.i(TAG, "Report operId:" + config.getOperID() + ",tableId:" + config.getTableId() + ",content: " + data);
        }
        sReportInfoVector.add(reportInfoEntity);
        if (inMainThread) {
            sendProductReportRequest(true);
        } else {
            sendProductReportRequest(false);
        }
    }

    @SuppressLint("RxLeakedSubscription")
    public static void sendProductReportRequest(boolean mainThread) {
        // Returns when no new entries are queued, so entries loaded from the database alone never
        // start an upload.
        if (sReportInfoVector.isEmpty()) {
            return;
        }
        if (!mainThread) {
            // Asks for up to twice the threshold from the database. The read is asynchronous: its
            // rows join this send only if they have already arrived; otherwise they wait in
            // sReportInfoVectorDB for a later send.
            loadReportInfoDB(MAX_CACHE_COUNT * 2);
        }
        sReportInfoVector.addAll(sReportInfoVectorDB);
        sReportInfoVectorDB.clear();
        final List<ReportInfoEntity> reportList;
        // Copying and clearing under the vector's own lock means a concurrent add lands either in
        // this snapshot or in the next one, never between the copy and the clear.
        synchronized (sReportInfoVector) {
            reportList = new ArrayList<>(sReportInfoVector);
            sReportInfoVector.clear();
        }
        ReportInfoToServer reportInfoToServer = new ReportInfoToServer(reportList);
        Observable<String> task;
        if (mainThread) {
            task = reportInfoToServer.executeInMainThread();
        } else {
            task = reportInfoToServer.execute();
        }

        // Only the exact string "success" counts as delivered, and the entries are then removed
        // from the database. Any other result, or an error, retries the same list through the
        // fallback POST.
        task.subscribe(result -> {
            if (result.equals("success")) {
                deleteReportInfoDB(reportList);
            } else {
                reportInfoByCGI(reportList);
            }
        }, throwable -> reportInfoByCGI(reportList));
    }

    /**
     * Emits a two-element list: the URL returned by HttpDnsManager, and a body of "param="
     * followed by the JSON. If building the JSON throws, the entries are written to the database
     * and an empty list is emitted instead. The work runs on the heavy-task scheduler and is
     * observed on the main thread.
     */
    private static Observable<List<String>> getUploadUrl(List<ReportInfoEntity> reportList) {
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                try {
                    StringBuilder url = new StringBuilder();
                    // 构造参数
                    JSONArray jsonArray = new JSONArray();
                    for (ReportInfoEntity entity : reportList) {
                        JSONObject obj = new JSONObject();
                        obj.put("business_id", entity.business_id);
                        obj.put("oper_id", entity.oper_id);
                        obj.put("data", entity.report_data);
                        obj.put("table_id", entity.table_id);
                        jsonArray.put(obj);
                    }
                    JSONObject dataObj = new JSONObject();
                    dataObj.put("data_list", jsonArray);
                    JSONObject param = new JSONObject();
                    param.put("module", "pgg_report_tdbank_mt_svr");
                    param.put("method", "batch_report");
                    param.put("param", dataObj);
                    JSONObject paramRoot = new JSONObject();
                    // The final shape is
                    // {"key":{"module":…,"method":"batch_report","param":{"data_list":[{business_id,
                    // oper_id, data, table_id}, …]}}}.
                    paramRoot.put("key", param);
                    url.append("param=").append(paramRoot.toString());
                    String urlGet = "https://report.example/cgi-bin/pgg_report_tdbank_async_fcgi";
                    String getUrl = HttpDnsManager.getInstance().exchangeUrl(urlGet);
                    List<String> info = new ArrayList<>();
                    info.add(getUrl);
                    info.add(url.toString());
                    emitter.onNext(info);
                    emitter.onComplete();
                } catch (Exception e) {
                    // log的上报放入到DB中
                    writeReportInfoDB(reportList);
                    emitter.onNext(new ArrayList<>());
                    emitter.onComplete();
                }
            }
        }).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("RxLeakedSubscription")
    private static void reportInfoByCGI(List<ReportInfoEntity> reportList) {
        // An empty list is not sent.
        if (reportList.size() <= 0) return;
        getUploadUrl(reportList).subscribe(strings -> {
            // The size check skips the empty list emitted after a JSON failure, because those
            // entries have already been stored.
            if (!Checker.isEmpty(strings) && 2 == strings.size()) {
                reportToCgiImpl(strings.get(0), strings.get(1), reportList);
            }
        }, throwable -> writeReportInfoDB(reportList));
    }

    private static void reportToCgiImpl(String url, String data, List<ReportInfoEntity> entities) {
        // The Host header is set to the name of the URL built in getUploadUrl, while the request
        // itself goes to the URL that HttpDnsManager returned.
        BasePostRequest request = new BasePostRequest(url).setUploadData(new JsonStringData(data))
                .addHeader("Host", "report.example");
        RequestCenter.getInstance().post(request, new JsonReqCallback() {
            @Override
            public void onSuccess(Object o) {
                handleResponse((JSONObject) o);
            }

            // Walks data.key.retBody.data.result. optInt returns 0 when "result" is absent, so an
            // innermost data object without that field counts as success; a missing level anywhere
            // does not.
            public void handleResponse(JSONObject object) {
                JSONObject data = object.optJSONObject("data");
                boolean uploadSuccess = false;
                // do/while(false) lets each missing level break straight to the decision below
                // with uploadSuccess still false.
                do {
                    if (null == data) break;
                    data = data.optJSONObject("key");
                    if (null == data) break;
                    data = data.optJSONObject("retBody");
                    if (null == data) break;
                    data = data.optJSONObject("data");
                    if (null == data) break;
                    int result = data.optInt("result");
                    if (0 == result) uploadSuccess = true;
                } while (false);
                // Entries from a failed upload go to the database, where a later loadReportInfoDB
                // can queue them again.
                if (uploadSuccess) {
                    // 服务器上传成功，删除db中的log
                    deleteReportInfoDB(entities);
                } else {
                    // 服务器上传失败，log放入到db中
                    writeReportInfoDB(entities);
                }
            }

            @Override
            public void onError(NetworkRequestError networkRequestError) {
                // log的上报放入到DB中
                writeReportInfoDB(entities);
                networkRequestError.printStackTrace();
                RequestCenterUtil.handlerError(TAG, url, networkRequestError);
            }
        });
    }

    @SuppressLint("RxLeakedSubscription")
    private static void writeReportInfoDB(List<ReportInfoEntity> reportInfoVector) {
        // Fire and forget: the result and any error are ignored, so a failed write loses those
        // entries.
        new WriteReportInfoToDb(reportInfoVector).execute().subscribe(s -> {}, throwable -> {});
    }

    @SuppressLint("RxLeakedSubscription")
    private static void loadReportInfoDB(int cacheCount) {
        // Appends whatever the read returns. A failed read is ignored and leaves the vector
        // unchanged.
        new ReadReportInfoFromDb(cacheCount).execute().subscribe(entities -> sReportInfoVectorDB.addAll(entities),
                throwable -> {

        });
    }

    @SuppressLint("RxLeakedSubscription")
    private static void deleteReportInfoDB(List<ReportInfoEntity> entities) {
        // Fire and forget: the result and any error are ignored, so a failed delete leaves the
        // entries in the database to be loaded again.
        new DeleteReportInfoInDb(entities).execute().subscribe(s -> {}, throwable -> {});
    }
}
