package com.tencent.jaltalor.presentation.widget.pickerview.view;

import android.content.Context;

import java.util.Date;

/**
 * A picker of a date and time within daysRange days, in steps of minGap minutes, whose listener
 * hears both a pick and a cancel. The listener set here serves every showing of the picker.
 */
public class TimePickerDialog extends QTimePickerView {

    private OnTimeSelectListener mListener;

    public TimePickerDialog(Context context, int daysRange, int minGap) {
        super(context, daysRange, minGap);
    }

    /** Whether a tap outside the picker cancels it. */
    public void setOutsideCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        // QTimePickerView drops its listener on every dismiss, so it is handed over on each show.
        super.setOnTimeSelectListener(new QTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (mListener != null) {
                    mListener.onTimeSelect(date);
                }
            }

            @Override
            public void onTimeCancel() {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        super.show();
    }

    public interface OnTimeSelectListener {
        void onCancel();

        void onTimeSelect(Date date);
    }
}
