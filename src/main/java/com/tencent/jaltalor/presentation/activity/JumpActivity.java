/*
 * Takes the link that started this activity and sends the user to the matching in-app screen, web
 * page or app store. onCreate first checks privacy acceptance and otherwise hands the link to
 * SplashActivity. It then records back-navigation, push, source and ad-tag data on the Intent or
 * in reports, cancels the notification and red dots that launched it, and calls doJumpAction.
 * doJumpAction handles a few prefixes directly, then offers candidate schemes to Router and
 * finally to handleSchemeCompat. Prefix checks use startsWith and run in a fixed order, so that
 * order decides which handler wins.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.PrivacyHelper;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.domain.interactor.report.MessageReport;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.FansMatchUtil;
import com.tencent.jaltalor.helper.util.PermissionUtilKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.inject.WebViewReporter;
import com.tencent.jaltalor.notification.AppNotificationManager;
import com.tencent.jaltalor.notification.NoticeParam;
import com.tencent.jaltalor.presentation.activity.personal.MessageActivity;
import com.tencent.jaltalor.presentation.widget.BrowserDialog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.router.Router;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转中转页：把qgameapi://协议和网页链接分发到对应的页面。
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class JumpActivity extends BaseActivity {
    private static final String TAG = "JumpActivity";

    private static final String SCHEME = "qgameapi://";
    public static final String HTTP_SCHEME = "http://";
    public static final String HTTPS_SCHEME = "https://";
    public static final String MAIN_HOST = SCHEME + "main";
    private static final String INDEX_HOST = SCHEME + "index";
    private static final String VIDEO_HOST = SCHEME + "video";
    private static final String PERSON_HOST = SCHEME + "person";
    private static final String LOGIN_HOST = SCHEME + "login";
    private static final String MARKET_HOST = SCHEME + "market";
    private static final String LEAGUE_HOST = SCHEME + "league";
    private static final String DEMAND_HOST = SCHEME + "demand";
    private static final String ANCHOR_HOST = SCHEME + "anchor";
    private static final String MATCH_HOST = SCHEME + "race";
    private static final String BATTLE_HOST = SCHEME + "battle";
    public static final String BROWSER_HOST = SCHEME + "browser";
    private static final String UPLOAD_HOST = SCHEME + "upload/feed";
    public static final String GAME_DETAIL = SCHEME + "game/detail";
    private static final String RECHARGE_HOST = SCHEME + "recharge";
    private static final String LUCKY_CHESS_WALLET_HOST = SCHEME + "lucky_chess_wallet";
    public static final String DEMAND_ROOM_CMD = DEMAND_HOST + "/room";
    private static final String MORE_VIDEO_CMD = VIDEO_HOST + "/more";
    public static final String ACCOMPANY_CENTER = SCHEME + "accompany_play";
    private static final String BATTLE_DETAIL_CMD = BATTLE_HOST + "/detail";
    private static final String BATTLE_CHAT_ROOM = BATTLE_HOST + "/chat_room";
    public static final String MATCH_TEAM_DETAIL = MATCH_HOST + "/detail/team";

    /* 即兴跳转地址 */
    private static final String DIALOG_LOG_IN = SCHEME + "login";
    /**
     * Links with this prefix open as a browser dialog over the top usable activity. DIALOG_LOG_IN
     * has the same text as LOGIN_HOST. In doJumpAction it only triggers the visible-activity
     * lookup before the link goes on to the router.
     */
    private static final String TRANSPARENT_WEB_PAGE = SCHEME + "fullscreen_modal";

    /*公会相关*/
    private static final String COMMON_LEAGUE_DETAIL_CMD = LEAGUE_HOST + "/common_detail";

    //QGC 公会
    private static final String QGC_LEAGUE_DETAIL_CMD = LEAGUE_HOST + "/qgc_detail";
    private static final String QGC_LEAGUE_OFFLINE_CMD = LEAGUE_HOST + "/league_offline";
    private static final String QGC_TEAM_APPLY_CMD = LEAGUE_HOST + "/team_apply";
    private static final String QGC_TEAM_INFO_CMD = LEAGUE_HOST + "/team_info";
    private static final String QGC_TOURNAMENT_DETAIL_CMD = LEAGUE_HOST + "/tournament_detail";

    /*个人中心*/
    private static final String PERSON_EDIT_PROFILE_CMD = PERSON_HOST + "/edit_profile";/*编辑资料*/
    private static final String PERSON_MESSAGE_CENTER_CMD = PERSON_HOST + "/message_center";/*消息中心*/
    private static final String PERSON_MESSAGE_DETAIL_CMD = PERSON_HOST + "/message_detail";/*消息详情*/
    private static final String PERSON_MY_FANS_CMD = PERSON_HOST + "/my_fans";/*我的粉丝*/
    private static final String PERSON_MY_FOLLOW_CMD = PERSON_HOST + "/my_follow";/*我的关注*/
    private static final String PERSON_ABOUT_US_CMD = PERSON_HOST + "/about_us";/*关于我们*/

    /*bindMob*/
    private static final String BIND_MOBILE_HOST = "qgameapi://profile/bind_mobile"; /*绑定手机*/

    /*比赛详情*/
    private static final String MATCH_DETAIL_INDIVIDUAL = MATCH_HOST + "/detail/individual";/*比赛详情-个人赛 */

    /*私信*/
    private static final String PRIVATE_MESSAGE_CMD = SCHEME + "private_message";/*私信*/

    /* 主播信息 */
    private static final String ANCHOR_INFO_CMD = ANCHOR_HOST + "/info";/*主播信息*/

    public static final String VIDEO_ROOM_CMD = VIDEO_HOST + "/room";

    private static final String HERO_DETAIL = SCHEME + "herolivedetail"; /*英雄详情*/

    private static final String NOW_SDK_HOST = SCHEME + "now";
    static public final String NOW_SDK_ROOM_CMD = NOW_SDK_HOST + "/room";

    /**
     * Scheme name without the "://" suffix, kept in lower case as its own comment requires.
     */
    public static final String SCHEME_HEADER = "qgameapi";//这个必须要为小写

    /* 通知栏参数 */
    public static final String NOTIFY_KEY = "notify_key";
    /* 通知栏id */
    public static final String NOTIFY_ID = "notify_id";
    /* 通知栏点击上报信息 */
    public static final String NOTIFY_PARAM = "notify_param";

    /* 点击类型：通知栏/APP内部 */
    public static final String JUMP_TYPE = "jump_type";
    /**
     * Only JUMP_TYPE_NOTIFY makes doJumpAction send click reports for a notice key. Any other
     * value skips them.
     */
    public static final int JUMP_TYPE_UNKNOWN = 0;//APP内部跳转
    public static final int JUMP_TYPE_NOTIFY = 1;//通知栏跳转

    /**
     * onCreate passes this to Router.openActivityForResult because it never waits for a result.
     */
    public static final int INVALID_REQUEST_CODE = -1;

    // 跳转失败类型
    public static final String JUMP_FAIL_TYPE_KEY = "jump_fail_type";
    /**
     * Read in onCreate after doJumpAction fails. A value of 1 falls back to the main page with tab
     * "live", and any other value falls back to jumpToIndex.
     */
    public static final int JUMP_FAIL_TYPE_MAIN = 1; // 跳转首页失败
    public static final int JUMP_FAIL_TYPE_NORMAL = 0; // 其他情况

    public static final String KEY_JUMP_STRING = "key_jump_string";
    /**
     * Query parameter names that checkBackMode reads after URL-decoding the whole link.
     */
    public static final String BACK_PAGE_NAME = "_bpname";
    public static final String BACK_MODE_INDEX = "_bmode";

    // Web跳转中转透传参数
    public static final String FEATURE_SOURCE = "feature_source";

    // 透传参数
    public static final String P_RESOURCE = "p_resource";

    // 应用POI标记参数
    public static final String APP_SCHEME_LAUNCH_ID = "app_scheme_launch_id";

    // Url兼容处理协议
    public static final String COMPATIBLE_SCHEME_PATH = "common/compatible";

    //Feed类型和ID
    public static final String KEY_FEED_TYPE = "feed_type";
    public static final String KEY_FEED_ID = "feed_id";

    //是否是来自桌面挂件
    public static final String KEY_FROM_MATCH_WIDGET = "from_match_widget";

    //是否来自开黑挂件
    public static final String KEY_FROM_ANCHOR_WIDGET = "from_anchor_widget";

    //开黑挂件类型 预约类(1)，等待类(2)，直播类(其他)
    public static final String KEY_ANCHOR_WIDGET_TYPE = "anchor_widget_type";

    //开黑挂件点击上报类型
    public static final String KEY_ANCHOR_WIDGET_CLICK_TYPE = "anchor_widget_click_type";

    /**
     * Handled by jumpToGame, which reads the game_id query parameter.
     */
    static public final String FANS_MATCH_ENTER_GAME = SCHEME + "abg/join_game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate#");
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Null when the launching Intent carries no data URI. Everything after the notification
        // cleanup then does nothing, and the activity just finishes.
        String jumpString = getIntent().getDataString();
        // Without privacy acceptance, superCreate is used instead of super.onCreate. The raw link
        // goes to SplashActivity under KEY_JUMP_STRING, and this activity ends through realFinish
        // without any dispatch.
        if (!PrivacyHelper.isAccepted()) {
            Log.e(TAG, "use not accept privacy");
            superCreate(savedInstanceState);
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra(KEY_JUMP_STRING, jumpString);
            startActivity(intent);
            realFinish();
            return;
        } else {
            super.onCreate(savedInstanceState);
        }

        // These defaults survive if reading the extras throws. getStringExtra may also return
        // null, which the TextUtils.isEmpty checks below treat as empty.
        String notifyKey = "";
        int notifyId = 0;
        long receiveUid = 0L;
        int jumpType = JUMP_TYPE_UNKNOWN;
        // One try block covers the extra reads and all three check helpers. An exception is
        // logged, and cancellation and dispatch still run with whatever values were read before
        // it.
        try {
            notifyKey = getIntent().getStringExtra(NOTIFY_KEY);
            notifyId = getIntent().getIntExtra(NOTIFY_ID, 0);
            jumpType = getIntent().getIntExtra(JUMP_TYPE, JUMP_TYPE_UNKNOWN);

            GLog.e(TAG, "jumpType = " + jumpType);
            // A non-empty launch id returned for the link is stored on this same Intent under
            // APP_SCHEME_LAUNCH_ID.
            String poiId = WebViewReporter.getInstance().onAppLaunch(jumpString);
            if (!TextUtils.isEmpty(poiId)) {
                getIntent().putExtra(APP_SCHEME_LAUNCH_ID, poiId);
            }
            GLog.i(TAG, "create JumpActivity, jumpString=" + jumpString + " launchId=" + poiId);
            // checkBackMode writes back_mode and back_page_name extras onto this Intent.
            // checkXGPushMessage's boolean result is ignored here because only its reports matter.
            checkBackMode(jumpString);
            checkXGPushMessage(jumpString);
            checkPSource(jumpString);
        } catch (Exception e) {
            GLog.e(TAG, "parse noticeKey error:" + e.getMessage());
            e.printStackTrace();
        }

        //取消指定通知
        if (!TextUtils.isEmpty(notifyKey)) {
            // The key-based path uses the app's own notification manager. The id path below uses
            // the system NotificationManager. Both run when both values are present.
            GLog.i(TAG, "cancel notify, nKey=" + notifyKey);
            AppNotificationManager.getInstance().cancelBySendTime(notifyKey);
        }
        //取消指定通知
        if (notifyId != 0) {
            GLog.i(TAG, "cancel notify by Id, nId=" + notifyId);
            // Uses the application context, so the system service lookup does not depend on this
            // activity's state.
            NotificationManager notificationManager = (NotificationManager) BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notifyId);
        }

        // Only a NoticeParam payload is used. For a missing or other Serializable, no red dots are
        // cleared and receiveUid stays 0.
        Serializable notifyParam = getIntent().getSerializableExtra(NOTIFY_PARAM);
        if (notifyParam instanceof NoticeParam) {
            NoticeParam noticeParam = (NoticeParam) notifyParam;
            // Each listed red-dot path is clicked in list order. A null or empty array skips the
            // loop.
            if (noticeParam.redPathList != null && noticeParam.redPathList.length > 0) {
                for (String redPath : noticeParam.redPathList) {
                    GLog.i(TAG, "try cancel redDot , redPath=" + redPath);
                    RedDotManager.getInstance().clickRedDot(redPath);
                }
            }

            receiveUid = noticeParam.receiveUid;
        }

        int jumpFailType = getIntent().getIntExtra(JUMP_FAIL_TYPE_KEY, JUMP_FAIL_TYPE_NORMAL);
        // Reports run before dispatch, so ad-tag and widget clicks are recorded even when no
        // handler accepts the link.
        if (!TextUtils.isEmpty(jumpString)) {
            //上报adtag
            checkAdtag(jumpString);
            checkFromWidget();

            if (jumpString.startsWith(INDEX_HOST)) {
                jumpToIndex(this);
            } else if (jumpString.startsWith(PERSON_MESSAGE_CENTER_CMD)) {
                jumpToMessageCenter(this, jumpString);
            } else {
                if (!doJumpAction(this, jumpString, INVALID_REQUEST_CODE, jumpType, notifyKey, receiveUid)) {
                    if (jumpFailType == JUMP_FAIL_TYPE_MAIN) {
                        jumpToMain(this, "live", null);
                    } else {
                        jumpToIndex(this);
                    }
                }
            }
        }
        // Reached on every path after the privacy check, whether or not a handler accepted the
        // link.
        finish();
    }

    /**
     * The match-widget flag is checked first. The anchor-widget branch runs only when that flag is
     * false.
     */
    private void checkFromWidget() {
        Intent intent = getIntent();
        if (intent != null) {
            boolean fromMatchWidget = intent.getBooleanExtra(KEY_FROM_MATCH_WIDGET, false);
            if (fromMatchWidget) {
                int feedType = intent.getIntExtra(KEY_FEED_TYPE, 0);
                String feedId = intent.getStringExtra(KEY_FEED_ID);
                // 上报点击
                ReportConfig.newBuilder("251078020121")
                        .setExt2(Integer.toString(feedType))
                        .setExt3(feedId)
                        .report();
            } else if (intent.getBooleanExtra(KEY_FROM_ANCHOR_WIDGET, false)) {
                int type = intent.getIntExtra(KEY_ANCHOR_WIDGET_TYPE, 0);
                String clickType = intent.getStringExtra(KEY_ANCHOR_WIDGET_CLICK_TYPE);
                // A missing click type is reported as an empty string rather than null.
                if (clickType == null) {
                    clickType = "";
                }
                // Widget type 1 and type 2 have their own report ids. Any other value, including
                // the default 0, uses the third id.
                switch (type) {
                    case 1:
                        // 预约
                        ReportConfig.newBuilder("290078210041").setExt0(clickType).report();
                        break;
                    case 2:
                        // 等待
                        ReportConfig.newBuilder("290078210081").setExt0(clickType).report();
                        break;
                    default:
                        // 直播
                        ReportConfig.newBuilder("290078210121").setExt0(clickType).report();
                        break;
                }
            }
        }
    }

    private void checkAdtag(String schemeStr) {
        if (schemeStr.contains("adtag=")) {
            int start = schemeStr.indexOf("adtag=") + 6;
            int end = schemeStr.indexOf("&", start);
            String adTag = end < 0 ? schemeStr.substring(start) : schemeStr.substring(start, end);
            ReportConfig.newBuilder("70010504").setExt0(adTag).report();
        }
    }

    private void checkBackMode(String schemeStr) {
        Intent intent = getIntent();
        int mode = 1;
        // back_mode is set to 1 before any parsing, so it exists on the Intent even for an empty
        // link.
        intent.putExtra("back_mode", mode);
        if (!TextUtils.isEmpty(schemeStr)) {
            String pageName = "live";
            try {
                // The whole link is decoded before parsing, so an encoded query string nested
                // inside still yields _bpname and _bmode.
                String oriString = URLDecoder.decode(schemeStr, "utf-8");
                Uri uri = Uri.parse(oriString);
                pageName = uri.getQueryParameter(BACK_PAGE_NAME);
                String modeStr = uri.getQueryParameter(BACK_MODE_INDEX);
                if (!TextUtils.isEmpty(modeStr)) {
                    mode = Integer.parseInt(modeStr);
                }
            } catch (Exception e) {
                GLog.e(TAG, "checkBackMode Error:" + e.getMessage());
            }
            // Only a parsed 0 changes the extra. Other numbers, such as 2, are logged but leave
            // back_mode at 1. If parseInt throws, mode stays 1 and the page name already read is
            // kept.
            if (mode == 0) {
                getIntent().putExtra("back_mode", 0);
            }
            // For example, "_bmode=0" with no _bpname gives back_mode 0 and back_page_name "live".
            // A decode failure also leaves "live".
            if (TextUtils.isEmpty(pageName)) {
                pageName = "live";
            }
            getIntent().putExtra("back_page_name", pageName);
            GLog.i(TAG, "checkBackMode mode=" + mode + " page=" + pageName);
        }
    }

    //只要跳转目的地址有xgpush的push_from/msg_id参数则默认是xgpush的push
    public static boolean checkXGPushMessage(String jumpString) {
        // Returns true only when both push_from and msg_id are present and non-empty. An exception
        // thrown after the flag is set is swallowed, and true is still returned.
        boolean isXGPush = false;
        try {
            if (!TextUtils.isEmpty(jumpString)) {
                Uri uri = Uri.parse(jumpString);
                if (uri != null) {
                    String pushFrom = uri.getQueryParameter("push_from");
                    String msgid = uri.getQueryParameter("msg_id");
                    if (!TextUtils.isEmpty(pushFrom) && !TextUtils.isEmpty(msgid)) {
                        isXGPush = true;
                        // The message id is the report key, and the current account uid is used as
                        // receiver. The fixed value 2 is the same one doJumpAction passes for
                        // notice clicks.
                        MessageReport report = new MessageReport(msgid, AccountUtil.getUid(), 2);
                        report.setPushType("xgpush");
                        report.report();

                        ReportConfig.Builder reportBuilder = ReportConfig.newBuilder("60030105").setPosition(msgid);

                        String aid = uri.getQueryParameter("aid");
                        if (!Checker.isEmpty(aid)) {
                            reportBuilder.setAnchorId(aid);
                        }
                        reportBuilder.report();

                        // Video-room links get an extra report with resource id "1", the same as
                        // the notification path in doJumpAction.
                        if (jumpString.contains("video/room")) {
                            ReportConfig.newBuilder("10020101").setResourceId("1").report();
                        }
                    }
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "checkXGPushMessage exception:" + e.toString());
        }
        return isXGPush;
    }

    //上报pSource
    public static void checkPSource(String jumpString) {
        try {
            if (!TextUtils.isEmpty(jumpString)) {
                Uri uri = Uri.parse(jumpString);
                if (uri != null) {
                    String pSourceValue = uri.getQueryParameter(P_RESOURCE);

                    if (!Checker.isEmpty(pSourceValue)) {
                        if (pSourceValue.contains(" ")) {
                            pSourceValue = pSourceValue.substring(0, pSourceValue.indexOf(" "));
                        }
                        ReportConfig.newBuilder("100049160011")
                                .setResourceId(pSourceValue).report();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "checkPSource# error: " + e.getMessage());
        }
    }

    /**
     * Treats the jump as app-internal, with no notice key and uid 0, so no notification reports
     * are sent.
     */
    public static boolean doJumpAction(Context context, String jumpString, int requestCode) {
        return doJumpAction(context, jumpString, requestCode, JUMP_TYPE_UNKNOWN, null, 0L);
    }

    /**
     * Returns true once some handler accepts the link. The order is: notification reports, then
     * fixed prefixes that return directly, then router candidates, then handleSchemeCompat. The
     * login prefix and the modal prefix with no usable activity fall out of the prefix block and
     * continue to the router.
     */
    public static boolean doJumpAction(Context context, @NotNull String jumpString, int requestCode, int jumpType, String noticeKey, long notifyUid) {
        if (TextUtils.isEmpty(jumpString)) {
            GLog.w(TAG, "doJumpAction failed, empty jumpstr");
            return false;
        }

        GLog.i(TAG, "doJumpAction, jumpString=" + jumpString + " requestCode=" + requestCode);

        // Mirrors the push-click reports in checkXGPushMessage, but keyed by the notice key and
        // the notified uid. The anchor id is attached only when the link has a non-empty aid.
        if (jumpType == JUMP_TYPE_NOTIFY) {
            if (!TextUtils.isEmpty(noticeKey)) {
                ReportConfig.Builder reportBuilder = ReportConfig.newBuilder("60030105").setPosition(noticeKey);
                MessageReport report = new MessageReport(noticeKey, notifyUid, 2);
                report.setPushType("wnspush");
                report.report();

                Uri uri = Uri.parse(jumpString);
                if (uri != null) {
                    String aid = uri.getQueryParameter("aid");
                    if (!Checker.isEmpty(aid)) {
                        reportBuilder.setAnchorId(aid);
                    }
                }
                reportBuilder.report();
                if (jumpString.contains("video/room")) {
                    ReportConfig.newBuilder("10020101").setResourceId("1").report();
                }
            }
        }

        // Web links always open in BrowserActivity and return true without going through the
        // router.
        if (jumpString.startsWith(HTTP_SCHEME) || jumpString.startsWith(HTTPS_SCHEME)) {
            BrowserActivity.start(context, jumpString);
            return true;
        } else if (jumpString.startsWith(MARKET_HOST)) {
            return jumpToMarket(context);
        } else if (jumpString.startsWith(FANS_MATCH_ENTER_GAME)) {
            return jumpToGame(jumpString);
        } else if (jumpString.startsWith(TRANSPARENT_WEB_PAGE) || jumpString.startsWith(DIALOG_LOG_IN)) {
            //查找当前可见的界面
            List<Activity> activityList = BaseApplication.getBaseApplication().runningActivity;
            // Scans runningActivity from the last element back, so later entries win. Destroyed,
            // finishing, null or activities rejected by checkCurrentActivity are skipped.
            Activity activity = null;
            if (!Checker.isEmpty(activityList)) {
                for (int i = activityList.size() - 1; i >= 0; i--) {
                    Activity temp = activityList.get(i);
                    if (temp != null && !temp.isDestroyed() && !temp.isFinishing() && PermissionUtilKt.checkCurrentActivity(temp)) {
                        activity = temp;
                        break;
                    }
                }
            }

            //无界面,跳转首页
            if (activity == null) {
                // With no usable activity, both the modal and login links go to the main page with
                // tab "live", and the link is passed along to MainActivity.start.
                return jumpToMain(context, "live", jumpString);
            } else {
                //弹窗页面直接打开,登录交给下面的路由处理
                if (jumpString.startsWith(TRANSPARENT_WEB_PAGE)) {
                    // A fresh empty Intent is given to the dialog, and the modal link returns true
                    // here without reaching the router.
                    Intent intent = new Intent();
                    BrowserDialog.Companion.openBrowserDialog(jumpString, activity, intent);
                    return true;
                }
            }
        } else if (jumpString.startsWith(LUCKY_CHESS_WALLET_HOST)) {
            // The link text is used only for logging by this handler.
            return jumpToLuckyChessWallet(context, jumpString);
        }

        //跨业务模块，拼接的scheme需要转换成qgameapi://路由能够识别的字符串
        List<String> schemeList = new ArrayList<>();
        Uri uri = Uri.parse(jumpString);
        if (COMPATIBLE_SCHEME_PATH.equals(uri.getHost() + uri.getPath())) {
            //通用化处理
            try {
                String scheme = uri.getQueryParameter("p");
                // A missing "p" becomes "", which JSONObject rejects with JSONException. The
                // candidate list then stays empty, and only handleSchemeCompat is tried.
                JSONObject object = new JSONObject(scheme == null ? "" : scheme);
                JSONArray array = object.optJSONArray("schemes");
                // A missing "schemes" array gives no candidates. optString turns non-string
                // elements into their string form.
                for (int index = 0; array != null && index < array.length(); index++) {
                    String _scheme = array.optString(index);
                    schemeList.add(_scheme);
                }
            } catch (JSONException e) {
                GLog.e(TAG, "jump with compatible scheme error, jumpString is " + jumpString + ", error is " + e.getMessage());
            }
        } else {
            schemeList.add(jumpString);
        }

        // The first candidate that Router accepts wins, and the rest are never tried.
        boolean hasHandled = false;
        for (String scheme : schemeList) {
            if (Router.openActivityForResult(context, scheme, requestCode)) {
                hasHandled = true;
                break;
            }
        }

        // The compat handler gets the original link, not the expanded candidates.
        if (!hasHandled) {
            //尝试处理老的scheme
            hasHandled = handleSchemeCompat(context, jumpString);
        }

        return hasHandled;
    }

    private static boolean jumpToMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tmast://appdetails?pname=" + context.getPackageName()));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        } else {
            intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            } else {
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), BaseApplication.getApplicationContext().getString(R.string.no_market), Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * game_id may be null and is passed on as is. The method always returns true, so onCreate
     * never falls back for this prefix.
     */
    private static boolean jumpToGame(String jumpString){
        Uri uri = Uri.parse(jumpString);
        String gameId = uri.getQueryParameter("game_id");
        FansMatchUtil.EnterGame(gameId);
        return true;
    }

    /**
     * Opens the weex "wallet" page with the placeholder "{source}" paired with the value "7". It
     * always returns true.
     */
    private static boolean jumpToLuckyChessWallet(Context context, String jumpString) {
        GLog.i(TAG, "jumpToLuckyChessWallet# jumpString：" + jumpString);
        ArrayList<WebViewHelper.MatcherPattern> pattern = new ArrayList<>();
        pattern.add(new WebViewHelper.MatcherPattern("{source}", "7"));
        BrowserActivity.startWeex(context, WebViewHelper.getInstance().getWeexConfigByType("wallet", pattern), "wallet");
        return true;
    }

    /**
     * The link goes to MessageActivity in the "scheme" extra. The method returns false only when
     * that activity cannot be resolved.
     */
    private static boolean jumpToMessageCenter(Context context, String jumpString) {
        GLog.i(TAG, "jumpString：" + jumpString);
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("scheme", jumpString);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * On API 21 and later, every task in getAppTasks is moved to the front. Earlier versions scan
     * getRunningTasks and move each task whose top activity belongs to this package.
     */
    private static void bringApplicationToForeground(Context context) {
        if (context == null) {
            GLog.i(TAG, "bringApplicationToForeground wrong, context is null");
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= 21) {
            for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
                appTask.moveToFront();
            }
        } else {
            String applicationPackageName = context.getPackageName();
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
            if (null == runningTasks || runningTasks.isEmpty()) {
                return;
            }
            int size = runningTasks.size();
            for (int i = 0; i < size; i++) {
                ActivityManager.RunningTaskInfo taskInfo = runningTasks.get(i);
                if (taskInfo != null) {
                    if (taskInfo.topActivity != null && taskInfo.topActivity.getPackageName().equals(applicationPackageName)) {
                        activityManager.moveTaskToFront(taskInfo.id, 0);
                    }
                }
            }
        }
    }

    /**
     * With any activity counted by the application, the existing tasks come to the front. With
     * none, the splash screen starts. It returns true for every non-null context.
     */
    public static boolean jumpToIndex(Context context) {
        if (context == null) {
            GLog.i(TAG, "jumpToIndex wrong, context is null");
            return false;
        }
        if (BaseApplication.getBaseApplication().numActivities > 0) {
            GLog.i(TAG, "jumpToIndex, bringApplicationToForeground");
            bringApplicationToForeground(context);
        } else {
            GLog.i(TAG, "jumpToIndex, jumpToSplash");
            jumpToSplash(context);
        }
        return true;
    }

    /**
     * Delegates to MainActivity.start. An exception from it is logged and turned into false.
     */
    public static boolean jumpToMain(Context context, String page, String jumpString) {
        if (context == null) {
            GLog.w(TAG, "jumpToMain wrong params");
            return false;
        }

        try {
            return MainActivity.start(context, page, jumpString);
        } catch (Exception e) {
            GLog.e(TAG, "Parser parameter Error:" + e.getMessage());
        }
        return false;
    }

    /*直接跳转到开屏*/
    public static void jumpToSplash(Context context) {
        // The MAIN action with the LAUNCHER category makes this start look like a launcher tap.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        context.startActivity(intent);
    }

    public static void dealMessageTarget(PushMessage pushMessage) {
        if ((pushMessage.target.startsWith(PERSON_MESSAGE_DETAIL_CMD) ||
                pushMessage.target.startsWith(QGC_TEAM_APPLY_CMD)) ||
                pushMessage.target.startsWith(PERSON_MESSAGE_CENTER_CMD)) {
            if (!pushMessage.target.contains("msgid")) {
                if (pushMessage.target.contains("?")) {
                    pushMessage.target += "&msgid=" + pushMessage.msgId;
                } else {
                    pushMessage.target += "?msgid=" + pushMessage.msgId;
                }
            }
        }
    }

    /* 处理原来的scheme：QGC公会详情/离线页的scheme带有主播id时直接进入直播间 */
    static public boolean handleSchemeCompat(Context context, String scheme) {
        // Only the QGC league detail and offline prefixes are handled, and only when a non-zero
        // anchorId can be parsed. Any other link returns false.
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        GLog.i(TAG, "compat scheme:" + scheme);
        if (scheme.startsWith(QGC_LEAGUE_DETAIL_CMD) || scheme.startsWith(QGC_LEAGUE_OFFLINE_CMD)) {
            long anchorId = 0;
            String channelId = null;
            String programId = null;
            String playUrl = null;
            int provider = 0;
            String traceId = null;
            String h5url = null;
            int tabId = -1;
            int pageId = -1;
            String pageSource = null;
            try {
                Uri uri = Uri.parse(scheme);
                String anchor = uri.getQueryParameter("anchorId");
                channelId = uri.getQueryParameter("channelId");
                programId = uri.getQueryParameter("programId");
                playUrl = uri.getQueryParameter("pu");
                traceId = uri.getQueryParameter("traceId");
                String providerStr = uri.getQueryParameter("prov");
                String tabIdStr = uri.getQueryParameter("tabid");
                String pageIdStr = uri.getQueryParameter("pageid");
                pageSource = uri.getQueryParameter("page_source");
                // A missing anchorId makes parseLong throw. It then stays 0 and the method returns
                // false. The parameters read above are already set, but the numbers parsed below
                // keep their defaults. A bad prov with a valid anchor still opens the room, with
                // provider 0, tab and page -1, and no h5url.
                anchorId = Long.parseLong(anchor);
                provider = providerStr == null ? 0 : Integer.parseInt(providerStr);
                tabId = tabIdStr == null ? -1 : Integer.valueOf(tabIdStr);
                pageId = pageIdStr == null ? -1 : Integer.valueOf(pageIdStr);

                h5url = uri.getQueryParameter("h5url");
            } catch (Exception e) {
                GLog.e(TAG, "handleSchemeCompat error: " + e.toString());
            }
            if (anchorId != 0L) {
                // Opens the anchor's live room with builder type 1 and room style 1, passing every
                // value parsed above, including nulls.
                VideoActionBuilder.createBuilder(context, 1).setAnchorId(anchorId)
                        .setRoomStyle(1).setChannelId(channelId).setProgramId(programId)
                        .setPlayUrl(playUrl).setProvider(provider)
                        .setTraceId(traceId).setTabId(tabId).setPageId(pageId).setPageSource(pageSource).setH5Url(h5url).build().action();
                return true;
            }

        }

        return false;
    }

    /**
     * Returns true only for a non-empty string that starts with the message-detail prefix.
     */
    public static boolean isPersonMessageDetailCmd(String scheme) {
        if (!TextUtils.isEmpty(scheme) && scheme.startsWith(PERSON_MESSAGE_DETAIL_CMD)) {
            return true;
        }
        return false;
    }
}
