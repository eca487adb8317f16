/*
 * Stores crash records in a local table and later drains them to send report events and possibly
 * trigger an automatic log upload. writeSynCrash writes one row per crash (timestamp, native flag,
 * type) on the caller's thread. delayReportCrash reads and clears every row on a background
 * scheduler, reports each record, then hands the last record and a remotely configured crash list
 * to autoUploadLog. autoUploadLog uses filterCrash to pick the matching item and uploads only when
 * sampling, Wi-Fi, recency and minimum-interval checks all pass. It then saves the upload time in
 * shared preferences for the next interval check.
 */
package com.tencent.jaltalor.data.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.remote.RemoteCommandManager;
import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.entity.CrashReportEntity;
import com.tencent.jaltalor.data.model.feedback.CrashItem;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.repository.ICrashReportRepository;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ReportUtil;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

public class CrashReportRepositoryImpl implements ICrashReportRepository {
    private static final String TAG = "CrashReportRepositoryImpl";

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and the
     * JVM's class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final CrashReportRepositoryImpl INSTANCE = new CrashReportRepositoryImpl();
    }

    public static CrashReportRepositoryImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Collects the read subscriptions made by delayReportCrash; it is handed to
     * SubscriptionEvictor once in the constructor.
     */
    private CompositeDisposable CompositeDisposable = new CompositeDisposable();

    private CrashReportRepositoryImpl() {
        SubscriptionEvictor.getInstance().register2Evictor(CompositeDisposable);
    }

    @Override
    public void delayReportCrash() {
        // Both the database read and the consumer below run on the lightTask scheduler, because
        // there is no observeOn.
        CompositeDisposable.add(Observable.create(new ObservableOnSubscribe<List<CrashReportEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CrashReportEntity>> emitter) throws Exception {
                EntityManager entityManager = BaseApplication.getBaseApplication()
                        .getEntityManagerFactory().createEntityManager();
                final String table = CrashReportEntity.class.getSimpleName();
                final String sql = "select * from " + table;
                // The query has no placeholders, so an empty argument array is passed.
                List<Entity> sqlList = entityManager.rawQuery(CrashReportEntity.class, sql, new String[0]);
                List<CrashReportEntity> tempList = new ArrayList<>();
                if (sqlList != null) {
                    for (Entity entity : sqlList) {
                        CrashReportEntity crash = (CrashReportEntity) entity;
                        tempList.add(crash);
                    }
                    // Rows are removed right after being read and before any reporting, so a later
                    // call sees only crashes written after this point.
                    entityManager.clear(CrashReportEntity.class.getSimpleName());
                }
                GLog.i(TAG, "read from db size=" + tempList.size());
                // A list is always emitted, possibly empty when the query returned null or no
                // rows.
                emitter.onNext(tempList);
                emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.lightTask()).subscribe((Consumer<List<CrashReportEntity>>) crashReportEntityList -> {
                    // Holds the last record seen by the loop; only that record is checked for an
                    // automatic upload.
                    CrashReportEntity crashReportEntity = null;
                    if (Checker.isEmpty(crashReportEntityList)) {
                        GLog.e(TAG, "crash list is empty!");
                        return;
                    } else {
                        // Every record gets its own two events, e.g. three stored crashes give
                        // three 60050101 events and three crash_type events, and autoUploadLog
                        // then sees the record at index 2.
                        for (int i = 0; i < crashReportEntityList.size(); i++) {
                            crashReportEntity = crashReportEntityList.get(i);
                            ReportConfig.newBuilder("60050101")
                                    .setExtras(crashReportEntity.isNative ? "1" : "0")
                                    .report();
                            // 打点上报crash类型
                            reportCrashType(crashReportEntity.crashType);
                        }
                    }
                    if (crashReportEntity == null) {
                        GLog.e(TAG, "there is no crash log to upload!");
                        return;
                    }
                    try {
                        GLog.i(TAG, "onUploadLogFile crash");
                        // The config value is parsed as a JSON array of CrashItem; parse errors
                        // land in the catch below instead of the error consumer.
                        String crashConfigData = GrayFeaturesConfigManager.getInstance().
                                getConfigValue("android_auto_upload_log_config", "auto_upload_log");
                        Type listType = new TypeToken<ArrayList<CrashItem>>() {
                        }.getType();
                        List<CrashItem> crashItemList = new Gson().fromJson(crashConfigData, listType);

                        autoUploadLog(crashReportEntity, crashItemList);
                    } catch (Exception e) {
                        GLog.e(TAG, "auto upload log error: " + e.getMessage());
                    }
                },
                e -> GLog.e(TAG, "read error " + e.getMessage())));
    }

    /**
     * 打点上报crash类型
     *
     * @param crashType
     */
    private void reportCrashType(String crashType) {
        // Debug builds skip this event entirely.
        if (AppSetting.isDebugVersion) {
            return;
        }
        Properties properties = new Properties();
        // A null type is reported as "unknow" so the property is never missing.
        properties.put("crashType", (crashType == null) ? "unknow" : crashType);
        ReportUtil.mtaEvent("crash_type", properties, false);
    }

    /**
     * 根据命令去判断是否自动上报log 日志
     *
     * @param crashReportEntity
     */
    private void autoUploadLog(CrashReportEntity crashReportEntity, List<CrashItem> crashItemList) {
        // Nothing to match against, so no upload is attempted.
        if (crashReportEntity == null || Checker.isEmpty(crashItemList)) {
            GLog.e(TAG, "crashReportEntity or crashItemList is empty!");
            return;
        }
        CrashItem crashItem = filterCrash(crashReportEntity.crashType, crashItemList);
        if (crashItem == null) {
            GLog.e(TAG, "can not find specified crash!");
            return;
        }
        try {
            Random r1 = new Random();
            // nextInt(1000) gives 0..999, so the value is 1..1000 and is later compared with
            // getMillesimal as a per-mille sample, e.g. a millesimal of 50 lets about 5% of
            // eligible crashes through.
            int reportRanNum = r1.nextInt(1000) + 1; //随机数[1,1000]
            // A default of 0 means no upload has been recorded, so the interval check passes on
            // the first upload.
            long lastAutoUploadLogTime = SharedUtil.getSharedLong(false, SharedConstant.SHARED_KEY_AUTO_UPLOAD_LOG_TIME, 0);
            long currentTime = System.currentTimeMillis();
            // 下面是动态配置
            long hourLogUploadSpan = crashItem.getHourLogTimeSpan() * 60L * 60L * 1000L;
            GLog.i(TAG, "crashItem: " + crashItem.toString() + ", lastAutoUploadLogTime =" + lastAutoUploadLogTime + ", currentTime= " + currentTime + ", randomNum = " + reportRanNum);
            // 必须在wifi环境下(开关控制)，
            if (crashItem.getHasReported() || Checker.isEmpty(crashItem.getCrashType()) ||
                    reportRanNum < 1 || reportRanNum > crashItem.getMillesimal() ||
                    !NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext()) ||
                    // 距离Crash发生时间在配置的小时数内,
                    (currentTime - crashReportEntity.timeStamp) >= hourLogUploadSpan
                    // 日志上报间隔天, 注意时间单位
                    || (currentTime - lastAutoUploadLogTime) <= crashItem.getDayMinReportInterval() * 24L * 60 * 60 * 1000) {
                return;
            }
            // The list is parsed anew on every delayReportCrash run, so this flag does not carry
            // across runs; the stored timestamp is what spaces uploads apart.
            crashItem.setHasReported(true);
            FeedbackCommand feedbackCommand = new FeedbackCommand();
            feedbackCommand.serType = 1;
            feedbackCommand.appType = 1;
            // 单位为ms
            feedbackCommand.uploadTime = currentTime;
            // The requested log window ends now and starts one hour span earlier, e.g. the last
            // two hours for a span of 2.
            feedbackCommand.startTime = currentTime - hourLogUploadSpan;
            // 具体crash异常类型
            feedbackCommand.desc = crashItem.getCrashType();
            feedbackCommand.uid = UploadUtil.generateUploadUid();
            // 自动上报
            feedbackCommand.errType = BaseApplication.getString(R.string.upload_log_desc_auto);
            feedbackCommand.version = AppSetting.VERSION_NAME;
            feedbackCommand.env = 0;
            GLog.i(TAG, "auto upload log, crash: " + crashItem.toString());
            RemoteCommandManager.getInstance().uploadLog(feedbackCommand);
            //保存上次自动上报日志时间，下次上报间隔时间到达才能上报
            SharedUtil.putSharedLong(false, SharedConstant.SHARED_KEY_AUTO_UPLOAD_LOG_TIME, currentTime);
        } catch (Exception e) {
            // 所有异常捕获不影响流程
            GLog.e(TAG, "auto upload exception: " + e.getMessage());
        }
    }

    /**
     * 配置过滤出当前crash
     *
     * @param crashType     当前异常类型
     * @param crashItemList 所有配置的Crash
     * @return
     */
    private CrashItem filterCrash(String crashType, List<CrashItem> crashItemList) {
        // Returns the first item whose type equals crashType, so with duplicate types only the
        // earliest entry is used.
        if (Checker.isEmpty(crashItemList) || Checker.isEmpty(crashType)) {
            return null;
        }
        GLog.i(TAG, "crashType: " + crashType + ", crashItemList: " + crashItemList.toString());
        for (CrashItem crashItem : crashItemList) {
            if (crashType.equals(crashItem.getCrashType())) {
                return crashItem;
            }
        }
        return null;
    }

    @Override
    public void writeSynCrash(long timestamp, boolean isNative, String crashType) {
        try {
            EntityManager entityManager = BaseApplication.getBaseApplication()
                    .getEntityManagerFactory().createEntityManager();
            CrashReportEntity crashEntity = new CrashReportEntity();
            crashEntity.timeStamp = timestamp;
            crashEntity.isNative = isNative;
            crashEntity.crashType = crashType;
            entityManager.getTransaction().begin();
            entityManager.persistOrReplace(crashEntity);
            entityManager.getTransaction().commit();
            entityManager.getTransaction().end();
        } catch (Exception e) {
            GLog.e(TAG, "write db error time=" + timestamp + ", native=" + isNative);
        }
    }
}
