package kd.drp.mem.yzj.interfaces;

import kd.sdk.annotation.SdkDeprecated;

/**
 * This interface defines the common constants shared by different
 * implementations of connecting to cloud-enterprise services.
 *
 */
@SdkDeprecated
public interface IYzjService {

    /**
     * Token endpoint path. Interface fields are implicitly public static final, so every
     * sub-interface and implementer inherits these names.
     */
    String GETACCESSTOKEN = "/gateway/oauth2/token/getAccessToken";
    String TOKEN = "token";
    String CONTENT_TYPE = "Content-type";

    String DATA = "data";
    String ACCESS_TOKEN = "accessToken";

    String RES_GROUP_SECRET = "resGroupSecret";
    String SCOPE = "scope";
    String TIMESTAMP = "timestamp";
    String SECRET = "secret";
    String EID = "eid";

    /**
     * Config key of the gateway address (scheme, host and port) that the paths above go after.
     */
    String GATEWAY_URL = "gatewayUrl";

}
