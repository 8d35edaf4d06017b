/*
 * Holds one shared integer flag, fixed at one.
 */
package com.vellanex.xzyp.api;

public class AppConstants {
    public static final int defaultFlag = 1;

}
