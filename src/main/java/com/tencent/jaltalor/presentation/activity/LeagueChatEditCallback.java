package com.tencent.jaltalor.presentation.activity;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.domain.interactor.comment.PostComment;
import com.tencent.jaltalor.presentation.widget.video.ChatEditPanel.ChatEditCallback;

/**
 * The comment input of the league screen: sent text becomes a comment on the league, and the
 * comment list reloads once it is posted. The panel's gift, emotion and guardian extras have no
 * job here.
 */
class LeagueChatEditCallback implements ChatEditCallback {
	private final LeagueDetailActivity activity;

	LeagueChatEditCallback(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onSendText(String text, int state) {
		if (activity.leagueId == 0) {
			return false;
		}
		String leagueId = String.valueOf(activity.leagueId);
		activity.subscriptions.add(new PostComment(leagueId, "compete").setContent(text).execute()
				.subscribe(comment -> activity.loadLeagueComments(leagueId),
						throwable -> LogUtil.e(LeagueDetailActivity.TAG, "post league comment fail:" + throwable)));
		return true;
	}

	@Override
	public void onEmotionClicked() {
	}

	@Override
	public void onGiftPanelShown() {
	}

	@Override
	public void onOpenGuardian() {
	}

	@Override
	public FansGuardianStatus getGuardianStatus() {
		return null;
	}
}
