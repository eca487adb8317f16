package com.tencent.jaltalor.presentation.widget.pickerview.dialog;

import android.content.Context;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.pickerview.view.QTimePickerView;

import java.util.Date;

/**
 * A picker of a date and time within daysRange days, in steps of minGap minutes. The listener
 * set here serves every showing of the picker.
 */
public class TimePickerDialog extends QTimePickerView {

    private OnTimeSelectListener mListener;

    public TimePickerDialog(Context context, int daysRange, int minGap) {
        super(context, daysRange, minGap);
    }

    /** The time the wheels show when the picker opens. */
    public void setDate(Date date) {
        setTime(date);
    }

    public void setTitleVisible(boolean visible) {
        View title = findViewById(R.id.title);
        if (title != null) {
            title.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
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
            }
        });
        super.show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);

        void onTimeSelectChanged();
    }
}
