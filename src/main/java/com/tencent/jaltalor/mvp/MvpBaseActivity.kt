/*
 * Hosts a presenter and view that are passed in as intent extras. onCreate finds an existing
 * presenter by id or builds one from a class, then builds the view from a class, wires the two
 * together and shows the view's root. onDestroy forwards teardown to the presenter.
 */
package com.tencent.jaltalor.mvp

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils

import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity

@SuppressLint("ActivityRouterAnnotationDetector")
class MvpBaseActivity : IphoneTitleBarActivity() {

    companion object {
        val INTENT_PARAM_PID = "mvp_intent_pid"       // presenter 唯一id，用来找到 presenter 的过程
        val INTENT_PARAM_PCLASS = "mvp_intent_pclass" // presenter 唯一id找不到 presenter 的时，生成presenter的参数，presenter class
        val INTENT_PARAM_VCLASS = "mvp_intent_vclass" // view class
        val INTENT_PARAM_TITLE = "mvp_intent_title"   // title str
    }

    var presenter: BasePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 创建presenter，view，将它们连接并返回给baseview的content view
        val pId = intent.getStringExtra(INTENT_PARAM_PID)
        // 通过1.id拿到presenter 2.class创建presenter
        val pClass = intent.getSerializableExtra(INTENT_PARAM_PCLASS) as? Class<*>
        val viewClass = (intent.getSerializableExtra(INTENT_PARAM_VCLASS) as? Class<*>)?.newInstance() as IBaseView<IBasePresenter>?
        presenter = pId?.let { PresenterLoader.getInstance().getAndRemove(it) } as? BasePresenter
        val title = intent.getStringExtra(INTENT_PARAM_TITLE)
        // Only a presenter built here gets init with this intent and then start; a presenter found
        // by id is used as it is, without either call.
        if (presenter == null) {
            presenter = pClass?.newInstance() as BasePresenter?
            presenter?.init(intent)
            presenter?.start()
        }
        // When a view exists but the presenter is null or not an IBasePresenter, onCreate returns
        // here and sets no content view or title. With no view, this argument is never evaluated
        // and setup continues.
        viewClass?.setPresenter(presenter as? IBasePresenter ?: return)
        viewClass?.init(this)
        setContentView(viewClass?.root)
        presenter?.setView(viewClass)
        if (!TextUtils.isEmpty(title)) {
            setTitle(title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }
}
