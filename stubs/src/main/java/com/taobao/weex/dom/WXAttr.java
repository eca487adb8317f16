// Stand-in for Weex's WXAttr: the attributes of a component, by name.
package com.taobao.weex.dom;

import java.util.HashMap;

public class WXAttr extends HashMap<String, Object> {
}
