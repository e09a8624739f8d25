/*
 * Binds PhoneNumberSettingModel as the object injected wherever a PhoneNumberSettingContract.Model
 * is requested by the component.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.PhoneNumberSettingContract;
import com.elberix.module_mine.mvp.model.PhoneNumberSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhoneNumberSettingModule {

    @Binds
    abstract PhoneNumberSettingContract.Model bindPhoneNumberSettingModel(PhoneNumberSettingModel model);

}
