/*
 * Each strategy resolves a URL and reports a numeric code; appendArgs adds one pair, e.g. a?x=1
 * becomes a?x=1&k=v while a becomes a?k=v.
 */
package com.tencent.jaltalor.presentation.widget.video.player.resolver

interface UrlResolverStrategy {
    fun resolver(url:String):String
    fun reportValue():Int
    fun appendArgs(args: Pair<String, String>, url: String): String {
        return  if (url.contains("?")) {

             "$url&${args.first}=${args.second}"
        }else{
             "$url?${args.first}=${args.second}"
        }
    }
}
