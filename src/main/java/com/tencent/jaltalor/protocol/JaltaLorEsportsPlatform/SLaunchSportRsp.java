/*
 * Holds two strings and a long balance under JCE tags 0 to 2. writeTo skips a string field when it
 * is null, but always writes balance. readFrom reads the same tags back, and none of them is
 * required.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLaunchSportRsp extends JceStruct
{
    public String esport_id;
    public String secret_key;
    public long balance;
    
    public SLaunchSportRsp() {
        this.esport_id = "";
        this.secret_key = "";
        this.balance = 0L;
    }
    
    /**
     * Resets the fields to their defaults and then assigns the arguments. A null string passed in
     * is kept and later left out of the output.
     */
    public SLaunchSportRsp(final String esport_id, final String secret_key, final long balance) {
        this.esport_id = "";
        this.secret_key = "";
        this.balance = 0L;
        this.esport_id = esport_id;
        this.secret_key = secret_key;
        this.balance = balance;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.esport_id != null) {
            jceOutputStream.write(this.esport_id, 0);
        }
        if (this.secret_key != null) {
            jceOutputStream.write(this.secret_key, 1);
        }
        // Always written, even as 0L, so tag 2 is present in every encoding this class produces.
        jceOutputStream.write(this.balance, 2);
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.esport_id = jceInputStream.readString(0, false);
        this.secret_key = jceInputStream.readString(1, false);
        // If tag 2 is absent, balance keeps its current value, which is 0L on a new object.
        this.balance = jceInputStream.read(this.balance, 2, false);
    }
}
