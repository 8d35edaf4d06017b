/*
 * Carries the integer addressid that addAddress parses its reply into.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;

public class AddAddressBean implements Serializable {
    int addressid;

    public int getAddressid() {
        return addressid;
    }

    public void setAddressid(int addressid) {
        this.addressid = addressid;
    }
}
