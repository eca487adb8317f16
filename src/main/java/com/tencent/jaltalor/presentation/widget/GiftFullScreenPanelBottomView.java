/*
 * Bottom bar of a full-screen gift panel: it inflates a data-bound layout, binds a
 * GiftPanelBottomViewModel to it and handles taps on the count button, the recharge button and the
 * send button. Callers supply state through setRoomInfo, setGift and setNum. setGift keeps the
 * gift id and count here and passes price and balance to the view model. A count picked in
 * GiftNumDialog comes back through onNumChanged, which updates the view model and caches the pick
 * in GiftManager. Send checks the network and the login, then gives the OnSendListener the gift
 * id, the number shown in the text field and the stored count.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.databinding.GiftFullScreenPanelBottomBinding;
import com.tencent.jaltalor.helper.rxevent.RechargeEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftPanelBottomViewModel;
import com.tencent.jaltalor.presentation.widget.gift.GiftManager;

public class GiftFullScreenPanelBottomView extends FrameLayout implements
        View.OnClickListener, GiftNumDialog.OnNumSelectListener {

    private static final String TAG = "GiftPanelBottomView";

    private GiftFullScreenPanelBottomBinding binding;
    private GiftPanelBottomViewModel presenter;

    /**
     * Zero means no gift is set, and send calls no listener while it stays 0.
     */
    private int giftId;
    /**
     * Starts at 1 until setGift replaces it, and is passed as the last argument of onSend.
     */
    private int count = 1;

    /**
     * Receives the send request; if it is null, tapping send does nothing after the checks.
     */
    private GiftPanelBottomView.OnSendListener sendListener;
    protected String reportId;
    protected long roomId;// 房间id


    private GiftManager giftManager;

    public GiftFullScreenPanelBottomView(Context context) {
        super(context);
        initView(context);
    }

    public GiftFullScreenPanelBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftFullScreenPanelBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setSendListener(GiftPanelBottomView.OnSendListener listener) {
        this.sendListener = listener;
    }

    public void setRoomInfo(String reportId, long roomId) {
        this.reportId = reportId;
        this.roomId = roomId;
    }

    /**
     * Zero and negative values are ignored, so the view model keeps its previous number.
     */
    public void setNum(int num) {
        if (num > 0) {
            this.presenter.setNum(num);
        }
    }

    public void updateProgress(long progress, long duration) {
        if (presenter != null) {
            presenter.updateProgress(progress, duration);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击数字
            case R.id.gift_num: {
                // A dialog needs a live Activity window, so nothing is shown or reported when the
                // context is not an Activity or the Activity is finishing.
                if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                    GiftNumDialog dialog = new GiftNumDialog(getContext(), 1);
                    // The chosen number comes back through onNumChanged below.
                    dialog.setOnNumSelectListener(this);
                    dialog.show();

                    ReportConfig.newBuilder("100010302").setRoomId(roomId)
                            .setExtras(reportId,"",String.valueOf(giftId)).report();
                }
            }
            break;

            // 点击余额
            case R.id.recharge: {
                // 跳到充值页面
                RechargeActivity.startRechargeActivity(getContext(), "");
                ReportConfig.newBuilder("10020528").setRoomId(roomId).setExtras(reportId).report();
                // Also notifies other RxBus subscribers that recharge was opened from this bar.
                RxBus.getInstance().post(new RechargeEvent(1));
            }
            break;

            // 点击发送
            case R.id.send_but:
                // When offline, the tap shows a toast, reports the attempt and stops without
                // sending.
                if (!NetworkUtil.isNetworkAvailable(BaseApplication.getBaseApplication().getApplication())) {
                    ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.network_disconnect,
                            0).show();
                    ReportConfig.newBuilder("100010401").setExtras(reportId,"",String.valueOf(giftId)).setRoomId(roomId).report();
                    break;
                }
                // 此时礼物id不为0
                if (giftId <= 0) {
                    LogUtil.e(TAG, "giftId is error");
                }

                // 检查登录态
                if (!AccountUtil.isLogin()) {
                    AccountUtil.login(getContext());
                    break;
                }

                // 通知发送礼物
                if (sendListener != null) {
                    // The number is parsed from the text field on each send, so that text must
                    // hold an integer or parseInt throws.
                    if (giftId != 0) {
                        sendListener.onSend(giftId, 1000, Integer.parseInt(binding.numberText.getText().toString()), count);
                    }
                }
                break;
        }
    }

    /**
     * Must be called before send so that giftId is non-zero; count stays here, while price and
     * balance go to the view model.
     */
    public void setGift(int giftId, int giftPrice, int balance, int count) {
        this.giftId = giftId;
        this.count = count;
        presenter.setGift(giftId, giftPrice, balance);
    }

    @Override
    public void onNumChanged(int num, int type) {
        // Updates the displayed number first, then reports the gift category, the dialog type and
        // the chosen number.
        presenter.setNum(num);
        giftManager.cacheNum(0, num);// 缓存选中的礼物数量
        ReportConfig.newBuilder("100010303").
                setContent(String.valueOf(GiftManager.getInstance().getCategory())).
                setType(String.valueOf(type)).
                setValue(String.valueOf(num)).
                setRoomId(roomId).setExtras(reportId,"",String.valueOf(giftId)).report();
    }

    /**
     * Every constructor runs this, so the binding, the presenter and the three click listeners
     * exist before any public setter; setNum and setGift use presenter without a null check.
     */
    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.gift_full_screen_panel_bottom,
                this, true);

        presenter = new GiftPanelBottomViewModel();
        // Pushes the model into the views at once instead of waiting for the next frame.
        binding.setVariable(GiftPanelBottomViewModel.getBrId(), presenter);
        binding.executePendingBindings();

        binding.giftNum.setOnClickListener(this);
        binding.sendBut.setOnClickListener(this);
        binding.recharge.setOnClickListener(this);
        giftManager = GiftManager.getInstance();
    }
}
