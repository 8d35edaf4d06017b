/*
 * Read-only holder of the card's avatar, nickname and QR code strings; with no setters, each field
 * stays null unless the response fills it.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;

/**
 * The member's business card (api/member/my-card).
 */
public class Card implements Serializable {
    private String headimg;
    private String nickname;
    private String qrcode;

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQrcode() {
        return qrcode;
    }
}
