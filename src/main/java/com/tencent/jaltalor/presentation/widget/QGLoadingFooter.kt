/*
 * Loading footer that, inside MainActivity or ToutiaoDetailActivity, inflates the layout with
 * bottom into itself, drops its click listener, binds mNormalView and forces state 1; any other
 * context gets the superclass layout.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.activity.ToutiaoDetailActivity
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter

class QGLoadingFooter @JvmOverloads constructor(
	context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
	LoadingFooter(context, attrs, defStyleAttr) {
	override fun init(context: Context?) {
		// The check is on the exact context type, so a wrapped activity context falls back to the
		// default layout.
		if ((context is MainActivity) || context is ToutiaoDetailActivity) {
			inflate(
				context,
				R.layout.recycleview_footer_with_bottom,
				this
			)
			setOnClickListener(null)
			mNormalView = findViewById(R.id.normal_view)
			setState(1, true)
		} else {
			super.init(context)
		}
	}

}
