/*
 * Pairs each enable status with its stored string code and a localized label, which is resolved
 * once when the enum class initializes.
 */
package kd.drp.mem.common;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @Description   启用状态枚举类
 */

public enum EnableStatusEnum {
    // 0:禁用;1:启用
    DISABLED("0", ResManager.loadKDString("禁用", "EnableStatusEnum_0", "drp-mem-common", new Object[0])),
    ENABLED("1", ResManager.loadKDString("启用", "EnableStatusEnum_1", "drp-mem-common", new Object[0])),;

    private String value;
    private String alias;

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Only the two constant declarations call this constructor, so no other enable status can be
     * created.
     */
    EnableStatusEnum(String value, String alias) {
        this.value = value;
        this.alias = alias;
    }
}
