/*
 * Builds the final text from raw text plus the ranges held by the inherited range manager: each
 * FormatRange's span is replaced by its converted text, and everything else is copied unchanged.
 */
package com.tencent.jaltalor.presentation.widget.mention.util;

import com.tencent.jaltalor.presentation.widget.mention.model.FormatRange;
import com.tencent.jaltalor.presentation.widget.mention.model.Range;

import java.util.ArrayList;
import java.util.Collections;

public class FormatRangeManager extends RangeManager {

    /**
     * 依照已有的range，将原始文本拼接成最终文本
     */
    public CharSequence getFormatCharSequence(String originString) {
        CharSequence result;
        // With no ranges the original string is returned as is, so no copy is made.
        if (isEmpty()) {
            result = originString;
        } else {
            ArrayList<Range> ranges = get();
            // The walk below copies the text between ranges by slicing from the previous range's
            // end, so the ranges must end up ascending and non-overlapping. An overlap would make
            // from exceed the next start, and substring would throw.
            Collections.sort(ranges);

            StringBuilder stringBuilder = new StringBuilder("");
            CharSequence temp;
            int from = 0;
            for (Range range : ranges) {
                // Ranges that are not FormatRange are skipped, so their characters stay in the
                // output as plain original text.
                if (range instanceof FormatRange) {

                    temp = ((FormatRange) range).getConvert().formatCharSequence();

                    // Example: for "hi @bob ok" with a range covering 3 to 7 that converts to
                    // "[bob]", this appends "hi ", then "[bob]", and from becomes 7.
                    stringBuilder.append(originString.substring(from, range.getFrom()));
                    stringBuilder.append(temp);
                    from = range.getTo();
                }
            }
            // Appends the tail after the last range, " ok" in the example, giving "hi [bob] ok".
            stringBuilder.append(originString.substring(from));
            result = stringBuilder.toString();
        }
        return result;
    }
}
