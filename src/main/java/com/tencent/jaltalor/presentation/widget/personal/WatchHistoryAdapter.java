/*
 * Shows watch-history entries in a RecyclerView, with an edit mode in which every row's content is
 * shifted right by 36dp and tapping a row toggles its selection instead of opening it. Selection
 * lives in each UserWatchHistory's isSelected flag. The clear, select-all, delete and button-text
 * methods all read that flag, and the rows on screen are brought in line by walking the
 * RecyclerView's attached children and updating their view models. Two ValueAnimators, one for
 * entering and one for leaving edit mode, share an update listener that scrolls every attached
 * child and a lifecycle listener that sets mIsInAnim; when the leave animation finishes, that
 * listener clears the selection. Rows that attach later take the offset and selected state in
 * onViewAttachedToWindow.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBinding;
import com.tencent.jaltalor.databinding.WatchHistoryItemBinding;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.presentation.activity.personal.WatchHistoryActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.WatchHistoryViewModel;
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.MultiSelector;
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.SwappingHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.WatchHistoryHolder> {

    private static final String TAG = "WatchHistoryAdapter";

    /**
     * The list itself is kept because the animators and selection methods reach into its attached
     * children directly, not only through notify calls.
     */
    private RecyclerView mRecyclerView;

    /**
     * Supplies string resources and the launch context, and receives the deleted entries.
     */
    private WatchHistoryActivity mActivity;

    /**
     * Read when new rows attach and when an animation ends, so it must be set before either
     * animator starts.
     */
    private boolean mIsInEditMode;

    /**
     * Only the host screen's delete button is touched through this binding.
     */
    private ActivityMyPersonalListBinding mViewBinding;

    private MultiSelector mMultiSelector = new MultiSelector();

    /**
     * Owned by the adapter; refreshUserWatchHistorys copies entries into it rather than keeping
     * the caller's list.
     */
    private List<UserWatchHistory> mUserWatchHistorys = new ArrayList<>();

    private static final int TRANS_ANIM_DURATION = 300;

    /**
     * Pixel width of the edit offset. At density 3, for example, 36dp gives 108, and rows scroll
     * to -108 in edit mode, which draws their content 108 px to the right.
     */
    private int mTransX = 0;

    /**
     * Animates the row scroll from 0 to -mTransX over 300 ms; mTransQuitAnimator runs the reverse.
     */
    private ValueAnimator mTransEditAnimator;

    private ValueAnimator mTransQuitAnimator;

    /**
     * True from the start to the end of either animator; exposed through getInAnimFlag.
     */
    private boolean mIsInAnim = false;

    public WatchHistoryAdapter(RecyclerView recyclerView, ActivityMyPersonalListBinding binding, WatchHistoryActivity activity) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        // Converted once so that both animators and onViewAttachedToWindow use the same pixel
        // value and rows line up.
        mTransX = (int)DensityUtil.dp2px(mRecyclerView.getContext(), 36);
        mTransEditAnimator = ValueAnimator.ofInt(0, -mTransX);
        mTransEditAnimator.setDuration(TRANS_ANIM_DURATION);
        mTransEditAnimator.addUpdateListener(animationUpdateListener);
        mTransEditAnimator.addListener(animatorListener);

        mTransQuitAnimator = ValueAnimator.ofInt(-mTransX, 0);
        mTransQuitAnimator.setDuration(TRANS_ANIM_DURATION);
        mTransQuitAnimator.addUpdateListener(animationUpdateListener);
        mTransQuitAnimator.addListener(animatorListener);

        mViewBinding = binding;
    }

    @Override
    public WatchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is kept on the holder so the bind and refresh paths can reach the row's view
        // model.
        WatchHistoryItemBinding viewBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.watch_history_item, parent, false);
        WatchHistoryHolder watchHistoryHolder = new WatchHistoryHolder(viewBinding.getRoot());
        watchHistoryHolder.setBinding(viewBinding);
        return watchHistoryHolder;
    }

    @Override
    public void onBindViewHolder(WatchHistoryHolder holder, int position) {
        // Each bind builds a fresh view model and records the entry on the holder; the selected
        // state is pushed in when the row attaches.
        UserWatchHistory watchHistory = mUserWatchHistorys.get(position);
        WatchHistoryViewModel watchHistoryViewModel = new WatchHistoryViewModel(watchHistory);
        holder.getBinding().setWatchHistoryItem(watchHistoryViewModel);
        holder.setUserWatchHistory(watchHistory);
    }

    @Override
    public void onViewAttachedToWindow(WatchHistoryHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A row that attaches missed earlier animator updates, so it jumps straight to the end
        // offset for the current mode and takes its selected state from the entry's flag.
        holder.itemView.scrollTo(mIsInEditMode?-mTransX:0, 0);
        holder.getBinding().getWatchHistoryItem().setSelected(holder.getUserWatchHistory().isSelected);
    }

    public boolean getInAnimFlag() {
        return mIsInAnim;
    }

    /**
     * Resets the flag on every entry, but refreshes only the attached rows; rows off screen pick
     * up the state when they attach. Ends with the button showing the plain delete text.
     */
    public void clearSelectState() {
        for(UserWatchHistory userWatchHistory : mUserWatchHistorys) {
            userWatchHistory.isSelected = false;
        }

        int childCount = mRecyclerView.getChildCount();
        for(int i = 0;  i < childCount;  i++){
            View v = mRecyclerView.getChildAt(i);
            WatchHistoryHolder watchHistoryHolder = (WatchHistoryHolder)mRecyclerView.getChildViewHolder(v);
            watchHistoryHolder.getBinding().getWatchHistoryItem().setSelected(watchHistoryHolder.getUserWatchHistory().isSelected);
        }

        mMultiSelector.clearSelections();
        updateDelteBtnText();
    }

    /**
     * Sets every entry's flag, then refreshes each attached row and passes it to tapSelection.
     * When deselecting, the selector is cleared again afterwards. The button text is recounted
     * from the whole list, not just the visible rows.
     */
    public void selectUnselectAll(boolean isSelect) {
        for(UserWatchHistory userWatchHistory : mUserWatchHistorys) {
            userWatchHistory.isSelected = isSelect;
        }
        mMultiSelector.clearSelections();

        int childCount = mRecyclerView.getChildCount();
        for(int i = 0;  i < childCount;  i++){
            View v = mRecyclerView.getChildAt(i);
            WatchHistoryHolder watchHistoryHolder = (WatchHistoryHolder)mRecyclerView.getChildViewHolder(v);
            watchHistoryHolder.getBinding().getWatchHistoryItem().setSelected(watchHistoryHolder.getUserWatchHistory().isSelected);

            mMultiSelector.tapSelection(watchHistoryHolder);
            updateDelteBtnText();
        }

        if (!isSelect) {
            mMultiSelector.clearSelections();
        }

        updateDelteBtnText();
    }

    /**
     * The flag is set before the animator starts, so the end listener sees the new mode. Selection
     * is cleared only after the leave animation finishes.
     */
    public void setEditModel(boolean isEditModel) {
        this.mIsInEditMode = isEditModel;
        if (isEditModel) {
            mTransEditAnimator.start();
        } else {
            mTransQuitAnimator.start();
        }
        mMultiSelector.setSelectable(mIsInEditMode);
    }

    /**
     * Removing through the iterator lets entries be dropped while the list is walked. If nothing
     * is selected, nothing is notified or reported. Otherwise the recount shows the plain delete
     * text, because the selected entries are gone.
     */
    public void deleteSelectItems() {
        List<UserWatchHistory> deletedItems = new ArrayList<>();
        Iterator<UserWatchHistory> iterator = mUserWatchHistorys.iterator();
        while(iterator.hasNext()) {
            UserWatchHistory watchHistory = iterator.next();
            if (watchHistory.isSelected) {
                deletedItems.add(watchHistory);
                iterator.remove();
            }
        }
        if (deletedItems.size() > 0) {
            notifyDataSetChanged();
            updateDelteBtnText();
            mActivity.deleteSelectItems(deletedItems);
        }
    }

    /**
     * Returns true at the first selected entry, and false for an empty list.
     */
    public boolean hasDeleteItem() {
        for (UserWatchHistory userWatchHistory: mUserWatchHistorys) {
            if (userWatchHistory.isSelected) {
                return true;
            }
        }

        return false;
    }

    public void refreshUserWatchHistorys(List<UserWatchHistory> userWatchHistorys) {
        ReportConfig.newBuilder("400041").setOpertype("1").report();
        this.mUserWatchHistorys.clear();
        this.mUserWatchHistorys.addAll(userWatchHistorys);
        notifyDataSetChanged();
    }

    public void updateDelteBtnText() {
        int selectedCount = 0 ;
        // Counts across the whole list. For example, 3 selected entries give delete_prefix
        // formatted with 3, and 0 gives the plain delete string.
        for (int i = mUserWatchHistorys.size() - 1; i >= 0; i--) {
            if (mUserWatchHistorys.get(i).isSelected) {
                selectedCount++;
            }
        }

        if (selectedCount > 0) {
            mViewBinding.delete.setText(String.format(mActivity.getString(R.string.delete_prefix), selectedCount));
        } else {
            mViewBinding.delete.setText(mActivity.getString(R.string.delete));
        }
    }

    @Override
    public long getItemId(int position) {
        // An item's ID equals its position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mUserWatchHistorys.size();
    }

    public void selectUserWatchHistory(UserWatchHistory userWatchHistory) {
        GLog.i(TAG, "selectUserWatchHistory, userWatchHistory="+userWatchHistory.toString());
        ReportConfig.newBuilder("400040").report();
        // Live entries open through VideoActionBuilder type 1 with their channel, anchor, program
        // and jump info. Non-live entries with vodSourceType 3 use builder type 3 with from set to
        // 10, and any other non-live entry launches VideoMaskActivity.
        if (userWatchHistory.isLive) {
            VideoActionBuilder.createBuilder(mActivity, 1)
                    .setChannelId(userWatchHistory.channelId)
                    .setAnchorId(userWatchHistory.anchorId)
                    .setProgramId(userWatchHistory.programId)
                    .setRoomJumpInfo(userWatchHistory.roomJumpInfo)
                    .build()
                    .action();
        } else {
            if (userWatchHistory.vodSourceType == 3) {
                VideoActionBuilder.createBuilder(mActivity, 3)
                        .setVideoId(userWatchHistory.videoId)
                        .setAnchorId(userWatchHistory.anchorId)
                        .setFrom(10)
                        .build()
                        .action();
            } else {
                VideoMaskActivity.launch(mActivity, userWatchHistory.videoId, userWatchHistory.videoFaceUrl);
            }
        }
    }
    
    /**
     * The whole row is the click target, and its original background is reused as the
     * selection-mode background.
     */
    public class WatchHistoryHolder extends SwappingHolder
            implements View.OnClickListener {

        private UserWatchHistory mUserWatchHistory;
        private WatchHistoryItemBinding mBinding;

        public WatchHistoryHolder(View itemView) {
            super(itemView, mMultiSelector);
            itemView.setOnClickListener(this);
            setSelectionModeBackgroundDrawable(itemView.getBackground());
        }

        public void setUserWatchHistory(@NonNull UserWatchHistory userWatchHistory) {
            mUserWatchHistory = userWatchHistory;
        }

        public void setBinding(WatchHistoryItemBinding binding) {
            mBinding = binding;
        }

        public WatchHistoryItemBinding getBinding() {
            return mBinding;
        }

        public UserWatchHistory getUserWatchHistory() {
            return mUserWatchHistory;
        }

        @Override
        public void onClick(View v) {
            // A row that has not been bound yet ignores clicks.
            if (mUserWatchHistory == null) return;
            // When tapSelection returns true, the tap toggles the entry's flag and updates the row
            // and the button; otherwise it opens the entry.
            if (mMultiSelector.tapSelection(this)) {
                mUserWatchHistory.isSelected = !mUserWatchHistory.isSelected;
                mBinding.getWatchHistoryItem().setSelected(mUserWatchHistory.isSelected);
                updateDelteBtnText();
            } else {
                selectUserWatchHistory(mUserWatchHistory);
            }
        }
    }

    /**
     * scrollTo sets an absolute position, so each frame places every attached row at the animated
     * value instead of adding to its previous offset.
     */
    private ValueAnimator.AnimatorUpdateListener animationUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int childCount = mRecyclerView.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    mRecyclerView.getChildAt(i).scrollTo((Integer)(animation.getAnimatedValue()), 0);
                }
            }
        }
    };

    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            mIsInAnim = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // After the leave animation the mode is false, so the selection is cleared; after the
            // enter animation the selection is kept.
            mIsInAnim = false;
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
}
