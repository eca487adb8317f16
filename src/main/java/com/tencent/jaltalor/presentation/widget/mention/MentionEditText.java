package com.tencent.jaltalor.presentation.widget.mention;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.jaltalor.presentation.widget.mention.listener.MentionInputConnection;
import com.tencent.jaltalor.presentation.widget.mention.model.FormatRange;
import com.tencent.jaltalor.presentation.widget.mention.model.InsertData;
import com.tencent.jaltalor.presentation.widget.mention.model.Range;
import com.tencent.jaltalor.presentation.widget.mention.util.FormatRangeManager;
import com.tencent.jaltalor.presentation.widget.mention.util.RangeManager;

/**
 * An edit text with mentions (@someone): a mention is inserted coloured and behaves as one unit (the caret does not
 * stop inside it, backspace selects it first, then deletes it), and the formatted text puts each mention's format
 * data in its place.
 */
public class MentionEditText extends AppCompatEditText {
    private RangeManager rangeManager = new FormatRangeManager();

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rangeManager != null) {
                    rangeManager.onTextChanged(start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public RangeManager getRangeManager() {
        return rangeManager;
    }

    public void setRangeManager(RangeManager rangeManager) {
        this.rangeManager = rangeManager;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    /** Inserts plain text at the caret. */
    public void insert(CharSequence text) {
        Editable editable = getText();
        if (editable != null) {
            editable.insert(Math.max(getSelectionStart(), 0), text);
        }
    }

    /** Inserts a mention at the caret, in its colour. */
    public void insert(InsertData data) {
        Editable editable = getText();
        if (editable == null || data == null) {
            return;
        }
        CharSequence text = data.charSequence();
        SpannableString colored = new SpannableString(text);
        colored.setSpan(new ForegroundColorSpan(data.color()), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = Math.max(getSelectionStart(), 0);
        editable.insert(start, colored);
        if (rangeManager != null) {
            rangeManager.add(new FormatRange(start, start + text.length(), data.formatData()));
        }
    }

    /** The text with each mention replaced by its format data (the plain text without a format range manager). */
    public CharSequence getFormatCharSequence() {
        String text = getText() == null ? "" : getText().toString();
        if (rangeManager instanceof FormatRangeManager) {
            return ((FormatRangeManager) rangeManager).getFormatCharSequence(text);
        }
        return text;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (rangeManager == null || selStart != selEnd) {
            return;
        }
        // the caret does not stop inside a mention: it goes to the nearer edge
        Range range = rangeManager.getRangeContaining(selStart);
        if (range != null) {
            setSelection(range.getAnchorPosition(selStart));
        }
    }
}
