/*
 * Lays out a horizontal row of remote icons for one user: an optional level icon followed by a
 * capped number of badge icons. Display options come from XML attributes, from initViews(float...)
 * or from setShowParams, and must be set before setUserPrivilege. Each call to setUserPrivilege
 * rebuilds the row from scratch and hides the view when no icon qualifies. Each icon loads through
 * a Fresco controller whose final-image callback resizes the icon's view to the fixed icon height,
 * keeping the image's aspect ratio.
 */
package com.tencent.jaltalor.presentation.widget.priviledge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import java.util.ArrayList;

public class PrivilegeView extends LinearLayout {
    public static final String TAG = "PrivilegeView";

    /**
     * 默认显示的徽章数
     */
    public static final int DEFAULT_SHOW_BADGE_NUM = 5;

    private UserPrivilege mUserPrivilege;
    private Context mContext;
    private boolean mShowLevel = true;
    /**
     * When false, a level icon is shown only if userLevel is above zero; only the XML constructors
     * and setShowParams change this flag.
     */
    private boolean mShowLevelZero = false;
    private boolean mShowBadge = true;
    /**
     * Caps badge icons only; the level icon does not count against it, so the default allows up to
     * 6 icons in all.
     */
    private int mShowMaxBadgeNum = DEFAULT_SHOW_BADGE_NUM;

    private int mIconHeight = 0;
    private int mIconMarginRight = 0;

    /**
     * Takes icon size and margin from the default dimension resources; the display flags keep
     * their field defaults.
     */
    public PrivilegeView(Context context) {
        super(context);
        mContext = context;
        mIconHeight = this.getResources().getDimensionPixelSize(R.dimen.user_privilege_icon_height);
        mIconMarginRight = this.getResources().getDimensionPixelSize(R.dimen.user_privilege_icon_margin);
    }

    public PrivilegeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews(attrs);
    }

    public PrivilegeView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        mContext = context;
        initViews(attrs);
    }

    /**
     * Reads the display flags and sizes from styled attributes, falling back to the field defaults
     * and dimension resources; a failure is logged and leaves any field not yet read at its
     * current value, and the array is recycled in every case.
     */
    public void initViews(AttributeSet attrs) {
        TypedArray a = null;
        try {
             a = getContext().obtainStyledAttributes(attrs, R.styleable.PrivilegeView);
             mShowLevel = a.getBoolean(4, true);
             mShowLevelZero = a.getBoolean(5, false);
             mShowBadge = a.getBoolean(3, true);
             mShowMaxBadgeNum = a.getInteger(2, DEFAULT_SHOW_BADGE_NUM);

             mIconHeight = a.getDimensionPixelSize(0, this.getResources().getDimensionPixelSize(R.dimen.user_privilege_icon_height));
             mIconMarginRight = a.getDimensionPixelSize(1, this.getResources().getDimensionPixelSize(R.dimen.user_privilege_icon_margin));
        } catch (Exception e){
            GLog.e(TAG, "initViews exception:" + e.toString());
            e.printStackTrace();
        }finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * Sizes are given in dp and converted to pixels; mShowLevelZero is not changed here.
     */
    public void initViews(float iconHeight,float iconMargin,int maxBadgeNum, boolean showBadge, boolean showLevel) {
        mShowLevel = showLevel;
        mShowBadge = showBadge;
        mShowMaxBadgeNum = maxBadgeNum;
        mIconHeight = DensityUtil.dp2pxInt(getContext(), iconHeight);
        mIconMarginRight = DensityUtil.dp2pxInt(getContext(), iconMargin);
    }

    /**
     * Only stores the flags; call setUserPrivilege again to apply them to a row that is already
     * built.
     */
    public void setShowParams(boolean showLevel, boolean showLevelZero, boolean showBadge, int maxBadgeNum) {
        mShowLevel = showLevel;
        mShowLevelZero = showLevelZero;
        mShowBadge = showBadge;
        mShowMaxBadgeNum = maxBadgeNum;
    }

    public void setMaxBadgeNum(int maxBadgeNum) {
        mShowMaxBadgeNum = maxBadgeNum;
    }

    public void setUserPrivilege(UserPrivilege privilege) {
        setOrientation(HORIZONTAL);
        // Old icons are removed before the null check, so passing null clears the row but leaves
        // visibility and the previous mUserPrivilege as they were.
        removeAllViews();
        if (privilege == null) {
            return;
        }
        mUserPrivilege = privilege;

        ArrayList<String> badges = new ArrayList<>();
        if (mShowLevel) {
            PrivilegeDetail privilegeDetail = mUserPrivilege.privilegeDetail;
            if (privilegeDetail != null && !TextUtils.isEmpty(privilegeDetail.iconUrl)) {
                // The level icon is added first so that it appears leftmost.
                if (privilegeDetail.userLevel > 0 || mShowLevelZero) {
                    badges.add(privilegeDetail.iconUrl);
                }
            }
        }

        if (mShowBadge) {
            ArrayList<BadgeDetail> badgeDetails = mUserPrivilege.badgeDetails;
            if (badgeDetails != null && badgeDetails.size() > 0) {
                int count = 0;
                for (BadgeDetail badgeDetail : badgeDetails) {
                    // Entries with an empty URL are skipped without counting, so a cap of 2 with
                    // URLs [a, "", b, c] gives a and b; a cap of zero or less adds no badges.
                    if (!TextUtils.isEmpty(badgeDetail.iconUrl) &&
                            count < mShowMaxBadgeNum) {
                        badges.add(badgeDetail.iconUrl);
                        count++;
                    }
                }
            }
        }
        if (badges.size() > 0) {
            showUserBadge(badges);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    private void showUserBadge(ArrayList<String> badges) {
        for (String url : badges) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            // Each icon gets its own view, which addView gives LinearLayout's default wrap-content
            // params until the final image replaces them.
            SimpleDraweeView badgeImgView = new SimpleDraweeView(mContext);
            Uri imgUri = Uri.parse(url);
            BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    adjustIconSize(id, imageInfo, anim);
                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    onIntermediateImage(id, imageInfo);
                }

                @Override
                public void onFailure(String id, Throwable throwable) {

                }

                public void adjustIconSize(String id, ImageInfo imageInfo, Animatable anim) {
                    int originalWidth = imageInfo.getWidth();
                    int originalHeight = imageInfo.getHeight();
                    // Scales to mIconHeight while keeping the aspect ratio: a 60x30 image with
                    // mIconHeight 18 gives a factor of 0.6 and a width of 36, truncated to whole
                    // pixels.
                    float down = (float) mIconHeight / (float) originalHeight;
                    int width = (int) ((float) originalWidth * down);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, mIconHeight);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    // The right margin separates each icon from the next one.
                    layoutParams.setMargins(0,0,mIconMarginRight,0);
                    badgeImgView.setLayoutParams(layoutParams);
                }

                public void onIntermediateImage(String id, ImageInfo imageInfo) {

                }
            };
            AbstractDraweeController draweeController = JaltaLorFresco.newDraweeControllerBuilder()
                    .setUri(imgUri)
                    .setControllerListener(controllerListener)
                    .setOldController(badgeImgView.getController())
                    .setAutoPlayAnimations(true)
                    .build();
            badgeImgView.setVisibility(VISIBLE);
            badgeImgView.setController(draweeController);
            badgeImgView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.5f));

            addView(badgeImgView);
        }
    }


}
