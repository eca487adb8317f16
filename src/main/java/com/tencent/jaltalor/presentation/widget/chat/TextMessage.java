/*
 * Renders and summarizes chat messages built from text elements. showMessage clears the bubble,
 * builds a 16dip TextView from the joined text elements and adds it, then refreshes the send
 * status; getSummary builds the same spannable without making a view.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.widget.TextView;

import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.span.RichText;
import com.tencent.jaltalor.component.utils.StringAddition;

import java.util.ArrayList;
import java.util.List;

public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public void showMessage(ChatListAdapter.ChatItemViewHolder holder, final Context context) {
        this.clearView(holder);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(context.getResources().getColor(R.color.first_level_text_color));
        List<TIMElem> elems = new ArrayList<>();
        boolean hasTxt = false;
        // Copies every element into a list and notes whether any is Text; Face elements are kept,
        // but getString skips them.
        for (int i = 0; i < message.getElementCount(); i++) {
            elems.add(message.getElement(i));
            if (message.getElement(i).getType() == TIMElemType.Text) {
                hasTxt = true;
            }
        }
        SpannableStringBuilder stringBuilder = getString(elems);
        // A message with no Text element, such as one with only a Face element, starts with that
        // space instead of being empty.
        if (!hasTxt) {
            stringBuilder.insert(0, " ");//没有TextType则插入一个空白字符
        }
        textView.setText(stringBuilder);
        textView.setIncludeFontPadding(false);
        // Added after clearView so the bubble holds only this TextView.
        getBubbleView(holder).addView(textView);

        this.showStatus(holder);
    }

    /**
     * Each Text element's string has its escape sequences decoded by StringAddition and is wrapped
     * in RichText before appending; other element types add nothing, so an empty list yields an
     * empty builder.
     */
    public static SpannableStringBuilder getString(List<TIMElem> elems) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < elems.size(); i++) {
            switch (elems.get(i).getType()) {
                case Text:
                    TIMTextElem elem = (TIMTextElem) elems.get(i);
                    String text = StringAddition.decodeEscapeSequence(elem.getText());
                    stringBuilder.append(new RichText(text));
                    break;
                default:
                    break;
            }
        }
        return stringBuilder;
    }

    @Override
    public CharSequence getSummary() {
        List<TIMElem> elems = new ArrayList<>();
        boolean hasTxt = false;
        for (int i = 0; i < message.getElementCount(); i++) {
            elems.add(message.getElement(i));
            if (message.getElement(i).getType() == TIMElemType.Text) {
                hasTxt = true;
            }
        }
        SpannableStringBuilder stringBuilder = getString(elems);
        if (!hasTxt) {
            stringBuilder.insert(0, " ");//没有TextType则插入一个空白字符
        }
        return stringBuilder;
    }

    @Override
    public void save() {

    }

}
