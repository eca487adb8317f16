/*
 * Lists a user's followers in pages. The uid comes from the "uid" intent extra, otherwise from the
 * logged-in account. If there is neither, onCreate starts login and stops, and onResume later
 * takes the uid and loads if login succeeded. Loading and the success consumer use the same
 * scheme: page 0 replaces the list, later pages append, and mIsEnd is set once the adapter holds
 * fansCount items.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.personal.UserFans;
import com.tencent.jaltalor.domain.interactor.personal.GetUserFans;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.personal.MyFansAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.functions.Consumer;

@ClassMetaLists(main = "我的粉丝页面", tags = "person/my_fans", requires = "{\"uid\":\"long\"}")
public class MyFansActivity extends PullAndRefreshActivity {
	private static final String TAG = "MyFansActivity";

	private GetUserFans mGetUserFans;
	private MyFansAdapter mFansAdapter;
	/**
	 * Zero means no user has been resolved yet. onCreate and onResume both check for it before
	 * loading.
	 */
	private long mUid = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
        // An extra of 0, or no extra at all, is treated as absent, because 0 is also the default
        // passed to getLongExtra.
        if (intent != null && intent.getLongExtra("uid", 0) != 0) {
            mUid = intent.getLongExtra("uid", 0);
        } else {
            if (AccountUtil.isLogin()) {
                mUid = AccountUtil.getUid();
            }
        }
        if (mUid == 0) {
            AccountUtil.loginAction(this, SceneTypeLogin.SCENE_TYPE_FOLLOW);
            // This returns before the placeholder text is set and before any load. onResume picks
            // up loading once the account has a uid.
            return;
        }

		mViewBinding.phvView.setBlankStr(R.string.blank_tips);

		getDataList(mNextPageNo);
	}

    @Override
    protected void onResume() {
        super.onResume();

        // This path covers returning from the login screen that onCreate opened.
        if (mUid == 0) {
            mUid = AccountUtil.getUid();
            if (mUid != 0) {
                getDataList(mNextPageNo);
            }
        }
		// The title is checked on every resume, so it shows "my fans" only when the listed uid is
		// the logged-in account's.
		if (mUid != 0 && mUid == AccountUtil.getUid()) {
			setTitle(getResources().getString(R.string.my_fans));
		} else {
			setTitle(getResources().getString(R.string.ta_fans));
		}
	}

	@Override
	protected void getDataList(int requestPageNo) {
		if (requestPageNo == 0) {
			mSubscriptions.clear();
		}

		// GetUserFans captures mUid when it is first created. A uid that changes after the first
		// request does not reach it.
		if (mGetUserFans == null) {
			mGetUserFans = new GetUserFans(mUid, 20);
		}

		mSubscriptions.add(mGetUserFans.setPageNo(requestPageNo).execute()
				.subscribe(handleGetUserFansSuccess, handleThrowable));
	}

	Consumer<UserFans> handleGetUserFansSuccess = (userFansItems) -> {
		mViewBinding.animatedPathView.resetPath();
		mList.setVisibility(View.VISIBLE);

		int requestPageNo = userFansItems.requestPageNo;
		mNextPageNo = userFansItems.requestPageNo = requestPageNo + 1;

		if (requestPageNo == 0) {
			mFansAdapter.refreshItems(userFansItems.userFansItems);
			if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
				mPtrFrame.refreshComplete();
			}
			mViewBinding.phvView.setVisibility(userFansItems.userFansItems.size() > 0 ? View.GONE : View.VISIBLE);
		} else {
			mFansAdapter.addItems(userFansItems.userFansItems);
		}
		// For example, 20 items in the adapter with a fansCount of 20 ends paging.
		mIsEnd = mFansAdapter.getItemCount() >= userFansItems.fansCount;
		GLog.i(TAG, "handleGetUserFollowsSuccess requestPageNo=" + requestPageNo + ", isEnd=" + mIsEnd);
        RecyclerViewStateUtils.setFooterViewState(mList, 1);
	};

	@Override
	protected RecyclerView.Adapter getAdapter() {
		if (mFansAdapter == null) {
			mFansAdapter = new MyFansAdapter(null);
		}

		return mFansAdapter;
	}

	/**
	 * Passing 0 as uid makes onCreate fall back to the logged-in account.
	 */
	public static void startMyFansActivity(Context context, long uid) {
        Intent intent = new Intent(context, MyFansActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }
}
