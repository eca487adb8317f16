/*
 * Base for data serialized to file, where saveVer is compared with the running version code on
 * read.
 */
package com.tencent.jaltalor.helper.util;

import java.io.Serializable;

public abstract class NextVerData implements Serializable {

    private static final long serialVersionUID = 1234567891011L;

    public int saveVer;
}
