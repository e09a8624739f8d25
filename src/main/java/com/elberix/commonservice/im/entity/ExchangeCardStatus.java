package com.elberix.commonservice.im.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ExchangeCardStatus {

  @Status
  private int isExchangeCard;

  @Status
  public int getIsExchangeCard() {
    return isExchangeCard;
  }

  /**
   * 请使用{@link Status}赋值
   */
  public ExchangeCardStatus setIsExchangeCard(Integer isExchangeCard) {
    // A null input is stored as TYPE_UNEXCHANGED, so the field is never left undefined. Any other
    // integer is stored as is, with no check against the Status values.
    this.isExchangeCard = isExchangeCard == null ? Status.TYPE_UNEXCHANGED : isExchangeCard;
    return this;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface Status{
    int TYPE_UNEXCHANGED = 0; //未交换名片
    int TYPE_EXCHANGED = 1; //已交换名片
  }
}
