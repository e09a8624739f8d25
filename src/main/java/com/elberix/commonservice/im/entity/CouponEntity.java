/*
 * Coupon card sent as a custom chat attachment, read from and written to a JsonObject. fromJson
 * fills only the title, value, group id, source, time and requirement. toJson writes those back
 * and adds a fixed flow value and the type. The display strings, isEnable and createTimeString are
 * not part of the JSON mapping.
 */
package com.elberix.commonservice.im.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

import org.joda.time.DateTime;

public class CouponEntity implements Serializable, JTAttachmentBody {

  private static final String KEY_PRO_TITLE = "pro_title";
  private static final String KEY_CONTEXT = "context";
  private static final String KEY_COUPON_GROUP_ID = "couponGroupId";
  private static final String FLOW_OUT = "out";
  private static final String KEY_FLOW = "flow";
  private static final String KEY_FROM = "from";
  private static final String KEY_TIME = "time";
  private static final String KEY_REQUIREMENT = "Requirement";

  private static final String KEY_TYPE = "type";

  public String couponTitle;

  public String discount;//优惠券 value

  public String discountString; //剩余 n 张

  public String receiveString; //剩余领取张数

  public String userLimitString; //用户限制

  public String couponGroupId;

  public String from;//来自什么场景

  public DateTime time;

  /**
   * Defaults to the coupon attachment type, and toJson writes it under "type"; fromJson does not
   * read it back.
   */
  public String type = JTAttachmentType.Type.TYPE_COUPON;

  public int isEnable;//该优惠券是否可用，1可用

  /**
   * Only the value 1 means usable; 0 and any other value mean not usable.
   */
  public boolean enable() {
    return isEnable == 1;
  }

  public String createTimeString;

  @Override
  public void fromJson(JsonObject object) throws Exception {
    // The title, context, couponGroupId and Requirement keys are required: a missing key makes get
    // return null, and the call then throws.
    couponTitle = object.get(KEY_PRO_TITLE).getAsString();
    discount = object.get(KEY_CONTEXT).getAsString();
    couponGroupId = object.get(KEY_COUPON_GROUP_ID).getAsString();
    // from is optional; when it is absent or JSON null, the field keeps its earlier value.
    if (object.has(KEY_FROM)) {
      JsonElement jsonElement = object.get(KEY_FROM);
      if (!jsonElement.isJsonNull()) {
        from = jsonElement.getAsString();
      }
    }
    if (object.has(KEY_TIME)) {
      long aLong = object.get(KEY_TIME).getAsLong();
      // A time of 0 is taken to mean no time, so time stays null. toJson then omits the key, so 0
      // does not survive a round trip.
      if (aLong != 0) {
        time = new DateTime(aLong);
      }
    }
    userLimitString = object.get(KEY_REQUIREMENT).getAsString();
  }

  @Override
  public void toJson(JsonObject object) {
    object.addProperty(KEY_REQUIREMENT, userLimitString);
    object.addProperty(KEY_CONTEXT, discount);
    object.addProperty(KEY_COUPON_GROUP_ID, couponGroupId);
    // Every outgoing coupon is marked with the "out" flow value; fromJson never reads this key.
    object.addProperty(KEY_FLOW, FLOW_OUT);
    // When from is null, Gson stores a JSON null under the key, and fromJson skips that value on
    // the way back in.
    object.addProperty(KEY_FROM, from);
    object.addProperty(KEY_PRO_TITLE, couponTitle);
    if (time != null) {
      object.addProperty(KEY_TIME, time.getMillis());
    }
    object.addProperty(KEY_TYPE, type);
  }

  @Override
  public CharSequence getSummary() {
    return couponTitle;
  }
}
