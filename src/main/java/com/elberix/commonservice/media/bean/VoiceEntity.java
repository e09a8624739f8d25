package com.elberix.commonservice.media.bean;

import java.io.Serializable;

/**
 * Serializable holder for a voice clip's URL and its time value.
 */
public class VoiceEntity implements Serializable{

    /**
     * voiceUrl : xxxxx
     * voiceTime : 999999
     */

    public String voiceUrl;
    public int voiceTime;
}
