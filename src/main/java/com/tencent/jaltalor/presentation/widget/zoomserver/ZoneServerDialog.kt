/*
 * Shows a dialog where the user picks a game server and a role for the current account, then hands
 * the choice to a confirm listener. A lazily built presenter, created with `gameId`, drives it.
 * `showDialog` asks the presenter to preload, and the presenter calls back `setView` to build the
 * layout from a visibility bit mask, then setters such as `setAccount`, `setZoneNameServer` and
 * `setRole` to fill it. Clicks are passed back to the presenter, which answers with item lists for
 * the picker sheet or with `onClickConfirm`. The chosen server and role objects are kept as tags
 * on their text views, and `onClickConfirm` reads those tags to build `GameParams`.
 */
package com.tencent.jaltalor.presentation.widget.zoomserver

import android.app.Activity
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.AppUtil
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.PackageUtils
import com.tencent.jaltalor.data.entity.GameDetail
import com.tencent.jaltalor.data.model.game.GameParams
import com.tencent.jaltalor.data.model.game.GameRoleV1
import com.tencent.jaltalor.data.model.game.GameServerV1
import com.tencent.jaltalor.data.model.game.GameZoneCombination
import com.tencent.jaltalor.helper.download.NoticeDownloader
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.compete.CompetePickerView
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.qqapi.QQAccount
import com.tencent.jaltalor.wxapi.WXAccount
import java.util.ArrayList
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.textColorResource

