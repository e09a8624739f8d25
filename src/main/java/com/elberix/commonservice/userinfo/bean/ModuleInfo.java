/*
 * Holds one module's name, its position, whether it is finished (0 or 1) and how complete it is as
 * a percentage.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

/**
 * 完成功信息
 */
public class ModuleInfo implements Serializable {
  public String moduleName;
  public int moduleIndex;
  public int moduleComplete;//模块是否完成：0：没完成，1:完成
  public int moduleIntegrity;//模块完成度：0-100
}
