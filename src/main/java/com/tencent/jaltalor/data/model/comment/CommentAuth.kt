package com.tencent.jaltalor.data.model.comment

/**
 * type : 权限内容,1，发布评论权限; 2，删除评论权限
 * code :合并后的最终权限(大前端使用合并后结果进行评论权限判定即可): 0->无评论权限; 1->仅可发布评论; 2 -> 仅可删除评论; 3-> 发布评论及删除评论
 * forbidReason : 如果无发布评论权限， 需求下游提供文字描述
 */

data class CommentAuth(
        val authType:Int = 0,
        val allAuthType : Int = 0,
        val forbidReason:String = ""
){

    /**
     * Bit 0x01 of allAuthType permits posting and bit 0x02 deletion, so value 3 passes both
     * checks.
     */
    fun canPostComment():Boolean{
        return (allAuthType and 0x01)==0x01
    }

    fun canDelComment():Boolean {
        return (allAuthType and 0x02) ==0x02
    }
}