class ZoneServerDialog(
        val ctx: Activity,
        val gameId: String = ""
) : BaseDialog(ctx, R.style.JaltaLorDialog), View.OnClickListener, IZoneServerView {

    companion object {
        const val TAG = "ZoneServerDialog"
    }

    /**
     * Null until `setView` runs, so every setter below does nothing if called before the layout
     * exists.
     */
    private var zoneServerDialogUI: ZoneServerDialogUI? = null

	/**
	 * Message shown in the create-role prompt. The setter drops empty strings, so the resource
	 * default survives a blank assignment.
	 */
	var roleTips : String = ctx.resources.getString(R.string.task_need_role)
		set(value) {
			if (value.isEmpty()) {
				return
			}
			field = value
		}
	
	/**
	 * Only decides whether `setAccount` shows or hides the switch button.
	 */
	var enableSwitchAccount : Boolean = true
	/**
	 * Invoked after `AccountUtil.switchAccount`, with `R.id.account_switch` passed as the which
	 * argument.
	 */
	var switchAccountListener: DialogInterface.OnClickListener? = null

	var cancelListener: DialogInterface.OnCancelListener? = null
	
	var confirmListener: IConfirmListener? = null
	var bindRoleListener : IBindRoleListener? = null

	/**
	 * Read by `setTitleContent`. As with `roleTips`, an empty value is ignored.
	 */
	var titleStr: String = ctx.resources.getString(R.string.zone_server_dialog_title)
		set(value) {
			if (value.isEmpty()) {
				return
			}
			field = value
		}

	var cancelStr: String = ctx.resources.getString(R.string.cancel)
		set(value) {
			if (value.isEmpty()) {
				return
			}
			field = value
		}

	var confirmStr: String = ctx.resources.getString(R.string.ok)
		set(value) {
			if (value.isEmpty()) {
				return
			}
			field = value
		}

	/**
	 * Start position for the server picker. It is reset to 0 whenever no server name is shown.
	 */
	private var currentServerIndex : Int = 0

	/**
	 * Built on first use, normally from `showDialog`, with this dialog as its view and the
	 * `gameId` given to the constructor.
	 */
	private val zoneServerDialogPresenter: IZoneServerDialogPresenter by lazy {
		ZoneServerDialogPresenter(this,gameId)
	}

	fun showDialog() {
		GLog.i(TAG, "show zone server dialog.")
		// Nothing is displayed here; the dialog appears only when `showSelf` is called.
		zoneServerDialogPresenter?.preLoadData()
	}

	override fun dismiss() {
		super.dismiss()
		// The presenter is released on every dismiss, including `dismissSelf` and the download
		// path in `createGameRole`.
		zoneServerDialogPresenter?.onDestory()
	}

	private fun initView(view: View?) {
		// Listeners are bound only when a view was created. Each id is dispatched in `onClick`.
		view?.let { zoneServerDialogUI?.accountSwitch?.setOnClickListener(this) }
		view?.let {zoneServerDialogUI?.serverName?.setOnClickListener(this) }
		view?.let {zoneServerDialogUI?.roleName?.setOnClickListener(this) }
		view?.let {zoneServerDialogUI?.cancel?.setOnClickListener(this) }
		view?.let {zoneServerDialogUI?.confirm?.setOnClickListener(this) }
	}
	
	override fun onClick(v: View?) {
		v?.let {
			when (it.id) {
				R.id.account_switch -> {
					zoneServerDialogPresenter?.switchAccount()
				}
				R.id.server_name -> {
					zoneServerDialogPresenter?.onSelectGameServer()
				}
				R.id.role_name -> {
					zoneServerDialogPresenter?.onSelectRole()
				}
				R.id.dialog_cancel -> {
					// The cancel listener is notified before dismissing. Cancel is the only button
					// that bypasses the presenter.
					cancelListener?.onCancel(this)
					dismissSelf()
				}
				R.id.dialog_confirm -> {
					// No checks happen here; validation and `GameParams` assembly live in
					// `onClickConfirm`.
					zoneServerDialogPresenter?.onClickConfirm()

				}
				else -> {
					Log.e(TAG, "no ui component matched!")
				}
			}
		}
	}

	override fun setTitleContent() {
		zoneServerDialogUI?.dialogTitle?.setText(titleStr)
	}

	override fun setCancelContent() {
		zoneServerDialogUI?.cancel?.setText(cancelStr)
	}

	override fun setConfirmContent() {
		zoneServerDialogUI?.confirm?.setText(confirmStr)
	}

	/**
	 * The account is typed `Any`. `QQAccount` shows its number and `WXAccount` shows the profile
	 * nickname. Any other type leaves the text and icon unchanged but still updates the switch
	 * visibility.
	 */
	override fun setAccount(account : Any) {
		var accountStr : String? = null
		var accountDrawResId: Int? = null
		if( account is QQAccount ) {
			accountStr = "${account.qq}"
			accountDrawResId = R.drawable.compete_register_qqicon
		}else if(account is WXAccount) {
			accountStr = AccountUtil.getUserProfile().nickName
			accountDrawResId = R.drawable.compete_register_wechat
		}
		accountStr?.let { zoneServerDialogUI?.account?.setText(it) }
		accountDrawResId?.let {
			val accountDraw = mContext.resources.getDrawable(it)
			// `setCompoundDrawables` needs explicit bounds to draw, so the icon is sized to 12.5
			// by 14 dp converted to pixels.
			accountDraw.setBounds(0,
					0,
					DensityUtil.dp2px(mContext, 12.5f).toInt(),
					DensityUtil.dp2px(mContext, 14f).toInt())
			zoneServerDialogUI?.account?.setCompoundDrawables(accountDraw, null, null, null);
		}
		zoneServerDialogUI?.accountSwitch?.visibility = if(enableSwitchAccount) View.VISIBLE else View.GONE
		GLog.i(TAG,"account = $accountStr, enableSwitchAccount = $enableSwitchAccount")
	}

	override fun setOsName(osName : String) {
		zoneServerDialogUI?.osName?.setText(osName)
	}

	override fun setZoneNameServer(gameServer: GameServerV1?) {
		var serverName : String = gameServer?.serverName ?: ""
		var serverTxtColorResId = -1
		// A null server or blank name shows the placeholder in the third-level colour and resets
		// the picker index.
		if(serverName.isEmpty()) {
			// 请选择区服
			currentServerIndex = 0
			serverName = mContext.resources.getString(R.string.compete_register_select_server)
			serverTxtColorResId = R.color.third_level_text_color
		}else{
			currentServerIndex = gameServer?.index ?: 0
			serverTxtColorResId = R.color.first_level_text_color
		}
		zoneServerDialogUI?.serverName?.apply {
			setText(serverName)
			textColorResource = serverTxtColorResId
			// The tag is the selection record. A null tag means "no server" to `onClickConfirm`.
			tag = gameServer
		}

		GLog.i(TAG, "zone server name: $serverName, current server index = $currentServerIndex, game server: $gameServer")
	}

	override fun setRole(gameRole: GameRoleV1?) {
		var roleName : String = gameRole?.roleName ?: ""
		var roleNameTxtColorResId = -1
		if(roleName.isEmpty()) {
			roleName = mContext.resources.getString(R.string.compete_register_select_role)
			roleNameTxtColorResId = R.color.third_level_text_color
		}else {
			roleNameTxtColorResId = R.color.first_level_text_color
		}
		zoneServerDialogUI?.roleName?.apply {
			setText(roleName)
			textColorResource = roleNameTxtColorResId
			// As with the server, a null tag here is read by `onClickConfirm` as "no role bound".
			tag = gameRole
		}
		GLog.i(TAG, "game role name: $roleName, game server: $gameRole")
	}

	/**
	 * Sets a fixed message and colour from resources. It leaves the tag untouched, so an earlier
	 * role stays selected.
	 */
	override fun setRole(roleNameRsId : Int,txtColorRsId : Int) {
		zoneServerDialogUI?.roleName?.apply {
			setText(roleNameRsId)
			textColorResource = txtColorRsId
		}
	}

	/**
	 * Each call replaces the UI object. It builds the view through Anko, installs it as content
	 * and then binds clicks.
	 */
	override fun setView(uiComponentVisibilityBitMask : Int) {
		zoneServerDialogUI = ZoneServerDialogUI(uiComponentVisibilityBitMask)
		val view = zoneServerDialogUI!!.createView(AnkoContext.create(mContext))
		super.setContentView(view)
		initView(view)
	}

	/**
	 * The `isShowing` guard makes repeated calls harmless.
	 */
	override fun dismissSelf() {
		if(isShowing) {
			dismiss()
		}
	}

	override fun showSelf() {
		if(!isShowing) {
			show()
		}
	}

	override fun onSwitchAccount() {
		GLog.i(TAG, "switch account")
		// Switching is skipped while the activity is finishing, and the listener is not notified
		// in that case.
		if(!ctx.isFinishing) {
			AccountUtil.switchAccount(ctx)
			switchAccountListener?.onClick(this, R.id.account_switch)
		}
	}

	override fun showToast(contentRsId : Int) {
		QQToast.makeText(ctx, contentRsId, 1).show()
	}

	override fun onSelectGameServer(serversName : ArrayList<String>) {
		// The picker opens at the current server, and the chosen index goes back to the presenter.
		showActionSheet(serversName,currentServerIndex){index ->
			zoneServerDialogPresenter.onConfirmGameServer(index)
		}
	}

	override fun onSelectRole(roleNames : ArrayList<String>) {
		// The role picker always opens at the first item.
		showActionSheet(roleNames,0){index ->
			zoneServerDialogPresenter.onConfirmGameRole(index)
		}
	}

	/**
	 * A new sheet and picker are built on each call. Only confirm reports an index; scrolling
	 * through `onSelected` is ignored. Both cancel and confirm dismiss the sheet if it is still
	 * showing.
	 */
	private fun showActionSheet(items : ArrayList<String>,selectedIndex : Int,
								onConfirmCallback : (index : Int) -> Unit) {
		val actionSheet : ActionSheet by lazy {
			ActionSheet.create(ctx)
					.apply { setCanceledOnTouchOutside(true) }
		}
		val view = CompetePickerView(ctx)
		view.setItems(items)
		view.setCurrentIndex(selectedIndex)
		view.setOnViewChangedListener(
				object : CompetePickerView.OnViewChangedListener {
					override fun onCancel() {
						if(actionSheet.isShowing) {
							actionSheet.dismiss()
						}
					}
					override fun onSelected(index: Int) { }
					override fun onConfirm(index: Int) {
						onConfirmCallback(index)
						if(actionSheet.isShowing) {
							actionSheet.dismiss()
						}
					}
				})
		val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT)
		actionSheet.setActionContentView(view,layoutParams)
		actionSheet.show()
	}

	private fun createGameRole(b : GameDetail) {
		GLog.i(TAG, "create game role")
		val title = mContext.resources.getString(R.string.compete_register_title_tips)
		// If the game's package is installed, the prompt offers to launch it; otherwise it offers
		// a download.
		if( PackageUtils.isPackageInstalled(mContext,b.pkgName) ) {
			// 启动游戏
			DialogUtil.createCustomDialog(mContext,
					title,
					roleTips,
					R.string.compete_register_start_game,
					DialogInterface.OnClickListener { _, _ ->
						AppUtil.startApp(mContext,b.pkgName,null,0)
					}
			).show()
		}else {
			// 下载游戏
			DialogUtil.createCustomDialog(mContext,
					title,
					roleTips,
					R.string.compete_register_confirm_download,
					DialogInterface.OnClickListener { _, _ ->
						NoticeDownloader.getInstance().startDownload(b,"task")
						// After the download starts, this dialog closes, which also releases the
						// presenter, and a toast confirms the download.
						dismissSelf()
						QQToast.makeText(mContext, R.string.compete_register_start_download, 1).show()
					}
			).show()
		}
	}

	override fun onClickConfirm(gameZoneCombination : GameZoneCombination) {
		// 检查GameServer和GameRole
		if(zoneServerDialogUI?.serverName != null) {
			if(((zoneServerDialogUI?.serverName?.parent) as ViewGroup).visibility == View.VISIBLE) {
				if (zoneServerDialogUI?.serverName?.tag == null) {
					showToast(R.string.task_need_server)
					return
				}
			}
		}
		if(zoneServerDialogUI?.roleName != null) {
			if( ((zoneServerDialogUI?.roleName?.parent) as ViewGroup).visibility == View.VISIBLE ) {
				// A visible role row with no tag leads to the create-role prompt. If the
				// combination has no game detail, an error toast is shown instead. Either way,
				// confirm stops here.
				if (zoneServerDialogUI?.roleName?.tag == null) {
					// 没有绑定角色,需要创建角色
					val gameDetail = gameZoneCombination.gameDetail
					if (gameDetail != null) {
						createGameRole(gameDetail)
						return
					} else {
						showToast(R.string.get_game_detail_error)
						return
					}
				}
			}
		}
		// Missing zone data falls back to -1 and a missing game detail falls back to "". Server
		// and role fields start empty and are filled only from matching tags.
		val gameParams = GameParams()
		gameParams.zoneId = gameZoneCombination.gameZone?.zoneIdAndroid ?: -1
		gameParams.platformId = gameZoneCombination.gameZone?.platformIdAndroid ?: -1
		gameParams.appId = gameZoneCombination.gameDetail?.appid ?: ""
		gameParams.serverId = ""
		gameParams.roleId = ""
		gameParams.roleName = ""
		// This check uses the text view's own visibility, unlike the parent check above.
		if(zoneServerDialogUI?.serverName?.visibility == View.VISIBLE) {
			val serverTag = zoneServerDialogUI?.serverName?.tag
			if( serverTag is GameServerV1 ) {
				// The partition id is sent as a string; for example, partition 3 becomes "3".
				gameParams.serverId = serverTag.partitionId.toString()
				gameParams.serverName = serverTag.serverName
			}
		}
		if(zoneServerDialogUI?.roleName?.visibility == View.VISIBLE) {
			val roleTag = zoneServerDialogUI?.roleName?.tag
			if( roleTag is GameRoleV1 ) {
				gameParams.roleId = roleTag.roleId
				gameParams.roleName = roleTag.roleName
				gameParams.ext = roleTag.ext
			}
		}
		GLog.i(TAG, "game params: $gameParams")
		// The listener is reached only after both checks pass.
		confirmListener?.onConfirm(gameParams)
	}

	/**
	 * Bind results come from outside this class and are forwarded unchanged to `bindRoleListener`.
	 */
	override fun bindRoleSuccess() {
		bindRoleListener?.onBindSuccess()
	}

	override fun bindRoleFail() {
		bindRoleListener?.onBindFail()
	}
}
