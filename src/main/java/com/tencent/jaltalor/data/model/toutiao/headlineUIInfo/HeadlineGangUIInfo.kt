/*
 * Extends ToutiaoItemUIInfo with mutable gang flag URL, name and color strings, each starting
 * empty.
 */
package com.tencent.jaltalor.data.model.toutiao.headlineUIInfo

class HeadlineGangUIInfo : ToutiaoItemUIInfo(){

    /**
     * 旗团标识
     * */
    var gangFlagUrl:String = ""

    /**
     * 旗团名称
     * */
    var gangName : String = ""

    /**
     * 旗团颜色
     * */
    var gangColor:String = ""


}
