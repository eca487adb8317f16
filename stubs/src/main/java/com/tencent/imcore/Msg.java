// Stand-in for the old TIM IM SDK's native-core Msg: a message of the native core (none is loaded here).
package com.tencent.imcore;

public class Msg {
}
