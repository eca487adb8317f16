/*
 * Shows a tip dialog in one of two layouts chosen by the type passed to the constructor, which
 * inflates the layout, sets button texts and routes every button to onClick. onClick dismisses the
 * dialog, reports a click with the anchor and gift ids, or opens the recharge or task screen.
 * Callers set the report ids and recharge source after construction and before the user taps. Each
 * show() and each screen rotation resizes the window: a fixed width in landscape, full width with
 * side padding in portrait.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

/**
 * Base gift tip dialog
 *
 */
public class GiftDialog extends BaseDialog implements View.OnClickListener {
	/**
	 * Type values accepted by the constructor; they pick the layout and the recharge arguments
	 * used in onClick.
	 */
	public static final int PRICE_TIP_DIAMOND_TYPE = 2;
	public static final int PRICE_TIP_GOLD_TYPE = 3;
	/**
	 * Stays 0 unless setReportInfo is called; the cancel and go clicks send it with their reports.
	 */
	protected long anchorId;// 主播ID，用于上报罗盘
	protected int giftId;// 礼物ID,用于上报罗盘

	protected Context mContext;
	protected View rootView = null;
	protected View cancel;// 取消的view

	protected TextView cancelTextView;
	protected TextView goTextView;
	protected GridView gridView;
	protected boolean touchNotCancel = false;


	/**
	 * The constructor always overwrites this default in initView.
	 */
	private int mType = PRICE_TIP_DIAMOND_TYPE;
	/**
	 * An empty source makes a diamond recharge fall back to the source "1".
	 */
	private String mSource = "";

	public GiftDialog(Context ctx, int type) {
		super(ctx, R.style.JaltaLorDialog);
		mContext = ctx;
		// initView runs during construction, so values from setReportInfo and setFrom are not yet
		// available inside it.
		initView((type));
	}

	public void setReportInfo(long anchorId, int giftId) {
		this.anchorId = anchorId;
		this.giftId = giftId;
	}

	/**
	 * Returns this so it can be chained after the constructor; it only matters if called before
	 * the go button is tapped.
	 */
	public GiftDialog setFrom(String source){
		mSource = source;
		return this;
	}

	protected void initView(int type) {
		// Outside taps cancel by default; show(true) turns this off.
		setCanceledOnTouchOutside(true);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		mType = type;
		switch (mType) {
			case PRICE_TIP_GOLD_TYPE:
				rootView = inflater.inflate(R.layout.gift_tips_dialog, null);
				TextView tipText = (TextView) rootView.findViewById(R.id.tip_text);
				tipText.setText(rootView.getResources().getText(R.string.gift_gold_recharge_tip));
				cancelTextView = (TextView) rootView.findViewById(R.id.cancel_recharge);
				cancelTextView.setOnClickListener(this);
				cancelTextView.setText(R.string.cancel);
				goTextView = (TextView) rootView.findViewById(R.id.go_recharge);
				goTextView.setOnClickListener(this);
				goTextView.setText(R.string.change_gold_coins);
				// The gold layout hides the recharge button and shows the task button in its
				// place, and also hides the task divider.
				goTextView.setVisibility(View.GONE);
				TextView task = (TextView) rootView.findViewById(R.id.go_task);
				task.setVisibility(View.VISIBLE);
				task.setText(R.string.start_mission);
				task.setOnClickListener(this);
				rootView.findViewById(R.id.task_divider).setVisibility(View.GONE);
				break;
			case PRICE_TIP_DIAMOND_TYPE:
				rootView = inflater.inflate(R.layout.gift_tips_dialog, null);
				cancelTextView = (TextView) rootView.findViewById(R.id.cancel_recharge);
				cancelTextView.setOnClickListener(this);
				cancelTextView.setText(R.string.non_want);
				goTextView = (TextView) rootView.findViewById(R.id.go_recharge);
				goTextView.setOnClickListener(this);
				goTextView.setText(R.string.want);
				break;
		}

		// A type other than 2 or 3 matches no case, leaves rootView null and makes the constructor
		// throw.
		if (rootView == null) {
			throw new NullPointerException("gift dialog type is null");
		}
		super.setContentView(rootView);
	}

	@Override
	public void onClick(View view) {
		if (view != null) {
			switch (view.getId()) {
				// Closes the dialog without sending any report.
				case R.id.close_num_dialog:
					dismiss();
					break;
				case R.id.cancel_recharge:
					dismiss();
					// Dismisses first and then reports, sending the gift id as a decimal string.
					ReportConfig.newBuilder("100010404").setAnchorId(anchorId)
							.setGiftId(Integer.toString(giftId)).report();
					break;
				case R.id.go_recharge:
					// With the diamond type, source "" opens recharge with "1" and source "x"
					// opens it with "x". With the gold type, recharge opens with zero ids and "2".
					// Any other type opens nothing but still dismisses and reports.
					if (mType == PRICE_TIP_DIAMOND_TYPE){
						if (!TextUtils.isEmpty(mSource)){
							RechargeActivity.startRechargeActivity(mContext,mSource);
						}else {
							RechargeActivity.startRechargeActivity(mContext,"1");
						}
					} else if (mType == PRICE_TIP_GOLD_TYPE){
						RechargeActivity.startRechargeActivity(mContext,0L,0L,"2");
					}
					dismiss();
					ReportConfig.newBuilder("100010403").setAnchorId(anchorId)
							.setGiftId(Integer.toString(giftId)).report();
					break;
				case R.id.go_task:
					// Opens the task page but leaves the dialog showing.
					WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("task");
					BrowserActivity.startWeex(mContext, config, "task");
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 点击外部时,不Dismiss
	 */
	public void show(boolean touchOutside) {
		// The flag is read and cleared by the next show().
		touchNotCancel = touchOutside;
		show();
	}

	/**
	 * 展示dialog
	 */
	@Override
	public void show() {
		// The flag is one-shot, but outside-cancel stays off for later shows because nothing here
		// sets it back to true.
		if (touchNotCancel) {
			setCanceledOnTouchOutside(false);
			touchNotCancel = false;
		}
		// Sizes the window for the current orientation before it is displayed.
		boolean isLandScape = DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_LANDSCAPE;
		setWindowSize(isLandScape);
		super.show();
	}

	@Override
	protected void onScreenRotate(int orientation) {
		// 需要保持dialog在竖屏下的大小不变
		super.onScreenRotate(orientation);
		// Re-applies the size rules whenever the screen rotates while the dialog exists.
		boolean isLandScape = orientation == Configuration.ORIENTATION_LANDSCAPE;
		setWindowSize(isLandScape);
	}

	private void setWindowSize(boolean isLandScape) {
		Resources resr = mContext.getResources();
		int width;
		int padding;
		// Landscape uses the max-width dimension with no padding. Portrait fills the width and
		// insets the content by the min-padding dimension on both sides.
		if (isLandScape) {
			width = resr.getDimensionPixelSize(R.dimen.dialogBase_max_width);
			padding = 0;
		} else {
			width = ViewGroup.LayoutParams.MATCH_PARENT;
			padding = resr.getDimensionPixelSize(R.dimen.dialogBase_min_padding);
		}
		Window window = getWindow();
		// Without a window only the padding is applied; the height always wraps content.
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			params.x = 0;
			params.width = width;
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window.setAttributes(params);
		}
		rootView.setPadding(padding, 0, padding, 0);
	}
}
