/*
 * Int codes for list sort order, 0 by time and 1 by popularity, so an unset int field sorts by
 * time.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

//排序类型
public final class ESortType implements Serializable
{
	public final static int _EM_SORT_TYPE_TIME = 0;    //按时间	
	public final static int _EM_SORT_TYPE_HOT = 1;  	//按热度	
}
