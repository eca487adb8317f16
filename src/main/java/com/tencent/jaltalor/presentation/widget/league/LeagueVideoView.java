/*
 * Shows a horizontal list of videos for a given id and loads them through the host activity's
 * CompositeDisposable. initView sets up the list and its adapter, and loadVideos sends the request
 * with callbacks that receive this view and the id. If the view isn't inside a BaseActivity, no
 * disposable is taken and loadVideos does nothing.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.repository.CompeteRepositoryImpl;
import com.tencent.jaltalor.databinding.LeagueVideoLayoutBinding;
import com.tencent.jaltalor.domain.interactor.compete.GetCompeteVideo;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.compete.CompeteVideoAdapter;

public class LeagueVideoView extends RelativeLayout {
	public static final String TAG = "LeagueVideoView";

	private Context context;
	private io.reactivex.disposables.CompositeDisposable subscription;
	CompeteVideoAdapter adapter;
	private LeagueVideoLayoutBinding binding;

	public LeagueVideoView(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	public LeagueVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public LeagueVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView(context);
	}

	private void initView(Context context) {
		if (context instanceof BaseActivity) {
			// Only a BaseActivity supplies the disposable; any other context leaves it null.
			subscription = ((BaseActivity) context).compositeDisposable;
		}
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.league_video_layout, this, true);
		binding.videoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		adapter = new CompeteVideoAdapter();
		binding.videoList.setAdapter(adapter);
	}

	public void loadVideos(int id) {
		// The id is sent as given, with no check for zero or negative values.
		if (subscription != null) {
			GetCompeteVideo listVideoRequest = new GetCompeteVideo(CompeteRepositoryImpl.getInstance(), id);
			subscription.add(listVideoRequest.execute().subscribe(new VideosLoadedAction(this, id),
					new VideosLoadErrorAction(this)));
		}
	}
}
