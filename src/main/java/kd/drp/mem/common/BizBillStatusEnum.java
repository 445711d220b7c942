/*
 * Lists business bill statuses, each pairing a one-letter code with a localized display name read
 * through getAlias; the codes run from A to G in declaration order.
 */
package kd.drp.mem.common;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

public enum BizBillStatusEnum {
    SAVED("A", ResManager.loadKDString("暂存", "BizBillStatusEnum_0", "drp-mem-common", new Object[0])),
    SUBMITED("B", ResManager.loadKDString("已提交", "BizBillStatusEnum_1", "drp-mem-common", new Object[0])),
    AUDITING("C", ResManager.loadKDString("审核中", "BizBillStatusEnum_2", "drp-mem-common", new Object[0])),
    AUDITNOPASS("D", ResManager.loadKDString("审核不通过", "BizBillStatusEnum_3", "drp-mem-common", new Object[0])),
    AUDIDPASS("E", ResManager.loadKDString("审核通过", "BizBillStatusEnum_4", "drp-mem-common", new Object[0])),
    PARTREFUND("F", ResManager.loadKDString("部分报销", "BizBillStatusEnum_5", "drp-mem-common", new Object[0])),
    CLOSED("G", ResManager.loadKDString("已关闭", "BizBillStatusEnum_6", "drp-mem-common", new Object[0])),;

    private String value;
    /**
     * Filled by ResManager with the drp-mem-common resource group once, when the enum class
     * initializes, so it keeps the language active at that moment.
     */
    private String alias;

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Only the constant declarations can call this constructor, so no other statuses can exist at
     * runtime.
     */
    BizBillStatusEnum(String value, String alias) {
        this.value = value;
        this.alias = alias;
    }

}
