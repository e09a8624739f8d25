/*
 * Presents an OCR business card result, held as a Gson JsonObject, through the BusinessCard
 * interface. Each getter fills its field lazily: it reads one top-level key whose value must be a
 * JSON array, takes an entry's item (a plain string, or an object read by a sub-key) and caches
 * the result. The two-argument constructor fills every field at once through initData. Setters
 * overwrite single fields and return this for chaining. A parse error is printed and gives null.
 */
package com.elberix.commonservice.picture.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elberix.commonsdk.utils.StringUtils;

import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

public class OcrBSCard implements BusinessCard {
    private static final String EMAIL = "email";
    private static final String TITLE = "title";
    private static final String ROLE = "role";
    private static final String TELEPHONE = "telephone";
    private static final String ORGANIZATION = "organization";
    private static final String NAME = "name";
    private static final String ADDRESS = "address";
    private static final String FORMATTED_NAME = "formatted_name";
    private static final String LABEL = "label";
    private static final String ITEM = "item";
    private static final String SNS = "sns";
    /**
     * setOrigin clears no cached field, so values read from an earlier origin stay until a setter
     * replaces them.
     */
    private JsonObject origin;
    private String cardImg;
    private String company;
    private String name;
    private String address;
    private String email;
    private String phone;
    private String wechat;
    private String sns;
    private String nickname;
    private String department;
    private String jobTitle;

    /**
     * origin stays null here, so every lookup returns null until setOrigin or the setters supply
     * data.
     */
    public OcrBSCard() {
    }

    public OcrBSCard(String cardImg, JsonObject origin) {
        this();
        this.origin = origin;
        this.cardImg = cardImg;
        initData();
    }

    /**
     * Calling each getter once reads and caches every field while origin is at hand.
     */
    private void initData() {
        getCompany();
        getName();
        getAddress();
        getEmail();
        getPhone();
        getWechat();
        getSns();
        getNickname();
        getDepartment();
        getJobTitle();
    }

    public OcrBSCard setOrigin(JsonObject origin) {
        this.origin = origin;
        return this;
    }

    public OcrBSCard setCardImg(String cardImg) {
        this.cardImg = cardImg;
        return this;
    }

    @Override
    public String getCardImg() {
        return cardImg;
    }

    @Override
    public String getCompany() {
        // Only a non-null result is cached, so a missing key is parsed again on each call.
        if (company != null) {
            return company;
        }
        company = getJsonItem(ORGANIZATION, NAME);
        return company;
    }

    public OcrBSCard setCompany(String company) {
        this.company = company;
        return this;
    }

    @Override
    public String getName() {
        if (name != null) {
            return name;
        }
        // With no sub-key, only a plain string item yields a value; an object item gives null.
        name = getJsonItem(FORMATTED_NAME, null);
        return name;
    }

    public OcrBSCard setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String getAddress() {
        if (address != null) {
            return address;
        }
        // Prefers the first label entry whose address matches the given pattern, and falls back to
        // the first entry otherwise.
        address = getJsonItem(LABEL, ADDRESS, "[\\u4e00-\\u9fa5]+");
        return address;
    }

    public OcrBSCard setAddress(String address) {
        this.address = address;
        return this;
    }

    @Override
    public String getEmail() {
        if (email != null) {
            return email;
        }
        email = getJsonItem(EMAIL, null);
        return email;
    }

    public OcrBSCard setEmail(String email) {
        this.email = email;
        return this;
    }

    @Override
    public String getPhone() {
        if (phone != null) {
            return phone;
        }
        // The number comes from telephone[0].item.number.
        phone = getJsonItem(TELEPHONE, "number");
        return phone;
    }

    public OcrBSCard setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    private String getJsonItem(String key, String subKey) {
        return getJsonItem(key, subKey, null);
    }

    @Override
    public String getWechat() {
        if (wechat != null) {
            return wechat;
        }
        // Reads the same key as getSns, so wechat and sns end up holding the same value.
        wechat = getJsonItem(SNS, null);
        return wechat;
    }

