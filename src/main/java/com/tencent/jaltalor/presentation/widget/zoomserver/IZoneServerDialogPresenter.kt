/*
 * Presenter actions for the zone and server dialog, including teardown, preloading and index-based
 * confirm handlers.
 */
package com.tencent.jaltalor.presentation.widget.zoomserver

/**
 * 选择分区
 */
interface IZoneServerDialogPresenter {
    fun onDestory()
    fun preLoadData()
    fun switchAccount()
    fun onSelectRole()
    fun onSelectGameServer()
    fun onConfirmGameServer(index: Int)
    fun onConfirmGameRole(index: Int)
    fun onClickConfirm()
}
