/*
 * Builds and owns the SQLite helper for the common database and supplies the schema callbacks it
 * runs. build() lazily wraps an SQLiteOpenHelperImpl inside an SQLiteOpenHelper and caches it in
 * dbHelper; the inner helper gets this object as its create/upgrade callback and mLog as its
 * logger. That helper then calls createDatabase on first open and upgradeDatabase when the version
 * rises, and both work only from the Announce entity.
 */
package com.tencent.jaltalor.component.common.data;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.db.EntityManagerFactory;
import com.tencent.jaltalor.component.db.QQDatabaseErrorHandler;
import com.tencent.jaltalor.component.db.SQLiteImplCallback;
import com.tencent.jaltalor.component.db.SQLiteLogCallback;
import com.tencent.jaltalor.component.db.SQLiteOpenHelper;
import com.tencent.jaltalor.component.db.SQLiteOpenHelperImpl;
import com.tencent.jaltalor.component.db.TableBuilder;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共数据库
 */

public class CommonEntityManagerFactory extends EntityManagerFactory implements SQLiteImplCallback {
    private static final String TAG = "CommonEntityManagerFactory";

    /**
     * Lowest version build() will open with; a dbVersion below it is raised to it.
     */
    static final int DB_VERSION = 1;

    protected SQLiteOpenHelper dbHelper;
    protected SQLiteOpenHelperImpl mInnerDbHelper;
    protected int dbVersion = 1;
    /**
     * Maps entity simple names to classes for upgradeDatabase; only classes listed here have their
     * columns checked on upgrade.
     */
    private static Map<String, Class<?>> tableNameMap = new HashMap<>();

    static {
        tableNameMap.put(Announce.class.getSimpleName(), Announce.class);
    }

    public CommonEntityManagerFactory(String managerName) {
        super(managerName);
    }

    @Override
    public SQLiteOpenHelper build(String managerName) {
        // Created once and cached, so later calls with a different managerName still return the
        // first helper.
        if (dbHelper == null) {
            // 构建数据库,若需要升级请修改版本号
            int version = this.dbVersion;
            // Takes the larger of dbVersion and DB_VERSION; dbVersion 0 gives 1, while dbVersion 3
            // gives 3.
            if (version < DB_VERSION) {
                version = DB_VERSION;
            }
            mInnerDbHelper = new SQLiteOpenHelperImpl(CommonManager.getInstance().getApplication(),
                    managerName + ".db", // 数据库名
                    null,
                    version, // 数据库版本
                    new QQDatabaseErrorHandler(), // 出错处理
                    this // 创建和更新操作实现类
            );

            mInnerDbHelper.setLogCallback(mLog);
            dbHelper = new SQLiteOpenHelper(mInnerDbHelper); // 数据库操作实现类

        }
        return dbHelper;
    }

    @Override
    public void createDatabase(SQLiteDatabase db) {
        // Only the Announce table is created here; its SQL comes from TableBuilder reading the
        // entity.
        String sql = TableBuilder.createSQLStatement(new Announce());
        db.execSQL(sql);
    }

    @Override
    public void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not used; the column check against tableNameMap is the
        // whole upgrade.
        SQLiteOpenHelperImpl.checkColChange(tableNameMap, db);
    }

    /**
     * Sends database log calls to GLog, with debug messages written at info level.
     */
    private SQLiteLogCallback mLog = new SQLiteLogCallback() {

        @Override
        public void d(String tag, String msg) {
            GLog.i(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            GLog.e(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            GLog.i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            GLog.w(tag, msg);
        }
    };

}