    /**
     * Scans the entries in order and stops at the first match. An item is either a string or an
     * object whose key field is tested against patternStr, and entries without item are skipped.
     * With no match in a non-empty array, returns the first entry's value instead.
     */
    private String getPatternItem(String key, String patternStr, JsonArray element) {
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(patternStr);
        String firstMatcher = null;
        String temp;
        int length = element.size();
        for (int i = 0; i < length; i++) {
            // A non-object entry throws here, and getJsonItem turns that into a null result.
            JsonObject obj = element.get(i).getAsJsonObject();
            if (obj.has(ITEM)) {
                JsonElement itemElement = obj.get(ITEM);
                temp = null;
                if (itemElement.isJsonObject()) {
                    JsonObject temObj = itemElement.getAsJsonObject();
                    // With a null or empty key, object items give nothing, and only plain string
                    // items can match.
                    if (StringUtils.isNotNullAndEmpty(key) && temObj.has(key)) {
                        temp = temObj.get(key).getAsString();
                    }
                } else {
                    temp = itemElement.getAsString();
                }
                // find() matches anywhere in the text; with "[0-9]+", "Room 5" matches because of
                // its single digit.
                if (temp != null && pattern.matcher(temp).find()) {
                    firstMatcher = temp;
                    break;
                }
            }
        }
        // If nothing matches, the first entry is used, and it may itself yield null.
        if (firstMatcher == null && length > 0) {
            return getFirstItem(key, element);
        }
        return firstMatcher;
    }

    @Nullable
    private String getFirstItem(String key, JsonArray element) {
        // Callers pass a non-empty array, so index 0 exists.
        JsonObject obj = element.get(0).getAsJsonObject();
        String temp = null;
        if (obj.has(ITEM)) {
            JsonElement itemElement = obj.get(ITEM);
            if (!itemElement.isJsonObject()) {
                temp = itemElement.getAsString();
            } else {
                JsonObject temObj = itemElement.getAsJsonObject();
                if (StringUtils.isNotNullAndEmpty(key) && temObj.has(key)) {
                    temp = temObj.get(key).getAsString();
                }
            }
        }
        return temp;
    }

    public OcrBSCard setWechat(String wechat) {
        this.wechat = wechat;
        return this;
    }

    @Override
    public String getSns() {
        if (sns != null) {
            return sns;
        }
        sns = getJsonItem(SNS, null);
        return sns;
    }

    public OcrBSCard setSns(String sns) {
        this.sns = sns;
        return this;
    }

    @Override
    public String getNickname() {
        if (nickname != null) {
            return nickname;
        }
        // The nickname comes from name[0].item.additional_name.
        nickname = getJsonItem(NAME, "additional_name");
        return nickname;
    }

    public OcrBSCard setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @Override
    public String getDepartment() {
        if (department != null) {
            return department;
        }
        // The department comes from organization[0].item.unit.
        department = getJsonItem(ORGANIZATION, "unit");
        return department;
    }

    public OcrBSCard setDepartment(String department) {
        this.department = department;
        return this;
    }

    @Override
    public String getJobTitle() {
        if (jobTitle != null) {
            return jobTitle;
        }
        jobTitle = getJsonItem(TITLE, null);
        return jobTitle;
    }

    public OcrBSCard setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
        return this;
    }

    /**
     * Returns null when origin is null, the key is absent, or the array is empty.
     */
    private String getJsonItem(String key, String subKey, String patternStr) {
        String result = null;
        try {
            if (origin != null && origin.has(key)) {
                JsonArray element = origin.getAsJsonArray(key);
                if (element != null && element.size() > 0) {
                    // The two-argument overload passes a null pattern, so it always takes the
                    // first entry.
                    if (StringUtils.isNullOrEmpty(patternStr)) {
                        result = getFirstItem(subKey, element);
                    } else {
                        // 如果有匹配的模式去匹配数据
                        result = getPatternItem(subKey, patternStr, element);
                    }
                }
            }
        } catch (Exception e) {
            // A value of the wrong JSON type, such as a key that is not an array, ends here, and
            // the result stays null.
            e.printStackTrace();
        }
        return result;
    }
}
