/*
 * Backs the profile edit screen by copying the logged-in user's profile into observable fields for
 * data binding. It turns taps on profile rows into menus, sub-editor activities or web pages. Sex
 * changes go through UpdatePersonalProile, and avatar changes upload the picked image by HTTP
 * POST; both show one shared progress dialog that their success and failure paths dismiss. After a
 * successful change, or when a sub-editor returns with the update request code, setProfileInfo
 * re-reads the account profile to refresh the fields. The Rx subscriptions and the upload request
 * are tied to the CompositeDisposable the activity passes in.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.interactor.personal.UpdatePersonalProile;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.helper.requestcenter.RequestCenterUtil;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.personal.BriefEditActivity;
import com.tencent.jaltalor.presentation.activity.personal.MobileEditActivity;
import com.tencent.jaltalor.presentation.activity.personal.NickEditActivity;
import com.tencent.jaltalor.presentation.activity.personal.ProfileEditActivity;
import com.tencent.jaltalor.presentation.viewmodels.CommonProgressDialog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet;
import com.tencent.jaltalor.presentation.widget.dialog.ImageSelectionMenu;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.protocol.JaltaLorSession.SAppInfo;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback;
import com.tencent.jaltalor.requestcenter.param.LocalImageFile;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;
import com.tencent.jaltalor.requestcenter.request.BaseRequest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the image path picked in ImageSelectionMenu through onSelected, which starts the avatar
 * upload.
 */
public class ProfileEditViewModel implements ImageSelectionMenu.OnSelectionListener {
    private static final String TAG = "ProfileEditViewModel";
    /**
     * Size given to getFaceUrlBySize both for displaying the avatar and for evicting its cached
     * copies after an upload, so both uses refer to the same image URL.
     */
    private static final int HEAD_SIZE = 140;
    /**
     * Request code shared by the nickname and brief editors; onActivityResult refreshes the
     * profile for it whatever the result code.
     */
    private static final int REQUEST_CODE_UPDATE_PROFILE = 1;
    /**
     * Button indexes in the sex ActionSheet; they match the order in which the radio buttons are
     * added, male first.
     */
    private static final int MENU_MALE = 0;
    private static final int MENU_FEMALE = 1;

    /**
     * Bound fields start empty and are filled by setProfileInfo, except bindFansGroup, which the
     * anchor card request fills later, and headUrl, which a successful upload also points at the
     * local file.
     */
    public ObservableField<String> headUrl = new ObservableField<String>("");
    public ObservableField<String> nickName = new ObservableField<String>("");
    public ObservableField<String> sex = new ObservableField<String>("");
    public ObservableField<String> mobile = new ObservableField<String>("");
    public ObservableField<String> brief = new ObservableField<String>("");
    public ObservableField<String> bindFansGroup = new ObservableField<String>("");
    public ObservableBoolean showBindGroup = new ObservableBoolean(false);
    public ObservableBoolean isAnchor = new ObservableBoolean(false);
    public ObservableBoolean isGameLoginShow = new ObservableBoolean(false);

    private ProfileEditActivity mActivity;
    private CommonProgressDialog mProgressDialog;
    /**
     * Progress text for a sex update, loaded once in the constructor.
     */
    private String mUpdateProfileTips;
    /**
     * Supplied by the caller; every Rx subscription started here is added to it, and it is also
     * passed to RequestCenter for the avatar upload.
     */
    public CompositeDisposable subscriptions;

    /**
     * Created on the first avatar tap and reused; it also gets every activity result so it can
     * receive the picked or captured image.
     */
    private ImageSelectionMenu mHeadSelectionMenu;
    /**
     * 选择性别的弹框
     */
    private ActionSheet mSexSelectionMenu;
    /**
     * 选择用哪种账号的弹框
     */
    private ActionSheet mAccountSelectionMenu;

