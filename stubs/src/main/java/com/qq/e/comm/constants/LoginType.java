// Stand-in for the GDT ad SDK's LoginType: how the user signed in, sent with ad requests.
package com.qq.e.comm.constants;

public enum LoginType {
    QQ, WeiXin
}
