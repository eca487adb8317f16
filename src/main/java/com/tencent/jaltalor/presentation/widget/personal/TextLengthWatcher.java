/*
 * Caps an EditText at maxLegnth bytes in the platform default charset by trimming only the text
 * just inserted. beforeTextChanged records the insertion start and length. afterTextChanged, if
 * the bytes exceed the cap, removes one code point at a time from the end of the insertion until
 * it fits, writes the text back, and puts the cursor after the kept part. onInputTextChange is an
 * empty hook for subclasses, called after every change.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tencent.jaltalor.component.utils.Checker;

public class TextLengthWatcher implements TextWatcher {
    private static final String TAG = "TextLengthWatcher";
    private EditText mEditText;
    private int maxLegnth;
    /**
     * Set by beforeTextChanged before each edit and read in afterTextChanged.
     */
    int insertPos;
    int insertCount;

    public TextLengthWatcher(EditText extView, int maxLength) {
        this.mEditText = extView;
        this.maxLegnth = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        insertPos = start;
        insertCount = after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String oldContent = mEditText.getText().toString();
        // The limit is in encoded bytes, so one character may count as several.
        if (oldContent.getBytes().length > maxLegnth) {
            try {
                String beforeInsertPos = oldContent.substring(0, insertPos);
                String sufInsertPos = oldContent.substring(insertPos + insertCount, oldContent.length());
                String insrtStr = oldContent.substring(insertPos, insertPos + insertCount);
                int remainCount = maxLegnth;
                // Example: a cap of 20 bytes with 14 bytes around the insertion leaves 6 bytes for
                // it. A negative result leaves the text unchanged.
                remainCount -= (beforeInsertPos.getBytes().length + sufInsertPos.getBytes().length);
                if (remainCount >= 0) {
                    // 逐个去掉插入内容的末尾字符，直到字节数不超过上限
                    while (oldContent.getBytes().length > maxLegnth && insrtStr.length() > 0) {
                        if (isSpecialFace(insrtStr)) {
                            insrtStr = "";
                        } else {
                            // offsetByCodePoints steps back one whole code point, so a surrogate
                            // pair is removed together and is not split.
                            insrtStr = insrtStr.substring(0, insrtStr.offsetByCodePoints(insrtStr.length(), -1));
                        }
                        oldContent = beforeInsertPos + insrtStr + sufInsertPos;
                    }

                    mEditText.setText(oldContent);
                    // The cursor position counts chars, not bytes.
                    mEditText.setSelection(beforeInsertPos.length() + insrtStr.length());
                }
            } catch (Throwable throwable) {
            }
        }
        onInputTextChange();
    }

    public void onInputTextChange() {

    }

    /**
     * True only for a two-char string whose default-charset encoding is 4 or 5 bytes long.
     */
    private boolean isSpecialFace(String str) {
        if (Checker.isEmpty(str)) {
            return false;
        }
        byte[] bytes = str.getBytes();
        return (str.length() == 2 && bytes.length > 3 && bytes.length < 6);
    }
}
