/*
 * Vertical layout with a PK opponent anchor's nickname and a Lottie follow button; tapping the
 * container opens an anchor card dialog. setAnchorInfo supplies the data and view model that the
 * button, dialog and event reports read later. Follow taps only notify a FollowListener, and the
 * host confirms by calling setFollowSuccess, which plays the button animation and hides the button
 * when it ends. showFollowBtn reverses that state, and detaching from the window dismisses any
 * open dialog.
 */
package com.tencent.jaltalor.presentation.widget.anchorpk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardDataConvertKt;
import com.tencent.jaltalor.databinding.AnchorPkFollowBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorCardBottomBtnHelper;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.anchor.AnchorCardDialog;

import java.util.ArrayList;

import kotlin.Unit;

public class AnchorPkFollowView extends LinearLayout {
   private static final String TAG = "AnchorPkFollowView";

   /**
    * Its isAttention flag (1 means followed) is also changed locally by setFollowSuccess and
    * showFollowBtn.
    */
   private AnchorCardData mAnchorInfo;
   private AnchorPkFollowBinding mViewBinding;
   private AnchorCardDialog mAnchorDialog;
   private VideoRoomViewModel mVideoModel;
   private AnchorPkFollowView.FollowListener mFollowListener;
   /**
    * Set once the hide-on-end listener is registered, so repeated setFollowSuccess calls don't
    * stack duplicate listeners.
    */
   private boolean mFollowEndListenerAdded;

   public AnchorPkFollowView(Context context) {
      super(context);
      this.initView(context);
   }

