/*
 * Backs one list row in two modes. The UserFollowItem constructor builds follow-mode text from
 * live status, fan count and the last live and club times. The AnchorSelectInfo constructor builds
 * select mode. The setGoneDepend binding adapter picks and sizes the action icon from isMe,
 * showType, follow status and selection. onClick branches on showType and on whichever source item
 * was set: it toggles selection, opens the anchor card page, or starts live playback.
 * onHeaderClick shows a user card.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.coldstart.AnchorSelectInfo;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.launch.SelectItemListener;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class FollowItemViewModel implements View.OnClickListener {
	/**
	 * These are the showType values read by setGoneDepend and onClick; the follow constructor
	 * leaves showType at 0 (follow) unless the item is in follow-list mode.
	 */
	public static final int SHOW_TYPE_FOLLOW = 0;

	public static final int SHOW_TYPE_SELECT = 1;

	public static final int SHOW_TYPE_NOT_SHOW = 2;

	public ObservableField<String> headerUrl = new ObservableField<>("");
	/**
	 * 是否是关注
	 */
	public ObservableField<Boolean> followStatus = new ObservableField<>(false);

	public ObservableInt showType = new ObservableInt(0);
	/**
	 * 是否在直播
	 */
	public ObservableField<Boolean> isInLive = new ObservableField<>(false);
	/**
	 * 状态描述
	 */
	public ObservableField<String> statusDesc = new ObservableField<>("");

	public ObservableField<String> label = new ObservableField<>();
	/**
	 * 选择模式下是否选中
	 */
	public ObservableBoolean isSelected = new ObservableBoolean(false);

	public ObservableField<String> nickName = new ObservableField<>("");

	public ObservableBoolean isMe = new ObservableBoolean();//是自己

	public ObservableBoolean isShowLine = new ObservableBoolean(true);//是否显示分割线

	/**
	 * Each constructor sets exactly one of these two fields, and onClick null-checks the one its
	 * branch needs.
	 */
	private UserFollowItem mFollowItem;
	private AnchorSelectInfo mSelectInfo;

	public FollowItemViewModel(UserFollowItem followItem, long uid) {
		headerUrl.set(followItem.headUrl);

		nickName.set(followItem.nickName);

		followStatus.set((followItem.followStatus == UserFollowItem.STATUS_FOLLOWED ? true : false));

		if (followItem.status == UserFollowItem.STATUS_IN_LIVE) {// 在直播
			isInLive.set(true);
			statusDesc.set(followItem.videoTitle);
		} else {// 不在直播显示开播时间和粉丝数
			isInLive.set(false);

			String fansAmount = "";
			// A zero fan count leaves the fan text empty.
			if (followItem.fansCount != 0) {
				fansAmount = StringFormatUtil.formatQuantity(followItem.fansCount)
						+ BaseApplication.getApplicationContext().getResources().getString(R.string.my_follow_assert_str_1);// 粉丝
			}
			String liveTime = fansAmount;
			// Example: fansCount 0, lastLiveTime 100, lastClubTime 50 gives an empty prefix and
			// takes the live-time branch; with a nonzero fansCount the prefix ends in " / ". If
			// both times are zero this block is skipped and only the fan text remains.
			if (followItem.lastLiveTime != 0 || followItem.lastClubTime != 0) {
				// 如果fansAmount值为空，那么开播时间前就不需要加“/”
				String prefix = fansAmount + (followItem.fansCount == 0 ? "" : " / ");
				// Equal times go to the club-time branch.
				if (followItem.lastLiveTime > followItem.lastClubTime) {
					// 显示直播时间
					liveTime = prefix + BaseApplication.getApplicationContext().getResources().getString(R.string.my_follow_assert_str_2)
							+ " " + TimeUtil.convertToDate2(followItem.lastLiveTime, TimeUnit.SECONDS);
				} else {
					// 显示公会活跃时间
					liveTime = prefix + TimeUtil.convertToDate2(followItem.lastClubTime, TimeUnit.SECONDS) + " "
							+ BaseApplication.getApplicationContext().getResources().getString(R.string.my_follow_assert_str_3);
				}
			}
			statusDesc.set(liveTime);
		}

		// isMe is always false in follow mode, so the icon stays visible unless showType is
		// NOT_SHOW.
		isMe.set(false);
		if (followItem.isFollowList) {// 关注列表模式下不显示按钮
			showType.set(SHOW_TYPE_NOT_SHOW);
		}
		mFollowItem = followItem;
		// Sends report 40050102 each time a view model is built for an unfollowed item outside
		// follow-list mode.
		if (!mFollowItem.isFollowList) {
			if (mFollowItem.followStatus == UserFollowItem.STATUS_UNFOLLOWED) {
				ReportConfig.newBuilder("40050102").report();
			}
		}
	}

	public FollowItemViewModel(@NotNull AnchorSelectInfo selectInfo) {
		Preconditions.checkNotNull(selectInfo);
		showType.set(SHOW_TYPE_SELECT);//选择模式
		isSelected.set(selectInfo.isSelected);
		nickName.set(selectInfo.name);
		statusDesc.set(selectInfo.desc);
		headerUrl.set(selectInfo.head);
		isInLive.set(selectInfo.isLive);
		label.set(selectInfo.label);
		// Compares the anchor id with AccountUtil.getUid(); a match hides the icon in
		// setGoneDepend.
		isMe.set(selectInfo.anchorId == AccountUtil.getUid() ? true : false);
		mSelectInfo = selectInfo;
		isShowLine.set(selectInfo.isShowLine);
	}

	/**
	 * Visibility is set from isMe first, then the switch may change it: NOT_SHOW always hides the
	 * icon, and any other unlisted showType keeps only the isMe result.
	 */
	@BindingAdapter(value = {"followIsMe", "followShowType", "followStatus", "followSelected"})
	public static void setGoneDepend(@NotNull ImageView imageView, boolean isMe, int showType, final boolean followStatus, final boolean selected) {
		if (isMe) {
			imageView.setVisibility(View.GONE);
		} else {
			imageView.setVisibility(View.VISIBLE);
		}

		switch (showType) {
			case SHOW_TYPE_FOLLOW://关注模式
				if (followStatus) {
					imageView.setImageResource(R.drawable.anchor_tab_followed);
				} else {
					imageView.setImageResource(R.drawable.anchor_tab_follow);
				}
				// The follow icon is 64.5 × 30 dp, converted to pixels by DensityUtil; sizing is
				// skipped when the view has no layout params.
				if (imageView.getLayoutParams() != null) {
					ViewGroup.LayoutParams paramsLayout = imageView.getLayoutParams();
					paramsLayout.width = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 64.5f);
					paramsLayout.height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30);
				}
				break;
			case SHOW_TYPE_SELECT://选择模式
				if (selected) {
					imageView.setImageResource(R.drawable.select);
				} else {
					imageView.setImageResource(R.drawable.un_selected);
				}
				// The select icon is a 21 dp square.
				if (imageView.getLayoutParams() != null) {
					ViewGroup.LayoutParams paramsLayout = imageView.getLayoutParams();
					paramsLayout.width = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 21);
					paramsLayout.height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 21);
				}
				break;
			case SHOW_TYPE_NOT_SHOW://不显示模式
				imageView.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Writes the flipped state back into mSelectInfo as well, so a new view model built from the
	 * same AnchorSelectInfo starts with this choice.
	 */
	private void selectUnSelectItem() {
		boolean selected = !isSelected.get();
		mSelectInfo.isSelected = selected;
		isSelected.set(selected);
	}

	@Override
	public void onClick(View v) {
		// Only clicks on the follow_item_content view are handled.
		if (v.getId() == R.id.follow_item_content) {
			if (showType.get() == SHOW_TYPE_SELECT) {//选择模式
				if (mSelectInfo != null) {
					selectUnSelectItem();
					// The toggle happens either way; the context is told of the new state only if
					// it implements SelectItemListener.
					if (v.getContext() instanceof SelectItemListener) {
						((SelectItemListener) v.getContext()).selectUnSelectItem(mSelectInfo, isSelected.get());
					}
				}
			} else if (showType.get() == SHOW_TYPE_FOLLOW || showType.get() == SHOW_TYPE_NOT_SHOW) {
				if (mFollowItem != null) {
					// Order matters here: an unfollowed item outside follow-list mode opens the
					// card page even when it is live. Only otherwise does live status choose
					// between playback and the card.
					if (!mFollowItem.isFollowList && mFollowItem.followStatus == UserFollowItem.STATUS_UNFOLLOWED) {
						ReportConfig.newBuilder("40050103").report();
						BrowserActivity.start(v.getContext(), UrlGenerator.getAnchorCardUrl(mFollowItem.uid), "club_anchorcard");
					} else if (isInLive.get()) {//在直播，点击播放直播
						ReportConfig.newBuilder("400029").setProgramId(mFollowItem.programId).setPosition(mFollowItem.videoTitle).report();
						// mFollowItem.algoData is dereferenced, so it must be non-null for live
						// items.
						VideoActionBuilder.createBuilder(v.getContext(), mFollowItem.dualInfo).setChannelId(mFollowItem.channelId)
								.setRoomStyle(mFollowItem.videoPattern).setProgramId(mFollowItem.programId).setAnchorId(mFollowItem.uid).
								setPlayUrl(mFollowItem.playUrl).setDataTime(mFollowItem.dateTime).setProvider(mFollowItem.provider).setTraceId(
										mFollowItem.algoData.traceId).build().action();
					} else {//不在直播，点击跳转主播卡片
						ReportConfig.newBuilder("400030").report();
						BrowserActivity.start(v.getContext(), UrlGenerator.getAnchorCardUrl(mFollowItem.uid), "club_anchorcard");
					}
				}
			}
		}
	}

	/**
	 * Does nothing for a select-mode model, which has no mFollowItem, or when the uid is 0.
	 */
	public void onHeaderClick(View v) {
		if (mFollowItem != null && mFollowItem.uid != 0) {
			UserCardDialog.startShow(v.getContext(), mFollowItem.uid, 0L, 400501L);
		}
	}
}
