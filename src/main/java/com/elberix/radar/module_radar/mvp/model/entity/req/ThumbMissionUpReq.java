/*
 * Request pairing a mission id with a card id; both are set through the constructor and stay
 * public fields.
 */
package com.elberix.radar.module_radar.mvp.model.entity.req;

public class ThumbMissionUpReq {
    public String missionId;
    public String byCardId;

    public ThumbMissionUpReq(String missionId, String byCardId) {
        this.missionId = missionId;
        this.byCardId = byCardId;
    }
}
