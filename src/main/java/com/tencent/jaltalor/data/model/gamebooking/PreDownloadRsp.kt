/*
 * Pairs a list of pre-download items with an integer gap value.
 */
package com.tencent.jaltalor.data.model.gamebooking

class PreDownloadRsp (val list:ArrayList<PreDownloadItem>,val gap:Int){
}
