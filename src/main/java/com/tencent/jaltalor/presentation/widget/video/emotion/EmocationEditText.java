/*
 * An EditText that caps its content by encoded byte count or by char count. When a change goes
 * over the cap, it trims the just-inserted text from its end, keeping bracketed tokens and
 * surrogate pairs whole. Key events pass through an inner listener: an externally set listener
 * goes first, then delete-key presses go to a delete listener. The input connection turns
 * one-character backspaces from the soft keyboard into DEL key events so they take the same path.
 * After each change it shows or hides a bound send button, relayouts the nearest
 * VideoPanelContainer and updates the emoji panel's send state.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.WithHint;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.JaltaLorEditableFactory;
import com.tencent.jaltalor.component.danmaku.model.span.BaseDynamicSpan;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 统一的输入框控件，EditText的简单封装
 */
public class EmocationEditText extends AppCompatEditText {
    private static final String TAG = "EmocationEditText";

    /**
     * Installed as the editable factory in init; its attached view is set in init and on each
     * attach, and cleared on detach.
     */
    private JaltaLorEditableFactory editableFactory = new JaltaLorEditableFactory();

    private OnKeyListener outerKeyListener;
    /**
     * Registered through super.setOnKeyListener in init. A true result from the outer listener
     * stops everything; otherwise only DEL on ACTION_DOWN reaches the delete listener, and false
     * lets the default key handling run.
     */
    private View.OnKeyListener innerListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // 优先执行从外部传进来的事件监听
            if (outerKeyListener != null && outerKeyListener.onKey(v, keyCode, event)) {
                return true;
            }

