/*
 * Maps each basic-data status to a one-letter code and a localized display name; callers read the
 * code through getValue and the name through getAlias.
 */
package kd.drp.mem.common;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public enum BasedataStatusEnum {

    // 暂存:A;已提交:B;已审批:C
    SAVED("A", ResManager.loadKDString("暂存", "BasedataStatusEnum_0", "drp-mem-common", new Object[0])),
    SUBMITED("B", ResManager.loadKDString("已提交", "BasedataStatusEnum_1", "drp-mem-common", new Object[0])),
    AUDITED("C", ResManager.loadKDString("已审批", "BasedataStatusEnum_2", "drp-mem-common", new Object[0])),;
    /**
     * The alias is resolved once, when the enum class initializes, and is not reloaded afterwards.
     */
    private String value;
    private String alias;

    public String getValue() {
        return value;
    }

    public String getAlias() {
        return alias;
    }

    BasedataStatusEnum(String value, String alias) {
        this.value = value;
        this.alias = alias;
    }
}
