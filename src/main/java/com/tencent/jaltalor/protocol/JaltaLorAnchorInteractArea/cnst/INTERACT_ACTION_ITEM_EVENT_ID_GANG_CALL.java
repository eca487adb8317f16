/*
 * Holds the message name string for the gang call initiate response.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.cnst;

public interface INTERACT_ACTION_ITEM_EVENT_ID_GANG_CALL
        {

        public static final String value = "JaltaLorGang.SInitiateCallRsp";
}
