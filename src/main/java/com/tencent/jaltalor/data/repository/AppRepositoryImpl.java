/*
 * Keeps a local database record of downloaded apps and fetches download signing data for a game
 * APK. The three record methods each wrap their work in Observable.create, so the EntityManager is
 * obtained from the application's factory and the database is touched only when someone
 * subscribes. That work runs on whatever scheduler the caller subscribes on. getAppSign sends the
 * APK url through WnsClient, Base64-decodes the returned encrypt_data, decrypts it with TxTEA
 * using APK_SIGN_KEY and reads the resulting JSON into an AppSign. Failure handling differs:
 * loading records emits onError, saving and deleting emit false, and signing logs the exception
 * and still returns the partly filled AppSign.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.model.app.AppSign;
import com.tencent.jaltalor.domain.repository.IAppRepository;
import com.tencent.jaltalor.helper.util.TxTEA;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetGameDownLoadEncryptByUrlReq;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetGameDownLoadEncryptByUrlRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class AppRepositoryImpl implements IAppRepository {
    public static final String TAG = "AppRepositoryImpl";
    /**
     * Volatile so that threads skipping the lock see the lazily created instance fully
     * constructed.
     */
    private static volatile AppRepositoryImpl mAppRepositoryImpl;
    public static final String APK_SIGN_KEY = "YOUR_APK_SIGN_KEY";

    /**
     * Creates the single instance on the first call; the inner null check stops two threads that
     * both passed the outer check from each building one.
     */
    public static AppRepositoryImpl getInstance() {
        if (mAppRepositoryImpl == null) {
            synchronized (GameRepositoryImpl.class) {
                if (mAppRepositoryImpl == null) {
                    mAppRepositoryImpl = new AppRepositoryImpl();
                }
            }
        }
        return mAppRepositoryImpl;
    }

    private AppRepositoryImpl() {
    }

    @Override
    public Observable<ArrayList<AppParams>> getDownloadApps() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<AppParams>>() {

            @Override
            public void subscribe(ObservableEmitter<ArrayList<AppParams>> emitter) throws Exception {
                GLog.i(TAG, "getDownloadApps start");
                try {
                    EntityManager manager = BaseApplication.getBaseApplication().getEntityManagerFactory()
                            .createEntityManager();
                    // A null query result is replaced by an empty list, so a successful load emits
                    // a non-null list.
                    ArrayList<AppParams> items = (ArrayList<AppParams>) manager.query(AppParams.class);
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    emitter.onNext(items);
                    emitter.onComplete();
                } catch (Exception e) {
                    GLog.e(TAG, "getDownloadApps exception:" + e.toString());
                    // Unlike save and delete, a failed load is reported as an error instead of a
                    // default value.
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> saveDownloadApp(AppParams app) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            GLog.i(TAG, "saveDownloadApp:" + app);
            try {
                EntityManager manager = BaseApplication.getBaseApplication().getEntityManagerFactory()
                        .createEntityManager();
                boolean result;
                // Status 1000 takes the persistOrReplace path and reports true unconditionally;
                // any other status goes through update, whose boolean is emitted.
                if (app.getStatus() == 1000) {
                    manager.persistOrReplace(app);
                    result = true;
                } else {
                    result = manager.update(app);
                }
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Exception e) {
                GLog.e(TAG, "saveDownloadApp exception:" + e.toString());
                // Failures inside the try become a false result followed by completion instead of
                // onError.
                emitter.onNext(false);
                emitter.onComplete();
            }
        });


    }

    @Override
    public Observable<Boolean> delDownloadApp(String packageName) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                GLog.i(TAG, "delDownloadApp packageName=" + packageName);
                try {
                    EntityManager manager = BaseApplication.getBaseApplication().getEntityManagerFactory()
                            .createEntityManager();
                    // The row match comes from the mPackageName=? clause bound to packageName; the
                    // temporary entity carries empty strings for its other two constructor
                    // arguments and status 1001.
                    AppParams temp = new AppParams("", "", packageName);
                    temp.setStatus(1001);
                    boolean result = manager.remove(temp, "mPackageName=?", new String[]{packageName});
                    emitter.onNext(result);
                    emitter.onComplete();
                } catch (Exception e) {
                    GLog.e(TAG, "delDownloadApp exception:" + e.toString());
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public Observable<AppSign> getAppSign(String appId, String downloadUrl) {
        GLog.i(TAG, "getGameSign appId=" + appId + ",apkUrl=" + downloadUrl);
        SGetGameDownLoadEncryptByUrlReq req = new SGetGameDownLoadEncryptByUrlReq(downloadUrl);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_game_community_mt_svr#get_game_down_load_encrypt_by_url").build(req);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetGameDownLoadEncryptByUrlRsp.class)
                .map(wnsResp -> {
                    SGetGameDownLoadEncryptByUrlRsp rsp = wnsResp.getData();
                    AppSign sign = new AppSign();
                    sign.appId = appId;
                    sign.apkUrl = downloadUrl;
                    try {
                        // A null or empty encrypt_data skips decoding and leaves needSign,
                        // fileSize and signMap at their AppSign defaults, with only appId and
                        // apkUrl set.
                        if (!TextUtils.isEmpty(rsp.encrypt_data)) {
                            GLog.i(TAG, "getGameSign encrypt_data=" + rsp.encrypt_data + ",len=" + rsp.encrypt_data.length());
                            byte[] base64Bytes = Base64.decode(rsp.encrypt_data, Base64.NO_WRAP);
                            if (null != base64Bytes && base64Bytes.length > 0) {
                                TxTEA txTea = new TxTEA();
                                // The key's bytes come from the platform default charset, and the
                                // decrypted bytes are turned back into a string the same way
                                // before JSON parsing.
                                byte[] ret_buf = txTea.decrypt(base64Bytes, APK_SIGN_KEY.getBytes());
                                if (null != ret_buf && ret_buf.length > 0) {
                                    String ret = new String(ret_buf);
                                    JSONObject json = new JSONObject(ret);
                                    int isWhite = json.optInt("isWhite");
                                    // optInt returns 0 when isWhite is absent or not convertible
                                    // to a number, so a missing flag means signing is needed;
                                    // fileSize likewise falls back to 0.
                                    sign.needSign = isWhite == 0;
                                    sign.fileSize = json.optLong("fileSize");
                                    sign.signMap = new HashMap<>();
                                    JSONObject signMap = json.optJSONObject("sign");
                                    if (signMap != null) {
                                        Iterator<String> iterator = signMap.keys();
                                        while (iterator.hasNext()) {
                                            String key = iterator.next();
                                            String value = signMap.optString(key);
                                            // Entries with an empty key or value are dropped; for
                                            // example, sign {"a":"x","b":""} yields a map with
                                            // only a=x.
                                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                                sign.signMap.put(key, value);
                                            }
                                        }

                                    }
                                }
                            }
                        } else {
                            GLog.e(TAG, "getGameSign is empty");
                        }
                    } catch (Exception e) {
                        // Any decode, decrypt or JSON failure is only logged, and the AppSign
                        // built so far is still emitted, so a partly filled object can reach the
                        // caller.
                        GLog.e(TAG, "getGameSign exception=" + e.toString());
                    }
                    return sign;
                });
    }
}
