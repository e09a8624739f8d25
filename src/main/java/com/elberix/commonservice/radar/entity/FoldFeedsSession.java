/*
 * Folded-feed entry holding a session id and title.
 */
package com.elberix.commonservice.radar.entity;

/** 折叠动态 */
public class FoldFeedsSession {
    public String sessionId;
    public String sessionTitle;

    public FoldFeedsSession(String sessionId, String sessionTitle) {
        this.sessionId = sessionId;
        this.sessionTitle = sessionTitle;
    }

    /**
     * The no-arg form leaves both fields null so they can be filled in later.
     */
    public FoldFeedsSession() {}
}
