/*
 * Immutable holder pairing a booking count with a flag for showing the warehouse.
 */
package com.tencent.jaltalor.domain.interactor.game

class BookGameRsp(val bookNum: Int,
                  val showWarehouse: Boolean)
