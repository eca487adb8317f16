/*
 * Shows a share sheet whose layout, button set and window placement depend on a style type chosen
 * at construction. Portrait shows it along the bottom; landscape shows it as a panel on the right.
 * Share parameters are stored in a ShareImpl, either through fluent setters, through the show
 * overloads, or from ShareDetail values emitted by a server request and applied by setParams. A
 * tap on any bound button goes to onClick. onClick checks the target URL, re-sends the ark info
 * and hands the click to ShareImpl. It then calls an optional extra listener and dismisses, which
 * also drops pending request subscriptions.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.data.repository.ShareRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.share.GetShareContent;
import com.tencent.jaltalor.helper.share.IShareListener;
import com.tencent.jaltalor.helper.share.ShareImpl;
import com.tencent.jaltalor.helper.share.ShareListener;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.share.ShareAnchorCardWidget;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 分享窗口
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = "ShareDialog";

    public static final String QQ = "1";
    public static final String QZONE = "2";
    public static final String WEBCHET = "3";
    public static final String CIRCLE = "4";
    public static final String WEIBO = "5";
    public static final String SYSMORE = "6";
    public static final String COPYURL = "7";
    public static final String ANCHOR_CARD = "8";
    public static final String ANCHOR_CARD_SAVE_LOCAL = "9";

    public static final String ADTAG = "&adtag=";
    public static final String ADTAG_SCENE = "1";
    public static final String ADTAG_SCEN_TYPE_LIVE = "01"; //直播
    public static final String ADTAG_SCEN_TYPE_LIST = "02"; //列表
    public static final String ADTAG_SCEN_TYPE_VIDEO = "03"; //短视频
    public static final String ADTAG_SCEN_TYPE_ACTIV = "04"; //活动
    public static final String ADTAG_SCEN_TYPE_NEWS = "05"; //资讯
    public static final String ADTAG_CLASS_DEFAULT = "9999"; //默认
    /**
     * Equals ADTAG + ADTAG_SCENE + ADTAG_CLASS_DEFAULT: "&adtag=" + "1" + "9999" gives
     * "&adtag=19999".
     */
    public static final String ADTAG_BEGAN = "&adtag=19999";
    public static final String ADTAG_CLASS_ANCHOR_CARD = "9998"; //主播卡片分享
    /**
     * Built the same way with the anchor-card class: "&adtag=" + "1" + "9998" gives
     * "&adtag=19998".
     */
    public static final String ADTAG_BEGAN_ANCHOR_CARD = "&adtag=19998";

    /**
     * onClick checks for an empty target URL only when the content type is
     * SHARE_CONTENT_TYPE_WEBPAGE.
     */
    public static final int SHARE_CONTENT_TYPE_WEBPAGE = 0;                 // 普通的链接分享
    public static final int SHARE_CONTENT_TYPE_WEBVIEW_CAPTURE = 1;         // webview页面截图分享
    public static final int SHARE_CONTENT_TYPE_IMAGE = 3;                   // 图片分享

    /**
     * Style types pick the layout in initUi and the window size in the constructor.
     * NORMAL_ROOM_STYLE_TYPE and RED_PACKET_STYLE_TYPE share the default layout.
     */
    public static final int SHOW_ROOM_STYLE_TYPE = 2;
    public static final int NORMAL_ROOM_STYLE_TYPE = 1;
    public static final int RED_PACKET_STYLE_TYPE = 3;
    public static final int NORMAL_ROOM_WEIBO_STYLE_TYPE = 4;
    public static final int ANCHOR_CARD_STYLE_TYPE = 5;
    public static final int SHARE_IMAGE_STYLE_TYPE = 6;

    public static final int SHARE_ARK_INFO_TYPE = 2;                // ARK 卡片分享


    /**
     * setParams compares the server's shareScene against the literal values of
     * SCENE_LIVE_VIDEO_ROOM and SCENE_NON_LIVE_VIDEO_ROOM, so those two values must match the
     * server's codes.
     */
    public static final int SCENE_LIVE_VIDEO_ROOM = 0;                          // 直播
    public static final int SCENE_VOD_ROOM = 1;                                 // 点播
    public static final int SCENE_LBS_MATCH_DETAIL = 4;                         // LBS赛事详情页
    public static final int SCENE_TOP_VIDEO = 5;                                 // 赛事置顶视频
    public static final int SCENE_LBS_TEAM_MATCH_DETAIL = 6;                    //LBS 队伍赛事页
    public static final int SCENE_ANCHOR_VIDEO = 7;                             //主播视频
    public static final int SCENE_NON_LIVE_VIDEO_ROOM = 9;                      //非直播视频（轮播视频）
    public static final int SCENE_VOICE_ROOM = 12;                              //语音直播间
    public static final int SCENE_NOT_SPECIFIED = 11;

    /**子场景*/
    public static final int SUB_SCENE_LIVE_VIDEO_ROOM_DEFAULT = 0;
    public static final int SUB_SCENE_LIVE_VIDEO_ROOM_CLASSIC = 1;
    public static final int SUB_SCENE_LIVE_VIDEO_ROOM_SHOW = 2;

    /**
     * Holds the subscription made in show(Observable, ShareDetail). dismiss clears it, so
     * emissions that arrive after closing no longer reach setParams.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();


    /**
     * Extra listener, called after mShareImpl has handled a click. dismiss sets it to null, so a
     * reused dialog needs it set again before each show.
     */
    private View.OnClickListener mClickListener;
    /**
     * Holds every share parameter and performs the actual share; most setters here only forward to
     * it.
     */
    private ShareImpl mShareImpl = new ShareImpl();

    /**
     * Kept here as well as in mShareImpl so that onClick can push the latest value again just
     * before sharing. It starts as an empty string.
     */
    private String mArkShareInfo = "";
    private int shareScene = SCENE_LIVE_VIDEO_ROOM;
    private ShareAnchorCardWidget anchorCardWidget;
    /**
     * initUi branches on this, so the constructor must assign it before calling initUi.
     */
    private int mStyleType = NORMAL_ROOM_STYLE_TYPE;

    //red packet view section
    private TextView tvRedPacketTitle;
    private ImageView imgRedPacketAbout;

    private ShareDialog(Activity activity, int styleType) {
        super(activity, R.style.ShareDialog);
        mStyleType = styleType;

        // Builds the content view first; the window sizing below only changes the window
        // attributes.
        initUi();
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width;
        int height;
        int gravity;
        // Reads the orientation from the application context rather than from the activity.
        int orientation = DeviceInfoUtil.getCurrentScreenOrien(
                BaseApplication.getBaseApplication().getApplication());
        // Portrait gives a full-width sheet that wraps its height and sits at the bottom.
        // Landscape gives a full-height panel that wraps its width, sits on the right and uses the
        // landscape animation.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            gravity = Gravity.BOTTOM;
        } else {
            layoutParams.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.MATCH_PARENT;
            gravity = Gravity.RIGHT;
            getWindow().setWindowAnimations(R.style.ShareDialogLandAnimation);
        }
        // Anchor card style fills the height in both orientations. Passing 0 removes the window
        // animation, including the landscape one set just above.
        if (mStyleType == ANCHOR_CARD_STYLE_TYPE) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setWindowAnimations(0);
        }
        window.setAttributes(layoutParams);

        // Window.setGravity and setLayout write the same attributes that were just applied, so
        // these values win. For example, landscape ends with gravity RIGHT rather than TOP|RIGHT.
        getWindow().setGravity(gravity);
        getWindow().setLayout(width, height);
    }

    /**
     * 点击空白区域隐藏dialog
     */
    private View.OnClickListener mEmptyAreaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IShareListener listener = mShareImpl.getShareListener();
            if (null != listener) {
                listener.onShareCancel(mShareImpl.getShareTarget());
            }
            dismiss();
        }
    };

    /**
     * 根据样式加载布局并绑定点击事件
     */
    public void initUi() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = null;
        if (mStyleType == SHOW_ROOM_STYLE_TYPE) {
            rootView = inflater.inflate(R.layout.show_layout_share, null);
        } else if (mStyleType == NORMAL_ROOM_WEIBO_STYLE_TYPE) {
            rootView = inflater.inflate(R.layout.layout_share_weibo, null);
        } else if (mStyleType == ANCHOR_CARD_STYLE_TYPE || mStyleType == SHARE_IMAGE_STYLE_TYPE) {
            rootView = inflater.inflate(R.layout.layout_share_anchor_card_dialog, null);
        } else {
            rootView = inflater.inflate(R.layout.layout_share, null);
        }
        rootView.setOnClickListener(mEmptyAreaClick);
        super.setContentView(rootView);

        // Exactly one title stub is inflated. Red packet style gets the red packet title, whose
        // info icon is routed to onClick; every other style gets the common title.
        if (mStyleType == RED_PACKET_STYLE_TYPE) {
            ViewStub titleStub = super.findViewById(R.id.view_stub_red_packet_title);

            if (titleStub != null) {
                View view = titleStub.inflate();

                tvRedPacketTitle = view.findViewById(R.id.text_red_packet_tip);
                imgRedPacketAbout = view.findViewById(R.id.image_red_packet_about);
                imgRedPacketAbout.setOnClickListener(this);
            }
        } else {
            ViewStub commonStub = super.findViewById(R.id.view_stub_common_title);

            if (commonStub != null) {
                commonStub.inflate();
            }
        }

        //qq好友
        super.findViewById(R.id.share_qq_friend).setOnClickListener(this);

        //qq 空间
        View view = super.findViewById(R.id.share_qzone);
        view.setOnClickListener(this);

        //微信好友
        View wechatFriend = super.findViewById(R.id.share_wechat_friend);
        wechatFriend.setOnClickListener(this);

        //微信朋友圈
        View wechatCircle = super.findViewById(R.id.share_wechat_circle);
        wechatCircle.setOnClickListener(this);

        //微博
        if (mStyleType == NORMAL_ROOM_WEIBO_STYLE_TYPE) {
            View weibo = super.findViewById(R.id.share_weibo);
            weibo.setOnClickListener(this);

            //复制链接
            View copyLink = super.findViewById(R.id.share_copy_url);
            copyLink.setOnClickListener(this);

            //系统分享按钮
            View share = super.findViewById(R.id.share_to_more);
            share.setOnClickListener(this);

            //分享主播个人卡片
            View shareCard = super.findViewById(R.id.share_card);
            shareCard.setOnClickListener(this);

            // Measuring with UNSPECIFIED gives the button's natural width before any layout pass,
            // which the spacing calculation needs.
            int maxMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            weibo.measure(maxMeasureSpec, maxMeasureSpec);
            if (DeviceInfoUtil.getCurrentScreenOrien(getContext())
                    == Configuration.ORIENTATION_PORTRAIT) {
                int maxWidth = weibo.getMeasuredWidth();
                int widthPixels = (int) DeviceInfoUtil.getWidth(getContext());
                // Start margin is (screen width − 4.5 button widths) / 5. For example, a 1080 px
                // screen with 160 px buttons gives (1080 − 720) / 5 = 72 px.
                int widthOfSum = (int) ((widthPixels - (maxWidth * 4.5)) / 5);
                // A single LinearLayout.LayoutParams instance is shared by all seven buttons, so
                // changing it later changes them all. It also assumes their parent is a
                // LinearLayout.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(widthOfSum);
                view.setLayoutParams(params);
                wechatFriend.setLayoutParams(params);
                wechatCircle.setLayoutParams(params);
                weibo.setLayoutParams(params);
                copyLink.setLayoutParams(params);
                share.setLayoutParams(params);
                shareCard.setLayoutParams(params);
            }
        }

        //弹幕说相关
        if (mStyleType == SHOW_ROOM_STYLE_TYPE) {
            // These two ids are looked up only in the show-room layout, and their taps also go
            // through onClick.
            super.findViewById(R.id.share_refresh).setOnClickListener(this);
            super.findViewById(R.id.share_report).setOnClickListener(this);
        }

        //主播卡片相关
        if (mStyleType == ANCHOR_CARD_STYLE_TYPE || mStyleType == SHARE_IMAGE_STYLE_TYPE) {
            View save_img = super.findViewById(R.id.save_to_local_img);
            save_img.setOnClickListener(this);

            // Gives the same spacing as the weibo style, but only in portrait and only to four
            // buttons.
            if (DeviceInfoUtil.getCurrentScreenOrien(getContext())
                    == Configuration.ORIENTATION_PORTRAIT) {
                View weibo = super.findViewById(R.id.share_weibo);
                weibo.setOnClickListener(this);

                int maxMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                weibo.measure(maxMeasureSpec, maxMeasureSpec);
                int maxWidth = weibo.getMeasuredWidth();
                int widthPixels = (int) DeviceInfoUtil.getWidth(getContext());
                int widthOfSum = (int) ((widthPixels - (maxWidth * 4.5)) / 5);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(widthOfSum);
                view.setLayoutParams(params);
                wechatFriend.setLayoutParams(params);
                wechatCircle.setLayoutParams(params);
                weibo.setLayoutParams(params);
            }

            // Image sharing reuses the anchor card layout but hides the card area.
            if (mStyleType == SHARE_IMAGE_STYLE_TYPE) {
                super.findViewById(R.id.anchor_card_layout).setVisibility(View.GONE);
            }
        }
    }

    /**
     * context 必须是activity才能被弹出
     */
    public static ShareDialog create(Activity activity) {
        ShareDialog shareDialog = new ShareDialog(activity, NORMAL_ROOM_STYLE_TYPE);

        shareDialog.setShareListener(new ShareListener());

        return shareDialog;
    }

    /**
     * The style cannot change after this call, because the layout and window size are fixed in the
     * constructor.
     */
    public static ShareDialog create(Activity activity, int styleType) {
        ShareDialog shareDialog = new ShareDialog(activity, styleType);

        shareDialog.mStyleType = styleType;

        shareDialog.setShareListener(new ShareListener());

        return shareDialog;
    }

    /**
     * This and the following setters store values in mShareImpl and return this for chaining.
     * onClick then passes the click to mShareImpl.
     */
    public ShareDialog setContentType(int contentType) {
        mShareImpl.setContentType(contentType);

        return this;
    }

    public ShareDialog setSupportArk(boolean supportArk) {
        mShareImpl.setSupportArk(supportArk);

        return this;
    }

    public ShareDialog setTitle(String title) {
        mShareImpl.setTitle(title);

        return this;
    }

    public ShareDialog setSummary(String summary) {
        mShareImpl.setSummary(summary);

        return this;
    }

    public ShareDialog setMiniProgramTitle(String title) {
        mShareImpl.setMiniProgramTitle(title);

        return this;
    }

    public ShareDialog setMiniProgramPath(String path) {
        mShareImpl.setMiniProgramPath(path);

        return this;
    }

    public ShareDialog setTargetUrl(String targetUrl) {
        mShareImpl.setTargetUrl(targetUrl);

        return this;
    }

    public ShareDialog setUrlWeibo(String urlWeibo) {
        mShareImpl.setWeiboUrl(urlWeibo);

        return this;
    }

    public ShareDialog setShareUrlAdtagType(String adtagType) {
        mShareImpl.setUrlAdtagType(adtagType);
        return this;
    }

    public ShareDialog setShareUrlAdtagId(String adtagId) {
        mShareImpl.setUrlAdtagId(adtagId);
        return this;
    }

    public ShareDialog setWeiboText(String weiboText) {
        mShareImpl.setWeiboText(weiboText);

        return this;
    }

    public ShareDialog setVideoUrl(String videoUrl) {
        mShareImpl.setVideoUrl(videoUrl);

        return this;
    }

    public ShareDialog setThumbUrl(String thumbUrl) {
        mShareImpl.setThumbUrl(thumbUrl);

        return this;
    }

    public ShareDialog setVideoTitle(String videoTitle) {
        mShareImpl.setVideoTitle(videoTitle);

        return this;
    }

    public ShareDialog setAnchorName(String anchorName) {
        mShareImpl.setAnchorName(anchorName);

        return this;
    }

    public ShareDialog setAnchorFace(String anchorFace) {
        mShareImpl.setAnchorFace(anchorFace);
        return this;
    }

    public ShareDialog setAnchorId(Long anchorId) {
        mShareImpl.setAnchorId(anchorId);

        return this;
    }

    public ShareDialog setAnchorAliasId(Long anchorAliasId) {
        mShareImpl.setAnchorAliasId(anchorAliasId);

        return this;
    }

    public ShareDialog setFunsNum(Long funsNum) {
        mShareImpl.setFunsNum(funsNum);

        return this;
    }

    public ShareDialog setGameName(String gameName) {
        mShareImpl.setGameName(gameName);

        return this;
    }

    public ShareDialog setImgPath(String imgPath) {
        mShareImpl.setImgPath(imgPath);

        return this;
    }

    public ShareDialog setAnchorCardWidget(ShareAnchorCardWidget widget) {
        this.anchorCardWidget = widget;
        // The bitmap is read once here; the posted task uses that same reference.
        Bitmap bitmap = anchorCardWidget.getBitmap();
        // Returns without touching the view only for a non-anchor style that has a bitmap. Anchor
        // style always posts. Any style with a null bitmap also posts, which sets a null image.
        if (mStyleType != ANCHOR_CARD_STYLE_TYPE && bitmap != null) {
            return this;
        }
        // Posted to the UI handler, so the image is set on the main thread after the current
        // message.
        ThreadManager.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                ImageView img = findViewById(R.id.anchor_card_img);
                // An empty listener makes the image clickable. Taps on it are then consumed and
                // never reach the root view's cancel-and-dismiss handler.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                img.setImageBitmap(bitmap);
            }
        });
        return this;
    }

    public ShareDialog setCoverUrl(String coverUrl) {
        mShareImpl.setCoverUrl(coverUrl);
        return this;
    }

    public ShareDialog setHybridView(IHybridView webView) {
        mShareImpl.setWebView(webView);
        return this;
    }

    public ShareDialog setShareListener(ShareListener listener) {
        mShareImpl.setShareListener(listener);

        return this;
    }

    @Override
    public void onClick(View v) {
        // Unwraps one level of ContextWrapper. For example, a view built with a theme wrapper
        // yields the context beneath it.
        final Context viewContext = v.getContext();
        Context context;
        if (viewContext instanceof ContextWrapper) {
            context = ((ContextWrapper) viewContext).getBaseContext();
        } else {
            context = viewContext;
        }
        // A webpage share with an empty target URL shows a failure toast and closes. It never
        // reaches mShareImpl or mClickListener.
        if (mShareImpl.getContentType() == SHARE_CONTENT_TYPE_WEBPAGE) {
            if (TextUtils.isEmpty(mShareImpl.getTargetUrl())) {
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                        BaseApplication.getString(R.string.share_dialog_failed), 0).show();
                dismiss();
                return;
            }
        }
        // Pushes the current ark info again just before sharing.
        mShareImpl.setArkInfo(getArkInfo());

        mShareImpl.onClick(context, v);

        // Called before dismiss, because dismiss sets mClickListener to null.
        if (null != mClickListener) {
            mClickListener.onClick(v);
        }
        // Every click that reaches this point closes the dialog, including the red packet info
        // icon, refresh and report.
        dismiss();
    }

    @Override
    public void show() {
        // Any Throwable from showing is swallowed, so the dialog may fail to appear with no log or
        // error.
        try {
            super.show();
        } catch (Throwable e) {

        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // Drops the server request, so a late result can no longer update the parameters of a
            // closed dialog.
            mSubscriptions.clear();
            mClickListener = null;
        } catch (Exception e) {
            GLog.e(TAG, "dimiss error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void show(String title, String targetUrl, String imgPath, String summary) {
        // Sets the basic parameters in mShareImpl, then shows with them.
        mShareImpl.setShareParam(title, targetUrl, imgPath, summary);

        show();
    }

    public void show(String title, String targetUrl, String imgPath, String summary, String coverFile, String os) {
        mShareImpl.setShareParam(title, targetUrl, imgPath, summary, coverFile, os);

        show();
    }

    /**
     * 直接调用分享, 以为必须从Server端获取分享信息
     */
    public void show(int contentType, String contentId) {
        // Passes a null default, so only the server result is applied to the share parameters.
        show(contentType, contentId, null);
    }

    public void show(int contentType, String contentId, @Nullable ShareDetail defaultShareDetail) {
        // Asks the repository singleton for the share content of this type and id. The resulting
        // Observable is passed on with the optional default.
        GetShareContent getShareContentUseCase = new GetShareContent(ShareRepositoryImpl.INSTANCE, contentType, contentId);
        Observable<ShareDetail> singleResult = getShareContentUseCase.execute();

        show(singleResult, defaultShareDetail);
    }

    public void show(int contentType, String contentId, @Nullable ShareDetail defaultShareDetail, boolean fullScreen) {
        show(contentType, contentId, defaultShareDetail, fullScreen, true);
    }

    public void show(int contentType, String contentId, @Nullable ShareDetail defaultShareDetail,
                     boolean fullScreen, boolean getShareInfoFromServer) {
        // setFullScreen is applied before showing, so the window is full screen from the first
        // frame.
        if (fullScreen) {
            setFullScreen();
        }
        if (getShareInfoFromServer) {
            GetShareContent getShareContentUseCase = new GetShareContent(
                    ShareRepositoryImpl.INSTANCE, contentType, contentId);
            Observable<ShareDetail> singleResult = getShareContentUseCase.execute();
            show(singleResult, defaultShareDetail);
        } else {
            // Without a server request, a null default leaves setParams with nothing to do, and
            // the dialog shows the values set before.
            setParams(defaultShareDetail);
            show();
        }

    }

    public void show(Observable<ShareDetail> singleResult, @Nullable ShareDetail defaultShareDetail) {
        // With a null request, no subscription is made and the dialog shows with whatever
        // parameters were set before. A null default only skips the initial emission.
        if (null != singleResult) {
            // startWith applies the default first, then the server result overwrites it field by
            // field. The dialog is shown at once without waiting, so later values change what a
            // click will share.
            mSubscriptions.add((null != defaultShareDetail ? singleResult.startWith(defaultShareDetail) : singleResult)
                    .doOnNext(shareDetail -> {
                        GLog.i(TAG, "Get share detail:" + shareDetail);
                        setParams(shareDetail);
                    })
                    .subscribe(shareDetail -> {
                    }, throwable -> {
                        // Failures are only logged; parameters already applied, such as the
                        // default, stay in place.
                        GLog.e(TAG, "Get share detail fail:" + throwable.getMessage());
                    }));
        }
        show();
    }

    /**
     * Only non-empty strings overwrite, so an empty server field keeps an earlier or default
     * value. supportArk is always copied, including false.
     */
    private void setParams(ShareDetail shareDetail) {
        if (null != shareDetail) {
            if (!TextUtils.isEmpty(shareDetail.title)) {
                setTitle(shareDetail.title);
            }
            if (!TextUtils.isEmpty(shareDetail.content)) {
                setSummary(shareDetail.content);
            }
            if (!TextUtils.isEmpty(shareDetail.url)) {
                setTargetUrl(shareDetail.url);
            }
            if (!TextUtils.isEmpty(shareDetail.urlAdtagType)) {
                setShareUrlAdtagType(shareDetail.urlAdtagType);
            }
            if (!TextUtils.isEmpty(shareDetail.urlAdtagId)) {
                setShareUrlAdtagId(shareDetail.urlAdtagId);
            }
            if (!TextUtils.isEmpty(shareDetail.weiboText)) {
                setWeiboText(shareDetail.weiboText);
            }
            if (!TextUtils.isEmpty(shareDetail.urlWeibo)) {
                setUrlWeibo(shareDetail.urlWeibo);
            }
            if (!TextUtils.isEmpty(shareDetail.thumbUrl)) {
                setThumbUrl(shareDetail.thumbUrl);
            }
            if (!TextUtils.isEmpty(shareDetail.coverUrl)) {
                setCoverUrl(shareDetail.coverUrl);
            }
            setSupportArk(shareDetail.supportArk);
            if (!TextUtils.isEmpty(shareDetail.arkInfo)) {
                setArkInfo(shareDetail.arkInfo);
            }
            if (!TextUtils.isEmpty(shareDetail.miniProgramTitle)) {
                setMiniProgramTitle(shareDetail.miniProgramTitle);
            }
            if (!TextUtils.isEmpty(shareDetail.miniProgramPath)) {
                setMiniProgramPath(shareDetail.miniProgramPath);
            }
            // Scene mapping: 0 gives the live room and 9 gives the non-live room. Any other value
            // gives SCENE_NOT_SPECIFIED when ark is unsupported; otherwise the scene is left as it
            // was. For example, 7 with supportArk true changes nothing.
            if (shareDetail.shareScene == 0) {
                setShareScene(ShareDialog.SCENE_LIVE_VIDEO_ROOM);
            } else if (shareDetail.shareScene == 9) {
                setShareScene(ShareDialog.SCENE_NON_LIVE_VIDEO_ROOM);
            } else if (!shareDetail.supportArk) {
                setShareScene(SCENE_NOT_SPECIFIED);
            }
        }
    }

    //分享卡片信息
    public ShareDialog setArkInfo(String arkInfo) {
        // Saved in both places, so the value that onClick re-sends matches what was set here.
        mArkShareInfo = arkInfo;
        mShareImpl.setArkInfo(arkInfo);
        return this;
    }

    //获取分享的卡片信息
    public String getArkInfo() {
        // Returns an empty string until setArkInfo is called.
        return mArkShareInfo;
    }

    public ShareDialog setShareScene(int scene) {
        shareScene = scene;
        mShareImpl.setShareScene(scene);
        return this;
    }

    public ShareDialog setSubLiveScene(int subLiveScene) {
        mShareImpl.setSubLiveScene(subLiveScene);

        return this;
    }

    /**
     * Cleared on every dismiss.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }

    public ShareDialog setRedPacketTitle(CharSequence title) {
        // Has an effect only in red packet style; in other styles the title is silently ignored.
        if (tvRedPacketTitle != null) {
            tvRedPacketTitle.setText(title);
        }

        return this;
    }

    public int getStyleType() {
        return mStyleType;
    }
}
