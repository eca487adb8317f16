/*
 * Holds the message name string for the interact red dot event.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.cnst;

public interface INTERACT_ACTION_ITEM_EVENT_ID_RED_DOT
        {

        public static final String value = "JaltaLorGameInteract.SInteractRedDot";
}
