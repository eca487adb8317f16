/*
 * Bottom dialog in which a viewer writes a short broadcast message to go with a gift and then buys
 * it. The text watcher and setRecvKolInfo both push the current text, receiver name, gift
 * extension and receiver count to GiftBroadcastViewModel, which keeps the preview in sync. The
 * send button checks the network and the login, and then confirmSendBroadcast either buys at once
 * or asks for confirmation when the text is empty. buyVideoGift builds a GiftBuyReq from the gift,
 * the user profile and the repository's gift and banner data, passes it to the room's decorators
 * and closes the dialog; setGiftExt and setReceiverForAll must run before sending for their values
 * to be used.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq;
import com.tencent.jaltalor.component.gift.giftbanner.BannerConfigItem;
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.databinding.GiftBroadcastDialogBinding;
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftBroadcastViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.personal.TextCcLengthWatcher;

import java.util.ArrayList;
import java.util.List;

public class GiftBroadcastDialog extends BaseDialog {
    public static final String TAG = "GiftBroadcastDialog";

    private Context mContext;
    private GiftBroadcastDialogBinding mGiftBroadcastBinding;
    private GiftBroadcastViewModel mGiftBroadcastViewModel;

    /**
     * Starts empty, so a setRecvKolInfo call before any typing refreshes the preview with empty
     * text.
     */
    private CharSequence mContent="";
    private VideoRoomViewModel mRoomViewModel;
    private GiftInfo mGiftInfo;
    /**
     * Taken from the room context at construction; without a room view model it stays 0, and
     * mAnchorName stays null.
     */
    private long mAnchorId;
    private String mAnchorName;
    private long mRecvKolUid;
    private String mRecvKolName;
    private GiftExt giftExt;
    private List<Long> receiverForAll;

    /**
     * The anchor fields must be filled before initView, because that is where the view model
     * receives them.
     */
    public GiftBroadcastDialog(Context context, GiftInfo giftInfo, VideoRoomViewModel viewModel) {
        super(context, R.style.GiftBroadcastDialog);
        setAutoFullScreen(false);
        this.mContext = context;
        this.mGiftInfo = giftInfo;
        this.mRoomViewModel = viewModel;
        if (viewModel != null) {
            VideoRoomContext roomContext = viewModel.getVideoRoomContext();
            mAnchorId = roomContext.anchorId;
            mAnchorName = roomContext.anchorName;

        }
        initView();
    }

    /**
     * Needs the view model that the constructor built in initView. It refreshes the preview with
     * the last typed text, giving a receiver count of 0 when receiverForAll is null, and returns
     * this for chaining.
     */
    public GiftBroadcastDialog setRecvKolInfo(long kolUid, String kolName) {
        this.mRecvKolUid = kolUid;
        this.mRecvKolName = kolName;

        //联动主播情况下，更新接受主播名字UI显示
        mGiftBroadcastViewModel.updateBroadcast(mContent, getRecvKolName(), giftExt, receiverForAll == null ? 0 : receiverForAll.size());

        return this;
    }

    /**
     * Example: with anchor uid 100 and receiver uid 100 the name is empty; with receiver uid 200
     * it is mRecvKolName.
     */
    private String getRecvKolName(){
        // 联动情况下，如果主播uid和主播自己一样时,则忽略名字
        return mAnchorId == mRecvKolUid ? "" : mRecvKolName;
    }

    /**
     * Only stores the value; the preview uses it on the next text change or setRecvKolInfo call,
     * and buyVideoGift reads it when sending.
     */
    public void setGiftExt(GiftExt ext){
        this.giftExt = ext;
    }

    public void setReceiverForAll(List<Long> receiverForAll){
        this.receiverForAll = receiverForAll;
    }

    private void initView() {
        setCancelable(true);
        DeviceInfoUtil.getCurrentScreenOrien(mContext);
        mGiftBroadcastBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.gift_broadcast_dialog, null, false);
        mGiftBroadcastViewModel = new GiftBroadcastViewModel(mContext, mGiftInfo, mAnchorId, mAnchorName);
        // The watcher also stores the latest text in mContent, so setRecvKolInfo can rebuild the
        // preview with the same text.
        mGiftBroadcastBinding.giftBroadcastEditor.addTextChangedListener(
                new TextCcLengthWatcher(mGiftBroadcastBinding.giftBroadcastEditor, 10) {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        mContent = s;
                        mGiftBroadcastViewModel.updateBroadcast(s, getRecvKolName(), giftExt, receiverForAll == null? 0 : receiverForAll.size());
                    }
                });
        mGiftBroadcastBinding.setGiftInfo(mGiftBroadcastViewModel);

        mGiftBroadcastBinding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network only a toast is shown and nothing else happens.
                if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),R.string.network_disconnect, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A logged-out user is sent to the login flow; the send is not retried afterwards,
                // so the button must be tapped again.
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(getContext(), SceneTypeLogin.SCENE_TYPE_GIFT);
                } else {
                    confirmSendBroadcast();
                    // The report fires after confirmSendBroadcast returns, which can be just the
                    // confirmation dialog being shown, so it is sent even if the user then
                    // cancels.
                    ReportConfig.newBuilder("1000503103").report();
                }
            }

        });



        setContentView(mGiftBroadcastBinding.getRoot());
        // The window is set up after setContentView: anchored to the bottom, full width, as tall
        // as its content.
        Window mDialogWindow = getWindow();
        mDialogWindow.setGravity(Gravity.BOTTOM);
        mDialogWindow.setWindowAnimations(R.style.AnimationPortraitEventAndWidget);
        WindowManager.LayoutParams layoutParams = mDialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialogWindow.setAttributes(layoutParams);
    }

    public void confirmSendBroadcast() {
        // The text is read from the editor when the button is tapped, not from mContent.
        final String text =
                mGiftBroadcastBinding.giftBroadcastEditor.getText().toString();
        // Empty text opens a confirmation dialog whose first listener buys with the empty text and
        // whose second does nothing.
        if (!TextUtils.isEmpty(text)) {
            buyVideoGift(text);
        } else {
            String title = mContext.getString(R.string.gift_broadcast_buy_title);
            String content = mContext.getString(R.string.gift_broadcast_buy_content);
            DialogUtil.createCustomDialog(mContext, title, content,
                    R.string.gift_broadcast_buy_right_btn,
                    R.string.gift_broadcast_buy_left_btn,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            buyVideoGift(text);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).show();
        }
    }

    private GiftBuyReq.BuyScene getBuyScene(){
        // room style 100 is the voice room
        if(mRoomViewModel != null && mRoomViewModel.getVideoRoomContext().getRoomStyle() == 100){
            return GiftBuyReq.BuyScene.LIVE_VOICE_ROOM;
        }else{
            return GiftBuyReq.BuyScene.LIVE_VIDEO_ROOM;
        }
    }

    public void buyVideoGift(String text) {
        GLog.i(TAG, "start buy video gift broadcast=" + text);
        // A single gift is the default count; the receiver list below can raise it.
        GiftBuyReq.Builder builder = GiftBuyReq.newBuilder()
                .setBuyScene(getBuyScene())
                .setGiftId(mGiftInfo.giftId)
                .setGiftNum(1)
                .setPayType(mGiftInfo.type)
                .setBroadcast(text)
                .setUid(AccountUtil.getUid())
                .setNick(AccountUtil.getUserProfile().nickName)
                .setIcon(AccountUtil.getUserProfile().getDefaultFaceUrl())
                .setGiftImg(UGiftRepositoryImpl.INSTANCE.getGiftIconUrl(mGiftInfo.giftId));
        if(giftExt != null){
            builder.setForAll(giftExt.getForAll());
        }
        // A non-empty receiver list adds their UIDs, and when giftExt marks the gift for all, the
        // count becomes the list size, so 3 receivers give giftNum 3.
        if (receiverForAll != null && receiverForAll.size() != 0) {
            builder.setForAllUIDs(receiverForAll);
            if(giftExt != null && giftExt.getForAll()){
                builder.setGiftNum(receiverForAll.size());
            }
        }
        int price = 0;
        boolean bannerFlag = false;
        boolean rainFlag = false;
        String imageUrl = "";
        ArrayList<Integer> boundaryIds = new ArrayList<>();
        // When the repository has no entry for the gift, the request carries price 0, false flags,
        // an empty image URL and an empty boundary list.
        GiftInfo giftInfo = UGiftRepositoryImpl.INSTANCE.getGift(mGiftInfo.giftId);
        if (giftInfo != null) {
            builder.setGiftInfo(giftInfo);
            price = giftInfo.price;
            bannerFlag = giftInfo.bannerFlag;
            rainFlag = giftInfo.rainFlag;
            imageUrl = giftInfo.imageUrl;
            boundaryIds = giftInfo.boundary;
        }
        builder.setBannerFlag(bannerFlag);
        builder.setRainFlag(rainFlag);
        builder.setImageUrl(imageUrl);
        builder.setBoundary(boundaryIds);
        // The price stays the price of one gift even when giftNum was raised, and the banner
        // duration and type below are looked up by that price.
        price = 1 * price;
        builder.setPrice(price);
        BannerConfigItem bannerConfigInfo = UGiftRepositoryImpl.INSTANCE.getBannerConfigInfo(price);
        builder.setDuration(bannerConfigInfo.duration)
                .setType(bannerConfigInfo.type);
        // The receiver uid is always set, and is 0 if setRecvKolInfo was never called; the name is
        // added only when it is non-null.
        builder.setRecvKolUid(mRecvKolUid);
        if (mRecvKolName != null) {
            builder.setRecvKolName(mRecvKolName);
        }
        // Without a room view model the request is built and only logged, and the dialog still
        // closes.
        if (mRoomViewModel != null) {
            mRoomViewModel.getRoomDecorators().sendGift(builder.build());
        } else {
            GLog.e(TAG, "buy video gift without room view model");
        }
        dismiss();
    }


    @Override
    public void dismiss() {
        try {
            View view = mGiftBroadcastBinding.getRoot();
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            GLog.e(TAG, "dismiss exception:" + e.getMessage());
        }
        super.dismiss();
    }
}
