/*
 * Creates and looks up a local calendar in the Android system calendar provider, and adds events
 * with alert reminders to it. Lookups query the Calendars table by the fixed NAME and
 * ACCOUNT_NAME. getEgameCalendarAccount returns the first positive _ID it finds, and otherwise
 * inserts a new calendar through addEgameCalendarAccount. addCalendarEventAndReminder chains these
 * steps: it resolves the calendar id, inserts an event row, then inserts a reminder row keyed by
 * the id parsed from the event URI. Every provider call is preceded by a READ_CALENDAR or
 * WRITE_CALENDAR check, and a failed check returns false, -5, an empty list or null instead of
 * throwing.
 */
package com.tencent.jaltalor.presentation.widget.program;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.tencent.component.release.permission.Permission;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 用于Android系统日历的工具类
 */

public class CalendarUtil {

    private static final String TAG = "CalendarUtil";

    /**
     * NAME and ACCOUNT_NAME together identify this app's own calendar. Lookups filter on both, and
     * the insert writes the same pair, so the two must stay in step.
     */
    private static final String CALENDAR_NAME = "jaltalor";
    private static final String CALENDAR_ACCOUNT = "com.tencent.jaltalor";
    /**
     * Resolved once, when the class is first loaded, from the application resources.
     * BaseApplication must therefore be able to supply a context before any method here is called.
     */
    private static final String CALENDAR_DISPLAY_NAME = BaseApplication.getApplicationContext().getResources().getString(R.string.app_name);
    private static final int CALENDAR_COLOR = 0xffffd67b;
    /**
     * Written into the calendar row as MAX_REMINDERS when the calendar is created.
     */
    private static final int MAX_REMINDERS = 10;
    private static final int AHEADOFTIME_REMINDER = 5;


