/*
 * Response codes that the server and client agree on.
 */
package com.elberix.commonservice.http.entity;

/**
 * 和服务接口协商出的服务异常操作码
 */
public interface JTCode {

  int SUCCESS_0 = 0;
  int SUCCESS_200 = 200;

  /**
   * code=43265 特指token无效
   */
  int INVALID_TOKEN = 43265;
}
