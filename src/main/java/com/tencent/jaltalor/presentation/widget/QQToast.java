/*
 * Builds and shows a toast from a custom layout and remembers when it was last shown. The static
 * makeText factories set the message, duration, icon and highlight on a new instance, and show()
 * then calls create(). create() inflates the layout into either a plain Toast or a CustomToast,
 * and up to API 25 it swaps the toast's internal handler for one that catches exceptions.
 * CustomToast.show schedules its own early hide and, when canUseCustomToast allows, shows the view
 * through the platform's internal TN object by reflection. The notification-permission result and
 * the reflective handles are cached in static fields shared by every instance.
 */
package com.tencent.jaltalor.presentation.widget;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.widget.GlobalContext;
import com.tencent.jaltalor.widget.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Wraps a Toast inflated from R.layout.jaltalor_toast and records when it was last shown, so callers
 * can estimate whether it is still on screen.
 */
public class QQToast {

  public static final String TAG = "QQToast";
  private static boolean mUseNewToast;
  private CharSequence message = null;
  private Context mContext = null;
  private int mDuration = 0;
  private Resources mResources = null;
  private LayoutInflater mInflater = null;
  /**
   * NO_DRAWABLE (-1) means no icon; any other value is used as a drawable resource id and shown in
   * toast_imageview by create().
   */
  private int drawableResId = NO_DRAWABLE;

  private Toast mToast = null;
  private boolean mHighlightMode = false;
  public static final int ICON_HIGHLIGHT = 0x07;
  /**
   * Wall-clock milliseconds of the last show() call; while it is still 0 the interval in isShowing
   * is huge, so isShowing returns false before the first show.
   */
  private long mLastShowedTime = 0;
  private boolean isUserTouched = false;
  /**
   * Cache for isNotificationEnabled(): -1 means not checked yet, otherwise it holds that method's
   * 1, 0 or 2.
   */
  private static int useCustomToast = -1;
  private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
  private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
  /**
   * These three reflective handles are looked up on first use and then reused across calls.
   */
  private static Method sCheckOpNoThrow;
  private static Field sOpPostNotification;
  private static Class sAppOpsClass;
  private static final int NO_DRAWABLE = -1;

  public QQToast(Context context) {
    // Only the application context is kept, and the resources and inflater are taken from it, so
    // the toast holds no reference to the caller's Activity.
    mContext = context.getApplicationContext();
    mResources = mContext.getResources();
    mInflater = LayoutInflater.from(mContext);
  }


