/*
 * Shows the details of one team member application, reached through the router path or through
 * start, with the application's ids passed as intent extras. initParams copies the extras into
 * fields. If a message id is present, initData then runs GetTeamMemberApplyInfo and binds the
 * result to a TeamMemberApplyViewModel. The layout has four states (loading animation, content
 * frame, blank view and no-network view), and each path shows one of them and hides the rest. The
 * no-network view's refresh listener retries initData, and a failure whose message contains a
 * given code also opens a dialog.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.router.api.annotation.ActivityRouter;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.team.TeamMemberApplyInfo;
import com.tencent.jaltalor.data.repository.TeamRepositoryImpl;
import com.tencent.jaltalor.databinding.TeamMemberApplyLayoutBinding;
import com.tencent.jaltalor.domain.interactor.team.GetTeamMemberApplyInfo;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.TeamMemberApplyViewModel;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import io.reactivex.functions.Consumer;

/**
 * The router params map to the KEY_ constants below, and their types match the get*Extra calls in
 * initParams.
 */
@ActivityRouter(path = "league/team_apply", params = "{\"pid\":\"int\",\"uid\":\"long\",\"area\":\"int\",\"pt\":\"int\",\"tid\":\"string\",\"rid\":\"string\",\"msgid\":\"string\",\"rnm\":\"string\"}", desc = "\u961f\u5458\u9a8c\u8bc1\u6d88\u606f\u8be6\u60c5\u9875")
public class TeamMemberApplyActivity extends IphoneTitleBarActivity {
	private static final String TAG = "BaseActivity";
	private static final String KEY_PLAT_ID = "pid";
	private static final String KEY_UID = "uid";
	private static final String KEY_AREA = "area";
	private static final String KEY_TEAM_ID = "tid";
	private static final String KEY_PARTITION = "pt";
	private static final String KEY_ROLE_ID = "rid";
	private static final String KEY_MSG_ID = "msgid";
	private static final String KEY_ROLE_NAME = "rnm";

