/*
 * Carries an error code plus optional extra fields, but toString prints only the code and the
 * message.
 */
package com.tencent.jaltalor.component.common.freeflow

class FreeFlowExecption(var errorCode : Int, var errorMsg : String) : Exception(errorMsg) {

    var subErrCode = 0
    var rpt = ""
    var rpv = ""
    var isAdapter = true
    var guid = ""

    override fun toString(): String {
        return "errCode:$errorCode, errMsg:$errorMsg"
    }
}
