/*
 * Execution statuses, each pairing a one-letter code with a localized label that is resolved once
 * when the enum class initializes and read through getAlias.
 */
package kd.drp.mem.common;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

public enum ExecStatusEnum {

    // 未执行:A;执行中:B;已执行:C
    UNECECUTE("A", ResManager.loadKDString("未执行", "ExecStatusEnum_0", "drp-mem-common", new Object[0])),
    ECECUTEING("B", ResManager.loadKDString("执行中", "ExecStatusEnum_1", "drp-mem-common", new Object[0])),
    ECECUTEED("C", ResManager.loadKDString("已执行", "ExecStatusEnum_2", "drp-mem-common", new Object[0])),;

    /**
     * The letters follow declaration order, so ordinals 0, 1 and 2 pair with codes A, B and C.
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

    ExecStatusEnum(String value, String alias) {
        this.value = value;
        this.alias = alias;
    }
}
