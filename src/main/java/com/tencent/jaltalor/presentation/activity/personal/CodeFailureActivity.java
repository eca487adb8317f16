/*
 * Fills a single text view with a styled help page about failing verification codes. The page
 * starts with a bold title in first-level colour, followed by paragraphs and entries in
 * second-level colour, with a bold solve heading before each of the second to fifth solutions.
 * setContent builds each piece from a string resource as a SpannableString and adds them in
 * display order. copyStyled gives every appended piece its own span objects, so the shared span
 * instances are never attached twice to the view's text.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.ActivityCodeFailureBinding;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;

@SuppressLint("ActivityRouterAnnotationDetector")
public class CodeFailureActivity extends IphoneTitleBarActivity {

    public ActivityCodeFailureBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_code_failure, null, false);
        this.setContentView(mViewBinding.getRoot());
        setTitle(getResources().getString(R.string.profile_mobile_code_failure));
        setContent();
    }

    private void setContent(){
        // These three span objects are shared by every piece below; copyStyled is what lets them
        // be reused.
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan firstLevelTextColor = new ForegroundColorSpan(getResources().getColor(R.color.first_level_text_color));
        ForegroundColorSpan secondLevelTextColor = new ForegroundColorSpan(getResources().getColor(R.color.second_level_text_color));

        // Built once and appended four times, before solve_second, solve_third, solve_fourth and
        // solve_fifth. The first entry gets no heading.
        SpannableString solve = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_solve_tips));
        solve.setSpan(boldSpan,0,solve.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        solve.setSpan(secondLevelTextColor,0,solve.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString contentTitle = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_title));
        contentTitle.setSpan(boldSpan,0,contentTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTitle.setSpan(firstLevelTextColor,0,contentTitle.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces whatever the layout held, so the title must come before every append.
        // It goes in without copyStyled and uses boldSpan and firstLevelTextColor directly.
        mViewBinding.content.setText(contentTitle);

        SpannableString content = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content));
        content.setSpan(secondLevelTextColor,0,content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // No separator is inserted between pieces; any line breaks come from the string resources
        // themselves.
        mViewBinding.content.append(copyStyled(content));

        SpannableString contentParagraph = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_paragraph_first));
        contentParagraph.setSpan(secondLevelTextColor,0,contentParagraph.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentParagraph));

        SpannableString contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_first));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));

        // Each reassignment creates a fresh SpannableString, so text already appended is not
        // touched by the new spans.
        contentParagraph = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_paragraph_second));
        contentParagraph.setSpan(secondLevelTextColor,0,contentParagraph.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentParagraph));

        contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_second));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));

        mViewBinding.content.append(copyStyled(solve));

        contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_solve_second));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));

        contentParagraph = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_paragraph_third));
        contentParagraph.setSpan(secondLevelTextColor,0,contentParagraph.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentParagraph));

        contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_third));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));

        mViewBinding.content.append(copyStyled(solve));

        contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_solve_third));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));

        contentParagraph = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_paragraph_fourth));
        contentParagraph.setSpan(secondLevelTextColor,0,contentParagraph.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentParagraph));

        contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_fourth));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));

        mViewBinding.content.append(copyStyled(solve));

        contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_solve_fourth));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));

        contentParagraph = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_paragraph_fifth));
        contentParagraph.setSpan(secondLevelTextColor,0,contentParagraph.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentParagraph));

        contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_content_fifth));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));

        mViewBinding.content.append(copyStyled(solve));

        contentFirst = new SpannableString(getResources().getString(R.string.mobile_edit_code_failure_solve_fifth));
        contentFirst.setSpan(secondLevelTextColor,0,contentFirst.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.content.append(copyStyled(contentFirst));
    }

    /**
     * Returns a new SpannableString with the same text and, for each CharacterStyle span, a
     * CharacterStyle.wrap of it at the same start, end and flags. A Spannable keeps one range per
     * span object, so setting the shared boldSpan or colour span again in the view's text would
     * move it rather than add it. The wrapped copies are distinct objects that each keep their own
     * range, which is why solve ends up bold in all four places.
     */
    private static CharSequence copyStyled(Spanned source) {
        SpannableString copy = new SpannableString(source.toString());
        // Only CharacterStyle spans are carried over. The sources here hold only StyleSpan and
        // ForegroundColorSpan, both of which are CharacterStyle.
        for (CharacterStyle span : source.getSpans(0, source.length(), CharacterStyle.class)) {
            copy.setSpan(CharacterStyle.wrap(span), source.getSpanStart(span), source.getSpanEnd(span), source.getSpanFlags(span));
        }
        return copy;
    }
}
