/*
 * Mutable pair of public Strings, id and type, with no behaviour.
 */
package com.elberix.commonservice.eventreporter;

public class ReportEvent {
    public String id;
    public String type;
}
