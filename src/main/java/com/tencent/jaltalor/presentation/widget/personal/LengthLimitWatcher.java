package com.tencent.jaltalor.presentation.widget.personal;

import android.widget.EditText;

/**
 * A TextLengthWatcher that tells its subclass through onTextUpdated after every change, once the
 * text has been capped at maxLength bytes.
 */
public abstract class LengthLimitWatcher extends TextLengthWatcher {

    public LengthLimitWatcher(EditText editText, int maxLength) {
        super(editText, maxLength);
    }

    @Override
    public void onInputTextChange() {
        onTextUpdated();
    }

    public abstract void onTextUpdated();
}
