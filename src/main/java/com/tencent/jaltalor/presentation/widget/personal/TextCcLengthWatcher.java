/*
 * Caps an EditText at maxLength characters by trimming only the text just inserted.
 * beforeTextChanged records where the insertion starts and how long it is. afterTextChanged, if
 * the text is too long, cuts the insertion from its end until it fits, writes the text back, and
 * puts the cursor after the kept part. onInputTextChange is an empty hook for subclasses, called
 * after every change.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tencent.jaltalor.component.utils.Checker;

public class TextCcLengthWatcher implements TextWatcher {
    private static final String TAG = "TextCcLengthWatcher";
    private EditText mEditText;
    private int maxLength;
    /**
     * Set by beforeTextChanged before each edit and read in afterTextChanged.
     */
    int insertPos;
    int insertCount;

    public TextCcLengthWatcher(EditText extView, int maxLength) {
        this.mEditText = extView;
        this.maxLength = maxLength;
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
        // Length is counted in UTF-16 chars.
        if (oldContent.length() > maxLength) {
            try {
                String beforeInsertPos = oldContent.substring(0, insertPos);
                String sufInsertPos = oldContent.substring(insertPos + insertCount);
                String insrtStr = oldContent.substring(insertPos, insertPos + insertCount);
                int remainCount = maxLength;
                // Example: max 10, with 4 chars before and 3 after a 5-char insertion, leaves 3,
                // so the insertion is cut to 3 chars. If the text around the insertion already
                // exceeds the max, the result is negative and the text is left as is.
                remainCount -= (beforeInsertPos.length() + sufInsertPos.length());
                if (remainCount >= 0) {
                    // 逐个去掉插入内容的末尾字符，直到不超过长度上限
                    while (oldContent.length() > maxLength && insrtStr.length() > 0) {
                        // When what is left of the insertion matches isSpecialFace, all of it is
                        // dropped at once.
                        if (isSpecialFace(insrtStr)) {
                            insrtStr = "";
                        } else {
                            insrtStr = insrtStr.substring(0, insrtStr.length() - 1);
                        }
                        oldContent = beforeInsertPos + insrtStr + sufInsertPos;
                    }

                    // setText runs this watcher again; the new text is within the limit, so that
                    // pass only calls the hook.
                    mEditText.setText(oldContent);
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
        return str.length() == 2 && bytes.length > 3 && bytes.length < 6;
    }
}
