/*
 * Carries one live-list entry as ten optional nested structures sent over a tagged JCE stream.
 * writeTo emits each non-null field under its fixed tag, 0 to 9, and readFrom reads the same tags
 * back with every read marked optional, so a peer that sends only some sections still decodes. The
 * static cache instances are built once when the class loads, and every readFrom call shares them
 * as templates that tell the stream which struct type belongs to each tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveBaseInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SLiveLbsInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SMultiPkInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SPkInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVoiceChatInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveListItemAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveListItemBaseInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLivePrePlayInfoNew;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SLiveListProgramResource;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SGameLiveListBaseItem extends JceStruct
{

	/**
	 * Template instances, one per nested field, passed to the input stream so it knows which
	 * struct type to build for each tag. They are static, so all instances of this class share
	 * them.
	 */
	static SLivePrePlayInfoNew cache_pre_play;
	static SLiveListItemBaseInfo cache_base_info;
	static SLiveListItemAnchorInfo cache_anchor_info;
	static SLiveListProgramResource cache_program_res;
	static SPkInfo cache_pk_info;
	static SAlgoRecommReportInfo cache_report_info;
	static SLiveJumpInfo cache_jump;
	static SLiveLbsInfo cache_lbs_info;
	static SMultiPkInfo cache_multi_pk_info;
	static SVoiceChatInfo cache_voice_chat_info;
	/**
	 * Every field starts null, so a default-constructed item writes no tags at all.
	 */
	public SLivePrePlayInfoNew pre_play = null;
	public SLiveListItemBaseInfo base_info = null;
	public SLiveListItemAnchorInfo anchor_info = null;
	public SLiveListProgramResource program_res = null;
	public SPkInfo pk_info = null;
	public SAlgoRecommReportInfo report_info = null;
	public SLiveJumpInfo jump = null;
	public SLiveLbsInfo lbs_info = null;
	public SMultiPkInfo multi_pk_info = null;
	public SVoiceChatInfo voice_chat_info = null;

	public SGameLiveListBaseItem()
	{
	}

	/**
	 * Stores the ten references as given, in the same order as tags 0 to 9. Any of them may be
	 * null; a null one is left out on write.
	 */
	public SGameLiveListBaseItem(SLivePrePlayInfoNew slivePlayInfoNew, SLiveListItemBaseInfo slivelistitembaseinfo, SLiveListItemAnchorInfo slivelistitemanchorinfo, SLiveListProgramResource slivelistprogramresource, SPkInfo spkinfo, SAlgoRecommReportInfo salgorecommreportinfo, 
			SLiveJumpInfo slivejumpinfo, SLiveLbsInfo slivelbsinfo, SMultiPkInfo smultipkinfo, SVoiceChatInfo svoicechatinfo)
	{
		pre_play = slivePlayInfoNew;
		base_info = slivelistitembaseinfo;
		anchor_info = slivelistitemanchorinfo;
		program_res = slivelistprogramresource;
		pk_info = spkinfo;
		report_info = salgorecommreportinfo;
		jump = slivejumpinfo;
		lbs_info = slivelbsinfo;
		multi_pk_info = smultipkinfo;
		voice_chat_info = svoicechatinfo;
	}

	/**
	 * These tag numbers must stay identical to those in readFrom and to the peer's schema. A null
	 * field is skipped, so the receiver sees its tag as absent.
	 */
	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		if(pre_play != null)
		{
			jceoutputstream.write(pre_play, 0);
		}
		if(base_info != null)
		{
			jceoutputstream.write(base_info, 1);
		}
		if(anchor_info != null)
		{
			jceoutputstream.write(anchor_info, 2);
		}
		if(program_res != null)
		{
			jceoutputstream.write(program_res, 3);
		}
		if(pk_info != null)
		{
			jceoutputstream.write(pk_info, 4);
		}
		if(report_info != null)
		{
			jceoutputstream.write(report_info, 5);
		}
		if(jump != null)
		{
			jceoutputstream.write(jump, 6);
		}
		if(lbs_info != null)
		{
			jceoutputstream.write(lbs_info, 7);
		}
		if(multi_pk_info != null)
		{
			jceoutputstream.write(multi_pk_info, 8);
		}
		if(voice_chat_info != null)
		{
			jceoutputstream.write(voice_chat_info, 9);
		}
	}

	/**
	 * Reads go in ascending tag order, matching writeTo. Each is optional (false), so a missing
	 * tag does not throw. Each cast matches the type of the template passed for that tag.
	 */
	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		pre_play = (SLivePrePlayInfoNew)jceinputstream.read(cache_pre_play, 0, false);
		base_info = (SLiveListItemBaseInfo)jceinputstream.read(cache_base_info, 1, false);
		anchor_info = (SLiveListItemAnchorInfo)jceinputstream.read(cache_anchor_info, 2, false);
		program_res = (SLiveListProgramResource)jceinputstream.read(cache_program_res, 3, false);
		pk_info = (SPkInfo)jceinputstream.read(cache_pk_info, 4, false);
		report_info = (SAlgoRecommReportInfo)jceinputstream.read(cache_report_info, 5, false);
		jump = (SLiveJumpInfo)jceinputstream.read(cache_jump, 6, false);
		lbs_info = (SLiveLbsInfo)jceinputstream.read(cache_lbs_info, 7, false);
		multi_pk_info = (SMultiPkInfo)jceinputstream.read(cache_multi_pk_info, 8, false);
		voice_chat_info = (SVoiceChatInfo)jceinputstream.read(cache_voice_chat_info, 9, false);
	}

	/**
	 * Runs once at class load, before any readFrom, so every template is already non-null when the
	 * stream needs it.
	 */
	static 
	{
		cache_pre_play = new SLivePrePlayInfoNew();
		cache_base_info = new SLiveListItemBaseInfo();
		cache_anchor_info = new SLiveListItemAnchorInfo();
		cache_program_res = new SLiveListProgramResource();
		cache_pk_info = new SPkInfo();
		cache_report_info = new SAlgoRecommReportInfo();
		cache_jump = new SLiveJumpInfo();
		cache_lbs_info = new SLiveLbsInfo();
		cache_multi_pk_info = new SMultiPkInfo();
		cache_voice_chat_info = new SVoiceChatInfo();
	}
}
