/*
 * Storable entity for one global private message setting, holding a type, a condition name, an
 * integer value and a name, with a toString that prints all four.
 */
package com.tencent.jaltalor.data.model.personal;

import com.tencent.jaltalor.component.db.Entity;

/**
 * 全局的我的私信条件
 */
public class PrivateMessageCondition extends Entity {

    public int condType = 0;
    public String condName = "";
    public int val = 0;
    public String name = "";


    @Override
    public String toString() {
        return "PrivateMessageCondition: [condName=" + condName + ", condType=" + condType + ", val=" + val +
                ", name=" + name + "]";
    }


}
