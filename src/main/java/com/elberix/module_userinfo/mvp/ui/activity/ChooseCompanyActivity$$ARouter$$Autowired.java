/*
 * Copies three intent extras into ChooseCompanyActivity's Autowired fields. The company list is
 * read as a Serializable and cast to an ArrayList, and the phone and code are read as strings. An
 * extra that is absent leaves its field null.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ChooseCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseCompanyActivity substitute = (ChooseCompanyActivity)target;
    // Unchecked cast: a Serializable extra under this key that is not an ArrayList throws
    // ClassCastException here.
    substitute.companies = (ArrayList<com.elberix.module_userinfo.mvp.model.CompanyEntity>)substitute.getIntent().getSerializableExtra("user_key_company_list");
    substitute.phone = substitute.getIntent().getStringExtra("user_key_phone");
    substitute.code = substitute.getIntent().getStringExtra("user_key_code");
  }
}
