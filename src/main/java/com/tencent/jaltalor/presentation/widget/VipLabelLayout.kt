/*
 * Builds a header row with a VIP entry showing a member count, a rank entry, and a multi-chat
 * member button that starts hidden. Callers toggle each entry's visibility, supply click lambdas,
 * refresh the VIP count, and, through `GlobalRankPluggable`, insert a global rank view. That
 * inserted view and the member button both go into the `rank_root` row. Every method looks its
 * child up by id in the inflated layout each time it is called.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import org.jetbrains.anko.AnkoContext

class VipLabelLayout : RelativeLayout, GlobalRankPluggable {

    private val childView: View
    private val multiChatMemberButton: MultiChatMemberButton

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Runs for each constructor, since the two shorter ones delegate to the three-argument one.
     * With attach set to true, `inflate` returns this layout itself, so `childView` is this view.
     */
    init {
        val layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        childView = (layoutInflater as LayoutInflater).inflate(R.layout.live_room_vip_label_layout, this, true)
        multiChatMemberButton = MultiChatMemberButton()
        // Below API 22 the right arrow on both labels is set here in code.
        if (Build.VERSION.SDK_INT < 22) {
            // API 22 以下手动设置右侧箭头图标
            findViewById<BaseTextView>(R.id.live_room_label_vip_num_text).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.white_arrow, 0)
            findViewById<BaseTextView>(R.id.live_room_label_rank_text).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.white_arrow, 0)
        }
        // `createView` must run before `root` is read, because `root` is only used after this
        // call.
        multiChatMemberButton.createView(AnkoContext.create(context))
        findViewById<LinearLayout>(R.id.rank_root).addView(multiChatMemberButton.root)
        // 初始化隐藏
        multiChatMemberButton.root.visibility = View.GONE
    }

    /**
     * 设置Vip入口是否显示
     */
    fun setVipLabelShow(showVip: Boolean) {
        findViewById<RelativeLayout>(R.id.live_room_label_vip_layout).visibility = if (showVip) View.VISIBLE else View.GONE
    }

    /**
     * 设置排行入口是否显示
     */
    fun setRankLabelShow(showLabel: Boolean) {
        findViewById<RelativeLayout>(R.id.live_room_label_rank_layout).visibility = if (showLabel) View.VISIBLE else View.GONE
    }

    /**
     * vip与排行两个按钮的点击回调
     */
    fun setClickCallBack(vipClicked: () -> Unit, rankClicked: () -> Unit) {
        // Each call replaces the listeners set by earlier calls.
        findViewById<RelativeLayout>(R.id.live_room_label_rank_layout).setOnClickListener(RankClickListener(rankClicked))
        findViewById<RelativeLayout>(R.id.live_room_label_vip_layout).setOnClickListener(VipClickListener(vipClicked))
    }

    /**
     * 获取vip标签布局
     */
    fun getLabelVipLayout(): View {
        // Returns the same VIP layout that `setVipLabelShow` shows or hides.
        return findViewById<RelativeLayout>(R.id.live_room_label_vip_layout)
    }

    /**
     * 添加全局排行布局
     */
    override fun addGlobalRankLayout(view: View) {
        val layout = findViewById<LinearLayout>(R.id.rank_root)
        // Zero width with weight 1 makes the added view fill whatever horizontal space the other
        // children of `rank_root` leave.
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        params.gravity = Gravity.CENTER_VERTICAL
        // The 10 dp left and 15 dp right margins are converted to pixels using the application
        // context.
        params.leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f)
        params.rightMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f)
        layout.addView(view, params)
    }

    /**
     * 获取多人聊天成员按钮
     */
    fun getMultiChatButton() = multiChatMemberButton

    /**
     * Counts above zero are shown as digits and anything else clears the text. For example, 12
     * shows "12", while 0 or -3 shows nothing.
     */
    fun onRefreshVipNum(num: Long) {
        if (num > 0) {
            findViewById<BaseTextView>(R.id.live_room_label_vip_num_text).text = num.toString()
        } else {
            findViewById<BaseTextView>(R.id.live_room_label_vip_num_text).text = ""
        }
    }


}
