/*
 * Manages one local calendar that this app owns in the system calendar provider, and uses it to
 * add or remove a timed event with a reminder for a program. `getEgameCalendarAccount` looks up
 * that calendar by name and account, and creates it when none is found. `addEventAndReminder`
 * first clears any earlier event for the program, then inserts the event and its reminder. It
 * records the program-to-event link in a local entity table keyed by user uid and program id.
 * Later removals and the existence check go through that table, not the provider. Each provider
 * call first checks the runtime calendar permission.
 */
package com.tencent.jaltalor.presentation.widget.program;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.tencent.component.release.permission.Permission;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.CalendarMapEntity;
import com.tencent.jaltalor.helper.util.AccountUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 需要时就向日历数据库中查询是否已经存有该egame账号的日历账号，有的话就直接取，如果没有就重新发一个新日历账号
 * 
 * 功能：能够为每节目提供个性化的设置。可添加/删除日程提醒到系统日历
 * 
 */
public class ProgramCalendarManager {
    private static final String TAG = "CalendarUtil";
    /**
     * Together with CALENDAR_ACCOUNT this name is the key that the lookup queries match on, so
     * changing either makes calendars created earlier invisible and causes a new calendar to be
     * created.
     */
    private static final String CALENDAR_NAME = "jaltalor";
    private static final String CALENDAR_DISPLAY_NAME = BaseApplication.getString(R.string.app_name);
    private static final String CALENDAR_ACCOUNT = "com.tencent.jaltalor";
    /**
     * ARGB colour written into the calendar row when the calendar is created.
     */
    private static final int CALENDAR_COLOR = 0xffffd67b;
    private static final int MAX_REMINDERS = 10;
    /**
     * 闹铃提前提醒的分钟数.
     */
    private static final int AHEADOFTIME_REMINDER = 5;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads; onDestory resets it to null.
     */
    private static volatile ProgramCalendarManager mInstance;
    /**
     * Created lazily on first use and closed in onDestory; the same manager serves all mapping
     * reads and writes.
     */
    private EntityManager mEntityManager;

