/*
 * Shows a guide-book entrance as an icon and name, with an optional close button, in one of two
 * inflated layouts. The style string, from XML or a constructor argument, picks the layout in
 * init, which then looks up the name, icon and close views. setGuideBookInfo fills them from an
 * entrance and makes the icon open the entrance url in BrowserActivity. setCloseEnable wires the
 * close button to hide the whole view. Both clicks are then reported to the listener set through
 * setOnClickGuideListener, if there is one.
 */
package com.tencent.jaltalor.presentation.widget.guidebook;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.GuideBookEntrance;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;

// 导览封面Icon
public class GuideBookView extends RelativeLayout {
    public static final String GUIDE_BOOK_TYPE_NORMAL = "normal";
    public static final String GUIDE_BOOK_TYPE_WIDGET = "widget";

    private String mShowStyle = GUIDE_BOOK_TYPE_NORMAL;
    private OnClickGuideBookView mClickGuideBookListener;

    private TextView mGuideBookName;
    private SimpleDraweeView mGuideBookIcon;
    private ImageView mGuideBookClose;

    public GuideBookView(Context context) {
        super(context);
        init(context);
    }

    public GuideBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GuideBookView);
        // getString returns null when the attribute is absent, which replaces the normal default;
        // init still falls back to the normal layout because null never equals the widget style.
        mShowStyle = ta.getString(0);
        init(context);
        ta.recycle();
    }

    public GuideBookView(Context context, String showStyle) {
        super(context);
        mShowStyle = showStyle;
        init(context);
    }

    private void init(Context context) {
        // Any style other than exactly "widget", including null, inflates the normal layout.
        if (TextUtils.equals(mShowStyle, GUIDE_BOOK_TYPE_WIDGET)) {
            LayoutInflater.from(context).inflate(R.layout.guide_book_widget_layout, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.guide_book_normal_layout, this);
        }
        // These may be null if the inflated layout lacks an id, which is why most setters below
        // check them first.
        mGuideBookName = findViewById(R.id.guide_book_name);
        mGuideBookIcon = findViewById(R.id.guide_book_icon);
        mGuideBookClose = findViewById(R.id.guide_book_close);
    }

    public void setImageIconSize(int layoutWidth, int layoutHeight, int topMargin) {
        if (mGuideBookIcon != null) {
            // Replaces the icon's layout params outright, so earlier rules and margins are
            // dropped; the icon is then centred horizontally below the given top margin.
            LayoutParams params = new LayoutParams(layoutWidth, layoutHeight);
            params.addRule(CENTER_HORIZONTAL);
            params.setMargins(0, topMargin, 0, 0);
            mGuideBookIcon.setLayoutParams(params);
        }
    }

    public void setGuideBookInfo(final GuideBookEntrance entrance) {
        // A null entrance or an empty icon url hides the whole view; the name alone is not
        // checked.
        if (entrance != null && !TextUtils.isEmpty(entrance.iconUrl)) {
            DataBindingHelperKt.setImgUrlStr(mGuideBookIcon, entrance.iconUrl);
            mGuideBookName.setText(entrance.name);
            mGuideBookIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = entrance.name;
                    // The click time in milliseconds is passed to BrowserActivity along with the
                    // url and the entrance name as title.
                    long firstFrame = System.currentTimeMillis();
                    BrowserActivity.start(getContext(), entrance.url, "", title, firstFrame);
                    if (mClickGuideBookListener != null) {
                        mClickGuideBookListener.onClickIcon();
                    }
                }
            });
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void setCloseEnable(boolean enable) {
        if (mGuideBookClose != null) {
            mGuideBookClose.setVisibility(enable ? VISIBLE : GONE);
            mGuideBookClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing hides this whole view, not just the button.
                    setVisibility(GONE);
                    if (mClickGuideBookListener != null) {
                        mClickGuideBookListener.onClickClose();
                    }
                }
            });
        }
    }

    public void setGuideBookNameVisibility(int visibility) {
        if (mGuideBookName != null) {
            mGuideBookName.setVisibility(visibility);
        }
    }

    public interface OnClickGuideBookView {
        void onClickIcon();
        void onClickClose();
    }

    public void setOnClickGuideListener(OnClickGuideBookView listener) {
        // A null listener is ignored, so once a listener is set it cannot be cleared through this
        // method.
        if (listener != null) {
            mClickGuideBookListener = listener;
        }
    }
}
