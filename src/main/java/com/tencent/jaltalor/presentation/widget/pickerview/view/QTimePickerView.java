/*
 * Date-and-time picker dialog that delegates both wheels to QWheelTime. The constructor inflates
 * the layout, routes both buttons to onClick, wraps the timepicker view and fills a fixed divider
 * wheel. daysRange and minGap are only stored here and are handed to QWheelTime inside setTime,
 * which then builds the lists and selects default positions. Submit parses QWheelTime.getTime with
 * QWheelTime.dateFormat and reports the resulting Date. dismiss clears the listener, so a listener
 * must be set again before each showing.
 */
package com.tencent.jaltalor.presentation.widget.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.jaltalor.presentation.widget.pickerview.lib.WheelView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 挑剔时间选择器
 */
public class QTimePickerView extends BasePickerView implements View.OnClickListener {

    private QWheelTime   mWheelTime;
    private View  mBtnSubmit;
    private View  mBtnCancel;

    // 选择时间间隔,单位为天
    private int mDaysRange;
    // 每次选择的最小时间间隔,单位为分钟
    private int mMinGap;

    private OnTimeSelectListener mTimeSelectListener;

    public QTimePickerView(Context context, int daysRange, int minGap) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.qpickerview_time, contentContainer);
        mBtnSubmit = findViewById(R.id.btnSubmit);
        mBtnCancel = findViewById(R.id.btnCancel);
        mBtnSubmit.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        View timepickerview = findViewById(R.id.timepicker);
        mWheelTime = new QWheelTime(timepickerview);

        // The divider is a wheel with a single "-" entry, so it scrolls nowhere.
        setDividerWheelVie();

        // Only stored; setTime passes them to QWheelTime, whose setters check that each is greater
        // than 0.
        this.mDaysRange = daysRange;
        this.mMinGap = minGap;
    }

    private void setDividerWheelVie() {
        WheelView hour_min_Divider = (WheelView) findViewById(R.id.divider);

        List<String> dateList = new ArrayList<>();
        dateList.add("-");
        hour_min_Divider.setAdapter(new ArrayWheelAdapter<String>(dateList));
        hour_min_Divider.setCurrentItem(0);//初始化时显示的数据
        hour_min_Divider.setCyclic(false);
    }

    /**
     * 设置时间控件默认时间
     * @param date the default time
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null){
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else{
            calendar.setTime(date);
        }
        int year, month, day, hours, minute;
        year = calendar.get(Calendar.YEAR);
        // Kept zero-based because QWheelTime.setPicker expects months 0-11.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // Range and gap must be set before setPicker, because the first setPicker builds the time
        // slots by dividing by the gap; with the default gap of 0 that division would throw.
        mWheelTime.setDaysRange(mDaysRange);
        mWheelTime.setMinGap(mMinGap);
        mWheelTime.setPicker(year, month, day, hours, minute);
    }

    /**
     * 设置是否循环滚动
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        mWheelTime.setCyclic(cyclic);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btnCancel) {
            if (mTimeSelectListener != null) {
                mTimeSelectListener.onTimeCancel();
            }
            dismiss();
        } else if (i == R.id.btnSubmit) {
            if (mTimeSelectListener != null) {
                try {
                    // If the text does not parse, the error is printed, no callback fires, and the
                    // dialog still dismisses.
                    Date date = QWheelTime.dateFormat.parse(mWheelTime.getTime());
                    mTimeSelectListener.onTimeSelect(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after the base dismiss; since onClick calls dismiss only after the callback,
        // each button press reaches the listener once.
        mTimeSelectListener = null;
    }

    @Override
    public void onCancel() {
        // If an earlier dismiss has already cleared the listener, no cancel callback is sent.
        super.onCancel();

        if (mTimeSelectListener != null) {
            mTimeSelectListener.onTimeCancel();
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        mTimeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
        void onTimeCancel();
    }
}
