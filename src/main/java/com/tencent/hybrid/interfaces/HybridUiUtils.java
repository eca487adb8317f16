/*
 * Looks up the UI helpers a hybrid web view needs (title bar, swipe-back, UI methods, progress and
 * events) and declares those helper contracts. Each lookup returns null for a null view, then asks
 * one of the view's two proxies. The business proxy supplies the title bar and swipe-back, and the
 * base proxy supplies UI methods, progress and events. Only when that proxy itself is null does
 * the lookup fall back to ContextUtil.fundTarget, starting at getRealContext with a callback that
 * accepts a context implementing the wanted interface.
 */
package com.tencent.hybrid.interfaces;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.hybrid.utils.ContextUtil;

public class HybridUiUtils {

    /**
     * Hybrid 活动容器使用的接口都位于 HybridBusinessProxyInterface
     */
    public static HybridTitleBarInterface titleInterface(IHybridView hybridView) {
        // A non-null proxy whose getter returns null yields null here. The context search runs
        // only when getBusinessProxyImpl itself returns null, so installing
        // HybridBusinessProxyAdapter switches that search off.
        if (hybridView == null) {
            return null;
        }
        HybridUiUtils.HybridBusinessProxyInterface businessProxyInterface = hybridView.getBusinessProxyImpl();
        if (businessProxyInterface != null) {
            return businessProxyInterface.getTitleBarImpl();
        } else {
            return (HybridTitleBarInterface) ContextUtil.fundTarget(hybridView.getRealContext(), new ContextUtil.FindCallBack() {
                @Override
                public boolean found(Context context) {
                    return context instanceof HybridTitleBarInterface;
                }
            });
        }
    }

    public static HybridUiUtils.HybridUiMethodInterface uiMethodInterface(IHybridView hybridView) {
        if (hybridView == null) {
            return null;
        }
        // Same pattern as titleInterface but keyed on the base proxy; a null from getUiMethodImpl
        // is returned as it is, with no context search.
        HybridUiUtils.HybridBaseProxyInterface baseProxyInterface = hybridView.getBaseProxyImpl();
        if (baseProxyInterface != null) {
            return baseProxyInterface.getUiMethodImpl();
        } else {
            return (HybridUiUtils.HybridUiMethodInterface) ContextUtil.fundTarget(hybridView.getRealContext(), new ContextUtil.FindCallBack() {
                @Override
                public boolean found(Context context) {
                    return context instanceof HybridUiUtils.HybridUiMethodInterface;
                }
            });
        }
    }

    public static HybridUiUtils.HybridProgressInterface progressInterface(IHybridView hybridView) {
        if (hybridView == null) {
            return null;
        }
        // The base proxy answers here too, so one base proxy controls the UI-method, progress and
        // event lookups together.
        HybridUiUtils.HybridBaseProxyInterface baseProxyInterface = hybridView.getBaseProxyImpl();
        if (baseProxyInterface != null) {
            return baseProxyInterface.getProgressImpl();
        } else {
            return (HybridUiUtils.HybridProgressInterface) ContextUtil.fundTarget(hybridView.getRealContext(), new ContextUtil.FindCallBack() {
                @Override
                public boolean found(Context context) {
                    return context instanceof HybridUiUtils.HybridProgressInterface;
                }
            });
        }
    }

    public static HybridUiUtils.HybridSwipeBackInterface swipeBackInterceptInterface(IHybridView hybridView) {
        if (hybridView == null) {
            return null;
        }
        HybridUiUtils.HybridBusinessProxyInterface businessProxyInterface = hybridView.getBusinessProxyImpl();
        if (businessProxyInterface != null) {
            return businessProxyInterface.getSwipeBackImpl();
        } else {
            return (HybridUiUtils.HybridSwipeBackInterface) ContextUtil.fundTarget(hybridView.getRealContext(), new ContextUtil.FindCallBack() {
                @Override
                public boolean found(Context context) {
                    return context instanceof HybridUiUtils.HybridSwipeBackInterface;
                }
            });
        }
    }

    /**
     * Because HybridEventInterface extends HybridUiMethodInterface, a context accepted by this
     * search would also pass the search in uiMethodInterface.
     */
    public static HybridUiUtils.HybridEventInterface eventInterface(IHybridView hybridView) {
        if (hybridView == null) {
            return null;
        }
        HybridUiUtils.HybridBaseProxyInterface baseProxyInterface = hybridView.getBaseProxyImpl();
        if (baseProxyInterface != null) {
            return baseProxyInterface.getEventImpl();
        } else {
            return (HybridUiUtils.HybridEventInterface) ContextUtil.fundTarget(hybridView.getRealContext(), new ContextUtil.FindCallBack() {
                @Override
                public boolean found(Context context) {
                    return context instanceof HybridUiUtils.HybridEventInterface;
                }
            });
        }
    }

