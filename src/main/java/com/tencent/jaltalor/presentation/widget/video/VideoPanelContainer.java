/*
 * Lays out a full-size content view, which is child 0, above an optional bottom panel, and tracks
 * whether the soft keyboard or one of several external panels occupies the bottom. The keyboard is
 * detected in onLayout by comparing the current height with the largest height seen so far.
 * External panels are created lazily through PanelCallback, kept as extra children keyed by type,
 * and slid in or out by ValueAnimators that write mAnimationPosition and request layout.
 * showExternalPanel and hideAllPanel set mPendingStatus, and onLayout later commits that target
 * through setStatus, which notifies the listener. Panel heights are static, so all instances share
 * them.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.VideoPanelContainerDispatcher;
import com.tencent.jaltalor.presentation.widget.video.emotion.IChatPanel;

import java.util.HashMap;

public class VideoPanelContainer extends FrameLayout {
   private static final String TAG = "VideoPanelContainer";
   private static final long ANIM_DURATION = 300L;
   private static final int NO_CHANGED = -1;
   /**
    * Shared height in pixels for external panels. It starts at 196dp, and in portrait onLayout
    * replaces it with the measured keyboard height when that is larger.
    */
   public static int externalPanelheight;
   /**
    * Pixels by which externalPanelheight exceeds defaultExternalPanelheight. Layout code resets it
    * to 0 in landscape.
    */
   public static volatile int addedHeight;
   public static int defaultExternalPanelheight;
   public static int maxExternalPanelheight;
   public static int giftPanelPortraitHeight;
   public static int giftPanelHorizontalHeight;
   /**
    * Status values are compared by order: NONE is 0, the keyboard is 1, and any type above
    * SOFT_INPUT_PANEL is treated as an external panel.
    */
   @Deprecated
   public static final int NONE = 0;
   @Deprecated
   public static final int SOFT_INPUT_PANEL = 1;
   @Deprecated
   public static final int EXT_PANEL_EMOTCATION = 2;
   @Deprecated
   public static final int HOT_TEXT = 4;

   /**
    * Orientation last recorded here. onConfigurationChanged compares it with the new configuration
    * to decide whether to tear panels down.
    */
   private int mOrientation = -1;

   /**
    * External panel views keyed by their type, filled lazily by showExternalPanel and emptied by
    * clearAllPanel.
    */
   private SparseArray<View> mPanels;
   private PanelCallback mListener;
   private View mCurPanel;
   /**
    * Largest layout height seen, or -1 until known. A height well below it means the keyboard has
    * shrunk the window.
    */
   private int mNormalSize;
   /**
    * How many pixels of the current panel are visible during a slide, or the panel height just
    * after a non-animated open. Any value above 0 means an animation is in progress.
    */
   private int mAnimationPosition = 0;
   private long mAnimationStart = -1;
   private ValueAnimator mColseAnim;
   private boolean mNeedShowAnim;
   private boolean mIsOpenAnim;
   private boolean mIsCloseAnim;

   public static int normalPanelheight;

   private View mMessageInputer;

   /**
    * mStatus is the committed bottom state. mPendingStatus is the state onLayout should move to,
    * with -1 meaning nothing is pending.
    */
   private int mStatus;
   private int mPendingStatus;

   /**
    * Content bottom with no keyboard shown. The keyboard height is derived from it by subtraction.
    */
   private int mDefaultBottom;

   public VideoPanelContainerDispatcher videoPanelContainerDispatcher;

   private View mChatEditPanel;
   /**
    * Extra pixels by which the content is pulled above the top padding when the edit panel
    * measured taller than the space left by the keyboard.
    */
   private int mCompensateHeight;

   public VideoPanelContainer(Context context) {
      this(context, null);
   }

   public VideoPanelContainer(Context context, AttributeSet attrs) {
      super(context, attrs);

      mNormalSize = -1;

      mPendingStatus = -1;
      mStatus = NONE;
      mPanels = new SparseArray<>();
      videoPanelContainerDispatcher = new VideoPanelContainerDispatcher(this, null);
      Configuration configuration = getResources().getConfiguration();
      mOrientation = configuration.orientation;

      // Static heights are computed only by the first instance. At density 3.0, for example, the
      // panel height is 588 px and the portrait gift height is 1113 px.
      if(externalPanelheight ==0) {
         externalPanelheight = (int) (196 * context.getResources().getDisplayMetrics().density);
         defaultExternalPanelheight = externalPanelheight;
         maxExternalPanelheight = (int)(0.4 * context.getResources().getDisplayMetrics().heightPixels);
         giftPanelPortraitHeight = (int) (371 * context.getResources().getDisplayMetrics().density);
         giftPanelHorizontalHeight = (int) (242 * context.getResources().getDisplayMetrics().density);
      }
      mCompensateHeight = 0;

    }

   public VideoPanelContainer setInputView(View chatEditPanel) {
      mChatEditPanel = chatEditPanel;
      return this;
   }

      @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Takes the full size offered by the parent without measuring children here. Children are
      // measured in onLayout, once the bottom state is known.
      int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
      int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
      setMeasuredDimension(w, h);
   }
      @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      int height = b - t;
      // status reported through setStatus once the layout is done
      int status = mStatus;
      try {
      // the first time , does not know any height,
      // first changed will trigger this before any status is set
         if ((mNormalSize < 0) && changed && (height > 0)) {
            mOrientation = getResources().getConfiguration().orientation;
            mNormalSize = height;
         } else if (height > mNormalSize) {
            mNormalSize = height;
         }

         float pencent = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE //横屏
               ? 0.3f
               : 0.2f;
      // if height is less than NormalSize by more than pencent, soft panel open
         boolean isLessHeight = mNormalSize > height && mNormalSize - height > (int) (mNormalSize * pencent);
         int contentRight = r - l - getPaddingRight();
         int contentLeft = getPaddingLeft();
         int contentBottom = b - t - getPaddingBottom();
         int contentTop = getPaddingTop();
         View conent = getChildAt(0);
         if (!isLessHeight || mStatus == SOFT_INPUT_PANEL) {
         // mDefaultBottom is decided only once, so it must not be taken
         // while the soft panel shrinks the layout
            if (mDefaultBottom == 0) {
               mDefaultBottom = contentBottom;
            }
         }
         // Landscape never keeps the keyboard-derived height, so panels there always use the
         // default size.
         if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            addedHeight = 0;
            externalPanelheight = defaultExternalPanelheight;
         }
         // Shifting contentTop up also makes the plain branch below lay the content at the padded
         // top with its full height, because it adds the same amount back.
         if(mCompensateHeight>0){
            contentTop -= mCompensateHeight;
         }

         // The keyboard has just appeared. Any external panel state is switched to the keyboard
         // state, and the content is squeezed into the space above the keyboard.
         if (isLessHeight && mStatus != SOFT_INPUT_PANEL) {
            if (mStatus != NONE) {
               setStatus(SOFT_INPUT_PANEL);
            }
            int requestHeight = contentBottom - contentTop;
            if (mChatEditPanel == null) {
               mChatEditPanel = findViewById(R.id.chat_edit_panel);
            }
            if (mChatEditPanel != null) {
               int measuredHeight = mChatEditPanel.getMeasuredHeight();
               // Example: 600 px remain but the edit panel measured 700 px, so the content is
               // later shifted up by 100 px to keep the editor above the keyboard.
               if (measuredHeight > 0 && measuredHeight > requestHeight) {
                  mCompensateHeight = measuredHeight - requestHeight;
               }
            }
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && mListener != null) {
               mListener.onShowSoftPanel();
            }
            conent.measure(MeasureSpec.makeMeasureSpec(contentRight - contentLeft, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(requestHeight, MeasureSpec.EXACTLY));
            conent.layout(contentLeft, contentTop, contentRight, contentBottom);

            // height taken by the soft input
            int inputHeight = mDefaultBottom - contentBottom;
            GLog.i(TAG, " onLayout inputHeight=" + inputHeight + ", externalPanelheight=" + externalPanelheight + ", defaultExternalPanelheight=" + defaultExternalPanelheight + ", addedHeight=" + addedHeight);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && externalPanelheight != inputHeight) {
            //這行代碼修改當前配置高度"externalPanelheight"為輸入法彈起後實際的高度"inputHeight"
            //進入全屏後重新調用showExternalPanel()會使用修改後的"externalPanelheight"
            //addedHeight為新的高度相比較預設高度多加了的高度
               GLog.i(TAG, " externalPanelheight=" + externalPanelheight + ", defaultExternalPanelheight=" + defaultExternalPanelheight + ", addedHeight=" + addedHeight + ", maxExternalPanelheight=" + maxExternalPanelheight);
               // With an 850 px keyboard and a 588 px default, panels become 850 px and
               // addedHeight becomes 262. Existing panels are cleared so that they are recreated
               // at the new size.
               if (inputHeight > defaultExternalPanelheight) {
                  externalPanelheight = inputHeight;
                  addedHeight = (inputHeight - defaultExternalPanelheight);
               } else {
                  externalPanelheight = defaultExternalPanelheight;
                  addedHeight = 0;
               }
               clearAllPanel();
               GLog.i(TAG, "externalPanelheight=" + externalPanelheight + ", addedHeight=" + addedHeight);

            }
         } else if (mPendingStatus > SOFT_INPUT_PANEL
               && (!isLessHeight
// when finish edit input mode
                 || changed)) {
            if (isLessHeight) {
               requestLayout();
               return;
            }
            normalPanelheight = externalPanelheight;
            calcAnimationPosition();
            // While opening with animation, the visible slice follows the animator. After the
            // animation ends, the whole panel is visible. Without animation, calcAnimationPosition
            // has already reset the position to 0, so the panel shows at full height at once.
            int tempAnimationPosition = mNeedShowAnim ?
                  (mIsOpenAnim ? mAnimationPosition : normalPanelheight) :
                  normalPanelheight - mAnimationPosition;
            mCurPanel.measure(MeasureSpec.makeMeasureSpec(contentRight - contentLeft, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(normalPanelheight, MeasureSpec.EXACTLY));
            mCurPanel.layout(contentLeft, contentBottom - tempAnimationPosition,
                  contentRight, contentBottom - tempAnimationPosition + normalPanelheight);
            conent.measure(MeasureSpec.makeMeasureSpec(contentRight - contentLeft, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(contentBottom - contentTop - tempAnimationPosition, MeasureSpec.EXACTLY));
            conent.layout(contentLeft, contentTop, contentRight,
                  contentBottom - tempAnimationPosition);
            // The pending status is committed only after the open animation has finished and the
            // position has been reset.
            if (!mIsOpenAnim && mAnimationPosition == 0) {
               setStatus(mPendingStatus);
               mPendingStatus = -1;
            }
            return;
         } else if (mPendingStatus == NONE && mStatus > SOFT_INPUT_PANEL) {
            GLog.i(TAG, "onLayout reget, mAnimationPosition=" + mAnimationPosition);
            normalPanelheight = externalPanelheight;
            calcAnimationPosition();
            mCurPanel.measure(MeasureSpec.makeMeasureSpec(contentRight - contentLeft, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(normalPanelheight, MeasureSpec.EXACTLY));
            mCurPanel.layout(contentLeft, contentBottom - mAnimationPosition, contentRight,
                  contentBottom - mAnimationPosition + normalPanelheight);
            conent.measure(MeasureSpec.makeMeasureSpec(contentRight - contentLeft, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(contentBottom - contentTop - mAnimationPosition, MeasureSpec.EXACTLY));
            conent.layout(contentLeft, contentTop, contentRight,
                  contentBottom - mAnimationPosition);
            if (mAnimationPosition == 0) {
               setStatus(mPendingStatus);
               mPendingStatus = -1;
            }
            return;
         } else if (mStatus > SOFT_INPUT_PANEL) {
            GLog.i(TAG, "onLayout bom panel, confirm it, externalPanelheight=" + externalPanelheight + ", bottom=" + contentBottom + ", curPanel.visibility="+ (mCurPanel == null? View.VISIBLE: mCurPanel.getVisibility()));
            if (mCurPanel != null && mCurPanel.getVisibility() == View.VISIBLE) {
               normalPanelheight = externalPanelheight;
               conent.measure(MeasureSpec.makeMeasureSpec(contentRight - contentLeft, MeasureSpec.EXACTLY),
                     MeasureSpec.makeMeasureSpec(contentBottom - contentTop - normalPanelheight, MeasureSpec.EXACTLY));
               conent.layout(contentLeft, contentTop, contentRight,
                     contentBottom - normalPanelheight);
               mCurPanel.measure(MeasureSpec.makeMeasureSpec(contentRight - contentLeft, MeasureSpec.EXACTLY),
                     MeasureSpec.makeMeasureSpec(normalPanelheight, MeasureSpec.EXACTLY));
               mCurPanel.layout(contentLeft, contentBottom - normalPanelheight, contentRight,
                     contentBottom);
            } else {
               setStatus(NONE);
               mPendingStatus = -1;
               requestLayout();
               return;
            }
         } else {
            conent.measure(MeasureSpec.makeMeasureSpec(contentRight - contentLeft, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(contentBottom - contentTop - mCompensateHeight, MeasureSpec.EXACTLY));
            conent.layout(contentLeft, contentTop + mCompensateHeight, contentRight, contentBottom);
         }

         // Commits the keyboard state on the layout that shrank the window, or commits NONE when a
         // close was pending or the keyboard left and the height is back.
         if (changed && isLessHeight) {
            mPendingStatus = -1;
            status = SOFT_INPUT_PANEL;
         } else if ((mPendingStatus == NONE || mStatus == SOFT_INPUT_PANEL) && !isLessHeight) {
            mPendingStatus = -1;
            status = NONE;
         }
         setStatus(status);
      }
      catch (Throwable e){
         GLog.e( TAG, "onLayout Exception" + e.toString());
      }
   }

   /**
    * Ends an animation once its position reaches a bound. Example: an open animation at 588 of 588
    * px resets to 0 and clears mIsOpenAnim. With no animation requested, the position drops to 0
    * as soon as the clock reaches mAnimationStart, so a close after a non-animated open is
    * immediate.
    */
   private void calcAnimationPosition() {
      if (mNeedShowAnim) {
         if (mIsOpenAnim) {
            if (mAnimationPosition >= normalPanelheight) {
               mAnimationPosition = 0;
               mIsOpenAnim = false;
            }
         } else if (mIsCloseAnim && mAnimationPosition <= 0) {
            mAnimationPosition = 0;
            mIsCloseAnim = false;
         }
      } else if (AnimationUtils.currentAnimationTimeMillis() >= mAnimationStart) {
         mAnimationPosition = 0;
      }
   }

   /**
    * Sets the shared panel height to the gift height for the current orientation and returns it.
    */
   private int fixGiftPanelHeight() {
      Configuration configuration = getResources().getConfiguration();
      if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
         normalPanelheight = giftPanelHorizontalHeight;
      } else {
         normalPanelheight = giftPanelPortraitHeight;
      }
      return normalPanelheight;
   }

   /**
    * Destroys and detaches every cached panel and resets both statuses directly. Because setStatus
    * is bypassed, the listener gets no onPanelChanged call.
    */
   public void clearAllPanel() {
      GLog.i(TAG, "clearAllPanel");
      try {
         for (int i = 0; i < mPanels.size(); i++) {
            View view = mPanels.get(mPanels.keyAt(i));
            if (view instanceof IChatPanel) {
               ((IChatPanel) view).destroyPanel();
            }
            if(null != view.getParent()){
               removeView(view);
            }
         }
      } catch (Exception e) {
         GLog.e(TAG, "clearAllPanel exception : " + e.getMessage());
      }
      mPanels.clear();
      mCurPanel = null;
      mPendingStatus = -1;
      mStatus = NONE;
   }

   public void setOnPanelChangeListener(PanelCallback listener) {
      mListener = listener;
   }

   public void bindInputer(View et) {
      mMessageInputer = et;
   }

      /**
       * Opens the keyboard (type 1) or an external panel (type above 1). Any other type throws.
       * ofset is added to every animated position, so the slide can start partly open.
       */
      public void showExternalPanel(int type, boolean needAnim, int ofset) {
      Configuration configuration = getResources().getConfiguration();
      mOrientation = configuration.orientation;
      mAnimationPosition = 0;
      if (mChatEditPanel == null) {
         mChatEditPanel = findViewById(R.id.chat_edit_panel);
      }
      // Showing the keyboard requires a logged-in account. Otherwise a login flow starts, with
      // extra room parameters when the host is a video room of type 3, and nothing opens.
      if (SOFT_INPUT_PANEL == type && !AccountUtil.isLogin()) {
         Context context = getContext();
         // login is required before the panel can be opened
         if (context instanceof VideoRoomActivity) {
            VideoRoomContext videoRoomContext = ((VideoRoomActivity) context).getVideoModel().getVideoRoomContext();
            if (videoRoomContext!=null && videoRoomContext.videoType == 3) {
               HashMap<String, String> height = new HashMap<>();
               height.put("ext_18", "16");
               height.put("aid", videoRoomContext.anchorId + "");
               height.put("vid", videoRoomContext.vodId);
               AccountUtil.loginAction(context, height, 100);
               return;
            }
         }
         AccountUtil.loginAction(context, SceneTypeLogin.SCENE_TYPE_GIFT);
      } else {
         if (mListener != null) {
            mListener.onOpenPanel(type);
         }
         if (type == SOFT_INPUT_PANEL) {
            // Focus and keyboard results are only logged. The keyboard state itself is committed
            // later by onLayout when the height shrinks.
            if(mMessageInputer.requestFocus()) {
               GLog.i(TAG, "requestFocus success");
               if(mMessageInputer.hasFocus()) {
                  GLog.i(TAG, "hasFocus true");
               }else{
                  GLog.i(TAG, "hasFocus false");
               }
            } else {
               GLog.i(TAG, "requestFocus fail");
            }
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm.showSoftInput(mMessageInputer,0)){
               GLog.i(TAG, " showSoftInput success, now chatEditPanel visibility is " + mChatEditPanel.getVisibility());
            }else{
               GLog.i(TAG, " showSoftInput fail ");
            }
            if (mCurPanel != null) {
               mCurPanel.setVisibility(GONE);
            }
         } else if (type > SOFT_INPUT_PANEL) {
            View curPanel = mPanels.get(type);
            // A panel type is created once through the callback and cached. If creation throws or
            // returns null, the call ends without changing any state.
            if (curPanel == null) {
               try {
                  curPanel = mListener.onCreatePanel(type);
               } catch (Exception e) {
                  GLog.i(TAG, e.getMessage());
               }
               if (curPanel == null) {
                  return;
               }
               addView(curPanel);
               mPanels.put(type, curPanel);
            }
            if (curPanel != mCurPanel) {
               if (mCurPanel != null) {
                  mCurPanel.setVisibility(GONE);
               }
               curPanel.setVisibility(VISIBLE);
               mCurPanel = curPanel;
            }

            // From NONE, the panel opens either by animation or in one jump. Either way, onLayout
            // reads the new pending status and position.
            if (mStatus == NONE || mPendingStatus == NONE) {
               if (mAnimationPosition > 0 && mPendingStatus != NONE) {
                  return;
               }
               mPendingStatus = type;
               mNeedShowAnim = needAnim;
               int panelHeight = externalPanelheight;
               if (mPendingStatus == NONE && mColseAnim != null && mColseAnim.isRunning()) {
                  mColseAnim.cancel();
               }
               if (needAnim) {
                  mIsOpenAnim = true;
                  final int height = getHeight();
                  final int ofsetH = ofset;
                  // Example: with a 2000 px height, a 588 px panel and no offset, the value runs
                  // from 2000 down to 1412, so mAnimationPosition grows from 0 to 588.
                  ValueAnimator openAnim = ValueAnimator.ofInt(height, height - panelHeight);
                  openAnim.setDuration(ANIM_DURATION);
                  openAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                     @Override
                     public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (Integer) animation.getAnimatedValue();
                        mAnimationPosition = (ofsetH + height - value);
                        requestLayout();
                     }
                  });
                  openAnim.start();
               } else {
                  mAnimationPosition = panelHeight;
                  mAnimationStart = AnimationUtils.currentAnimationTimeMillis();
                  requestLayout();
               }
            } else if (mStatus == SOFT_INPUT_PANEL) {
               mPendingStatus = type;
               InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
               imm.hideSoftInputFromWindow(getWindowToken(), 0);
            } else {
               // Switching between external panels commits immediately, because the new panel
               // already replaced the old one in place.
               if (mStatus != type) {
                  setStatus(type);
               }
            }
         } else {
            throw new IllegalArgumentException("wrong argument..must be SOFT_INPUT,EXTERNAL_EMOTICON,EXTERNAL_INPUT");
         }

      }
   }

   public void showExternalPanel(int type) {
      showExternalPanel(type, true, 0);
   }

   public void showExternalPanel(int type, int ofset){
      showExternalPanel(type, true, ofset);
   }


   /**
    * Returns true if the keyboard or a panel was showing, and also returns true while an animation
    * runs, in which case no close is started.
    */
   public boolean hideAllPanel() {
      if (mChatEditPanel == null) {
         mChatEditPanel = findViewById(R.id.chat_edit_panel);
      }
      if (mCurPanel instanceof IChatPanel) {
         ((IChatPanel) mCurPanel).hidePanelStart();
      }
      if (mListener != null) {
         mListener.onHideAllPanel();
      }

      boolean isBomppanel = mStatus > NONE;
      if (mStatus == SOFT_INPUT_PANEL) {
         InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(getWindowToken(), 0);
         mPendingStatus = NONE;
      } else if (mStatus > SOFT_INPUT_PANEL) {
         if (mAnimationPosition > 0) {
            return true;
         }
         mPendingStatus = NONE;
         mAnimationPosition = externalPanelheight;
         mAnimationStart = AnimationUtils.currentAnimationTimeMillis();
         mIsCloseAnim = true;
         final int height = getHeight();
         // The animator runs from height - panel height up to height, so mAnimationPosition falls
         // from the panel height to 0.
         mColseAnim = ValueAnimator.ofInt(height - externalPanelheight, height);
         mColseAnim.setDuration(ANIM_DURATION);
         mColseAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
               int value = (Integer) animation.getAnimatedValue();
               mAnimationPosition = (height - value);
               requestLayout();
            }
         });
         mColseAnim.start();
      }
      return isBomppanel;
   }

   public int getCurrentPanel() {
      return mStatus;
   }

   public int getPendingPanel() {
      return mPendingStatus;
   }

   public View getCurrentPanelView() {
      return mCurPanel;
   }

   /**
    * Does nothing if the status is unchanged. Otherwise it notifies the listener first, then drops
    * the current panel whenever the new status is NONE or the keyboard.
    */
   private void setStatus(int status) {
      if (status != mStatus) {
         int oldStatus = mStatus;
         mStatus = status;
         if (mListener != null) {
            mListener.onPanelChanged(oldStatus, mStatus);
         }
         if (mCurPanel != null && status <= SOFT_INPUT_PANEL) {
            // A visible panel is hidden and a relayout is requested so that the content can
            // reclaim the space.
            if (mCurPanel.getVisibility() == View.VISIBLE) {
               mCurPanel.setVisibility(GONE);
               this.mCurPanel = null;
               this.requestLayout();
            } else {
               mCurPanel = null;
            }
         }
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back closes whatever occupies the bottom and consumes the key. With nothing open, the key
      // is left to others.
      if (keyCode == KeyEvent.KEYCODE_BACK && getCurrentPanel() != NONE) {
         hideAllPanel();
         return true;
      }
      return false;
   }

   @Override
   protected void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      GLog.i(TAG, "onLayout change mOrientation=" + mOrientation + ",newConfig=" + newConfig.orientation);
      // On an orientation change, panels are torn down and the reference height is cleared, so the
      // next layout learns the new full height.
      if (newConfig.orientation != mOrientation) {
         destory();
         if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            externalPanelheight = defaultExternalPanelheight;
         }
      }
   }

   /**
    * Records the current orientation, forgets the reference height, and then hides and discards
    * all panels. clearAllPanel runs last, so the statuses end at NONE.
    */
   public void destory() {
      mOrientation = getResources().getConfiguration().orientation;
      mNormalSize = -1;
      hideAllPanel();
      clearAllPanel();
   }

   /**
    * True while a slide is running, and also just after a non-animated open until the next layout
    * resets the position.
    */
   public boolean isAnimating() {
      return mAnimationPosition > 0;
   }

   /**
    * onCreatePanel supplies the view the first time a type is shown. onPanelChanged receives the
    * old and new status values.
    */
   public interface PanelCallback {
      View onCreatePanel(int type);

      void onOpenPanel(int mode);

      void onPanelChanged(int before, int after);

      void onHideAllPanel();

      void onShowSoftPanel();
   }

}
