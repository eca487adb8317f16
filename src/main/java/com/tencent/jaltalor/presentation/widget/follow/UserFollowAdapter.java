/*
 * Shows followed users in a RecyclerView and drives a looping pulse animation on the avatars of
 * users whose view model reports isLive. setItems replaces the backing list and refreshes every
 * row. onBindViewHolder wraps the item at that position in a new UserFollowItemViewModel and hands
 * it to the holder. Each holder owns its own ValueAnimator: it starts the animator when it is
 * bound or attached to the window, and stops it and resets the masks when it is detached or
 * recycled. UserFollowView also reuses the holder class to build fixed cells outside any
 * RecyclerView.
 */
package com.tencent.jaltalor.presentation.widget.follow;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.databinding.UserFollowItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowItemViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 关注主播的adapter
 */
class UserFollowAdapter extends RecyclerView.Adapter {
    private static final String TAG = "LiveUserFollowAdapter";
    /**
     * Adapter-owned copy of the rows; setItems refills it in place rather than keeping the
     * caller's list.
     */
    private List<UserFollowItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserFollowViewHolder viewHolder = (UserFollowViewHolder) holder;
        bindItem(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserFollowViewHolder viewHolder = createItemViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        UserFollowViewHolder viewHolder = (UserFollowViewHolder) holder;
        attachViewHolder(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        UserFollowViewHolder viewHolder = (UserFollowViewHolder) holder;
        detachViewHolder(viewHolder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        UserFollowViewHolder viewHolder = (UserFollowViewHolder) holder;
        recycleViewHolder(viewHolder);
    }

    /**
     * Copies the given list's elements, so later changes to the caller's list do not reach the
     * adapter until setItems is called again; list must not be null. notifyDataSetChanged rebinds
     * every visible row, and each row gets a new view model.
     */
    public void setItems(List<UserFollowItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public UserFollowViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        UserFollowItemLayoutBinding binding = UserFollowItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserFollowViewHolder(binding);
    }

    /**
     * Positions outside 0..size-1 and null items are skipped, so the holder keeps whatever it
     * showed before. holder.bind runs first so the holder's own viewModel, which decides the
     * animation, is set. executePendingBindings then applies the data binding at once instead of
     * on the next frame.
     */
    public void bindItem(UserFollowViewHolder holder, int position) {
        if (position >= 0 && position < items.size()) {
            UserFollowItem item = items.get(position);
            if (item != null) {
                UserFollowItemViewModel viewModel = new UserFollowItemViewModel(item);
                holder.bind(viewModel);
                // 数据绑定中viewModel变量的id
                holder.binding.setVariable(149, viewModel);
                holder.binding.executePendingBindings();
            }
        }
    }

    /**
     * Recycling stops the animator the same way detaching does, so a holder sitting in the pool
     * never keeps updating views.
     */
    public void recycleViewHolder(UserFollowViewHolder holder) {
        if (holder != null) {
            holder.stopAnimation();
        }
    }

    /**
     * Called on attach, so a live row that scrolls back into view starts pulsing again.
     */
    public void attachViewHolder(UserFollowViewHolder holder) {
        if (holder != null) {
            holder.refreshAnimation();
        }
    }

    /**
     * A detached row stops its animator and drops its listener, so off-screen rows do not keep
     * receiving frames.
     */
    public void detachViewHolder(UserFollowViewHolder holder) {
        if (holder != null) {
            holder.stopAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is replaced or reordered.
        return position;
    }

    /**
     * Holds one inflated item layout plus its own animator. The holder is also that animator's
     * update listener, registered only while its item is live.
     */
    static final class UserFollowViewHolder extends RecyclerView.ViewHolder implements ValueAnimator.AnimatorUpdateListener {
        @NotNull
        UserFollowItemLayoutBinding binding;
        UserFollowItemViewModel viewModel;

        /**
         * One cycle runs the values 0..1000 over 2000 ms, so one unit is 2 ms; the thresholds in
         * onAnimationUpdate are in these units.
         */
        private static final int ANIMATION_DURATION = 2000;
        private static final int ANIMATION_MAX_VALUE = 1000;
        private static final boolean BOTTOM_MASK_FLAG = false;
        private static final boolean TOP_MASK_FLAG = false;
        private static final boolean HEAD_IMAGE_FLAG = false;

        private ValueAnimator animator;

        UserFollowViewHolder(@NotNull UserFollowItemLayoutBinding view) {
            super(view.getRoot());
            binding = view;
            // Each holder gets its own animator at construction, so starting or cancelling one row
            // never affects another.
            initAnimator();
        }

        void bind(@NotNull UserFollowItemViewModel viewModel) {
            this.viewModel = viewModel;
            refreshAnimation();
        }

        /**
         * Returns to the rest pose: everything at scale 1 and both masks transparent; the avatar's
         * alpha is not touched here.
         */
        private void resetMasks() {
            binding.headImageBottomMask.setScaleX(1f);
            binding.headImageBottomMask.setScaleY(1f);
            binding.headImageBottomMask.setAlpha(0f);

            binding.headImageTopMask.setScaleX(1f);
            binding.headImageTopMask.setScaleY(1f);
            binding.headImageTopMask.setAlpha(0f);

            binding.userFollowHeadImage.setScaleX(1f);
            binding.userFollowHeadImage.setScaleY(1f);
        }

        void refreshAnimation() {
            // isLive is read at call time, so a change to the live flag takes effect only on the
            // next bind or attach.
            if (viewModel != null && viewModel.isLive.get()) {
                resetMasks();

                binding.headImageTopMask.setVisibility(View.VISIBLE);
                binding.headImageBottomMask.setVisibility(View.VISIBLE);
                // 添加当前holder的AnimatorUpdateListener
                animator.addUpdateListener(this);

                // The isRunning check keeps a second refresh, such as bind followed by attach,
                // from calling start again on a cycle that is already running.
                if (!animator.isRunning()) {
                    animator.start();
                }
            } else {
                stopAnimation();
            }
        }

        /**
         * Works even if the animator never started. The masks are hidden with GONE and set back to
         * rest values, so a reused holder begins from the rest pose.
         */
        void stopAnimation() {
            binding.headImageTopMask.setVisibility(View.GONE);
            binding.headImageBottomMask.setVisibility(View.GONE);

            if (animator.isRunning()) {
                animator.cancel();
            }
            // Removes every update listener, including each one added by refreshAnimation, so no
            // further frames reach this holder.
            animator.removeAllUpdateListeners();
            resetMasks();
        }

        private void initAnimator() {
            animator = createAnimator();
        }

        private ValueAnimator createAnimator() {
            // Produces int values 0..1000 and restarts from 0 forever; it runs only after
            // refreshAnimation starts it.
            ValueAnimator animator = ValueAnimator.ofInt(0, ANIMATION_MAX_VALUE);
            animator.setDuration(ANIMATION_DURATION);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            return animator;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated value is an Integer because the animator was built with ofInt.
            int value = (int) animation.getAnimatedValue();
            // Bottom mask ripple: between 70 and 700 it grows from scale 1 to 1.33 while fading
            // from alpha 1 to 0. For example, value 385 gives fraction 0.5, scale 1.165 and alpha
            // 0.5. Outside that window it is invisible at scale 1.
            if (value < 700 && value > 70) {
                float fraction = (value - 70) / 630.0f;
                float valueScale = 1f + 0.33f * fraction;
                float valueAlpha = 1f - fraction;
                ViewCompat.setAlpha(binding.headImageBottomMask, valueAlpha);
                ViewCompat.setScaleX(binding.headImageBottomMask, valueScale);
                ViewCompat.setScaleY(binding.headImageBottomMask, valueScale);
            } else {
                ViewCompat.setAlpha(binding.headImageBottomMask, 0f);
                ViewCompat.setScaleX(binding.headImageBottomMask, 1f);
                ViewCompat.setScaleY(binding.headImageBottomMask, 1f);
            }
            // Below 500 the fraction runs 0..1 (value/500). The avatar shrinks toward 0.94, and
            // the top mask grows toward 1.08 while its alpha drops toward 0.5. For example, value
            // 250 gives avatar 0.97 and mask scale 1.04 at alpha 0.75.
            if (value < 500) {
                float fraction = 2 * value / 1000f;
                float valueScale = 1f - 0.06f * fraction;
                ViewCompat.setScaleX(binding.userFollowHeadImage, valueScale);
                ViewCompat.setScaleY(binding.userFollowHeadImage, valueScale);

                valueScale = 1f + 0.08f * fraction;
                ViewCompat.setAlpha(binding.headImageTopMask, 1.0f - fraction * 0.5f);
                ViewCompat.setScaleX(binding.headImageTopMask, valueScale);
                ViewCompat.setScaleY(binding.headImageTopMask, valueScale);
            } else if (value < 1000 && value > 600) {
                float fraction = (value - 600) / 400f;
                float valueScale = 0.94f + 0.06f * fraction;
                ViewCompat.setScaleX(binding.userFollowHeadImage, valueScale);
                ViewCompat.setScaleY(binding.userFollowHeadImage, valueScale);

                valueScale = 1.08f - 0.08f * fraction;
                ViewCompat.setAlpha(binding.headImageTopMask, 0.50f + fraction * 0.5f);
                ViewCompat.setScaleX(binding.headImageTopMask, valueScale);
                ViewCompat.setScaleY(binding.headImageTopMask, valueScale);
            } else {
                ViewCompat.setScaleX(binding.userFollowHeadImage, 0.94f);
                ViewCompat.setScaleY(binding.userFollowHeadImage, 0.94f);

                ViewCompat.setAlpha(binding.headImageTopMask, 0.50f);
                ViewCompat.setScaleX(binding.headImageTopMask, 1.08f);
                ViewCompat.setScaleY(binding.headImageTopMask, 1.08f);
            }
        }
    }
}
