/*
 * User-id request used to mute a customer or a clue, carrying the maskMessagePush int flag.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.radar.entity.UserIdReq;

public class MuteReq extends UserIdReq {
    public int maskMessagePush;
}
