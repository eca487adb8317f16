// Stand-in for QQ Connect's IUiListener under its obfuscated name (b_2), as some of the app's code names it.
package com.tencent.tauth;

public interface b_2 extends IUiListener {
}
