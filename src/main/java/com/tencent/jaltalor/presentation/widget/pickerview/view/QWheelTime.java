/*
 * Drives a day wheel and a time-of-day wheel for QTimePickerView. setPicker rebuilds the day list
 * from server time: today plus mDaysRange following days, kept both as full strings for parsing
 * and as short labels with a weekday. It builds the time-slot list once at mGapMin-minute steps,
 * then selects defaults from the requested date and time, moving forward to a later slot. getTime
 * joins the selected full day string and slot with "-" for dateFormat to parse. setDaysRange and
 * setMinGap must be called before setPicker.
 */
package com.tencent.jaltalor.presentation.widget.pickerview.view;

import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.presentation.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.jaltalor.presentation.widget.pickerview.lib.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 挑剔的时间选择器,自定义样式,具体使用见
 * {@link com.tencent.jaltalor.presentation.widget.pickerview.view.QTimePickerView}
 */
public class QWheelTime {
	/**
	 * Offset for the deprecated Date constructors, which take the year minus 1900.
	 */
	public static final int DEFULT_START_YEAR = 1900;

	/**
	 * Shared by all instances; getTime output has to match this pattern, or parsing in
	 * QTimePickerView fails.
	 */
	public static DateFormat dateFormat         = new SimpleDateFormat(BaseApplication.getString(R.string.q_wheel_time_str_01));        // 年月日 时分
	public static DateFormat monthdayFormat     = new SimpleDateFormat(BaseApplication.getString(R.string.q_wheel_time_str_02));        // 月日
	public static DateFormat hourMinFormat      = new SimpleDateFormat("HH:mm");                                                        // 时分
	/**
	 * QMonthPickerView parses the QMonthWheelTime labels with this pattern, so that label resource
	 * must produce text in this shape.
	 */
	public static DateFormat yearNonthFormat    = new SimpleDateFormat("yyy年MM月");

	private View mView;
	private WheelView mWvMonthDay;
	private WheelView mWvHourMin;

	// 时间选择范围
	private int mDaysRange = 3;
	// 时间最小间隔
	private int mGapMin;


	private ArrayList<String> mHourMinList = new ArrayList<>();

	// yyyy-MM-dd
	private ArrayList<String> mFullMonthDayList =  new ArrayList<>();
	// MM-dd (星期)
	private ArrayList<String> mMonthDayList =  new ArrayList<>();


	public QWheelTime(View view) {
		mView = view;

		mWvMonthDay = (WheelView) mView.findViewById(R.id.month_day);
		mWvHourMin  = (WheelView) mView.findViewById(R.id.hour_min);
	}

	/**
	 * 设置时间挑选范围,单位:天
	 * @param daysRange 时间范围
	 */
	public void setDaysRange(int daysRange) {
		// >0
		Preconditions.checkArgument(daysRange > 0, "daysRange must be > 0");
		mDaysRange = daysRange;
	}

	/**
	 * 设置时间选择间隔,单位:分钟
	 * @param gapMin 最小间隔
	 */
 	public void setMinGap(int gapMin) {
		Preconditions.checkArgument(gapMin > 0, "minGap must be > 0");
		mGapMin = gapMin;
	}

	/**
	 * 初始化数据
	 * @param year   年份
	 * @param month  0-11
	 * @param day    1-31
	 * @param hour   0-23
	 * @param minute 0-59
	 */
	public void setPicker(int year, int month, int day, int hour, int minute) {
		// 数据清空，重新赋值
		mFullMonthDayList.clear();
		mMonthDayList.clear();

		// 时分列表只加载一次
		if(mHourMinList.size() == 0) {
			// Later setPicker calls reuse the slots built with the first gap, even though
			// setDefaultWheelPosition uses the current mGapMin.
			setHourMinAdapter(year, month, day);
		}
		setMonthDayAdapter();

		setDefaultWheelPosition(year, month, day, hour, minute);
	}

