/*
 * Looks up persons by openId through the inherited gateway call, posting the eid together with the
 * list of openIds. getUser wraps one openId in a list and returns the first record. When the
 * gateway returns nothing or the call fails, it returns a new empty map instead.
 */
package kd.drp.mem.yzj.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.drp.mem.yzj.interfaces.IYzjAttendanceService;
import kd.drp.mem.yzj.interfaces.IYzjUserService;

/**
 * Persons of the cloud service, looked up by openId through its gateway.
 */
public class YzjUserPubCloudService extends YzjPubCloudService implements IYzjUserService {

    public YzjUserPubCloudService(Map<String, Object> config) {
        super(config);
    }

    @Override
    public Map<String, Object> getUser(int eid, String openId) {
        List<Map<String, Object>> users = getUsers(eid, Collections.singletonList(openId));
        return users.isEmpty() ? new HashMap<String, Object>() : users.get(0);
    }

    @Override
    public List<Map<String, Object>> getUsers(int eid, List<String> openIds) {
        Map<String, Object> body = new HashMap<String, Object>();
        body.put(EID, eid);
        body.put(IYzjAttendanceService.OPEN_IDS, openIds);
        return call(YZJ_USER_GET, body);
    }
}
