/*
 * Shows a card detail bubble: face, a line of nickname plus description in which only the nickname
 * is tappable, and a content text. showCardDetail mirrors the background and container alignment
 * according to isMyTeam, then fills the views. A tap on the face or on the nickname span reaches
 * this view's onClick. That click reports the card most recently passed to showCardDetail to the
 * registered listener.
 */
package com.tencent.jaltalor.component.anchorpk.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.component.anchorpk.R;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardInfo;
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil;

public class CardDetailView extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout mContainer;
    private RelativeLayout mRoot;
    private ClickableSpan mNickSpan;
    private SimpleDraweeView mFace;
    private TextView mNickAndDesc;
    private TextView mContent;
    private OnFaceAndNickClickListener mClickListener;

    /**
     * Set by showCardDetail; it stays null until the first call, so an earlier tap reports null.
     */
    private AnchorCardInfo mCurCardInfo;

    public CardDetailView(Context context) {
        super(context);
        initViews(context);
    }

    public CardDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        mRoot = (RelativeLayout) inflate(context, R.layout.anchor_card_detail, this);
        mContainer = (RelativeLayout) mRoot.findViewById(R.id.card_detail_content_layout);
        mFace = (SimpleDraweeView) mRoot.findViewById(R.id.card_detail_face);
        mNickAndDesc = (TextView) mRoot.findViewById(R.id.card_detail_nick_description);
        mContent = (TextView) mRoot.findViewById(R.id.card_detail_content);

        // The span forwards to this view's onClick with the TextView as the clicked view, so the
        // card_detail_nick_description id check there matches.
        mNickSpan = new NickClickSpan(this);

        mFace.setOnClickListener(this);
        // LinkMovementMethod is required for ClickableSpan to receive taps; highlight colour 0
        // hides the tap highlight.
        mNickAndDesc.setMovementMethod(LinkMovementMethod.getInstance());
        mNickAndDesc.setHighlightColor(0);
    }

    public void registerFaceAndNickClickListener(OnFaceAndNickClickListener listener) {
        mClickListener = listener;
    }

    /**
     * nick and anchorCardInfo must be non-null, since nick.length() and the info's fields are
     * dereferenced. For my team the container aligns right with a 15 dp right margin; otherwise it
     * aligns left with a 15 dp left margin.
     */
    public void showCardDetail(String faceUrl, String nick, AnchorCardInfo anchorCardInfo, boolean isMyTeam) {
        mCurCardInfo = anchorCardInfo;
        if (isMyTeam) {
            mRoot.setBackgroundResource(R.drawable.anchor_card_detail_bg_right);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mContainer.getLayoutParams();
            // The opposite rule is removed first, because RelativeLayout would otherwise keep both
            // alignments; the unused margin is zeroed.
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.leftMargin = 0;
            params.rightMargin = DensityUtil.dp2pxInt(getContext(), 15);
            mContainer.setLayoutParams(params);
        } else {
            mRoot.setBackgroundResource(R.drawable.anchor_card_detail_bg_left);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mContainer.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.rightMargin = 0;
            params.leftMargin = DensityUtil.dp2pxInt(getContext(), 15);
            mContainer.setLayoutParams(params);
        }
        mFace.setImageURI(faceUrl);
        SpannableString spannableString = new SpannableString(nick + anchorCardInfo.description);
        // The span covers only the nickname characters. Example: nick "Ann" with description " is
        // live" makes characters 0 to 3 clickable.
        spannableString.setSpan(mNickSpan, 0, nick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNickAndDesc.setText(spannableString);
        mContent.setText(anchorCardInfo.content);
    }

    @Override
    public void onClick(View v) {
        // Only the face and the nickname text report a click.
        if (v.getId() == R.id.card_detail_face || v.getId() == R.id.card_detail_nick_description) {
            if (mClickListener != null) {
                mClickListener.onClick(mCurCardInfo);
            }
        }
    }

    private class NickClickSpan extends ClickableSpan implements NoCopySpan {
        View.OnClickListener clickListener;

        public NickClickSpan(View.OnClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The nickname is drawn in #FFD980 without an underline, so it does not look like a
            // default link.
            ds.setColor(Color.parseColor("#FFD980"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        }
    }

    public interface OnFaceAndNickClickListener{
        void onClick(AnchorCardInfo anchorCardInfo);
    }
}
