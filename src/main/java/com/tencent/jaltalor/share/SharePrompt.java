/*
 * Builds a list dialog of share choices over an Activity. When a choice is tapped, it hands the
 * matching prepared struct to Share.share. The constructor stores the activity and runs initData,
 * which fills mStructList with four QQ structs and then two WX structs. get builds the dialog with
 * this object as the item listener, and onClick maps the tapped position to a struct by index. QQ
 * structs report through qqShareListener and WX structs through wxSendMessageCallback; both show a
 * short toast about the outcome while an activity is held.
 */
package com.tencent.jaltalor.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.wxapi.WXSendMessageCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * 分享弹出框
 */
public class SharePrompt implements DialogInterface.OnClickListener {

    // 分享窗口选项
    private static final String[] SHARE_ITEMS = {
            BaseApplication.getString(R.string.share_promot_friend_defalt),
            BaseApplication.getString(R.string.share_promot_zone_defalt),
            BaseApplication.getString(R.string.share_promot_friend_pic),
            BaseApplication.getString(R.string.share_promot_friend_app),
            BaseApplication.getString(R.string.share_promot_friend_music),
            BaseApplication.getString(R.string.share_promot_friend_page),
            BaseApplication.getString(R.string.share_promot_friend_circle)
    };
    /**
     * Held per instance and replaced by every initData call, so each SharePrompt shares only its
     * own structs. onClick passes the clicked item position straight to get(), so the order of adds
     * in initData decides which struct each SHARE_ITEMS entry shares.
     */
    private ArrayList<Share.ShareStruct> mStructList;
    /**
     * Set only by the constructor. get returns null and the listeners show nothing while it is
     * null. initData passes it to the WX download and callback calls.
     */
    private Activity mActivity;

