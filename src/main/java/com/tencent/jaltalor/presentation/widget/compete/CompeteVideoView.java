/*
 * Shows the video row for one league. initView inflates the layout and attaches a horizontal list
 * backed by a CompeteVideoAdapter. initLeagueVideos loads the league's videos and shows or hides
 * the whole view based on the result. The subscription is added to the hosting BaseActivity's
 * CompositeDisposable, so loading happens only when the view was created with such an activity as
 * its context. Call setLeagueDetail before the load finishes, because the detail is passed to the
 * adapter and used for reports only at that moment.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteVideo;
import com.tencent.jaltalor.data.repository.CompeteRepositoryImpl;
import com.tencent.jaltalor.databinding.CompeteVideoLayoutBinding;
import com.tencent.jaltalor.domain.interactor.compete.GetCompeteVideo;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CompeteVideoView extends RelativeLayout {

    public static final String TAG = "LeagueVideoView";

    private Context mContext;
    private CompeteVideoLayoutBinding mLeagueVideoBinding;
    private CompeteVideoAdapter mCompeteVideoAdapter;
    /**
     * Borrowed from the host activity, not owned here; stays null for any other context.
     */
    private CompositeDisposable mCompositeDisposable;
    private CompeteDetail mCompeteDetail;

    public CompeteVideoView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }

    public CompeteVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    public CompeteVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Any other context, such as a wrapped or application context, leaves this null and makes
        // initLeagueVideos do nothing.
        if (context instanceof BaseActivity) {
            mCompositeDisposable = ((BaseActivity) context).compositeDisposable;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attached to this view, so the inflated layout becomes its child.
        mLeagueVideoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.compete_video_layout, this, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mLeagueVideoBinding.competeVideoList.setLayoutManager(linearLayoutManager);
        mCompeteVideoAdapter = new CompeteVideoAdapter();
        mLeagueVideoBinding.competeVideoList.setAdapter(mCompeteVideoAdapter);
    }

    public void setLeagueDetail(CompeteDetail detail) {
        this.mCompeteDetail = detail;
    }

    public void initLeagueVideos(int leagueId) {
        // With no disposable, nothing is fetched and the view keeps its current visibility.
        if (mCompositeDisposable != null) {
            // Adding the subscription to the activity's composite means it is disposed whenever
            // that composite is, and no callbacks arrive after that.
            mCompositeDisposable.add(new GetCompeteVideo(CompeteRepositoryImpl.getInstance(), leagueId)
                    .execute()
                    .subscribe((Consumer<ArrayList<CompeteVideo>>) videos -> {
                        GLog.i(TAG, "init get league videos success and size=" + videos.size() + ",leagueId=" + leagueId);
                        // A non-empty result shows the view. An empty result hides it, as does an
                        // error below, so no blank row is left behind.
                        if (mCompeteVideoAdapter != null && videos.size() > 0) {
                            setVisibility(VISIBLE);
                            // The detail is handed to the adapter here, when the result arrives; a
                            // later setLeagueDetail call does not reach the adapter until the next
                            // successful load.
                            mCompeteVideoAdapter.setLeagueDetail(mCompeteDetail);
                            mCompeteVideoAdapter.updateCompeteVideos(videos);
                            // The exposure report is sent once per successful non-empty load, and
                            // only when league detail is set.
                            if (mCompeteDetail != null) {
                                String appid = String.valueOf(mCompeteDetail.appid);
                                String raceId = String.valueOf(mCompeteDetail.leagueId);
                                String content = mCompeteDetail.title;
                                ReportConfig.newBuilder("20010501")
                                        .setRaceId(raceId)
                                        .setGameId(appid)
                                        .setContent(content)
                                        .setOpertype("1")
                                        .report();
                            }
                        } else {
                            setVisibility(GONE);
                        }
                    }, (Consumer<Throwable>) throwable -> {
                        GLog.e(TAG, "init get league videos fail msg=" + throwable.getMessage());
                        setVisibility(GONE);
                    }));
        }
    }
}
