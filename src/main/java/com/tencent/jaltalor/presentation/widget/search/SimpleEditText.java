/*
 * An EditText that caps its content length, counted either in encoded bytes or in UTF-16 chars,
 * and sends delete keys to an optional listener. A TextWatcher added in init records where each
 * edit lands and forwards onTextChanged to the callback. After the edit, it trims only the
 * inserted text back under the limit and can show a throttled toast. Key events reach
 * innerListener, which lets the listener given to setOnKeyListener go first.
 * DeleteKeyInputConnection turns soft-keyboard single-char backspaces into DEL key events so they
 * take the same path.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.WithHint;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.widget.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleEditText extends AppCompatEditText {
  private static final String TAG = "SimpleEditText";
  private EditTextCallBack editTextCallBack;
    /**
     * Receives DEL key-downs; returning true consumes the key, so the editor deletes nothing.
     */
    private SimpleDeteleEventListener deteleEventListener;
    /**
     * Holds the listener passed to setOnKeyListener; it is never registered on the view and is
     * only called from innerListener.
     */
    private View.OnKeyListener outerKeyListener;
    // 用于监听del键盘事件
    private OnKeyListener innerListener = new OnKeyListener() {
      @Override
      public boolean onKey(View view, int keyCode, KeyEvent event) {
            // The outer listener runs first and can consume any key before the delete handling
            // sees it.
            if (outerKeyListener != null && outerKeyListener.onKey(view, keyCode, event)) {
                return true;
            }

            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                  if (event.getAction() == KeyEvent.ACTION_DOWN && deteleEventListener != null) {
                    return deteleEventListener.onDeteleKey(SimpleEditText.this);
                    }
                    break;

                default:
                  break;
            }
            return false;
        }
    };

  public static final int LEN_MODE_BYTES = 1; //字符长度判定模式,按字节数计数
  public static final int LEN_MODE_CHATS = 2; //字符长度判定模式,实际字符个数

  /**
   * Upper bound on the content length, counted in bytes or in chars depending on mTextLenMode.
   */
  private int TEXT_LENGTH = 150;
  private int mTextLenMode = LEN_MODE_BYTES;
  private long lastToastTime = 0;

  //是否显示输入字数已经达到最大限制时的toast
  private boolean isTextLenOverToast = false;

  public SimpleEditText(Context context) {
    super(context);
    init();
  }

  public SimpleEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SimpleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private TextWatcher textWatcher = new TextWatcher() {
    int changeStart;
    int changeCount;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Remembers the edit's start and the length of the inserted text so afterTextChanged can
      // locate the insertion; pasting "abc" at offset 4 gives changeStart 4 and changeCount 3.
      changeStart = start;
      changeCount = after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (editTextCallBack != null) {
        editTextCallBack.onTextChanged(s, start, before, count);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 限制输入内容的长度不超过TEXT_LENGTH
        String tempString = getText().toString();
        // getBytes() encodes with the platform default charset, so a multi-byte character counts
        // as several units against TEXT_LENGTH.
        if (mTextLenMode == LEN_MODE_BYTES && tempString.getBytes().length > TEXT_LENGTH) {
            // 截掉内容的连续表情编码
            String headStr = "";
            String tailStr = "";
            String insert = "";
            try {
                // Matches a bracketed run with no inner '[' at the very end of the inserted text,
                // so a whole bracketed code is removed at once instead of being cut in the middle.
                Pattern mPattern = Pattern.compile("\\[[^\\[]*?\\]$");
                headStr = tempString.substring(0, changeStart);
                tailStr = tempString.substring(changeStart + changeCount);
                insert = tempString.substring(changeStart, changeStart + changeCount);
                // 从最大值减去头尾的内容长度得到剩余内容可用长度，并以此计算截断位置
                if ((headStr.getBytes().length + tailStr.getBytes().length) <= TEXT_LENGTH) {
                    int index;
                    while (tempString.getBytes().length > TEXT_LENGTH && insert.length() > 0) {
                        Matcher m = mPattern.matcher(insert);
                        if (m.find()) {
                            index = m.group(0).length();
                        } else {
                            // Drops both halves of a surrogate pair together so no lone surrogate
                            // remains; otherwise one char is removed per pass.
                            index = insert.length() > 1 && Character.isLowSurrogate(insert.charAt(insert.length() - 1))
                                && Character.isHighSurrogate(insert.charAt(insert.length() - 2)) ? 2 : 1;
                        }
                        insert = insert.substring(0, insert.length() - index);
                        tempString = headStr + insert + tailStr;
                    }
                    // This replace re-enters the watcher; by then the text fits, so the nested
                    // pass trims nothing.
                    getEditableText().replace(changeStart, changeStart + changeCount, insert);
                    setSelection(headStr.length() + insert.length());
                    textContentOverToast();
                }
            } catch (Throwable throwable) {
                GLog.e(TAG, "afterTextChanged, headStr:" + headStr + ", tailStr = " + tailStr + ", insert = " + insert, throwable);
            }
        } else if (mTextLenMode == LEN_MODE_CHATS && tempString.length() > TEXT_LENGTH) {
            // keep is how much of the inserted text still fits. Example: limit 10, with "12345"
            // inserted at offset 4 into 8 chars, gives 13 chars, an overflow of 3 and keep 2.
            // Chars 6 to 9 are deleted and the cursor lands at 6.
            int keep = changeCount - (tempString.length() - TEXT_LENGTH);
            if (keep >= 0) {
                int insertStart = changeStart;
                getEditableText().delete(insertStart + keep, insertStart + changeCount);
                setSelection(insertStart + keep);
            } else {
                setText(tempString.substring(0, TEXT_LENGTH));
                setSelection(TEXT_LENGTH);
            }
            textContentOverToast();
        }
    }
  };

  private void init() {
    // Skips the listener setup inside the layout editor preview.
    if (isInEditMode()) {
      return;
    }
    addTextChangedListener(textWatcher);
    setFocusable(true);
    // Goes through super because the overridden setOnKeyListener only stores the outer listener.
    super.setOnKeyListener(innerListener);
  }

  /**
   * This overload always switches back to byte counting.
   */
  public void setTextLength(int textLength) {
    TEXT_LENGTH = textLength;
    mTextLenMode = LEN_MODE_BYTES;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  public void setTextLength(int textLength, int textLenMode) {
    TEXT_LENGTH = textLength;
    mTextLenMode = textLenMode;
  }

  /**
   * 设置长度和检测类型
   *
   * @param textLength     长度
   * @param textLenMode    检测模式 1： bytes为单位 2：按照字符总数计数
   * @param isTextLenOverToast 超出长度时是否显示toast
   */
  public void setTextLength(int textLength, int textLenMode, boolean isTextLenOverToast) {
    TEXT_LENGTH = textLength;
    mTextLenMode = textLenMode;
    this.isTextLenOverToast = isTextLenOverToast;
  }

  private boolean handleKeyEvent(KeyEvent event) {
      return innerListener.onKey(this, event.getKeyCode(), event);
    }

  private void textContentOverToast() {
    if (isTextLenOverToast) {
      // 500ms内只显示一次toast
      if (System.currentTimeMillis() - lastToastTime > 500) {
        lastToastTime = System.currentTimeMillis();
        QQToast.makeText(getContext(), getContext().getString(R.string.input_content_over_tips), Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * 外部的监听是否需要处理KeyEvent事件
   */
  @Override
  public void setOnKeyListener(OnKeyListener l) {
    // The listener is stored instead of installed, so innerListener stays the view's only key
    // listener and still runs the delete handling.
    outerKeyListener = l;
  }

  public void setEditTextCallBack(EditTextCallBack callBack) {
    editTextCallBack = callBack;
  }

  public void setDeteleEventListener(SimpleDeteleEventListener listener) {
    deteleEventListener = listener;
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    // 重写InputConnectionWrapper来监听DEL键
    InputConnection connection = onCreateInputConnection(super.onCreateInputConnection(outAttrs), outAttrs, this);
    // A null base connection is passed through without a wrapper.
    if (connection == null) {
      return null;
    }
    // The wrapper lets deleteSurroundingText be intercepted; true marks it mutable.
    return new DeleteKeyInputConnection(connection, true);
  }

    @SuppressLint("RestrictedApi")
    static InputConnection onCreateInputConnection(InputConnection connection, EditorInfo outAttrs, View v) {
        // Fills a missing hint from the nearest ancestor that implements WithHint, walking up only
        // while the parent is a View.
        if (connection != null && outAttrs.hintText == null) {
            // If we don't have a hint and a parent implements WithHint, use its hint for the EditorInfo.
            ViewParent parent = v.getParent();
            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) parent).getHint();
                    break;
                }
                parent = parent.getParent();
            }
        }
        return connection;
    }

  private class DeleteKeyInputConnection extends InputConnectionWrapper {
    public DeleteKeyInputConnection(InputConnection target, boolean mutable) {
      super(target, mutable);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
      // Soft keyboards may delete through this call instead of key events. A one-char backward
      // delete is replayed as a DEL down and up so innerListener and the delete listener see it.
      // The up event is sent only if the down returned true.
      if (beforeLength == 1 && afterLength == 0) {
        return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
      }

      // Longer or forward deletes pass through unchanged and never reach the key listeners.
      return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
      // The view runs the dispatched event through the key listener chain once. If the chain
      // does not consume it, the editor deletes as usual.
      return super.sendKeyEvent(event);
    }
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
  }

  /**
   * Receiver for text changes; the watcher here calls only onTextChanged.
   */
  public interface EditTextCallBack{
  void onTextChanged(CharSequence s, int start, int before, int count);
  void editText(int textLength);
  }

}
