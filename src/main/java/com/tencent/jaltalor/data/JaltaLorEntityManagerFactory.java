/*
 * Sets up the app's SQLite database: build lazily makes one SQLiteOpenHelperImpl/SQLiteOpenHelper
 * pair and registers this object as its SQLiteImplCallback, so that helper calls createDatabase on
 * a fresh file and upgradeDatabase when the stored version differs. The schema version comes from
 * application metadata, falling back to DB_VERSION. createDatabase issues one CREATE per entity
 * class, while upgradeDatabase drops tables by version threshold and then passes the static
 * tableNameMap to SQLiteOpenHelperImpl.checkColChange.
 */
package com.tencent.jaltalor.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.entity.AchievementMedalEntity;
import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity;
import com.tencent.jaltalor.component.danmaku.business.entity.FansBrandStyleEntity;
import com.tencent.jaltalor.component.danmaku.business.entity.GangFlagEntity;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleInfoEntity;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.db.EntityManagerFactory;
import com.tencent.jaltalor.component.db.QQDatabaseErrorHandler;
import com.tencent.jaltalor.component.db.SQLiteImplCallback;
import com.tencent.jaltalor.component.db.SQLiteLogCallback;
import com.tencent.jaltalor.component.db.SQLiteOpenHelper;
import com.tencent.jaltalor.component.db.SQLiteOpenHelperImpl;
import com.tencent.jaltalor.component.db.TableBuilder;
import com.tencent.jaltalor.component.faceemoji.data.FaceEmojiEntity;
import com.tencent.jaltalor.component.faceemoji.data.FaceEmojiStaticEntity;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftDetailEntity;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.entity.BattleHistory;
import com.tencent.jaltalor.data.entity.CalendarMapEntity;
import com.tencent.jaltalor.data.entity.CrashReportEntity;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.entity.HomePendentEntity;
import com.tencent.jaltalor.data.entity.LocalVideoEntity;
import com.tencent.jaltalor.data.entity.LuxGiftEntity;
import com.tencent.jaltalor.data.entity.PlayingEntraceEventRD;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.entity.RedDotState;
import com.tencent.jaltalor.data.entity.ShowHistory;
import com.tencent.jaltalor.data.entity.VideoExposureEntity;
import com.tencent.jaltalor.data.entity.WatchHistory;
import com.tencent.jaltalor.data.entity.WeexPageInfoEntity;
import com.tencent.jaltalor.data.model.ad.SplashAdvConfig;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem;
import com.tencent.jaltalor.data.model.game.RecommendGameItem;
import com.tencent.jaltalor.data.model.guardian.GuardianMedalMaterialItem;
import com.tencent.jaltalor.data.model.lbs.UserLbsInfo;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities;

import java.util.HashMap;
import java.util.Map;

/**
 * @brief 创建数据库，所有的数据库升级操作可以在这里做
 */
public class JaltaLorEntityManagerFactory extends EntityManagerFactory implements SQLiteImplCallback {
    private static final String TAG = "JaltaLorEntityManagerFactory";
    /**
     * Null until the first build call, then reused by every later call.
     */
    protected SQLiteOpenHelper dbHelper;
    /**
     * Fallback schema version, used when the metadata version is below 1.
     */
    static final int DB_VERSION = 70;
    /**
     * Set in build from the GameDBVersion metadata; starts at 1 and keeps its previous value if
     * reading the metadata throws.
     */
    protected int dbVersion = 1;
    private static final int FLAG_CHECK_AUTHENTICATION = -1;

