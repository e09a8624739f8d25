/*
 * Adapts a cached instant-messaging user profile to the NIM SDK's NimUserInfo interface and stores
 * it as an ObjectBox entity keyed by a unique userId. Fields the interface has no getter for
 * travel in the extension. getExtensionMap gathers them under the key constants, getExtension
 * serializes that map to JSON, and the private from(String) parses such JSON back into fields.
 * Tags are kept twice: as a transient List and as JSON array text in tags, which is the form that
 * gets persisted.
 */
package com.elberix.commonsdk.dao;

import com.elberix.commonsdk.utils.StringUtils;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.Transient;
import io.objectbox.annotation.Unique;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Entity
public class JTImUserInfo implements NimUserInfo, Serializable {
    /**
     * getExtensionMap and the private from(String) share these keys, so a map written by one is
     * read back field for field by the other.
     */
    public static final String ADDRESS = "address";
    public static final String AICLOSERATE = "aiCloseRate";
    public static final String BECOMECUSTOMERDAYNUM = "becomeCustomerDayNum";
    public static final String BIRTHDAY = "birthday";
    public static final String COMPANYNAME = "companyName";
    public static final String EMAIL = "email";
    public static final String EXPECTEDDEALDATE = "expectedDealDate";
    public static final String FORMNUM = "formNum";
    public static final String HEADIMGURL = "headImgUrl";
    public static final String IS_CUSTOMER = "isCustomer";
    public static final String MASKMESSAGEPUSH = "maskMessagePush";
    public static final String OPPORTUNITYNUM = "opportunityNum";
    public static final String POSITION = "position";
    public static final String REMARK = "remark";
    public static final String REMARKMOBILE = "remarkMobile";
    public static final String REMARKNAME = "remarkName";
    public static final String SEX = "sex";
    public static final String SOURCE = "source";
    public static final String TAGLIST = "tagList";
    public static final String USERID = "userId";
    public static final String USERNAME = "userName";
    public static final String WXBINDPHONE = "wxBindPhone";

    @Id
    public long id;
    public String address;
    public String aiCloseRate;
    public long becomeCustomerDayNum;
    public String birthday;
    public String companyName;
    public String email;
    public String expectedDealDate;
    public long formNum;
    public String headImgUrl;
    /**
     * This is read from the extension with optInt, so a missing or non-numeric key leaves 0.
     */
    public int isCustomer;
    public int maskMessagePush;
    public int opportunityNum;
    public String position;
    public String remark;
    public String remarkMobile;
    public String remarkName;
    public int sex;
    public String source;
    public String token;
    /**
     * The value is unique and indexed. getAccount returns it, and the static from copies it from
     * the source's account.
     */
    @Index
    @Unique
    public String userId;
    public String userName;
    public String wxBindPhone;
    /**
     * 标签
     */
    @Transient
    private List<String> tagList;

    public String tags;

    /**
     * 由云信用户信息转换
     */
    public static JTImUserInfo from(NimUserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        // An instance of this class is returned as the same object, so changes to the result also
        // change the argument.
        if (userInfo instanceof JTImUserInfo) {
            return (JTImUserInfo) userInfo;
        } else {
            JTImUserInfo jtImUserInfo = new JTImUserInfo();
            jtImUserInfo.userId = userInfo.getAccount();
            jtImUserInfo.userName = userInfo.getName();
            jtImUserInfo.email = userInfo.getEmail();
            jtImUserInfo.birthday = userInfo.getBirthday();
            jtImUserInfo.sex = userInfo.getGenderEnum().getValue();
            jtImUserInfo.headImgUrl = userInfo.getAvatar();
            // The source's mobile lands in remarkMobile. wxBindPhone is filled only when the
            // extension carries it.
            jtImUserInfo.remarkMobile = userInfo.getMobile();
            // Calls the private String overload below. It fills the extension fields and tagList,
            // and setTaglist then writes tagList into tags.
            jtImUserInfo.from(userInfo.getExtension());
            jtImUserInfo.setTaglist(jtImUserInfo.tagList);
            return jtImUserInfo;
        }
    }

    @Override
    public String getAccount() {
        return userId;
    }

    @Override
    public String getSignature() {
        return null;
    }

