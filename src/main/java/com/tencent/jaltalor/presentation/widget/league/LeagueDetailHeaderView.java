/*
 * Header of the league detail page: it fetches a league's detail, binds it through a view model
 * and fills the award section. It also drives a join button whose tag type selects registering,
 * launching or downloading the game, cancelling a download, or checking the downloaded apk.
 * Requests go into the disposable of a hosting LeagueDetailActivity, so with any other context
 * loadLeagueDetail does nothing. setGameDetail must run before the launch, download and cancel
 * paths, which read gameDetail, and it hooks one shared download listener to any running request
 * for the game's URL; onDetachedFromWindow removes that listener again.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import androidx.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.hybrid.utils.PackageUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.league.LeagueArea;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueSchedule;
import com.tencent.jaltalor.data.model.league.SubLeague;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.data.repository.RegisterRepositoryImpl;
import com.tencent.jaltalor.databinding.LeagueDetailAwardBinding;
import com.tencent.jaltalor.databinding.LeagueDetailHeaderBinding;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueDetail;
import com.tencent.jaltalor.domain.interactor.register.LeagueRegister;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.presentation.activity.LeagueAwardActivity;
import com.tencent.jaltalor.presentation.activity.LeagueDetailActivity;
import com.tencent.jaltalor.presentation.activity.LeagueRankActivity;
import com.tencent.jaltalor.presentation.activity.LeagueRuleActivity;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueDetailViewModel;
import com.tencent.jaltalor.presentation.widget.game.GameDownloader;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class LeagueDetailHeaderView extends RelativeLayout {
	public static final String TAG = "LeagueDetailHeaderView";
	LeagueDetailHeaderBinding binding;
	Context context;
	io.reactivex.disposables.CompositeDisposable subscription;
	LeagueDetail leagueDetail;
	GameDetail gameDetail;
	LeagueDetailActivity activity;
	public ImageView awardBottomView;
	private GameDownloader downloadTask;
	/**
	 * Cached top edge of the award strip on screen; zero means it hasn't been measured yet.
	 */
	private int awardBottomViewTop = 0;

	/**
	 * The running request found by URL, kept so the listener can be removed from it on detach.
	 */
	private DownloadRequest downloadListenerHolder;

	/**
	 * One instance is reused for every add and remove, so each removal finds the same object that
	 * was added.
	 */
	private DownloadListener downloadListener = new HeaderDownloadListener(this);

	public LeagueDetailHeaderView(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	public LeagueDetailHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public LeagueDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView(context);
	}

	private void initView(Context context) {
		if (context instanceof LeagueDetailActivity) {
			activity = (LeagueDetailActivity) context;
			// Requests made from this view join the activity's container rather than one of their
			// own.
			subscription = activity.subscriptions;
		}
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.league_detail_header, this, true);
		binding.setHeaderView(this);
		binding.joinButton.setOnClickListener(new JoinButtonClickListener(this));
	}

	public LeagueDetail getLeagueDetail() {
		return leagueDetail;
	}

	/**
	 * load detail of league and show in UI
	 */
	public void loadLeagueDetail(int id) {
		// Ids of zero or below, or a missing disposable, are ignored without any message.
		if (id > 0 && subscription != null) {
			GetLeagueDetail detailRequest = new GetLeagueDetail(
					LeagueRepositoryImpl.getInstance(), id);
			subscription.add(detailRequest.execute().subscribe(new LeagueDetailLoadedAction(this),
					new LeagueDetailErrorAction(this)));
		}
	}


	/**
	 * show league detail in UI
	 */
	public void setLeagueDetail(LeagueDetail leagueDetail) {
		// A null detail leaves the previous detail and bindings in place.
		if (leagueDetail != null) {
			LogUtil.i(TAG, "get league detail success:" + leagueDetail.toString());
			this.leagueDetail = leagueDetail;
			// The more link shows only at three or more teams; two teams hide it.
			binding.teamMore.setVisibility(leagueDetail.teamList.size() >= 3? VISIBLE: GONE);
			binding.setViewModel(new LeagueDetailViewModel(leagueDetail));
			bindLeagueDetail(leagueDetail);
		}
	}

	public void setGameDetail(GameDetail gameDetail) {
		this.gameDetail = gameDetail;
		observeDownload();
	}

	/**
	 * add award value and process height
	 */
	public void bindLeagueDetail(LeagueDetail leagueDetail) {
		LeagueDetailAwardBinding awardBinding = binding.awardLayout;
		if (TextUtils.equals(leagueDetail.awardType, "league_money")) {
			//show money
			awardBinding.awardTitle.setText(R.string.league_award_money);
			Typeface typeFace = Typeface.createFromAsset(context.getAssets(),
					"fonts/Montserrat-Light.ttf");
			// For example, 1234567 becomes "1,234,567"; the pattern has no decimal places, so any
			// fraction is rounded off.
			String money = new DecimalFormat("###,###").format(leagueDetail.awardMoney);//format value to 12,000
			awardBinding.awardMoney.setText(money);
			awardBinding.awardMoney.setTypeface(typeFace);
			awardBinding.awardMoney.setVisibility(VISIBLE);
		} else if (TextUtils.equals(leagueDetail.awardType, "league_active")) {
			//show active
			awardBinding.awardTitle.setText(R.string.league_award_title);
			// Any non-empty list shows all three item slots, even when there is only one item; an
			// empty list only adds bottom padding under the title.
			if (leagueDetail.awardItems.size() > 0) {
				awardBinding.awardItemFirst.setVisibility(VISIBLE);
				awardBinding.awardItemSecond.setVisibility(VISIBLE);
				awardBinding.awardItemThird.setVisibility(VISIBLE);
			} else {
				awardBinding.awardTitle.setPadding(0,0,0, getResources().getDimensionPixelSize(R.dimen.league_award_title_padding_bottom));
			}
		}
		// set height of award
		int screenWidth = (int) (DeviceInfoUtil.getWidth(BaseApplication.getBaseApplication().getApplication()) * 0.13333F);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				screenWidth);
		params.addRule(ALIGN_PARENT_BOTTOM);
		awardBinding.awardBottom.setLayoutParams(params);
		awardBinding.awardBottom.setVisibility(View.VISIBLE);
		// Kept so getAwardBottomViewTop can measure it; until this runs that method returns 0.
		awardBottomView = awardBinding.awardBottom;
	}

	/**
	 * start download listener
	 */
	public void observeDownload() {
		if (gameDetail != null) {
			// Only a download the manager already knows for this URL is observed; if there is
			// none, no listener is attached here.
			downloadListenerHolder = DownloadManager.getInstance(context.getApplicationContext()).getDownloadRequestByUrl(gameDetail.downloadUrl);
			if (downloadListenerHolder != null) {
				downloadListenerHolder.addDownloadListener(downloadListener);
			}
		}
	}


	public int getAwardBottomViewTop() {
		// Measuring repeats on each call until a positive top is found, for example while the
		// strip isn't laid out yet; after that the cached value is returned even if the view
		// moves.
		if (awardBottomViewTop <= 0 && awardBottomView != null) {
			Rect rect = new Rect();
			awardBottomView.getGlobalVisibleRect(rect);
			awardBottomViewTop = rect.top;
		}
		return awardBottomViewTop;
	}

	/**
	 * startLeagueAwardActivity
	 */
	public void startAwardActivity(View view) {
		Context context = view.getContext();
		Intent intent = new Intent(context, LeagueAwardActivity.class);
		// Without a loaded detail the award page still opens, just without extras.
		if (leagueDetail != null) {
			intent.putExtra("league_id", leagueDetail.id);
			intent.putExtra("league_awards", leagueDetail.awards);
		}
		context.startActivity(intent);
	}

	/**
	 * handle click join button(register download start) action
	 */
	public void onJoinClick(View view) {
		Object o = view.getTag();
		// Views tagged with anything else are ignored.
		if (o instanceof JoinButtonTag) {
			JoinButtonTag tagInfo = (JoinButtonTag) o;
			LogUtil.i(TAG, "onclick join button:" + tagInfo.toString());
			// Types not listed here, including the 0 that updateJoinButton sets while downloading,
			// make a tap do nothing.
			switch (tagInfo.getType()) {
				case 2:
					handleRegister();
					break;
				case 3:
					handleLaunchOrDownload();
					break;
				case 4:
					cancelDownload();
					break;
				case 5:
					updateJoinButton();
					break;
				case 6:
					// Type 6 reloads the league detail only when canDownload reports the apk ready
					// and a detail is already loaded.
					if (canDownload()) {
						if (leagueDetail != null) {
							loadLeagueDetail(leagueDetail.id);
						}
					}
					break;
			}
		}
	}

	private void handleRegister() {
		if (AccountUtil.isLogin()) {
			// Login type 1 is the only type that sends the registration; every other type gets the
			// account dialog.
			if (AccountUtil.getLoginType() != 1) {
				//registration needs a QQ account
				showQqAccountDialog();
			} else {
				// Needs both a loaded leagueDetail and the activity's disposable, so
				// setLeagueDetail must have run inside a LeagueDetailActivity.
				LeagueRegister request = new LeagueRegister(RegisterRepositoryImpl.getInstance(), leagueDetail.registerId,
						"qq");
				subscription.add(request.execute().subscribe(new RegisterSuccessAction(this),
						new RegisterErrorAction(this)));
			}
		} else {
			AccountUtil.login(activity);
		}
	}

	private void handleLaunchOrDownload() {
		final Resources resources = context.getResources();
		if (gameDetail == null || TextUtils.isEmpty(gameDetail.pkgName)) {
			//without a package name the game can't be started
			String title = resources.getString(R.string.league_register_title_tips);
			String msg = resources.getString(R.string.league_register_msg_startgame_fail);
			DialogUtil.createCustomDialog(context, title, msg).show();
		} else {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(gameDetail.pkgName);
			// Launching needs both an installed package and a launch intent; if either is missing,
			// the download dialog is shown.
			if (PackageUtil.isAppInstalled(context, gameDetail.pkgName) && intent != null) {
				context.startActivity(intent);
			} else {
				// An existing downloader is reused, so its downloading state reflects the current
				// task.
				if (downloadTask == null) {
					downloadTask = new GameDownloader(gameDetail);
				}
				// The dialog text covers three cases: an existing apk file means install, a
				// running task means continue, and otherwise it asks to confirm a fresh download.
				final boolean hasDownloaded = new File(downloadTask.getDownloaderPath()).exists();

				String title = resources.getString(R.string.league_register_title_tips);
				String msgRes = resources.getString(R.string.league_register_msg_downloadgame);
				int msgId = R.string.league_register_confirm_download;
				if (hasDownloaded) {
					//CASE1 Apk has Downloaded
					msgId = R.string.league_register_install_game;
					msgRes = resources.getString(R.string.league_register_msg_installgame);
				} else if (downloadTask.isDownloading()) {
					//CASE2 Task is downloading and Apk not downloaded yet
					msgId = R.string.league_register_confirm_ok;
					msgRes = "是否继续下载游戏";
				}
				Dialog alertDialog = DialogUtil.createCustomDialog(
						context,title, msgRes,
						msgId,
						new DownloadDialogClickListener(this, hasDownloaded));
				alertDialog.show();
			}
		}
	}

	/**
	 * show install or download on the join button, depending on whether the apk exists
	 */
	final void updateJoinButton() {
		// A new downloader replaces any earlier one, so onDetachedFromWindow only reaches this
		// latest instance.
		downloadTask = new GameDownloader(gameDetail);
		boolean has = new File(downloadTask.getDownloaderPath()).exists();
		// An existing file switches the button to type 6; otherwise the button gets type 0 and the
		// download starts with the shared listener.
		if (has) {
			binding.joinButton.setText("安装游戏");
			binding.joinButton.setBackgroundResource(R.drawable.league_schedule_join_bg);
			binding.joinButton.setTag(new JoinButtonTag(6));
		} else {
			binding.joinButton.setText("开始下载");
			binding.joinButton.setBackgroundResource(R.drawable.league_schedule_finish_bg);
			binding.joinButton.setTag(new JoinButtonTag(0));
			downloadTask.setDownloadListener(downloadListener);
			downloadTask.startDownload();
		}
	}

	private void cancelDownload() {
		// Requires gameDetail to be set; an empty URL leaves nothing to cancel.
		boolean hasUrl = !TextUtils.isEmpty(gameDetail.downloadUrl);
		if (hasUrl) {
			DownloadManager.getInstance(context.getApplicationContext()).cancel(gameDetail.downloadUrl);
		}
	}

	final boolean canDownload() {
		boolean result = false;
		if (gameDetail != null && !TextUtils.isEmpty(gameDetail.downloadUrl)) {
			GameDownloader task = new GameDownloader(gameDetail);
			// Returns isApkReady of a fresh downloader; a missing game detail or an empty URL
			// gives false.
			result = task.isApkReady();
		}
		return result;
	}

	private void showQqAccountDialog() {
		Resources resources = context.getResources();
		String title = resources.getString(R.string.league_register_title);
		String msgRes = resources.getString(R.string.league_register_msg_qq);
		Dialog alertDialog = DialogUtil.createCustomDialog(
				context,title, msgRes,
				R.string.league_register_confirm_account,
				new QqAccountDialogClickListener(this));
		alertDialog.show();
	}

	/**
	 * start rule activity
	 */
	public void startRuleActivity(View view) {
		Context context = view.getContext();
		Intent intent = new Intent(context, LeagueRuleActivity.class);
		// Unlike the award page, the rule page doesn't open without a loaded detail.
		if (leagueDetail != null) {
			intent.putExtra("league_id", leagueDetail.id);
			intent.putExtra("league_rules", leagueDetail.rules);
			context.startActivity(intent);
		}
	}
	/**
	 * start rank activity
	 */
	public void startRankActivity(View view) {
		Context context = view.getContext();
		Intent intent = new Intent(context, LeagueRankActivity.class);
		if (leagueDetail != null) {
			LeagueSchedule schedule = LeagueSchedule.from(leagueDetail.schedule);
			ArrayList<LeagueArea> areaList = new ArrayList<>();
			int subleagueId = 0;
			int areaId = 0;
			// The last selected subleague wins, and within it the last selected area. For example,
			// subleague 3 selected with areas 7 and 8, of which 8 is selected, sends subleague 3,
			// area 8 and the list [7, 8]. With nothing selected the ids stay 0 and the list stays
			// empty.
			for(SubLeague subleague: leagueDetail.subLeagues) {
				if (subleague.isSelected) {
					subleagueId = subleague.id;
					areaList = subleague.areas;
					for (LeagueArea area: subleague.areas) {
						if (area.isSelected) {
							areaId = area.id;
						}
					}
				}
			}
			intent.putExtra("league_id", leagueDetail.id);
			intent.putExtra("schedule_id", schedule.scheduleId);
			intent.putExtra("subleague_id", subleagueId);
			intent.putExtra("area_id", areaId);
			intent.putExtra("area_list", areaList);
			context.startActivity(intent);
		}
	}


	@Override
	protected void onDetachedFromWindow() {
		// Both listener hooks are removed so download callbacks stop reaching a detached view.
		if(downloadTask != null) {
			LogUtil.i(TAG, "onDetachedFromWindow and removeDownloadListener");
			downloadTask.removeDownloadListener();
		}
		if(downloadListenerHolder != null) {
			downloadListenerHolder.removeDownloadListener(downloadListener);
		}
		super.onDetachedFromWindow();
	}
}