            // Only the down half of a press is forwarded, so the delete listener runs once per
            // press and not again on release.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (deteleEventListener != null) {
                    return deteleEventListener.onDeteleKey(EmocationEditText.this);
                }
            }
            return false;
        }
    };
    private IDeteleEventListener deteleEventListener;
    private EditTextCallBack editTextCallBack;
    /**
     * Read as bytes or as chars depending on mTextLenMode; 150 until a setTextLength call changes
     * it.
     */
    private int TEXT_LENGTH = 150;
    public static final int LEN_MODE_BYTES = 1;
    public static final int LEN_MODE_CHATS = 2;
    private int mTextLenMode = LEN_MODE_BYTES;
    /**
     * Holds the time of the last over-length toast, so toasts come at most once per 500 ms.
     */
    private long lastToastTime = 0;
    /**
     * Off by default; only the three-argument setTextLength turns the over-length toast on.
     */
    private boolean isTextLenOverToast = false;
    private View mSendBtn;
    public String editTextCache;
    private ISectionChange sectionChange;

    /**
     * 底部面板可以出入的控件
     */
    private View mConflictVisibilityView;

    public EmocationEditText(Context context) {
        super(context);
        init();
    }

    public EmocationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmocationEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The isInEditMode return skips all wiring when the view is drawn in the layout editor.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        setEditableFactory(editableFactory);
        editableFactory.updateAttachView(this);
        addTextChangedListener(textWatcher);
        setFocusable(true);
        // Must go through super, because this class's setOnKeyListener only stores the outer
        // listener.
        super.setOnKeyListener(innerListener);
    }

    /**
     * 限制textlength，按字节数计算
     *
     * @param textLength 最大长度
     */
    public void setTextLength(int textLength) {
        // Also resets the mode to byte counting, whatever mode was set before.
        this.TEXT_LENGTH = textLength;
        this.mTextLenMode = LEN_MODE_BYTES;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Spans are reattached after super so they get a view that is already in the window.
        editableFactory.updateAttachView(this);
        onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Spans are detached before super tears the view down, and the factory stops pointing at
        // this view.
        onDetach();
        editableFactory.updateAttachView(null);
        super.onDetachedFromWindow();
    }

    public void setTextLength(int textLength, int textLenModeChar) {
        this.TEXT_LENGTH = textLength;
        // afterTextChanged checks only LEN_MODE_BYTES and LEN_MODE_CHATS, so any other mode value
        // means no length limit is applied.
        this.mTextLenMode = textLenModeChar;
    }

    public void setTextLength(int textLength, int textLenModeChar, boolean textLenOverToast) {
        this.TEXT_LENGTH = textLength;
        this.mTextLenMode = textLenModeChar;
        this.isTextLenOverToast = textLenOverToast;
    }

    public void bindSendBtn(View sendBtn) {
        // While bound, the button's visibility is updated after every text change; with null, that
        // step and the parent relayout are skipped.
        mSendBtn = sendBtn;
    }

    public void bindConflictVisibilityView(View view) {
        // While this view is visible the send button stays hidden. When it is a
        // SystemEmocationPanel, its bottom bar's send state follows the text.
        this.mConflictVisibilityView = view;
    }

    /**
     * 键盘事件入口
     */
    private boolean handleKeyEvent(KeyEvent event) {
        return innerListener.onKey(this, event.getKeyCode(), event);
    }

    /**
     * 设置输入框内容变化回调
     *
     * @param mEditTextCallBack 输入框内容变化回调接口
     */
    public void setEditTextCallBack(EditTextCallBack mEditTextCallBack) {
        this.editTextCallBack = mEditTextCallBack;
    }

    /**
     * 删除键事件监听，按下删除键时触发
     */
    public void setDeteleEventListener(IDeteleEventListener deteleEventListener) {
        this.deteleEventListener = deteleEventListener;
    }

    public void setSectionChangeListener(ISectionChange sectionChange) {
        this.sectionChange = sectionChange;
    }

    public interface EditTextCallBack {
        /**
         * 输入框内容长度回调
         *
         * @param textLength 输入框输入的长度
         */
        void editText(int textLength);

        void onTextChanged(CharSequence s, int start, int before, int after);
    }

    private void textContentOverToast() {
        if (isTextLenOverToast && System.currentTimeMillis() - lastToastTime > 500) {
            lastToastTime = System.currentTimeMillis();
            QQToast.makeText(getContext(), getContext().getString(R.string.input_content_over_tips), 0).show();
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        // beforeTextChanged stores the start and the replacement length `after`, so [changeStart,
        // changeStart + changeLength) marks the inserted text inside the new content.
        int changeStart, changeLength;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            changeStart = start;
            changeLength = after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (editTextCallBack != null) {
                editTextCallBack.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mSendBtn != null) {
                // Hidden when the text is empty or the conflict view is VISIBLE. Shown when there
                // is no conflict view or it is GONE and there is text. An INVISIBLE conflict view
                // with text leaves the button as it was.
                if (mConflictVisibilityView != null && mConflictVisibilityView.getVisibility() != View.GONE || TextUtils.isEmpty(s.toString())) {
                    if (mConflictVisibilityView != null && mConflictVisibilityView.getVisibility() == View.VISIBLE || TextUtils.isEmpty(s.toString())) {
                        mSendBtn.setVisibility(View.GONE);
                    }
                } else {
                    mSendBtn.setVisibility(View.VISIBLE);
                }
                // 向上查找VideoPanelContainer并请求重新布局
                ViewParent parent = EmocationEditText.this.getParent();
                while (parent != null) {
                    if (parent instanceof VideoPanelContainer) {
                        parent.requestLayout();
                        break;
                    }
                    parent = parent.getParent();
                }
            }

            if(mConflictVisibilityView != null && mConflictVisibilityView.getVisibility() == View.VISIBLE && mConflictVisibilityView instanceof SystemEmocationPanel) {
                boolean isCanSend = false;
                if (s != null && !s.toString().isEmpty() && s.length() > 0) {
                    isCanSend = true;
                }
                ((SystemEmocationPanel)mConflictVisibilityView).mEmocationBottomView.setSendAble(isCanSend);
            }

            String newText = EmocationEditText.this.getText().toString();
            String headStr = "";
            String tailStr = "";
            String insertStr = "";
            // getBytes uses the platform default charset, so the byte count depends on it.
            if (mTextLenMode == LEN_MODE_BYTES
                    && newText.getBytes().length > TEXT_LENGTH) {
                try {
                    // Matches a bracketed token at the very end with no '[' inside, e.g. "[ab]" at
                    // the end of "xy[ab]", so a token is removed whole and never left half cut.
                    Pattern repairBrokenEmoji = Pattern.compile("\\[[^\\[]*?\\]$");
                    headStr = newText.substring(0, changeStart);
                    insertStr = newText.substring(changeStart, changeStart + changeLength);
                    tailStr = newText.substring(changeStart + changeLength);
                    // 插入内容之外的文本已超过字数限制时不做处理
                    if (headStr.getBytes().length + tailStr.getBytes().length > TEXT_LENGTH) {
                        return;
                    }
                    // 从插入内容末尾逐步删除，末尾为完整表情时整体删除
                    while (newText.getBytes().length > TEXT_LENGTH && insertStr.length() > 0) {
                        int removeN = 1;
                        Matcher matcher = repairBrokenEmoji.matcher(insertStr);
                        if (matcher.find()) {
                            removeN = matcher.group(0).length();
                        } else if (insertStr.length() > 1 && Character.isLowSurrogate(insertStr.charAt(insertStr.length() - 1))
                                && Character.isHighSurrogate(insertStr.charAt(insertStr.length() - 2))) {
                            removeN = 2;
                        }
                        insertStr = insertStr.substring(0, insertStr.length() - removeN);
                        newText = headStr + insertStr + tailStr;
                    }
                    Editable editable = EmocationEditText.this.getEditableText();
                    // This edit fires the watcher again, but the text is now within the limit (the
                    // head-plus-tail check made sure of it), so no further trimming runs.
                    editable.replace(changeStart, changeStart + changeLength, insertStr);
                    // Puts the cursor right after the kept part of the insertion.
                    EmocationEditText.this.setSelection(headStr.length() + insertStr.length());
                    textContentOverToast();
                } catch (Throwable e) {
                    // Any failure, such as a substring out of range, is logged with the three
                    // pieces and the text is left as it was.
                    GLog.e(TAG, "afterTextChanged, headStr:" + headStr + ", tailStr = " + tailStr + ", insert = " + insertStr, e);
                }
            } else if (mTextLenMode == LEN_MODE_CHATS
                    && newText.length() > TEXT_LENGTH) {
                int start = changeStart;
                // keep is how many inserted chars still fit. Limit 10, 5 chars inserted at 7
                // giving 12: keep = 5 - 2 = 3, chars 10..12 are deleted and the cursor goes to 10.
                int keep = changeLength - (newText.length() - TEXT_LENGTH);
                if (keep >= 0) {
                    EmocationEditText.this.getEditableText().delete(start + keep, start + changeLength);
                    EmocationEditText.this.setSelection(start + keep);
                } else {
                    // A negative keep means the text is over the limit beyond this insertion, so
                    // the whole text is cut to its first TEXT_LENGTH chars.
                    String tmp = newText.substring(0, TEXT_LENGTH);
                    EmocationEditText.this.setText(tmp);
                    EmocationEditText.this.setSelection(TEXT_LENGTH);
                }
                textContentOverToast();
            }

        }
    };

    @Override
    public void setOnKeyListener(View.OnKeyListener listener) {
        // Stores the listener for innerListener to consult first, instead of replacing
        // innerListener.
        outerKeyListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    	InputConnection mTarget =  super.onCreateInputConnection(outAttrs);
        mTarget = onCreateInputConnection(mTarget, outAttrs, this);
        // A null connection stays null; any other is wrapped so single backspaces become key
        // events.
        return mTarget == null ? null : new EmocationInputConnection(mTarget, true);
    }

    static InputConnection onCreateInputConnection(InputConnection mTarget,
                                                   EditorInfo mAttribute, View mView) {
        // The hint is copied only when one is missing, from the nearest ancestor implementing
        // WithHint; the connection itself is returned unchanged.
        if ((mTarget != null) && (mAttribute.hintText == null)) {
            ViewParent mParent = mView.getParent();
            while (mParent instanceof View) {
                if (mParent instanceof WithHint) {
                    mAttribute.hintText = ((WithHint)mParent).getHint();
                    break;
                }
                mParent = mParent.getParent();
            }
        }
        return mTarget;
    }

    private class EmocationInputConnection extends InputConnectionWrapper {
        public EmocationInputConnection(InputConnection target,
                                        boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single-char backward delete is sent as a DEL down/up pair so innerListener sees
            // it. The up event is sent only if the down succeeded, and true needs both. Any other
            // delete goes straight through.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // The wrapped connection dispatches the event to this view, where its key listeners
            // see it once.
            return super.sendKeyEvent(event);
        }
    }

    /**
     * 光标位置已经改变的回调 OnSelectionChanged
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (sectionChange != null) {
            sectionChange.onSelectionChanged(selStart, selEnd, this);
        }
    }

    private BaseDynamicSpan[] getImages() {
        Editable text = getText();
        BaseDynamicSpan[] spans = null;
        if (text != null) {
            spans = text.getSpans(0, length(), BaseDynamicSpan.class);
        }
        // Null rather than an empty array when there are no spans, so callers need only a null
        // check.
        return spans != null && spans.length > 0 ? spans : null;
    }

    final void onAttach() {
        BaseDynamicSpan[] spans = getImages();
        if (spans != null) {
            for (BaseDynamicSpan span : spans) {
                span.onAttach(this);
            }
        }
    }

    final void onDetach() {
        BaseDynamicSpan[] spans = getImages();
        if (spans != null) {
            for (BaseDynamicSpan span : spans) {
                Drawable drawable = span.getDrawable();
                if (drawable != null) {
                    // Pending callbacks for the span's drawable are dropped from this view before
                    // the span itself is told it is detached.
                    unscheduleDrawable(drawable);
                }
                span.onDetach();
            }
        }
    }
}