    public static ProgramCalendarManager getInstance() {
        if (mInstance == null) {
            synchronized (ProgramCalendarManager.class) {
                if (mInstance == null) {
                    mInstance = new ProgramCalendarManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Double-checked creation of the entity manager from the application factory, so the first
     * database call pays the cost and later calls reuse it.
     */
    private EntityManager getEntityManager() {
        if (mEntityManager == null) {
            synchronized (this) {
                if (mEntityManager == null) {
                    mEntityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                }
            }
        }
        return mEntityManager;
    }

    private ProgramCalendarManager() {
    }

    /**
     * 检测是否已经注册了一个日历账号
     */
    @Permission(Manifest.permission.READ_CALENDAR)
    public boolean isContainEgameCalendarAccount(Context context) {
        // Without read permission the method answers false, the same answer as when the calendar
        // does not exist.
        if (!checkReadCalendarPermission(context)) {
            return false;
        }
        Cursor cursor = null;
        try {
            // 查询本应用创建的日历账号
            cursor = context.getContentResolver().query(Calendars.CONTENT_URI, new String[] { Calendars._ID }, "name = ? and " + Calendars.ACCOUNT_NAME + " = ?", new String[] { CALENDAR_NAME, CALENDAR_ACCOUNT }, Calendars._ID + " asc");
            // Only rows with a positive _ID count; inside a do-while, continue jumps to
            // moveToNext, so a row with id 0 is skipped and the next row is tested.
            if (cursor != null && cursor.getCount() > 0) {
                Log.i(TAG, "count = " + cursor.getCount());
                cursor.moveToFirst();
                do {
                    if (cursor.getLong(cursor.getColumnIndex(Calendars._ID)) <= 0) {
                        continue;
                    }
                    return true;
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when nothing matched, the cursor was null, or the query threw (the exception is
        // only printed).
        return false;
    }

    /**
     * 获得已经注册的一个日历账号，没有则新建一个
     * 
     * @return -1:新建日历账号失败，-5：无日历账号读写权限，正常值 > 0
     */
    @Permission(Manifest.permission.READ_CALENDAR)
    public long getEgameCalendarAccount(Context context) {
        // -5 tells callers the permission is missing, as distinct from -1 for a failed creation.
        if (!checkReadCalendarPermission(context)) {
            return -5;
        }
        Cursor cursor = null;
        long accountId = -1;
        try {
            // 查询本应用创建的日历账号
            cursor = context.getContentResolver().query(Calendars.CONTENT_URI, new String[] { Calendars._ID }, "name = ? and " + Calendars.ACCOUNT_NAME + " = ?", new String[] { CALENDAR_NAME, CALENDAR_ACCOUNT }, Calendars._ID + " asc");
            if (cursor != null && cursor.getCount() > 0) {
                Log.i(TAG, "count = " + cursor.getCount());
                cursor.moveToFirst();
                do {
                    // Rows are ordered by ascending _ID, so the first positive id is the oldest
                    // matching calendar and is the one returned.
                    accountId = cursor.getLong(cursor.getColumnIndex(Calendars._ID));
                    if (accountId <= 0) {
                        continue;
                    }
                    return accountId;
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // 账号无效，新建一个
        return addEgameCalendarAccount(context);
    }

    @Permission(Manifest.permission.WRITE_CALENDAR)
    public long addEgameCalendarAccount(Context context) {
        // Creating the calendar needs write permission even though the caller only checked read.
        if (!checkWriteCalendarPermission(context)) {
            return -5;
        }

        TimeZone timeZone = TimeZone.getDefault();

        ContentValues value = new ContentValues();
        value.put(Calendars.NAME, CALENDAR_NAME);
        value.put(Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        value.put(Calendars.VISIBLE, 1);
        value.put(Calendars.SYNC_EVENTS, 1);// 设置是否需要同步到系统的日历事件
        value.put(Calendars.CALENDAR_COLOR, CALENDAR_COLOR);
        value.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        value.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT);
        value.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        value.put(Calendars.MAX_REMINDERS, MAX_REMINDERS);
        value.put(Calendars.ALLOWED_REMINDERS, "0,1,4");
        value.put(Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        value.put(Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2,3");

        value.put(Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT);
        value.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);

        // The calendar provider only accepts inserts into Calendars through a sync-adapter URI
        // that carries the account name and type, so these three query parameters are required for
        // the insert to succeed.
        Uri calendarUri = Calendars.CONTENT_URI.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the trailing numeric segment of the returned row URI; a null result means
        // the provider refused the insert and maps to -1.
        long id = result == null ? -1 : ContentUris.parseId(result);
        Log.i(TAG, "calendarUri = " + calendarUri + " , result = " + result);
        return id;
    }

    /**
     * 获得所有日历账号.
     * 
     * @return List<calendarId>
     */
    @Permission(Manifest.permission.READ_CALENDAR)
    public List<Integer> getCalendarAccount(Context context) {
        // An empty list is returned both without permission and when there are no calendars, so
        // callers cannot tell the two apart.
        List<Integer> accountIds = new ArrayList<>();
        if (!checkReadCalendarPermission(context)) {
            return accountIds;
        }
        Cursor cursor = null;
        try {
            // Unlike the lookups above, this query has no selection, so every calendar on the
            // device is listed, not just this app's; a null projection fetches all columns.
            cursor = context.getContentResolver().query(Calendars.CONTENT_URI, null, null, null, Calendars._ID + " asc");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int id = cursor.getInt(cursor.getColumnIndex(Calendars._ID));
                    accountIds.add(id);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return accountIds;
    }

    private void saveCalendarMapEntity(int programId, long eventId) {
        // Negative event ids are ignored so that no mapping row ever points at a missing event.
        if (eventId < 0) {
            return;
        }
        CalendarMapEntity entity = new CalendarMapEntity();
        entity.uid = AccountUtil.getUid();
        entity.programId = programId;
        entity.eventId = eventId;
        // The row is identified by uid and programId (the same pair used by find elsewhere), and
        // persistOrReplace keeps at most one event per user and program.
        getEntityManager().persistOrReplace(entity);
    }

    public boolean addEventAndReminder(Context context, int programId, long startTime, long endTime, String title, String desc, String eventLoc, int aheadOfTimeReminder) {
        // 先删除
        removeEventAndReminder(context, programId);
        long calId = getEgameCalendarAccount(context);
        GLog.i(TAG, "addCalendarEventAndReminder , calendarId = " + calId);
        Uri eventUri = addCalendarEvent(context, calId, startTime, endTime, title, desc, eventLoc);
        if (eventUri != null) {
            long eventId = ContentUris.parseId(eventUri);
            // aheadOfTimeReminder is divided by 60 before being stored as reminder minutes, with
            // integer truncation: 300 becomes 5 minutes and 90 becomes 1.
            Uri reminderUri = addEventReminder(context, eventId, aheadOfTimeReminder / 60);
            if (reminderUri != null) {
                saveCalendarMapEntity(programId, eventId);
                return true;
            }
            // The reminder insert failed, so the new event is deleted and no mapping is saved; the
            // method then returns false as if nothing was added.
            removeCalendarEvent(context, eventId);
        }
        return false;
    }

    /**
     * 增加一条日历事件.
     *
     * @param calendarId 日历账号 id
     * @return 返回添加事件的 eventUri
     */
    @Permission(Manifest.permission.WRITE_CALENDAR)
    public Uri addCalendarEvent(Context context, long calendarId, long startTime, long endTime, String title, String desc, String eventLoc) {

        if (!checkWriteCalendarPermission(context)) {
            return null;
        }
        // Also catches the -1 and -5 error codes from getEgameCalendarAccount.
        if (calendarId <= 0) {
            return null;
        }
        // Equal start and end times are allowed; only an end before the start is rejected.
        if (startTime > endTime) {
            return null;
        }

        // Null texts are stored as empty strings so the provider never receives null for these
        // columns.
        title = (title == null ? "" : title);
        desc = (desc == null ? "" : desc);
        eventLoc = (eventLoc == null ? "" : eventLoc);

        TimeZone timeZone = TimeZone.getDefault();

        ContentValues value = new ContentValues();
        value.put(Events.CALENDAR_ID, calendarId);
        value.put(Events.EVENT_TIMEZONE, timeZone.getID());
        value.put(Events.TITLE, title);
        value.put(Events.DESCRIPTION, desc);
        value.put(Events.EVENT_LOCATION, eventLoc);
        // DTSTART and DTEND are in milliseconds since the epoch, as CalendarContract defines them;
        // EVENT_TIMEZONE is the device's default zone.
        value.put(Events.DTSTART, startTime);
        value.put(Events.DTEND, endTime);
        // 提醒
        value.put(Events.HAS_ALARM, 1);

        Uri eventUri = context.getContentResolver().insert(Events.CONTENT_URI, value);
        Log.i(TAG, "newEventUri = " + eventUri);
        return eventUri;
    }

    /**
     * 通过 eventId 删除一个日历事件.
     *
     * @param eventId 事件 id
     * @return true|false 移除结果
     */
    @Permission(Manifest.permission.WRITE_CALENDAR)
    public boolean removeCalendarEvent(Context context, long eventId) {
        if (!checkWriteCalendarPermission(context)) {
            return false;
        }
        if (eventId <= 0) {
            return false;
        }
        // The event id is appended to the events URI, so exactly that row is targeted.
        Uri deleteUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
        GLog.i(TAG, "removeCalendarEvent , deleteUri = " + deleteUri);
        // True only if the provider reported at least one deleted row; an id that no longer exists
        // gives false.
        if (context.getContentResolver().delete(deleteUri, null, null) > 0) {
            return true;
        }
        return false;
    }

    /**
     * 为一个事件设置提醒.
     *
     * @param beforeMinutes 该事件开始前某分钟开始提醒
     * @return 返回uri
     */
    @Permission(Manifest.permission.WRITE_CALENDAR)
    public Uri addEventReminder(Context context, long eventId, int beforeMinutes) {
        if (!checkWriteCalendarPermission(context)) {
            return null;
        }
        // Guards against the error ids that other methods pass through.
        if (eventId <= 0) {
            return null;
        }
        ContentValues value = new ContentValues();
        value.put(Reminders.EVENT_ID, eventId);
        value.put(Reminders.MINUTES, beforeMinutes);
        // 闹钟方式：Reminders.METHOD_ALERT 警报；Reminders.METHOD_SMS 短信；Reminders.METHOD_ALARM 闹铃；Reminders.METHOD_EMAIL 邮件
        value.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        Uri reminderUri = context.getContentResolver().insert(Reminders.CONTENT_URI, value);
        Log.i(TAG, "reminderUri = " + reminderUri);
        return reminderUri;
    }

    public boolean removeEventAndReminder(Context context, int programId) {
        // The mapping is looked up by the current uid and program id as strings, so each account
        // only sees its own scheduled programs.
        Entity result = getEntityManager().find(CalendarMapEntity.class, String.valueOf(AccountUtil.getUid()), String.valueOf(programId));
        if (result instanceof CalendarMapEntity) {
            CalendarMapEntity entity = (CalendarMapEntity) result;
            boolean eventResult = removeCalendarEvent(context, entity.eventId);
            // Reminders are deleted by event id after the event itself; their result is only
            // logged and does not affect the return value.
            boolean reminderResult = removeEventReminder(context, entity.eventId);
            GLog.i(TAG, "removeCalendarEventAndReminder , eventId = " + entity.eventId + " , eventResult = " + eventResult + " , reminderResult = " + reminderResult);
            // The mapping is kept when the event delete fails (for example without write
            // permission), so a later call can retry with the same event id.
            if (eventResult) {
                getEntityManager().remove(result);
            }
            return eventResult;
        }
        // No mapping for this user and program means there is nothing to remove.
        return false;
    }

    /**
     * 删除一个事件提醒
     */
    @Permission(Manifest.permission.WRITE_CALENDAR)
    public boolean removeEventReminder(Context context, long eventId) {
        if (!checkWriteCalendarPermission(context)) {
            return false;
        }
        if (eventId <= 0) {
            return false;
        }
        // Deletes every reminder row attached to the event, not only the one added by
        // addEventReminder.
        int result = context.getContentResolver().delete(Reminders.CONTENT_URI, Reminders.EVENT_ID + " = ? ", new String[] { String.valueOf(eventId) });
        GLog.i(TAG, "removeEventReminder , eventId = " + eventId + " , delete num = " + result);
        if (result > 0) {
            return true;
        }
        return false;
    }

    /**
     * 查询事件是否有添加日历
     */
    public Observable<Boolean> hasEventAndReminder(final int programId) {
        // The lookup runs when the observable is subscribed, on the subscribing thread, and emits
        // one value followed by completion.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    Entity result = getEntityManager().find(CalendarMapEntity.class, String.valueOf(AccountUtil.getUid()), String.valueOf(programId));
                    // Only the local mapping table is checked; an event the user deleted in the
                    // calendar app still reads as present here.
                    emitter.onNext(result != null);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    @Permission(Manifest.permission.WRITE_CALENDAR)
    public Observable<Boolean> addCalendarEventAndReminder(final Context context, final int programId,
                                                       final long startTime, final long endTime, final String title, final String desc,
                                                       final String eventLoc, final int aheadOfTimeReminder) {
        // Wraps addEventAndReminder so the provider and database work happen at subscription time,
        // and exceptions reach the subscriber through onError.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    emitter.onNext(addEventAndReminder(context, programId, startTime, endTime, title, desc, eventLoc, aheadOfTimeReminder));
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    public Observable<Boolean> removeCalendarEventAndReminder(final Context context, final int programId) {
        // Same deferral for removeEventAndReminder; a missing mapping emits false rather than an
        // error.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    emitter.onNext(removeEventAndReminder(context, programId));
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Opens this app's system settings page, where the user can grant calendar permissions that
     * were refused; any failure to start it is only printed.
     */
    public void showInstalledAppDetails(Context context) {
        try {
            Uri packageURI = Uri.parse("package:" + context.getApplicationContext().getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkReadCalendarPermission(Context context) {
        // Below Android M, permissions are granted at install time, so the check always passes
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    private boolean checkWriteCalendarPermission(Context context) {
        // Same version split as the read check, applied to WRITE_CALENDAR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Closes the entity manager and drops the singleton so that the next getInstance call builds a
     * fresh manager with its own database connection.
     */
    public void onDestory() {
        if (mEntityManager != null) {
            mEntityManager.close();
            mEntityManager = null;
        }
        mInstance = null;
    }
}
