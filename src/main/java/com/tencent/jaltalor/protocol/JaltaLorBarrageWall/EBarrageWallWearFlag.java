/*
 * Holds three int codes for a wear flag, numbered 0, 1 and 2; the class carries no instance state.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import java.io.Serializable;

public final class EBarrageWallWearFlag implements Serializable {
   public static final int _EM_BARRAGE_WALL_WEAR_FLAG_NO = 0;
   public static final int _EM_BARRAGE_WALL_WEAR_FLAG_YES = 1;
   public static final int _EM_BARRAGE_WALL_WEAR_FLAG_EXPIRED = 2;
}