    /**
     * Fills the fields at once; if no user is logged in, setProfileInfo starts the login flow
     * instead and the fields stay empty.
     */
    public ProfileEditViewModel(ProfileEditActivity activity, CompositeDisposable subscriptions) {
        this.subscriptions = subscriptions;
        mActivity = activity;
        setProfileInfo();

        mUpdateProfileTips = mActivity.getResources().getString(R.string.update_profile);
    }

    /**
     * Re-reads the cached account profile into the bound fields; runs at construction, after a
     * sub-editor returns and after a sex update succeeds. A null profile leaves the fields as they
     * were.
     */
    public void setProfileInfo() {
        if (AccountUtil.isLogin()) {
            // The game login row is shown only when this gray config value is above zero.
            isGameLoginShow.set(GrayFeaturesConfigManager.getInstance().getConfigIntValue("android_personal_center", "switch_game_login_show") > 0);
            UserProfile profile = AccountUtil.getUserProfile();
            if (profile != null) {
                headUrl.set(profile.getFaceUrlBySize(HEAD_SIZE));
                nickName.set(profile.nickName);
                sex.set(profile.getSexName());
                // The trimmed brief is written back into the shared profile object, so later
                // readers of that profile also see it trimmed.
                if (profile.brief != null) {
                    profile.brief = profile.brief.trim();
                }
                brief.set(profile.brief);

                // A brief that is empty after trimming, e.g. "  " becoming "", shows a placeholder
                // string; a null brief is set as null.
                if (profile.brief != null && profile.brief.isEmpty()) {
                    brief.set(BaseApplication.getString(R.string.profile_edit_view_model_str_01));
                }
                // Only anchors fetch anchor card data and get the fans group row.
                if (profile.userRole == UserProfile.USER_ROLE_ANCHOR) {
                    isAnchor.set(true);
                    initAnchorInfo();
                    showBindGroup.set(true);
                } else {
                    showBindGroup.set(false);
                }
                // Display order for the mobile row: the server-masked mobileSecret if present,
                // else the number masked by hideMobile, else a not-bound string.
                if (!TextUtils.isEmpty(profile.mobile)) {
                    if (!TextUtils.isEmpty(profile.mobileSecret)) {
                        mobile.set(profile.mobileSecret);
                    } else {
                        mobile.set(MobileEditActivity.hideMobile(profile.mobile));
                    }
                } else {
                    mobile.set(mActivity.getString(R.string.profile_mobile_no_bind));
                }
            }
        } else {
            AccountUtil.loginAction(mActivity);
        }
    }

