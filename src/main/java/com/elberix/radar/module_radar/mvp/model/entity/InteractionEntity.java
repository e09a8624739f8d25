/*
 * One interaction entry, with its date and time kept as separate strings next to its text.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class InteractionEntity {
    public String visitDate;
    public String visitTime;
    public String content;
}
