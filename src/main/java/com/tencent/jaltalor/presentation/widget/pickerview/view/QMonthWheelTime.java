/*
 * Fills one WheelView with month labels that count backward from the current server month, and
 * maps the selected position back to its label. setPicker clears and rebuilds two parallel lists,
 * mMonthList with month numbers 1-12 and mMonthYearList with labels, and then selects a month.
 * getTime reads the label at the wheel position, so setPicker must have run first.
 */
package com.tencent.jaltalor.presentation.widget.pickerview.view;

import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.presentation.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.jaltalor.presentation.widget.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class QMonthWheelTime {
	public static final int DEFULT_START_YEAR = 1900;
	/**
	 * Format string that takes the year and then the month as ints.
	 */
	public String monthYearStr = BaseApplication.getString(R.string.accom_wheel_mont);

	private View mView;
	private WheelView mWvMonthYear;

	private int mMonthRange = 12;

	private ArrayList<String>  mMonthYearList =  new ArrayList<>();
	private ArrayList<Integer> mMonthList     =  new ArrayList<>();

	public QMonthWheelTime(View view, int monthRange) {
		mView = view;
		this.mMonthRange = monthRange;

		mWvMonthYear = (WheelView) mView.findViewById(R.id.month_year);
	}

	public void setPicker(int month) {
		mMonthYearList.clear();
		mMonthList.clear();

		setMonthYearAdapter();

		setDefaultWheelPosition(month);
	}

	// 可见时间集合
	private void setMonthYearAdapter() {
		Calendar calendar = Calendar.getInstance();
		// Server time is in seconds and is scaled to milliseconds.
		calendar.setTimeInMillis(BaseApplication.getBaseApplication().getServerTime() * 1000L);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;

		// Builds mMonthRange + 1 entries; for example, month 2 of year Y with range 2 gives 2/Y,
		// 1/Y, 12/(Y-1).
		for (int i = 0; i <= mMonthRange; i++) {
			if (month <= 0) {
				month = 12;
				year--;
			}
			mMonthList.add(month);
			mMonthYearList.add(String.format(monthYearStr, year, month));
			month--;
		}

		mWvMonthYear.setAdapter(new ArrayWheelAdapter<String>(mMonthYearList));
	}

	// 设置默认选择位置
	private void setDefaultWheelPosition(int month) {
		// indexOf returns the first match, so when the range wraps past a full year the newest
		// occurrence of the month wins; a month missing from the list yields -1.
		int monthIndex = mMonthList.indexOf(month);
		mWvMonthYear.setCurrentItem(monthIndex);
	}

	public void setCyclic(boolean cyclic) {
		mWvMonthYear.setCyclic(cyclic);
	}

	public String getTime() {
		StringBuffer sb = new StringBuffer();
		sb.append(mMonthYearList.get(mWvMonthYear.getCurrentItem()));
		return sb.toString();
	}

}