	private void setHourMinAdapter(int year, int month, int day) {

		// Integer division drops any remainder: a gap of 30 gives 48 slots, 00:00 to 23:30; a gap
		// of 7 gives 205 slots, ending at 23:48.
		int allTimes = 24 * 60;
		// 时间数据添加
		int count = allTimes / mGapMin;

		long baseTime = new Date(year - DEFULT_START_YEAR, month, day, 0, 0).getTime();
		for (int index = 0; index < count; index++) {
			// Fits in an int: the largest offset is under 1440 minutes, that is 86,400,000 ms.
			String hourMin = hourMinFormat.format(new Date(baseTime + mGapMin * index * 60 * 1000));
			mHourMinList.add(hourMin);
		}

		mWvHourMin.setAdapter(new ArrayWheelAdapter<>(mHourMinList));
	}

	// 可见时间集合
	private void setMonthDayAdapter() {
		Calendar calendar = Calendar.getInstance();
		// The list always starts from the server's current date, not from the date passed to
		// setPicker.
		calendar.setTimeInMillis(BaseApplication.getBaseApplication().getServerTime() * 1000L);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		Date today = new Date(year - DEFULT_START_YEAR, month, day);
		String monthDay = monthdayFormat.format(today);
		mFullMonthDayList.add(monthDay);
		// Drops the first five characters of the formatted date, and the short label keeps only
		// the rest plus the weekday.
		mMonthDayList.add(monthDay.substring(5) + getDayForWeek(today));

		// Rolls months and years over by hand; from Dec 31 with a range of 3 this gives Jan 1, 2
		// and 3 of the next year.
		for (int i = 1; i <= mDaysRange; i++) {
			int maxDay = getMaxDaysByMonthAndYear(year, month);
			if(++day > maxDay) {
				if(++month >= 12) {
					month = 0;
					year++;
				}
				day = 1;
			}

			Date date = new Date(year - DEFULT_START_YEAR, month, day);
			monthDay = monthdayFormat.format(date);
			mFullMonthDayList.add(monthDay);
			mMonthDayList.add(monthDay.substring(5) + getDayForWeek(date));
		}

		mWvMonthDay.setAdapter(new ArrayWheelAdapter<>(mMonthDayList));
	}

	// 设置默认选择位置
	private void setDefaultWheelPosition(int year, int month, int day, int hour, int minute) {

		String monthday = monthdayFormat.format(new Date(year - DEFULT_START_YEAR, month, day, 0, 0));

		// A date outside the listed days falls back to the first entry, which is today.
		int monthDayIndex = mFullMonthDayList.indexOf(monthday);
		if(monthDayIndex < 0) {
			monthDayIndex = 0;
		}

		int hourMinIndex = 0;
		int currentTimeMin = hour * 60;
		currentTimeMin += mGapMin;
		currentTimeMin += minute;
		// Aims at least one gap ahead; at 23:50 with a gap of 15 the total is 1445, so the next
		// day's 00:00 is chosen unless today is already the last listed day.
		if(currentTimeMin >= 24 * 60 && monthDayIndex < mFullMonthDayList.size() - 1) {
			monthDayIndex++;
			hourMinIndex = 0;
		} else {
			boolean autoAdd = false;
			if(minute != 0){
				// Rounds to the next hour when the gap cannot fit before it: 10:50 with a gap of
				// 15 becomes 11:00. Otherwise 10:20 with a gap of 15 rounds up to 10:30.
				if(mGapMin + minute > 60 || mGapMin >= 60) {
					minute = 0;
					hour ++;
				} else {
					minute = getDefaultSelectMinistes(minute);
				}
			} else {
				// An exact hour matches a slot directly, so the index is moved one slot forward
				// below: 10:00 with a gap of 30 selects 10:30.
				autoAdd = true;
			}

			String hourMin = hourMinFormat.format(new Date(year - DEFULT_START_YEAR, month, day, hour, minute));
			// When the rounded time is not one of the listed slots, take the first slot at or after it.
			hourMinIndex = mHourMinList.indexOf(hourMin);
			if(hourMinIndex < 0) {
				// Ceiling division by the gap; with a gap of 7, 10:15 rounds to 10:21, which is
				// not a slot, so (600 + 21 + 6) / 7 = 89 selects 10:23.
				hourMinIndex = Math.min((hour * 60 + minute + mGapMin - 1) / mGapMin, mHourMinList.size() - 1);
			}
			if(autoAdd && hourMinIndex < mHourMinList.size() - 1) {
				hourMinIndex ++;
			}
		}

		mWvMonthDay.setCurrentItem(monthDayIndex);
		mWvHourMin.setCurrentItem(hourMinIndex);
	}