    /**
     * Routes the helper's log output to GLog; debug messages go out at info level, the other
     * levels map one to one.
     */
    private SQLiteLogCallback mLog = new SQLiteLogCallback() {
        @Override
        public void d(String tag, String msg) {
            GLog.i(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            GLog.i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            GLog.w(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            GLog.e(tag, msg);
        }
    };

    /**
     * Inner helper created in build with this object as its callback; dbHelper wraps it.
     */
    public SQLiteOpenHelperImpl mInnerDbHelper;

    /**
     * Same name that is passed to the superclass constructor.
     */
    public String name;

    /**
     * Table name to entity class, passed to checkColChange after each upgrade. Keys are mostly
     * simple class names, but GiftDetailEntity and CalendarMapEntity use sBasicTableName and
     * BadgeDetail a literal. The set differs from createDatabase: SplashAdvConfig and UserLbsInfo
     * are created but not registered, and PlayingEntraceEventRD is registered but not created
     * there, so a new table has to be added to both places on purpose.
     */
    private static Map<String, Class<?>> tableNameMap = new HashMap<String, Class<?>>();

    public JaltaLorEntityManagerFactory(String name) {
        super(name);
        this.name = name;
    }

    static {
        // Filled once at class load; HashMap.put replaces the earlier class if two entries share a
        // key.
        tableNameMap.put(GameDetail.class.getSimpleName(), GameDetail.class);
        tableNameMap.put(PushMessage.class.getSimpleName(), PushMessage.class);
        tableNameMap.put(RedDotMessage.class.getSimpleName(), RedDotMessage.class);
        tableNameMap.put(GiftDetailEntity.sBasicTableName, GiftDetailEntity.class);
        tableNameMap.put(WatchHistory.class.getSimpleName(), WatchHistory.class);
        tableNameMap.put(BattleHistory.class.getSimpleName(), BattleHistory.class);
        tableNameMap.put("BadgeDetail", BadgeDetail.class);
        tableNameMap.put(LuxGiftEntity.class.getSimpleName(), LuxGiftEntity.class);
        tableNameMap.put(CalendarMapEntity.sBasicTableName, CalendarMapEntity.class);
        tableNameMap.put(CrashReportEntity.class.getSimpleName(), CrashReportEntity.class);
        tableNameMap.put(HomePendentEntity.class.getSimpleName(), HomePendentEntity.class);
        tableNameMap.put(BottomTabIconItem.class.getSimpleName(), BottomTabIconItem.class);
        tableNameMap.put(AppParams.class.getSimpleName(), AppParams.class);
        tableNameMap.put(LocalVideoEntity.class.getSimpleName(), LocalVideoEntity.class);
        tableNameMap.put(NobleInfoEntity.class.getSimpleName(), NobleInfoEntity.class);
        tableNameMap.put(RecommendGameItem.class.getSimpleName(), RecommendGameItem.class);
        tableNameMap.put(VideoExposureEntity.class.getSimpleName(), VideoExposureEntity.class);
        // 私信
        tableNameMap.put(MsgChatEntities.PrivateMessage.class.getSimpleName(), MsgChatEntities.PrivateMessage.class);
        tableNameMap.put(GuardianMedalMaterialItem.class.getSimpleName(), GuardianMedalMaterialItem.class);
        tableNameMap.put(NobleBadgeDetail.class.getSimpleName(), NobleBadgeDetail.class);
        tableNameMap.put(RedDotState.class.getSimpleName(), RedDotState.class);
        tableNameMap.put(PlayingEntraceEventRD.class.getSimpleName(), PlayingEntraceEventRD.class);
        tableNameMap.put(WeexPageInfoEntity.class.getSimpleName(), WeexPageInfoEntity.class);
        tableNameMap.put(PrivilegeDetail.class.getSimpleName(), PrivilegeDetail.class);
        tableNameMap.put(ShowHistory.class.getSimpleName(), ShowHistory.class);
        tableNameMap.put(GangFlagEntity.class.getSimpleName(), GangFlagEntity.class);
        tableNameMap.put(EmocationEntity.class.getSimpleName(), EmocationEntity.class);
        tableNameMap.put(AchievementMedalEntity.class.getSimpleName(), AchievementMedalEntity.class);
        tableNameMap.put(FansBrandStyleEntity.class.getSimpleName(), FansBrandStyleEntity.class);
        tableNameMap.put(FaceEmojiEntity.class.getSimpleName(), FaceEmojiEntity.class);
        tableNameMap.put(FaceEmojiStaticEntity.class.getSimpleName(), FaceEmojiStaticEntity.class);
    }

    /**
     * Builds the helper only on the first call and returns that same instance afterwards, so a
     * different dbname on a later call has no effect. The file is dbname plus ".db". Any exception
     * while reading the metadata is printed and swallowed, so the helper is still built.
     */
    @Override
    public SQLiteOpenHelper build(String dbname) {
        if (dbHelper == null) {
            try {
                Context app = BaseApplication.getBaseApplication().getApplication();
                Bundle metaData = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                // Throws if metaData is null or the key is absent (unboxing null), which lands in
                // the catch below.
                dbVersion = (Integer) metaData.get("GameDBVersion");
                // A metadata value of 0 or below is replaced by DB_VERSION, e.g. 0 becomes 70.
                if (dbVersion < 1) {
                    dbVersion = DB_VERSION;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The ternary repeats the floor, so the helper is never given a version below 1.
            mInnerDbHelper = new SQLiteOpenHelperImpl(BaseApplication.getBaseApplication().getApplication(), dbname
                    + ".db", null, dbVersion < 1 ? DB_VERSION : dbVersion, new QQDatabaseErrorHandler(), this);
            // Set before wrapping so the inner helper logs through GLog from the start.
            mInnerDbHelper.setLogCallback(this.mLog);
            dbHelper = new SQLiteOpenHelper(mInnerDbHelper);
        }

        return dbHelper;
    }

    /**
     * Runs one CREATE statement per entity, built by TableBuilder from a new instance, 32 in
     * sequence. execSQL throws on a failing statement, so any tables after it are not created.
     */
    @Override
    public void createDatabase(SQLiteDatabase db) {
        GLog.i(TAG, "createDatabase start");
        db.execSQL(TableBuilder.createSQLStatement(new GameDetail()));
        db.execSQL(TableBuilder.createSQLStatement(new PushMessage()));
        db.execSQL(TableBuilder.createSQLStatement(new RedDotMessage()));
        db.execSQL(TableBuilder.createSQLStatement(new WatchHistory()));
        db.execSQL(TableBuilder.createSQLStatement(new GiftDetailEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new BattleHistory()));
        db.execSQL(TableBuilder.createSQLStatement(new BadgeDetail()));
        db.execSQL(TableBuilder.createSQLStatement(new LuxGiftEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new CalendarMapEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new CrashReportEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new HomePendentEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new BottomTabIconItem()));
        db.execSQL(TableBuilder.createSQLStatement(new AppParams()));
        db.execSQL(TableBuilder.createSQLStatement(new LocalVideoEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new NobleInfoEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new RecommendGameItem()));
        db.execSQL(TableBuilder.createSQLStatement(new VideoExposureEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new MsgChatEntities.PrivateMessage()));
        db.execSQL(TableBuilder.createSQLStatement(new GuardianMedalMaterialItem()));
        db.execSQL(TableBuilder.createSQLStatement(new NobleBadgeDetail()));
        db.execSQL(TableBuilder.createSQLStatement(new SplashAdvConfig()));
        db.execSQL(TableBuilder.createSQLStatement(new UserLbsInfo()));
        db.execSQL(TableBuilder.createSQLStatement(new RedDotState()));
        db.execSQL(TableBuilder.createSQLStatement(new WeexPageInfoEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new PrivilegeDetail()));
        db.execSQL(TableBuilder.createSQLStatement(new ShowHistory()));
        db.execSQL(TableBuilder.createSQLStatement(new GangFlagEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new EmocationEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new AchievementMedalEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new FansBrandStyleEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new FaceEmojiEntity()));
        db.execSQL(TableBuilder.createSQLStatement(new FaceEmojiStaticEntity()));
    }

    /**
     * Each threshold is tested against oldVersion on its own, so an old database goes through
     * every step it predates, and each step only drops one table, so the order of the blocks does
     * not change the result. Example: oldVersion 50 drops NobleInfoEntity (<55), LuxGiftEntity
     * (<59) and GiftDetailEntity (<66), but not RedDotMessage (<28) or PrivilegeDetail (<48).
     * newVersion is only logged.
     */
    @Override
    public void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            GLog.i(TAG, "upgradeDatabase oldVersion=" + oldVersion + ",newVersion=" + newVersion);

            if (oldVersion < 28) {
                db.execSQL(TableBuilder.dropSQLStatement(RedDotMessage.class.getSimpleName()));
            }

            if (oldVersion < 48) {
                GLog.i(TAG, "upgradeDatabase drop old table=" + PrivilegeDetail.class.getSimpleName());
                db.execSQL(TableBuilder.dropSQLStatement(PrivilegeDetail.class.getSimpleName()));
            }

            if (oldVersion < 55) {
                GLog.i(TAG, "upgradeDatabase drop old table=" + NobleInfoEntity.class.getSimpleName());
                db.execSQL(TableBuilder.dropSQLStatement(NobleInfoEntity.class.getSimpleName()));
            }
            if (oldVersion < 66) {
                GLog.i(TAG, "upgradeDatabase drop old table=" + GiftDetailEntity.class.getSimpleName());
                db.execSQL(TableBuilder.dropSQLStatement(GiftDetailEntity.class.getSimpleName()));
            }

            if (oldVersion < 59) {
                GLog.i(TAG, "upgradeDatabase drop old table=" + LuxGiftEntity.class.getSimpleName());
                db.execSQL(TableBuilder.dropSQLStatement(LuxGiftEntity.class.getSimpleName()));
            }

            // Runs after the drops and only sees classes registered in tableNameMap.
            SQLiteOpenHelperImpl.checkColChange(tableNameMap, db);
        } catch (Throwable e) {
            GLog.e(TAG, "upgradeDatabase exception:" + e.toString());
        }
    }

    public boolean verifyAuthentication() {
        return true;
    }
}
