package com.tencent.qgplayer.rtmpsdk;

/**
 * Hook that lets the host replace a URL before it is used.
 */
public interface UrlResolver {

  /**
   * 将需要替换url的内容丢给上层，或许上层有需要对url进行处理
   * @param originStr 原始url 的string
   * @return 返回新的url string
   */
  String urlExchange(String originStr, int source);
}
