/*
 * Shows an anchor card as a full-window dialog. The constructor inflates the layout and binds its
 * views once. setData then fills the views and wires the follow button, and setButtonClickListener
 * supplies the callback that receives follow clicks. Follow and fan counts pass through
 * getFollowAndFansStr and getFormatCount, which shorten counts of 10000 or more. The follow click
 * reads mListener only when the click happens, so the listener may be set before or after setData.
 */
package com.tencent.jaltalor.component.anchorpk.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.component.anchorpk.AnchorCardListener;
import com.tencent.jaltalor.component.anchorpk.R;

public class AnchorDialog extends Dialog {
    private SimpleDraweeView face;
    private TextView name;
    private TextView roomId;
    private TextView followAndFans;
    private TextView brief;
    /**
     * Public so callers can reach the button directly; setData and hideFollowButton also change
     * it.
     */
    public TextView followButton;
    private Context mContext;
    private AnchorCardListener mListener;

    /**
     * Values a caller can pass as followState; setData treats 0 as not followed and any other
     * value as followed.
     */
    public static final int NOT_FOLLOWED = 0;
    public static final int FOLLOWED = 1;

    public AnchorDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        // Inflated with no parent, so the root's layout params are not applied; the window size is
        // set explicitly below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_anchor, null, false);
        face = (SimpleDraweeView) view.findViewById(R.id.face);
        name = (TextView) view.findViewById(R.id.name);
        roomId = (TextView) view.findViewById(R.id.room_id);
        followAndFans = (TextView) view.findViewById(R.id.follow_and_fans);
        brief = (TextView) view.findViewById(R.id.brief);
        followButton = (TextView) view.findViewById(R.id.follow_button);
        view.findViewById(R.id.close).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        if (window != null) {
            // Stretches the dialog window to the full width and height available; the rest of its
            // look comes from the CustomDialog style.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(view);
    }

    public void setButtonClickListener(AnchorCardListener listener) {
        mListener = listener;
    }

    /**
     * An id of 0 means "no id" and is left out of the id line. If no id text results, the id view
     * is set to GONE; otherwise it is made visible again.
     */
    public void setData(String faceUrl, String anchorName, long follow, long fans, String briefStr, final int followState, boolean isShowAnchorId, final long rId, final long aId) {
        face.setImageURI(faceUrl);
        name.setText(anchorName);
        String followAndFansStr = getFollowAndFansStr(follow, fans);
        followAndFans.setText(followAndFansStr);
        // Example: with isShowAnchorId true, rId 123 and aId 0, the text is the room label, 123
        // and two trailing spaces. With isShowAnchorId false, only aId is shown, under a different
        // label.
        String roomAndAnchorId = "";
        if (isShowAnchorId) {
                if (rId != 0) {
                    roomAndAnchorId = "房间号:" + rId + "  ";
                }
                if (aId != 0) {
                    roomAndAnchorId += "主播id:" + aId;
                }
        } else {
            if (aId != 0) {
                roomAndAnchorId = "用户id:" + aId;
            }
        }
        if (!TextUtils.isEmpty(roomAndAnchorId)) {
            roomId.setText(roomAndAnchorId);
            roomId.setVisibility(View.VISIBLE);
        } else {
            roomId.setVisibility(View.GONE);
        }
        brief.setText(briefStr);
        // Only 0 shows the follow text; FOLLOWED or any other value shows the already-followed
        // text.
        if (followState == 0) {
            followButton.setText(mContext.getString(R.string.anchor_card_follow));
        } else {
            followButton.setText(mContext.getString(R.string.anchor_card_has_followed));
        }
        // Replaces any listener from an earlier setData call. The callback gets the followState
        // passed in this call, so the label and the reported state stay the same until setData
        // runs again.
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFollowClick(followState);
                }
            }
        });
    }

    /**
     * Hides the button but keeps its click listener; setData does not make it visible again.
     */
    public void hideFollowButton() {
        followButton.setVisibility(View.GONE);
    }

    private String getFollowAndFansStr(long follow, long fans) {
        String followStr = getFormatCount(follow);
        String fansStr = getFormatCount(fans);
        return mContext.getString(R.string.anchor_card_follow_fans_count, followStr, fansStr);
    }

    /**
     * Example: 9999 gives "9999", while 12345 becomes 1.2345, is formatted to one decimal as
     * "1.2", and is followed by the unit_wan string. Because %.1f rounds, 99999 gives "10.0".
     */
    private String getFormatCount(long count) {
        String unit = "";
        String formatCount;

        //结果是万单位就显示万（例：1.2万），否则显示故有数量（例：4721）
        if (count < 10000) {
            formatCount = String.valueOf(count);
        } else {
            formatCount = String.format("%.1f", (float) count/ 10000.0f);
            unit = mContext.getString(R.string.unit_wan);
            formatCount = formatCount + unit;
        }
        return formatCount;
    }
}
