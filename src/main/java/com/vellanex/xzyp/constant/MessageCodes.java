package com.vellanex.xzyp.constant;

/**
 * 消息标识码
 */
public class MessageCodes {
    public static final int CODE_4097 = 4097;
    public static final int CODE_4098 = 4098;
    public static final int CODE_4099 = 4099;
    public static final int CODE_4100 = 4100;
    public static final int CODE_4101 = 4101;
    public static final int CODE_4102 = 4102;
    public static final int CODE_4103 = 4103;
    public static final int CODE_4104 = 4104;
    public static final int CODE_4105 = 4105;
    public static final int CODE_4112 = 4112;
    public static final int CODE_4113 = 4113;
    public static final int CODE_8193 = 8193;
    public static final int CODE_8194 = 8194;
    public static final int CODE_8195 = 8195;
    public static final int CODE_8196 = 8196;
    public static final int CODE_8197 = 8197;
    public static final int CODE_12289 = 12289;
    public static final int CODE_12290 = 12290;
    public static final int CODE_12291 = 12291;
    public static final int CODE_12292 = 12292;
    public static final int CODE_12293 = 12293;
    public static final int CODE_12294 = 12294;
    public static final int CODE_12295 = 12295;
    public static final int CODE_12296 = 12296;
    public static final int CODE_12297 = 12297;
    public static final int CODE_12304 = 12304;
    public static final int CODE_12305 = 12305;
    public static final int CODE_12306 = 12306;
    /**
     * Has the same value as CODE_12304, so both constants match one message in any comparison or
     * switch.
     */
    public static final int CODE_12304_ALT = 12304;
}
