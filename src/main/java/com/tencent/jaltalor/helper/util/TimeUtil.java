package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates and durations for display (device time zone, the app's day words), and day and month bounds.
 * Times passed with a TimeUnit are converted from that unit; dateFormat, format and formatTime take seconds.
 */
public class TimeUtil {
    private static String word(int id, Object... args) {
        return BaseApplication.getApplicationContext().getString(id, args);
    }

    private static String pattern(String pattern, long timeMs) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMs));
    }

    /** Whole days from today to the day of timeMs (0 today, 1 tomorrow, -1 yesterday). */
    private static long daysFromToday(long timeMs) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timeMs);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return Math.round((day.getTimeInMillis() - getDayBegin()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static String dayWord(long timeMs) {
        long days = daysFromToday(timeMs);
        return days == 0 ? word(R.string.today) : days == 1 ? word(R.string.time_tomorrow)
                : days == -1 ? word(R.string.time_yesterday) : null;
    }

    /** Whether date lies on another day than today. */
    public static boolean isNewDay(Date date) {
        return daysFromToday(date.getTime()) != 0;
    }

    /** Today's 00:00 in milliseconds. */
    public static long getDayBegin() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    /** The last millisecond of the day of timeMs in the time zone timeZone (e.g. "GMT+8:00"). */
    public static long getDayEnd(long timeMs, String timeZone) {
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        day.setTimeInMillis(timeMs);
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        day.set(Calendar.SECOND, 59);
        day.set(Calendar.MILLISECOND, 999);
        return day.getTimeInMillis();
    }

    /**
     * The first (begin) or last millisecond of a month; month is 0-based as in Calendar. A year of 0 or a
     * negative month takes the current year or month.
     */
    public static long getMonthTimeMillis(int year, int month, boolean begin) {
        Calendar cal = Calendar.getInstance();
        if (year > 0) {
            cal.set(Calendar.YEAR, year);
        }
        if (month >= 0) {
            cal.set(Calendar.MONTH, month);
        }
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (!begin) {
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.MILLISECOND, -1);
        }
        return cal.getTimeInMillis();
    }

    public static long getStartTime(int year, int month, boolean begin) {
        return getMonthTimeMillis(year, month, begin);
    }

    /** Today, Tomorrow or Yesterday, else MM-dd. */
    public static String covertDay(long time, TimeUnit unit) {
        long ms = unit.toMillis(time);
        String word = dayWord(ms);
        return word != null ? word : pattern("MM-dd", ms);
    }

    public static String covertToDay(long time, TimeUnit unit) {
        return covertToDay(time, unit, true);
    }

    /** HH:mm, with the day (Today/Tomorrow/Yesterday or MM-dd) before it when withDay is set. */
    public static String covertToDay(long time, TimeUnit unit, boolean withDay) {
        long ms = unit.toMillis(time);
        return withDay ? covertDay(time, unit) + " " + pattern("HH:mm", ms) : pattern("HH:mm", ms);
    }

    /** yyyy-MM-dd. */
    public static String covertDayFormat(long time, TimeUnit unit) {
        return pattern("yyyy-MM-dd", unit.toMillis(time));
    }

    /** yyyy-MM-dd HH:mm. */
    public static String formatDateTime(long time, TimeUnit unit) {
        return pattern("yyyy-MM-dd HH:mm", unit.toMillis(time));
    }

    /** How long ago: Just now, N min ago, N h ago, Yesterday, MM-dd this year, else yyyy-MM-dd. */
    public static String convertToDate(long time, TimeUnit unit) {
        long ms = unit.toMillis(time);
        long ago = System.currentTimeMillis() - ms;
        if (ago < TimeUnit.MINUTES.toMillis(1)) {
            return word(R.string.time_just_now);
        }
        if (ago < TimeUnit.HOURS.toMillis(1)) {
            return word(R.string.time_minutes_ago, TimeUnit.MILLISECONDS.toMinutes(ago));
        }
        long days = daysFromToday(ms);
        if (days == 0) {
            return word(R.string.time_hours_ago, TimeUnit.MILLISECONDS.toHours(ago));
        }
        if (days == -1) {
            return word(R.string.time_yesterday);
        }
        return pattern(sameYear(ms) ? "MM-dd" : "yyyy-MM-dd", ms);
    }

    public static String convertToDayAnchorVod(long time, TimeUnit unit) {
        return convertToDate(time, unit);
    }

    /** A followed anchor's last live or club time: as convertToDate. */
    public static String convertToDate2(long time, TimeUnit unit) {
        return convertToDate(time, unit);
    }

    /** A news item's time: as convertToDate. */
    public static String convertToDate3(long time, TimeUnit unit) {
        return convertToDate(time, unit);
    }

    /** A day: MM-dd this year, else yyyy-MM-dd. */
    public static String convertToDay2(long time, TimeUnit unit) {
        long ms = unit.toMillis(time);
        return pattern(sameYear(ms) ? "MM-dd" : "yyyy-MM-dd", ms);
    }

    private static boolean sameYear(long ms) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(ms);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String convertToDateChat(long time, TimeUnit unit) {
        return convertToDateChat(time, unit, true);
    }

    /** HH:mm today; Yesterday or the date before, followed by HH:mm when withTime is set. */
    public static String convertToDateChat(long time, TimeUnit unit, boolean withTime) {
        long ms = unit.toMillis(time);
        long days = daysFromToday(ms);
        if (days == 0) {
            return pattern("HH:mm", ms);
        }
        String day = days == -1 ? word(R.string.time_yesterday) : pattern(sameYear(ms) ? "MM-dd" : "yyyy-MM-dd", ms);
        return withTime ? day + " " + pattern("HH:mm", ms) : day;
    }

    /** A match's start: Today/Tomorrow/Yesterday or MM-dd, then HH:mm. */
    public static String convertToDayMatch(long time, TimeUnit unit) {
        return covertToDay(time, unit, true);
    }

    /** An order's time in seconds as MM-dd HH:mm. */
    public static String timeFormat(long timeSeconds) {
        return pattern("MM-dd HH:mm", TimeUnit.SECONDS.toMillis(timeSeconds));
    }

    /** seconds (a time or, with mm:ss, a count of seconds) in the given pattern. */
    public static String dateFormat(String pattern, long seconds) {
        if (pattern.replaceAll("[msS]", "").matches("[^A-Za-z]*")) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.format(new Date(TimeUnit.SECONDS.toMillis(seconds)));
        }
        return pattern(pattern, TimeUnit.SECONDS.toMillis(seconds));
    }

    public static String format(String pattern, long seconds) {
        return dateFormat(pattern, seconds);
    }

    public static String formatTime(String pattern, long seconds) {
        return dateFormat(pattern, seconds);
    }

    /** A count of seconds as mm:ss. */
    public static String formatSeconds(int seconds) {
        return formatDuration(seconds, false);
    }

    public static String formatMinSec(int min, int sec) {
        return String.format(Locale.US, "%02d:%02d", min, sec);
    }

    /** A count of seconds left or played as mm:ss, or HH:mm:ss past an hour. */
    public static String changeSecond2Time(int seconds) {
        return formatDuration(seconds, false);
    }

    /** A count of seconds as mm:ss, or HH:mm:ss past an hour or when showHour is set. */
    public static String formatDuration(int seconds, boolean showHour) {
        int hours = seconds / 3600;
        if (showHour || hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return formatMinSec(seconds / 60, seconds % 60);
    }
}
