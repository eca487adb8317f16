/*
 * Month picker dialog whose single wheel is managed by QMonthWheelTime. The constructor inflates
 * the layout, routes both buttons to onClick and builds the wheel helper with a checked month
 * range. setTime fills the wheel and selects a month, so it has to run before submit can read a
 * selection. On submit, the selected label is parsed with QWheelTime.yearNonthFormat and passed on
 * as a Date; both buttons then dismiss.
 */
package com.tencent.jaltalor.presentation.widget.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.jaltalor.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 月份选择器
 */
public class QMonthPickerView extends BasePickerView implements View.OnClickListener {

    private QMonthWheelTime mWheelTime;
    private View          mBtnSubmit;
    private View          mBtnCancel;

    private OnTimeSelectListener mTimeSelectListener;

    public QMonthPickerView(Context context, int monthRange) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.qpickerview_month, contentContainer);
        mBtnSubmit = findViewById(R.id.btnSubmit);
        mBtnCancel = findViewById(R.id.btnCancel);
        mBtnSubmit.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        View timepickerview = findViewById(R.id.timepicker);
        // Values 0 to 11 are kept and anything else becomes 12; because the wheel holds range + 1
        // entries, -1 or 20 both give 13 months.
        if (monthRange < 0 || monthRange > 11) {
            monthRange = 12;
        }
        mWheelTime = new QMonthWheelTime(timepickerview, monthRange);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }

        // Calendar.MONTH is zero-based; adding 1 matches the 1-12 values stored in
        // QMonthWheelTime. The year is dropped, so the match is made on the month number alone.
        int month = calendar.get(Calendar.MONTH) + 1;

        mWheelTime.setPicker(month);
    }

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
                    // If the label does not parse, the error is printed, the listener gets no
                    // callback, and the dialog still dismisses.
                    Date date = QWheelTime.yearNonthFormat.parse(mWheelTime.getTime());
                    mTimeSelectListener.onTimeSelect(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }

    /**
     * Dismisses first, then drops the listener so later cancel events reach no one.
     */
    public void release() {
        dismiss();
        mTimeSelectListener = null;
    }

    @Override
    public void onCancel() {
        // The base class runs first, and then the listener hears about the cancel just as it does
        // from the cancel button.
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
