/*
 * Groups the separate parts of one audience user into a single JCE struct: basic, gift, privilege,
 * noble, second privilege, pair, team and luck chess data, each nested struct under its own tag
 * from 0 to 7. writeTo emits only the parts that are non-null, and readFrom decodes each tag
 * through a static prototype of the matching type. priv_info and priv_info_new share the
 * SPGGAudiencePrivInfo type but use tags 2 and 4, so the two never collide on the wire.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SPGGAudienceUserInfo  extends com.qq.taf.jce.JceStruct{
	public SPGGAudienceUserBasicInfo basic_info = null;
	public SPGGAudienceUserGiftInfo gift_info = null;
	public SPGGAudiencePrivInfo priv_info = null;
	public SPGGAudienceNobleInfo noble_info = null;
	public SPGGAudiencePrivInfo priv_info_new = null;
	public SPGGAudiencePairInfo pair_info = null;
	public SPGGAudienceTeamInfo team_info = null;
	public SPGGAudienceLuckChessInfo luck_chess_info = null;

	public SPGGAudienceUserInfo()
	{

	}

	public SPGGAudienceUserInfo(SPGGAudienceUserBasicInfo basic_info, SPGGAudienceUserGiftInfo gift_info, SPGGAudiencePrivInfo priv_info, SPGGAudienceNobleInfo noble_info, SPGGAudiencePrivInfo priv_info_new, SPGGAudiencePairInfo pair_info, SPGGAudienceTeamInfo team_info, SPGGAudienceLuckChessInfo luck_chess_info)
	{
		// Stores the given references as they are, so the caller and this struct share the same
		// nested objects, and later changes on either side show in both.
		this.basic_info = basic_info;
		this.gift_info = gift_info;
		this.priv_info = priv_info;
		this.noble_info = noble_info;
		this.priv_info_new = priv_info_new;
		this.pair_info = pair_info;
		this.team_info = team_info;
		this.luck_chess_info = luck_chess_info;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		// A null part is left off the wire entirely; a sender can send, say, only basic_info under
		// tag 0, and the receiver then sees tags 1 to 7 as absent.
		if (null != basic_info){
			_os.write(basic_info, 0);
		}
		if (null != gift_info){
			_os.write(gift_info, 1);
		}
		if (null != priv_info){
			_os.write(priv_info, 2);
		}
		if (null != noble_info){
			_os.write(noble_info, 3);
		}
		if (null != priv_info_new){
			_os.write(priv_info_new, 4);
		}
		if (null != pair_info){
			_os.write(pair_info, 5);
		}
		if (null != team_info){
			_os.write(team_info, 6);
		}
		if (null != luck_chess_info){
			_os.write(luck_chess_info, 7);
		}
	}

	/**
	 * One prototype per field, shared by every instance, tells the stream which struct type to
	 * decode for each tag; the cast in readFrom depends on each prototype matching its field's
	 * type.
	 */
	static SPGGAudienceUserBasicInfo cache_basic_info = new SPGGAudienceUserBasicInfo();
	static SPGGAudienceUserGiftInfo cache_gift_info = new SPGGAudienceUserGiftInfo();
	static SPGGAudiencePrivInfo cache_priv_info = new SPGGAudiencePrivInfo();
	static SPGGAudienceNobleInfo cache_noble_info = new SPGGAudienceNobleInfo();
	static SPGGAudiencePrivInfo cache_priv_info_new = new SPGGAudiencePrivInfo();
	static SPGGAudiencePairInfo cache_pair_info = new SPGGAudiencePairInfo();
	static SPGGAudienceTeamInfo cache_team_info = new SPGGAudienceTeamInfo();
	static SPGGAudienceLuckChessInfo cache_luck_chess_info = new SPGGAudienceLuckChessInfo();
	@Override
	public void readFrom(JceInputStream _is) {
		basic_info = (SPGGAudienceUserBasicInfo) _is.read(cache_basic_info, 0, false);
		gift_info = (SPGGAudienceUserGiftInfo) _is.read(cache_gift_info, 1, false);
		priv_info = (SPGGAudiencePrivInfo) _is.read(cache_priv_info, 2, false);
		noble_info = (SPGGAudienceNobleInfo) _is.read(cache_noble_info, 3, false);
		priv_info_new = (SPGGAudiencePrivInfo) _is.read(cache_priv_info_new, 4, false);
		pair_info = (SPGGAudiencePairInfo) _is.read(cache_pair_info, 5, false);
		team_info = (SPGGAudienceTeamInfo) _is.read(cache_team_info, 6, false);
		luck_chess_info = (SPGGAudienceLuckChessInfo) _is.read(cache_luck_chess_info, 7, false);
	}
}
