package com.tencent.jaltalor.presentation.widget.pickerview.view;

import android.content.Context;

import java.util.ArrayList;

/**
 * A one-wheel picker of text options: confirm reports the chosen index, scrolling reports each
 * index passed, cancel reports a cancel. The picker does not dismiss itself on confirm or cancel.
 */
public class OptionPicker extends BattlePickerView {

    public OptionPicker(Context context) {
        super(context);
    }

    public void setPicker(ArrayList<String> options) {
        setItems(options);
    }

    public void setSelectOptions(int index) {
        setCurrentIndex(index);
    }

    public void setOnOptionSelectListener(final OnOptionSelectListener listener) {
        setOnViewChangedListener(new OnViewChangedListener() {
            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onConfirm(int index) {
                listener.onOptionSelect(index);
            }

            @Override
            public void onSelected(int index) {
                listener.onOptionChanged(index);
            }
        });
    }

    public interface OnOptionSelectListener {
        void onCancel();

        void onOptionSelect(int index);

        void onOptionChanged(int index);
    }
}
