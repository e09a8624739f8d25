/*
 * Base request body that copies the current user's card id and company id from the user service
 * when it is constructed.
 */
package com.elberix.commonservice.http.entity;

import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.service.UserService;

public class JTReq {

  public String cardId;
  public String companyId;

  /**
   * The values are read once at construction, so a request built before a user switch keeps the
   * old ids.
   */
  public JTReq(){
    UserService userService = ServiceManager.getInstance().getUserService();
    cardId = userService.getCardId();
    companyId = userService.getCompanyId();
  }

}
