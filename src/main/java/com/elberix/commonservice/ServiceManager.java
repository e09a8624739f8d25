/*
 * Finds cross-module service implementations through ARouter by route path and returns them typed
 * as their interfaces. A lazily created singleton offers one getter per service, and each getter
 * hands its interface and path to a single generic lookup. When nothing is found at a path, the
 * lookup returns a dynamic proxy whose methods only log a not-found stack trace and return null,
 * so callers normally receive an object rather than null. Each path must match the one the
 * implementing module registers; a mismatch raises no error and yields the logging proxy.
 */
package com.elberix.commonservice;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.service.BriefcaseService;
import com.elberix.commonservice.connector.service.ConnectorService;
import com.elberix.commonservice.connector.service.DynamicService;
import com.elberix.commonservice.dingtalk.DingTalkService;
import com.elberix.commonservice.eventreporter.EventReporterService;
import com.elberix.commonservice.im.service.IMService;
import com.elberix.commonservice.main.MainService;
import com.elberix.commonservice.media.service.MediaService;
import com.elberix.commonservice.mine.service.CardService;
import com.elberix.commonservice.mine.service.MineService;
import com.elberix.commonservice.picture.service.OCRService;
import com.elberix.commonservice.picture.service.PictureService;
import com.elberix.commonservice.push.PushService;
import com.elberix.commonservice.qcloud.service.QCloudService;
import com.elberix.commonservice.qrcode.service.QrCodeService;
import com.elberix.commonservice.radar.service.RadarService;
import com.elberix.commonservice.rolepermission.RolePermissionService;
import com.elberix.commonservice.router.RouterService;
import com.elberix.commonservice.scanner.service.ScannerService;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.commonservice.webview.service.WebViewService;
import com.elberix.commonservice.wechat.service.WechatService;
import com.elberix.commonservice.weex.WeexService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 微服务管理器
 *
 */

public class ServiceManager {

    /**
     * The nested holder class, and so the instance, is initialised only on the first getInstance
     * call, and class initialisation is thread-safe, so no locking is needed.
     */
    private static class SingletonHolder {
        private static final ServiceManager INSTANCE = new ServiceManager();
    }

    /**
     * Private so that the holder's instance is the only one.
     */
    private ServiceManager() {

    }

    public static ServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each getter runs a new router lookup on every call; nothing is cached in this class, so
     * repeated calls may or may not return the same object.
     */
    public IMService getIMService() {
        return getServiceInstance(IMService.class, "/im/service/im");
    }

    public QCloudService getQCloudService() {
        return getServiceInstance(QCloudService.class, "/core/service/qcould");
    }

    public UserService getUserService() {
        return getServiceInstance(UserService.class, "/user/service/user");
    }

    public MainService getMainService() {
        return getServiceInstance(MainService.class, "/app/service/main");
    }

    public MineService getMineService() {
        return getServiceInstance(MineService.class, "/mine/service/mine");
    }

    public CardService getCardService() {
        return getServiceInstance(CardService.class, "/mine/service/card");
    }

    public PictureService getPictureService() {
        return getServiceInstance(PictureService.class, "/picture/service/pic");
    }

    public RadarService getRadarService() {
        return getServiceInstance(RadarService.class, "/radar/service/radar");
    }

    public WebViewService getWebViewService() {
        return getServiceInstance(WebViewService.class, "/webview/service/web");
    }

    public ScannerService getScannerService() {
        return getServiceInstance(ScannerService.class, "/scanner/service/scan");
    }

    public WechatService getWechatService() {
        return getServiceInstance(WechatService.class, "/wechat/service/wechat");
    }

    public DynamicService getDynamicService() {
        return getServiceInstance(DynamicService.class, "/connector/service/dynamic");
    }

    public MediaService getMediaService() {
        return getServiceInstance(MediaService.class, "/media/service/media");
    }

    public QrCodeService getQrCodeService() {
        return getServiceInstance(QrCodeService.class, "/qrcode/service/qrcode");
    }

    public ConnectorService getConnectorService() {
        return getServiceInstance(ConnectorService.class, "/connector/service/connector");
    }

    public EventReporterService getEventReporter() {
        return getServiceInstance(EventReporterService.class, "/business/event/reporter");
    }

    public RolePermissionService getPermissionService() {
        return getServiceInstance(RolePermissionService.class, "/business/role/permission");
    }

    public DingTalkService getDingTalkService() {
        return getServiceInstance(DingTalkService.class, "/ding/service/ding");
    }

    public RouterService getRouterService() {
        return getServiceInstance(RouterService.class, "/business/service/router");
    }

    public WeexService getWeexService() {
        return getServiceInstance(WeexService.class, "/weex/service/weex");
    }

    public OCRService getOCRService() {
        return getServiceInstance(OCRService.class,"/business/service/ocr");
    }

    public PushService getPushService() {
        return getServiceInstance(PushService.class,"/business/service/push");
    }

    public BriefcaseService getBriefcaseService() {
        return getServiceInstance(BriefcaseService.class,"/connector/service/briefcase");
    }

    /**
     * Combines lookup and fallback: a routed object is cast to t, a null route result is replaced
     * by a logging proxy, and any exception on the way is printed and turned into a null return.
     */
    private <T> T getServiceInstance(Class<T> t, String routerPath) {
        T service = null;
        // A null result here is read as no implementation being registered at the path.
        Object routerService = ARouter.getInstance().build(routerPath).navigation();
        try {
            // If the routed object does not implement t, cast throws ClassCastException, which the
            // catch below handles, so the result is null rather than the proxy; for example, a
            // path bound to a MineService object asked for as CardService gives null.
            service = routerService != null ? t.cast(routerService) : createDefaultService(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return service;
    }

    private <T> T createDefaultService(final Class<T> t) {
        // The proxy is defined in t's own class loader and implements only t, so the cast on the
        // next line succeeds.
        Object service = Proxy.newProxyInstance(t.getClassLoader(), new Class[] {t}, new DefaultInvocationHandler<>(t));
        return t.cast(service);
    }

    private static class DefaultInvocationHandler<T> implements InvocationHandler {

        /**
         * Kept only to name the missing interface in the log message.
         */
        private Class<T> clazz;

        private DefaultInvocationHandler(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The exception is built just for its stack trace, which shows where the missing
            // service was called; it is never thrown. Every call on the proxy reaches this method,
            // whatever its name or arguments.
            new RuntimeException("the implementation of " + clazz.getSimpleName() + " is not found!")
                    .printStackTrace();
            return null;
        }
    }

}
