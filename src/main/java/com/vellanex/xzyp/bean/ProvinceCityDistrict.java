/*
 * Three-level area tree: each province lists City entries and each city lists District leaves, all
 * with public code and name strings. Both lists start as empty ArrayLists, so they can be iterated
 * without a null check until something assigns over them.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProvinceCityDistrict implements Serializable {
    public String code;
    public String name;
    public List<City> subsetarea = new ArrayList<>();

    public static class City implements Serializable {
        public String code;
        public String name;
        public List<District> subsetarea = new ArrayList<>();
    }

    public static class District implements Serializable {
        public String code;
        public String name;
    }
}
