package com.tencent.jaltalor.presentation.widget.mention.listener;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.tencent.jaltalor.presentation.widget.mention.MentionEditText;
import com.tencent.jaltalor.presentation.widget.mention.model.Range;
import com.tencent.jaltalor.presentation.widget.mention.util.RangeManager;

/**
 * Wraps the IME connection so backspace treats a mention as one unit: the first press selects the
 * whole mention, and the next press deletes the selection.
 */
public class MentionInputConnection extends InputConnectionWrapper {

    private final RangeManager mRangeManager;
    private final MentionEditText mEditText;

    public MentionInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
        super(target, mutable);
        mEditText = editText;
        mRangeManager = editText.getRangeManager();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Handle 'backspace' for visually atomic mention spans
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_DEL && mRangeManager != null) {
            final int selectionStart = mEditText.getSelectionStart();
            final int selectionEnd = mEditText.getSelectionEnd();
            final Range mentionRange = mRangeManager.getRangeOfClosestMentionString(
                    selectionStart, selectionEnd);
            if (mentionRange == null) {
                // Not selecting a mention range
                mEditText.setSelected(false);
                return super.sendKeyEvent(event);
            } else {
                // Selects only when nothing is selected yet and the caret is not at the mention's
                // start. Otherwise the key passes through, which deletes the current selection.
                if (!mEditText.isSelected() && selectionStart != mentionRange.getFrom()) {
                    // Select the mention range
                    mEditText.setSelected(true);
                    mRangeManager.setLastSelectedRange(mentionRange);
                    // Anchor goes at the mention end and the cursor at its start, so the mention
                    // is fully highlighted. Returning true consumes this key press.
                    setSelection(mentionRange.getTo(), mentionRange.getFrom());
                    return true;
                } else {
                    mEditText.setSelected(false);
                    // Delete the mention range
                    return super.sendKeyEvent(event);
                }
            }
        }
        return super.sendKeyEvent(event);
    }

    /**
     * To provide the support for soft keyboard versions which do not immediately send key events to the TextView,
     * a single-character backspace is forwarded as a key event.
     */
    @Override
    public boolean deleteSurroundingText(int before, int after) {
        // Force backspace to be sent as a key event instead
        if (before == 1 && after == 0) {
            // The UP event is only sent when DOWN was handled. Routing through sendKeyEvent
            // applies the mention rule above.
            boolean press = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return press && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(before, after);
    }
}
