package com.tencent.jaltalor.presentation.widget.expandablerecyclervew;

public interface OnGroupClickListener {
    /** Called with the flat position of the clicked group header, before the group opens or closes. */
    boolean onGroupClick(int flatPos);
}
