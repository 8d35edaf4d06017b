/*
 * Serializable holder for the member's address list. Each AddresslistBean carries an id, the
 * recipient, the phone, province, city and area, the street detail and the isdefault flag, all
 * read through getters only.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's addresses (api/address/list); one of them is the default (isdefault 1).
 */
public class AddressList implements Serializable {
    private List<AddresslistBean> addresslist;

    public List<AddresslistBean> getAddresslist() {
        return addresslist;
    }

    /**
     * Serializable, so a single address can travel in an Intent or Bundle extra.
     */
    public static class AddresslistBean implements Serializable {
        private int addressid;
        private String username;
        private String mobile;
        private String province;
        private String city;
        private String area;
        /**
         * Street-level detail only; province, city and area are kept in their own fields.
         */
        private String address;
        private int isdefault;

        public int getAddressid() {
            return addressid;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getIsdefault() {
            return isdefault;
        }
    }
}
