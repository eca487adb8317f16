/*
 * Holds observable display fields for one feed entry in search results and fills them from a
 * SearchFeedItem in bindData. The constructor caches two text sizes and a single-line pixel width
 * derived from the screen. When search keys are given, bindData uses these to trim a long title or
 * body so the earliest matched key stays in view. computeIndex picks the cut point; an ellipsis is
 * then prefixed and the first match of each key is colored. Types 2, 3 and 4 put a small icon in
 * front of the title, while type 1 has none. Clicks on the root view go to the adapter's feeds
 * listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.span.RichText;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.search.SearchFeedItem;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.widget.search.SearchResultFeedsAdapterDelegate;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchResultFeedItemViewModel implements View.OnClickListener {

    private static final String TAG = "SearchResultFeedItemViewModel";

    public ObservableField<String> headerUrl = new ObservableField<>("");
    public ObservableField<String> nick = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<CharSequence> title = new ObservableField<>();
    public ObservableField<CharSequence> content = new ObservableField<>();
    public ObservableField<Boolean> isShowImage = new ObservableField<>(false);
    public ObservableField<String> firstImage = new ObservableField<>("");
    public ObservableField<String> secondImage = new ObservableField<>("");
    public ObservableField<String> thirdImage = new ObservableField<>("");
    public ObservableField<Integer> showAspectRatio = new ObservableField<>(1);
    public ObservableField<Boolean> isShowDivision = new ObservableField<>(true);
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    SearchFeedItem mSearchFeedItem;
    SearchResultFeedsAdapterDelegate.ResultFeedsClickListenter mResultFeedsClickListenter;

    /**
     * Kept for loading drawables and converting dp values during bindData.
     */
    Context mContext;

    /**
     * Pixel text sizes read once at construction; computeIndex measures titles and bodies at these
     * sizes.
     */
    int mTitleTextSize;
    int mContentTextSize;
    int mSingleLineLimitWidth;
    private static final String OMIT = "...";

    public SearchResultFeedItemViewModel(Context context, SearchResultFeedsAdapterDelegate.ResultFeedsClickListenter clickListenter) {
        mResultFeedsClickListenter = clickListenter;
        onClickListener.set(this);
        mContext = context;
        mTitleTextSize = context.getResources().getDimensionPixelSize(R.dimen.first_level_text_size);
        mContentTextSize = context.getResources().getDimensionPixelSize(R.dimen.second_level_text_size);
        // Screen width minus 15dp on each side and another 3dp. For example, a 1080px screen at
        // density 3 gives 1080 - 90 - 9 = 981px, the base budget that bindData multiplies by the
        // number of lines allowed.
        mSingleLineLimitWidth = (int)DeviceInfoUtil.getDisplayWidth(context) - DensityUtil.dp2pxInt(context, 15) * 2 - DensityUtil.dp2pxInt(context, 3);
    }

    /**
     * May be called again on the same instance; a null item returns early and keeps the previous
     * state. Every handled type writes both title and content, but an mType outside 1 to 4 leaves
     * them as the previous bind set them.
     */
    public void bindData(SearchFeedItem item, List<String> searchKeys, int color) {
        if (item == null) {
            return;
        }
        mSearchFeedItem = item;
        // The divider is hidden on every bind, whatever the item.
        isShowDivision.set(false);
        headerUrl.set(mSearchFeedItem.mHead);
        nick.set(Checker.isEmpty(mSearchFeedItem.mNick) ? "" : mSearchFeedItem.mNick);
        // mCreateTime is passed to TimeUtil as a count of seconds.
        time.set(TimeUtil.convertToDate(mSearchFeedItem.mCreateTime, TimeUnit.SECONDS));

        // 是否显示图片
        isShowImage.set(false);
        // All three URLs are cleared before filling so a reused instance shows no pictures from a
        // previous item; at most the first three pictures are used.
        firstImage.set("");
        secondImage.set("");
        thirdImage.set("");
        if (!Checker.isEmpty(item.mPiclist)) {
            isShowImage.set(true);
            if (item.mPiclist.size() > 0) {
                firstImage.set(item.mPiclist.get(0).mUrl);
            }
            if (item.mPiclist.size() > 1) {
                secondImage.set(item.mPiclist.get(1).mUrl);
            }
            if (item.mPiclist.size() > 2) {
                thirdImage.set(item.mPiclist.get(2).mUrl);
            }
        }
        // Without search keys there is no trimming or highlighting: types 2, 3 and 4 only get
        // their type icon, and type 1 shows plain text.
        if (searchKeys == null || searchKeys.isEmpty()) {
            if (mSearchFeedItem.mType == 2) {
                String titleStr = Checker.isEmpty(mSearchFeedItem.mText) ? "" : mSearchFeedItem.mText;
                if (titleStr.isEmpty()) {
                    title.set(titleStr);
                } else {
                    // Two leading spaces give the icon span a slot at index 0 and leave one space
                    // between icon and text.
                    SpannableString textSpan = new SpannableString("  " + titleStr);
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.feeds_live);
                    // The icon is sized to 26dp by 15dp regardless of the drawable's own size.
                    drawable.setBounds(0, 0, DensityUtil.dp2pxInt(mContext, 26), DensityUtil.dp2pxInt(mContext, 15));
                    textSpan.setSpan(new RichText.CenterImageSpan(drawable), 0 , 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.set(textSpan);
                }
                content.set("");
            } else if (mSearchFeedItem.mType == 3) {
                String titleStr = Checker.isEmpty(mSearchFeedItem.mText) ? "" : mSearchFeedItem.mText;
                if (titleStr.isEmpty()) {
                    title.set(titleStr);
                } else {
                    SpannableString textSpan = new SpannableString("  " + titleStr);
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.feeds_video);
                    drawable.setBounds(0, 0, DensityUtil.dp2pxInt(mContext, 26), DensityUtil.dp2pxInt(mContext, 15));
                    textSpan.setSpan(new RichText.CenterImageSpan(drawable), 0 , 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.set(textSpan);
                }
                content.set("");
            } else if (mSearchFeedItem.mType == 1) {
                String titleStr = Checker.isEmpty(mSearchFeedItem.mText) ? "" : mSearchFeedItem.mText;
                title.set(titleStr);
                content.set("");
            } else if (mSearchFeedItem.mType == 4) {
                // Type 4 takes its title from mTitle and shows mText as the body; the other types
                // show mText as the title with an empty body.
                String titleStr = Checker.isEmpty(mSearchFeedItem.mTitle) ? "" : mSearchFeedItem.mTitle;
                if (titleStr.isEmpty()) {
                    title.set(titleStr);
                } else {
                    SpannableString textSpan = new SpannableString( "  " + titleStr);
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.feeds_news);
                    drawable.setBounds(0, 0, DensityUtil.dp2pxInt(mContext, 26), DensityUtil.dp2pxInt(mContext, 15));
                    textSpan.setSpan(new RichText.CenterImageSpan(drawable), 0 , 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.set(textSpan);
                }
                String contentStr = Checker.isEmpty(mSearchFeedItem.mText) ? "" : mSearchFeedItem.mText;
                content.set(contentStr);
            }

        } else {
            if (mSearchFeedItem.mType == 2) {
                String titleStr = Checker.isEmpty(mSearchFeedItem.mText) ? "" : mSearchFeedItem.mText;
                if (titleStr.isEmpty()) {
                    title.set(titleStr);
                } else {
                    // Keys match case-insensitively because both sides are lowercased. minStartPos
                    // ends as the earliest match over all non-empty keys, or Integer.MAX_VALUE
                    // when none match.
                    String temp = titleStr.toLowerCase();
                    int minStartPos = Integer.MAX_VALUE;
                    for (String key : searchKeys) {
                        if (Checker.isEmpty(key)) {
                            continue;
                        }
                        int startPos = temp.indexOf(key.toLowerCase());
                        if (startPos >= 0 && startPos < minStartPos) {
                            minStartPos = startPos;
                        }
                    }
                    SpannableString finalTitle;
                    // The budget is three single-line widths minus 26dp for the icon and another
                    // 3dp. With the 981px example at density 3: 981 * 3 - 78 - 9 = 2856px.
                    int limitWidth = mSingleLineLimitWidth * 3 - DensityUtil.dp2pxInt(mContext, 21 + 5) - DensityUtil.dp2pxInt(mContext, 3);
                    // True only when some key matched, since Integer.MAX_VALUE exceeds any string
                    // length.
                    if (minStartPos < titleStr.length()) {
                        int index = computeIndex(titleStr, limitWidth, mTitleTextSize, minStartPos);
                        // A cut text gets the ellipsis after the two icon spaces. In every case
                        // the key positions are then searched again in the new string, because the
                        // prefix and cut have moved them.
                        if (index > 0) {
                            titleStr = "  " + OMIT + titleStr.substring(index);
                        } else {
                            titleStr = "  " + titleStr.substring(index);
                        }
                        temp = titleStr.toLowerCase();
                        finalTitle = new SpannableString( titleStr);
                        for (String key : searchKeys) {
                            if (Checker.isEmpty(key)) {
                                continue;
                            }
                            int start = temp.indexOf(key.toLowerCase());
                            if (start >= 0) {
                                // Only the first occurrence of each key is colored, and the span
                                // end uses the original key's length.
                                finalTitle.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } else {
                        // When no key is found, the title is shown whole, only prefixed for the
                        // icon.
                        finalTitle = new SpannableString("  " + titleStr);
                    }
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.feeds_live);
                    drawable.setBounds(0, 0, DensityUtil.dp2pxInt(mContext, 26), DensityUtil.dp2pxInt(mContext, 15));
                    // The icon covers index 0 whether or not the title was trimmed.
                    finalTitle.setSpan(new RichText.CenterImageSpan(drawable), 0 , 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.set(finalTitle);
                }
                content.set("");
            } else if (mSearchFeedItem.mType == 3) {
                String titleStr = Checker.isEmpty(mSearchFeedItem.mText) ? "" : mSearchFeedItem.mText;
                if (titleStr.isEmpty()) {
                    title.set(titleStr);
                } else {
                    String temp = titleStr.toLowerCase();
                    int minStartPos = Integer.MAX_VALUE;
                    for (String key : searchKeys) {
                        if (Checker.isEmpty(key)) {
                            continue;
                        }
                        int startPos = temp.indexOf(key.toLowerCase());
                        if (startPos >= 0 && startPos < minStartPos) {
                            minStartPos = startPos;
                        }
                    }
                    SpannableString finalTitle;
                    // Same trimming budget and steps as type 2; only the icon drawable differs.
                    int limitWidth = mSingleLineLimitWidth * 3 - DensityUtil.dp2pxInt(mContext, 21 + 5) - DensityUtil.dp2pxInt(mContext, 3);
                    if (minStartPos < titleStr.length()) {
                        int index = computeIndex(titleStr, limitWidth, mTitleTextSize, minStartPos);
                        if (index > 0) {
                            titleStr = "  " + OMIT + titleStr.substring(index);
                        } else {
                            titleStr = "  " + titleStr.substring(index);
                        }
                        temp = titleStr.toLowerCase();
                        finalTitle = new SpannableString(titleStr);
                        for (String key : searchKeys) {
                            if (Checker.isEmpty(key)) {
                                continue;
                            }
                            int start = temp.indexOf(key.toLowerCase());
                            if (start >= 0) {
                                finalTitle.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } else {
                        finalTitle = new SpannableString( "  " + titleStr);
                    }
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.feeds_video);
                    drawable.setBounds(0, 0, DensityUtil.dp2pxInt(mContext, 26), DensityUtil.dp2pxInt(mContext, 15));
                    finalTitle.setSpan(new RichText.CenterImageSpan(drawable), 0 , 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.set(finalTitle);
                }
                content.set("");
            } else if (mSearchFeedItem.mType == 1) {
                String titleStr = Checker.isEmpty(mSearchFeedItem.mText) ? "" : mSearchFeedItem.mText;
                if (titleStr.isEmpty()) {
                    title.set(titleStr);
                } else {
                    String temp = titleStr.toLowerCase();
                    int minStartPos = Integer.MAX_VALUE;
                    for (String key : searchKeys) {
                        if (Checker.isEmpty(key)) {
                            continue;
                        }
                        int startPos = temp.indexOf(key.toLowerCase());
                        if (startPos >= 0 && startPos < minStartPos) {
                            minStartPos = startPos;
                        }
                    }
                    if (minStartPos < titleStr.length()) {
                        // Type 1 has no icon, so the whole three-line width is available and no
                        // spaces are prefixed.
                        int limitWidth = mSingleLineLimitWidth * 3;
                        int index = computeIndex(titleStr, limitWidth, mTitleTextSize, minStartPos);
                        if (index > 0) {
                            // The ellipsis directly prefixes the kept tail.
                            titleStr = OMIT + titleStr.substring(index);
                        } else {
                            titleStr = "" + titleStr.substring(index);
                        }
                        SpannableString finalTitle = new SpannableString(titleStr);
                        temp = titleStr.toLowerCase();
                        for (String key : searchKeys) {
                            if (Checker.isEmpty(key)) {
                                continue;
                            }
                            int start = temp.indexOf(key.toLowerCase());
                            if (start >= 0) {
                                finalTitle.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        title.set(finalTitle);
                    } else {
                        // With no match, the text is shown unchanged and carries no spans.
                        title.set(titleStr);
                    }
                }
                content.set("");
            } else if (mSearchFeedItem.mType == 4) {
                String titleStr = Checker.isEmpty(mSearchFeedItem.mTitle) ? "" : mSearchFeedItem.mTitle;
                if (titleStr.isEmpty()) {
                    title.set(titleStr);
                } else {
                    String temp = titleStr.toLowerCase();
                    int minStartPos = Integer.MAX_VALUE;
                    for (String key : searchKeys) {
                        if (Checker.isEmpty(key)) {
                            continue;
                        }
                        int startPos = temp.indexOf(key.toLowerCase());
                        if (startPos >= 0 && startPos < minStartPos) {
                            minStartPos = startPos;
                        }
                    }
                    SpannableString finalTitle;
                    // The type 4 title gets only one line of width, minus the same icon allowance;
                    // in the 981px example that is 981 - 78 - 9 = 894px.
                    int limitWidth = mSingleLineLimitWidth - DensityUtil.dp2pxInt(mContext, 21 + 5) - DensityUtil.dp2pxInt(mContext, 3);
                    if (minStartPos < titleStr.length()) {
                        int index = computeIndex(titleStr, limitWidth, mTitleTextSize, minStartPos);
                        if (index > 0) {
                            titleStr = "  " + OMIT + titleStr.substring(index);
                        } else {
                            titleStr = "  " + titleStr.substring(index);
                        }
                        finalTitle = new SpannableString(titleStr);
                        temp = titleStr.toLowerCase();
                        for (String key : searchKeys) {
                            if (Checker.isEmpty(key)) {
                                continue;
                            }
                            int start = temp.indexOf(key.toLowerCase());
                            if (start >= 0) {
                                finalTitle.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } else {
                        finalTitle = new SpannableString( "  " + titleStr);
                    }
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.feeds_news);
                    drawable.setBounds(0, 0, DensityUtil.dp2pxInt(mContext, 26), DensityUtil.dp2pxInt(mContext, 15));
                    finalTitle.setSpan(new RichText.CenterImageSpan(drawable), 0 , 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.set(finalTitle);
                }
                String contentStr = Checker.isEmpty(mSearchFeedItem.mText) ? "" : mSearchFeedItem.mText;
                if (contentStr.isEmpty()) {
                    content.set(contentStr);
                } else {
                    String temp = contentStr.toLowerCase();
                    int minStartPos = Integer.MAX_VALUE;
                    for (String key : searchKeys) {
                        if (Checker.isEmpty(key)) {
                            continue;
                        }
                        int startPos = temp.indexOf(key.toLowerCase());
                        if (startPos >= 0 && startPos < minStartPos) {
                            minStartPos = startPos;
                        }
                    }
                    if (minStartPos < contentStr.length()) {
                        // The body is measured at the smaller content text size against two
                        // single-line widths, 1962px in the 981px example.
                        int limitWidth = mSingleLineLimitWidth * 2;
                        int index = computeIndex(contentStr, limitWidth, mContentTextSize, minStartPos);
                        if (index > 0) {
                            contentStr = OMIT + contentStr.substring(index);
                        } else {
                            contentStr = "" + contentStr.substring(index);
                        }
                        temp = contentStr.toLowerCase();
                        SpannableString finalContent = new SpannableString(contentStr);
                        for (String key : searchKeys) {
                            if (Checker.isEmpty(key)) {
                                continue;
                            }
                            int start = temp.indexOf(key.toLowerCase());
                            if (start >= 0) {
                                finalContent.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        content.set(finalContent);
                    } else {
                        content.set(contentStr);
                    }
                }
            }
        }
    }

    /**
     * 获取字符串最多缩短几个字符，SingleLineMaxWidth = 屏幕宽 - dp2pxInt(15) * 2 - dp2pxInt(3)
     * @param fullText 直播标题或者视频标题或者文章标题
     * @param singleLineMaxWidth 最多容纳像素的个数
     * @param textSize 文本尺寸
     * @param startPosNoShortenMax 关键字开始位置最靠前的那个, 会保证此关键字不会被缩短
     * @return 截取的起始位置
     */
    private int computeIndex(String fullText, int singleLineMaxWidth, int textSize, int startPosNoShortenMax) {
        // A fresh anti-aliased Paint at the given size measures pixel widths, and the int casts
        // drop fractional pixels.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        // 全文需要的长度
        if ((int)paint.measureText(fullText) <= singleLineMaxWidth || startPosNoShortenMax == 0) {
            // Nothing is cut when the whole text fits, or when the earliest key already starts at
            // index 0.
            return 0;
        } else {
            // 从第一个关键字开始到结束的长度
            if ((int)paint.measureText(fullText.substring(startPosNoShortenMax)) > singleLineMaxWidth) {
                // 要保证第一个关键字不被省略，往前至少要保持5个字符是完全显示的
                if (startPosNoShortenMax >= 5) {
                    // When even the text from the key onward overflows, exactly five characters
                    // before the key are kept: a key at index 12 returns 7, and a key at index 3
                    // returns 0.
                    return startPosNoShortenMax - 5;
                } else {
                    return 0;
                }
            } else {
                // Otherwise the loop walks left from the key, growing the kept tail one character
                // at a time. It stops at the first character whose inclusion would push the
                // ellipsis plus the tail past the budget, and the cut goes just after it. Example:
                // with the key at 10, if the tail from 6 plus the ellipsis fits but the tail from
                // 5 does not, the result is 6. At i = 0 the tail is the whole text, which already
                // overflowed, so the loop returns by then.
                int omitBytesLength = (int)paint.measureText(OMIT);
                for (int i = startPosNoShortenMax - 1; i >= 0; i--) {
                    if ((omitBytesLength + (int)paint.measureText(fullText.substring(i))) > singleLineMaxWidth) {
                        return i + 1;
                    }
                }
                return 0;
            }
        }
    }

    public static int getBrId() {
        return 35;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a successful bindData, or when there is no listener, are
        // ignored.
        if(mResultFeedsClickListenter == null || mSearchFeedItem == null) {
            return;
        }
        // Only the root view id is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.root:
                mResultFeedsClickListenter.onFeedRootClick(mSearchFeedItem);
                break;
        }
    }
}
