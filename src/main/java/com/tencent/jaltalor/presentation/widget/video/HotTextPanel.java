/*
 * Chat panel that lays out a list of hot-text phrases in a vertical RecyclerView filling the
 * panel. Callers pass plain strings to initData, HotTextDivider groups them into nested lists of
 * HotText, and HotTextAdapter renders those lists. A click listener given at construction is
 * forwarded to the adapter with the data. The list view, its decoration, its animator timings and
 * the adapter are all set up during construction.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.chat.HotText;
import com.tencent.jaltalor.data.model.chat.HotTextDivider;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.video.chat.HotTextAdapter;
import com.tencent.jaltalor.presentation.widget.video.emotion.IChatPanel;

import java.util.ArrayList;

public class HotTextPanel  extends LinearLayout implements IChatPanel{
    private RecyclerView mList;

    private HotTextAdapter mAdapter;

    private OnHotTextItemClickListener mItemClickListener;

    public HotTextPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public HotTextPanel(Context context) {
        super(context);
        initView();
    }

    /**
     * This is the only constructor that sets a click listener. Panels made with the other
     * constructors pass a null listener to the adapter.
     */
    public HotTextPanel(Context context, OnHotTextItemClickListener onjo){
        super(context);
        mItemClickListener = onjo;
        initView();
    }



    private void initView(){
        setBackgroundColor(getResources().getColor(R.color.alpha_common_panel_color));
        mList = new RecyclerView(getContext());
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin is the difference of the two HotTextDivider constants, so it tracks any
        // change to either one.
        lp.setMargins(0,HotTextDivider.DEFAULT_CONTENT_MARGIN- HotTextDivider.DEFAULT_HOT_TEXT_MARGIN,0,0);
        mList.setLayoutParams(lp);
        addView(mList);
        initRecycler();
    }

    /**
     * A null or empty list returns early and leaves any data already shown in place. The adapter
     * is also untouched when dividing yields no groups.
     */
    public void initData(ArrayList<String> hotTexts){
        if(Checker.isEmpty(hotTexts)){
            return;
        }
        ArrayList<ArrayList<HotText>> list = HotTextDivider.divideHotText(hotTexts);
        if(!Checker.isEmpty(list)){
            mAdapter.initData(list,mItemClickListener);
        }
    }

    private void initRecycler() {
        mList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mList.addItemDecoration(new DividerDecoration(getContext(),0));
        // Add, change, move and remove animations each run for 1000 ms instead of the animator
        // defaults.
        mList.getItemAnimator().setAddDuration(1000);
        mList.getItemAnimator().setChangeDuration(1000);
        mList.getItemAnimator().setMoveDuration(1000);
        mList.getItemAnimator().setRemoveDuration(1000);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new HotTextAdapter();
        // Stable ids are turned on before the adapter is attached, which RecyclerView requires.
        // The item ids then come from HotTextAdapter.
        mAdapter.setHasStableIds(true);
        mList.setAdapter(mAdapter);
    }
    @Override
    public void destroyPanel() {

    }

    @Override
    public void hidePanelStart() {

    }

    /**
     * Receives the HotText that was clicked, through the adapter that got this listener in
     * initData.
     */
    public interface OnHotTextItemClickListener{
        public void onClickItem(HotText hotText);
    }

}
