/*
 * Holds one PK card: its type code, display images, owning anchor's profile and progress, timing
 * window in seconds, and sender details. Only the timing, type, unique id and sender uid are
 * filled from JSON by AnchorCardList; the other public fields are set elsewhere.
 */
package com.tencent.jaltalor.component.anchorpk.data;

public class AnchorCardInfo {
    private static final String TAG = "PKCard.CardInfo";
    public static final int CARD_TYPE_FUSHEN_1 = 1;//富神卡1
    public static final int CARD_TYPE_FUSHEN_2 = 2;//富神卡2
    public static final int CARD_TYPE_FUSHEN_3 = 3;//富神卡3
    public static final int CARD_TYPE_SHUAISHEN_1 = 4;//衰神卡1
    public static final int CARD_TYPE_SHUAISHEN_2 = 5;//衰神卡2
    public static final int CARD_TYPE_SHUAISHEN_3 = 6;//衰神卡3
    public static final int CARD_TYPE_CAISHEN = 7;//财神卡（收益卡）
    public static final int CARD_TYPE_QIONGSHEN = 8;//穷神卡（减益卡）
    public static final int CARD_TYPE_TIANSHI = 9;//天使卡
    public static final int CARD_TYPE_FREEZE = 10;//冰冻卡
    public String animCardUrl;//动态卡牌图
    public String staticCardUrl;//静态卡图
    public String faceUrl;//头像url
    public String nickName;//昵称
    public int progress;//进度

    public long sendTS;//发送时间戳s
    public long endTS;//结束时间戳s
    public int cardId;//卡类型id
    /**
     * Filled from the JSON key card_no, while cardId comes from id; equality between cards rests
     * on this field alone.
     */
    public int uniId;//唯一id （c2c转递、c2s发送时填充）
    public long senderUid;
    public String senderNickName;
    public String senderFaceUrl;
    public String content;
    public String description;
    public boolean freezeScore;//冰冻积分

    /**
     * 倒计时是否需要更新进度
     */
    public boolean showProgress;

    /**
     * Two cards are equal when uniId matches, even if their type, timing or sender differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AnchorCardInfo) {
            AnchorCardInfo newCard = (AnchorCardInfo) obj;
            return uniId == newCard.uniId;
        }
        return false;
    }
}
