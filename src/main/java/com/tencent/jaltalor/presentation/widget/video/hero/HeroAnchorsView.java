/*
 * Shows a vertical block of recommended anchors for one hero. setHeroAnchors hides the block when
 * the list is null or empty; otherwise it fills the list through an inner adapter and sends a
 * report keyed by the hero id. Each row is bound to this view and to a RecommendAnchorViewModel,
 * so the row layout can call onClickAnchorFace and onClickFollowAnchor. Follow requests share
 * mSubscriptions, which is cleared on detach, and one flag lets only one request run at a time.
 */
package com.tencent.jaltalor.presentation.widget.video.hero;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.anchorcard.FollowResult;
import com.tencent.jaltalor.data.model.league.RecommendAnchor;
import com.tencent.jaltalor.databinding.HeroAnchorItemBinding;
import com.tencent.jaltalor.databinding.HeroAnchorRecommendBinding;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 英雄列表推荐主播
 */

public class HeroAnchorsView extends LinearLayout {

    public static final String TAG = "HeroAnchorsView";

    /**
     * Holds the Rx work started by follow requests; clear() disposes it on detach but leaves the
     * container usable, so the view can be attached again and send new requests.
     */
    public CompositeDisposable mSubscriptions = new CompositeDisposable();
    private Context mContext;
    private HeroAnchorRecommendBinding mViewBinding;
    private long mHeroId = 0;
    private String mTraceId;

    // 批量点击时,防止重复发送
    private boolean mIsSendFollow = false;

    public HeroAnchorsView(Context context) {
        super(context);
        initViews(context);
    }

    public HeroAnchorsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HeroAnchorsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called by every constructor; inflates with attachToRoot true, so the layout root becomes a
     * child of this LinearLayout, and keeps the binding for setHeroAnchors.
     */
    public void initViews(Context context){
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.hero_anchor_recommend,
                this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSubscriptions.clear();
    }

    /**
     * May be called again with new data: the ids are overwritten and a fresh adapter replaces the
     * old one, so earlier rows are dropped. The title text is only touched when title is
     * non-empty.
     */
    public void setHeroAnchors(long heroId, String title, String traceId, ArrayList<RecommendAnchor> anchors){
        mTraceId = traceId;
        mHeroId = heroId;
        if((anchors == null) || (anchors.size() <= 0)){
            setVisibility(View.GONE);
        }else{
            if(!TextUtils.isEmpty(title)){
                mViewBinding.heroAnchorTitle.setText(R.string.hero_live_recommend);
            }
            mViewBinding.heroAnchorList.setAdapter(new RecommendAnchorAdapter(anchors));
            setVisibility(View.VISIBLE);
            // Sent only when there is at least one anchor, with the hero id as position.
            ReportConfig.newBuilder("21020209")
                    .setPosition(String.valueOf(heroId))
                    .setTraceId(mTraceId)
                    .report();
        }
    }

    /**
     * Opens the anchor card page in BrowserActivity; ids of 0 or below are ignored.
     */
    public void onClickAnchorFace(View view, RecommendAnchorViewModel anchor){
        long anchorId = anchor.anchorId.get();
        if(anchorId > 0) {
            BrowserActivity.start(view.getContext(), UrlGenerator.getAnchorCardUrl(anchorId), "club_anchorcard");
        }
    }

    /**
     * Toggles the follow state of one anchor; a logged-out user is sent to login instead and no
     * request is made.
     */
    public void onClickFollowAnchor(View view, RecommendAnchorViewModel anchor){
        // Drops taps while a request is pending; each listener callback below resets the flag so
        // the next tap is accepted.
        if(mIsSendFollow){
            return;
        }
        if(AccountUtil.isLogin()){
            mIsSendFollow = true;
            // 1 means the anchor is already followed; on success the state flips, e.g. a followed
            // anchor (flag 1) becomes not followed, and flag 0 becomes followed.
            final int followedFlag = anchor.isFollowedAnchor.get() ? 1 : 0;
            new FollowAnchorHelper(mContext, mSubscriptions, followedFlag, anchor.anchorId.get(), new DefaultFollowAnchorListener(){
                @Override
                protected void onActionSuccess(int code) {
                    super.onActionSuccess(code);
                    anchor.setFollowAnchor(followedFlag == 0);
                    mIsSendFollow = false;

                    // Only a new follow is reported, not an unfollow, with the anchor id as
                    // position and the hero id passed with the algorithm data.
                    if(followedFlag == 0){
                        ReportConfig.newBuilder("21020210")
                                .setPosition(String.valueOf(anchor.anchorId.get()))
                                .setAlgoFlagInfo(anchor.algoData, String.valueOf(mHeroId))
                                .setTraceId(mTraceId)
                                .report();
                    }
                }

                @Override
                public void onUserCancel(int action) {
                    super.onUserCancel(action);
                    mIsSendFollow = false;
                }

                @Override
                public void onActionFail(int action, @NotNull Throwable throwable) {
                    super.onActionFail(action, throwable);
                    mIsSendFollow = false;
                }

                @Override
                public void onActionFail(int action, @NotNull FollowResult result, Context context) {
                    super.onActionFail(action, result, context);
                    mIsSendFollow = false;
                }
            }).action();
        } else {
            AccountUtil.loginAction(view.getContext(), SceneTypeLogin.SCENE_TYPE_FOLLOW);
        }
    }

    /**
     * Copies the given list, so later changes to the caller's list do not change the row count.
     */
    private class RecommendAnchorAdapter extends BaseAdapter{

        private ArrayList<RecommendAnchor> anchors = new ArrayList<>();

        RecommendAnchorAdapter(ArrayList<RecommendAnchor> anchorList){
            anchors.addAll(anchorList);
        }

        @Override
        public int getCount() {
            return anchors.size();
        }

        @Override
        public Object getItem(int i) {
            return getAnchor(i);
        }

        public RecommendAnchor getAnchor(int i){
            return anchors.get(i);
        }

        @Override
        public long getItemId(int i) {
            return anchors.get(i).anchorId;
        }

        /**
         * A new binding is inflated on every call and convertView is not used; the host view is
         * bound so row clicks reach its handlers.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            RecommendAnchor anchor = anchors.get(i);
            HeroAnchorItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.hero_anchor_item, viewGroup, false);
            viewBinding.setHeroAnchorView(HeroAnchorsView.this);
            viewBinding.setAnchor(new RecommendAnchorViewModel(anchor));
            return viewBinding.getRoot();
        }
    }

}