    /**
     *  业务相关基础接口
     */
    public interface HybridBusinessProxyInterface extends HybridUiBaseInterface {
        /** 获取标题栏接口 */
        HybridUiUtils.HybridTitleBarInterface getTitleBarImpl();
        /** 获取下拉刷新接口 */
        HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl();
        /** 获取业务自定义扩展接口 */
        HybridUiBaseInterface getBusinessExtensionImpl();
    }

    /**
     * Every getter returns null, so a view whose business proxy is this adapter gets null from
     * titleInterface and swipeBackInterceptInterface, without the context search, unless a
     * subclass overrides the getter.
     */
    public static class HybridBusinessProxyAdapter implements HybridUiUtils.HybridBusinessProxyInterface {

        @Override
        public HybridUiUtils.HybridTitleBarInterface getTitleBarImpl() {
            return null;
        }

        @Override
        public HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl() {
            return null;
        }

        @Override
        public HybridUiBaseInterface getBusinessExtensionImpl() {
            return null;
        }
    }

    /**
     * Source of the helpers returned by uiMethodInterface, progressInterface and eventInterface
     * whenever getBaseProxyImpl is non-null.
     */
    public interface HybridBaseProxyInterface extends HybridUiBaseInterface {
        /** 获取UI操作接口 */
        HybridUiUtils.HybridUiMethodInterface getUiMethodImpl();
        /** 获取进度相关接口 */
        HybridUiUtils.HybridProgressInterface getProgressImpl();
        /** 获取事件相关接口 */
        HybridUiUtils.HybridEventInterface getEventImpl();
    }

    /**
     * Extends HybridUiMethodInterface rather than the base interface, so an event implementation
     * must also supply every UI-method operation.
     */
    public interface HybridEventInterface extends HybridUiUtils.HybridUiMethodInterface {
       void onDispatchWebViewEvent(MotionEvent event);
    }

    /**
     * Returned by progressInterface, either from the base proxy's getProgressImpl or from a
     * context implementing it.
     */
    public interface HybridProgressInterface extends HybridUiBaseInterface {
        /** 设置进度条完成提及文字 */
        void setFinishTips(boolean hasErrorTips, String tipsText);
        /** 隐藏进度条 */
        void hideLoading();
        /** 展示进度条 */
        void showLoading();
    }

    /**
     * Returned by swipeBackInterceptInterface, either from the business proxy's getSwipeBackImpl
     * or from a context implementing it.
     */
    public interface HybridSwipeBackInterface extends HybridUiBaseInterface {
        /** 设置该webview是否允许下拉刷新 */
        void setWebViewPermitPullToRefresh(boolean permit);

        /** 设置容器是否需要拦截返回事件，一般拦截后需要webview执行webviewGoback */
        void setNeedIntercept(boolean intercept);

        /** 容器执行返回事件 */
        void popBack(String param);
    }

    /**
     * Returned by titleInterface; every color argument is passed as an int.
     */
    public interface HybridTitleBarInterface extends HybridUiBaseInterface {
        /** 设置标题栏背景颜色 */
        void setBackgroundColor(int color);
        /** 设置标题栏字体颜色 */
        void setTitleColor(int color);
        /** 设置状态栏颜色 */
        void setStatusBarColor(int color);
        /** 设置左侧按钮文案 */
        void setLeftButton(String title, View.OnClickListener listener);

        /**
         * Overload that takes a callback name and a visibility flag instead of a click listener;
         * show is a boxed Boolean, so callers may pass null.
         */
        void setLeftButton(String title, String callback, Boolean show);
        /** 设置右侧按钮文案 */
        void setRightButton(String btnName, String callback, String iconName, Boolean display, int width, int height, String iosUrlScheme, View.OnClickListener listener);
        /** 设置标题栏字体和按钮颜色 */
        void setButtonColor(int color);
        /** 设置标题栏其他背景颜色*/
        void setTitleBgColor(int color);
        /** 设置标题文字 */
        void setTitleText(String title);
        /** 获取右侧按钮textView */
        TextView getRightText();
        /** 获取右侧按钮imageView */
        ImageView getRightImage();
        /**根据sdk值重置标题栏颜色**/
        void resetTitleColor();
    }

    /**
     * Returned by uiMethodInterface; HybridEventInterface builds on it, so event implementations
     * carry these methods too.
     */
    public interface HybridUiMethodInterface extends HybridUiBaseInterface {
        /** 设置是否启用长按菜单 */
        void longClickPopMenu(boolean enablePopMenu);
        /** 容器是否要响应软键盘正在被拉出的监听 */
        void pullInput(int from, Object rawData, String callback);
        /** 是否设置为全屏状态 */
        boolean isFullScreen();
        /** 设置底部导航栏是否可见 */
        void setBottomBarVisible(boolean visible);
        /** 加载的资源获取到首屏信息，业务可以通过此消息来进行生命周期相关调整 */
        void onFirstScreen();
    }
}
