/*
 * Freeze statuses, each with a one-letter code and a localized label fixed when the enum class
 * initializes; getValue gives the code and getAlias the label.
 */
package kd.drp.mem.common;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

public enum FreezeStatusEnum {

    // 冻结状态
    EMPTY("E", ResManager.loadKDString("未冻结", "FreezeStatusEnum_0", "drp-mem-common", new Object[0])),
    FREEZED("A", ResManager.loadKDString("已冻结", "FreezeStatusEnum_1", "drp-mem-common", new Object[0])),
    UNFREEZEING("B", ResManager.loadKDString("解冻中", "FreezeStatusEnum_2", "drp-mem-common", new Object[0])),
    UNFREEZE("C", ResManager.loadKDString("已解冻", "FreezeStatusEnum_3", "drp-mem-common", new Object[0])),;

    /**
     * Codes do not follow declaration order: EMPTY, declared first, holds E, while the next three
     * hold A, B and C, so ordinal and code must not be swapped for each other.
     */
    private String value;
    private String alias;

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    public String getAlias() {
        return alias;
    }

    FreezeStatusEnum(String value, String alias) {
        this.value = value;
        this.alias = alias;
    }

}
