/*
 * Product card sent as a chat attachment, covering both mall and regular products through the type
 * field. fromJson requires name, title, image, id and context, and reads the other keys only when
 * they are present and not JSON null. toJson writes the core fields every time and writes category
 * and create time only when set. Many display fields, such as priceStr and the commission strings,
 * are not mapped and keep whatever the caller set.
 */
package com.elberix.commonservice.im.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsEntity implements Serializable, JTAttachmentBody {

  public static final String TYPE_MALL = "mall";//商城产品 数据字段不一样
  public static final String TYPE_PRODUCT = "product";//非商城产品

  private static final String KEY_NAME = "name";

  private static final String KEY_PRO_TITLE = "pro_title";
  private static final String KEY_PRO_IMG = "pro_img";
  private static final String KEY_BS_ID = "bs_id";
  private static final String KEY_SALE_COUNT = "sale_count";
  private static final String KEY_TYPE = "type";
  private static final String KEY_IS_SHELVES = "shelves";
  private static final String KEY_IS_NEGOTIATE = "negotiate";
  private static final String KEY_CONTEXT = "context";
  private static final String KEY_CATEGORY = "category";
  private static final String KEY_CREATE_TIME = "createTimeStr";
  private static final String KEY_GROUP_PERSON_COUNT = "groupPersonCount";
  private static final String KEY_PRODUCT_TYPE = "productType";

  public String name;

  public String productName;

  public String price;

  public String priceStr; //产品价格展示口径

  /**
   * This annotation applies only when Gson fills the object by reflection. The manual fromJson and
   * toJson use the "sale_count" key instead.
   */
  @SerializedName(value = "saleCount", alternate = "salesVolume")
  public String saleCount;//注意有些地方是 saleCount 有些地方是 salesVolume ,见 gson注解

  public String mainPic;

  public String productId;

  public String type; //是商城产品还是非商城产品

  public int shelves; //上架状态，见 ShelveStatus

  public int negotiate; //产品是否是请咨询，1 咨询， 0正常

  public String category;//品类id

  public String salesVolumeString; //类似 销量：50件 txt

  public String negotiateDesc;

  public String disCommission;

  public String strCommission;

  public String disCommissionVolume;

  public String strCommissionVolume;

  public String createTimeStr;

  public String groupPersonCount;//拼团人数

  public int productType;//产品类型 1普通 2拼团产品

  /**
   * Both helpers set type to the same strings as JTAttachmentType.Type and return this, so calls
   * can be chained, as in entity.toMall().
   */
  public GoodsEntity toProduct() {
    type = TYPE_PRODUCT;
    return this;
  }

  public GoodsEntity toMall() {
    type = TYPE_MALL;
    return this;
  }

  @Override
  public void fromJson(JsonObject object) throws Exception {
    // These four keys are required: if one is missing, get returns null and the call throws,
    // leaving the later fields unset.
    name = object.get(KEY_NAME).getAsString();
    productName = object.get(KEY_PRO_TITLE).getAsString();
    mainPic = object.get(KEY_PRO_IMG).getAsString();
    productId = object.get(KEY_BS_ID).getAsString();
    // When the negotiate key is absent or JSON null, negotiate keeps its earlier value, which is
    // 0, TYPE_NORMAL, on a new object.
    if ((object.has(KEY_IS_NEGOTIATE))) {
      JsonElement jsonElement = object.get(KEY_IS_NEGOTIATE);
      if (!jsonElement.isJsonNull()) {
        negotiate = jsonElement.getAsInt();
      }
    }
    // context carries the price and is required, like the keys read above.
    price = object.get(KEY_CONTEXT).getAsString();
    // A missing or null sale count becomes the string "0", so saleCount is never null after a
    // successful fromJson.
    if (object.has(KEY_SALE_COUNT) && !object.get(KEY_SALE_COUNT).isJsonNull()) {
      saleCount = object.get(KEY_SALE_COUNT).getAsString();
    } else {
      saleCount = "0";
    }
    // A type in the JSON replaces any type set earlier by toProduct or toMall; without it, that
    // earlier value stays.
    if (object.has(KEY_TYPE)) {
      JsonElement jsonElement = object.get(KEY_TYPE);
      if (!jsonElement.isJsonNull()) {
        type = jsonElement.getAsString();
      }
    }
    if (object.has(KEY_CATEGORY)) {
      JsonElement jsonElement = object.get(KEY_CATEGORY);
      if (!jsonElement.isJsonNull()) {
        category = jsonElement.getAsString();
      }
    }
    if (object.has(KEY_CREATE_TIME)) {
      JsonElement jsonElement = object.get(KEY_CREATE_TIME);
      if (!jsonElement.isJsonNull()) {
        createTimeStr = jsonElement.getAsString();
      }
    }
    if (object.has(KEY_GROUP_PERSON_COUNT) ) {
      JsonElement jsonElement = object.get(KEY_GROUP_PERSON_COUNT);
      if (!jsonElement.isJsonNull()) {
        groupPersonCount = jsonElement.getAsString();
      }
    }
    if (object.has(KEY_PRODUCT_TYPE) ) {
      JsonElement jsonElement = object.get(KEY_PRODUCT_TYPE);
      if (!jsonElement.isJsonNull()) {
        // productType stays 0 when the key is missing, which is neither 1 (regular) nor 2 (group
        // buy).
        productType = jsonElement.getAsInt();
      }
    }
  }

  @Override
  public void toJson(JsonObject object) {
    object.addProperty(KEY_NAME, name);
    object.addProperty(KEY_PRO_TITLE, productName);
    object.addProperty(KEY_PRO_IMG, mainPic);
    object.addProperty(KEY_BS_ID, productId);
    object.addProperty(KEY_SALE_COUNT, saleCount);
    // A null type is written as JSON null, and fromJson then leaves type unchanged.
    object.addProperty(KEY_TYPE, type);
    object.addProperty(KEY_IS_NEGOTIATE, negotiate);
    object.addProperty(KEY_CONTEXT, price);
    // category and create time are left out when null, so fromJson, which checks for the keys,
    // keeps its own values.
    if (category != null) {
      object.addProperty(KEY_CATEGORY, category);
    }
    if (createTimeStr != null) {
      object.addProperty(KEY_CREATE_TIME, createTimeStr);
    }
    // groupPersonCount is written even when null, as a JSON null, which fromJson skips;
    // productType always goes out as a number.
    object.addProperty(KEY_GROUP_PERSON_COUNT, groupPersonCount);
    object.addProperty(KEY_PRODUCT_TYPE, productType);
  }

  @Override
  public CharSequence getSummary() {
    return productName;
  }
}
