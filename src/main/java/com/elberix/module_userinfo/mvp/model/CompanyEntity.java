/*
 * Holds one company card record, as returned in the list from fetchCompanyList, with the company's
 * own details nested in CompanyBase. Both classes implement Serializable, so a whole record can
 * travel through Java serialization, for example as an Intent extra.
 */
package com.elberix.module_userinfo.mvp.model;

import java.io.Serializable;

public class CompanyEntity implements Serializable {
    /**
     * Nested company details; ChangeCompanyModel.fetchCompany returns CompanyBase items on their
     * own, without this card wrapper.
     */
    public CompanyBase companyBase;

    public String cardId;

    public String cardName;

    public int cardStatus;

    public int sex;

    public String cardPosition;

    /**
     * createTime is a long here but a String inside CompanyBase, so the two fields hold
     * differently typed values and need different handling.
     */
    public long createTime;

    public String companyId;

    public String cardHeadImage;

    public String cardEmail;

    public String wxUserId;

    public String departmentIds;

    public String department;

    public String wxShowPhone;

    public int radarStatus;


    /**
     * Static nested class, so it can be created and serialized without an enclosing CompanyEntity,
     * as fetchCompany's list requires.
     */
    public static class CompanyBase implements Serializable {

        public String companyName;

        public String companyCity;

        public String companyIndustry;

        public String adminName;

        public double companyLng;

        public int maxRadarNum;

        public int companyType;

        public String updateTime;

        public String createTime;

        public String companyAddress;

        public String companyLogo;

        public String shortName;

        public String loginName;

        public String expireTime;

        public String orgCode;

        public String backImage;

        public int companyStatus;

        public int maxStoreNum;

        public double companyLat;

        public String password;

        public String companyId;

        public String companyTel;

    }
}
