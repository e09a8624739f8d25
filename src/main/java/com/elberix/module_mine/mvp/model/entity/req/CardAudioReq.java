/*
 * Extends JTReq with an audio id and an int audio time.
 */
package com.elberix.module_mine.mvp.model.entity.req;

import com.elberix.commonservice.http.entity.JTReq;

public class CardAudioReq extends JTReq {
    public int audioTime;
    public String audioId;
}
