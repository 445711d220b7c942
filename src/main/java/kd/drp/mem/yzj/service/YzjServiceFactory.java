/*
 * Creates the attendance and user services: the no-argument methods load the stored parameter
 * config and forward it to the config-taking methods, which build a new implementation on every
 * call.
 */
package kd.drp.mem.yzj.service;

import java.util.Map;

import kd.drp.mem.yzj.config.YzjConfigServiceHelper;
import kd.drp.mem.yzj.impl.YzjAttendancePubCloudService;
import kd.drp.mem.yzj.impl.YzjUserPubCloudService;
import kd.drp.mem.yzj.interfaces.IYzjAttendanceService;
import kd.drp.mem.yzj.interfaces.IYzjUserService;
import kd.sdk.annotation.SdkDeprecated;

public class YzjServiceFactory {

    @SdkDeprecated
    public static IYzjAttendanceService getAttendanceService() {
        Map<String, Object> config = YzjConfigServiceHelper.getParameterConfig();
        return getAttendanceService(config);
    }

    public static IYzjAttendanceService getAttendanceService(Map<String, Object> config) {
        // Nothing is cached, so each call yields a separate instance holding whatever config map
        // was passed.
        return new YzjAttendancePubCloudService(config);
    }

    @SdkDeprecated
    public static IYzjUserService getUserService() {
        Map<String, Object> config = YzjConfigServiceHelper.getParameterConfig();
        return getUserService(config);
    }

    public static IYzjUserService getUserService(Map<String, Object> config) {
        return new YzjUserPubCloudService(config);
    }

}
