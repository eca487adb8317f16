/*
 * Drives the battle header: a cover image whose height follows the pull-to-zoom distance, the
 * battle name as subtitle, and a title that opens an award page. Every BattleStateListener
 * callback except onBattleTick passes its detail to setBattleDetail. That method keeps the latest
 * non-null detail and rebinds a new view model. The title's click handler reads the stored detail
 * to fill the award URL, opens it in BrowserActivity and reports the click when the view is hosted
 * by a BattleDetailActivity.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.common.utils.ScreenUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleGameInfo;
import com.tencent.jaltalor.databinding.BattleDetailHeaderBinding;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailHeaderViewModel;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;

import java.util.ArrayList;

/**
 * [比赛详情] 顶部的大图
 */
public class BattleDetailHeaderView extends RelativeLayout implements BattleStateListener, PullZoomEx.OnZoomPositionChangeListener {

    public final static String TAG = "BattleDetailHeaderView";

    // view
    private BattleDetailHeaderBinding binding;
    /**
     * Holds binding.divider once init has run; it stays null in edit mode.
     */
    public View contentView;
    private SimpleDraweeView coverImage;
    /**
     * Set only in init. In edit mode it stays 0, but coverImage is then null, so onPositionChanged
     * skips the division.
     */
    private float aspectRatio;

    // data
    private BattleDetailHeaderViewModel viewModel;
    /**
     * Null until the first non-null detail arrives; the click handler depends on it.
     */
    private BattleDetail battleDetail;
    private BattleDetailActivity activity;

    private Context context;

    // constructor
    public BattleDetailHeaderView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public BattleDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public BattleDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    /**
     * activity stays null when the context is not a BattleDetailActivity. The click handler then
     * opens the URL with the view's context and skips reporting.
     */
    private void init(Context c) {
        if (isInEditMode()) {
            return;
        }
        if (c instanceof BattleDetailActivity) {
            activity = (BattleDetailActivity) c;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(c), R.layout.battle_detail_header, this, true);
        // A view model over an empty BattleDetail gives the layout bindings a model before the
        // first callback.
        binding.setViewModel(new BattleDetailHeaderViewModel(new BattleDetail()));

        // 初始化大头图
        coverImage = binding.coverView;
        ScreenUtil.getScreenWidth(context);
        DeviceInfoUtil.getDisplayWidth(context);
        // This is a width/height ratio, and onPositionChanged derives the resting height from it.
        // Example: a 1080px width gives 1080 / 1.9736842 ≈ 547px.
        aspectRatio = 1.9736842f;
        coverImage.setAspectRatio(aspectRatio);
        contentView = binding.divider;

        binding.titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a detail with an award above zero has arrived. gameInfo
                // is read without a null check after this.
                if (battleDetail == null || battleDetail.basicInfo == null || battleDetail.basicInfo.reward <= 0) {
                    return;
                }

                BattleBasicInfo info = battleDetail.basicInfo;
                BattleGameInfo ref = battleDetail.gameInfo;

                ArrayList<WebViewHelper.MatcherPattern> params = new ArrayList<>();
                // appid comes from gameInfo; the other three values come from basicInfo.
                params.add(new WebViewHelper.UrlParam("{appid}", ref.appid));

                // sport type
                params.add(new WebViewHelper.UrlParam("{sport_type}", String.valueOf(info.battleType)));

                // max plays num
                params.add(new WebViewHelper.UrlParam("{max_plays_num}", String.valueOf(info.maxTeams)));

                // award
                params.add(new WebViewHelper.UrlParam("{award}", String.valueOf(info.reward)));

                // Passes the "selfRace_award" type key and the four placeholder/value pairs to
                // WebViewHelper to get the URL opened below.
                String url = WebViewHelper.getInstance().getUrlByType("selfRace_award", params);

                BrowserActivity.openUrl(context, url, "selfRace_award");

                // Reporting happens only when the view is hosted by a BattleDetailActivity; the
                // URL opens either way.
                if (activity != null)
                    activity.reportBattle("13030224");
            }
        });

    }

    /**
     * Height is the resting height plus the zoom distance. Example: width 1080 and zoomHeight 100
     * give 1080 / 1.9736842 ≈ 547, plus 100 = 647px. The new params replace any layout rules set
     * in XML.
     */
    @Override
    public void onPositionChanged(int zoomHeight) {
        if (coverImage != null) {
            int originWidth = (int) DeviceInfoUtil.getDisplayWidth(context);
            int originHeight = (int) (originWidth / aspectRatio + zoomHeight);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(originWidth, originHeight);
            coverImage.setLayoutParams(lp);

        }
    }

    @Override
    public void onBattleTick(BattleDetail info, long leftTime) {
    }

    /**
     * A null detail is ignored, so the previous one stays. Without basicInfo the subtitle keeps
     * its old text while the view model still changes.
     */
    private void setBattleDetail(BattleDetail detail) {
        if (detail != null) {
            battleDetail = detail;
            viewModel = new BattleDetailHeaderViewModel(detail);
            binding.setViewModel(viewModel);
            if (detail.basicInfo != null) {
                binding.subtitleView.setText(detail.basicInfo.name);
            }
        }
    }

    @Override
    public void onBattleUpdate(BattleDetail detail) {
        setBattleDetail(detail);
    }

    @Override
    public void onBattleNoEnemy(BattleDetail detail) {
        setBattleDetail(detail);
    }

    @Override
    public void onBattleRoundChange(BattleDetail detail) {
        setBattleDetail(detail);
    }

    @Override
    public void onBattleResultChange(BattleDetail detail) {
        setBattleDetail(detail);
    }

    @Override
    public void onBattleStart(BattleDetail detail) {
        setBattleDetail(detail);
    }

    @Override
    public void onBattleScoreChange(BattleDetail detail) {
        setBattleDetail(detail);
    }

    @Override
    public void onBattleClosed(BattleDetail detail) {
        setBattleDetail(detail);
    }
}