	private int getDefaultSelectMinistes(int minute) {
		for (int index = 0; index < mHourMinList.size(); index++) {
			// Returns the smallest multiple of the gap that is at least minute; for example,
			// minute 20 with a gap of 15 gives 30.
			if(minute <= index * mGapMin) {
				return index * mGapMin;
			}
		}

		return mGapMin;
	}

	/**
	 * Only moves the time wheel; offset is a slot index, not minutes.
	 */
	public void setCurrentItem(int offset) {
		mWvHourMin.setCurrentItem(offset);
	}

	/**
	 * 返回星期描述,当天则返回"今天"的描述
	 * @param date 日期
	 * @return 带前导空格的描述
	 */
	private String getDayForWeek(Date date) {
		Calendar todayCalendar = Calendar.getInstance();
		todayCalendar.setTimeInMillis(BaseApplication.getBaseApplication().getServerTime() * 1000L);
		Calendar tarCalendar   = Calendar.getInstance();
		tarCalendar.setTime(date);

		// "Today" is judged by server time, the same source the date list is built from.
		if(tarCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
				tarCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH) &&
				tarCalendar.get(Calendar.DAY_OF_MONTH) == todayCalendar.get(Calendar.DAY_OF_MONTH)) {
			return " " + BaseApplication.getString(R.string.q_wheel_time_str_03);
		} else {
			Calendar c =  Calendar.getInstance();
			c.setTime(date);
			// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; subtracting 1 and mapping 0 to 7
			// gives Monday = 1 through Sunday = 7.
			int w = c.get(Calendar.DAY_OF_WEEK) - 1;
			if (w == 0) {
				w = 7;
			}
			return getWeekDesc(w);
		}
	}

	/**
	 * getDayForWeek only passes 1-7, so its calls never reach the default branch.
	 */
	private String getWeekDesc(int day) {
		switch (day) {
			case 1:
				return " " + BaseApplication.getString(R.string.q_wheel_time_str_04);
			case 2:
				return " " + BaseApplication.getString(R.string.q_wheel_time_str_05);
			case 3:
				return " " + BaseApplication.getString(R.string.q_wheel_time_str_06);
			case 4:
				return " " + BaseApplication.getString(R.string.q_wheel_time_str_07);
			case 5:
				return " " + BaseApplication.getString(R.string.q_wheel_time_str_08);
			case 6:
				return " " + BaseApplication.getString(R.string.q_wheel_time_str_09);
			case 7:
				return " " + BaseApplication.getString(R.string.q_wheel_time_str_10);
			default:
				return " " + BaseApplication.getString(R.string.q_wheel_time_str_11);
		}
	}

	public void setCyclic(boolean cyclic) {
		mWvMonthDay.setCyclic(cyclic);
		mWvHourMin.setCyclic(cyclic);
	}

	public String getTime() {
		StringBuffer sb = new StringBuffer();

		// Full day string, "-", then HH:mm; this is the text that dateFormat parses.
		sb.append(mFullMonthDayList.get(mWvMonthDay.getCurrentItem()))
				.append("-")
				.append(mHourMinList.get(mWvHourMin.getCurrentItem()));

		return sb.toString();
	}

	/**
	 * Month numbers are stored as strings and matched with String.valueOf(month + 1).
	 */
	static List<String> listMonthBig    = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
	static List<String> listMonthLittle = Arrays.asList("4", "6", "9", "11");

	/**
	 * 返回指定年月的天数
	 * @param year  年份
	 * @param month zeroBase
	 * @return 当月天数
	 */
	private int getMaxDaysByMonthAndYear(int year, int month) {
		if (listMonthBig.contains(String.valueOf(month + 1))) {
			return 31;
		} else if (listMonthLittle.contains(String.valueOf(month + 1))) {
			return 30;
		} else {
			// Gregorian leap rule: 1900 gives 28 days and 2000 gives 29.
			return ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) ? 29 : 28;
		}
	}
}
