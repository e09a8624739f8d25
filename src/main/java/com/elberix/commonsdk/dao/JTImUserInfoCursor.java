/*
 * Writes JTImUserInfo objects into the ObjectBox store. put sends the seventeen string fields as
 * four batches of four plus a final call. That final call carries token and the six numeric fields
 * and returns the id the store assigned, which is copied back into the entity. The transient
 * tagList is not written, so tags must already hold the list's JSON for the list to persist.
 * Instances come from the nested Factory.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class JTImUserInfoCursor extends Cursor<JTImUserInfo> {
  private static final JTImUserInfo_.JTImUserInfoIdGetter ID_GETTER = JTImUserInfo_.__ID_GETTER;

  /**
   * Property ids are looked up once from JTImUserInfo_. Each value below is paired with its id so
   * the store knows its column.
   */
  private static final int __ID_address = JTImUserInfo_.address.id;
  private static final int __ID_aiCloseRate = JTImUserInfo_.aiCloseRate.id;
  private static final int __ID_becomeCustomerDayNum = JTImUserInfo_.becomeCustomerDayNum.id;
  private static final int __ID_birthday = JTImUserInfo_.birthday.id;
  private static final int __ID_companyName = JTImUserInfo_.companyName.id;
  private static final int __ID_email = JTImUserInfo_.email.id;
  private static final int __ID_expectedDealDate = JTImUserInfo_.expectedDealDate.id;
  private static final int __ID_formNum = JTImUserInfo_.formNum.id;
  private static final int __ID_headImgUrl = JTImUserInfo_.headImgUrl.id;
  private static final int __ID_maskMessagePush = JTImUserInfo_.maskMessagePush.id;
  private static final int __ID_opportunityNum = JTImUserInfo_.opportunityNum.id;
  private static final int __ID_position = JTImUserInfo_.position.id;
  private static final int __ID_remark = JTImUserInfo_.remark.id;
  private static final int __ID_remarkMobile = JTImUserInfo_.remarkMobile.id;
  private static final int __ID_remarkName = JTImUserInfo_.remarkName.id;
  private static final int __ID_sex = JTImUserInfo_.sex.id;
  private static final int __ID_source = JTImUserInfo_.source.id;
  private static final int __ID_userId = JTImUserInfo_.userId.id;
  private static final int __ID_userName = JTImUserInfo_.userName.id;
  private static final int __ID_wxBindPhone = JTImUserInfo_.wxBindPhone.id;
  private static final int __ID_tags = JTImUserInfo_.tags.id;
  private static final int __ID_token = JTImUserInfo_.token.id;
  private static final int __ID_isCustomer = JTImUserInfo_.isCustomer.id;

  public JTImUserInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, JTImUserInfo_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(JTImUserInfo entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(JTImUserInfo entity) {
    String address = entity.address;
    // A null string is paired with id 0 instead, so that slot writes nothing.
    int __id1 = address != null ? __ID_address : 0;
    String aiCloseRate = entity.aiCloseRate;
    int __id2 = aiCloseRate != null ? __ID_aiCloseRate : 0;
    String birthday = entity.birthday;
    int __id3 = birthday != null ? __ID_birthday : 0;
    String companyName = entity.companyName;
    int __id4 = companyName != null ? __ID_companyName : 0;
    String email = entity.email;
    int __id5 = email != null ? __ID_email : 0;
    String expectedDealDate = entity.expectedDealDate;
    int __id6 = expectedDealDate != null ? __ID_expectedDealDate : 0;
    String headImgUrl = entity.headImgUrl;
    int __id7 = headImgUrl != null ? __ID_headImgUrl : 0;
    String position = entity.position;
    int __id8 = position != null ? __ID_position : 0;
    String remark = entity.remark;
    int __id9 = remark != null ? __ID_remark : 0;
    String remarkMobile = entity.remarkMobile;
    int __id10 = remarkMobile != null ? __ID_remarkMobile : 0;
    String remarkName = entity.remarkName;
    int __id11 = remarkName != null ? __ID_remarkName : 0;
    String source = entity.source;
    int __id12 = source != null ? __ID_source : 0;
    String userId = entity.userId;
    int __id13 = userId != null ? __ID_userId : 0;
    String userName = entity.userName;
    int __id14 = userName != null ? __ID_userName : 0;
    String wxBindPhone = entity.wxBindPhone;
    int __id15 = wxBindPhone != null ? __ID_wxBindPhone : 0;
    String tags = entity.tags;
    int __id16 = tags != null ? __ID_tags : 0;
    String token = entity.token;
    int __id17 = token != null ? __ID_token : 0;

    // The third argument is 1 on this first call, 0 on the three middle ones and 2 on the last.
    // The last is the only call whose return value is used.
    collect400000(cursor, 0, 1,
            __id1, address,
            __id2, aiCloseRate,
            __id3, birthday,
            __id4, companyName);
    collect400000(cursor, 0, 0,
            __id5, email,
            __id6, expectedDealDate,
            __id7, headImgUrl,
            __id8, position);
    collect400000(cursor, 0, 0,
            __id9, remark,
            __id10, remarkMobile,
            __id11, remarkName,
            __id12, source);
    collect400000(cursor, 0, 0,
            __id13, userId,
            __id14, userName,
            __id15, wxBindPhone,
            __id16, tags);
    // token fills the first string slot, and the next three pairs are empty slots with id 0 and
    // null. Then come becomeCustomerDayNum, formNum and maskMessagePush, then opportunityNum, sex
    // and isCustomer, and finally two empty numeric slots.
    long __assignedId = collect313311(cursor, entity.id, 2,
            __id17, token, 0, null, 0, null, 0, null,
            __ID_becomeCustomerDayNum, entity.becomeCustomerDayNum,
            __ID_formNum, entity.formNum,
            __ID_maskMessagePush, entity.maskMessagePush,
            __ID_opportunityNum, entity.opportunityNum,
            __ID_sex, entity.sex,
            __ID_isCustomer, entity.isCustomer,
            0, 0, 0, 0);
    // Writing the id back lets the same object be put again as an update of this row instead of as
    // a new one.
    entity.id = __assignedId;

    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<JTImUserInfo> {
    /**
     * Creates a cursor bound to the given transaction and native cursor handle.
     */
    @Override
    public Cursor<JTImUserInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new JTImUserInfoCursor(tx, cursor, boxStore);
    }
  }
}