    /**
     * Registered on both WX structs in initData. Each outcome shows a short toast built from the
     * application context rather than mActivity. The error code and message are ignored.
     */
    private WXSendMessageCallback wxSendMessageCallback = new WXSendMessageCallback() {
        @Override
        public void onComplete() {
            if(mActivity != null){
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),BaseApplication.getString(R.string.share_promot_share_success),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(int errorcode, String msg) {
            if(mActivity != null){
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),BaseApplication.getString(R.string.share_promot_share_failed),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel() {
            if(mActivity != null){
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),BaseApplication.getString(R.string.share_promot_share_cancel),Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Shared by all four QQ structs from initData. Unlike the WX callback, onError appends the
     * SDK's errorMessage, so the toast reads as the failure string, then a colon, then the
     * message.
     */
    private IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            if(mActivity != null){
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),BaseApplication.getString(R.string.share_promot_share_success),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(UiError uiError) {
            if(mActivity != null){
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),BaseApplication.getString(R.string.share_promot_share_failed) + ":" +uiError.errorMessage,Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel() {
            if(mActivity != null){
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),BaseApplication.getString(R.string.share_promot_share_cancel),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onWarning(int i) {
            if(mActivity != null){
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),BaseApplication.getString(R.string.share_promot_share_warning),Toast.LENGTH_SHORT).show();
            }
        }
    };

    public SharePrompt(Activity activity) {
        mActivity = activity;
        // initData must run after mActivity is set, because the WX structs use the activity to
        // start downloads and to register their callback.
        initData();
    }

    /**
     * 初始化分享数据
     */
    public void initData() {
        // A fresh list on each call, so calling initData again drops the earlier structs and
        // starts the WX downloads again.
        mStructList = new ArrayList<>();
        ShareQQ.DefaultShareStructQQ defaultShareStruct = new ShareQQ.DefaultShareStructQQ();
        defaultShareStruct.targetUrl = "http://www.qq.com";
        defaultShareStruct.shareType = 1;
        defaultShareStruct.title = BaseApplication.getString(R.string.share_promot_test);
        defaultShareStruct.imageUrl = "http://a.hiphotos.baidu.com/zhidao/pic/item/18d8bc3eb13533fafae9926cabd3fd1f41345b10.jpg";
        defaultShareStruct.summary = BaseApplication.getString(R.string.share_promot_qq_default);
        defaultShareStruct.setShareListener(qqShareListener);
        // Index 0, so the first dialog item shares this struct.
        mStructList.add(defaultShareStruct);

        ShareQQ.DefaultShareStructQQ toQZone = new ShareQQ.DefaultShareStructQQ();
        toQZone.targetUrl = "http://www.qq.com";
        // shareType 1000 makes ShareQQ.share call shareToQZone, which sends its own fixed request
        // type instead of this value.
        toQZone.shareType = 1000;
        toQZone.title = BaseApplication.getString(R.string.share_promot_test);
        toQZone.imageUrl = "http://a.hiphotos.baidu.com/zhidao/pic/item/18d8bc3eb13533fafae9926cabd3fd1f41345b10.jpg";
        toQZone.summary = BaseApplication.getString(R.string.share_promot_zone_default);
        toQZone.setShareListener(qqShareListener);
        mStructList.add(toQZone);

        ShareQQ.LocalImageShareStructQQ shareLocalImageQQ = new ShareQQ.LocalImageShareStructQQ();
        // shareType 5 makes ShareQQ.share call shareLocalImage, which sends localImageUrl under
        // the key imageLocalUrl.
        shareLocalImageQQ.shareType = 5;
        shareLocalImageQQ.localImageUrl = "http://a.hiphotos.baidu.com/zhidao/pic/item/18d8bc3eb13533fafae9926cabd3fd1f41345b10.jpg";
        shareLocalImageQQ.setShareListener(qqShareListener);
        mStructList.add(shareLocalImageQQ);

        ShareQQ.AudioShareStructQQ shareAudioQQ = new ShareQQ.AudioShareStructQQ();
        shareAudioQQ.targetUrl = "http://www.qq.com";
        // shareType 2 reaches shareAudio only because this is an AudioShareStructQQ; any other
        // struct class with this type just logs an error.
        shareAudioQQ.shareType = 2;
        shareAudioQQ.title = BaseApplication.getString(R.string.share_promot_test);
        shareAudioQQ.imageUrl = "http://a.hiphotos.baidu.com/zhidao/pic/item/18d8bc3eb13533fafae9926cabd3fd1f41345b10.jpg";
        shareAudioQQ.audioUrl = "http://music.qq.com/qqmusic.html?id=102636799";
        shareAudioQQ.summary = BaseApplication.getString(R.string.share_promot_qq_music);
        shareAudioQQ.setShareListener(qqShareListener);
        mStructList.add(shareAudioQQ);

        ShareWX.WebShareStructWX webShareStructWX = new ShareWX.WebShareStructWX();
        webShareStructWX.webPageUrl = "http://www.qq.com";
        webShareStructWX.title = BaseApplication.getString(R.string.share_promot_test);
        webShareStructWX.thumbUrl = "http://pic25.nipic.com/20121115/10590143_210913435197_2.jpg";
        webShareStructWX.description = BaseApplication.getString(R.string.share_promot_qq_page);
        // Starts fetching the thumbnail when the prompt is built, before any item is chosen, so
        // the struct may already hold it when it is shared.
        webShareStructWX.downloadThumb(mActivity);
        // setSendMessageCallback stores the callback in one field of the WeiXinManager instance.
        // The last WX struct to call it decides which callback receives results.
        webShareStructWX.setSendMessageCallback(wxSendMessageCallback, mActivity);
        mStructList.add(webShareStructWX);

        ShareWX.ImageShareStructWX shareImageWX = new ShareWX.ImageShareStructWX();
        shareImageWX.imageUrl = "http://pic25.nipic.com/20121115/10590143_210913435197_2.jpg";
        shareImageWX.thumbUrl = "http://pic25.nipic.com/20121115/10590143_210913435197_2.jpg";
        // 1 equals ShareStructWX.SHARE_SCENE_FRIENDS, replacing the default chat scene.
        shareImageWX.scene = 1;
        shareImageWX.downloadImage(mActivity, -1, 10 * 1024 * 1024);
        shareImageWX.setSendMessageCallback(wxSendMessageCallback, mActivity);
        mStructList.add(shareImageWX);
    }

    /**
     * Only builds the dialog; the caller must show it. Each call creates a new dialog over the
     * same mStructList.
     */
    public AlertDialog get() {
        if (mActivity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(BaseApplication.getString(R.string.share_promot_share));
        // 分享选项
        builder.setItems(SHARE_ITEMS, this);
        // 取消
        builder.setPositiveButton(BaseApplication.getString(R.string.share_promot_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The instanceof test also rejects null, and dismiss is skipped when the dialog is
                // no longer showing.
                if ((dialog != null) && (dialog instanceof AlertDialog)) {
                    AlertDialog dlg = (AlertDialog) dialog;
                    if (dlg.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The bounds check means a tap on a position that has no struct shares nothing and only
        // closes the dialog.
        if (mStructList != null && i >= 0 && i < mStructList.size()) {
            Share.share(mActivity, mStructList.get(i));
        }
        // The dialog closes after the share call, whether or not a struct was found.
        if ((dialogInterface != null) && (dialogInterface instanceof AlertDialog)) {
            AlertDialog dlg = (AlertDialog) dialogInterface;
            if (dlg.isShowing()) {
                dialogInterface.dismiss();
            }
        }
    }
}
