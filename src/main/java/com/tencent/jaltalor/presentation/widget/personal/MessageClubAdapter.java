/*
 * Backs a RecyclerView of user messages that can be opened, swiped to delete a single row, or
 * multi-selected in an edit mode for batch delete or mark-read. New lists arrive through addItems
 * or refreshItems. Both remove duplicate msgIds and sort newest first before notifying. Selection
 * lives in each item's isSelected flag. That flag is copied into the bound view model of attached
 * rows and into the MultiSelector, and the delete button label is recounted from the flags.
 * Entering or leaving edit mode slides every attached row sideways with a pair of animators, and
 * the exit slide clears the selection when it ends. Deletes and mark-read change the local list
 * first and are then handed to the activity.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBinding;
import com.tencent.jaltalor.databinding.MessageClubItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageClubActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel;
import com.tencent.jaltalor.presentation.widget.layout.SlideView;
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.MultiSelector;
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.SwappingHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 消息中心适配器
 *
 */
public class MessageClubAdapter extends RecyclerView.Adapter<MessageClubAdapter.MessagesHolder> {
    private static final String TAG = "MessageClubAdapter";
    /**
     * View types returned by getItemViewType; onCreateViewHolder builds the same swipeable row for
     * both.
     */
    private static final int VIEW_TYPE_CLUB_MESSAGE = 0;
    private static final int VIEW_TYPE_OTHER_MESSAGE = 1;

    /**
     * Length in milliseconds of both the enter and the exit edit-mode slide.
     */
    private static final int TRANS_ANIM_DURATION = 300;

    /**
     * Passed to every MessagesHolder through the SwappingHolder constructor, so all rows share one
     * selector.
     */
    private MultiSelector mMultiSelector = new MultiSelector();
    /**
     * Holds UserMessageItem objects only: getItemViewType, the dedupe comparator and the sort
     * comparator all cast each element without checking.
     */
    private List<Object> mMessages = new ArrayList<>();
    private CompositeDisposable mSubscriptions;

    private MessageClubActivity mActivity;
    private RecyclerView mRecyclerView;
    private ActivityMyPersonalListBinding mViewBinding;
    /**
     * True only while shinkAll refreshes all holders, so that MessagesHolder.setSelectable ignores
     * the calls made during that refresh.
     */
    private boolean mShinkAllFlag = false;
    private ValueAnimator mTransEditAnimator;
    private ValueAnimator mTransQuitAnimator;
    /**
     * True from the start to the end of either slide animation; read through getInAnimFlag.
     */
    private boolean mIsInAnim;
    private int mTransX; // 进入编辑模式和退出编辑模式的横向移动距离

    public MessageClubAdapter(RecyclerView recyclerView, ActivityMyPersonalListBinding viewBinding,
                              MessageClubActivity activity, CompositeDisposable subscriptions) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        mViewBinding = viewBinding;
        mSubscriptions = subscriptions;

