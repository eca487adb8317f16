/*
 * Drives the personal conversation list, which mixes chat room rows, looked up by peer id, with
 * battle message rows in one RecyclerView. initData builds the row list, and onBindViewHolder
 * wraps each entry in a ConversationItemViewModel. Later updates (onNewMessages, updateItemStatus)
 * patch conversations or visible rows in place. setEditModel enters and leaves edit mode: it
 * slides every attached row sideways and switches the MultiSelector. Selection state lives on each
 * CommonObjectType entry, and the delete paths remove entries from both collections before asking
 * ConversationActivity to delete or quit them, while the activity's delete button shows the
 * selection count.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.TIMMessage;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.message.Conversation;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBinding;
import com.tencent.jaltalor.databinding.ConversationItemLayoutBinding;
import com.tencent.jaltalor.presentation.activity.personal.ConversationActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.ConversationItemViewModel;
import com.tencent.jaltalor.presentation.widget.CommonObjectType;
import com.tencent.jaltalor.presentation.widget.chat.Message;
import com.tencent.jaltalor.presentation.widget.chat.MessageFactory;
import com.tencent.jaltalor.presentation.widget.chat.TextMessage;
import com.tencent.jaltalor.presentation.widget.layout.SlideView;
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.MultiSelector;
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.SwappingHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 会话adpter
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationHolder> {

    private static final String TAG = "ConversationAdapter";

    /**
     * Length in milliseconds of both the enter and quit edit-mode slides.
     */
    private static final int TRANS_ANIM_DURATION = 300;

    /**
     * Edit-mode slide distance in dp. It matches the -40 dp left margin given to each row in
     * onCreateViewHolder, so scrolling a row by -mTransX brings that hidden left strip into view.
     */
    private static final int SELECT_ICON_GAP = 40;

    /**
     * Stored as CommonObjectType.type and returned from getItemViewType, so these values also
     * serve as view types.
     */
    private static final int TYPE_CHAT_ROOM = 1; //聊天室
    private static final int TYPE_BATTLE_MSG = 2; //约战消息

    private MultiSelector mMultiSelector = new MultiSelector();
    /**
     * True only while shinkAll runs; ConversationHolder.setSelectable checks it and shrinks the
     * row instead of changing selectable state.
     */
    private boolean mShinkAllFlag = false;
    /**
     * Read by the shared animation end listener and by onViewAttachedToWindow, so setEditModel
     * assigns it before starting an animator.
     */
    private boolean mIsInEditMode;

    /**
     * Keyed by peer id. Chat room rows in mItems hold only that id and resolve the Conversation
     * here at bind time, so both collections must be changed together.
     */
    private Map<String, Conversation> mConversations = new HashMap<>();
    /**
     * Display order of rows. Chat room entries carry the peer id string and battle entries carry
     * the UserMessageItem; each entry's isSelected flag is the selection state.
     */
    private List<CommonObjectType> mItems = new ArrayList<>();

    private ActivityMyPersonalListBinding mViewBinding;
    private RecyclerView mRecyclerView;
    private ConversationActivity mActivity;
    private CompositeDisposable mSubscriptions;


    // 是否在动画中
    private boolean mIsInAnim;
    // 进入删除模式动画
    private ValueAnimator mTransEditAnimator;
    // 退出删除模式动画
    private ValueAnimator mTransQuitAnimator;
    // 平移位移
    private int mTransX;

    public ConversationAdapter(@NonNull RecyclerView recyclerView, @NonNull ActivityMyPersonalListBinding viewBinding,
                               @NonNull ConversationActivity activity, @NonNull CompositeDisposable subscriptions) {
        mRecyclerView = recyclerView;
        mViewBinding = viewBinding;
        mActivity = activity;
        mSubscriptions = subscriptions;

        // Example: at a screen density of 2, mTransX is 80 px and the enter animator runs from 0
        // to -80.
        mTransX = (int) DensityUtil.dp2px(mRecyclerView.getContext(), SELECT_ICON_GAP);
        mTransEditAnimator = ValueAnimator.ofInt(0, -mTransX);
        mTransEditAnimator.setDuration(TRANS_ANIM_DURATION);
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Only rows attached at this moment are scrolled; rows attached later get the
                // offset in onViewAttachedToWindow.
                int count = mRecyclerView.getChildCount();
                if (count > 0) {
                    int offset;
                    for (int i = 0; i < count; i++) {
                        offset = (Integer) valueAnimator.getAnimatedValue();
                        mRecyclerView.getChildAt(i).scrollTo(offset, 0);
                    }
                }
            }
        };
        mTransEditAnimator.addUpdateListener(updateListener);

        // Both animators share this listener, so mIsInAnim covers the enter and quit slides alike.
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // 开始动画
                mIsInAnim = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // 结束动画
                mIsInAnim = false;
                // Only the quit animation ends with edit mode off, so selections are cleared after
                // rows have slid back.
                if (!mIsInEditMode) {
                    clearSelectState();
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
        mTransEditAnimator.addListener(animatorListener);

        // Reverse of the enter animator, running from -mTransX back to 0 with the same listeners.
        mTransQuitAnimator = ValueAnimator.ofInt(-mTransX, 0);
        mTransQuitAnimator.setDuration(TRANS_ANIM_DURATION);
        mTransQuitAnimator.addUpdateListener(updateListener);
        mTransQuitAnimator.addListener(animatorListener);
    }

    /**
     * 初始化数据
     */
    public void initData(List<CommonObjectType> items) {
        // An empty list leaves the current rows as they are.
        if (Checker.isEmpty(items)) {
            return;
        }
        if (mConversations == null) {
            mConversations = new HashMap<>();
            mItems = new ArrayList<>();
        }

        mConversations.clear();
        mItems.clear();
        // Conversations without an underlying conversation, and objects of any other class, are
        // dropped. If a peer id appears twice, the map keeps the later Conversation but two rows
        // are added, and both bind to it.
        for (CommonObjectType item : items) {
            if (item.object instanceof Conversation) {
                Conversation conversation = (Conversation) item.object;
                if (conversation.conversation != null) {
                    mConversations.put(conversation.conversation.getPeer(), conversation);
                    // Every new entry starts unselected, so a reload discards earlier selections.
                    mItems.add(new CommonObjectType(TYPE_CHAT_ROOM, conversation.conversation.getPeer(), false));
                }
            } else if (item.object instanceof UserMessageItem) {
                UserMessageItem messageItem = (UserMessageItem) item.object;
                mItems.add(new CommonObjectType(TYPE_BATTLE_MSG, messageItem, false));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public ConversationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types build the same SlideView wrapper around conversation_item_layout; only chat
        // rooms get the quit text on the slide button.
        switch (viewType) {
            case TYPE_CHAT_ROOM:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                SlideView slideView = new SlideView(parent.getContext());
                slideView.setButtonText(BaseApplication.getBaseApplication().getApplication().getText(R.string.quit));
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The negative 40 dp left margin keeps the row's left strip off screen until edit
                // mode scrolls it in.
                params.setMargins((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), -40), 0,
                        0, 0);
                slideView.setLayoutParams(params);

                ConversationItemLayoutBinding viewBinding = DataBindingUtil
                        .inflate(layoutInflater, R.layout.conversation_item_layout, parent, false);
                slideView.setContentView(viewBinding.getRoot());
                return new ConversationHolder(slideView, viewBinding);
            case TYPE_BATTLE_MSG:
                layoutInflater = LayoutInflater.from(parent.getContext());
                slideView = new SlideView(parent.getContext());
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                        .WRAP_CONTENT);
                params.setMargins((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), -40), 0,
                        0, 0);
                slideView.setLayoutParams(params);

                viewBinding = DataBindingUtil
                        .inflate(layoutInflater, R.layout.conversation_item_layout, parent, false);
                slideView.setContentView(viewBinding.getRoot());
                return new ConversationHolder(slideView, viewBinding);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        CommonObjectType type = mItems.get(position);
        if (type != null) {
            return type.type;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ConversationHolder holder, int position) {
        CommonObjectType type = mItems.get(position);
        switch (type.type) {
            case TYPE_CHAT_ROOM:
                if (!(type.object instanceof String)) {
                    break;
                }
                // Chat room rows look up the current Conversation by peer id, so changes made to
                // that object, such as lastMsg from onNewMessages, show on the next bind.
                String peerID = (String) type.object;
                Conversation conversation = mConversations.get(peerID);
                if (conversation != null) {
                    // A new view model is made on each bind, seeded with the entry's isSelected
                    // flag.
                    ConversationItemViewModel itemViewModel = new ConversationItemViewModel(conversation, type
                            .isSelected, mActivity, mSubscriptions);
                    holder.getBinding().setVariable(32, itemViewModel);
                    // mItem links the holder to its entry, so clicks and isSelected act on the
                    // entry rather than on a recycled holder.
                    holder.mItem = type;
                }
                break;
            case TYPE_BATTLE_MSG: // 约战消息
                if (!(type.object instanceof UserMessageItem)) {
                    break;
                }
                UserMessageItem messageItem = (UserMessageItem) type.object;
                ConversationItemViewModel itemViewModel = new ConversationItemViewModel(messageItem, type.isSelected,
                        mActivity, mSubscriptions);
                holder.getBinding().setVariable(32, itemViewModel);
                holder.mItem = type;
                // Only battle rows wire the battle button to the view model.
                holder.getBinding().conversationBattleBtn.setOnClickListener(itemViewModel);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(ConversationHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A row attached after an edit-mode animation missed its updates, so the final offset and
        // the selected look are applied here.
        int offset = mIsInEditMode ? -mTransX : 0;
        holder.itemView.scrollTo(offset, 0);
        holder.getBinding().getConversationItem().setSelected(holder.isSelected());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void updateItemStatus(PushMessage message) {
        if (message == null) {
            GLog.w(TAG, "updateItemStatus error , messgae is null");
            return;
        }
        // Scans for the battle row with the same uid and msgId; the loop stops at the first match.
        for (int i = 0; i < mItems.size(); i++) {
            CommonObjectType item = mItems.get(i);
            if (item.type == TYPE_BATTLE_MSG) {
                UserMessageItem temp = (UserMessageItem) item.object;
                if (temp.uid == message.uid && TextUtils.equals(temp.msgId, message.msgId)) {
                    // Only a row that has a holder on screen is updated, through its view model's
                    // acceptState; otherwise nothing changes here.
                    ConversationHolder holder = (ConversationHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        ViewDataBinding binding = holder.getBinding();
                        if (binding instanceof ConversationItemLayoutBinding) {
                            ConversationItemLayoutBinding itemBinding = (ConversationItemLayoutBinding) binding;
                            itemBinding.getConversationItem().acceptState.set(message.status);
                        }
                    }
                    break;
                }
            }
        }
    }

    public void shinkAll() {
        // ConversationHolder.setSelectable reads this flag, so any call that reaches it during
        // refreshAllHolders takes the shrink branch; the flag is cleared right after.
        mShinkAllFlag = true;
        mMultiSelector.refreshAllHolders();
        mShinkAllFlag = false;
    }

    /**
     * 全选或者取消全选
     */
    public void selectUnselectAll(boolean doSelect) {
        // All entry flags are set first, so off-screen rows show the new state when they are
        // bound; the loop below repaints only attached rows.
        for (CommonObjectType item : mItems) {
            item.isSelected = doSelect;
        }
        // The selector is reset and then tapped again for each attached holder; when deselecting,
        // it is cleared once more afterwards.
        mMultiSelector.clearSelections();
        int count = mRecyclerView.getChildCount();
        View view;
        ConversationHolder holder;
        for (int i = 0; i < count; i++) {
            view = mRecyclerView.getChildAt(i);
            holder = (ConversationHolder) mRecyclerView.getChildViewHolder(view);
            holder.getBinding().getConversationItem().setSelected(holder.isSelected());
            mMultiSelector.tapSelection(holder);
            updateDeleteBtnText();
        }
        if (!doSelect) {
            mMultiSelector.clearSelections();
        }
        updateDeleteBtnText();
    }

    public void deleteSelectItems() {

        ArrayList<Conversation> list = new ArrayList<>();
        List<UserMessageItem> battleMessageList = new ArrayList<>();
        boolean needDelete = false;

        // Removing through the iterator drops selected entries during the walk. Example: rows
        // [room A selected, battle B selected, room C] leave mItems as [C], with A's Conversation
        // in list and B in battleMessageList.
        Iterator<CommonObjectType> iterator = mItems.iterator();
        CommonObjectType object;
        while (iterator.hasNext()) {
            object = iterator.next();
            if (object.isSelected) {
                needDelete = true;
            } else {
                continue;
            }
            switch (object.type) {
                case TYPE_CHAT_ROOM:
                    String name = (String) object.object;
                    Conversation conversation = mConversations.get(name);
                    if (conversation != null) {
                        list.add(conversation);
                    }
                    // The map entry is removed too, so that peer id no longer resolves.
                    mConversations.remove(name);
                    break;
                case TYPE_BATTLE_MSG:
                    battleMessageList.add((UserMessageItem) object.object);
                    break;
            }
            iterator.remove();
        }

        // If nothing was selected, there is no callback and no refresh.
        if (needDelete) {
            if (list.size() > 0) {
                // Chat rooms and battle messages go to the activity in separate calls; the raw
                // List cast lets the message list reach the same method.
                mActivity.deleteSelectItems(list);
            }
            if (battleMessageList.size() > 0) {
                mActivity.deleteSelectItems((List) battleMessageList);
            }
            notifyDataSetChanged();
            //删除后重置删除按钮文字
            updateDeleteBtnText();
        }
    }

    /**
     * 是否有被勾选的item
     */
    public boolean hasSelectedItem() {
        // Stops at the first selected entry; an empty list gives false.
        boolean hasSelected = false;
        for (CommonObjectType item : mItems) {
            if (item.isSelected) {
                hasSelected = true;
                break;
            }
        }
        return hasSelected;
    }

    public void onNewMessages(List<TIMMessage> list) {
        if (Checker.isEmpty(list)) {
            return;
        }
        // Walks the batch from its last element back to its first. Only text messages whose
        // conversation is already in the map change anything.
        for (int i = list.size() - 1; i >= 0; i--) {
            TIMMessage timMessage = list.get(i);
            if (timMessage != null) {
                Message message = MessageFactory.getMessage(timMessage);
                if (message instanceof TextMessage && message.getMessage() != null && message.getMessage().getConversation() != null) {
                    String peerId = message.getMessage().getConversation().getPeer();
                    Conversation conversation = mConversations.get(peerId);
                    if (conversation != null) {
                        // Example: if lastMsg has timestamp 200, a message at 150 is skipped as
                        // older, while one at 250 becomes the new lastMsg.
                        if (conversation.lastMsg != null && conversation.lastMsg.getMessage() != null
                                && conversation.lastMsg.getMessage().timestamp() > message.getMessage().timestamp()) {
                            // 新的消息位置在列表后边则说明拉去的history 的消息
                            continue;
                        }
                        conversation.lastMsg = (TextMessage) message;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    public boolean getInAnimFlag() {
        // True from the start to the end of either edit-mode animation.
        return mIsInAnim;
    }

    public void clearSelectState() {
        // Clears the flag on every entry, repaints attached rows from those flags, then resets the
        // selector and the delete button text.
        Iterator<CommonObjectType> iterator = mItems.iterator();
        while (iterator.hasNext()) {
            iterator.next().isSelected = false;
        }
        int count = mRecyclerView.getChildCount();
        View view;
        ConversationHolder holder;
        for (int i = 0; i < count; i++) {
            view = mRecyclerView.getChildAt(i);
            holder = (ConversationHolder) mRecyclerView.getChildViewHolder(view);
            holder.getBinding().getConversationItem().setSelected(holder.isSelected());
        }
        mMultiSelector.clearSelections();
        updateDeleteBtnText();
    }

    public void setEditModel(boolean enable) {
        // Set before the animator starts because its end listener checks this value to decide
        // whether to clear selections.
        mIsInEditMode = enable;
        // true 进入多选状态 ， false 退出多选状态
        if (enable) {
            // 进入删除状态
            mTransEditAnimator.start();
        } else {
            // 从多选状态退出
            mTransQuitAnimator.start();
        }
        // The selector's mode affects tapSelection, whose result picks the branch taken in
        // ConversationHolder.onClick.
        mMultiSelector.setSelectable(enable);
    }

    public void updateDeleteBtnText() {
        // Counts selected entries across all rows, not just visible ones. Example: three selected
        // gives the formatted delete text with 3, and none restores the plain delete label.
        int selectCount = 0;
        for (CommonObjectType object : mItems) {
            if (object.isSelected) {
                selectCount++;
            }
        }

        if (selectCount > 0) {
            String text = BaseApplication.getApplicationContext().getResources().getString(R.string
                    .text_conversation_adapter_delete, selectCount);
            mViewBinding.delete.setText(text);
        } else {
            mViewBinding.delete.setText(R.string.delete);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Row holder that ties its view to one CommonObjectType entry and sends both row taps and
     * slide button taps to onClick.
     */
    public class ConversationHolder extends SwappingHolder implements View.OnClickListener {

        private ConversationItemLayoutBinding mViewBinding;
        //滑动view
        private SlideView mItemView;
        /**
         * Last state applied to the slide view, so repeated setSelectable calls with the same
         * value skip the shrink and slide toggling.
         */
        private boolean mSelectable = false;

        //item对象
        public CommonObjectType mItem;


        public ConversationHolder(@NonNull View itemView, @NonNull ConversationItemLayoutBinding binding) {
            // Uses the enclosing adapter's selector, so all rows share one selection set.
            super(itemView, ConversationAdapter.this.mMultiSelector);
            // The SlideView button and the row itself both report to onClick, which tells them
            // apart by view id.
            if (itemView instanceof SlideView) {
                mItemView = (SlideView) itemView;
                mItemView.setButtonListener(this);
            }
            itemView.setOnClickListener(this);
            // 选中蒙层
            setSelectionModeBackgroundDrawable(itemView.getBackground());
            mViewBinding = binding;
        }

        public ConversationItemLayoutBinding getBinding() {
            return mViewBinding;
        }

        public boolean isSelected() {
            // A holder that is not yet bound reports unselected.
            return mItem != null && mItem.isSelected;
        }

        @Override
        public void setSelectable(boolean selectable) {
            // During shinkAll the row only snaps shut; its selectable state and the superclass are
            // left unchanged.
            if (mShinkAllFlag) {
                mItemView.shrink();// Unified and shrink
            } else {
                if (mItemView != null && mSelectable != selectable) {
                    if (selectable) {
                        // Entering selection closes any open slide smoothly, and sliding stays
                        // disabled while the row is selectable.
                        mItemView.smoothShrink(); // Transform and shrink
                    }
                    mItemView.disableSlide(selectable);
                    mSelectable = selectable;
                }
                super.setSelectable(selectable);
            }
        }

        @Override
        public void onClick(View view) {
            // Holders not yet bound to an entry ignore clicks.
            if (mItem == null || mItem.object == null) {
                return;
            }
            // 从列表中删除
            if (view.getId() == R.id.delete) {
                if (mItem != null) {
                    // Open slides are collapsed before the row is removed.
                    shinkAll();
                    switch (mItem.type) {
                        case TYPE_CHAT_ROOM:
                            String name = (String) mItem.object;
                            // The map check means a repeated tap on the same row does not quit the
                            // room twice.
                            if (mConversations.containsKey(name)) {
                                Conversation conversation = mConversations.remove(name);
                                mItems.remove(mItem);
                                notifyDataSetChanged();
                                mActivity.quitChatRoom(conversation);
                            }
                            break;
                        case TYPE_BATTLE_MSG:
                            mItems.remove(mItem);
                            UserMessageItem ump = (UserMessageItem) mItem.object;
                            if (ump.equals(mItem.object)) {
                                List<UserMessageItem> list = new ArrayList<>();
                                list.add(ump);
                                notifyDataSetChanged();
                                ump.state = 1000;
                                // A one-item list reuses the activity's bulk delete path.
                                mActivity.deleteSelectItems((List) list);
                            }
                            break;
                    }
                }
                return;
            }
            // 先进行单项多选,再进行点击事件
            if (mMultiSelector.tapSelection(this)) {
                mItem.isSelected = !mItem.isSelected;
                mViewBinding.getConversationItem().setSelected(mItem.isSelected);
                // 重新设置删除按钮的文字
                updateDeleteBtnText();
            } else {
                mViewBinding.getConversationItem().onClick(view);
            }
        }
    }
}
