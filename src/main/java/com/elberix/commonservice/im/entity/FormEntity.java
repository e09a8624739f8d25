/*
 * Form card sent as a chat attachment, mapped to JSON through only its name, id and description.
 */
package com.elberix.commonservice.im.entity;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class FormEntity implements Serializable, JTAttachmentBody {

  private static final String KEY_PRO_TITLE = "title";

  private static final String KEY_FORM_DESCRIBE = "formDesc";

  private static final String KEY_FORM_ID = "formId";

  public String formName; //表单名称

  public String formDescribe; //描述

  public String formId; //表单id

  public String formSubmitCount; //提交次数

  public String createTimeStr;//创建时间

  public String formSubmitTime; //提交时间

  public String sumbitId;

  @Override
  public void fromJson(JsonObject object) throws Exception {
    // All three keys are required; a missing key makes get return null, and the call throws before
    // the remaining fields are set.
    formName = object.get(KEY_PRO_TITLE).getAsString();
    formId = object.get(KEY_FORM_ID).getAsString();
    formDescribe = object.get(KEY_FORM_DESCRIBE).getAsString();
  }

  /**
   * Submit count, the two time fields and sumbitId are never written, so they do not survive a
   * round trip through JSON.
   */
  @Override
  public void toJson(JsonObject object) {
    object.addProperty(KEY_PRO_TITLE, formName);
    object.addProperty(KEY_FORM_ID, formId);
    object.addProperty(KEY_FORM_DESCRIBE, formDescribe);
  }

  @Override
  public CharSequence getSummary() {
    return formName;
  }
}
