/*
 * Adds an upload floating button to the video tab fragment and passes the fragment's lifecycle
 * calls and activity results on to it. onGetFragmentDecoratorContext must run before onCreateView,
 * because onCreateView reads the fragment's context from the stored decorator context. The view
 * model is built only when the binding root is a CoordinatorLayout, and while it is null every
 * forwarded call does nothing.
 */
package com.tencent.jaltalor.decorators.fragment.video

import android.content.Intent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding

import com.tencent.jaltalor.FragmentDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.databinding.VideoFragmentLayoutBinding
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel

class VideoTabFloatButtonDecorator : FragmentDecorator() {
    companion object {
        const val TAG = "VideoTabFloatButtonDecorator"
    }

    /**
     * lateinit: reading it before onGetFragmentDecoratorContext has stored it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentDecoratorContext: FragmentDecoratorContext
    private var mUploadFloatButtonViewModel: UploadFloatButtonViewModel? = null

    override fun onGetFragmentDecoratorContext(fragmentDecoratorContext: FragmentDecoratorContext) {
        super.onGetFragmentDecoratorContext(fragmentDecoratorContext)
        mFragmentDecoratorContext = fragmentDecoratorContext
    }

    override fun onResume() {
        super.onResume()
        mUploadFloatButtonViewModel?.onResume()
    }

    override fun onStop() {
        super.onStop()
        mUploadFloatButtonViewModel?.onStop()

    }

    /**
     * The view model is torn down before the base decorator's onDestroy runs.
     */
    override fun onDestroy() {
        mUploadFloatButtonViewModel?.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mUploadFloatButtonViewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(viewDataBinding: ViewDataBinding?) {
        // A null binding or one of another type fails hard with ClassCastException instead of
        // silently skipping the button.
        val uploadFloatButtonParentView: View = (viewDataBinding as? VideoFragmentLayoutBinding)?.root
                ?: throw ClassCastException("Type error, ${TAG}.onCreateView viewDataBinding : $viewDataBinding")
        if (uploadFloatButtonParentView is CoordinatorLayout) {
            // Uses the application context when the fragment has no context, for example when it
            // is not attached.
            mUploadFloatButtonViewModel = UploadFloatButtonViewModel(uploadFloatButtonParentView, mFragmentDecoratorContext.fragment.context ?: BaseApplication.getApplicationContext(), 1)
        }
    }
}
