/*
 * Keeps an in-memory map of luxury-gift configurations keyed by gift id, and keeps the gift
 * resource folder on disk in step with that map. getLuxGiftList reads the stored version from the
 * database and sends it to the server with device figures. When the server returns a different
 * version, the table and map are rebuilt from the response; when it returns the same version, both
 * are reloaded from the database. updateLocalLuxGiftFile then walks the map on the file thread. It
 * refreshes usage rows, deletes files that are unconfigured, expired or over the size cap, and
 * queues missing pre-download items through either the plain download manager or the IPC
 * flow-control client.
 */
package com.tencent.jaltalor.data.repository;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.facebook.imagepipeline.request.ImageRequest;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.GrandGiftMaterialItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGrandGiftMaterialReq;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGrandGiftMaterialRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGrandGiftMaterial;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.MD5FileUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.entity.LuxGiftEntity;
import com.tencent.jaltalor.data.entity.LuxGiftUsageEntity;
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo;
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem;
import com.tencent.jaltalor.domain.interactor.luxgift.LuxGiftGetConfig;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.repository.ILuxGiftRepository;
import com.tencent.jaltalor.helper.manager.DataCleanManager;
import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent;
import com.tencent.jaltalor.helper.util.IPCFlowControlDownloadHelper;
import com.tencent.jaltalor.ipc.download.DownloadIpcClient;
import com.tencent.jaltalor.ipc.download.ICancelIpcListener;
import com.tencent.jaltalor.ipc.download.IDownloadIpcListener;
import com.tencent.jaltalor.ipc.download.IpcRequest;
import com.tencent.jaltalor.preresourceload.ILoadResource;
import com.tencent.jaltalor.preresourceload.PreResourceLoadManager;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 炫彩礼物资源仓库
 **/
public class LuxGiftRepositoryImpl implements ILuxGiftRepository {
    private static final String TAG = "LuxGiftRepositoryImpl";

    // 大型礼物本地缓存默认上限 500MB
    private static final long GIFT_MAX_CATCH_SIZE = 500 * 1024 * 1024L;
    /**
     * Age limit in seconds (604800). It is used only when the gray config key max_disk_age is
     * empty.
     */
    private static final long GIFT_TIME_OUT_SECOND = 7 * 24 * 60 * 60L; // 7天

