/*
 * A plain Android View used as a red-dot badge: it only toggles its own visibility and keeps no
 * text, number, picture or type, returning fixed values for those. Each instance takes a fresh
 * view id from RedDotManager when constructed and starts hidden. When it has a non-empty path id,
 * showing and hiding also flip an ObservableBoolean whose change callback sends an exposure or
 * hide report tagged with that path id. With no path id the view still changes visibility, but it
 * never reports and isRedDotShown stays false.
 */
package com.tencent.jaltalor.reddot;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.ReportConfig;

import org.jetbrains.annotations.NotNull;

public class RedDotView extends View implements IRedDotView {

    private String mMessageID;

    private int mViewId;

    // 上报需要
    private String mPathId;

    /**
     * Set by the rv_is_view_gone attribute: true hides with GONE so the view gives up its layout
     * space, false hides with INVISIBLE so it keeps it.
     */
    private boolean mIsNeedGone = true;

    private ObservableBoolean mIsShown = new ObservableBoolean(false);

    /**
     * ObservableBoolean only notifies when the value actually changes, so calling show twice
     * reports once, and each hide after a show reports once.
     */
    private Observable.OnPropertyChangedCallback mIsShownChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // 业务红点的上报
            if (!TextUtils.isEmpty(mPathId)) {
                if (mIsShown.get()) {
                    ReportConfig.newBuilder("60010102")
                            .setPosition(mPathId)
                            .report();
                    // The follow tab sends an extra report on top of the general exposure report.
                    if(TextUtils.equals(RedDotConfig.ID_LIVE_TAB_FOLLOW, mPathId)){
                        ReportConfig.newBuilder("200030303")
                                .report();
                    }
                } else {
                    ReportConfig.newBuilder("60010103")
                            .setPosition(mPathId)
                            .report();
                }
            }
        }
    };

    public RedDotView(Context context) {
        super(context);
        init();
    }

    public RedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attributes the defaults stand: hide with GONE and no path id.
        if(attrs == null) {
            init();
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RedDotView);
        int count = typedArray.getIndexCount();
        // getIndexCount covers only the attributes actually set in XML, so unset ones keep their
        // field defaults.
        for(int i = 0; i < count; ++i) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.RedDotView_rv_is_view_gone:
                    mIsNeedGone = typedArray.getBoolean(attr, true);
                    break;

                case R.styleable.RedDotView_rv_path_id:
                    mPathId = typedArray.getString(attr);
                    break;
            }
        }
        // A TypedArray must be recycled once it has been read.
        typedArray.recycle();

        // init runs after the attributes are read so that its first hidden() call uses the XML
        // gone mode and path id.
        init();
    }

    private void init() {
        mViewId = RedDotManager.getInstance().createViewId();
        hidden();
        // Registered after the initial hidden(), so construction never reports; the value is
        // already false at that point anyway.
        mIsShown.addOnPropertyChangedCallback(mIsShownChangeCallback);
    }

    @Override
    public void setText(String text) {

    }

    @Override
    public void setNumber(int num) {

    }

    @Override
    public void setShowType(int type) {

    }

    @Override
    public void setPicUrl(@NotNull String pic) {

    }

    @Override
    public void setUUID(String uuid) {
        mMessageID = uuid;
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public int getNumber() {
        return 0;
    }

    @Override
    public int getShowType() {
        return 1;
    }

    @Override
    public String getPicUrl() {
        return null;
    }

    @Override
    public String getUUID() {
        return mMessageID;
    }

    @Override
    public int getViewId() {
        return mViewId;
    }

    @Override
    public String getPathId() {
        return mPathId;
    }

    @Override
    public void setPathId(String pathId) {
        mPathId = pathId;
    }

    /**
     * isUpdate is ignored; showing a dot that is already shown changes nothing and reports
     * nothing.
     */
    @Override
    public void show(boolean isUpdate) {
        setVisibility(View.VISIBLE);
        setShown(true);
    }

    @Override
    public void hidden() {
        if(mIsNeedGone) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.INVISIBLE);
        }
        setShown(false);
    }

    @Override
    public boolean isRedDotShown() {
        return mIsShown.get();
    }

    /**
     * With an empty path id this does nothing, which keeps unreported dots out of the shown state.
     */
    public void setShown(boolean isShown) {
        // 业务红点的可见性更新
        if (!TextUtils.isEmpty(mPathId)) {
            mIsShown.set(isShown);
        }
    }

    @Override
    public String toString() {
        return "RedDotView{" +
                "this=" + Integer.toHexString(System.identityHashCode(this)) + ", " +
                "mViewId=" + mViewId +
                ", mPathId='" + mPathId + '\'' +
                ", mIsNeedGone=" + mIsNeedGone +
                '}';
    }

}
