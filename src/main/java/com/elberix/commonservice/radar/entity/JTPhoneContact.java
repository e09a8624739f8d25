/*
 * Phone-book contact with a name and its numbers; the constructors replace a null number list with
 * an empty one.
 */
package com.elberix.commonservice.radar.entity;

import com.elberix.commonsdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 通讯录模型bean
 * </pre>
 */
public class JTPhoneContact {

    public String name;
    public List<String> phoneNumbers;

    public String label;

    public JTPhoneContact() {
        // Delegates with nulls, so the contact has a null name and an empty number list.
        this(null, null);
    }

    public JTPhoneContact(String name, List<String> phoneNumbers) {
        this.name = name;
        this.phoneNumbers = phoneNumbers == null ? new ArrayList<>() : phoneNumbers;
    }


    public void addPhoneNumber(String phone) {
        // Appends without checks, so duplicates and null entries are kept.
        phoneNumbers.add(phone);
    }

    public boolean hasNumber() {
        // Checks for null as well as empty because phoneNumbers is a public field that can be
        // reassigned.
        return phoneNumbers != null && !phoneNumbers.isEmpty();
    }

    public String getFirstPhoneNumber() {
        if (hasNumber()) {
            return phoneNumbers.get(0);
        }
        // Returns null when there are no numbers, as with a contact built by the no-arg
        // constructor.
        return null;
    }

    @Override
    public String toString() {
        return StringUtils.format("name=%s,phoneNumbers=%s", name, phoneNumbers);
    }
}