    /**
     * Private, so getInstance is the only way to obtain the repository and all callers share one
     * map and one set of flags.
     */
    private LuxGiftRepositoryImpl() {
    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialised, which happens on
     * the first getInstance call, and JVM class initialisation runs that construction once.
     */
    private static class InstanceHolder {
        private final static LuxGiftRepositoryImpl INSTANCE = new LuxGiftRepositoryImpl();
    }

    /**
     * Returns the single shared instance; the flags, the config map and the download statistics
     * live on it, so every caller sees the same state.
     */
    public static LuxGiftRepositoryImpl getInstance() {
        return LuxGiftRepositoryImpl.InstanceHolder.INSTANCE;
    }

    /**
     * Version of the configuration currently loaded; an empty string means nothing is stored.
     * getLuxGiftList overwrites it from the database and again from a changed server response.
     * loadLuxGiftListFromDB does not touch it.
     */
    public String version = "";
    /**
     * Concurrent map, but the bulk rebuilds in getLuxGiftList and loadLuxGiftListFromDB and the
     * collecting loop in updateLocalLuxGiftFile all lock on the class object. A walk over the map
     * therefore never sees a half-cleared rebuild.
     */
    public Map<String, LuxGiftInfo> luxGiftConfig = new ConcurrentHashMap<>();

    /**
     * These three flags are set only through setSwitchToFlowControlDownload and are read later on
     * the file thread to choose the download path.
     */
    private boolean switchToFlowControlDownload = false;     // 是否切换到IPC流控下载
    private boolean onDemandDownload = false;       // 是否按需下载
    /**
     * Speed cap handed to IpcRequest.setSpeed, applied only to requests queued with the "default"
     * priority.
     */
    private int downloadSpeed = 64;
    /**
     * True until the first cleanup pass reaches its commit. After that, later calls neither
     * refresh the usage table nor run the age and size cleanup for the life of this instance.
     */
    private boolean needCheckClear = true;
    // <downloadUrl, isDone>
    private Map<String, Boolean> statDownloadDone = new ConcurrentHashMap<>();

    /**
     * A non-positive speed keeps the previous value. For example, (true, 0, false) leaves
     * downloadSpeed at 64 while still enabling flow control.
     */
    public void setSwitchToFlowControlDownload(boolean enable, int downloadSpeed, boolean onDemandDownload) {
        this.switchToFlowControlDownload = enable;
        this.downloadSpeed = downloadSpeed <= 0 ? this.downloadSpeed : downloadSpeed;
        this.onDemandDownload = onDemandDownload;
        GLog.i(TAG, "switchToFlowControlDownload enable=" + enable + ",downloadSpeed=" + this.downloadSpeed);
    }

    /**
     * The flow-control client comes from the helper's shared instance, so every IPC download here
     * goes through the same client.
     */
    private DownloadIpcClient getFlowControlDownloader() {
        return IPCFlowControlDownloadHelper.INSTANCE.getDownloader();
    }

    /**
     * Plain map lookup with no lock. It returns null and logs an error when the id is absent, for
     * example before any config has been loaded.
     */
    @Override
    public LuxGiftInfo getLuxGiftInfoByLuxId(String luxId) {
        LuxGiftInfo result = luxGiftConfig.get(luxId);
        if (result == null) {
            GLog.e(TAG, luxId + " not found");
        }
        return result;
    }

    @Override
    public Observable<Map<String, LuxGiftInfo>> getLuxGiftList() {
        // First stage: learns the locally stored version from one database row. Every row written
        // by the full-replace branch carries the same version, so any single row represents the
        // whole table.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Only the first row returned is used. An empty or null result means no config has
                // been saved yet.
                List list = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager().query(LuxGiftEntity.class, false, null, null, null, null, null, "1");
                if (list != null && list.size() > 0) {
                    LuxGiftEntity luxGiftEntity = (LuxGiftEntity) list.get(0);
                    GLog.i(TAG, "luxGiftConfig not empty get last one version");
                    version = luxGiftEntity.version;
                } else {
                    GLog.i(TAG, "luxGiftConfig is empty no version");
                    // With an empty stored version, any non-empty version in the server response
                    // takes the full-replace branch below.
                    version = "";
                }
                GLog.i(TAG, "checkVersion version=" + version);
                emitter.onNext(version);
                emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.heavyTask()).observeOn(RxSchedulers.heavyTask()).flatMap(s -> {
            // Runs on the heavy-task scheduler. The request reads the field version, which the
            // previous stage has just set to the same value it emitted.
            GLog.i(TAG, "sendRequest version=" + version);
            // 发送到服务器
            ToServiceMsg req = ToServiceMsg.newBuilder()
                    .setCmd("pgg_gift_svr#get_grand_gift_meterial")
                    .build();
            // Total memory is divided by 1024*1024 and truncated to int, so 4294967296 becomes
            // 4096. Width and height are likewise truncated to int.
            req.setRequestPacket(new SGetGrandGiftMaterialReq(version, DeviceInfoUtil.getCpuNumber(),
                    (int) (DeviceInfoUtil.getSystemTotalMemory() / (1024 * 1024)), (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()),
                    (int) DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()), DeviceInfoUtil.getDeviceModel()));
            // A network error ends the stream with an error. getLuxGiftConfigAndDownload, for
            // example, reacts to such an error by reloading from the database.
            return WnsClient.getInstance().sendWnsRequest(req, SGetGrandGiftMaterialRsp.class);
        }).observeOn(RxSchedulers.heavyTask()).map(fromServiceMsg -> {
            GLog.i(TAG, "SGetGrandGiftMaterialRsp return");
            // A null wrapper or null payload throws here, which turns into an error for the
            // subscriber instead of a null map.
            Preconditions.checkNotNull(fromServiceMsg);
            SGetGrandGiftMaterialRsp rsp = fromServiceMsg.getData();
            Preconditions.checkNotNull(rsp);
            // A different version means a full replacement: the table is cleared, and then the map
            // and all new rows are rebuilt together under the class lock.
            if (!version.equals(rsp.version)) {
                // 全量替换
                GLog.i(TAG, "LuxGiftConfig version is change version=" + rsp.version);
                GLog.i(TAG, "LuxGiftConfig clear db");
                EntityManager entityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                // The table is cleared before the lock is taken and outside the transaction. A
                // concurrent database read at this point can see an empty table.
                entityManager.clear(LuxGiftEntity.class.getSimpleName());
                synchronized (LuxGiftRepositoryImpl.class) {
                    luxGiftConfig.clear();
                    // The version is taken from the response even when vec_gift is empty, leaving
                    // both the map and the table empty under the new version.
                    version = rsp.version;
                    if (rsp.vec_gift != null && rsp.vec_gift.size() > 0) {
                        GLog.i(TAG, "LuxGiftConfig list is not empty");
                        // The transaction begins only when there are gifts, which is why commit
                        // and end sit inside the same branch.
                        entityManager.getTransaction().begin();
                        for (SGrandGiftMaterial gift : rsp.vec_gift) {
                            GrandGiftMaterialItem item = gift.shuping_item;
                            GrandGiftMaterialItem item2 = gift.hengping_item;
                            // A gift with neither orientation carrying an md5 is dropped entirely:
                            // it gets no map entry and no rows.
                            if (TextUtils.isEmpty(item.md5) && TextUtils.isEmpty(item2.md5)) {
                                continue;
                            }
                            // A missing orientation borrows the other one. For example, if the
                            // portrait md5 is set and the landscape md5 is empty, the landscape
                            // row is built from the portrait item. Every stored gift therefore has
                            // both rows.
                            if (TextUtils.isEmpty(item2.md5)) {
                                item2 = item;
                            } else if (TextUtils.isEmpty(item.md5)) {
                                item = item2;
                            }
                            LuxGiftInfo luxGiftInfo = new LuxGiftInfo();
                            luxGiftInfo.luxId = gift.id;
                            if (AppSetting.isDebugVersion || AppSetting.isQtTestVersion) {
                            }

                            // Stored orientation 0 pairs with LuxGiftItem argument 1, and
                            // orientation 1 with argument 0. loadLuxGiftListFromDB uses the same
                            // pairing, so items rebuilt from the database match these.
                            LuxGiftEntity shuping = new LuxGiftEntity(version, gift.id, 0, item);
                            luxGiftInfo.portrait = new LuxGiftItem(shuping, 1);
                            entityManager.persistOrReplace(shuping);

                            LuxGiftEntity hengPing = new LuxGiftEntity(version, gift.id, 1, item2);
                            luxGiftInfo.landscape = new LuxGiftItem(hengPing, 0);
                            entityManager.persistOrReplace(hengPing);

                            // If the response repeats a gift id, the later entry replaces the
                            // earlier one in the map.
                            luxGiftConfig.put(gift.id, luxGiftInfo);
                        }
                        entityManager.getTransaction().commit();
                        entityManager.getTransaction().end();
                    }
                }
            } else {
                GLog.i(TAG, "LuxGiftConfig version is not change ,use db data. version=" + rsp.version);
                // Same version: the response's gift list is ignored and the map is rebuilt from
                // stored rows.
                loadLuxGiftListFromDB();
            }
            GLog.i(TAG, "final luxGiftConfig.size=" + luxGiftConfig.size());
            // The live shared map is emitted, so later rebuilds change what the subscriber holds.
            return luxGiftConfig;
        });
    }

    /**
     * Rebuilds the map from every stored row, grouping rows by luxId. Rows with an empty luxId or
     * of another type are skipped. A null query result leaves the current map untouched.
     */
    @Override
    public void loadLuxGiftListFromDB() {
        GLog.i(TAG, "obtain lux gift config from db");
        List luxGiftEntities = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager().query(LuxGiftEntity.class);
        if (luxGiftEntities != null) {
            GLog.i(TAG, "LuxGiftEntity FromDb success");
            synchronized (LuxGiftRepositoryImpl.class) {
                luxGiftConfig.clear();
                for (Object entity : luxGiftEntities) {
                    if (entity instanceof LuxGiftEntity) {
                        LuxGiftEntity item = (LuxGiftEntity) entity;
                        if (!TextUtils.isEmpty(item.luxId)) {
                            // The first row seen for an id creates its info object; a second row
                            // for the same id fills in the other orientation on that object.
                            if (!luxGiftConfig.containsKey(item.luxId)) {
                                LuxGiftInfo luxGiftInfo = new LuxGiftInfo();
                                luxGiftInfo.luxId = item.luxId;
                                luxGiftConfig.put(item.luxId, luxGiftInfo);
                            }
                            LuxGiftInfo luxGiftInfo = luxGiftConfig.get(item.luxId);

                            // Only orientation 0 is treated as portrait; any other value lands in
                            // landscape.
                            if (item.orientation == 0) { // 竖屏
                                luxGiftInfo.portrait = new LuxGiftItem(item, 1);
                            } else { // 横屏
                                luxGiftInfo.landscape = new LuxGiftItem(item, 0);
                            }
                        }
                    }
                }
            }
        }
        GLog.i(TAG, "luxGiftConfig.size=" + luxGiftConfig.size());
    }

    /**
     * With an empty map it returns at once, so neither cleanup nor downloads run until a config
     * has been loaded.
     */
    @Override
    public void updateLocalLuxGiftFile() {
        if (luxGiftConfig.isEmpty()) {
            GLog.e(TAG, "nothing to download");
            return;
        }

        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                // 文件过期逻辑：
                // usage 表记录文件 path、lastAccessTime、luxId，
                // 超过过期时间没有更新的文件，说明该资源已经不需要了，删除这个文件，同时删除表内对应数据

                Map<String, LuxGiftItem> luxGiftFileMap = new HashMap<String, LuxGiftItem>(); // 缓存的礼物全部文件
                // Both maps are keyed by getLuxGiftName(), matching the plain file names that
                // File.list returns. Two items with the same file name collapse into one entry.
                Map<String, LuxGiftItem> filePerDownloadConfig = new HashMap<String, LuxGiftItem>(); // 需预下载的礼物配置

                // The class lock keeps a concurrent rebuild from clearing the map while both
                // orientations of each gift are being collected.
                synchronized (LuxGiftRepositoryImpl.class) {
                    for (Map.Entry<String, LuxGiftInfo> entry : luxGiftConfig.entrySet()) {
                        collectGiftItem(luxGiftFileMap, filePerDownloadConfig, entry.getValue().portrait);
                        collectGiftItem(luxGiftFileMap, filePerDownloadConfig, entry.getValue().landscape);
                    }
                }

                // 清理
                EntityManager qvBoxManager = null;
                try {
                    // File.list returns null when the folder is missing or is not a directory. In
                    // that case all cleanup is skipped, but the download stage below still runs
                    // with the full pre-download set.
                    String[] overdueGifts = new File(AppConstants.LUX_GIFT_RES_PATH).list();
                    if (overdueGifts != null && overdueGifts.length > 0) {
                        GLog.i(TAG, "overdue_gift all file count = " + overdueGifts.length + ", filePerDownloadConfig count = " + filePerDownloadConfig.size());

                        // The usage transaction is opened only on the first pass; on later passes
                        // every step guarded by needCheckClear is skipped.
                        if (needCheckClear) {
                            qvBoxManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                            qvBoxManager.getTransaction().begin();
                        }
                        for (String overdueFileName : overdueGifts) {
                            // 需要保留的文件则填充 usage 表
                            if (filePerDownloadConfig.containsKey(overdueFileName)) {
                                if (needCheckClear) {
                                    LuxGiftUsageEntity entity = new LuxGiftUsageEntity();
                                    entity.luxId = filePerDownloadConfig.get(overdueFileName).luxId;
                                    // Times in the usage table are Unix seconds, matching the
                                    // threshold computed below.
                                    entity.lastAccessTime = System.currentTimeMillis() / 1000;
                                    entity.filePath = AppConstants.LUX_GIFT_RES_PATH + overdueFileName;
                                    qvBoxManager.persistOrReplace(entity);
                                    GLog.i(TAG, "update overdueFile lastAccessTime : " + entity.toString());

                                    File file = new File(entity.filePath);
                                    GLog.i(TAG, "update overdueFile : exists = " + file.exists() + ", isFile = " + file.isFile());
                                }
                                filePerDownloadConfig.remove(overdueFileName);
                                continue;
                            }
                            // 新的配置文件不存在的旧文件，清理文件
                            if (!luxGiftFileMap.containsKey(overdueFileName) && !overdueFileName.endsWith(".fcd")) {
                                GLog.i(TAG, "find overdue_gift file name = " + overdueFileName);
                                File file = new File(AppConstants.LUX_GIFT_RES_PATH + File.separator + overdueFileName);
                                if (file != null && file.exists() && file.isFile()) {
                                    GLog.i(TAG, "delete overdue_gift file path = " + file.getPath());
                                    file.delete();
                                }
                            }
                        }

                        // The folder is listed again only to log how many files remain after
                        // deletion.
                        String[] files = new File(AppConstants.LUX_GIFT_RES_PATH).list();
                        if (files != null) {
                            GLog.i(TAG, "overdue_gift left flie count = " + files.length);
                        }

                        if (needCheckClear) {
                            // 磁盘清理机制 ：
                            // 超过过期时间（默认7天）未访问的删除，
                            // 磁盘超过上限（默认500M），继续清理。
                            String timeSecond = GrayFeaturesConfigManager.getInstance().getConfigValue("android_app_advance_gift_material_clean_config", "max_disk_age");
                            // An empty config value falls back to seven days. A non-numeric value
                            // throws; the catch below logs it, skips the rest of the cleanup, and
                            // leaves needCheckClear true so the next call retries.
                            long timeOut = (timeSecond.isEmpty() ? GIFT_TIME_OUT_SECOND : Long.valueOf(timeSecond));
                            // Example: with the current time at 1000000 seconds and timeOut
                            // 604800, overdueTime is 395200, and every row last accessed before
                            // that is expired.
                            long overdueTime = System.currentTimeMillis() / 1000 - timeOut;
                            List<LuxGiftUsageEntity> files2 = new ArrayList<>();
                            List<LuxGiftUsageEntity> entities = (List<LuxGiftUsageEntity>) qvBoxManager.query(LuxGiftUsageEntity.class);
                            for (LuxGiftUsageEntity entity : entities) {
                                // Expired rows lose both their file and their row. The remaining
                                // rows are kept in files2 as candidates for the size pass.
                                if (entity.lastAccessTime < overdueTime) {
                                    GLog.i(TAG, "overdueFile timeOut");
                                    File file = new File(entity.filePath);
                                    if (file != null && file.exists() && file.isFile()) {
                                        file.delete();
                                    } else {
                                        GLog.e(TAG, "file check error : exists = " + file.exists() + ", isFile = " + file.isFile());
                                    }
                                    qvBoxManager.remove(entity);
                                } else {
                                    files2.add(entity);
                                }
                            }

                            String sizeStr = GrayFeaturesConfigManager.getInstance().getConfigValue("android_app_advance_gift_material_clean_config", "max_disk_size");
                            long maxSize = (sizeStr.isEmpty() ? GIFT_MAX_CATCH_SIZE : Long.valueOf(sizeStr));
                            // When the folder exceeds the cap, surviving files are deleted in
                            // query order, which can include files refreshed moments ago. The loop
                            // stops as soon as the folder size drops below the cap.
                            if (DataCleanManager.getFolderSize(new File(AppConstants.LUX_GIFT_RES_PATH)) > maxSize) {
                                for (LuxGiftUsageEntity entity : files2) {
                                    File file = new File(entity.filePath);
                                    if (file != null && file.exists() && file.isFile()) {
                                        file.delete();
                                    } else {
                                        GLog.e(TAG, "file check error : exists = " + file.exists() + ", isFile = " + file.isFile());
                                    }
                                    qvBoxManager.remove(entity);
                                    // The folder size is recomputed after every deletion so that
                                    // only as many files are removed as needed.
                                    boolean enoughDiskSpace = DataCleanManager.getFolderSize(new File(AppConstants.LUX_GIFT_RES_PATH)) < maxSize;
                                    if (enoughDiskSpace) {
                                        break;
                                    }
                                }
                            }

                            // This commit is the only one in the cleanup path; reaching it is what
                            // clears needCheckClear.
                            qvBoxManager.getTransaction().commit();
                            qvBoxManager.getTransaction().end();

                            // 目的是进行一次 path 和 唯一性检查，之后就不需要继续下去了
                            needCheckClear = false;
                        }
                    }
                } catch (Exception e) {
                    // On any failure the transaction is ended without a commit, discarding this
                    // pass's usage updates. needCheckClear stays true, so the next call retries
                    // the cleanup.
                    GLog.e(TAG, e.getMessage());
                    if (qvBoxManager != null) {
                        qvBoxManager.getTransaction().end();
                    }
                }

                // Nothing is missing, so no download path is entered.
                if (filePerDownloadConfig.isEmpty()) {
                    return;
                }
                // 根据开关进行普通、IPC下载
                if (!switchToFlowControlDownload) {
                    // The plain path runs whenever flow control is off. With flow control on and
                    // on-demand set, this method queues nothing, and items are fetched only
                    // through downloadLuxGift.
                    GLog.i(TAG, "origin download");
                    // 下载中的请求避免重复
                    for (Map.Entry<String, LuxGiftItem> item : filePerDownloadConfig.entrySet()) {
                        // Items without a URL are skipped and never counted in the download
                        // statistics.
                        if (TextUtils.isEmpty(item.getValue().luxGiftUrl)) {
                            continue;
                        }
                        DownloadRequest<LuxGiftItem> request = new DownloadRequest(item.getValue().luxGiftUrl);
                        request.setDestinationPath(item.getValue().getLuxGiftFilePath());
                        request.addDownloadListener(new OriginDownloadListener(item.getValue()));

                        DownloadManager downloadManager = DownloadManager.getInstance(BaseApplication.getApplicationContext());
                        // The request is added only when query returns 64; any other status is
                        // logged as already queued, so a repeated call does not queue the same
                        // file twice.
                        int status = downloadManager.query(request);
                        // 不在下载队列中
                        if (status == 64) {
                            // The start report and the statistics entry are made only for requests
                            // that are actually added.
                            PreDownloadRepositoryImpl.INSTANCE.reportDownloadTmassistant("start", 0, "");

                            statAddRequest(request.getDownloadUrl());
                            downloadManager.add(request);
                        } else {
                            GLog.i(TAG, "already in queue giftName=" + item.getValue().toString());
                        }
                    }
                } else if (!onDemandDownload) {
                    // 通过 IPC 流控下载
                    PreResourceLoadManager.INSTANCE.enqueueNormal("event_lux_load", new ILoadResource() {
                        // The load step runs when the pre-resource manager picks up this task. It
                        // calls notifyDone once all items are queued, not once they finish
                        // downloading.
                        @Override
                        public void load() {
                            GLog.i(TAG, "flow control download");
                            DownloadIpcClient client = getFlowControlDownloader();
                            for (Map.Entry<String, LuxGiftItem> item : filePerDownloadConfig.entrySet()) {
                                if (!TextUtils.isEmpty(item.getValue().luxGiftUrl)) {

                                    statAddRequest(item.getValue().luxGiftUrl);
                                    // These go out at "default" priority, so each request carries
                                    // the downloadSpeed cap.
                                    flowControlDownload(client, item.getValue());
                                }
                            }
                            PreResourceLoadManager.INSTANCE.notifyDone(this);
                        }
                    });
                }
            }

            // Every non-null item goes into the full-file map. Items marked for pre-download also
            // enter the download set, and their background image, if any, is prefetched into the
            // image pipeline's disk cache.
            private void collectGiftItem(Map<String, LuxGiftItem> luxGiftFileMap, Map<String, LuxGiftItem> filePerDownloadConfig, LuxGiftItem item) {
                if (item != null) {
                    luxGiftFileMap.put(item.getLuxGiftName(), item); // 缓存的礼物全部文件

                    // 需预下载的礼物配置
                    if (item.enablePreDownload) {
                        filePerDownloadConfig.put(item.getLuxGiftName(), item);

                        // 预取背景图
                        if (!TextUtils.isEmpty(item.bgUrl)) {
                            JaltaLorFresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(item.bgUrl), null);
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("RxLeakedSubscription")
    @Override
    public void getLuxGiftConfigAndDownload(boolean fetch) {
        // Subscribes to the config fetch of LuxGiftGetConfig. On success it optionally refreshes
        // local files; on error it reloads the map from the database on the file thread.
        new LuxGiftGetConfig().execute().subscribe((Consumer<Map<String, LuxGiftInfo>>) stringLuxGiftInfoMap -> {
            GLog.i(TAG, "LuxGiftGetConfig success");
            // With fetch false, only the config is refreshed and no files are cleaned or
            // downloaded.
            if (fetch) {
                GLog.i(TAG, "start updateLocal file");
                LuxGiftRepositoryImpl.getInstance().updateLocalLuxGiftFile();
            }
        }, (Consumer<Throwable>) throwable -> {
            GLog.e(TAG, "LuxGiftGetConfig get error load from db");
            ThreadManager.executeOnFileThread(new Runnable() {
                @Override
                public void run() {
                    LuxGiftRepositoryImpl.getInstance().loadLuxGiftListFromDB();
                }
            });
            if (throwable != null) {
                GLog.e(TAG, "throwable=" + throwable.getMessage());
            }
        });
    }

    @Override
    public void downloadLuxGift(final LuxGiftItem item) {
        if (item == null) {
            GLog.e(TAG, "item is null");
            return;
        }
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(item.luxGiftUrl)) {
                    GLog.i(TAG, "luxGiftUrl is empty");
                    return;
                }
                PreDownloadRepositoryImpl.INSTANCE.reportDownloadEffectRate(false);

                if (!switchToFlowControlDownload) {
                    GLog.i(TAG, "downloadLuxGift origin download");
                    DownloadRequest<LuxGiftItem> request = new DownloadRequest(item.luxGiftUrl);
                    request.setDestinationPath(item.getLuxGiftFilePath());
                    // The item travels with the plain request as its parameters; the batch path in
                    // updateLocalLuxGiftFile does not set them.
                    request.setDownloadParams(item);
                    request.addDownloadListener(new OriginDownloadListener(item));
                    DownloadManager downloadManager = DownloadManager.getInstance(BaseApplication.getApplicationContext());
                    int status = downloadManager.query(request);
                    // 不在下载队列中
                    if (status == 64) {
                        GLog.i(TAG, "start download giftName=" + item.toString());
                        PreDownloadRepositoryImpl.INSTANCE.reportDownloadTmassistant("start", 0, "");

                        statAddRequest(request.getDownloadUrl());
                        downloadManager.add(request);
                    } else {
                        GLog.i(TAG, "already in queue giftName=" + item.toString());
                    }
                } else {
                    GLog.i(TAG, "downloadLuxGift flow control download, dir: " + item.getLuxGiftDir() + ", name:" + item.getLuxGiftName());
                    // Built with the same URL, folder and name as the batch flow-control request,
                    // so cancel can target that earlier request.
                    IpcRequest request = IpcRequest.builder()
                            .url(item.luxGiftUrl)
                            .fileDir(item.getLuxGiftDir())
                            .fileName(item.getLuxGiftName())
                            .build();

                    final DownloadIpcClient client = getFlowControlDownloader();
                    // Any queued "default" request is cancelled first. The new request is queued
                    // only from onCancel, at "no_limit" priority, which skips the speed cap.
                    client.cancel("default", request, new ICancelIpcListener() {
                        @Override
                        public void onCancel(@NotNull IpcRequest request) {
                            GLog.i(TAG, "downloadLuxGift canceled ");
                            statAddRequest(request.getUrl());
                            flowControlDownload("no_limit", client, item);
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean checkLuxGiftExist(LuxGiftItem giftInfo) {
        File file = new File(giftInfo.getLuxGiftFilePath());
        return file.exists();
    }

    @Override
    public void deleteLuxGiftFile(LuxGiftItem giftInfo) {
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                deleteLuxGiftFileSync(giftInfo);
            }
        });
    }

    @Override
    public void updateGiftFile(LuxGiftItem giftInfo) {
        EntityManager qvBoxManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        qvBoxManager.getTransaction().begin();
        LuxGiftUsageEntity entity = new LuxGiftUsageEntity();
        entity.luxId = giftInfo.luxId;
        entity.lastAccessTime = System.currentTimeMillis() / 1000;
        // The path is built the same way as in the cleanup pass, so the row points at the same
        // file that pass refreshes.
        entity.filePath = AppConstants.LUX_GIFT_RES_PATH + giftInfo.getLuxGiftName();
        qvBoxManager.persistOrReplace(entity);
        qvBoxManager.getTransaction().commit();
        qvBoxManager.getTransaction().end();
    }

    /**
     * Deletes on the calling thread and ignores File.delete's boolean result, so a missing file
     * passes silently. Exceptions are logged and swallowed.
     */
    public void deleteLuxGiftFileSync(LuxGiftItem giftInfo) {
        try {
            GLog.e(TAG, "deleteLuxGiftFile " + giftInfo);
            new File(giftInfo.getLuxGiftFilePath()).delete();
        } catch (Exception e) {
            GLog.e(TAG, "deleteLuxGiftFile " + e.getMessage());
        }
    }


    @Override
    public boolean checkFileMd5(String targetMd5, String filePath) {
        if (TextUtils.isEmpty(targetMd5)) {
            GLog.i(TAG, "targetMd5 is empty");
            return false;
        }
        String fileMd5 = MD5FileUtil.getFileMD5(filePath);

        if (TextUtils.isEmpty(fileMd5)) {
            GLog.i(TAG, "fileMd5 is empty");
            return false;
        }
        boolean result = targetMd5.toLowerCase().equals(fileMd5.toLowerCase());
        GLog.i(TAG, "checkFileMd5 = " + result + " targetMd5=" + targetMd5 + " fileMd5=" + fileMd5);
        return result;
    }

    /**
     * Verification happens on the file thread. A mismatch deletes the file through one more
     * file-thread hop; a match posts a LuxGiftEvent with the "looper" tag on the bus.
     */
    private void downloadComplete(final LuxGiftItem item) {
        GLog.i(TAG, "onDownloadComplete item=" + item.toString());
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                if (!checkFileMd5(item.md5, item.getLuxGiftFilePath())) {
                    deleteLuxGiftFile(item);
                } else {
                    RxBus.getInstance().post(new LuxGiftEvent("looper", item));
                }
            }
        });
    }

    /**
     * Batch entry point; "default" priority means the speed cap applies.
     */
    private void flowControlDownload(DownloadIpcClient client, LuxGiftItem item) {
        flowControlDownload("default", client, item);
    }

    /**
     * Builds the IPC request and applies the speed cap only for "default" priority. The start
     * report is sent after enqueueing.
     */
    private void flowControlDownload(String priority, DownloadIpcClient client, LuxGiftItem item) {
        GLog.i(TAG, "flowControlDownload enqueue url=" + item.luxGiftUrl);

        IpcRequest request = IpcRequest.builder()
                .url(item.luxGiftUrl)
                .fileDir(item.getLuxGiftDir())
                .fileName(item.getLuxGiftName())
                .build();

        // 默认优先级下限速
        if ("default".equals(priority)) {
            request.setSpeed(downloadSpeed);
        }
        client.enqueue(priority, request, new FlowControlDownloadListener(item));

        PreDownloadRepositoryImpl.INSTANCE.reportDownloadFlowControl("start", 0, "");
    }

    /**
     * A URL is registered once as not done, and the start report is sent only on that first
     * sighting. A retried URL is therefore counted only once.
     */
    private void statAddRequest(String url) {
        if (statDownloadDone.containsKey(url)) {
            return;
        }
        statDownloadDone.put(url, false);
        PreDownloadRepositoryImpl.INSTANCE.reportDownloadStart();
    }

    /**
     * Ignores unknown URLs and URLs already marked done. Otherwise it marks the URL done and
     * reports once every tracked URL is done. For example, with three URLs tracked, the third
     * completion reports 3. Entries are never removed, so a fourth URL added later reports 4 when
     * it finishes.
     */
    private void statRequestDone(String url) {
        if (!statDownloadDone.containsKey(url)) {
            return;
        }
        if (!statDownloadDone.get(url)) {
            statDownloadDone.put(url, true);

            int totalCount = statDownloadDone.size();
            int doneCount = 0;
            for (Boolean isDone : statDownloadDone.values()) {
                doneCount += isDone ? 1 : 0;
            }
            if (totalCount == doneCount) {
                GLog.i(TAG, "statRequest done");
                PreDownloadRepositoryImpl.INSTANCE.reportDownloadDone(totalCount);
            }
        }
    }

    /**
     * Listener for the plain download manager, bound to one item. Success runs the md5 check and
     * marks the URL done. Failure also marks it done, so failures still count toward the
     * batch-completion report.
     */
    private class OriginDownloadListener implements DownloadListener<LuxGiftItem> {
        private LuxGiftItem item;

        public OriginDownloadListener(LuxGiftItem item) {
            this.item = item;
        }

        @Override
        public void onDownloadComplete(DownloadRequest<LuxGiftItem> request) {
            PreDownloadRepositoryImpl.INSTANCE.reportDownloadTmassistant("success", 0, "");

            downloadComplete(item);
            // downloadComplete only schedules the md5 check, so the URL can be counted as done
            // before its file has been verified or deleted.
            statRequestDone(request.getDownloadUrl());
        }

        @Override
        public void onDownloadPaused(DownloadRequest<LuxGiftItem> request) {
        }

        @Override
        public void onDownloadFailed(DownloadRequest<LuxGiftItem> request, int errorCode, String errMsg) {
            GLog.e(TAG, "onDownloadFailed errorCode=" + errorCode + "errorMessage=" + errMsg + " item=" + item.toString());
            PreDownloadRepositoryImpl.INSTANCE.reportDownloadTmassistant("fail", errorCode, errMsg);

            statRequestDone(request.getDownloadUrl());
        }

        @Override
        public void onProgress(DownloadRequest<LuxGiftItem> request, long downloadedBytes, long totalBytes, int progress) {
        }
    }

    /**
     * Listener for the IPC client. Completion, failure and cancel all end tracking of the URL, and
     * only completion triggers the md5 check.
     */
    private class FlowControlDownloadListener implements IDownloadIpcListener {
        private LuxGiftItem item;

        public FlowControlDownloadListener(LuxGiftItem item) {
            this.item = item;
        }

        @Override
        public void onComplete(IpcRequest request) {
            PreDownloadRepositoryImpl.INSTANCE.reportDownloadFlowControl("success", 0, "");

            downloadComplete(item);
            statRequestDone(request.getUrl());
        }

        @Override
        public void onFailed(IpcRequest request, int errorCode, String msg) {
            GLog.e(TAG, "onDownloadFailed errorCode=" + errorCode + "errorMessage=" + msg + " item=" + item.toString());
            PreDownloadRepositoryImpl.INSTANCE.reportDownloadFlowControl("fail", errorCode, msg);

            statRequestDone(request.getUrl());
        }

        /**
         * A cancelled request counts as finished for the completion statistics.
         */
        @Override
        public void onCancel(IpcRequest request) {
            GLog.i(TAG, "onCancel item=" + item.toString());
            PreDownloadRepositoryImpl.INSTANCE.reportDownloadFlowControl("cancel", 0, "");

            statRequestDone(request.getUrl());
        }
    }
}
