/*
 * Retrofit service whose methods each return an RxJava Observable of a JTResp wrapper; the two
 * count calls post a JSON body to fixed paths, while checkVersion and getServerStatus take their
 * full address on each call.
 */
package com.elberix.radar.mvp.model.api;

import com.google.gson.JsonObject;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.main.ServiceState;
import com.elberix.radar.mvp.model.entity.VersionUpgradeResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Api {
    String APP_DOMAIN = "https://app.vendor.example";

    @POST("/oa-service/application/mycompany/user/apply/count")
    Observable<JTResp<Integer>> getApplyCount(@Body JsonObject body);

    @POST("/company-center/application/mycompany/user/not/read/count")
    Observable<JTResp<Integer>> getAppraiseCount(@Body JsonObject body);

    @POST
    Observable<JTResp<VersionUpgradeResult>> checkVersion(@Url String url, @Body JsonObject body);


    @GET
    Observable<JTResp<ServiceState>> getServerStatus(@Url String url);
}
