/*
 * Builds a full-screen dialog where the viewer picks a live stream source and a video clarity
 * level. The constructor builds a vertical container with a horizontal clarity row. The first
 * setClarifyList call adds a stream row and a divider above that row; every call rebuilds the
 * clarity row from the view model's clarify info. Clarity taps run through onClick or
 * setCurClarify, which move the selection background and notify OnItemClickListener. Stream taps
 * run through streamSwitchClickListener or setCurStream, which save an index, call changeStream,
 * close the dialog and hide the clarity row; all these paths share mCurDefnTv, mCurStreamTv and
 * mCurStreamIdx.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoClarifyChangeListener;
import com.tencent.jaltalor.decorators.videoroom.utils.VideoClarifyUtilsKt;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.setting.SettingPref;
import com.tencent.jaltalor.presentation.widget.setting.ShowLiveSettingLogicKt;
import com.tencent.jaltalor.presentation.widget.setting.StreamInfo;
import com.tencent.jaltalor.presentation.widget.setting.VideoRoomClarifyInfo;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on clarity items itself, and receives clarity change callbacks from the video
 * controller it registers with in init.
 */
public class VideoDefnPanel implements View.OnClickListener, VideoClarifyChangeListener {

	private static final String TAG = "VideoDefnPanel";

	/**
	 * 1 and 1 << 4 (16) sit on different bits, so both can be OR-ed into one playFlag value.
	 */
	public static final int PLAY_FLAG_DISABLE_265 = 1;
	public static final int PLAY_FLAG_DISABLE_P2P = 1 << 4;

	private Context mContext;
	private VideoRoomViewModel mVideoModel;
	private LinearLayout mContainerLayout;
	private LinearLayout mDefnLayout;
	/**
	 * Clarity text views in the order of the clarify list; cleared and refilled on each rebuild,
	 * then scanned when the selection moves.
	 */
	private List<BaseTextView> mDefnTvList;
	private TextView mCurDefnTv;
	private BaseDialog mDialog;
	private OnItemClickListener mOnItemClickListener;
	private final static int TEXT_SIZE = 16;
	/**
	 * Pixel sizes from 20, 30 and 10 dp. Unselected items get mPadding on every side, and a newly
	 * selected item has its padding set to zero.
	 */
	private int mPadding, mHorizontalMargin, mVerticalMargin;
	private int mTxtColor;
	private LinearLayout mStreamSelectLayout;
	/**
	 * Runs parallel to mStreamList: both get one entry in the same loop step, so entry i here is
	 * the view for mStreamList.get(i). setCurStream relies on this.
	 */
	private List<BaseTextView> mStreamTvList;
	// 有效的StreamInfo
	private ArrayList<StreamInfo> mStreamList = new ArrayList<>();
	private TextView mCurStreamTv;
	/**
	 * A position in mStreamList, not a StreamParams.index value; it stays 0 until an entry matches
	 * the default stream.
	 */
	private int mCurStreamIdx = 0;
	private SeekBar mSeekBar;

	public VideoDefnPanel(Context context, VideoRoomViewModel videoModel) {
		mContext = context;
		mVideoModel = videoModel;
		init(context);
	}

