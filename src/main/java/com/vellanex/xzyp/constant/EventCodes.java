package com.vellanex.xzyp.constant;

/**
 * 事件标识码
 */
public class EventCodes {

    public static final  int CODE_77825 = 77825;
    public static final int CODE_77826 = 77826;
    public static final int CODE_77827 = 77827;
    public static final int CODE_77828 = 77828;
    public static final int CODE_77829 = 77829;
    public static final int CODE_77830 = 77830;

    public static final int CODE_135168 = 135168;
    public static final int CODE_135169 = 135169;
    public static final int CODE_135170 = 135170;
    public static final int CODE_135171 = 135171;
    public static final int CODE_135172 = 135172;
    public static final int CODE_135173 = 135173;
    public static final int CODE_135174 = 135174;
    public static final int CODE_135175 = 135175;
    public static final int CODE_135176 = 135176;
    public static final int CODE_135177 = 135177;
    public static final int CODE_135184 =135184;
    public static final int CODE_135185 = 135185;

    public static final int CODE_69632 = 69632;
    public static final int CODE_69633 = 69633;
    public static final int CODE_69634 = 69634;
}
