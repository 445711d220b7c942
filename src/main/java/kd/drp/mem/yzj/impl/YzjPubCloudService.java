/*
 * Holds the config map given at construction and sends every gateway request through call. Call
 * first posts the eid, secret, current timestamp and scope to the token path. It then URL-encodes
 * the returned token into the query string of the real path, posts the body there and casts the
 * answer's data to a list of record maps. Each post opens a new connection to the gateway address
 * plus path, writes the body as JSON and keeps only the data field of the JSON answer. Any
 * exception is logged and becomes an empty list, so an empty result stands for both no records and
 * a failed call.
 */
package kd.drp.mem.yzj.impl;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.drp.mem.common.MEMConstants;
import kd.drp.mem.yzj.interfaces.IYzjService;

/**
 * What the gateway clients share: the access token, one POST and reading the answer. The gateway
 * address, eid and secret come from the config map under IYzjService's key names.
 */
public abstract class YzjPubCloudService implements IYzjService {

    private static Log logger = LogFactory.getLog(YzjPubCloudService.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Map<String, Object> config;

    protected YzjPubCloudService(Map<String, Object> config) {
        this.config = config;
    }

    /**<xmp>
     * 取令牌后调用网关，返回 data 中的记录；
     * 令牌被拒、网关报错或不可达时记日志并返回空列表
     </xmp>*/
    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> call(String path, Map<String, Object> body) {
        try {
            Map<String, Object> tokenBody = new HashMap<String, Object>();
            tokenBody.put(EID, config.get(EID));
            tokenBody.put(SECRET, config.get(SECRET));
            tokenBody.put(TIMESTAMP, System.currentTimeMillis());
            tokenBody.put(SCOPE, RES_GROUP_SECRET);
            // A token is fetched for every call; none is kept between calls.
            Map<String, Object> token = (Map<String, Object>) post(GETACCESSTOKEN, tokenBody);
            String accessToken = URLEncoder.encode((String) token.get(ACCESS_TOKEN), MEMConstants.UTF_8);
            List<Map<String, Object>> records = (List<Map<String, Object>>) post(path + "?" + ACCESS_TOKEN + "="
                    + accessToken, body);
            // An answer whose data is absent or null also falls through to the empty list.
            if (records != null) {
                return records;
            }
        } catch (Exception e) {
            logger.error("========================yzj gateway call error " + path, e);
        }
        return new ArrayList<Map<String, Object>>();
    }

    private Object post(String path, Map<String, Object> body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(config.get(GATEWAY_URL) + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty(CONTENT_TYPE, "application/json");
        MAPPER.writeValue(connection.getOutputStream(), body);
        return MAPPER.readValue(connection.getInputStream(), Map.class).get(DATA);
    }
}
