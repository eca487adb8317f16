/*
 * A RelativeLayout panel that inflates the emoji layout into itself and wires a view pager, a page
 * radio group and a bottom bar around one shared pager adapter filled from the system emoji list.
 * A callback given at build time goes to both the adapter and the bottom bar and also picks the
 * background color. The one-argument constructor builds nothing until setCallBack runs; the layout
 * constructors build without a callback. EmocationEditText reads mEmocationBottomView to toggle
 * sending.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.SystemEmocationInfo;
import com.tencent.jaltalor.presentation.JaltaLorViewPager;

public class SystemEmocationPanel extends RelativeLayout implements IChatPanel {

    /**
     * inflate with this as root returns this panel, so mRoot is the panel itself.
     */
    protected View mRoot;
    protected Context mContext;

    protected JaltaLorViewPager mViewPager;
    protected EmocationPagerAdapter mPagerAdapter;
    protected EmocationBottomView mEmocationBottomView;
    protected EmocaticonPagerRadioGroup mPagerRadioGroup;

    public SystemEmocationPanel(Context context) {
        // No UI is built here; setCallBack must run before the panel has any content.
        super(context, null);
        mContext = context;
    }

    public SystemEmocationPanel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SystemEmocationPanel(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mContext = context;
        // Built with a null callback, so the adapter and bottom bar get none and the common panel
        // color is used.
        initUI(mContext,null);
    }

    /**
     * The callback is handed to the adapter and bottom view only while the UI is built, so this
     * runs initUI with it, in place of any UI built before (a panel from layout XML has one).
     */
    public void setCallBack(EmocationCallback callBack){
        removeAllViews();
        initUI(mContext,callBack);
    }

    public SystemEmocationPanel(Context context, EmocationCallback callBack) {
        super(context);
        mContext = context;
        initUI(context, callBack);
    }

    protected void initUI(Context context,EmocationCallback callBack) {
        setClickable(true);
        // A callback whose getExtendEmocationType returns 2 gets a white background; a null
        // callback or any other value gets the common panel color.
        if(callBack != null && callBack.getExtendEmocationType() == 2){
            setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            setBackgroundColor(context.getResources().getColor(R.color.alpha_common_panel_color));
        }

        mRoot = LayoutInflater.from(context).inflate(R.layout.emotion_panel, this);
        mViewPager = (JaltaLorViewPager) mRoot.findViewById(R.id.viewPager);
        mPagerRadioGroup = (EmocaticonPagerRadioGroup) mRoot.findViewById(R.id.radioButton);
        // The radio group is bound to the pager before the adapter is set.
        mPagerRadioGroup.setViewPager(mViewPager);

        mPagerAdapter = new EmocationPagerAdapter(this);
        mPagerAdapter.setEmocationCallBack(callBack);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(0);

        mEmocationBottomView = (EmocationBottomView) mRoot.findViewById(R.id.viewPagerSelector);
        mEmocationBottomView.setEmocationAdapter(mPagerAdapter);
        mEmocationBottomView.setEmocationCallBack(callBack);
        mEmocationBottomView.setEmocationRadioGroup(mPagerRadioGroup);

        // Page 0 is filled only after the adapter and bottom bar are wired, and the radio group is
        // then sized to the resulting page count.
        mPagerAdapter.refreshData(0, SystemEmocationInfo.getEmocationInfoList());
        mPagerRadioGroup.synButton(mPagerAdapter.getCount());
    }

    public void updatePadding() {
    }

    @Override
    public void destroyPanel() {

    }

    @Override
    public void hidePanelStart() {

    }
}
