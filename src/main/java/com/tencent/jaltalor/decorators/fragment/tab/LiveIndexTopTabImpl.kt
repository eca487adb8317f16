/*
 * Puts a tab on the live index page whose content and behaviour come from one TopTabViewModel
 * built from the host activity. The view, activity results, coordinator scrolling state, resume,
 * stop, destroy, key presses and atmosphere style are all forwarded to that view model. Every
 * other interface method is empty or returns a fixed value. So refresh, layout, recycling, preload
 * and reuse calls from the tab host have no effect on this tab.
 */
package com.tencent.jaltalor.decorators.fragment.tab

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import com.tencent.jaltalor.BaseFragmentDecorator
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext
import com.tencent.jaltalor.presentation.viewmodels.video.TopTabViewModel
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem

class LiveIndexTopTabImpl(mContext: FragmentDelegateContext, mDecorator: BaseFragmentDecorator) : ILiveIndexTab {

    /**
     * Built once at construction; if the delegate context has no activity yet, the constructor
     * throws NullPointerException, so the tab must be created after the fragment is attached.
     */
    private var mTopTabViewModel: TopTabViewModel = TopTabViewModel(mContext.activity
            ?: throw  NullPointerException(), mDecorator)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mTopTabViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun setPullDownRefreshEnabled(enabled: Boolean) {

    }

    override fun updateDataComplete() {

    }

    override fun reloadWithArgs(args: ILiveIndexTab.ReloadArgs?) {

    }

    /**
     * Constant code that does not depend on any state of this tab.
     */
    override fun getTabType(): Int {
        return 2
    }


    /**
     * The view model owns the view, so the host shows whatever view it supplies.
     */
    override fun getView(): View {
        return mTopTabViewModel.getView()
    }


    override fun setRefreshHeaderBgColor(color: Int) {

    }

    override fun setRefreshHeaderBgRes(resId: Int) {

    }

    /**
     * Only stores the flag on the view model; any reaction to scrolling happens there.
     */
    override fun setCoordinatorScrolling(coordinatorScrolling: Boolean) {
        mTopTabViewModel.outCoordinatorScrolling = coordinatorScrolling
    }

    override fun setOffsetToKeepHeaderWhileLoading(offset: Int) {

    }

    /**
     * Always false, since the pull-refresh methods above do nothing here.
     */
    override fun isRefreshing(): Boolean {
        return false
    }

    override fun setNeedLayout(needLayout: Boolean) {
        //no-op
    }

    override fun needLayout(): Boolean {
        return false
    }

    override fun getNeedPullRefreshData(): Boolean {
        return false
    }

    override fun changeBlankViewVisible(visible: Boolean) {
    }

    override fun showPendents() {
        //no-op
    }

    override fun restoreFromPoll() {
    }

    override fun animatePath() {}

    override fun resetPath() {}

    override fun isRecycle(): Boolean {
        return false
    }

    private val bgStyle: AtmosphereStyle by lazy { AtmosphereStyle() }

    /**
     * Pause is not forwarded, unlike resume, stop and destroy below.
     */
    override fun onPause() {
        //no-op
    }

    override fun onResume() {
        mTopTabViewModel.onResume()
    }

    override fun onStop() {
        mTopTabViewModel.onStop()
    }

    /**
     * Only this destroy reaches the view model; onActivityDestroy below does nothing.
     */
    override fun onDestroy() {
        mTopTabViewModel.onDestroy()
    }

    /**
     * The view model decides whether the key is consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return mTopTabViewModel.onKeyDown(keyCode, event)
    }

    /**
     * Read from the view model each time, so it reflects its current style.
     */
    override fun getAtmosphereStyle(): AtmosphereStyle? {
        return mTopTabViewModel.atmosphereStyle
    }

    override fun onPageScrollIdle() {
        //no-op
    }

    override fun onReuse(tabItem: TopGameTabItem?, data: Any?, tabPos: Int) {
        //no-op
    }

    override fun recycle() {
        //no-op
    }

    /**
     * With needRecycle false and recycle, onReuse and onPreload empty, the host gets no recycle or
     * reuse behaviour from this tab.
     */
    override fun needRecycle(): Boolean {
        return false
    }

    override fun onPreload(tabItem: TopGameTabItem?, pos: Int) {
        //no-op
    }

    override fun onActivityDestroy() {
        //no-op
    }
}