    /**
     * Requests the user's own anchor card, with the uid passed as both arguments; the result goes
     * to handleGetAnchorData or handleError.
     */
    private void initAnchorInfo() {
        subscriptions.add(new GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), AccountUtil.getUid(), AccountUtil.getUid())
                .execute()
                .subscribe(handleGetAnchorData, handleError));
    }

    /**
     * Empty event posted on RxBus once a new avatar has been stored, so subscribers elsewhere can
     * reload it.
     */
    public static class ChangeAvatar implements RxEvent {

    }

    /**
     * Sets the fans group row from the number of group entries: zero gives a fixed string,
     * otherwise the count is formatted into a template, e.g. 3 entries fill the template with 3.
     */
    private Consumer<AnchorCardData> handleGetAnchorData = data -> {
        if (data != null) {
            int size = data.groupInfos.size();
            GLog.i(TAG, "handleGetAnchorData: list size=" + size);
            if (size == 0) {
                bindFansGroup.set(BaseApplication.getString(R.string.profile_edit_view_model_str_10));
            } else {
                bindFansGroup.set(String.format(BaseApplication.getString(R.string.profile_edit_view_model_str_11), size));
            }
        } else {
            GLog.i(TAG, "handleGetAnchorData: list is null");
        }
    };
    /**
     * Anchor data failures are only logged; the fans group row keeps its previous text.
     */
    private Consumer<Throwable> handleError = error -> {
        GLog.e(TAG, "get anchor data error:" + error.getMessage());
    };

    /**
     * One dialog serves both the sex update and the avatar upload; it is created on first use with
     * the title bar height.
     */
    private void showWaittingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(mActivity, mActivity.getTitleBarHeight());
        }

        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already closed, so any finishing path may
     * call it.
     */
    private void dismissWaittingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void onGameAccountBindClick(View view) {
        BrowserActivity.startByPage(mActivity, "game_account_binding");
    }

    /**
     * One click handler for all profile rows, chosen by view id; ids not listed are ignored.
     */
    public void OnProfileInfoClick(View view) {
        switch (view.getId()) {
            case R.id.profile_head: {
                if (mHeadSelectionMenu == null) {
                    mHeadSelectionMenu = ImageSelectionMenu.create(mActivity);
                    mHeadSelectionMenu.setOnSelectionListener(this);
                }

                // Any exception from showing the menu is logged and swallowed, so the tap simply
                // does nothing.
                try {
                    mHeadSelectionMenu.show();
                } catch (Exception e) {
                    GLog.e(TAG, "click profile_head error:" + e.getMessage());
                }
            }
            break;
            case R.id.profile_nick: {
                Intent intent = new Intent(mActivity, NickEditActivity.class);
                mActivity.startActivityForResult(intent, REQUEST_CODE_UPDATE_PROFILE);
            }
            break;
            case R.id.profile_sex: {
                // The sheet and its listener are built once, with initial checks taken from the
                // profile, which must be non-null here; later taps only re-sync the check state
                // below.
                if (mSexSelectionMenu == null) {
                    mSexSelectionMenu = ActionSheet.createMenuSheet(mActivity);
                    mSexSelectionMenu.addRadioButton(R.string.sex_male, AccountUtil.getUserProfile().sex == UserProfile.SEX_MALE);
                    mSexSelectionMenu.addRadioButton(R.string.sex_female, AccountUtil.getUserProfile().sex == UserProfile.SEX_FEMALE);
                    mSexSelectionMenu.addCancelButton(R.string.cancel);
                    mSexSelectionMenu.setCanceledOnTouchOutside(true);
                    mSexSelectionMenu.setOnButtonClickListener((dialog, which) -> {
                        ReportConfig.newBuilder("400022").report();
                        // which is the tapped button index: MENU_MALE sends 1, any other index
                        // sends 2.
                        subscriptions.add(new UpdatePersonalProile()
                                .setUserSex(which == MENU_MALE ? 1 : 2)
                                .execute().subscribe(handleUpdateProfileSuccess, handleThrowable));

                        // The sheet closes and the progress dialog opens after the request is
                        // subscribed; handleUpdateProfileSuccess or handleThrowable then dismisses
                        // it.
                        if (mSexSelectionMenu != null && mSexSelectionMenu.isShowing()) {
                            mSexSelectionMenu.dismiss();
                        }
                        showWaittingDialog(mUpdateProfileTips);
                    });
                }

                try {
                    // Re-syncs the radio selection with the current profile before each show; any
                    // sex other than SEX_MALE checks the female row.
                    mSexSelectionMenu.setRadioButtonChecked(AccountUtil.getUserProfile().sex == UserProfile.SEX_MALE ? MENU_MALE : MENU_FEMALE);
                    mSexSelectionMenu.show();
                } catch (Exception e) {
                    GLog.e(TAG, "click profile_sex error:" + e.getMessage());
                }
            }
            break;
            case R.id.profile_brief: {
                Intent intent = new Intent(mActivity, BriefEditActivity.class);
                mActivity.startActivityForResult(intent, REQUEST_CODE_UPDATE_PROFILE);
            }
            break;
            case R.id.profile_bind_group:
                BrowserActivity.start(view.getContext(), WebViewHelper.getInstance().getUrlByType("choose_group"), "choose_group", 1);
                break;
            case R.id.profile_mobile:
                ReportConfig.newBuilder("40030109").report();
                MobileEditActivity.openBindMobile(view.getContext());
                break;
        }
    }

    /**
     * Must be forwarded from the activity. The update code triggers a refresh whatever resultCode
     * is, and every result also goes to the head menu so it can handle its own codes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {

        if (requestCode == REQUEST_CODE_UPDATE_PROFILE) {
            setProfileInfo();
        }
        if (mHeadSelectionMenu != null) {
            mHeadSelectionMenu.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage(String filePath) {
        // Sends the picked file as upload data named head with file name head.jpg, passes login
        // state in a Cookie built from openid, token, login type and uid, and hands a non-empty
        // reply to parseAndUpdateHead. Exceptions while building the request are logged.
        try {
            String url;
            // The upload endpoint depends on WnsSwitchManager.curEnv: value 2 selects one host,
            // any other value the other.
            if (WnsSwitchManager.curEnv == 2) {
                url = "http://test.api.example/cgi-bin/pgg_update_user_head_fcgi";
            } else {
                url = "https://api.example/cgi-bin/pgg_update_user_head_fcgi";
            }
            //拼接客户端信息参数到url的后面
            if (WnsManager.getInstance().appDataListener != null) {
                // When the app data listener returns an SAppInfo, it is serialized to JSON with
                // Gson, URL-encoded as UTF-8 and appended as the only query parameter, app_info;
                // otherwise the URL has no query.
                Object object = WnsManager.getInstance().appDataListener.getAppInfo("");
                if (object instanceof SAppInfo) {
                    SAppInfo sAppInfo = (SAppInfo) object;
                    url += "?app_info=" + URLEncoder.encode(new Gson().toJson(sAppInfo), "UTF-8");
                }
            }
            //通过cookie传递登录信息
            String openId = AccountUtil.getOpenId();
            String token = AccountUtil.getAccount().getToken();
            int type = AccountUtil.getLoginType();
            long uid = AccountUtil.getUid();
            LocalImageFile head = new LocalImageFile(filePath).setName("head").setFileName("head.jpg");
            head.setDecodeType(1);
            head.setCompressQuality(100);
            BasePostRequest request = new BasePostRequest(url)
                    .setUploadData(head)
                    .setTimeoutType(BaseRequest.TimeoutType.FILE)//文件上传使用文件类型的超时
                    .addHeader("Cookie", "pgg_openid=" + openId + ";pgg_access_token=" + token + ";pgg_type=" + type + ";pgg_uid=" + uid);
            RequestCenter.getInstance().post(subscriptions, request, new StringReqCallback() {
                @Override
                public void onSuccess(Object response) {
                    // The response is cast to String, so a non-String response would throw
                    // ClassCastException here.
                    onResponse((String) response);
                }

                // An empty or null reply counts as failure: a toast and dialog dismissal, with no
                // profile change.
                public void onResponse(String jsonResponse) {
                    if (!TextUtils.isEmpty(jsonResponse)) {
                        GLog.i(TAG, "upload head image success, begin to parseAndUpdateHead");
                        parseAndUpdateHead(jsonResponse, filePath);
                    } else {
                        GLog.i(TAG, "upload head image fail, response = null");
                        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.head_upload_fail, 0).show();
                        dismissWaittingDialog();
                    }

                }

                @Override
                public void onError(NetworkRequestError networkRequestError) {
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.head_upload_fail, 0).show();
                    GLog.i(TAG, "upload head image fail, resonErrorResponse, errorMsg=" + networkRequestError.getMessage());
                    dismissWaittingDialog();
                    RequestCenterUtil.handlerError(TAG, "https://api.example/cgi-bin/pgg_update_user_head_fcgi", networkRequestError);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "upload head image exception:" + e.getMessage());
        }

    }

    /**
     * Expects JSON with ret and, on success, data.face_url and data.face_update_ts; ret 0 updates
     * the profile, any other ret shows errmsg if present or the default failure text. A body
     * missing these keys or not valid JSON falls into the JSONException branch. Every branch ends
     * with the dialog dismissed.
     */
    private void parseAndUpdateHead(String jsonResponse, String localUrl) {
        try {
            // Reported before parsing, so it fires for every non-empty reply, failed or not.
            ReportConfig.newBuilder("400020").report();
            JSONObject response = new JSONObject(jsonResponse);
            if (response.getInt("ret") == 0) {
                JSONObject data = response.getJSONObject("data");
                String faceUrl = data.getString("face_url");
                long faceUpdateTs = data.getLong("face_update_ts");

                UserProfile profile = AccountUtil.getUserProfile();
                if (profile != null) {
                    //清除fresco的缓存
                    JaltaLorFresco.getImagePipeline().evictFromMemoryCache(Uri.parse(profile.getFaceUrlBySize(HEAD_SIZE)));
                    JaltaLorFresco.getImagePipeline().evictFromDiskCache(Uri.parse(profile.getFaceUrlBySize(HEAD_SIZE)));
                    //更新头像字段
                    profile.setFaceBaseUrl(faceUrl);
                    //更新头像更新时间
                    profile.faceUpdateTime = faceUpdateTs;
                    // Saves the account whose profile object was just changed in place.
                    AccountUtil.setAccount(AccountUtil.getAccount(), true);
                    // Shows the local file at once rather than loading the new remote image.
                    headUrl.set("file://" + localUrl);

                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.head_upload_success, 0).show();

                    //发布头像改变的事件
                    RxBus.getInstance().post(new ChangeAvatar());
                    GLog.i(TAG, "parseAndUpdateHead success, faceUrl=" + faceUrl);
                } else {
                    GLog.i(TAG, "parseAndUpdateHead fail, userProfile = null");
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.head_upload_fail, 0).show();
                }
            } else {
                // errmsg is optional; e.g. a reply of {"ret":5} logs errmsg=null and toasts the
                // default failure text.
                String errMsg = null;
                if (response.has("errmsg")) {
                    errMsg = response.getString("errmsg");
                }
                GLog.i(TAG, "parseAndUpdateHead upload fail, opt=" + response.getInt("ret") + ", errmsg=" + errMsg);
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), TextUtils.isEmpty(errMsg) ? BaseApplication.getString(R.string.head_upload_fail) : errMsg, 0).show();
            }
            dismissWaittingDialog();
        } catch (JSONException e) {
            e.printStackTrace();
            GLog.i(TAG, "parseAndUpdateHead upload fail, parse response exception jsonResponse=" + jsonResponse);
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.head_upload_fail, 0).show();
            dismissWaittingDialog();
        }
    }

    @Override
    public void onSelected(String filePath) {
        // Called by the image menu with the chosen path. Without network only a toast appears and
        // no dialog opens; with network the dialog opens before the empty-path check, so both
        // outcomes dismiss it.
        if (NetInfoUtil.isNetSupport(mActivity)) {
            showWaittingDialog(BaseApplication.getString(R.string.profile_edit_view_model_str_03));
            if (!TextUtils.isEmpty(filePath)) {
                uploadHeadImage(filePath);
            } else {
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), BaseApplication.getString(R.string.profile_edit_view_model_str_04), 0).show();
                dismissWaittingDialog();
            }
        } else {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.non_net_work, 0).show();
        }
    }

    /**
     * Sex update success refreshes the fields from the profile, then closes the dialog; the
     * Integer value is not used.
     */
    private Consumer<Integer> handleUpdateProfileSuccess = integer -> {
        setProfileInfo();
        dismissWaittingDialog();
    };

    private Consumer<Throwable> handleThrowable = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            onThrowable(throwable);
        }

        // Dismisses the dialog first; checkAccountValid decides whether any message is shown, and
        // when it is, a non-empty WnsBusinessException message is preferred over the default text.
        private void onThrowable(Throwable throwable) {
            GLog.i(TAG, throwable.toString());

            dismissWaittingDialog();
            if (AccountUtil.checkAccountValid(throwable, mActivity)) {
                String msg;
                if (throwable instanceof WnsBusinessException && !TextUtils.isEmpty(((WnsBusinessException) throwable).getErrorMsg())) {
                    msg = ((WnsBusinessException) throwable).getErrorMsg();
                } else {
                    msg = BaseApplication.getString(R.string.profile_edit_view_model_str_02);
                }
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), msg, 0).show();
            }
        }
    };

}
