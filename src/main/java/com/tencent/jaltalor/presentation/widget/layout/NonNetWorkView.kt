/*
 * Placeholder view kept in the no-network state, value 2. It sets that state when created and
 * again on every visibility change. Both setRefreshListener overloads wrap their argument in a
 * PlaceHolderRefreshListener, so a lambda or an INonNetRefresh is called when the parent reports a
 * refresh click.
 */
package com.tencent.jaltalor.presentation.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 无网络状态页
 */
@Deprecated("replace with PlaceHolderView")
class NonNetWorkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlaceHolderView(context, attrs, defStyleAttr) {

    init {
        //默认状态为无网状态
        state = 2
    }

    interface INonNetRefresh {
        fun onRefresh()
    }

    fun setRefreshListener(listener: ()->Unit){
        setRefreshListener(object : PlaceHolderRefreshListener {
            override fun onClickRefresh() {
                listener.invoke()
            }
        })
    }

    fun setRefreshListener(listener: INonNetRefresh) {
        setRefreshListener(object : PlaceHolderRefreshListener {
            override fun onClickRefresh() {
                listener.onRefresh()
            }
        })
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Reset before super, so the parent's visibility handling always sees state 2.
        state = 2
        super.onVisibilityChanged(changedView, visibility)
    }

    fun setHideOnRefresh(isHide: Boolean) {
    }

}