    /**
     * 需要 API 19
     */
    @TargetApi(19)
    public static int isNotificationEnabled() {

        /**
         *  1, enable
         *  0, disable
         *  2, below KITKAT or except
         */

        try {
            // Returns 1 when the POST_NOTIFICATION app-op is allowed for this package and uid, 0
            // when it is not, and 2 below API 19 or when any reflective step throws.
            if (Build.VERSION.SDK_INT >= 19) {
                Context ctx = GlobalContext.INSTANCE.getContext();
                AppOpsManager mAppOps = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);

                ApplicationInfo appInfo = ctx.getApplicationInfo();
                String pkg = ctx.getApplicationContext().getPackageName();
                int uid = appInfo.uid;


                if(sAppOpsClass == null) {
                    sAppOpsClass = Class.forName(AppOpsManager.class.getName());
                }

                if(sCheckOpNoThrow == null) {
                    sCheckOpNoThrow = sAppOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
                }

                if(sOpPostNotification == null) {
                    sOpPostNotification = sAppOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
                }

                // OP_POST_NOTIFICATION is a static int constant, so the argument passed to
                // Field.get is ignored and only the constant's value is read.
                int opPostNotificationValue = (int) sOpPostNotification.get(Integer.class);
                // checkOpNoThrow(op, uid, package) is called reflectively, and only a result equal
                // to MODE_ALLOWED maps to 1; any other mode maps to 0.
                return ((int) sCheckOpNoThrow.invoke(mAppOps, opPostNotificationValue, uid, pkg) == AppOpsManager.MODE_ALLOWED )? 1 : 0;
            } else {
                return 2;
            }
        } catch (Throwable e) {
            // Any Throwable, including a hidden member missing on this ROM, is logged and reported
            // as 2.
            GLog.e("PushOpenNotify"," isNotificationEnabled, get except, ", e);
            return 2;
        }

    }

  public void setToastMsg(CharSequence msg) {
    message = msg;
  }

  public void setHighlightMode(boolean mode) {
    this.mHighlightMode = mode;
  }

  public void setToastMsg(int resId) {
    setToastMsg(mResources.getString(resId));
  }

  public void setDuration(int duration) {
    mDuration = duration;
  }

  /**
   * Decides whether CustomToast may bypass the normal show path; below API 11 it never does.
   */
  public static boolean canUseCustomToast(boolean isTooLongText){

      // 版本号小于11，不使用自定义toast
      if(Build.VERSION.SDK_INT <11){
          return false;
      }

      // 必须要自己判断
        if(useCustomToast == -1 || isTooLongText){
            // The permission check runs once and is cached, unless isTooLongText forces a fresh
            // check on this call.
            useCustomToast = isNotificationEnabled();
        }

        // Only a cached 1 (notifications allowed) selects the system path; both 0 and 2 (unknown)
        // select the reflective custom path.
        if (useCustomToast == 1) {
            return false;
        }else {
            return true;
        }
    }

  public static void setUseNew(int flag) {
    mUseNewToast = true;
  }

  /**
   * offset is a y offset in pixels from the top; 0 or less keeps the toast centred. Each call
   * builds a fresh Toast, so settings changed after a show only apply to the next show.
   */
  public Toast create(int offset) {

      Toast toast = null;
      // Devices matched by isBlackPhone get a plain Toast and so skip CustomToast's reflective
      // show and early hide.
      if(isBlackPhone()){
           toast = new Toast(mContext);
       }else {
           toast = new CustomToast(mContext);
       }

     // On API 25 and below, the toast's internal TN handler is replaced with a wrapper, so an
     // exception thrown while the toast handles a message is logged instead of propagating. If the
     // fields cannot be found, only an error is logged and the toast is still returned.
     if (android.os.Build.VERSION.SDK_INT <= 25) {
      try {
        Field mTNField = Toast.class.getDeclaredField("mTN");
        mTNField.setAccessible(true);

        Object mTN = mTNField.get(toast);
        Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
        mHandlerField.setAccessible(true);

        mHandlerField.set(mTN, new ToastHandlerWrapper((Handler)mHandlerField.get(mTN)));
      } catch (Throwable e) {
        GLog.e(TAG,"hack toast handler error: " + e.getMessage());
      }
    }

    // The layout is inflated with no parent because it becomes the toast's own root view through
    // setView.
    View layout = mInflater.inflate(R.layout.jaltalor_toast, null);

    BaseTextView text = (BaseTextView)layout.findViewById(R.id.toast_msg);
    View container = layout.findViewById(R.id.toast_container);
    // Highlight mode only swaps the container background and the text colour; the layout's
    // defaults stay otherwise.
    if (mHighlightMode) {
      container.setBackgroundResource(R.drawable.jaltalor_highlight_toast_bg);
      text.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
    }
    if (message != null) {
      text.setText(message);
    }
    if (drawableResId != NO_DRAWABLE) {
      ImageView imageView = (ImageView) layout.findViewById(R.id.toast_imageview);
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageResource(drawableResId);
    }


    //默认居中
    toast.setGravity(Gravity.CENTER, 0, 0);
    // For example, create(75) replaces the centred gravity with top-centre at y = 75 px, while
    // create(0) keeps the toast centred.
    if (offset > 0) {
      toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, offset);
    }
    toast.setView(layout);

    toast.setDuration(mDuration);

    return toast;
  }

    /**
     * Matches the lower-cased device model exactly against the list, so "OPPO R9sk" matches but a
     * model with extra suffix text does not.
     */
    private boolean isBlackPhone() {
        String models[] = {"oppo r9sk"};
        String model = DeviceInfoUtil.getDeviceModel().toLowerCase();
        for (String str : models) {
            if (TextUtils.equals(str, model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards every message to the original TN handler and catches any Throwable it throws.
     */
    private static class ToastHandlerWrapper extends Handler{
    private Handler wrappedHandler;

    public ToastHandlerWrapper(Handler handler) {
      this.wrappedHandler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
      try {
        wrappedHandler.handleMessage(msg);
      }catch (Throwable e){
        GLog.e(TAG,"toast error: " + e.getMessage());
      }
    }
  }

  /**
   * True when Build.BOARD contains the lowercase substring "mx2"; the match is case-sensitive.
   */
  public static boolean isMX2(){
    if(Build.BOARD.contains("mx2")){
      return true;
    }else{
      return false;
    }
  }
  /**
   * Reads the system status_bar_height dimension; if the lookup throws, it falls back to 25 dp
   * rounded, e.g. density 2.75 gives (int)(68.75 + 0.5) = 69 px.
   */
  public int getStatusBarHeight() {
    try {
      Resources resources = Resources.getSystem();
      int resourceId = resources.getIdentifier("status_bar_height", "dimen","android");
      return resources.getDimensionPixelSize(resourceId);
    }catch (Exception e){
      return (int)(25 * mResources.getDisplayMetrics().density + 0.5);
    }
  }


  /**
   * Reads the system navigation_bar_height dimension, with a fallback of 44 dp converted with the
   * same rounding as getStatusBarHeight.
   */
  public int  getTitleBarHeight( ) {
    try {
      Resources resources = Resources.getSystem();
      int resourceId = resources.getIdentifier("navigation_bar_height", "dimen","android");
      return resources.getDimensionPixelSize(resourceId);
    }catch (Exception e){
      return (int)(44 * mResources.getDisplayMetrics().density + 0.5);
    }
  }



  /**
   * Estimates visibility from elapsed time alone: a duration of 0 (LENGTH_SHORT) allows 2000 ms
   * and any other value allows 3500 ms. For example, a short toast checked 2500 ms after show()
   * reports false.
   */
  public boolean isShowing(){
    long length;
    if(mDuration == 0){
      length = 2000;
    }else{
      length = 3500;
    }
    long inteval = System.currentTimeMillis() - mLastShowedTime;

    //增加自己判断displayhash时间的逻辑：
    return inteval <= length && !isUserTouched;
  }

  /**
   * Same estimate with a caller-chosen window in milliseconds; it returns false whenever
   * isUserTouched is set.
   */
  public boolean isShowing(long maxDelay){
    long inteval = System.currentTimeMillis() - mLastShowedTime;

    //增加自己判断displayhash时间的逻辑：
    return inteval <= maxDelay && !isUserTouched;
  }
  /**
   * On MX2 boards the toast is pushed below the status bar through create's top gravity; elsewhere
   * it stays centred.
   */
  public Toast show(){

    if (isMX2()) {
      mToast = create(getStatusBarHeight());
      mToast.show();
    } else {
      mToast = create(0);
      mToast.show();
    }

    // The touch flag is reset and the timestamp is taken only after show() returns, so isShowing
    // measures from this call.
    isUserTouched = false;
    mLastShowedTime = System.currentTimeMillis();
    return mToast;
  }

  /**
   * Only the toast from the most recent show is cancelled, since each show overwrites mToast.
   */
  public void cancel(){
    if(mToast != null) {
      mToast.cancel();
    }
  }

  public Toast show(int offset) {
    mToast = create(offset);
    mToast.show();
    mLastShowedTime = System.currentTimeMillis();
    isUserTouched = false;
    return mToast;
  }

  /**
   * Builds a LENGTH_LONG toast on the global context and shows it at once; offy follows the same
   * rule as create's offset.
   */
  public static Toast showDirectly(CharSequence text) {
    return showDirectly(text, 0);
  }

  public static Toast showDirectly(CharSequence text, int offy){
    return makeText(GlobalContext.INSTANCE.getContext(), text, Toast.LENGTH_LONG).show(offy);
  }

  /**
   * iconHighlight is stored as the drawable resource id for the icon; NO_DRAWABLE leaves the icon
   * hidden.
   */
  public static QQToast makeText(Context context, CharSequence text, int duration, int iconHighlight, boolean highlight) {
    QQToast qq = new QQToast(context);
    qq.setToastMsg(text);
    qq.setDuration(duration);
    qq.setHighlightMode(highlight);
    qq.setDrawableResId(iconHighlight);
    return qq;
  }

  public static QQToast makeText(Context context, CharSequence text, int duration) {
    return makeText(context, text, duration, NO_DRAWABLE, false);
  }

  public static QQToast makeText(Context context, CharSequence text, int duration, boolean highlight) {
    return makeText(context, text, duration, NO_DRAWABLE, highlight);
  }

  private void setDrawableResId(int drawableRes) {
    drawableResId = drawableRes;
  }

  /**
   * Resolves resId to a string right away; highlight mode is not set here, so it stays false.
   */
  public static QQToast makeText(Context context, int resId, int duration, int iconHighlight) {
    QQToast qq = new QQToast(context);
    qq.setToastMsg(resId);
    qq.setDuration(duration);
    qq.setDrawableResId(iconHighlight);
    return qq;
  }

  public static QQToast makeText(Context context, int resId, int duration) {
    return makeText(context, resId, duration,NO_DRAWABLE);
  }

  /**
   * Toast subclass that hides itself earlier than the platform duration and, when allowed, shows
   * through TN by reflection.
   */
  static class CustomToast extends Toast {

    private static final int LONG_DELAY = 3500; // 3.5 seconds
    private static final int SHORT_DELAY = 2000; // 2 seconds

    private static Field tnField, nextViewField;
    private static Method hideMethod, showMethod;
    private static Class tnClass;
    private static WindowManager.LayoutParams layoutParams;

    /**
     * Posted on the UI handler by show() and run to hide the toast through cancel(); it is removed
     * again whenever show or cancel runs.
     */
    public Runnable hideRunnable = new Runnable() {
      @Override
      public void run() {
        cancel();
      }
    };

    public CustomToast(Context context) {
      super(context);
    }

    @Override
    public void show() {
      // On API 25 the plain platform show is used, and no early hide is scheduled.
      if (Build.VERSION.SDK_INT == 25) {
        super.show();
        return;
      }
      try {
        if (getView() == null) {
          throw new RuntimeException("setView must have been called");
        }

        if (tnField == null) {
          tnField = Toast.class.getDeclaredField("mTN");
          tnField.setAccessible(true);
        }
        Object tn = tnField.get(this);
        TextView tv = (TextView) getView().findViewById(R.id.toast_msg);
        long duration;
        // Text shorter than 6 characters hides after 2000 - 1100 = 900 ms; longer text, or a
        // layout without toast_msg, hides after 3500 - 1600 = 1900 ms.
        if (tv != null && tv.getText().length() < 6) {
          duration = SHORT_DELAY - 1100; // 最小截去 1.1s
        } else {
          duration = LONG_DELAY - 1600; // 最小截去 1.6s
        }
        //增加自己判断displayhash时间的逻辑：
        ThreadManager.getUIHandler().removeCallbacks(hideRunnable);
        // Any earlier pending hide was removed just before this, so repeated shows restart the
        // timer instead of stacking hides.
        ThreadManager.getUIHandler().postDelayed(hideRunnable, duration);



        // The early hide is already scheduled even when this falls back to super.show().
        if(!canUseCustomToast(false)){
          super.show();
          return;
        }

        if (tnClass == null) {
          tnClass = Class.forName("android.widget.Toast$TN");
        }

        if (nextViewField == null) {
          nextViewField = tnClass.getDeclaredField("mNextView");
          nextViewField.setAccessible(true);
        }

        // TN's mNextView is set to this toast's view so that TN.show() has a view to add to the
        // window.
        nextViewField.set(tn, getView());


        if (showMethod == null) {
          showMethod = tnClass.getDeclaredMethod("show");
          showMethod.setAccessible(true);
        }
        if (showMethod != null) {
          showMethod.invoke(tn);
        }
      } catch (Throwable e) {
        // Any reflective failure falls back to the normal platform show; the early hide stays
        // scheduled.
        super.show();
      }
    }

    @Override
    public void cancel() {

      try {
        //增加自己判断displayhash时间的逻辑：
        ThreadManager.getUIHandler().removeCallbacks(hideRunnable);

        // If the system path was used for showing, the system cancel is used as well.
        if(!canUseCustomToast(false)){
          super.cancel();
          return;
        }

        // tnField is still null when show() never reached the reflective branch, so the normal
        // cancel is used.
        if (tnField == null) {
          super.cancel();
          return;
        }
        Object tn = tnField.get(this);

        if (hideMethod == null) {
          hideMethod = tnClass.getDeclaredMethod("hide");
          hideMethod.setAccessible(true);
        }
        // Hides through TN.hide(), the counterpart of the reflective TN.show() used in show().
        hideMethod.invoke(tn);
      } catch (Throwable e) {
        // Any failure is logged and then the normal cancel is tried.
        GLog.e("QQToast", "", e);
        super.cancel();
      }
    }
  }

}
