/*
 * Mutable holder for one int, so a value can be changed through a shared reference.
 */
package com.vellanex.xzyp.bean;

/**
 * 封装int值
 */
public class IntHolder{
    private int value =0;
    public IntHolder(int value){
        this.value =value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
