/*
 * Lint-checked int codes for gender: 1 male, 2 female and 0 unknown. SOURCE retention means there
 * is no runtime check.
 */
package com.elberix.commonservice.userinfo.bean;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 性别定义
 */
@IntDef({Gender.TYPE_MALE, Gender.TYPE_FEMALE, Gender.TYPE_UNKNOWN})
@Retention(RetentionPolicy.SOURCE)
public @interface Gender {

    int TYPE_MALE = 1;
    int TYPE_FEMALE = 2;
    int TYPE_UNKNOWN = 0;
}
