/*
 * Backs a RecyclerView of system messages whose rows come from a flat list of ObjectType entries.
 * refreshItems builds that list as a club entrance row, then one row per message, then a
 * fixed-height footer, reading a SparseArray in which key 1 holds club messages and key 0 holds
 * normal messages. Edit mode slides every message row sideways using a shared pair of animators
 * and passes selection to a MultiSelector. Each UserMessageItem's isSelected flag is what delete,
 * mark-read and the delete button's counter read. Taps go through MessagesHolder.onClick, which
 * deletes a row, toggles its selection, opens a message or opens an entrance; reads and deletes
 * are forwarded to the owning SystemMessageActivity. A single reused dialog offers a gift bag for
 * backflow messages, loaded and claimed through RxJava calls whose disposables go into a
 * caller-supplied CompositeDisposable.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.TIMManager;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBinding;
import com.tencent.jaltalor.databinding.BackflowGiftbagLayoutBinding;
import com.tencent.jaltalor.databinding.MessageChatRoomEntranceBinding;
import com.tencent.jaltalor.databinding.MessageItemViewBinding;
import com.tencent.jaltalor.domain.interactor.push.GetBackflowGiftMessage;
import com.tencent.jaltalor.domain.interactor.push.GetMsgInfo;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.activity.personal.ConversationActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageClubActivity;
import com.tencent.jaltalor.presentation.activity.personal.SystemMessageActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.layout.SlideView;
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.MultiSelector;
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.SwappingHolder;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.MessagesHolder> {

    private static final String TAG = "SystemMessageAdapter";

    /**
     * These values are stored in ObjectType.type and returned unchanged by getItemViewType, so
     * onCreateViewHolder switches on them directly; any other type gets an empty holder of type
     * -1.
     */
    private static final int VIEW_TYPE_CHAT_ROOM_CLUB = 0;
    private static final int VIEW_TYPE_CHAT_ROOM_ENTRANCE = 1;
    private static final int VIEW_TYPE_MESSAGE = 2;
    private static final int VIEW_TYPE_FOOTER = 1000;
    /**
     * Duration in milliseconds shared by the enter and quit slide animators.
     */
    private static final int TRANS_ANIM_DURATION = 300;

    private MultiSelector mMultiSelector;
    private SystemMessageActivity mActivity;
    private RecyclerView mRecyclerView;

    private List<ObjectType> mMessages = new ArrayList<>();
    /**
     * Filled by refreshItems with the unread club messages under key 1, so tapping the club
     * entrance can mark exactly those as read.
     */
    private SparseArray<List<UserMessageItem>> mNotNormalUnReadMessage = new SparseArray<>();

    /**
     * Slide distance in pixels for message rows in edit mode; rows are scrolled to -mTransX, which
     * shifts their content toward the right.
     */
    private int mTransX;
    private boolean mIsInAnim;
    private ValueAnimator mTransEditAnimator;
    private ValueAnimator mTransQuitAnimator;
    /**
     * True only while shinkAll runs, so any MessagesHolder.setSelectable call made during that
     * window collapses the slide view instead of changing selectability.
     */
    private boolean mShinkAllFlag = false;
    /**
     * Red-dot flags read by onBindViewHolder; refreshItems recomputes the club flag, and tapping
     * an entrance clears its flag.
     */
    public Boolean hasClubNewMessage = false;
    public Boolean hasChatRoomNewMessage = false;
    private ActivityMyPersonalListBinding mViewBinding;
    private CompositeDisposable mSubscriptions;
    private boolean mIsInEditMode;

    private BackflowGiftbagLayoutBinding mBackflowGiftbagBinding;
    private Dialog mBackflowGiftbagDialog;
    private String mBackflowMsgId;

    private MessagesHolder mChatRoomHolder = null;
    private MessagesHolder mClubRoomHolder = null;

    /**
     * Creates only the selector; mRecyclerView, mActivity, mViewBinding and the animators stay
     * null, so methods that touch them need the four-argument constructor.
     */
    public SystemMessageAdapter() {
        mMultiSelector = new MultiSelector();
    }

    public SystemMessageAdapter(RecyclerView recyclerView, ActivityMyPersonalListBinding viewBinding,SystemMessageActivity activity, CompositeDisposable subscriptions) {
        mMultiSelector = new MultiSelector();
        mActivity = activity;
        mRecyclerView = recyclerView;
        // At a density of 3, 36dp gives 108px, so the enter animator runs from 0 to -108 and the
        // quit animator from -108 back to 0.
        mTransX = (int) DensityUtil.dp2px(mRecyclerView.getContext(), 36);
        mTransEditAnimator = ValueAnimator.ofInt(0, -mTransX);
        mTransEditAnimator.setDuration(TRANS_ANIM_DURATION);
        // Shared by both animators; only rows bound to MessageItemViewBinding are scrolled, so
        // entrance rows stay in place and the footer, whose binding is null, fails the instanceof
        // check.
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int childCount = mRecyclerView.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View child = mRecyclerView.getChildAt(i);
                        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                        // The cast holds because onCreateViewHolder only ever returns
                        // MessagesHolder instances.
                        if (((MessagesHolder) holder).getBinding() instanceof MessageItemViewBinding) {
                            child.scrollTo((int) animation.getAnimatedValue(), 0);
                        }
                    }
                }
            }
        };
        mTransEditAnimator.addUpdateListener(updateListener);
        // Shared by both animators; mIsInAnim is exposed through getInAnimFlag so callers can
        // ignore input while rows are sliding.
        ValueAnimator.AnimatorListener animatorListener = new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsInAnim = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsInAnim = false;
                //解决快速点击注销现象,若在动画running时,点击取消是EditModel为false，但当前动画并没有取消还可进入注销状态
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
        // The reverse range returns rows to scroll offset 0 and reuses the same update and
        // lifecycle listeners as the enter animator.
        mTransQuitAnimator = ValueAnimator.ofInt(-mTransX, 0);
        mTransQuitAnimator.setDuration(TRANS_ANIM_DURATION);
        mTransQuitAnimator.addUpdateListener(updateListener);
        mTransQuitAnimator.addListener(animatorListener);
        mViewBinding = viewBinding;
        mSubscriptions = subscriptions;
    }

    /**
     * Both entrance types inflate the same layout and differ only in icon and title, plus a hidden
     * divider on the club row. Each entrance holder is stored in a field when it is created.
     */
    @Override
    public SystemMessageAdapter.MessagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_CHAT_ROOM_CLUB: {
                MessageChatRoomEntranceBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_chat_room_entrance, parent, false);
                MessagesHolder holder = new MessagesHolder(binding.getRoot(), VIEW_TYPE_CHAT_ROOM_CLUB);
                binding.chatRoomIcon.setImageResource(R.drawable.msg_icon_club);
                binding.chatRoomEntranceTitle.setText(R.string.chat_room_club);
                binding.chatRoomDivider.setVisibility(View.GONE);
                holder.setBinding(binding);
                mClubRoomHolder = holder;
                return holder;
            }
            case VIEW_TYPE_MESSAGE: {
                // Message rows are wrapped in a SlideView and created with sliding disabled;
                // MessagesHolder.setSelectable later switches sliding through disableSlide.
                SlideView slideView = new SlideView(parent.getContext());
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                slideView.setLayoutParams(layoutParams);

                MessageItemViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_item_view, parent, false);
                slideView.setContentView(binding.getRoot());

                slideView.disableSlide(true);

                MessagesHolder holder = new MessagesHolder(slideView, VIEW_TYPE_MESSAGE);
                holder.setBinding(binding);
                return holder;
            }
            case VIEW_TYPE_CHAT_ROOM_ENTRANCE: {
                MessageChatRoomEntranceBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_chat_room_entrance, parent, false);
                MessagesHolder holder = new MessagesHolder(binding.getRoot(), VIEW_TYPE_CHAT_ROOM_ENTRANCE);
                binding.chatRoomIcon.setImageResource(R.drawable.msg_icon_battle);
                binding.chatRoomEntranceTitle.setText(R.string.chat_room_entrance);
                holder.setBinding(binding);
                mChatRoomHolder = holder;
                return holder;
            }
            case VIEW_TYPE_FOOTER: {
                View footerView = new View(mActivity);
                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dp2px(mActivity, 15)));
                // Uses the one-argument constructor, so the footer gets no click listener and no
                // binding; the instanceof checks elsewhere therefore skip it.
                return new MessagesHolder(footerView);
            }
        }
        return new MessagesHolder(new View(parent.getContext()), -1);
    }

    /**
     * True from the start to the end of either slide animation.
     */
    public boolean getInAnimFlag() {
        return mIsInAnim;
    }

    /**
     * Message rows get a new MessageItemViewModel on every bind, set on the binding under variable
     * id 49. The holder also keeps the item so that clicks and onViewAttachedToWindow can read its
     * isSelected flag. Entrance rows only toggle their red dot between VISIBLE and INVISIBLE, and
     * the footer is left as is.
     */
    @Override
    public void onBindViewHolder(MessagesHolder holder, int position) {
        ObjectType objectType = mMessages.get(position);
        if (objectType.type == VIEW_TYPE_MESSAGE) {
            UserMessageItem message = (UserMessageItem) objectType.object;
            MessageItemViewModel itemViewModel = new MessageItemViewModel(message, mSubscriptions);
            holder.getBinding().setVariable(49, itemViewModel);
            holder.setMessage(message);
            GLog.i(TAG, "onBindViewHolder pos:" + position + " title:" + message.title + " modelTitle:" + itemViewModel.msgTitle.get());
        } else if (objectType.type == VIEW_TYPE_CHAT_ROOM_ENTRANCE) {
            if (hasChatRoomNewMessage) {
                ((MessageChatRoomEntranceBinding) holder.getBinding()).chatRoomEntranceRedDot.setVisibility(View.VISIBLE);
            } else {
                ((MessageChatRoomEntranceBinding) holder.getBinding()).chatRoomEntranceRedDot.setVisibility(View.INVISIBLE);
            }
        } else if (objectType.type == VIEW_TYPE_CHAT_ROOM_CLUB) {
            if (hasClubNewMessage) {
                ((MessageChatRoomEntranceBinding) holder.getBinding()).chatRoomEntranceRedDot.setVisibility(View.VISIBLE);
            } else {
                ((MessageChatRoomEntranceBinding) holder.getBinding()).chatRoomEntranceRedDot.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = mMessages.get(position).type;
        return type;
    }

    /**
     * Resets isSelected on every message in the data first. It then pushes the flag into the view
     * models of rows currently on screen, because those are not rebound. Finally it clears the
     * selector and refreshes the delete label. It runs when a slide animation ends outside edit
     * mode.
     */
    public void clearSelectState() {

        for (ObjectType objectType : mMessages) {
            if (objectType.type == VIEW_TYPE_MESSAGE) {
                UserMessageItem message = (UserMessageItem) objectType.object;
                message.isSelected = false;
            }
        }

        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            MessagesHolder holder = (MessagesHolder) mRecyclerView.getChildViewHolder(child);
            // The null-holder and binding checks skip the footer and entrance rows, which have no
            // message.
            if (holder != null && holder.getBinding() instanceof MessageItemViewBinding) {
                ((MessageItemViewBinding) holder.getBinding()).getMessageItem().setSelected(holder.getMessage().isSelected);
            }
        }

        mMultiSelector.clearSelections();
        updateDeleteBtnText();
    }

    /**
     * Sets every message's flag, then clears the selector and taps each visible holder back into
     * it. Off-screen rows rely on their flags alone, which onViewAttachedToWindow copies into the
     * view when they reappear.
     */
    public void selectUnselectAll(boolean isSelect) {

        for (ObjectType objectType : mMessages) {
            if (objectType.type == VIEW_TYPE_MESSAGE) {
                UserMessageItem message = (UserMessageItem) objectType.object;
                message.isSelected = isSelect;
            }
        }
        mMultiSelector.clearSelections();

        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            MessagesHolder holder = (MessagesHolder) mRecyclerView.getChildViewHolder(child);
            if (holder != null) {
                if (holder.getBinding() instanceof MessageItemViewBinding) {
                    ((MessageItemViewBinding) holder.getBinding()).getMessageItem().setSelected(holder.getMessage().isSelected);
                }
                mMultiSelector.tapSelection(holder);
            }
            updateDeleteBtnText();
        }

        // For deselect-all, the taps above are undone by clearing the selector a second time.
        if (!isSelect) {
            mMultiSelector.clearSelections();
        }
        updateDeleteBtnText();
    }

    /**
     * The mode is stored before the animation starts, so the onAnimationEnd listener sees the
     * latest mode even when the user toggles quickly.
     */
    public void setEditModel(boolean inEdit) {

        mIsInEditMode = inEdit;

        if (inEdit) {
            mTransEditAnimator.start();
        } else {
            mTransQuitAnimator.start();
        }
        mMultiSelector.setSelectable(inEdit);
    }

    /**
     * Removes selected messages through the iterator, so the list can shrink while it is
     * traversed. Each removed item gets state 1000 before the list is handed to the activity. If
     * nothing is selected, there is no notify and no activity call.
     */
    public void deleteSelectItems() {
        ArrayList<UserMessageItem> itemList = new ArrayList<>();
        Iterator<ObjectType> iterator = mMessages.iterator();
        while (iterator.hasNext()) {
            ObjectType object = iterator.next();
            if (object.type == VIEW_TYPE_MESSAGE) {
                UserMessageItem message = (UserMessageItem) object.object;
                if (message.isSelected) {
                    message.state = 1000;
                    itemList.add(message);
                    iterator.remove();
                }
            }
        }
        if (itemList.size() > 0) {
            notifyDataSetChanged();
            updateDeleteBtnText();
            mActivity.deleteSelectItems(itemList);
        }
    }

    /**
     * A state below 1 counts as unread. Only selected unread messages are set to 1 and passed on,
     * so the activity never receives items that were already read.
     */
    public void signItems() {
        List<UserMessageItem> items = new ArrayList<>();
        for (ObjectType object : mMessages) {
            if (object.type == VIEW_TYPE_MESSAGE) {
                UserMessageItem message = (UserMessageItem) object.object;
                if (message.isSelected && message.state < 1) {
                    message.state = 1;
                    items.add(message);
                }
            }
        }
        if (items.size() > 0) {
            notifyDataSetChanged();
            updateDeleteBtnText();
            mActivity.signItems(items);
        }
    }

    /**
     * The list comes from mNotNormalUnReadMessage, so it can be null if key 1 was never filled.
     * Unlike signItems, it does not notify the adapter, because club messages have no rows of
     * their own.
     */
    private void signItemsAsRead(List<UserMessageItem> items) {
        if (items == null)
            return;
        for (UserMessageItem item : items) {
            if (item.state < 1) {
                item.state = 1;
            }
        }
        mActivity.signItems(items);
    }

    /**
     * Counts selected messages across the whole list, not just visible rows; with 3 selected, the
     * label becomes the base delete string followed by "(3)".
     */
    public void updateDeleteBtnText() {
        int selectCount = 0;
        for (int i = mMessages.size() - 1; i >= 0; i--) {
            if (mMessages.get(i).type == VIEW_TYPE_MESSAGE) {
                UserMessageItem item = (UserMessageItem) mMessages.get(i).object;
                if (item.isSelected) {
                    selectCount++;
                }
            }
        }
        if (selectCount > 0) {
            String deleteBtnStr = BaseApplication.getApplicationContext().getString(R.string.message_activity_str_04) + "(" + selectCount + ")";
            mViewBinding.delete.setText(deleteBtnStr);
        } else {
            mViewBinding.delete.setText(BaseApplication.getApplicationContext().getString(R.string.message_activity_str_04));
        }
    }

    /**
     * Stops at the first selected message, so the cost is proportional to its position.
     */
    public boolean hasSelectedItem() {
        boolean hasSelectedItem = false;

        for (ObjectType object : mMessages) {
            if (object.type == VIEW_TYPE_MESSAGE) {
                UserMessageItem message = (UserMessageItem) object.object;
                if (message.isSelected) {
                    hasSelectedItem = true;
                    break;
                }
            }
        }
        return hasSelectedItem;
    }

    /**
     * Recycled message rows can carry a stale scroll offset or selection state, so both are reset
     * here to match the current edit mode and the item's flag.
     */
    @Override
    public void onViewAttachedToWindow(MessagesHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getBinding() instanceof MessageItemViewBinding) {
            int scrollOffset = mIsInEditMode ? -mTransX : 0;
            holder.itemView.scrollTo(scrollOffset, 0);
            ((MessageItemViewBinding) holder.getBinding()).getMessageItem().setSelected(holder.getMessage().isSelected);
        } else if (holder.getBinding() instanceof MessageChatRoomEntranceBinding) {
            // holder on attached with new data
            // we need get latest red dot info after attached
            RedDotManager.getInstance().updateAllRedDotView();
        }
    }

    /**
     * Backflow targets open the gift-bag dialog, while every other target defers to the view
     * model's own click handling. Read marking only happens when the clicked view is a
     * LinearLayout and the item's state is below 1; the view model's acceptState is then updated
     * along with the activity.
     */
    public void selectMessage(View view, MessageItemViewModel model) {
        if (model != null) {
            GLog.i(TAG, "selectMessage, message=" + model.msgTitle.get());
            if (mActivity.isBackflowMessage(model.getItem().target)) {
                ReportConfig.newBuilder("40040306").report();
                generateBackflowDialog(model.getItem().msgId, mActivity, mSubscriptions).show();
                ReportConfig.newBuilder("40040603").report();
            } else {
                model.onClick(view);
            }
            if (view instanceof LinearLayout) {
                // set read
                UserMessageItem userMessageItem = model.getItem();
                if (userMessageItem != null && userMessageItem.state < 1) {
                    userMessageItem.state = 1;
                    model.acceptState.set(userMessageItem.state);
                    mActivity.signItem(model.getItem());
                }
            }

        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Example: key 1 has 3 club messages, 2 of them with state 0, and key 0 has 5 messages. The
     * result is 7 rows (club, 5 messages, footer), hasClubNewMessage is true, and the unread cache
     * holds 2 items. Keys other than 0 and 1 are ignored.
     */
    public void refreshItems(@NonNull SparseArray<List<UserMessageItem>> items) {

        mMessages.clear();
        mNotNormalUnReadMessage.clear();

        List<UserMessageItem> unReadItems = new ArrayList<>();
        hasClubNewMessage = false;
        List<UserMessageItem> headItems = items.get(1);
        if (headItems != null) {
            for (UserMessageItem item : headItems) {
                if (item.state == 0) {
                    unReadItems.add(item);
                    hasClubNewMessage = true;
                }
            }
        }
        mNotNormalUnReadMessage.put(1, unReadItems);
        // The club row's object is the Boolean flag at build time, but onBindViewHolder reads the
        // hasClubNewMessage field instead, so later changes to the field still show.
        mMessages.add(new ObjectType(VIEW_TYPE_CHAT_ROOM_CLUB, hasClubNewMessage));

        List<UserMessageItem> userMesItems = items.get(0);
        if (userMesItems != null) {
            for (UserMessageItem item : userMesItems) {
                mMessages.add(new ObjectType(VIEW_TYPE_MESSAGE, item));
            }
        }

        // The footer is always the last entry, so getItemCount is the number of messages plus 2.
        mMessages.add(new ObjectType(VIEW_TYPE_FOOTER, null));
        notifyDataSetChanged();

    }

    /**
     * The flag brackets refreshAllHolders, so it is reset to false before any later setSelectable
     * call.
     */
    public void shinkAll() {
        mShinkAllFlag = true;
        mMultiSelector.refreshAllHolders();
        mShinkAllFlag = false;
    }

    /**
     * Behaviour depends on the binding type: MessageItemViewBinding for message rows,
     * MessageChatRoomEntranceBinding for entrances, and null for the footer.
     */
    public class MessagesHolder extends SwappingHolder implements View.OnClickListener {
        private UserMessageItem mMessage;
        private ViewDataBinding mBinding;
        private int mType;
        private SlideView mItemView;
        public Boolean hasChatRoomMessage = false;
        private boolean mSelectable = false;

        public MessagesHolder(View itemView) {
            super(itemView, mMultiSelector);
        }

        /**
         * SlideView rows also route their button clicks to this holder. The row's current
         * background is kept as the drawable to show in selection mode.
         */
        public MessagesHolder(View itemView, int type) {
            super(itemView, mMultiSelector);
            mType = type;

            if (itemView instanceof SlideView) {
                mItemView = (SlideView) itemView;
                mItemView.setButtonListener(this);
            }

            itemView.setOnClickListener(this);
            // border when this holder is selected.
            Drawable d = itemView.getBackground();
            this.setSelectionModeBackgroundDrawable(d);
        }

        public void setMessage(@NonNull UserMessageItem message) {
            mMessage = message;
        }

        /**
         * A null argument is ignored, so an existing binding is never cleared.
         */
        public void setBinding(ViewDataBinding binding) {
            if (binding != null)
                mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public UserMessageItem getMessage() {
            return mMessage;
        }

        /**
         * On a message row, the delete button removes only this row after collapsing every slide
         * view. Any other tap either toggles selection or opens the message. Entrance rows check
         * login before opening their screen and otherwise start the login flow.
         */
        @Override
        public void onClick(View view) {
            if (mBinding instanceof MessageItemViewBinding) {
                if (mMessage == null) {
                    return;
                }
                if (view.getId() == R.id.delete) {
                    ArrayList<UserMessageItem> itemList = new ArrayList<>();
                    if (mMessage != null) {
                        shinkAll();
                        // Matches by equals and stops at the first hit, so one duplicate entry at
                        // most is removed per tap.
                        Iterator<ObjectType> iterator = mMessages.iterator();
                        while (iterator.hasNext()) {
                            ObjectType type = iterator.next();
                            if (mMessage.equals(type.object)) {
                                itemList.add(mMessage);
                                iterator.remove();
                                notifyDataSetChanged();

                                mMessage.state = 1000;
                                mActivity.deleteSelectItems(itemList);
                                break;
                            }
                        }
                    }
                } else {
                    // When tapSelection returns false, the tap opens the message. When it returns
                    // true, the item's own flag is flipped and mirrored into the view model,
                    // because the flag is what delete and counting read.
                    if (!mMultiSelector.tapSelection(this)) {
                        if (mBinding instanceof MessageItemViewBinding) {
                            selectMessage(view, ((MessageItemViewBinding) mBinding).getMessageItem());
                        }
                    } else {
                        mMessage.isSelected = !mMessage.isSelected;
                        if (mBinding instanceof MessageItemViewBinding) {
                            ((MessageItemViewBinding) mBinding).getMessageItem().setSelected(mMessage.isSelected);
                        }
                        updateDeleteBtnText();
                    }
                }
                // Reported for every message-row click, including deletes and selection toggles.
                ReportConfig.newBuilder("40040301")
                        .setPosition(mMessage.msgId)
                        .report();

            } else if (mBinding instanceof MessageChatRoomEntranceBinding) {
                if (mType == VIEW_TYPE_CHAT_ROOM_ENTRANCE) {
                    // The chat entrance counts the user as logged in when the login user returned
                    // here is non-empty, while the club entrance below uses AccountUtil.isLogin
                    // instead.
                    if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                        hasChatRoomNewMessage = false;
                        ((MessageChatRoomEntranceBinding) mBinding).chatRoomEntranceRedDot.setVisibility(View.INVISIBLE);
                        ConversationActivity.start(view.getContext());
                    } else {
                        AccountUtil.loginAction(view.getContext());
                    }
                    ReportConfig.newBuilder("40040303").report();
                } else if (mType == VIEW_TYPE_CHAT_ROOM_CLUB) {
                    if (AccountUtil.isLogin()) {
                        hasClubNewMessage = false;
                        // Marks the unread club messages cached by refreshItems as read before
                        // opening the club screen.
                        signItemsAsRead(mNotNormalUnReadMessage.get(1));
                        Intent intent = new Intent(mActivity, MessageClubActivity.class);
                        mActivity.startActivity(intent);
                        ((MessageChatRoomEntranceBinding) mBinding).chatRoomEntranceRedDot.setVisibility(View.INVISIBLE);
                    } else {
                        AccountUtil.loginAction(view.getContext());
                    }
                    ReportConfig.newBuilder("40040305").report();
                }
            }

        }

        /**
         * Only message rows have a SlideView; other holders return at once. mSelectable caches the
         * last value, so repeated calls with the same value do not shrink or re-lock the row
         * again. The super call still runs each time.
         */
        @Override
        public void setSelectable(boolean selectable) {
            if (mItemView == null) {
                return;
            }
            if (mShinkAllFlag) {
                mItemView.shrink();
            } else {
                if (mSelectable != selectable) {
                    if (selectable) { // 只有在编辑模式中才需要lock手势
                        mItemView.smoothShrink();
                    }
                    mItemView.disableSlide(selectable);
                    mSelectable = selectable;
                }
                super.setSelectable(selectable);
            }
        }
    }

    /**
     * The dialog and its binding are built on the first call and reused afterwards. Each call
     * updates mBackflowMsgId, so the claim listener created once reads the id of the current
     * dialog at click time. The listener adds its disposable to the CompositeDisposable from the
     * first call. Gift info is reloaded on every call.
     */
    public Dialog generateBackflowDialog(String msgId, Activity act, CompositeDisposable subscriptions) {
        mBackflowMsgId = msgId;
        if (mBackflowGiftbagDialog == null) {
            mBackflowGiftbagDialog = new BaseDialog(act, R.style.JaltaLorDialog);
            mBackflowGiftbagBinding = DataBindingUtil.inflate(LayoutInflater.from(act),
                    R.layout.backflow_giftbag_layout, null, false);
            mBackflowGiftbagDialog.setContentView(mBackflowGiftbagBinding.getRoot());
            mBackflowGiftbagDialog.setCanceledOnTouchOutside(false);

            mBackflowGiftbagBinding.closeBackGiftbagDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBackflowGiftbagDialog.dismiss();
                    ReportConfig.newBuilder("40040604").report();
                }
            });
            mBackflowGiftbagBinding.getGiftBag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken once per click, so the request and its log line use the same id even
                    // if the dialog is reopened with another message before the reply.
                    final String curMsgId = mBackflowMsgId;
                    Disposable disposable = new GetBackflowGiftMessage(PushMessageRepositoryImpl.getInstance(), curMsgId).execute().subscribe(backGift -> {
                        // Result 0 shows the success toast and reports the gold amount, result 1
                        // shows the already-claimed toast, and any other result is only logged.
                        if (backGift.getResult() == 0) {
                            ToastUtil.showToast(R.string.get_the_gift_bag_sucess);
                            ReportConfig.newBuilder("40040601").setPosition(Integer.toString(backGift.getGoldNum())).report();
                        } else if (backGift.getResult() == 1) {
                            ToastUtil.showToast(R.string.get_the_gift_bag_repeat);
                        }
                        GLog.i(TAG, "GetBackflowGiftMessage msgId：" + curMsgId + "，result：" + backGift.getResult() + "，goldNum：" + backGift.getGoldNum());
                    }, e -> {
                        ToastUtil.showToast(R.string.get_the_gift_bag_error);
                        ReportConfig.newBuilder("40040602").report();
                        GLog.i(TAG, "GetBackflowGiftMessage throwable：" + e.toString() + ",message：" + e.getMessage());
                    });

                    subscriptions.add(disposable);
                }
            });
        }

        getBackflowGiftInfo(mBackflowGiftbagBinding, msgId, subscriptions);

        return mBackflowGiftbagDialog;
    }

    /**
     * Loads the layer image and button text for the given message using a fixed game id. An empty
     * URL or an empty button string falls back to a packaged image or the default text. An error
     * applies both fallbacks.
     */
    public void getBackflowGiftInfo(BackflowGiftbagLayoutBinding binding, String msgId, CompositeDisposable subscriptions) {
        String curGameId = "1115";
        Disposable disposable = new GetMsgInfo(PushMessageRepositoryImpl.getInstance(), msgId, curGameId).execute().subscribe(getGiftInfo -> {
            if (!TextUtils.isEmpty(getGiftInfo.getLayerUrl())) {
                binding.img.setImageURI(Uri.parse(getGiftInfo.getLayerUrl()));
            } else {
                binding.img.setImageURI(Uri.parse("res://com.tencent.jaltalor/2131231072"));
            }
            if (!TextUtils.isEmpty(getGiftInfo.getButtonStr())) {
                binding.getGiftBag.setText(getGiftInfo.getButtonStr());
            } else {
                binding.getGiftBag.setText(R.string.get_the_gift_bag);
            }
            GLog.i(TAG, "GetBackflowGiftInfo msgId：" + msgId + "，LayerUrl：" + getGiftInfo.getLayerUrl() + "，ButtonStr：" + getGiftInfo.getButtonStr());

        }, e -> {
            binding.img.setImageURI(Uri.parse("res://com.tencent.jaltalor/2131231072"));
            binding.getGiftBag.setText(R.string.get_the_gift_bag);
            GLog.i(TAG, "GetBackflowGiftInfo throwable：" + e.toString() + ",message：" + e.getMessage());
        });

        subscriptions.add(disposable);
    }

    public void onDestroy() {
    }
}
