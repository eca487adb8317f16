/*
 * Shows a list of menu items in a popup window, with a full-screen overlay view placed behind it
 * in the activity's window manager. The static build overloads fill in defaults and lead to one
 * factory. That factory computes a desired height from the item count and dimension resources,
 * inflates the rows, and attaches click handling by walking the view tree for rows tagged with a
 * MenuItem. Showing as a drop-down may first shrink the height to the space available and adds the
 * overlay before the popup. Dismissing removes the overlay, closes the window and notifies the
 * dismiss listener. A row click passes the tagged item to the click listener, whose return value
 * decides whether the popup closes.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.List;

public class PopupMenuDialog extends PopupWindow implements View.OnClickListener {
  private static final String TAG = "PopupMenuDialog";

  /**
   * DIRECTION_UP selects the up animation and the video_bottom background; any other value,
   * DIRECTION_DOWN included, gets the down animation and pop_bg.
   */
  public static final int DIRECTION_UP = 2;
  public static final int DIRECTION_DOWN = 1;

  /**
   * Holds the clicked item only while onClick runs and is reset to null afterwards.
   */
  private MenuItem mLastClkItem = null;
  private Activity mActivity;
  private View mDimView;
  private WindowManager.LayoutParams mDimViewLp;
  private OnClickActionListener mOnClickActionListener;
  private OnDismissListener mOnDismissListener;
  /**
   * The full desired height computed in build, including its 5dp slack; showAsDropDown uses it
   * both as the threshold for shrinking and as the fallback height.
   */
  private int mTotalPopHeight = 0;
  /**
   * The available height from the last shrink. A later show with the same available height skips
   * recomputing; it starts at 0.
   */
  private int mMaxAvailableHeight;
  private int mTopMargin;
  private int mIntervalMargin;
  /**
   * True when the first item is SMALL_TEXT, so a resize uses the small-text row height.
   */
  private boolean isSmallText;

  /**
   * Each shorter overload passes defaults down: no listeners, width 0 (meaning the
   * more_opt_bar_width resource), not text-only, DIRECTION_DOWN, margins 0 (meaning the resource
   * margins) and CENTER_HORIZONTAL content gravity.
   */
  public static PopupMenuDialog build(Activity activity,List<MenuItem> items){
    return build(activity,items,null);
  }

  public static PopupMenuDialog build(Activity activity,List<MenuItem> items,OnClickActionListener listener){
    return build(activity,items,listener,null);
  }

  public static PopupMenuDialog build(Activity activity,List<MenuItem> items,OnClickActionListener listener
    ,OnDismissListener dismissListener) {
    return build(activity,items,listener,dismissListener,0,false);
  }

  public static PopupMenuDialog build(Activity activity,List<MenuItem> items,OnClickActionListener listener
    ,OnDismissListener dismissListener,int itemWidth,boolean isTextOnly) {
    return build(activity, items, listener, dismissListener, itemWidth, DIRECTION_DOWN,isTextOnly, 0,0,Gravity.CENTER_HORIZONTAL);
  }

  public static PopupMenuDialog build(Activity activity,List<MenuItem> items,OnClickActionListener listener
    ,OnDismissListener dismissListener,int itemWidth,int direction,boolean isTextOnly,int topMargin,int intervalMargin,int contentGravity){
    // An empty list is rejected because the first item decides the row height used for sizing.
    if(items == null || items.size()==0){
      throw new IllegalArgumentException("parameter items can not be null or zero-length array.");
    }
    MenuItem firstItem = items.get(0);
    // Only the first item's layoutType is checked, so a mixed list is sized as if every row
    // matched the first.
    int textSmallPopHeight = firstItem.layoutType == MenuItem.SMALL_TEXT?getScaledPixelSize(activity,R.dimen.more_opt_item_height_small_text):0;
    // Example for the non-text-only path with 40px rows, 8px interval and 10px top margin for 3
    // items: 40*3 + 2*8 + 10 + 10 = 146px, plus 5dp. Zero margins passed here are resolved inside
    // getDesiredHeight.
    int desireHeight = (int)(getDesiredHeight(activity,items.size(),isTextOnly,topMargin,intervalMargin,textSmallPopHeight) + DensityUtil.dp2px(activity,5));

    // A zero margin means use the resource value; it is resolved here so the constructor and later
    // resizes get concrete pixels.
    topMargin = topMargin == 0 ?getScaledPixelSize(activity,R.dimen.more_opt_bar_margin_top):topMargin;
    intervalMargin = intervalMargin == 0?getScaledPixelSize(activity,R.dimen.more_opt_bar_middle_margin_top):intervalMargin;
    // The width is itemWidth when positive, otherwise the more_opt_bar_width resource; the window
    // is created focusable.
    PopupMenuDialog dialog = new PopupMenuDialog(activity, prepareContent(activity,items,direction,topMargin,intervalMargin,contentGravity)
      , itemWidth > 0 ? itemWidth : getScaledPixelSize(activity, R.dimen.more_opt_bar_width),desireHeight, true
      ,topMargin,intervalMargin,firstItem.layoutType==MenuItem.SMALL_TEXT);
    if (direction == DIRECTION_UP) {
      dialog.setAnimationStyle(R.style.AnimationPopUpUp);
    } else {
      dialog.setAnimationStyle(R.style.AnimationPopUpDown);
    }
    // A ColorDrawable of 0 is fully transparent, so only the content view's own background shows.
    dialog.setBackgroundDrawable(new ColorDrawable(0));
    dialog.setOutsideTouchable(false);
    // Runs after the content view is attached, so every row tagged with a MenuItem gets this
    // dialog as its click listener.
    dialog.initListeners(dialog.getContentView());
    dialog.mTotalPopHeight = desireHeight;
    dialog.mOnClickActionListener = listener;
    if (dialog.mOnDismissListener == null) {
      dialog.mOnDismissListener = dismissListener;
    }
    return dialog;
  }

  public static MenuItem buildMenuItem(int id, int iconId, String title,int layoutType) {
    MenuItem item = new MenuItem();
    item.id = id;
    item.iconId = iconId;
    item.title = title;
    item.layoutType = layoutType;
    return item;
  }

  /**
   * mActivity must be assigned before initDimView, because the overlay view and its layout params
   * read the activity's window and resources.
   */
  private PopupMenuDialog(Activity activity, View contentView, int width, int height, boolean focusable,int topMargin,int intervalMargin,boolean isSmallText) {
    super(contentView, width, height, focusable);
    mActivity = activity;
    mTopMargin = topMargin;
    mIntervalMargin = intervalMargin;
    this.isSmallText = isSmallText;
    initDimView();
  }

  public void setDismissListener(OnDismissListener listener) {
    mOnDismissListener = listener;
  }

  /**
   * A recursive depth-first walk over the whole tree; the instanceof test also excludes views with
   * a null tag.
   */
  private void initListeners(View view) {
    if (view.getTag() != null && view.getTag() instanceof MenuItem) {
      view.setOnClickListener(this);
    }
    if (view instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) view;
      int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        initListeners(parent.getChildAt(i));
      }
    }
  }

  /**
   * Two formulas. Text-only ignores the margins and itemHeight passed in and uses text row height
   * times n, plus (n-1) resource intervals, plus resource top and bottom margins. Otherwise it is
   * itemHeight*n + (n-1)*interval + 2*top, with any zero argument replaced by its resource value.
   * For n=1 no interval is added.
   */
  private static int getDesiredHeight(Context ctx,int itemCount,boolean isTextOnly,int topMargin,int intervalMargin,int itemHeight) {
    int result = 0;
    if(isTextOnly){
      result = getScaledPixelSize(ctx,R.dimen.more_opt_item_text_height)*itemCount + (itemCount-1) * getScaledPixelSize(ctx,R.dimen.more_opt_bar_middle_margin_top)
        + getScaledPixelSize(ctx,R.dimen.more_opt_bar_margin_top) + getScaledPixelSize(ctx,R.dimen.more_opt_bar_margin_bottom);
    }else {
      topMargin = topMargin == 0 ?getScaledPixelSize(ctx,R.dimen.more_opt_bar_margin_top):topMargin;
      intervalMargin = intervalMargin == 0?getScaledPixelSize(ctx,R.dimen.more_opt_bar_middle_margin_top):intervalMargin;
      itemHeight = itemHeight == 0?getScaledPixelSize(ctx,R.dimen.more_opt_item_height):itemHeight;
      result = itemHeight * itemCount
          + (itemCount - 1) * intervalMargin + topMargin + topMargin;
    }
    return result;
  }

  private static int getScaledPixelSize(Context ctx,int dimenSizeId){
    return ctx.getResources().getDimensionPixelSize(dimenSizeId);
  }

  /**
   * The overlay params and view are built once and then reused for every show.
   */
  private void initDimView() {
    if (mDimViewLp == null) {
      mDimViewLp = new WindowManager.LayoutParams();
      mDimViewLp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
      mDimViewLp.format = PixelFormat.TRANSLUCENT;
      // NOT_TOUCH_MODAL and NOT_FOCUSABLE keep the overlay from taking key focus or touches
      // outside its bounds from other windows.
      mDimViewLp.flags =
          WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
              WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      // The translucent status flag is added only when isSupporImmersive returns 1.
      if(ImmersiveUtils.isSupporImmersive() == 1){
        mDimViewLp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
      }
      mDimViewLp.width = WindowManager.LayoutParams.MATCH_PARENT;
      mDimViewLp.height = WindowManager.LayoutParams.MATCH_PARENT;
      // Before layout the decor view's height is 0, so MATCH_PARENT is kept unless a positive
      // measured height exists.
      if (mActivity.getWindow() != null && mActivity.getWindow().getDecorView() != null) {
        int decorHeight = mActivity.getWindow().getDecorView().getHeight();
        if (decorHeight > 0)
          mDimViewLp.height = decorHeight;
      }

      mDimViewLp.windowAnimations = R.style.RecentFadeInOut;
    }
    if (mDimView == null) {
      mDimView = new View(mActivity);
      mDimView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_hei_trans_15));
      // A tap on the overlay dismisses the popup if it is still showing.
      mDimView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (PopupMenuDialog.this.isShowing()) {
            PopupMenuDialog.this.dismiss();
          }
        }
      });
    }
  }

  /**
   * Inflated without a parent, so the caller supplies the layout params; any layoutType other than
   * H_ICON or SMALL_TEXT gets the default row layout.
   */
  public static View inflaterView(MenuItem item,Context ctx){
    View convertView;

    switch (item.layoutType){
      case MenuItem.H_ICON:
        convertView = LayoutInflater.from(ctx).inflate(R.layout.more_list_opt_bar_h_item, null);
        break;
      case MenuItem.SMALL_TEXT:
        convertView = LayoutInflater.from(ctx).inflate(R.layout.more_list_opt_bar_small_text_item, null);
        break;
      default:
        convertView = LayoutInflater.from(ctx).inflate(R.layout.more_list_opt_bar_item, null);
        break;
    }
    return convertView;
  }

  // 准备内容View
  private static View prepareContent(Activity activity, List<MenuItem> items,int direction,int topMargin,int intervalMargin,int contentGravity) {
    // Builds a ScrollView holding a vertical LinearLayout with one row per item, in list order.
    LayoutInflater inflater = LayoutInflater.from(activity);
    ScrollView contentView = (ScrollView) inflater.inflate(R.layout.more_list_opt_bar_content, null);
    LinearLayout content = (LinearLayout) contentView.findViewById(R.id.content);
    content.setGravity(contentGravity);
    // A positive topMargin is used for both top and bottom padding, which matches the 2*top term
    // in getDesiredHeight; otherwise the top and bottom resources are used separately.
    content.setPadding(0,topMargin>0?topMargin:getScaledPixelSize(activity,R.dimen.more_opt_bar_margin_top),0,topMargin > 0 ?topMargin:getScaledPixelSize(activity,R.dimen.more_opt_bar_margin_bottom));
    // 设置背景
    if (direction == DIRECTION_UP) {
      contentView.setBackgroundResource(R.drawable.video_bottom_more_popup_bg);
    } else {
      contentView.setBackgroundResource(R.drawable.pop_bg);
    }
    contentView.setVerticalFadingEdgeEnabled(false);
    for (int i = 0; i < items.size(); i++) {
      MenuItem item = items.get(i);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Passing i == 0 leaves the first row without a top margin, so spacing appears only between
      // rows, matching the (n-1) interval term.
      LinearLayout view = createItemView(item, activity, i == 0, intervalMargin, params);
      content.addView(view, params);
    }
    return contentView;
  }

  /**
   * Sets the top margin on the params passed in, so the caller must add the view with that same
   * params object.
   */
  private static LinearLayout createItemView(MenuItem item, Activity activity, boolean isFirst, int intervalMargin, LinearLayout.LayoutParams params){
    LinearLayout view = (LinearLayout) inflaterView(item,activity);
    ImageView iconView = view.findViewById(R.id.right_details_menu_icon_iv);
    TextView textView = view.findViewById(R.id.right_details_menu_label_tv);
    if(!isFirst){
      params.topMargin = intervalMargin > 0 ?intervalMargin:getScaledPixelSize(activity,R.dimen.more_opt_bar_middle_margin_top);
    }
    // An iconId of 0 hides the icon and clears the row padding; an empty title does the same for
    // the text.
    if (item.iconId == 0) {
      iconView.setVisibility(View.GONE);
      view.setPadding(0,0,0,0);
    } else {
      iconView.setVisibility(View.VISIBLE);
      iconView.setImageResource(item.iconId);
    }
    if (Checker.isEmpty(item.title)) {
      textView.setVisibility(View.GONE);
      view.setPadding(0,0,0,0);
    } else {
      textView.setVisibility(View.VISIBLE);
      textView.setText(item.title);
      textView.setIncludeFontPadding(false);
      // Only these two drawable ids change the text color; other rows keep the color from their
      // layout.
      if (item.iconId == R.drawable.enable) {
        textView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.white));
      } else if (item.iconId == R.drawable.dissable) {
        textView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.black_bg_highlight_txt_color));
      }
    }
    // The tag is how initListeners, removeItem and onClick map a row back to its item.
    view.setTag(item);
    return view;
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff) {
    try {
      // Asks PopupWindow how much vertical space the anchor and offset leave on screen.
      int availableHeight = getMaxAvailableHeight(anchor, yoff);
      // 高度不同
      if (availableHeight != mMaxAvailableHeight) {
        // 假设最大高度不足以容下最大期望高度
        if (availableHeight < mTotalPopHeight) {
          // Space for rows is the available height minus both margins, plus 1. Example: 300px
          // available with a 10px margin gives 281; with 40px rows, 281 / 41 = 6 visible rows. The
          // divisor always uses the normal row height, even for small text.
          int realHeight = 1 - mTopMargin - mTopMargin + availableHeight;
          // 至少显示一个item
          int visibleCount = realHeight / (getScaledPixelSize(mActivity,R.dimen.more_opt_item_height) + 1);
          // When not even one row fits, the full height is restored.
          if (visibleCount > 0) {
            int popHeight = getDesiredHeight(mActivity, visibleCount,false,mTopMargin,mIntervalMargin,isSmallText?getScaledPixelSize(mActivity,R.dimen.more_opt_item_height_small_text):0);
            setHeight(popHeight);
          } else {
            setHeight(mTotalPopHeight);
          }
          // Cached only on the shrink path, so a later show with more room compares against this
          // value.
          mMaxAvailableHeight = availableHeight;
        }
      }
      // The overlay is added before the popup so it sits beneath it. Failure is only logged, and
      // the popup is still shown.
      try {
        mActivity.getWindowManager().addView(mDimView, mDimViewLp);
      } catch (Exception e) {
        GLog.e(TAG, "showAsDropDown fail, exception=" + e.toString());
      }
      super.showAsDropDown(anchor, xoff, yoff);
    } catch (Exception e) {
      e.printStackTrace();
      // If showing failed, an attached overlay is removed so it is not left covering the activity.
      if (!isShowing() && mDimView.getParent() != null) {
        try {
          mActivity.getWindowManager().removeView(mDimView);
        } catch (Exception ex) {
          GLog.e(TAG, "showAsDropDown fail, exception=" + ex.toString());
        }
      }
    }
  }

  /**
   * Matches rows by MenuItem.equals and removes only the first match; the window height is not
   * recalculated.
   */
  public void removeItem(MenuItem item) {
    ScrollView scrollView = (ScrollView) getContentView();
    LinearLayout content = scrollView.findViewById(R.id.content);
    View findedView = null;
    for (int i = 0; i < content.getChildCount(); i++) {
      View view = content.getChildAt(i);
      if (view.getTag() instanceof MenuItem && ((MenuItem) view.getTag()).equals(item)) {
        findedView = view;
        break;
      }
    }
    if (findedView != null) {
      content.removeView(findedView);
    }
  }

  /**
   * The new row is always treated as non-first, so it gets the interval margin. It needs its own
   * listener because initListeners ran only during build; the height is not recalculated.
   */
  public void addItem(MenuItem item,Activity activity,int intervalMargin){
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout view = createItemView(item,activity,false,intervalMargin,params);
    view.setOnClickListener(this);
    ScrollView scrollView = (ScrollView) getContentView();
    LinearLayout content = scrollView.findViewById(R.id.content);
    content.addView(view,params);
  }

  @Override
  public void dismiss() {
    // The overlay is removed first. Failures, such as when it was never attached, are logged, and
    // the listener is called even if both steps throw.
    try {
      mActivity.getWindowManager().removeView(mDimView);
    } catch (Exception e) {
      GLog.i(TAG, "dismiss fail, exception=" + e.toString());
    }
    try {
      super.dismiss();
    } catch (Exception e) {
      GLog.i(TAG, "dismiss fail, exception=" + e.toString());
    }
    if (mOnDismissListener != null) {
      mOnDismissListener.onDismiss();
    }
  }

  @Override
  public void onClick(View v) {
    // The popup closes by default. It stays open only when a listener exists, the tag is non-null
    // and the listener returns false.
    boolean needDismiss = true;
    mLastClkItem = (MenuItem) v.getTag();
    if (mOnClickActionListener != null) {
      if (mLastClkItem != null) {
        needDismiss = mOnClickActionListener.onClickAction(mLastClkItem, v);
      }
    }
    if (needDismiss) {
      dismiss();
    }
    mLastClkItem = null;
  }

  /**
   * A plain mutable holder; layoutType takes H_ICON, SMALL_TEXT or any other value for the default
   * layout.
   */
  public static class MenuItem {

    public static final int SMALL_TEXT = 2;
    public static final int H_ICON = 1;

    public int id;
    public int iconId;
    public String title;
    public int layoutType;

    /**
     * Compares id, icon, layout type and title, using TextUtils.equals so that a null title is
     * handled.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
      if(this == obj){
        return true;
      }
      if (obj instanceof MenuItem) {
        return ((MenuItem) obj).id == id && TextUtils.equals(((MenuItem) obj).title, title) && ((MenuItem) obj).iconId == iconId
            && ((MenuItem)obj).layoutType == layoutType;
      }
      return false;
    }
  }

  /**
   * Return true to close the popup after the click, false to keep it open.
   */
  public interface OnClickActionListener {
    boolean onClickAction(MenuItem item, View view);
  }

  /**
   * Called at the end of dismiss, after attempts to remove the overlay and close the window.
   */
  public interface OnDismissListener {
    void onDismiss();
  }
}