   public AnchorPkFollowView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   public AnchorPkFollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initView(context);
   }

   private void initView(Context context) {
      // attachToRoot is true, so the inflated views become children of this LinearLayout;
      // orientation 1 is vertical.
      this.mViewBinding = (AnchorPkFollowBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.anchor_pk_follow, this, true);
      this.setOrientation(1);
      this.mViewBinding.anchorPkFollowContainer.setOnClickListener((view) -> {
         this.showAnchorDialog();
      });
      this.initAnchorPkFollowBtn();
   }

   /**
    * Replaces the listener from initView, so container taps run the callback and no longer open
    * the anchor dialog.
    */
   public void setCustomClickCallback(AnchorFollowViewCallback callback) {
      this.mViewBinding.anchorPkFollowContainer.setOnClickListener((view) -> {
         callback.onClickCallback();
      });
   }

   /**
    * Rewinds to the first frame and reloads the assets; it runs whenever the button is shown
    * again, so a played follow animation starts over.
    */
   private void initAnchorPkFollowBtn() {
      this.mViewBinding.anchorPkGuestFollowBtn.setProgress(0.0F);
      this.mViewBinding.anchorPkGuestFollowBtn.setAnimName("lottie/video_mask_follow/data.json", "lottie/video_mask_follow/images");
      this.mViewBinding.anchorPkGuestFollowBtn.setOnClickListener((view) -> {
         // Taps before setAnchorInfo do nothing; otherwise the listener always gets state 0, and
         // event 10110109 is reported with the room's anchor id.
         if (this.mAnchorInfo != null) {
            if (this.mFollowListener != null) {
               this.mFollowListener.onClickFollow(this.mAnchorInfo.anchorId, 0);
            }

            String anchorId = String.valueOf(this.mVideoModel.getVideoRoomContext().anchorId);
            ReportConfig.newBuilder("10110109").setVideoRoomId(anchorId).report();
         }
      });
   }

   /**
    * Called after a follow succeeds: records it locally, plays the animation and closes any open
    * dialog.
    */
   public void setFollowSuccess() {
      if (this.mAnchorInfo != null) {
         this.mAnchorInfo.isAttention = 1;
      }

      if (this.mViewBinding.anchorPkGuestFollowBtn != null) {
         if (!this.mFollowEndListenerAdded) {
         this.mFollowEndListenerAdded = true;
         this.mViewBinding.anchorPkGuestFollowBtn.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
               // 8 is View.GONE, so the button leaves the layout once the animation finishes.
               AnchorPkFollowView.this.mViewBinding.anchorPkGuestFollowBtn.setVisibility(8);
            }
         });
         }
         this.mViewBinding.anchorPkGuestFollowBtn.playAnimation();
      }

      if (this.mAnchorDialog != null && this.mAnchorDialog.isShowing()) {
         this.mAnchorDialog.dismiss();
      }

   }

   /**
    * Expects setAnchorInfo to have run first; marks the anchor as not followed and shows the
    * button with a rewound animation.
    */
   public void showFollowBtn() {
      if (this.mViewBinding.anchorPkGuestFollowBtn != null) {
         this.mAnchorInfo.isAttention = 0;
         this.mViewBinding.anchorPkGuestFollowBtn.setVisibility(0);
         this.initAnchorPkFollowBtn();
      }

   }

   /**
    * A null argument keeps the earlier value, so data and view model can be set separately;
    * isAttention 1 hides the button, any other value shows it rewound.
    */
   public void setAnchorInfo(AnchorCardData anchorInfo, VideoRoomViewModel videoModel) {
      if (anchorInfo != null) {
         this.mAnchorInfo = anchorInfo;
         this.mViewBinding.anchorPkGuestNick.setText(anchorInfo.nickName);
         if (anchorInfo.isAttention == 1) {
            this.mViewBinding.anchorPkGuestFollowBtn.setVisibility(8);
         } else {
            this.mViewBinding.anchorPkGuestFollowBtn.setVisibility(0);
            this.initAnchorPkFollowBtn();
         }
      }

      if (videoModel != null) {
         this.mVideoModel = videoModel;
      }

   }

   /**
    * Does nothing until anchor data is set. Each call builds a new dialog with left, middle and
    * right controls: switch to this anchor's room, no action, and follow. It then fills the dialog
    * from the converted data, shows it and reports event 10110108.
    */
   private void showAnchorDialog() {
      if (this.mAnchorInfo != null) {
         this.mAnchorDialog = new AnchorCardDialog(this.getContext());
         ArrayList controlList = new ArrayList();
         this.mAnchorDialog.setAnchorBottomControlHelper(new AnchorCardBottomBtnHelper(this.mAnchorDialog, this.mAnchorInfo, this.getContext()));
         if (this.mAnchorDialog.getAnchorBottomControlHelper() != null) {
            controlList.add(this.mAnchorDialog.getAnchorBottomControlHelper().getLeftBtnControl(() -> {
               // The dialog closes only when switchRoom calls back.
               this.mVideoModel.getRoomDecorators().switchRoom(this.mAnchorInfo.anchorId, (unit) -> {
                  GLog.i("AnchorPkFollowView", "pk switch room.");
                  this.mAnchorDialog.dismiss();
                  return Unit.INSTANCE;
               });
               return Unit.INSTANCE;
            }));
            controlList.add(this.mAnchorDialog.getAnchorBottomControlHelper().getMidBtnControl(null));
            controlList.add(this.mAnchorDialog.getAnchorBottomControlHelper().getRightBtnControl(() -> {
               if (this.mFollowListener != null) {
                  // Unlike the button, this passes the current state: 1 if already followed, 0
                  // otherwise.
                  this.mFollowListener.onClickFollow(this.mAnchorInfo.anchorId, this.mAnchorInfo.isAttention == 1 ? 1 : 0);
               }

               this.mAnchorDialog.dismiss();
               return Unit.INSTANCE;
            }));
         }

         this.mAnchorDialog.setDialogInfoData(AnchorCardDataConvertKt.convertToDialogData(this.mAnchorInfo), controlList);
         this.mAnchorDialog.show();
         String anchorId = String.valueOf(this.mVideoModel.getVideoRoomContext().anchorId);
         ReportConfig.newBuilder("10110108").setVideoRoomId(anchorId).report();
      }
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Keeps the dialog from staying on screen after this view leaves its window.
      if (this.mAnchorDialog != null && this.mAnchorDialog.isShowing()) {
         this.mAnchorDialog.dismiss();
      }

   }

   public void setFollowListener(AnchorPkFollowView.FollowListener followListener) {
      this.mFollowListener = followListener;
   }

   /**
    * The host performs the follow; this view changes its own state only through setFollowSuccess
    * and showFollowBtn.
    */
   public interface FollowListener {
      void onClickFollow(long anchorId, int attentionState);
   }
}
