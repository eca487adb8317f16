/*
 * Caps an EditText's content at a byte count rather than a character count. beforeTextChanged
 * records where the edit starts and how many characters it inserts. If the encoded text is then
 * too long, afterTextChanged trims code points off the end of just that inserted run, writes the
 * result back and puts the cursor after it. Every change, trimmed or not, ends in
 * onInputTextChange, an empty hook for subclasses.
 */
package com.tencent.jaltalor.upload.compoment.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tencent.jaltalor.component.utils.Checker;

public class TextLengthWatcher implements TextWatcher {
    private static final String TAG = "TextLengthWatcher";
    /**
     * 输入框
     */
    private EditText mEditText;

    /**
     * 最大长度
     */
    private int maxLegnth;

    /**
     * 变化的位置
     */
    int insertPos;

    /**
     * Number of characters the pending edit inserts at insertPos; 0 for a pure deletion.
     */
    int insertCount;

    public TextLengthWatcher(EditText editText, int maxLegnth) {
        this.mEditText = editText;
        this.maxLegnth = maxLegnth;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        this.insertPos = start;
        this.insertCount = after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        String beforeText = mEditText.getText().toString();
        // The limit applies to getBytes() in the platform default charset, so a multi-byte
        // character counts several times against maxLegnth.
        if (beforeText.getBytes().length > maxLegnth) {
            try {
                //输入部分之前的
                String before = beforeText.substring(0, insertPos);
                //输入部分之后的
                String after = beforeText.substring(insertPos + this.insertCount, beforeText.length());
                //更改的文字
                String changeStr = beforeText.substring(insertPos, insertPos + this.insertCount);
                // 原有字符已超出长度时不做处理
                if (before.getBytes().length + after.getBytes().length <= maxLegnth) {
                    // Drops one code point at a time from the end of the insertion until the whole text
                    // fits. E.g. with limit 10, surrounding text of 8 bytes and insertion "abc",
                    // "c" is dropped and 10 bytes remain.
                    while (beforeText.getBytes().length > maxLegnth && changeStr.length() > 0) {
                        // 去掉一个字，如果是个合法的表情，则直接去掉不做校验
                        changeStr = isSpecialFace(changeStr) ? "" : changeStr.substring(0, changeStr.offsetByCodePoints(changeStr.length(), -1));
                        beforeText = before + changeStr + after;
                    }
                    // setText fires this watcher again; the trimmed text now fits, so that nested
                    // pass only reaches onInputTextChange.
                    mEditText.setText(beforeText);
                    // The cursor goes to the end of whatever part of the insertion was kept.
                    mEditText.setSelection(before.length() + changeStr.length());
                }
            } catch (Throwable e) {
            }
        }
        // Reached after every edit, including edits under the limit and cases where an exception
        // above left the text untouched.
        onInputTextChange();
    }

    private boolean isSpecialFace(String input) {
        if (Checker.isEmpty(input)) {
            return false;
        }

        byte[] result = input.getBytes();
        // True for exactly two chars that encode to 4 or 5 bytes, such as one surrogate-pair
        // character in UTF-8 (4 bytes); the caller then drops the whole string at once.
        return input.length() == 2 && result.length > 3 && result.length < 6;
    }

    public void onInputTextChange() {

    }
}
