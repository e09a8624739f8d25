package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

/**
 * companyCity holds semicolon-separated codes. Splitting "110000;110100;110101" on ';' gives three
 * codes.
 */
public class CompanyBase implements Serializable {

    //公司id
    public String companyId;

    //公司名称
    public String companyName;

    //公司简称
    public String shortName;

    //限制微雷达添加人数
    public int maxRadarNum;

    //限制同事金店创建人数
    public int maxStoreNum;

    //公司状态信息 1有效  2无效
    public int companyStatus;

    //组织机构代码
    public String orgCode;

    //公司的类型
    public int companyType;

    //公司所在地
    public String companyAddress;
    //所在城市（如：110000;110100;110101）
    public String companyCity;

    //所在行业
    public String companyIndustry;

    //公司联系方式
    public String companyTel;

    //公司头像
    public String companyLogo;

    //公司背景图
    public String backImage;

    //纬度
    public double companyLat;

    //经度
    public double companyLng;

    //后台管理员账号
    public String loginName;

    //后台管理员密码
    public String password;

    //后台管理员名字
    public String adminName;

    //到期时间
    public String expireTime;

    //创建时间
    public String createTime;

    //修改时间
    public String updateTime;

}
