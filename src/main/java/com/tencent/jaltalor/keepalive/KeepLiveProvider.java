/*
 * A content provider whose only real work happens when Android creates it. Android creates
 * providers as their hosting process starts, and at that point onCreate logs the process name and
 * initialises WnsManager with the current app id. Every data operation only logs and returns an
 * empty result, so a call from another component does nothing beyond starting the hosting process
 * if it isn't running.
 */
package com.tencent.jaltalor.keepalive;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;

public class KeepLiveProvider extends ContentProvider {

    public static final String TAG = "KeepAliveProvider";

    public KeepLiveProvider() {
    }

    @Override
    public boolean onCreate() {
        GLog.i(TAG, "keeplive provider create processName=" + GameProcessUtils.myProcessName(getContext()));
        // Uses the application held by BaseApplication rather than getContext(). The last two
        // arguments, an empty string and false, are the same values KeepAliveActivity passes.
        WnsManager.getInstance().initWns(BaseApplication.getBaseApplication().getApplication(), WnsSwitchManager.getCurAppId(), "", false);

        // This boolean goes back to Android as the provider's loaded flag; the Wns initialisation
        // above has already run by this point either way.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        GLog.i(TAG, "keeplive provider query.");
        // No cursor is offered, so callers get null.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        GLog.i(TAG, "keeplive provider getType.");
        // Returns an empty MIME type string rather than null.
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        GLog.i(TAG, "keeplive provider insert.");
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        GLog.i(TAG, "keeplive provider delete.");
        // Reports zero rows affected, because nothing is stored.
        return 0;
    }

    @Override
    public int update(Uri uri,  ContentValues values, String selection,
                      String[] selectionArgs) {
        GLog.i(TAG, "keeplive provider update.");
        // Zero rows updated, for the same reason as delete.
        return 0;
    }
}