	/**
	 * Clipping is turned off on both rows so children can draw outside their own bounds, such as
	 * the selection background.
	 */
	public void init(Context context) {
		mDefnTvList = new ArrayList<>();
		mStreamTvList = new ArrayList<>();
		mContainerLayout = new LinearLayout(context);
		mContainerLayout.setGravity(Gravity.CENTER);
		mContainerLayout.setOrientation(LinearLayout.VERTICAL);
		mContainerLayout.setClipChildren(false);
		mContainerLayout.setClipToPadding(false);
		mDefnLayout = new LinearLayout(context);
		mDefnLayout.setGravity(Gravity.CENTER);
		mDefnLayout.setOrientation(LinearLayout.HORIZONTAL);
		mDefnLayout.setClipChildren(false);
		mDefnLayout.setClipToPadding(false);
		// Taps on the container that miss every item reach mEmptyAreaClick and close the dialog;
		// item views handle their own clicks.
		mContainerLayout.setOnClickListener(mEmptyAreaClick);
		LinearLayout.LayoutParams containerLayoutLP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mContainerLayout.addView(mDefnLayout, containerLayoutLP);
		mPadding = (int) DensityUtil.dp2px(mContext, 20);
		mHorizontalMargin = (int) DensityUtil.dp2px(mContext, 30);
		mVerticalMargin = (int) DensityUtil.dp2px(mContext, 10);
		mTxtColor = Color.parseColor("#ffffff");
		// The controller is only told about this panel when a model exists and roomStyle is not 2;
		// otherwise this registration never leads to onVideoClarifyChange.
		if (null != mVideoModel && mVideoModel.getVideoRoomContext().roomStyle != 2) {
			mVideoModel.getVideoController().setVideoClarifyChangeListener(this);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	/**
	 * Returns with no change when the model or checkoutClarify's result is null. The stream row is
	 * built only while mStreamSelectLayout is null, so later calls rebuild only the clarity row
	 * and leave the stream row as it was.
	 */
	public void setClarifyList() {
		if (null == mVideoModel) {
			return;
		}
		VideoRoomClarifyInfo info = ShowLiveSettingLogicKt.checkoutClarify(mVideoModel);
		if (null == info) {
			return;
		}
		ClarifyInfo curClarify = info.getCurClarify();
		ArrayList<ClarifyInfo> clarifyList = info.getClarifyList();

		if (null != mVideoModel && null == mStreamSelectLayout) {
			mStreamSelectLayout = new LinearLayout(mContext);
			mStreamSelectLayout.setOrientation(LinearLayout.HORIZONTAL);
			mStreamSelectLayout.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.bottomMargin = mVerticalMargin;
			// Index 0 puts the stream row above the clarity row. The divider goes in at index 1,
			// so the order is stream row, divider, clarity row.
			mContainerLayout.addView(mStreamSelectLayout, 0, lp);
			mStreamTvList.clear();
			ArrayList<StreamInfo> streamList = info.getStreamList();
			final int size = streamList.size();
			// Compared with StreamParams.index, not with the loop position. Example: streams
			// [null, A(index 1), B(index 2)] with a default of 2 give mStreamList [A, B], and B
			// gets tag 1 and mCurStreamIdx 1.
			final int defaultStreamIdx = ShowLiveSettingLogicKt.getDefaultStreamIdx(mVideoModel.getVideoRoomContext());
			mStreamList.clear();
			for (int i = 0; i < size; i++) {
				StreamInfo streamInfo = info.getStreamList().get(i);
				// Skipped entries add nothing to mStreamList, so tags and mCurStreamIdx count only
				// the entries that were kept.
				if (streamInfo == null) {
					continue;
				}
				StreamParams streamParams = streamInfo.getStreamData();
				if (streamParams == null) {
					continue;
				}
				mStreamList.add(streamInfo);
				String streamName = streamInfo.getStreamName();
				BaseTextView textView = new BaseTextView(mContext);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
				textView.setTextColor(mTxtColor);
				textView.setGravity(Gravity.CENTER);
				LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				textView.setText(streamName);
				// The tag is the position in mStreamList.
				// streamSwitchClickListener compares it with mCurStreamTv's tag and uses it as the
				// index into mStreamList.
				textView.setTag(mStreamList.size() - 1);
				// The default entry gets the selection background but no left margin or padding.
				// Every other entry gets a 30 dp left margin and 20 dp padding.
				if (streamParams.index == defaultStreamIdx) {
					mCurStreamTv = textView;
					mCurStreamIdx = mStreamList.size() - 1;
					textView.setBackgroundResource(R.drawable.stream_clarify_select);
				} else {
					linearLp.leftMargin = mHorizontalMargin;
					textView.setPadding(mPadding, mPadding, mPadding, mPadding);
				}
				textView.setOnClickListener(streamSwitchClickListener);
				mStreamSelectLayout.addView(textView, linearLp);
				mStreamTvList.add(textView);
			}
			View splitterLine = new View(mContext);
			splitterLine.setBackgroundColor(Color.parseColor("#B2ffffff"));
			LinearLayout.LayoutParams splitterLp = new LinearLayout.LayoutParams(
					DensityUtil.dp2pxInt(mContext, 400), 1);
			// The divider is 400 dp wide and one pixel high.
			mContainerLayout.addView(splitterLine, 1, splitterLp);
			// The cast works because init added mDefnLayout with LinearLayout.LayoutParams. The
			// top margin spaces the row away from the divider.
			LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) mDefnLayout.getLayoutParams();
			lp2.topMargin = mVerticalMargin;
			mDefnLayout.setLayoutParams(lp2);
		}

		mDefnLayout.removeAllViews();
		mDefnLayout.setVisibility(View.VISIBLE);
		mDefnTvList.clear();
		// curClarify is read here without a check, so checkoutClarify must return info with a
		// non-null current clarity.
		GLog.i(TAG, "init clarify list, curClarify:" + curClarify.clarifyDesc);
		for (int i = 0; i < clarifyList.size(); i++) {
			ClarifyInfo info1 = clarifyList.get(i);
			BaseTextView textView = new BaseTextView(mContext);
			// Spaces are removed from the label, so "HD 720" shows as "HD720".
			textView.setText(info1.clarifyDesc.replace(" ", ""));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
			textView.setTextColor(mTxtColor);
			textView.setGravity(Gravity.CENTER);
			// The match uses ClarifyInfo.equals. The tag set below holds the same ClarifyInfo, so
			// setCurClarify and onClick can find a view by its tag.
			if (curClarify.equals(info1)) {
				mCurDefnTv = textView;
				textView.setBackgroundResource(R.drawable.stream_clarify_select);
			} else {
				textView.setBackground(null);
				textView.setPadding(mPadding, mPadding, mPadding, mPadding);
			}
			// Replaces the CENTER gravity set above with CENTER_HORIZONTAL.
			textView.setGravity(Gravity.CENTER_HORIZONTAL);
			textView.setTag(info1);
			textView.setOnClickListener(this);
			LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// The first item has no left margin; each later item is spaced 30 dp from the one
			// before it.
			if (i > 0) {
				linearLp.leftMargin = mHorizontalMargin;
			}
			mDefnLayout.addView(textView, linearLp);
			mDefnTvList.add(textView);
		}
	}

	/**
	 * Rebuilds only the clarity row, from a list the caller supplies. A null list leaves the row
	 * empty but visible; when the list is non-empty, curClarify must be non-null.
	 */
	public void setClarifyList(List<ClarifyInfo> list, ClarifyInfo curClarify) {
		mDefnLayout.removeAllViews();
		mDefnLayout.setVisibility(View.VISIBLE);
		mDefnTvList.clear();
		if (null != list) {
			for (int i = 0; i < list.size(); i++) {
				ClarifyInfo info = list.get(i);
				BaseTextView textView = new BaseTextView(mContext);
				textView.setText(info.clarifyDesc.replace(" ", ""));
				textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
				textView.setTextColor(mTxtColor);
				textView.setGravity(Gravity.CENTER);
				textView.setOnClickListener(this);
				if (curClarify.equals(info)) {
					mCurDefnTv = textView;
					textView.setBackgroundResource(R.drawable.stream_clarify_select);
				} else {
					textView.setBackground(null);
					textView.setPadding(mPadding, mPadding, mPadding, mPadding);
				}
				textView.setGravity(Gravity.CENTER_HORIZONTAL);
				textView.setTag(info);
				LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				if (i > 0) {
					linearLp.leftMargin = mHorizontalMargin;
				}
				mDefnLayout.addView(textView, linearLp);
				mDefnTvList.add(textView);
			}
		}
	}

	/**
	 * The dialog is created on the first call and reused after that. Full screen is checked on
	 * every call, because it depends on the room's current state.
	 */
	public void show() {
		if (null == mDialog) {
			mDialog = new BaseDialog(mContext, R.style.JaltaLorDialog);
			mDialog.setContentView(mContainerLayout);
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.setOnCancelListener(mCancelClick);
			Window window = mDialog.getWindow();
			WindowManager.LayoutParams wlp = window.getAttributes();
			// The window fills the screen, so the container covers it and taps outside the items
			// reach mEmptyAreaClick.
			wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
			wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
			window.setAttributes(wlp);
		}
		if (null != mVideoModel && null != mVideoModel.getVideoRoom() && mVideoModel.getVideoRoom().getState().needFullScreen()) {
			mDialog.setFullScreen();
		}
		mDialog.show();
	}

	public void hide() {
		doDialogDismiss();
	}

	/**
	 * Does nothing when the dialog has not been created or is not showing, so the cancel,
	 * empty-area and stream-switch paths can all call it.
	 */
	private void doDialogDismiss() {
		if (null != mDialog && mDialog.isShowing()) {
			mDialog.dismiss();
			mDialog.setOnCancelListener(null);
		}
	}

	/**
	 * Returns early if clarifyInfo is already selected. Otherwise it marks the matching view and
	 * clears the rest. If no view matches, every view loses its background, but mCurDefnTv keeps
	 * its old view. It then passes the caller's type to the listener and does not save a user
	 * preference.
	 */
	public void setCurClarify(ClarifyInfo clarifyInfo, int type) {
		if (null != mCurDefnTv && null != mCurDefnTv.getTag() && clarifyInfo.equals(mCurDefnTv.getTag())) {
			return;
		}
		for (int i = 0; i < mDefnTvList.size(); i++) {
			TextView tv = mDefnTvList.get(i);
			if (clarifyInfo.equals(tv.getTag())) {
				mCurDefnTv = tv;
				mCurDefnTv.setPadding(0, 0, 0, 0);
				mCurDefnTv.setBackgroundResource(R.drawable.stream_clarify_select);
			} else {
				tv.setPadding(mPadding, mPadding, mPadding, mPadding);
				tv.setBackground(null);
			}
		}
		if (null != mOnItemClickListener) {
			mOnItemClickListener.onItemClick(clarifyInfo, type);
		}
	}

	/**
	 * Ignores the current position and any position outside mStreamList. It saves the mStreamList
	 * position itself, while the tap listener saves StreamParams.index. mCurStreamTv must already
	 * be set.
	 */
	public void setCurStream(int streamIdx) {
		if (streamIdx == mCurStreamIdx || streamIdx < 0 || streamIdx >= mStreamList.size()) {
			return;
		}
		mCurStreamIdx = streamIdx;
		SettingPref settingPref = new SettingPref();
		settingPref.setStreamIdxUseCheck(mCurStreamIdx);
		StreamInfo streamInfo = mStreamList.get(mCurStreamIdx);
		TextView textView = mStreamTvList.get(mCurStreamIdx);
		mCurStreamTv.setBackground(null);
		mCurStreamTv.setPadding(mPadding, mPadding, mPadding, mPadding);
		textView.setBackgroundResource(R.drawable.stream_clarify_select);
		textView.setPadding(0, 0, 0, 0);
		mCurStreamTv = textView;
		// After the switch, the clarity row stays hidden until a later setClarifyList call makes
		// it visible again, for example through onVideoClarifyChange.
		ShowLiveSettingLogicKt.changeStream(streamInfo.getStreamData(), mVideoModel);
		doDialogDismiss();
		mDefnLayout.setVisibility(View.GONE);
		// Reports the new stream position as both position and content, along with the anchor and
		// game ids from the room context.
		mVideoModel.getVideoRoomContext().getReportBuilder("10010526")
				.setPosition(String.valueOf(mCurStreamIdx)).setContent(String.valueOf(mCurStreamIdx))
				.setAnchorId(mVideoModel.getVideoRoomContext().anchorId)
				.setGameId(mVideoModel.getVideoRoomContext().getGameId()).report();
	}

	public int getCurStreamIdx() {
		return mCurStreamIdx;
	}

	/**
	 * Handles taps on clarity items. Tapping the selected item does nothing. Any other item
	 * becomes selected, its level is saved as the user preference, and the listener is called with
	 * type 1. mCurDefnTv must be non-null here.
	 */
	@Override
	public void onClick(View v) {
		if (v instanceof TextView) {
			TextView clickView = (TextView)v;
			if (mCurDefnTv.equals(clickView)) {
				return;
			}
			// Holds the ClarifyInfo set as the tag during the rebuild. A view without a tag gives
			// null here, which is checked before the preference is saved.
			ClarifyInfo clarifyInfo = (ClarifyInfo)v.getTag();
			mCurDefnTv = clickView;
			// 先将新的mCurDefnTv设置成选中背景，再取消其他文本的背景
			clickView.setPadding(0, 0, 0, 0);
			clickView.setBackgroundResource(R.drawable.stream_clarify_select);
			for (int i = 0; i < mDefnTvList.size(); i++) {
				if (!mDefnTvList.get(i).equals(clickView)) {
					TextView tv = mDefnTvList.get(i);
					tv.setPadding(mPadding, mPadding, mPadding, mPadding);
					tv.setBackground(null);
				}
			}

			if (null != clarifyInfo) {
				//记录用户偏好的画质
				VideoClarifyUtilsKt.putUserPreferClarify(clarifyInfo.levelType);
			}

			if (null != mOnItemClickListener) {
				mOnItemClickListener.onItemClick(clarifyInfo, 1);
			}
		}
	}

	/**
	 * Stream tags are boxed Integers, so equals compares positions and a tap on the selected
	 * stream returns at once.
	 */
	private View.OnClickListener streamSwitchClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mCurStreamTv.getTag().equals(v.getTag())) {
				return;
			}
			int streamIdx = (int) v.getTag();
			if (streamIdx < 0 || streamIdx >= mStreamList.size()) {
				return;
			}
			mCurStreamIdx = streamIdx;
			StreamInfo streamInfo = mStreamList.get(mCurStreamIdx);
			StreamParams streamParams = streamInfo.getStreamData();
			SettingPref settingPref = new SettingPref();
			// Saves the stream's own index when it has one. Example: the entry at position 1 with
			// index 2 saves 2.
			settingPref.setStreamIdxUseCheck(streamParams == null ? mCurStreamIdx : streamParams.index);
			mCurStreamTv.setBackground(null);
			mCurStreamTv.setPadding(mPadding, mPadding, mPadding, mPadding);
			v.setBackgroundResource(R.drawable.stream_clarify_select);
			v.setPadding(0, 0, 0, 0);
			mCurStreamTv = (TextView)v;
			ShowLiveSettingLogicKt.changeStream(streamInfo.getStreamData(), mVideoModel);
			doDialogDismiss();
			mDefnLayout.setVisibility(View.GONE);
			mVideoModel.getVideoRoomContext().getReportBuilder("10010526")
					.setPosition(String.valueOf(mCurStreamIdx)).setContent(String.valueOf(mCurStreamIdx))
					.setAnchorId(mVideoModel.getVideoRoomContext().anchorId)
					.setGameId(mVideoModel.getVideoRoomContext().getGameId()).report();
		}
	};

	/**
	 * Closes the dialog when the container is tapped outside any item.
	 */
	private View.OnClickListener mEmptyAreaClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			doDialogDismiss();
		}
	};

	/**
	 * Runs when the dialog is canceled by a touch outside it or by Back.
	 */
	private DialogInterface.OnCancelListener mCancelClick = new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {
			doDialogDismiss();
		}
	};

	/**
	 * Called by the video controller. It does nothing unless the controller reports a current
	 * clarity. It then rebuilds the list and copies the description into the controller view model
	 * before asking it to refresh the clarity shown.
	 */
	@Override
	public void onVideoClarifyChange() {
		if (null == mVideoModel) {
			return;
		}
		ClarifyInfo info = mVideoModel.getVideoController().getCurClarify();
		if (null != info) {
			// 画质列表更新
			setClarifyList();
			// 当前画质ui更新
			if (mVideoModel.getCommonControllerView() != null && mVideoModel.getCommonControllerView()
					.getControllerViewModel() != null) {
				mVideoModel.getCommonControllerView().getControllerViewModel().curClarify.set(info.clarifyDesc);
				mVideoModel.getCommonControllerView().getControllerViewModel().setCurrentVideoClarity();
			}
		}
	}

	/**
	 * type is 1 for user taps through onClick; setCurClarify passes on whatever type its caller
	 * gave.
	 */
	public interface OnItemClickListener {
		void onItemClick(ClarifyInfo clarifyinfo, int type);
	}

	/**
	 * Holds the connection options of one stream. index is matched against the default stream
	 * index and can be saved as the stream preference.
	 */
	public static class StreamParams {

		public int provider;
		public boolean useHttps;
		public boolean directConnect;
		public int playFlag;
		public int index;
		public boolean useHttpDns;
		public boolean useQuic;

		public StreamParams(int provider, boolean useHttps, int playFlag, int index, boolean httpDns, boolean directConnect, boolean quic) {
			this.provider = provider;
			this.useHttps = useHttps;
			this.playFlag = playFlag;
			this.index = index;
			this.directConnect = directConnect;
			this.useHttpDns = httpDns;
			this.useQuic = quic;
		}

		/**
		 * Two instances are equal only when all seven fields match.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof StreamParams)) {
				return false;
			}
			StreamParams p = (StreamParams) o;
			return (provider == p.provider && useHttps == p.useHttps && index == p.index && playFlag == p.playFlag
					&& useHttpDns == p.useHttpDns && useQuic == p.useQuic && directConnect == p.directConnect);
		}

		@Override
		public int hashCode() {
			return super.hashCode();
		}

		/**
		 * Lists all seven fields, for logging.
		 */
		@Override
		public String toString() {
			return "StreamParams{" + "provider=" + provider + ", useHttps=" + useHttps + ", index=" + index + ", playFlag=" + playFlag +
					", useHttpDns=" + useHttpDns + ", directConnect=" + directConnect + ", useQuic=" + useQuic + '}';
		}
	}
}