	/**
	 * Shared by initData and the view model. It is registered with SubscriptionEvictor in onCreate
	 * and cleared in onDestroy.
	 */
	protected io.reactivex.disposables.CompositeDisposable mSubscriptions = new io.reactivex.disposables.CompositeDisposable();
	private TeamMemberApplyLayoutBinding mBinding;
	private long mUid = 0;
	private String mTeamId = "";
	private int mPlatId = 0;
	private int mArea = 0;
	private int mPartition = 0;
	private String mRoleId = "";
	private String mMsgId = "";
	/**
	 * Set in initParams and nulled in onDestroy. handleError uses it to build the dialog.
	 */
	private Context mContext;
	private String mRoleName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.team_member_apply_layout, null, false);
		setContentView(mBinding.getRoot());
		setTitle(this.getResources().getString(R.string.member_apply));
		setLeftText("");
		initParams();

		// Retry path: hides every state view except the loading animation, then reloads.
		mBinding.nonNetView.setRefreshListener((NonNetWorkView.INonNetRefresh) () -> {
			mBinding.frame.setVisibility(View.GONE);
			mBinding.blankView.setVisibility(View.GONE);
			mBinding.nonNetView.setVisibility(View.GONE);
			mBinding.animatedPathView.setVisibility(View.VISIBLE);
			mBinding.animatedPathView.animatePath();
			initData();
		});
		// 网络判断
		if (!NetInfoUtil.isNetSupport(this)) {
			// With no network, no request is made at all and only the no-network view is shown.
			mBinding.nonNetView.setVisibility(View.VISIBLE);
			mBinding.frame.setVisibility(View.GONE);
			mBinding.blankView.setVisibility(View.GONE);
			mBinding.animatedPathView.resetPath();
			mBinding.animatedPathView.setVisibility(View.GONE);
		} else {
			mBinding.animatedPathView.setVisibility(View.VISIBLE);
			mBinding.animatedPathView.animatePath();
			initData();
		}
		getWindow().setBackgroundDrawable(null);
		SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
	}

	private void initParams(){
		// Missing numeric extras default to 0 and missing strings to empty. The exception is
		// mMsgId, which may stay null and is checked in initData.
		mUid = getIntent().getLongExtra(KEY_UID, 0);
		mArea = getIntent().getIntExtra(KEY_AREA, 0);
		mPlatId = getIntent().getIntExtra(KEY_PLAT_ID, 0);
		mRoleId = getIntent().getStringExtra(KEY_ROLE_ID);
		if(mRoleId == null){
			mRoleId = "";
		}
		mTeamId = getIntent().getStringExtra(KEY_TEAM_ID);
		if(mTeamId == null){
			mTeamId = "";
		}
		mRoleName = getIntent().getStringExtra(KEY_ROLE_NAME);
		if(mRoleName == null){
			mRoleName = "";
		}
		mPartition = getIntent().getIntExtra(KEY_PARTITION, 0);
		mMsgId = getIntent().getStringExtra(KEY_MSG_ID);
		mContext = this;
	}

	private void initData() {
		// Without a message id, no request is made and only a warning is logged, so the views stay
		// as onCreate left them.
		if(TextUtils.isEmpty(mMsgId)){
			GLog.w(TAG, "initData error, msgId is null");
			return;
		}
		// All eight values from the intent go to the interactor in this order. Success and failure
		// go to the two consumers below.
		mSubscriptions.add(new GetTeamMemberApplyInfo(
				TeamRepositoryImpl.getInstance(),
				mPlatId,
				mUid,
				mTeamId,
				mArea,
				mPartition,
				mRoleId,
				mMsgId,
				mRoleName).execute().subscribe(handleGetTeamMemberApplyInfo, handleError));
	}

	@Override
	public boolean enableSwipeToFinish() {
		return true;
	}

	@Override
	protected void onDestroy() {
		mContext = null;
		super.onDestroy();
		// clear() is called on the subscriptions only after super.onDestroy().
		if(mSubscriptions != null){
			mSubscriptions.clear();
		}
	}

	Consumer<TeamMemberApplyInfo> handleGetTeamMemberApplyInfo = (info) -> {
		mBinding.nonNetView.setVisibility(View.GONE);
		mBinding.frame.setVisibility(View.VISIBLE);
		mBinding.blankView.setVisibility(View.GONE);
		mBinding.animatedPathView.resetPath();
		mBinding.animatedPathView.setVisibility(View.GONE);
		Preconditions.checkNotNull(info);
		// The view model gets the same subscriptions, uid and team id as this activity, plus the
		// message from the info.
		TeamMemberApplyViewModel teamMemberApplyViewModel = new TeamMemberApplyViewModel(info, mSubscriptions, mUid, mTeamId, info.message);
		// data binding variable id of the view model
		mBinding.setVariable(34, teamMemberApplyViewModel);
	};

	Consumer<Throwable> handleError = (e) -> {
		GLog.e(TAG, "handleGetTeamMemberApplyInfo error :" + e.getMessage());
		mBinding.nonNetView.setVisibility(View.GONE);
		mBinding.frame.setVisibility(View.GONE);
		mBinding.blankView.setVisibility(View.VISIBLE);
		mBinding.animatedPathView.resetPath();
		mBinding.animatedPathView.setVisibility(View.GONE);
		// Only a failure whose message text contains this code opens the dialog. A null message or
		// any other error just leaves the blank view showing.
		if(e.getMessage() != null && e.getMessage().contains("320011")){
			// Both button listeners are empty lambdas, so neither button runs any code of its own.
			DialogUtil.createCustomDialog(mContext,
					mContext.getResources().getString(R.string.team_dissolve_title),
					mContext.getResources().getString(R.string.team_dissolve_info),
					R.string.goto_manage,
					R.string.known,
					(DialogInterface.OnClickListener)(dialog, which)->{

					},
					(DialogInterface.OnClickListener)(dialog, which)->{

					}).show();
		}
	};

	/**
	 * Puts in the same keys the router declares, so both ways of opening the activity reach
	 * initParams with the same extras. A null string becomes empty there, except msgId.
	 */
	public static void start(Context context, int platId, long uid, String teamId, int area, int partition,
	                         String roleId, String msgId, String roleName) {
		Intent intent = new Intent(context, TeamMemberApplyActivity.class);
		intent.putExtra(KEY_AREA, area);
		intent.putExtra(KEY_PARTITION, partition);
		intent.putExtra(KEY_PLAT_ID, platId);
		intent.putExtra(KEY_ROLE_ID, roleId);
		intent.putExtra(KEY_UID, uid);
		intent.putExtra(KEY_TEAM_ID, teamId);
		intent.putExtra(KEY_MSG_ID, msgId);
		intent.putExtra(KEY_ROLE_NAME, roleName);
		context.startActivity(intent);
	}
}
