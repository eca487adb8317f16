/*
 * Carries one page of wonderful-moment video items, together with the total count and a last-page
 * flag, in the JCE tagged binary format. writeTo emits tags 0 to 2 and readFrom reads the same
 * tags back, so the tag numbers must stay in step with the peer. The static prototype list tells
 * the reader what element type to build.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

public final class SGetWmVideoListRsp extends com.qq.taf.jce.JceStruct {
    //精彩时刻列表
    static java.util.ArrayList<com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SWmVideoItem> cache_wm_video_list;
    public java.util.ArrayList<com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SWmVideoItem> wm_video_list = null;
    //精彩时刻视频总数
    public int total_num = 0;
    //是否是最后一页
    public boolean is_end = true;

    public SGetWmVideoListRsp() {
    }

    public SGetWmVideoListRsp(java.util.ArrayList<com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SWmVideoItem> wm_video_list, int total_num, boolean is_end) {
        this.wm_video_list = wm_video_list;
        this.total_num = total_num;
        this.is_end = is_end;
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // A null list is left out of the stream entirely, so the reader sees tag 0 as absent
        // rather than as an empty list.
        if (null != wm_video_list) {
            _os.write(wm_video_list, 0);
        }
        _os.write(total_num, 1);
        _os.write(is_end, 2);
    }

    static {
        // The single empty SWmVideoItem is only a type sample for decoding list elements, not
        // data.
        cache_wm_video_list = new java.util.ArrayList<>();
        com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SWmVideoItem item = new com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SWmVideoItem();
        cache_wm_video_list.add(item);
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        wm_video_list = (java.util.ArrayList<com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SWmVideoItem>) _is.read(
                cache_wm_video_list, 0, false);
        // Reads are non-required, so for these two primitives the current value is passed in and
        // comes back unchanged when the tag is absent.
        total_num = _is.read(total_num, 1, false);
        is_end = _is.read(is_end, 2, false);
    }

}
