/*
 * Declares batch and single lookups of user info by openId within an enterprise id, inheriting the
 * shared gateway constants.
 */
package kd.drp.mem.yzj.interfaces;

import java.util.List;
import java.util.Map;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 用户服务的接口
 * 
 */
public interface IYzjUserService extends IYzjService {

    /**
     * Relative gateway path for the person lookup.
     */
    String YZJ_USER_GET = "/gateway/openimport/open/person/get";

    /**
     * 根据openId获取云之家用户信息
     */
    @SdkDeprecated
    Map<String, Object> getUser(int eid, String openId);
    
    /**
     * 根据openId集合获取云之家用户信息-批量
     */
    List<Map<String, Object>> getUsers(int eid,List<String> openIds);
}
