/*
 * Wraps a content view in a FrameLayout that switches between four states: loading, content shown,
 * no network and no data. Each public state method funnels into setStatus, which toggles the
 * loading view and hides every other child except the one for the new state. The no-network and
 * no-data views live in view stubs and are inflated only on first use. Their click handlers are
 * chosen at that moment, so listeners must be set before the first noNet, noData or exception
 * call.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.databinding.CommonLayoutBinding
import com.tencent.jaltalor.kotlin.extensions.loading
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView
import kotlin.jvm.JvmStatic

class CommonLayout(context: Context) : FrameLayout(context) {

    companion object {
        /**
         * This initial value matches no state, so the first call to any state method always takes
         * effect.
         */
        const val Status_Init = -1
        const val Status_Loading = 0
        const val Status_Got_Data = 1
        const val Status_No_Net = 2
        const val Status_No_Data = 3

        @JvmStatic
        fun newInstance(context: Context, logTag: String?, content: View,
                        exceptionClickListener: ExceptionClickListener?): CommonLayout {
            val wrapper = CommonLayout(context)
            wrapper.logTag = logTag
            wrapper.addContent(content)
            // The listener is set before any state switch, so the lazily inflated error views can
            // pick it up.
            wrapper.exceptionClickListener = exceptionClickListener
            return wrapper
        }
    }

    private var logTag: String? = null
    private var exceptionClickListener: ExceptionClickListener? = null
    private var noNetClickListener: NonNetWorkView.INonNetRefresh? = null
    private var noDataClickListener: View.OnClickListener? = null

    private val mBinding: CommonLayoutBinding
    private var mNoNetView: NonNetWorkView? = null
    private val mLoadingView: CommonLoadingView
    private var mNoDataView: BlankPlaceView? = null
    private var mContent: View? = null
    private var mStatus: Int = Status_Init

    init {
        // The layout is attached to this view, so the loading view and both stubs are children
        // before any content is added.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_layout, this, true)
        mLoadingView = mBinding.loadingView
    }

    fun getLogTag(): String? {
        return logTag
    }

    fun setLogTag(logTag: String?) {
        this.logTag = logTag
    }

    fun getExceptionClickListener(): ExceptionClickListener? {
        return exceptionClickListener
    }

    fun setExceptionClickListener(exceptionClickListener: ExceptionClickListener?) {
        this.exceptionClickListener = exceptionClickListener
    }

    fun getNoNetClickListener(): NonNetWorkView.INonNetRefresh? {
        return noNetClickListener
    }

    fun setNoNetClickListener(noNetClickListener: NonNetWorkView.INonNetRefresh?) {
        this.noNetClickListener = noNetClickListener
    }

    fun getNoDataClickListener(): View.OnClickListener? {
        return noDataClickListener
    }

    fun setNoDataClickListener(noDataClickListener: View.OnClickListener?) {
        this.noDataClickListener = noDataClickListener
    }

    fun addContent(content: View) {
        mContent = content
        // Index 0 places the content beneath the views from common_layout, which FrameLayout draws
        // later and therefore on top.
        addView(content, 0)
    }

    fun loading() {
        setStatus(Status_Loading)
    }

    fun gotData() {
        setStatus(Status_Got_Data)
    }

    fun noNet() {
        setStatus(Status_No_Net)
    }

    fun noData() {
        setStatus(Status_No_Data)
    }

    fun exception() {
        // This falls back to noData whenever the network check passes, so any failure other than a
        // missing network shows the empty view.
        if (!NetInfoUtil.isNetSupport(context)) {
            noNet()
        } else {
            noData()
        }
    }

    private fun setStatus(status: Int) {
        // Repeated calls for the current state are ignored, so views and stubs are not touched
        // again.
        if (mStatus == status) {
            return
        }
        log("switch to status:$status")
        mStatus = status
        when (status) {
            Status_Loading -> {
                mLoadingView.loading(true)
                mContent?.visibility = View.GONE
                mNoNetView?.visibility = View.GONE
                mNoDataView?.visibility = View.GONE
            }
            Status_Got_Data -> {
                mLoadingView.loading(false)
                mContent?.visibility = View.VISIBLE
                mNoNetView?.visibility = View.GONE
                mNoDataView?.visibility = View.GONE
            }
            Status_No_Net -> {
                // Inflation must come first, so the visibility update below reaches the new view
                // instead of a null reference.
                initNoNetView()
                mLoadingView.loading(false)
                mContent?.visibility = View.GONE
                mNoNetView?.visibility = View.VISIBLE
                mNoDataView?.visibility = View.GONE
            }
            Status_No_Data -> {
                initNoDataView()
                mLoadingView.loading(false)
                mContent?.visibility = View.GONE
                mNoNetView?.visibility = View.GONE
                mNoDataView?.visibility = View.VISIBLE
            }
        }
    }

    private fun initNoNetView() {
        if (mNoNetView == null) {
            log("inflate and init no net view")
            mNoNetView = mBinding.noNetView.viewStub?.inflate() as NonNetWorkView
            // exceptionClickListener takes precedence. noNetClickListener is wired only if
            // exceptionClickListener is null at inflation time.
            if (exceptionClickListener != null) {
                mNoNetView!!.setRefreshListener {
                    exceptionClickListener!!.onClick()
                }
            } else if (noNetClickListener != null) {
                mNoNetView!!.setRefreshListener {
                    noNetClickListener!!.onRefresh()
                }
            }
        }
    }

    private fun initNoDataView() {
        if (mNoDataView == null) {
            log("inflate and init no data view")
            // This uses the same precedence as the no-network view: the shared exception listener
            // wins over noDataClickListener. A listener that was null at this first inflation is
            // never attached later.
            mNoDataView = mBinding.noDataView.viewStub?.inflate() as BlankPlaceView
            if (exceptionClickListener != null) {
                mNoDataView!!.setOnClickListener {
                    exceptionClickListener!!.onClick()
                }
            } else if (noDataClickListener != null) {
                mNoDataView!!.setOnClickListener {
                    noDataClickListener!!.onClick(it)
                }
            }
        }
    }

    private fun log(msg: String) {
        // Nothing is logged while logTag is null.
        logTag?.run {
            GLog.i(this, msg)
        }
    }
}
