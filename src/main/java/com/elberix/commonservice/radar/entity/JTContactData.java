/*
 * Contact list container pairing first-letter index entries with contacts of type D; both lists
 * start empty and both setters return this for chaining.
 */
package com.elberix.commonservice.radar.entity;

import java.util.ArrayList;
import java.util.List;

public class JTContactData<D> {
    public List<String> firstLetters = new ArrayList<>();
    public List<D> contactsInfo = new ArrayList<>();

    public JTContactData<D> setFirstLetters(List<String>letters) {
        // A null argument becomes a new empty list, so the field is non-null after this call.
        this.firstLetters = letters == null?new ArrayList<>():letters;
        return this;
    }

    public JTContactData<D> setContactsInfo(List<D>contactsInfo) {
        this.contactsInfo = contactsInfo == null?new ArrayList<>():contactsInfo;
        return this;
    }
}
