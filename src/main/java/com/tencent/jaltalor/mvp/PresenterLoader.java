/*
 * Process-wide registry that keeps presenters by string id and, for delayed-start presenters, a
 * callback loader under the same id. addAndStart stores a presenter, destroying any previous one
 * under that id, and calls start at once. addDelayStart also records an IDelayLoader, which fires
 * once when the presenter calls notifyStart (start) or notifyError (error); after that the loader
 * entry is removed. getAndRemove hands a stored presenter back to its owner, and clear destroys
 * the presenters that still have a pending loader.
 */
package com.tencent.jaltalor.mvp;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 分发presenter提供类 用于管理与加载presenter
 */
public class PresenterLoader {

    private static final String TAG = "PresenterLoader";
    /**
     * Loaders waiting for their presenter to report; an entry lives from addDelayStart until
     * notifyStart, notifyError or clear.
     */
    private Map<String, IDelayLoader> mDelayLoaderMap;
    /**
     * Every presenter added through addAndStart, delayed ones included, until it is removed or
     * replaced.
     */
    private Map<String, IBasePresenter> mPresenterMap;

    private PresenterLoader() {
        mPresenterMap = new ConcurrentHashMap<>();
        mDelayLoaderMap = new ConcurrentHashMap<>();
    }

    public static PresenterLoader getInstance() {
        return PresenterLoader.InstanceHolder.INSTANCE;
    }

    /**
     * 添加presenter
     * 如果tagId之前已经存在
     * 则将之前id已存在的presenter移除并且进行切换
     * <p>
     * 该方法会直接执行presenter的start 方法
     *
     * @param tagId     存储标识
     * @param presenter 等待执行的presenter
     */
    public void addAndStart(String tagId, @NonNull IBasePresenter presenter) {
        // When an id is reused, the old presenter is removed and, if it is a BasePresenter, its
        // disposables are cleared before the new one is stored.
        if (mPresenterMap.containsKey(tagId)) {
            IBasePresenter oldPresenter = mPresenterMap.remove(tagId);
            if (oldPresenter instanceof BasePresenter) {
                ((BasePresenter) oldPresenter).onDestroy();
            }
        }
        mPresenterMap.put(tagId, presenter);
        // start runs on the caller's thread right after storing, so a presenter that calls
        // notifyLoader synchronously inside start finds its loader already registered.
        presenter.start();
    }

    /**
     * 获取且移除该位置的presenter
     *
     * @param id 存储的标识
     * @return 获取到的presenter
     */
    public IBasePresenter getAndRemove(String id) {
        GLog.i(TAG, "getAndRemove id=" + id);
        return mPresenterMap.remove(id);
    }

    /**
     * 添加一个延迟执行的presenter
     *
     * @param id        存储标识
     * @param presenter 待执行的presenter
     * @param loader    加载器,通知外部presenter已经准备完毕
     */
    public void addDelayStart(String id, @NonNull IBaseDelayStartPresenter presenter, @NonNull IDelayLoader loader) {
        // A second call for an id whose loader is still pending is ignored: the new presenter is
        // not stored or started, and its loader never fires.
        if (mDelayLoaderMap.containsKey(id)) {
            return;
        }
        GLog.i(TAG, "addDelayStart id=" + id);
        presenter.setId(id);
        // Registered before addAndStart so that a notify issued from within start() can find it.
        mDelayLoaderMap.put(id, loader);
        addAndStart(id, presenter);
    }

    /**
     * 通知该presenter准备完毕,触发回调{@link IDelayLoader#start()}方法
     *
     * @param id 存储标识
     */
    void notifyStart(String id) {
        // Removing first makes the callback one-shot: a later notifyStart or notifyError for the
        // same id finds nothing. The presenter itself stays in mPresenterMap for getAndRemove.
        IDelayLoader loader = mDelayLoaderMap.remove(id);
        if (loader != null) {
            loader.start();
        }
    }

    /**
     * 重置弹窗的打开状态
     */
    public void onCreate(){
        // Only static reset calls on the two dialog classes; neither map is touched.
        UserCardDialog.resetOpenStatus();
        GuardianMedalDialog.resetOpenStatus();
    }
    /**
     * 当异常发生时，主动调用该方法，触发该方法的{@link IDelayLoader#error()} 方法
     * @param id 存储标识
     */
    void notifyError(String id) {
        // Uses the same one-shot removal as notifyStart, but unlike notifyStart this also discards
        // the presenter.
        IDelayLoader loader = mDelayLoaderMap.remove(id);
        if(loader != null) {
            loader.error();
        }

        // The presenter is removed here and destroyed if it extends BasePresenter.
        IBasePresenter presenter = mPresenterMap.remove(id);
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).onDestroy();
        }
    }

    /**
     * 清除所有延迟执行的presenter及其loader
     */
    public void clear() {
        // Only ids with a pending loader are destroyed; presenters whose loader already fired, or
        // that were added with addAndStart alone, remain in mPresenterMap.
        for (String id : mDelayLoaderMap.keySet()) {
            IBasePresenter presenter = mPresenterMap.remove(id);
            if (presenter instanceof BasePresenter) {
                ((BasePresenter) presenter).onDestroy();
            }
        }
        mDelayLoaderMap.clear();
    }

    /**
     * The JVM initialises this holder class once, on the first getInstance call, so exactly one
     * PresenterLoader is built.
     */
    private static class InstanceHolder {

        private static final PresenterLoader INSTANCE = new PresenterLoader();
    }

    /**
     * 延迟加载器接口
     */
    public interface IDelayLoader {

        void start();

        void error();
    }
}
