/*
 * Shows the user's system messages in a pull-to-refresh list, and lets the user mark them as read
 * or delete them in an edit mode. getDataList runs GetAllUserMessages, and
 * handleGetUserMessagesSuccess hands the result to the lazily built SystemMessageAdapter, which is
 * also given this activity and the shared subscriptions. The title-bar button drives edit mode,
 * which switches the adapter, the edit bar and pull-to-refresh together, while the delete and sign
 * buttons act on the adapter's selection. deleteSelectItems and signItems turn message items into
 * repository records and send them through RemovePushMessage and ReportMsgStatus.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.data.model.personal.UserMessages;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.personal.GetAllUserMessages;
import com.tencent.jaltalor.domain.interactor.push.RemovePushMessage;
import com.tencent.jaltalor.domain.interactor.push.ReportMsgStatus;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.personal.SystemMessageAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ActivityRouterAnnotationDetector")
public class SystemMessageActivity extends PullAndRefreshActivity implements View.OnClickListener {

	private static final String TAG = "SystemMessageActivity";

	private SystemMessageAdapter mMessageAdapter;
	/**
	 * True while the list is in edit mode. It changes only inside enterOrQuitEditMode, so a
	 * request made while the adapter is animating leaves it unchanged.
	 */
	private boolean mIsInEditModel;

	/**
	 * State of the select-all toggle. Each all_select tap flips it, and deleting, signing or
	 * leaving edit mode resets it to false, so the next tap selects everything again.
	 */
	public boolean allSelect = false;

	private GetAllUserMessages mGetUserMessages;

	/**
	 * Disposed and nulled in onDestroy if set.
	 */
	Disposable mEventSubscription;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.my_message));
		setLeftListener(this);
		mViewBinding.delete.setOnClickListener(this);
		mViewBinding.allSelect.setOnClickListener(this);
		mViewBinding.sign.setVisibility(View.VISIBLE);
		mViewBinding.signDivider.setVisibility(View.VISIBLE);
		mViewBinding.sign.setOnClickListener(this);
		getDataList(mNextPageNo);
		ReportConfig.newBuilder("400025").setOpertype("1").report();
		getWindow().setBackgroundDrawable(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void getDataList(int page) {
		// Only a page-0 load calls clear() on the shared subscriptions before adding the new request;
		// other pages just add to them.
		if (page == 0) {
			mSubscriptions.clear();
		}
		// The interactor is created once and reused for every page and refresh.
		if (mGetUserMessages == null) {
			mGetUserMessages = new GetAllUserMessages();
		}
		// The page number is not passed to execute, so every load fetches the same message set.
		// The request joins the shared subscriptions, so the clear on a page-0 load also disposes
		// any earlier request that is still pending.
		mSubscriptions.add(mGetUserMessages
				.execute()
				.subscribe(handleGetUserMessagesSuccess, handleThrowable)
		);
	}

	@Override
	protected RecyclerView.Adapter getAdapter() {
		// Built once and cached, so every caller gets the same adapter. Stable ids let
		// RecyclerView match items by id across refreshItems, which relies on the adapter's own
		// getItemId.
		if (mMessageAdapter == null) {
			mMessageAdapter = new SystemMessageAdapter(mViewBinding.list, mViewBinding, this, mSubscriptions);
			mMessageAdapter.setHasStableIds(true);
		}
		return mMessageAdapter;
	}

	@Override
	protected boolean enableUptoContinue() {
		// Returning false turns off continuing to load when scrolling up, which fits getDataList
		// ignoring the page.
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ivTitleBtnLeft: {
				finish();
			}
			ReportConfig.newBuilder("40040101").report();
				break;
			case R.id.ivTitleBtnRightText: {
				// The right title button toggles the mode: from normal mode it passes true and
				// enters edit mode, and from edit mode it passes false.
				enterOrQuitEditMode(!mIsInEditModel);
				ReportConfig.newBuilder("40040201").report();
			}
			break;
			case R.id.all_select: {
				// 全选
				allSelect = !allSelect;
				// Passes the new toggle value, so the first tap selects all and the second clears
				// the selection.
				mMessageAdapter.selectUnselectAll(allSelect);
				ReportConfig.newBuilder("40040204").report();
			}
			break;
			case R.id.delete: {
				// The confirmation dialog opens only when the adapter has items and a selection,
				// but the report below is sent either way.
				if (mMessageAdapter != null && mMessageAdapter.getItemCount() > 0 && mMessageAdapter.hasSelectedItem()) {
					DialogUtil.createCustomDialog(SystemMessageActivity.this)
							.setTitle(BaseApplication.getApplicationContext().getString(R.string.message_activity_str_01))
							.setMessage(getResources().getString(R.string.delete_confirm_msg))
							.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// On confirm, the toggle is reset, then the adapter deletes
									// the selection and edit mode is closed.
									allSelect = false;
									mMessageAdapter.deleteSelectItems();
									enterOrQuitEditMode(false);
								}
							}).show();
				}
				ReportConfig.newBuilder("40040203").report();
			}
			break;
			case R.id.sign: {
				// Marking as read needs a selection, but edit mode is left in every case, even
				// with nothing selected.
				if (mMessageAdapter != null && mMessageAdapter.getItemCount() > 0 && mMessageAdapter.hasSelectedItem()) {
					allSelect = false;
					mMessageAdapter.signItems();
				}
				enterOrQuitEditMode(false);
				ReportConfig.newBuilder("40040202").report();
			}
			break;
			default:
				break;
		}
	}

	/**
	 * Handles each successful load. Failures go to the inherited handleThrowable instead.
	 */
	Consumer<UserMessages> handleGetUserMessagesSuccess = new Consumer<UserMessages>() {
		@Override
		public void accept(UserMessages userMessages) throws Exception {
			refreshUserMessages(userMessages);
		}

		private void refreshUserMessages(UserMessages userMessages) {
			mViewBinding.animatedPathView.resetPath();
			mList.setVisibility(View.VISIBLE);
			mMessageAdapter.refreshItems(userMessages.userMessageItems);
			// refreshComplete is called only when a pull gesture is in progress, so the first load
			// started in onCreate leaves the refresh header alone.
			if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
				mPtrFrame.refreshComplete();
			}
			GLog.i(TAG, "handleGetUserMessagesSuccess");
		}
	};

	/**
	 * 批量删除消息
	 */
	public void deleteSelectItems(ArrayList<UserMessageItem> items) {
		// Null or empty input does nothing: no request is made and no toast is shown.
		if (items != null && items.size() > 0) {
			GLog.i(TAG, "deleteSelectItems size:" + items.size());
			// Each item becomes a PushMessage carrying msgId, uid, the local _id and state, so
			// three selected items give three PushMessages in the same order.
			ArrayList<PushMessage> pushMessages = new ArrayList<>();
			for (UserMessageItem item : items) {
				PushMessage message = new PushMessage();
				message.msgId = item.msgId;
				message.uid = item.uid;
				message.setId(item._id);
				message.status = item.state;
				pushMessages.add(message);
			}

			// The removal is held by the inherited compositeDisposable. Its success and failure
			// are only logged.
			compositeDisposable.add(new RemovePushMessage(PushMessageRepositoryImpl.getInstance(), pushMessages).execute().subscribe((ArrayList<String> msgId) -> {
						GLog.i(TAG, "deleteSelectItems success, size:" + items.size());
					},
					(Throwable e) -> {
						GLog.e(TAG, "deleteSelectItems error:" + e.getMessage());
					}));
			// The toast is shown right after subscribing, without waiting for the removal result.
			QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.delete_success, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 批量已读标记
	 */
	public void signItems(List<UserMessageItem> items) {
		if (items != null && items.size() > 0) {
			GLog.i(TAG, "signItems size:" + items.size());
			// Each item maps to a MessageStatus with its uid, msgId and current state, and the
			// request is sent only when the list is non-empty.
			ArrayList<MessageStatus> messageStatuses = new ArrayList<>();
			for (UserMessageItem item : items) {
				MessageStatus messageStatus = new MessageStatus();
				messageStatus.uid = item.uid;
				messageStatus.msgId = item.msgId;
				messageStatus.status = item.state;
				messageStatuses.add(messageStatus);
			}

			if (messageStatuses.size() > 0) {
				compositeDisposable.add(new ReportMsgStatus(PushMessageRepositoryImpl.getInstance(), messageStatuses).execute().subscribe((ArrayList<String> msgId) -> {
							GLog.i(TAG, "signItems success, size:" + msgId.size());
						},
						(Throwable e) -> {
							GLog.e(TAG, "signItems error : " + e.getMessage());
						}));
			}
		}
	}

	/**
	 * 单条已读标记
	 *
	 * @param item 消息
	 */
	public void signItem(UserMessageItem item) {

		// Wraps the one item in a list so that single and batch marking share signItems.
		ArrayList<UserMessageItem> items = new ArrayList<>();
		items.add(item);
		signItems(items);
	}

	/**
	 * 标记删除模式切换
	 *
	 * @param enter 是否切换到编辑模式
	 */
	public void enterOrQuitEditMode(boolean enter) {
		// Ignored while the adapter is animating or not yet built. In that case mIsInEditModel
		// keeps its old value and nothing on screen changes.
		if (mMessageAdapter != null && !mMessageAdapter.getInAnimFlag()) {
			this.mIsInEditModel = enter;
			if (mIsInEditModel) {
				setRightText(BaseApplication.getApplicationContext().getString(R.string.message_activity_str_02));
				setTitle(BaseApplication.getApplicationContext().getString(R.string.message_activity_str_03));
				// Pull-to-refresh is off while editing and is switched back on when leaving.
				enablePullToRefresh(false);
				mViewBinding.editLayout.setVisibility(View.VISIBLE);
			} else {
				allSelect = false;
				setRightText(BaseApplication.getApplicationContext().getString(R.string.message_activity_str_03));
				setTitle(getResources().getString(R.string.my_message));
				mViewBinding.editLayout.setVisibility(View.GONE);
				enablePullToRefresh(true);
			}
			// The adapter is told last, after the title bar and edit bar already match the new
			// mode.
			mMessageAdapter.setEditModel(mIsInEditModel);
		}
	}

	@Override
	protected void onDestroy() {
		// Disposed and nulled before the adapter's own onDestroy, and both run before
		// super.onDestroy.
		if (mEventSubscription != null) {
			mEventSubscription.dispose();
			mEventSubscription = null;
		}

		if (mMessageAdapter != null) {
			mMessageAdapter.onDestroy();
		}

		super.onDestroy();
	}

	private static final String BACK_FLOW_URL_REGEX = "show_giftbag=1";

	/**
	 * Does a plain substring match, not a regex match. For example, a url ending in
	 * ?show_giftbag=1 gives true, and null gives false.
	 */
	public boolean isBackflowMessage(String url) {
		if (url != null) {
			return url.contains(BACK_FLOW_URL_REGEX);
		}

		return false;
	}
}
