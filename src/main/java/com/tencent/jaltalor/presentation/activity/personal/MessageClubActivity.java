/*
 * Shows the user's club messages in a paged pull-to-refresh list and lets the user select and
 * delete them. onCreate wires the title-bar and edit-bar buttons and requests the first page
 * through getDataList, whose success consumer replaces the adapter's items for page 0 or appends
 * them and advances mNextPageNo. The right title button toggles edit mode, which hides
 * pull-to-refresh, shows the edit bar and stops load-more. deleteSelectItems turns message ids
 * into longs and sends them through DelClubUserMessage. Loads, deletes and the adapter's own work
 * share mSubscriptions, which is cleared before every page-0 load and every delete.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.model.personal.ClubMessages;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.domain.interactor.personal.DelClubUserMessage;
import com.tencent.jaltalor.domain.interactor.personal.GetClubUserMessage;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.SpacesItemDecoration;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.personal.DividerItemDecoration;
import com.tencent.jaltalor.presentation.widget.personal.MessageClubAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MessageClubActivity extends PullAndRefreshActivity implements
        View.OnClickListener{

    public static final String TAG = MessageClubActivity.class.getSimpleName();

    private MessageClubAdapter mMessageAdapter;
    private GetClubUserMessage mGetUserMessages;
    private DelClubUserMessage mDelClubUserMessages;

    /**
     * Select-all state flipped by the all_select button; reset to false on leaving edit mode and
     * after a confirmed delete, so the next tap selects every item.
     */
    public boolean allSelect = false;
    /**
     * Page number of the latest getDataList call; the success consumer reads it to choose between
     * replacing and appending items.
     */
    private int currentRequestPage = 0;

    private boolean mIsInEditModel;

    /**
     * Delete failures are logged, passed to the shared handleThrowable, then reported with a
     * failure toast; assigned here because handleThrowable comes from the base class.
     */
    public MessageClubActivity() {
        handleDelThrowable = throwable -> {
            GLog.e(TAG, throwable.toString());
            handleThrowable.accept(throwable);
            showMessage(getResources().getString(R.string.message_club_activity_del_f));
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.my_club_message));
        setRightText(getResources().getString(R.string.message_club_activity_manager));
        getRightBtn().setOnClickListener(this);
        setLeftListener(this);

        mViewBinding.delete.setOnClickListener(this);
        mViewBinding.allSelect.setOnClickListener(this);
        mViewBinding.sign.setVisibility(View.GONE);
        mViewBinding.signDivider.setVisibility(View.VISIBLE);
        mViewBinding.sign.setOnClickListener(this);

        SpacesItemDecoration listDecoration = new SpacesItemDecoration(
                (int) DensityUtil.dp2px(this, 0));
        mList.addItemDecoration(listDecoration);
        getWindow().setBackgroundDrawable(null);

        // Requests the page held in the base class's mNextPageNo; getFetchMessageId turns page 0
        // into message id 0.
        getDataList(mNextPageNo);
        mList.addItemDecoration(new DividerItemDecoration(getResources(), R.color.third_level_frame_color, R.dimen.dialogBase_divider_width, 1, 100));
        mList.setBackgroundResource(R.color.common_content_bg_color);
        ReportConfig.newBuilder("40280101").report();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Disables scroll-to-load while editing; on leaving edit mode the footer is set to state 1,
     * the same state the success path sets after appending a page.
     */
    private void setContinueFlag() {
        if (mIsInEditModel) {//编辑模式
            disableUptoContinueFlag = true;
        } else {
            disableUptoContinueFlag = false;
            //如果刷新过程中取消编辑模式
            RecyclerViewStateUtils.setFooterViewState(mViewBinding.list, 1);
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter exists only once getAdapter has run, hence the null check.
        if(mMessageAdapter != null) {
            mMessageAdapter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Nothing happens when the list is empty or no item is selected; items are removed
            // only after the user confirms the dialog.
            case R.id.delete:

                final MessageClubActivity activity = MessageClubActivity.this;
                //判断当前mMessageAdapter中的Item是否为空
                if (mMessageAdapter != null && mMessageAdapter.getItemCount() > 0) {
                    //如果有Item被选中，弹出确认框后删除选中的内容
                    if (mMessageAdapter.hasSelectedItem()) {
                        DialogUtil.createCustomDialog(MessageClubActivity.this)
                                .setTitle(getResources().getString(R.string.message_club_activity_delete_r))
                                .setMessage(getResources().getString(R.string.delete_confirm_msg))
                                .setPositiveButton(R.string.ok, (dialog, which) -> {
                                    activity.allSelect = false;
                                    activity.mMessageAdapter.deleteSelectItems();
                                    // enterOrQuitEditMode(false) has no effect if the adapter
                                    // reports an animation in progress at this point.
                                    activity.enterOrQuitEditMode(false);
                                    ReportConfig.newBuilder("40280202").report();
                                })
                                .show();
                    }
                }
                break;
            case R.id.all_select:
                // Flips allSelect and applies the new value to every item through the adapter.
                allSelect = !allSelect;
                //修改mMessageAdapter中的信息状态，勾选或者不勾选
                mMessageAdapter.selectUnselectAll(allSelect);
                break;
            case R.id.ivTitleBtnRightText:
                enterOrQuitEditMode(!mIsInEditModel);

                break;
            case R.id.ivTitleBtnLeft:
                ReportConfig.newBuilder("40280102").report();
                finish();
                break;

        }
    }

    /**
     * The report is sent before the guard, so it fires even for ignored calls. Nothing changes
     * when the adapter is null or animating, and entering edit mode with zero items resets the
     * flag and returns with title and edit bar untouched. Otherwise the title texts are swapped,
     * pull-to-refresh is set opposite to edit mode, and the adapter and load-more flag follow.
     */
    public void enterOrQuitEditMode(boolean isInEditModel) {
        ReportConfig.newBuilder("40280201").report();
        if (mMessageAdapter == null || mMessageAdapter.getInAnimFlag()) {
            //如果在动画阶段，mIsInEditModel状态不干预
            return;
        }
        //记录列表当前编辑状态
        mIsInEditModel = isInEditModel;

        //进入编辑模式
        if (mIsInEditModel) {
            if (mMessageAdapter.getItemCount() == 0) {
                mIsInEditModel = false;
                return;
            }
            setRightText(this.getResources().getString(R.string.message_club_activity_close));
            setTitle(getResources().getString(R.string.message_club_activity_msg_m));
            enablePullToRefresh(false);
            mViewBinding.editLayout.setVisibility(View.VISIBLE);
        } else {
            allSelect = false;
            setRightText(this.getResources().getString(R.string.message_club_activity_manager));
            setTitle(getResources().getString(R.string.my_club_message));
            mViewBinding.editLayout.setVisibility(View.GONE);
            enablePullToRefresh(true);
        }
        mMessageAdapter.setEditModel(mIsInEditModel);
        setContinueFlag();

    }

    /**
     * Builds a MessageStatus with uid, msgId and state for each item and logs the count; a null or
     * empty list does nothing.
     */
    public void signItems(List<UserMessageItem> items) {
        if (items != null && items.size() > 0) {
            GLog.i(TAG, "signItems size:" + items.size());
            ArrayList<MessageStatus> statuses = new ArrayList<>();
            for (UserMessageItem one : items) {
                MessageStatus status = new MessageStatus();
                status.uid = one.uid;
                status.msgId = one.msgId;
                status.status = one.state;
                statuses.add(status);
            }
        }
    }

    @Override
    protected void getDataList(int pageno) {
        GLog.i(TAG,"##getDataList:" + pageno);
        if (pageno == 0) {
            mSubscriptions.clear();
        }
        if(mGetUserMessages == null) {
            mGetUserMessages = new GetClubUserMessage();
        }
        this.currentRequestPage = pageno;

        long messageid = getFetchMessageId(pageno);
        mSubscriptions.add(mGetUserMessages.setFetchMessageId(messageid).execute()
                .subscribe(handleGetUserMessagesSuccess,handleGetUserMessagesError));
    }

    // 0 for the first page, otherwise the smallest message id loaded so far
    /*default*/ long getFetchMessageId(int pageno) {
        // Pages above 0 require mMessageAdapter to be non-null; only whether pageno is zero
        // matters, so page 3 and page 1 both fetch from the adapter's minimum id.
        return pageno == 0 ? 0 : mMessageAdapter.getMinMessageId();
    }

    protected void deleteMessagesFromServer(final List<Long> deletedMsgIdList){
        GLog.i(TAG,"##deleteMessagesFromServer:" + deletedMsgIdList);
        // Clearing here drops a page load in flight, so its success and error consumers will not
        // run.
        mSubscriptions.clear();
        if(mDelClubUserMessages == null) {
            mDelClubUserMessages = new DelClubUserMessage();
        }
        mSubscriptions.add(mDelClubUserMessages.setDelMessageList(deletedMsgIdList).execute()
                .subscribe(handleDelUserMessagesSuccess,handleDelThrowable));
    }

    /*default*/ Consumer<String> handleDelUserMessagesSuccess = msg ->{
        // Hides the loading animation and shows the list; the list is not reloaded after a
        // successful delete.
        GLog.i(TAG,"handleDelUserMessagesSuccess");
        mViewBinding.animatedPathView.resetPath();
        mList.setVisibility(View.VISIBLE);
        showMessage(getResources().getString(R.string.message_club_activity_del_s));
    };

    /*default*/ Consumer<ClubMessages> handleGetUserMessagesSuccess = new Consumer<ClubMessages>() {
        @Override
        public void accept(ClubMessages userMessages) throws Exception {
            mViewBinding.animatedPathView.resetPath();
            mList.setVisibility(View.VISIBLE);
            // Page 0 replaces all items, ends the refresh indicator, shows the blank placeholder
            // only when the page is empty, and clears the end flag.
            if(currentRequestPage == 0) {
                mMessageAdapter.refreshItems(userMessages.clubMessageItems);
                if(mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }
                mViewBinding.phvView.setRefreshListener(null);
                mViewBinding.phvView.setBlankStr(R.string.blank_tips);
                mViewBinding.phvView.setVisibility(userMessages.clubMessageItems.size() > 0 ? View.GONE : View.VISIBLE);
                mIsEnd = false;
            } else {
                // An empty later page marks the end of the data and sets the footer to state 2.
                if(userMessages.clubMessageItems.size() < 1) {
                    mIsEnd = true;
                    RecyclerViewStateUtils.setFooterViewState(mViewBinding.list,2);
                } else {
                    // Advances from the page number the response carries, not from
                    // currentRequestPage: a response with requestPageNo 2 sets mNextPageNo to 3.
                    mNextPageNo = ++userMessages.requestPageNo;
                    mIsEnd = false;
                    mMessageAdapter.addItems(userMessages.clubMessageItems);
                    RecyclerViewStateUtils.setFooterViewState(mViewBinding.list,1);
                    GLog.i(TAG,"handleGetUserMessagesSuccess");
                }
            }
        }

    };

    /*default*/ Consumer<Throwable> handleGetUserMessagesError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            // With nothing loaded, the placeholder offers a retry and the refresh frame is hidden;
            // with items already shown, only the shared handler runs.
            if(mMessageAdapter.getItemCount() == 0){
                mViewBinding.phvView.setBlankStr(R.string.non_data_refresh_tips);
                mViewBinding.phvView.setRefreshListener(mWeakNetworkClick);
                mViewBinding.phvView.setVisibility(View.VISIBLE);
                mPtrFrame.setVisibility(View.GONE);
            }
            handleThrowable.accept(throwable);
        }
    };

    /**
     * Assigned in the constructor, so it is set before onCreate.
     */
    protected Consumer<Throwable> handleDelThrowable;

    private void showMessage(String message){
        // Shown with the application context rather than this activity.
        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),message, Toast.LENGTH_SHORT).show();
    }

    /*default*/ PlaceHolderView.PlaceHolderRefreshListener mWeakNetworkClick = () -> {
        // Retry restores the refresh frame hidden by the load error, starts the loading animation
        // and reloads page 0.
        mPtrFrame.setVisibility(View.VISIBLE);
        mViewBinding.animatedPathView.animatePath();
        getDataList(0);
    };

    @Override
    protected void onLoadPrePage() {
        GLog.i(TAG,"onLoadPrePage()");
    }

    /**
     * Entries whose id conversion throws are skipped with a stack trace, so only convertible ids
     * reach the server; the request is sent even if none convert.
     */
    public void deleteSelectItems(ArrayList<UserMessageItem> deleteList) {
        GLog.i(TAG,"deleteSelectItems");
        List<Long> deletedMsgIdList = new ArrayList<>();
        for(UserMessageItem one : deleteList){
            try {
                deletedMsgIdList.add(Long.valueOf(one.msgId));
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        deleteMessagesFromServer(deletedMsgIdList);
    }

    @Override
    protected boolean enableUptoContinue() {
        return true;
    }

    @Override
    protected  RecyclerView.Adapter getAdapter() {
        // Created once with stable ids; it receives mSubscriptions, so its requests join the
        // composite that getDataList and deleteMessagesFromServer clear.
        if (mMessageAdapter == null) {
            mMessageAdapter = new MessageClubAdapter(mViewBinding.list, mViewBinding, this,mSubscriptions);
            mMessageAdapter.setHasStableIds(true);
        }
        return mMessageAdapter;
    }
}
