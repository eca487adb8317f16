/*
 * Bundles the per-user parts of a voice-chat arena entry into one JCE struct on tags 0 to 5: basic
 * info, gift info, two privilege records, noble info and pair info. Every part is a nested struct,
 * read through a static template and written only when non-null, so any subset of the six can be
 * present. SPGGVoiceChatArenaDetailCache holds a list of these.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatArenaUserCache extends JceStruct
{
    public SPGGVoiceChatArenaUserBasicInfo basic_info;
    public SPGGVoiceChatArenaUserGiftInfo gift_info;
    public SPGGAudienceArenaPrivInfo priv_info;
    public SPGGAudienceArenaNobleInfo noble_info;
    public SPGGAudienceArenaPrivInfo priv_info_new;
    public SPGGVoiceChatArenaUserPairInfo pair_info;
    /**
     * Templates created once per class load and passed to the stream reads to name the type each
     * tag decodes into. priv_info and priv_info_new share a type but keep separate templates.
     */
    static SPGGVoiceChatArenaUserBasicInfo cache_basic_info;
    static SPGGVoiceChatArenaUserGiftInfo cache_gift_info;
    static SPGGAudienceArenaPrivInfo cache_priv_info;
    static SPGGAudienceArenaNobleInfo cache_noble_info;
    static SPGGAudienceArenaPrivInfo cache_priv_info_new;
    static SPGGVoiceChatArenaUserPairInfo cache_pair_info;

    static
    {
        cache_basic_info = new SPGGVoiceChatArenaUserBasicInfo();
        cache_gift_info = new SPGGVoiceChatArenaUserGiftInfo();
        cache_priv_info = new SPGGAudienceArenaPrivInfo();
        cache_noble_info = new SPGGAudienceArenaNobleInfo();
        cache_priv_info_new = new SPGGAudienceArenaPrivInfo();
        cache_pair_info = new SPGGVoiceChatArenaUserPairInfo();
    }

    /**
     * All six parts start null, and writeTo guards each one, so a default instance writes no tags
     * at all.
     */
    public SPGGVoiceChatArenaUserCache()
    {
        this.basic_info = null;
        this.gift_info = null;
        this.priv_info = null;
        this.noble_info = null;
        this.priv_info_new = null;
        this.pair_info = null;
    }

    /**
     * Parts are stored by reference in tag order 0 to 5, with no copies made.
     */
    public SPGGVoiceChatArenaUserCache(SPGGVoiceChatArenaUserBasicInfo basic_info, SPGGVoiceChatArenaUserGiftInfo gift_info, SPGGAudienceArenaPrivInfo priv_info, SPGGAudienceArenaNobleInfo noble_info, SPGGAudienceArenaPrivInfo priv_info_new, SPGGVoiceChatArenaUserPairInfo pair_info)
    {
        this.basic_info = basic_info;
        this.gift_info = gift_info;
        this.priv_info = priv_info;
        this.noble_info = noble_info;
        this.priv_info_new = priv_info_new;
        this.pair_info = pair_info;
    }

    public void readFrom(JceInputStream stream)
    {
        // Each result is cast to its template's type, so every tag must be read with a template of
        // its field's own type.
        this.basic_info = ((SPGGVoiceChatArenaUserBasicInfo)stream.read(cache_basic_info, 0, false));
        this.gift_info = ((SPGGVoiceChatArenaUserGiftInfo)stream.read(cache_gift_info, 1, false));
        this.priv_info = ((SPGGAudienceArenaPrivInfo)stream.read(cache_priv_info, 2, false));
        this.noble_info = ((SPGGAudienceArenaNobleInfo)stream.read(cache_noble_info, 3, false));
        // Tag 4 holds a second SPGGAudienceArenaPrivInfo, decoded independently of the one at tag
        // 2.
        this.priv_info_new = ((SPGGAudienceArenaPrivInfo)stream.read(cache_priv_info_new, 4, false));
        this.pair_info = ((SPGGVoiceChatArenaUserPairInfo)stream.read(cache_pair_info, 5, false));
    }

    public void writeTo(JceOutputStream stream)
    {
        // Each null part drops only its own tag. This matches readFrom, which treats all six tags
        // as optional.
        if (this.basic_info != null)
            stream.write(this.basic_info, 0);
        if (this.gift_info != null)
            stream.write(this.gift_info, 1);
        if (this.priv_info != null)
            stream.write(this.priv_info, 2);
        if (this.noble_info != null)
            stream.write(this.noble_info, 3);
        if (this.priv_info_new != null)
            stream.write(this.priv_info_new, 4);
        if (this.pair_info != null)
            stream.write(this.pair_info, 5);
    }
}