    @Override
    public GenderEnum getGenderEnum() {
        return GenderEnum.genderOfValue(sex);
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getBirthday() {
        return birthday;
    }

    @Override
    public String getMobile() {
        return StringUtils.defaultString(remarkMobile, wxBindPhone);
    }

    //IM扩展字段
    @Override
    public Map<String, Object> getExtensionMap() {
        // The map holds 15 entries built from the fields. Birthday, email, avatar, sex, name,
        // mobile and account are left out, because the interface reads them through their own
        // getters.
        Map<String, Object> map = new HashMap<>();
        map.put(ADDRESS, address);
        map.put(AICLOSERATE, aiCloseRate);
        map.put(BECOMECUSTOMERDAYNUM, becomeCustomerDayNum);
        map.put(COMPANYNAME, companyName);
        map.put(EXPECTEDDEALDATE, expectedDealDate);
        map.put(FORMNUM, formNum);
        map.put(MASKMESSAGEPUSH, maskMessagePush);
        map.put(OPPORTUNITYNUM, opportunityNum);
        map.put(POSITION, position);
        map.put(REMARK, remark);
        map.put(REMARKNAME, remarkName);
        map.put(SOURCE, source);
        map.put(WXBINDPHONE, wxBindPhone);
        // Uses getTagList(), so stored tags are parsed when tagList has not been set yet.
        map.put(TAGLIST, getTagList());
        map.put(IS_CUSTOMER, isCustomer);
        return map;
    }

    @Override
    public String getExtension() {
        Map<String, Object> map = getExtensionMap();
        // The tag list becomes a JSON array in the output, which from(String) reads back with
        // optJSONArray.
        JSONObject object = new JSONObject(map);
        return object.toString();
    }

    /**
     * This parses tags only while tagList is null; once a list exists it is returned as is, so a
     * later change to tags alone is not seen. For tags ["a","b"] the result is a list of a and b,
     * and for null or empty tags it is an empty list. If parsing fails, the trace is printed and
     * any entries read before the failure remain.
     */
    public List<String> getTagList() {
        if (tagList == null) {
            tagList = new ArrayList<String>();
            if (!StringUtils.isNullOrEmpty(tags)) {
                //解析json
                try {
                    JSONArray jsonArray = new JSONArray(tags);
                    for (int i = 0, len = jsonArray.length(); i < len; i++) {
                        tagList.add(jsonArray.getString(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return tagList;
    }

    public void setTaglist(List<String> taglist) {
        // A null list leaves tags as it was but clears tagList, so the next getTagList parses the
        // old tags again.
        if (taglist != null) {
            JSONArray jsonArray = new JSONArray(taglist);
            tags = jsonArray.toString();
        }
        this.tagList = taglist;
    }

    @Override
    public String getName() {
        return StringUtils.defaultString(remarkName, userName);
    }

    @Override
    public String getAvatar() {
        return headImgUrl;
    }

    /**
     * A null extension returns with no change. Missing string keys become empty strings, missing
     * numbers become 0, and a missing tag array becomes an empty list. Text that is not a JSON
     * object throws from the constructor, which is caught before any field is set.
     */
    private void from(String extension) {
        if (extension == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(extension);
            address = object.optString(ADDRESS);
            aiCloseRate = object.optString(AICLOSERATE);
            becomeCustomerDayNum = object.optLong(BECOMECUSTOMERDAYNUM);
            companyName = object.optString(COMPANYNAME);
            expectedDealDate = object.optString(EXPECTEDDEALDATE);
            formNum = object.optLong(FORMNUM);
            maskMessagePush = object.optInt(MASKMESSAGEPUSH);
            opportunityNum = object.optInt(OPPORTUNITYNUM);
            position = object.optString(POSITION);
            remark = object.optString(REMARK);
            remarkName = object.optString(REMARKNAME);
            source = object.optString(SOURCE);
            JSONArray jsonArray = object.optJSONArray(TAGLIST);
            int length = 0;
            if (jsonArray != null) {
                length = jsonArray.length();
            }
            tagList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                tagList.add(jsonArray.getString(i));
            }
            wxBindPhone = object.optString(WXBINDPHONE);
            isCustomer = object.optInt(IS_CUSTOMER);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