        // Both animators must exist before setEditModel can be called, so they are built in the
        // constructor.
        setTransAnimator();
    }

    /**
     * Builds the enter animator, 0 to -mTransX, and the exit animator, -mTransX to 0; both share
     * one update listener and one lifecycle listener. At a density of 2, mTransX is 72 px, so
     * entering edit mode scrolls every attached row from x 0 to x -72.
     */
    private void setTransAnimator() {
        // item移动到编辑模式
        mTransX = (int) DensityUtil.dp2px(mRecyclerView.getContext(), 36);
        mTransEditAnimator = ValueAnimator.ofInt(0, -mTransX);
        mTransEditAnimator.setDuration(TRANS_ANIM_DURATION);
        ValueAnimator.AnimatorUpdateListener animUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int count = mRecyclerView.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        View view = mRecyclerView.getChildAt(i);
                        // A negative scroll x moves the row's content right by that many pixels.
                        // This brings into view the 36dp strip that the negative left margin from
                        // onCreateViewHolder pushes off screen. Only attached children are moved;
                        // rows that attach later get their offset in onViewAttachedToWindow.
                        view.scrollTo((Integer) animation.getAnimatedValue(), 0);
                    }
                }
            }
        };
        mTransEditAnimator.addUpdateListener(animUpdateListener);
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsInAnim = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsInAnim = false;
                // setEditModel updates mIsInEditMode before starting an animator, so this branch
                // runs only at the end of the exit slide, and the selection is cleared then.
                if (!mIsInEditMode) {
                    clearSelectState();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        mTransEditAnimator.addListener(animatorListener);

        // The exit animator reuses both listeners, so it also sets mIsInAnim and triggers the
        // clear in onAnimationEnd.
        mTransQuitAnimator = ValueAnimator.ofInt(-mTransX, 0);
        mTransQuitAnimator.setDuration(TRANS_ANIM_DURATION);
        mTransQuitAnimator.addUpdateListener(animUpdateListener);
        mTransQuitAnimator.addListener(animatorListener);
    }

    @Override
    public MessagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        MessagesHolder holder;
        // Both view types get a SlideView with a -36dp left margin that wraps the inflated
        // message_club_item. That margin equals mTransX, so the edit slide uncovers exactly the
        // hidden strip.
        switch (viewType) {
            case VIEW_TYPE_CLUB_MESSAGE:
                SlideView tempView = new SlideView(parent.getContext());
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), -36), 0, 0, 0);
                tempView.setLayoutParams(params);
                MessageClubItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_club_item, parent, false);
                tempView.setContentView(binding.getRoot());
                holder = new MessagesHolder(tempView);
                holder.setBinding(binding);
                break;

            case VIEW_TYPE_OTHER_MESSAGE:
                SlideView tempView2 = new SlideView(parent.getContext());
                ViewGroup.MarginLayoutParams params2 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), -36), 0, 0, 0);
                tempView2.setLayoutParams(params2);
                MessageClubItemBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.message_club_item, parent, false);
                tempView2.setContentView(binding2.getRoot());
                holder = new MessagesHolder(tempView2);
                holder.setBinding(binding2);
                break;
            default:
                // A plain View gets no binding, so getBinding returns null for this holder and
                // onViewAttachedToWindow only logs for it.
                itemView = new View(parent.getContext());
                holder = new MessagesHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MessagesHolder holder, int position) {
        // Only UserMessageItem entries are bound. A new view model is built on every bind and set
        // through a data-binding variable id. The raw item is also kept on the holder for click
        // and selection handling.
        Object message = mMessages.get(position);
        if (message instanceof UserMessageItem) {
            UserMessageItem messageItem = (UserMessageItem) message;
            MessageItemViewModel model = new MessageItemViewModel(messageItem, mSubscriptions);
            holder.getBinding().setVariable(49, model);
            holder.setMessage(messageItem);

            GLog.i(TAG, "onBindViewHolder pos:" + position + " title:" + messageItem.title + " modelTitle:" + model.msgTitle.get());

            // The optional icon URLs and reply name come from the item's ext map; a missing or
            // empty value takes the else branches.
            String replyUserIconUrl = ((UserMessageItem) message).ext.get("replyUserIconUrl");
            String replyThemeIconUrl = ((UserMessageItem) message).ext.get("replyThemeIconUrl");
            if (!TextUtils.isEmpty(replyUserIconUrl)) {
                Uri uri;
                uri = Uri.parse(replyUserIconUrl);
                SimpleDraweeView iconView = ((MessageClubItemBinding) holder.getBinding()).replyUserIcon;
                // The reply user icon is drawn as a circle with a 2-pixel border in the highlight
                // color.
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
                roundingParams.setRoundAsCircle(true);
                roundingParams.setBorder(mActivity.getResources().getColor(R.color.white_bg_highlight_txt_color),
                        2.0f);
                iconView.getHierarchy().setRoundingParams(roundingParams);
                iconView.setImageURI(uri);
            } else {
                // The view ignores a null uri, so the old request is dropped to show the placeholder.
                ((MessageClubItemBinding) holder.getBinding()).replyUserIcon.setController(null);
            }
            if (!TextUtils.isEmpty(replyThemeIconUrl)) {
                Uri uri = Uri.parse(replyThemeIconUrl);
                ((MessageClubItemBinding) holder.getBinding()).replyThemeIcon.setVisibility(View.VISIBLE);
                ((MessageClubItemBinding) holder.getBinding()).replyThemeIcon.setImageURI(uri);
            } else {
                ((MessageClubItemBinding) holder.getBinding()).replyThemeIcon.setVisibility(View.INVISIBLE); //view存在，但透明占用的空间也在
            }
            TextView contentView = ((MessageClubItemBinding) holder.getBinding()).messageContent;
            String replyToUserName = ((UserMessageItem) message).ext.get("replyToUserName");
            // Without a reply name the plain content is shown. Otherwise the text is built as
            // HTML: the prefix string, the name in grey #888899, a colon, then the content.
            if (TextUtils.isEmpty(replyToUserName)) {
                contentView.setText(((UserMessageItem) message).content);
            } else {
                contentView.setText(Html.fromHtml(BaseApplication.getApplicationContext().getString(R.string.message_club_adapter_str_01) +
                        "<font color=\"#888899\">" + replyToUserName + "</font>:" + ((UserMessageItem) message).content));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    /**
     * Appends a page of items; a null or empty list skips the dedupe and sort but still notifies.
     * Existing items come first in the dedupe set, so an incoming item whose msgId matches one
     * already shown is dropped and the shown one stays.
     */
    public void addItems(List<UserMessageItem> items) {
        if (items != null && items.size() > 0) {
            mMessages.addAll(items);
            preDoSomthingAboutMessages();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = ((UserMessageItem) mMessages.get(position)).type;
        int viewType = VIEW_TYPE_CLUB_MESSAGE;
        // Type 1 maps to VIEW_TYPE_OTHER_MESSAGE; any other value maps to VIEW_TYPE_CLUB_MESSAGE.
        switch (itemType) {
            case 1:
                viewType = VIEW_TYPE_OTHER_MESSAGE;
                break;
            default:
                break;
        }
        return viewType;
    }

    /**
     * Replaces the whole list. Items that share a msgId within the new list collapse to the first
     * occurrence.
     */
    public void refreshItems(@NonNull List<UserMessageItem> items) {
        mMessages.clear();
        mMessages.addAll(items);
        preDoSomthingAboutMessages();
        notifyDataSetChanged();
    }

    /**
     * 根据id去重
     */
    private void removeDuplicteUsers() {
        // The TreeSet keeps the first item for each msgId and drops later equal ones. It leaves
        // the list in ascending string order of msgId, for example '10' before '9'. Every msgId
        // must be non-null for compareTo.
        Set<Object> set = new TreeSet<>(new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                return ((UserMessageItem) o1).msgId.compareTo(((UserMessageItem) o2).msgId);
            }
        });
        set.addAll(mMessages);
        mMessages = new ArrayList<>(set);
    }

    /**
     * Dedupe runs before the sort because the TreeSet output is in msgId order. Collections.sort
     * is stable, so items with equal time stay in msgId order. The elapsed milliseconds are logged
     * as a warning.
     */
    private void preDoSomthingAboutMessages() {
        long time = System.currentTimeMillis();

        removeDuplicteUsers();
        sortItemsByTimeStamp();

        long time2 = System.currentTimeMillis();
        GLog.w(TAG, "preDoSomthingAboutMessages:" + (time2 - time));
    }

    /**
     * Parses each msgId as a long and returns the smallest. For example, ids '12', '7' and 'x'
     * give 7, because 'x' throws and is skipped. An empty list, or one with no numeric id, returns
     * Long.MAX_VALUE.
     */
    public long getMinMessageId() {
        long minId = Long.MAX_VALUE;
        for (UserMessageItem item : (List<UserMessageItem>) (List) mMessages) {
            try {
                long curId = Long.valueOf(item.msgId);
                if (curId < minId) {
                    minId = curId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return minId;
    }

    /**
     * 降序排序
     */
    private void sortItemsByTimeStamp() {
        // Returns 1 when the left item is older, so larger times come first: times 5, 9, 7 become
        // 9, 7, 5. Equal times compare as 0.
        Collections.sort(mMessages, new Comparator<Object>() {
            @Override
            public int compare(Object lhs, Object rhs) {
                UserMessageItem lh = (UserMessageItem) lhs;
                UserMessageItem rh = (UserMessageItem) rhs;
                if (lh.time < rh.time) {
                    return 1;
                }
                return lh.time > rh.time ? -1 : 0;
            }
        });
    }

    /**
     * 是否在动画中
     */
    public boolean getInAnimFlag() {
        return mIsInAnim;
    }

    /**
     * Resets every item's flag and pushes the cleared state into the view model of each attached
     * row. It then empties the MultiSelector and resets the delete label. Rows that are not
     * attached pick up the flag in onViewAttachedToWindow.
     */
    public void clearSelectState() {
        for (Object obj : mMessages) {
            if (obj instanceof UserMessageItem) {
                ((UserMessageItem) obj).isSelected = false;
            }
        }

        final int count = mRecyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mRecyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
            if (holder instanceof MessagesHolder) {
                MessagesHolder mholder = (MessagesHolder) holder;
                if (mholder != null && mholder.getBinding() instanceof MessageClubItemBinding) {
                    ((MessageClubItemBinding) mholder.getBinding()).getMessageItem().setSelected(mholder.getMessage().isSelected);
                }
            } else {
                GLog.w(TAG, "mholder is not MessagesHolder," + holder);
            }
        }
        mMultiSelector.clearSelections();
        this.updateDeleteBtnText();
    }

    /**
     * 全选/取消全选
     *
     * @param selectAll 是否全选
     */
    public void selectUnselectAll(boolean selectAll) {
        // Sets every item's flag, then rebuilds the MultiSelector from the attached rows only.
        // Each row's view model is synced before the row is passed to tapSelection. When
        // deselecting, the selector is cleared once more at the end. The label is recounted from
        // the flags, so it counts every item, including rows off screen.
        for (Object obj : mMessages) {
            if (obj instanceof UserMessageItem) {
                ((UserMessageItem) obj).isSelected = selectAll;
            }
        }
        mMultiSelector.clearSelections();
        final int count = mRecyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mRecyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
            if (holder instanceof MessagesHolder) {
                MessagesHolder mholder = (MessagesHolder) holder;
                if (mholder != null) {
                    if (mholder.getBinding() instanceof MessageClubItemBinding) {
                        ((MessageClubItemBinding) mholder.getBinding()).getMessageItem().setSelected(mholder.getMessage().isSelected);
                    }
                    mMultiSelector.tapSelection(mholder);
                }
            }
            this.updateDeleteBtnText();
        }
        if (!selectAll) {
            mMultiSelector.clearSelections();
        }
        this.updateDeleteBtnText();

        if (selectAll) {
            // The select-all event is reported only when selecting.
            ReportConfig.newBuilder("40280203").report();
        }
    }

    /**
     * 更新item的处理结果
     */
    public void updateItemStatus(PushMessage pushMessage) {
        // A null push message is logged and ignored.
        if (pushMessage == null) {
            GLog.w(TAG, "updateItemStatus error , messgae is null");
            return;
        }
        // Finds the first item with the same uid and msgId and writes the push status into its
        // row's view model acceptState. The item object itself is not changed. If that position
        // has no attached holder, findViewHolderForAdapterPosition returns null and nothing is
        // written.
        for (int i = 0; i < mMessages.size(); i++) {
            Object obj = mMessages.get(i);
            if (obj instanceof UserMessageItem) {
                UserMessageItem item = (UserMessageItem) obj;
                if (item.uid == pushMessage.uid && TextUtils.equals(item.msgId, pushMessage.msgId)) {
                    RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof MessagesHolder) {
                        MessagesHolder mholder = (MessagesHolder) holder;
                        if (mholder != null && mholder.getBinding() instanceof MessageClubItemBinding) {
                            ((MessageClubItemBinding) mholder.getBinding()).getMessageItem().acceptState.set(pushMessage.status);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 是否在编辑模式
     */
    private boolean mIsInEditMode;

    /**
     * 设置是否在编辑模式
     */
    public void setEditModel(boolean isEdit) {
        // The flag is set before the animator starts, so onAnimationEnd and onViewAttachedToWindow
        // read the new mode.
        mIsInEditMode = isEdit;
        if (mIsInEditMode) {
            mTransEditAnimator.start();
        } else {
            mTransQuitAnimator.start();
        }
        mMultiSelector.setSelectable(isEdit);
    }


    /**
     * 删除选中的items
     */
    public void deleteSelectItems() {
        // Removes each selected item through the iterator, which avoids a
        // ConcurrentModificationException, and sets its state to 1000 before passing the batch to
        // the activity. When no item is selected, nothing is notified or sent.
        ArrayList<UserMessageItem> deleteList = new ArrayList<>();
        for (Iterator<Object> ir = mMessages.iterator(); ir.hasNext(); ) {
            Object obj = ir.next();
            if (obj instanceof UserMessageItem) {
                UserMessageItem item = (UserMessageItem) obj;
                if (item.isSelected) {
                    item.state = 1000;
                    deleteList.add(item);
                    ir.remove();
                }
            }
        }
        if (deleteList.size() > 0) {
            notifyDataSetChanged();
            this.updateDeleteBtnText();

            mActivity.deleteSelectItems(deleteList);
        }
    }

    /**
     * 标记选中的items为已读
     */
    public void signItems() {
        // Only selected items with a state below 1 are set to 1 and sent. For example, selected
        // items with states 0, 1 and 2 yield one item. Selection flags are left as they are.
        List<UserMessageItem> toSignedList = new ArrayList<>();
        for (Object obj : mMessages) {
            if (obj instanceof UserMessageItem) {
                UserMessageItem item = (UserMessageItem) obj;
                if (item.isSelected && item.state < 1) {
                    item.state = 1;
                    toSignedList.add(item);
                }
            }
        }
        if (toSignedList.size() > 0) {
            notifyDataSetChanged();
            this.updateDeleteBtnText();

            mActivity.signItems(toSignedList);
        }
    }

    public void updateDeleteBtnText() {
        int selectSize = 0;
        // Counts the selected flags across the whole list. For example, 3 selected gives the
        // delete string followed by '(3)', and none gives the bare string.
        for (int i = mMessages.size() - 1; i >= 0; i--) {
            if (mMessages.get(i) instanceof UserMessageItem) {
                if (((UserMessageItem) mMessages.get(i)).isSelected) {
                    selectSize++;
                }
            }
        }
        if (selectSize > 0) {
            String str = BaseApplication.getApplicationContext().getString(R.string.delete) + "(" + selectSize + ")";
            mViewBinding.delete.setText(str);
        } else {
            mViewBinding.delete.setText(BaseApplication.getApplicationContext().getString(R.string.delete));
        }
    }

    /**
     * 是否有选中的item
     */
    public boolean hasSelectedItem() {
        // Returns at the first selected item; an empty list returns false.
        for (Object obj : mMessages) {
            if (obj instanceof UserMessageItem) {
                if (((UserMessageItem) obj).isSelected) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onViewAttachedToWindow(MessagesHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The offset -mTransX matches the end value of the enter animator, so rows scrolled in
        // during edit mode line up with rows that were animated.
        if (holder.getBinding() instanceof MessageClubItemBinding) {
            holder.itemView.scrollTo(mIsInEditMode ? -mTransX : 0, 0);  // 保证子view重用时状态一致
            ((MessageClubItemBinding) holder.getBinding()).getMessageItem().setSelected(holder.getMessage().isSelected); // 复用时，还原状态
        } else {
            GLog.i(TAG, "onViewAttachedToWindow wrong: " + holder.getBinding());
        }
    }

    /**
     * 点击消息时跳转到消息的目标页
     */
    public void selectMessage(View view, MessageItemViewModel messageItemModel) {
        // Navigates only when the clicked view is a LinearLayout and the model carries an item;
        // other views and a null model do nothing.
        if (messageItemModel != null) {
            GLog.i(TAG, "selectMessage, message=" + messageItemModel.msgTitle.get());
            if (view instanceof LinearLayout) {
                UserMessageItem userMessageItem = messageItemModel.getItem();
                if (userMessageItem != null) {
                    jumpToTarget(userMessageItem.target);
                }
            }
        }
    }

    private void jumpToTarget(String target) {
        GLog.i(TAG, "jumpToTarget: " + target);
        // Targets starting with 'http', which includes 'https', open in BrowserActivity; any other
        // non-empty target goes to JumpActivity. The click report is sent even when the target is
        // empty.
        if (!TextUtils.isEmpty(target)) {
            if (target.startsWith("http")) {
                BrowserActivity.start(mActivity, target);
            } else {
                JumpActivity.doJumpAction(mActivity, target, -1);
            }
        }
        ReportConfig.newBuilder("40280301").report();
    }

    public void onDestroy() {
    }

    /**
     * Row holder that is also the click listener for both the row and the SlideView button. It
     * keeps the binding and the raw item set in onBindViewHolder, and reads the adapter's
     * mMessages, mMultiSelector and mShinkAllFlag directly.
     */
    public class MessagesHolder extends SwappingHolder implements View.OnClickListener {
        private SlideView mItemView;
        private ViewDataBinding mBinding;
        private UserMessageItem mMessage;
        private boolean mSelectable = false;

        public MessagesHolder(View itemView) {
            super(itemView, mMultiSelector);
            // Only SlideView rows get the button listener; for a plain View mItemView stays null,
            // which setSelectable checks.
            if (itemView instanceof SlideView) {
                mItemView = (SlideView) itemView;
                mItemView.setButtonListener(this);
            }

            itemView.setOnClickListener(this);
            // 设置多选时的背景
            setSelectionModeBackgroundDrawable(itemView.getBackground());
        }

        public void setBinding(ViewDataBinding binding) {
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void setMessage(@NonNull UserMessageItem item) {
            mMessage = item;
        }

        public UserMessageItem getMessage() {
            return mMessage;
        }

        /**
         * Collapses this row's slide, then refreshes all holders while mShinkAllFlag is true so
         * that their setSelectable calls are skipped. Needs mItemView to be non-null.
         */
        public void shinkAll() {
            mItemView.smoothShrink();
            mShinkAllFlag = true;
            mMultiSelector.refreshAllHolders();
            mShinkAllFlag = false;
        }

        @Override
        public void onClick(View v) {
            if (mBinding instanceof MessageClubItemBinding) {
                // A null item means the row was never bound to a message, so its clicks are
                // ignored.
                if (mMessage == null) return;
                // The button with id delete removes just this row, even outside edit mode. It
                // collapses the slide, removes the item if it is still listed, sets its state to
                // 1000 and passes a one-item list to the activity.
                if (v.getId() == R.id.delete) {
                    ArrayList<UserMessageItem> deleteList = new ArrayList<>();
                    if (mMessage != null) {
                        this.shinkAll();
                        if (mMessages.contains(mMessage)) {
                            deleteList.add(mMessage);
                            mMessages.remove(mMessage);
                            notifyDataSetChanged();
                            mMessage.state = 1000;

                            mActivity.deleteSelectItems(deleteList);
                        }
                    }
                } else if (!mMultiSelector.tapSelection(this)) {
                    // 非多选模式，打开消息
                    if (mBinding instanceof MessageClubItemBinding) {
                        selectMessage(v, ((MessageClubItemBinding) mBinding).getMessageItem());
                    }
                } else {
                    // 多选模式，切换选中状态
                    mMessage.isSelected = !mMessage.isSelected;
                    if (mBinding instanceof MessageClubItemBinding) {
                        ((MessageClubItemBinding) mBinding).getMessageItem().setSelected(mMessage.isSelected);
                    }
                    // After each toggle the label is recounted from all the flags.
                    updateDeleteBtnText();
                }
            }
        }

        @Override
        public void setSelectable(boolean mode) {
            // Holders without a SlideView ignore selection mode.
            if (mItemView == null) {
                return;
            }

            // While shinkAll is refreshing, the call is dropped entirely. Otherwise swiping is
            // turned off in selection mode and back on outside it, and disableSlide runs only when
            // the mode actually changes.
            if (!mShinkAllFlag) {
                if (this.mSelectable != mode) {
                    mItemView.disableSlide(mode);
                    this.mSelectable = mode;
                }
                super.setSelectable(mode);
            }
        }
    }
}
