/*
 * Shows the profile edit page. It inflates its layout, asks for login if nobody is logged in, then
 * creates a ProfileEditViewModel that shares this activity's CompositeDisposable and binds it into
 * the layout. A LoginCallback asks the view model to reload profile info whenever a login or
 * profile refresh ends with code 0. Activity results are passed on to the view model, and
 * subscriptions are cleared on destroy.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.databinding.ActivityProfileEditBinding;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 *
 * 资料编辑页。
 * [参考]{@link com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel}
 *
 */
@ClassMetaLists(tags = "person/edit_profile", main = "资料编辑页面")
public class ProfileEditActivity extends IphoneTitleBarActivity {

    private ProfileEditViewModel mProfileEditViewModel;
    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void startActivity(Context context) {
        // This is a bare intent with no extras. The page needs nothing from its caller.
        Intent intent = new Intent(context, ProfileEditActivity.class);
        context.startActivity(intent);
    }
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        ActivityProfileEditBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_profile_edit, null, false);
		setContentView(viewBinding.getRoot());

		setTitle(getResources().getString(R.string.profile_edit));
        // Login is started without waiting. The page and view model are still built, and the
        // LoginCallback below fills in the profile once login succeeds.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(this);
        }

        // The view model gets the activity's CompositeDisposable, so its work is disposed together
        // when onDestroy clears the container.
        mProfileEditViewModel = new ProfileEditViewModel(this, mSubscriptions);
        viewBinding.setVariable(126, mProfileEditViewModel);
        addLoginCallback(new LoginCallback() {
            @Override
            public void onAuth(int errCode, UserProfile profile) {

            }

            @Override
            public void onLoginFinished(int errCode, String errMsg, UserProfile profile) {
                // Only code 0 triggers a reload. Any other code leaves the displayed profile
                // unchanged.
                if (errCode == 0) {
                    mProfileEditViewModel.setProfileInfo();
                }
            }

            @Override
            public void onRefreshProfile(int code, UserProfile profile) {
                // A successful profile refresh reloads the shown info the same way a finished
                // login does.
                if (code == 0) {
                    mProfileEditViewModel.setProfileInfo();
                }
            }

            @Override
            public void onLogout() {

            }
        });
        ReportConfig.newBuilder("400019").setOpertype("1").report();

        getWindow().setBackgroundDrawable(null);

        // Besides being cleared in onDestroy, the container is also registered with the
        // SubscriptionEvictor singleton.
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request and result pair is handed to the view model unfiltered, after the base
        // class has seen it.
        mProfileEditViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
	public boolean enableSwipeToFinish() {
		return true;
	}
}
