/*
 * Builds a white full-size panel that lists the viewer's guardian medals horizontally so one can
 * be worn or taken off. Construction reads the anchor id from the room view model and builds the
 * RecyclerView and adapter; initData then fills the list. initData also adds either an empty-state
 * view or a tappable hint line, depending on whether the list is empty. The panel is the listener
 * for every row: onWear and onUnWear send a report event and hand the medal to the room
 * decorators. updateProgramInfo and updateData forward fresh program info and changed medals to
 * the adapter, and destroyPanel disposes the panel's subscriptions.
 */
package com.tencent.jaltalor.presentation.widget.video.guardian;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.hybrid.utils.DisplayUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.video.emotion.IChatPanel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchGuardianMedalPanel extends FrameLayout implements GuardMedalItemViewModel.GuardianMedalListener, IChatPanel {

    private static final String TAG = "GuardianMedalPanel";

    private VideoRoomViewModel mViewModel ;
    /**
     * Read once at construction and sent as the anchor id with every wear and unwear report.
     */
    private final long mAnchorId;
    private SwitchGuardianMedalAdapter mAdapter;
    private RecyclerView mRecyclerView ;

    private static final String GUARDIAN_RULE_PAGE = "http://m.video.example/medal";

    public SwitchGuardianMedalPanel(Context context, VideoRoomViewModel viewModel) {
        super(context);
        mViewModel = viewModel ;
        // The view model passed in must be non-null and already carry a room context, or
        // construction throws.
        mAnchorId = mViewModel.getVideoRoomContext().anchorId ;
        init(context);
    }

    private void init(Context context) {
        ViewGroup.MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setBackgroundColor(Color.WHITE);

        mRecyclerView = new RecyclerView(context);
        // With no item animator, rows refreshed by updateChangedMedals redraw at once without
        // change animations.
        mRecyclerView.setItemAnimator(null);
        // A 5 dp left padding combined with clipToPadding false lets rows scroll into the padding
        // area.
        mRecyclerView.setPadding(DensityUtil.dp2pxInt(context,5),0,0,0);
        mRecyclerView.setClipToPadding(false);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new SwitchGuardianMedalAdapter(this);
        mAdapter.setRoomViewModel(mViewModel);
        mRecyclerView.setAdapter(mAdapter);
        // The list's size is fixed by its own layout params, so adapter changes need not trigger a
        // relayout of the RecyclerView.
        mRecyclerView.setHasFixedSize(true);
        // The list is 135 dp tall and placed 25 dp from the top, so it ends 160 dp down.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context,135));
        params.gravity = Gravity.TOP ;
        params.topMargin = DensityUtil.dp2pxInt(context,25);
        addView(mRecyclerView,params);
        // Being clickable makes the panel consume touches in empty areas, so they do not reach the
        // views behind it.
        this.setClickable(true);
    }

    /**
     * Each call inflates and adds another centred copy of the empty-state layout.
     */
    public void showNothingBackground(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.no_guardian_background,this,false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER ;
        addView(view,params);
    }

    private void showBottomText(){
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        // The 160 dp top margin places the hint right under the list, which ends at 25 + 135 = 160
        // dp.
        params.topMargin = (int)DensityUtil.dp2px(getContext(),160);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int)DensityUtil.dp2px(getContext(),15);
        linearLayout.setPadding(padding,0,padding,0);

        BaseTextView infoTextView = new BaseTextView(getContext());
        infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.getApplicationContext().getResources().getDimension(
                        R.dimen.second_level_text_size));
        infoTextView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.second_level_text_color));
        // The hint string must have at least four characters, or the span start below goes
        // negative and setSpan throws.
        SpannableString lookRule = new SpannableString(BaseApplication.getApplicationContext().getResources().getString(R.string.guardian_hint));
        // highlight the last four characters of the hint
        lookRule.setSpan(new ForegroundColorSpan(Color.parseColor("#e6b035")),
                lookRule.length() - 4, lookRule.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        infoTextView.setText(lookRule);
        // The whole text line is tappable, not only its highlighted tail, and it opens the page
        // configured under the "medal_rule" type.
        infoTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("medal_rule");
                BrowserActivity.startWeex(mViewModel.getContext(),
                        weexConfig,
                        "medal_rule");
            }
        });
        linearLayout.addView(infoTextView);
        addView(linearLayout,params);
    }


    @Override
    public void hidePanelStart() {
    }

    @Override
    public void destroyPanel() {
        // After dispose, the composite disposes anything later added to it right away.
        mSubscriptions.dispose();
    }

    /**
     * Each call adds a new overlay view without removing earlier ones, so it is meant to run once
     * per panel.
     */
    public void initData(ArrayList<FansGuardianMedal> medals) {
        if (medals == null || medals.size() == 0 ){
            showNothingBackground();
        }else{
            showBottomText();
        }
        // A null list is replaced with an empty one because the adapter's copy calls addAll on its
        // argument.
        mAdapter.updateGuardianMedalList(medals != null ? medals : new ArrayList<FansGuardianMedal>());
    }

    public void updateProgramInfo(HashMap<Long,DualInfo> programInfos){
        mAdapter.updateProgramInfos(programInfos);
    }

    public void updateData(List<FansGuardianMedal> medals) {
        // Null or empty lists are dropped here, so no rows are redrawn.
        if (medals != null && medals.size() > 0){
            mAdapter.updateChangedMedals(medals);
        }
    }

    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    @Override
    public void onWear(FansGuardianMedal medal) {
        // 佩戴
        ReportConfig.newBuilder("100070403").setContent(String.valueOf(medal.anchorId)).setAnchorId(mAnchorId).report();
        // The flag is set on the medal object itself before it is passed to the room decorators.
        medal.isWore = true;
        mViewModel.getRoomDecorators().wearMedal(medal);
    }

    @Override
    public void onUnWear(FansGuardianMedal medal) {
        // 取消佩戴
        ReportConfig.newBuilder("100070402").setContent(String.valueOf(medal.anchorId)).setAnchorId(mAnchorId).report();
        mViewModel.getRoomDecorators().unwearMedal(medal);
    }

}
