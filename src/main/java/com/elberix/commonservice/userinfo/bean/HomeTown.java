/*
 * Hometown entry for a card, pairing an address and its code with a greeting text and picture.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

public class HomeTown implements Serializable {
    //家乡id
    public String id;
    //地址
    public String address;
    //地址编码
    public String addressCode;
    //祝福语
    public String greetings;
    //祝福图片
    public String greetingsPic;
}