    /**
     * 检查是否插入了名称为 CALENDAR_NAME 并且账户名为 CALENDAR_ACCOUNT 的日历账户
     */
    @Permission(value = Manifest.permission.READ_CALENDAR)
    public static boolean isContainEgameCalendarAccount(Context context) {
        // Without read permission the method answers false rather than letting the provider throw
        // a SecurityException.
        if (!checkReadCalendarPermission(context)) {
            return false;
        }
        Cursor cursor = null;
        try {
            // Selects only _ID, with both names passed as bound arguments, and sorts ascending so
            // the oldest matching calendar is seen first.
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[] {CalendarContract.Calendars._ID},
                    CalendarContract.Calendars.NAME + " = ? and "
                            + CalendarContract.Calendars.ACCOUNT_NAME + " = ?",
                    new String[] {CALENDAR_NAME, CALENDAR_ACCOUNT},
                    CalendarContract.Calendars._ID + " asc");

            if (cursor != null && cursor.getCount() > 0) {

                Log.i(TAG,"count = " + cursor.getCount());

                cursor.moveToFirst();
                do {
                    long calId = cursor.getLong(cursor.getColumnIndex(
                            CalendarContract.Calendars._ID));
                    // Only a positive id counts as a real calendar; rows with id 0 or below are
                    // skipped.
                    if (calId > 0) {
                        return true;
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // Any query failure is swallowed, and the method falls through to report false.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 获取自定义添加的日历账户ID，不存在时添加一个
     */
    @Permission(value = Manifest.permission.READ_CALENDAR)
    public static long getEgameCalendarAccount(Context context) {

        if (!checkReadCalendarPermission(context)) {
            // -5 marks a missing read permission, so callers can tell it apart from the -1 that
            // addEgameCalendarAccount returns when the insert fails.
            return -5;
        }

        long calendarId = -1;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[] {CalendarContract.Calendars._ID},
                    CalendarContract.Calendars.NAME + " = ? and "
                            + CalendarContract.Calendars.ACCOUNT_NAME + " = ?",
                    new String[] {CALENDAR_NAME, CALENDAR_ACCOUNT},
                    CalendarContract.Calendars._ID + " asc");

            if (cursor != null && cursor.getCount() > 0) {

                Log.i(TAG,"count = " + cursor.getCount());

                cursor.moveToFirst();
                do {
                    calendarId = cursor.getLong(cursor.getColumnIndex(
                            CalendarContract.Calendars._ID));
                    if (calendarId > 0) {
                        // Returns the first positive id, so if several matching calendars exist
                        // the lowest id wins.
                        return calendarId;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when no positive id was found, including when the query threw. The result is
        // then a new calendar's id, -5 without write permission, or -1 if the insert returned no
        // URI.
        return addEgameCalendarAccount(context);
    }


    /**
     * 自定义添加一个名称为 CALENDAR_NAME 的日历账户
     */
    @Permission(value = Manifest.permission.WRITE_CALENDAR)
    public static long addEgameCalendarAccount(Context context) {

        if (!checkWriteCalendarPermission(context)) {
            return -5;
        }

        // The calendar's time zone is the device default at creation time and is not updated
        // later.
        TimeZone defaultTimeZone = TimeZone.getDefault();

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, CALENDAR_COLOR);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, defaultTimeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        values.put(CalendarContract.Calendars.MAX_REMINDERS, MAX_REMINDERS);
        // Restricts which reminder methods, availability values and attendee types the provider
        // will accept for events in this calendar.
        values.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,4");
        values.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        values.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2,3");
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT);
        // ACCOUNT_TYPE_LOCAL makes the calendar a device-only account with no sync server behind
        // it.
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);

        // The provider only lets a caller create a calendar when it acts as a sync adapter. That
        // requires CALLER_IS_SYNCADAPTER=true plus the account name and type as query parameters,
        // and these must match the values in the row.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, values);

        // parseId reads the trailing path segment of the returned URI as the new calendar id.
        long id = result == null ? -1 : ContentUris.parseId(result);

        Log.i(TAG,"calendarUri = " + calendarUri + " , result = " + result);

        return id;
    }

    /**
     * 获取账户列表
     */
    @Permission(value = Manifest.permission.READ_CALENDAR)
    public static List<Integer> getCalendarAccount(Context context) {
        List<Integer> accounts = new ArrayList<Integer>();

        // Without permission the caller gets an empty list, the same as when no calendars exist.
        if (!checkReadCalendarPermission(context)) {
            return accounts;
        }

        Cursor cursor = null;
        try {
            // A null projection and selection return every calendar on the device, not just this
            // app's own.
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    null, null, null, CalendarContract.Calendars._ID + " asc");

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // The id is read with getInt, so each 64-bit _ID is truncated to an int in the
                    // list.
                    int calId = cursor.getInt(cursor.getColumnIndex(
                            CalendarContract.Calendars._ID));

                    accounts.add(calId);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return accounts;
    }

    /**
     * 往日历中添加日历事件（及设置提前通知）
     * @param startTime 发生时间 ms
     * @param endTime 结束时间 ms
     * @param title 标题
     * @param description 描述
     * @param location 地点
     * @param aheadOfTime 提前多久设置通知 秒
     */
    public static boolean addCalendarEventAndReminder(Context context, long startTime, long endTime,
                                                      String title, String description, String location,
                                                      int aheadOfTime) {
        // May return -5 or -1. addCalendarEvent rejects any id of 0 or below, so those cases end
        // in false below.
        long calId = CalendarUtil.getEgameCalendarAccount(context);
        GLog.i(TAG, "addCalendarEventAndReminder , calendarId = " + calId);
        Uri uri = addCalendarEvent(context, calId, startTime, endTime, title, description, location);

        if (uri == null) return false;

        // aheadOfTime is in seconds and is converted with integer division: 300 gives 5 minutes,
        // 90 gives 1, and 59 gives 0, a reminder at the start time. If the event was inserted but
        // this step fails, the event stays in the calendar and the method still returns false.
        uri = addEventReminder(context, ContentUris.parseId(uri), aheadOfTime / 60);

        return uri != null ? true : false;
    }

    /**
     * 往指定的日历账户中添加一个事件
     */
    @Permission(value = Manifest.permission.WRITE_CALENDAR)
    public static Uri addCalendarEvent(Context context, long calId, long startTime, long endTime,
                                   String title, String description, String location) {

        if (!checkWriteCalendarPermission(context)) {
            return null;
        }

        // An event with startTime equal to endTime is accepted; only a start after the end is
        // rejected.
        if (calId <= 0
                || startTime > endTime) {
            return null;
        }

        // TextUtils.isEmpty is true for null as well as "", so null arguments are stored as empty
        // strings.
        title = TextUtils.isEmpty(title) ? "" : title;
        description = TextUtils.isEmpty(description) ? "" : description;
        location = TextUtils.isEmpty(location) ? "" : location;

        // The provider requires EVENT_TIMEZONE, along with DTSTART and DTEND, for a non-recurring
        // event. The start and end values are UTC milliseconds.
        TimeZone defaultTimeZone = TimeZone.getDefault();

        //插入进日历账户
        ContentValues val = new ContentValues();
        val.put(CalendarContract.Events.CALENDAR_ID, calId);
        val.put(CalendarContract.Events.EVENT_TIMEZONE, defaultTimeZone.getID());
        val.put(CalendarContract.Events.TITLE, title);
        val.put(CalendarContract.Events.DESCRIPTION, description);
        val.put(CalendarContract.Events.EVENT_LOCATION, location);
        val.put(CalendarContract.Events.DTSTART, startTime);
        val.put(CalendarContract.Events.DTEND, endTime);
        //加入提醒
        val.put(CalendarContract.Events.HAS_ALARM, 1);

        // The returned URI ends in the new event id, which addCalendarEventAndReminder parses to
        // link the reminder.
        Uri newEventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, val);

        Log.i(TAG,"newEventUri = " + newEventUri);

        return newEventUri;
    }

    /**
     * 添加对应EventId的Event一个提醒
     */
    @Permission(value = Manifest.permission.WRITE_CALENDAR)
    public static Uri addEventReminder(Context context, long eventId, int beforeMinutes) {
        if (!checkWriteCalendarPermission(context)) {
            return null;
        }

        // Guards against ids the provider never assigns, such as a failed parse upstream.
        if (eventId <=0) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // MINUTES is the offset before the event start; 0 alerts at the start itself.
        values.put(CalendarContract.Reminders.MINUTES, beforeMinutes);
        // METHOD_ALERT is the standard on-device alert.
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri newReminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);

        Log.i(TAG,"reminderUri = " + newReminderUri);

        return newReminderUri;
    }

    /**
     * 跳转到设置-应用-应用详情界面。
     *
     * @param context the context
     */
    public static void showInstalledAppDetails(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI scheme tells the settings screen which app's detail page to open.
            Uri uri = Uri.parse("package:" + context.getApplicationContext().getPackageName());
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // A failed launch, for example when no activity handles the intent, is only logged and
            // the method returns normally.
            e.printStackTrace();
        }
    }

    private static boolean checkReadCalendarPermission(Context context) {
        // Runtime permissions exist only from API 23 (M). Below that, calendar permissions are
        // granted at install time, so true is returned unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isExternalGranted = (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PermissionChecker.PERMISSION_GRANTED);
            return isExternalGranted;
        } else {
            return true;
        }
    }

    private static boolean checkWriteCalendarPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checks WRITE_CALENDAR only, which is the permission that the inserts into the
            // Calendars, Events and Reminders tables rely on.
            boolean isExternalGranted = (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PermissionChecker.PERMISSION_GRANTED);
            return isExternalGranted;
        } else {
            return true;
        }
    }

}
