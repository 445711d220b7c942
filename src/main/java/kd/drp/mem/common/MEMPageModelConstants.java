/*
 * String identifiers of forms and entities, grouped by mem and mdr prefix plus single er and bd
 * entries; as interface fields each is implicitly public, static and final. MEM_BILLCONFIG and
 * MEM_EXPENSE_TYPE hold the same strings that CostBillServiceHelper passes to
 * BusinessDataServiceHelper.load as literals, so editing a constant here does not change those
 * calls.
 */
package kd.drp.mem.common;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Description :mem加载所需要页面模型常量收集类
 */
@SdkDeprecated
public interface MEMPageModelConstants {
    //report模型常量
    /**
     * 费用执行明细表
     */
    String MEM_COSTEXECUTE_LIST = "mem_costexecute_list";

    /**
     * 费用类型
     */
    String MEM_EXPENSE_TYPE = "mem_expensetype";
    /**
     * 营销费报销申请单。
     */
    String MEM_MARKET_COST_REIMBURSE = "mem_market_cost_reimburse";

    /**
     * 营销费用申请
     */
    String MEM_MARKET_COST_APPLY = "mem_market_cost_apply";

    String MEM_FIELDNAME = "mem_fieldname";

    /**
     * 门店费用配置表
     */
    String MEM_BILLCONFIG = "mem_billconfig";

    /**
     * 门店费用字段配置表
     */
    String MEM_BILLCONFIG_ENTRYS = "mem_billconfigentrys";

    String MEM_BILLCONFIGBATCHADDNEW = "mem_billconfigbatchaddnew";
    /**
     * 渠道类型
     */
    String MEM_CHANNELTYPE = "mem_channeltype";

    String MEM_CUSTOMER_LIST_STAMOB = "mem_customer_list_stamob";
    /**
     * mem营销费用执行单单据模型。
     */
    String MEM_MARKET_COST_EXEC = "mem_marketcostexecute";

    /**
     * Holds the same identifier as MEM_MARKET_COST_EXEC, so either name refers to the same model.
     */
    String MEM_MARK_COST_EXEC = "mem_marketcostexecute";


    /**
     * 费用执行成效明细表。
     */
    String MEM_COSTEXECUTEDETAIL = "mem_costexecutedetail";
    /**
     * 营销费用申请明细明细。
     */
    String MEM_MARKET_COST_APPLY_ENTRY = "mem_market_costapplyentry";

    /**
     * 报销申请单
     */
    String MEM_MARKET_COST_REIMBURSE_ENTRY = "mem_market_reimburseentry";

    String MEM_SHOPMANLISTMOB = "mem_shopmanlistmob";

    /**
     * mem门店管理单据表
     */
    String MEM_SHOPMANAGE = "mem_shopmanage";

    /**
     * mem门店变更记录单据模型。
     */
    String MEM_SHOP_CHANGE_RECORD = "mem_shopchangerecord";

    /**
     * mem门店批量变更记录单据模型。
     */
    String MEM_SHOPBATCHCHANGE = "mem_shopbatchchange";
    //费用管理mob客户释义常量

    String MEM_COSTEXECUTE_EDITMOB = "mem_costexecute_editmob";

    String MEM_COST_APPLY_LISTMOB = "mem_cost_apply_listmob";

    String MEM_COSTEXECUTE_LISTMOB = "mem_costexecute_listmob";

    /**
     * 费用执行表
     */
    String MEM_MARK_COST_VIEW = "mem_costexecute_view";

    String ER_EXPENSEITEMEDIT = "er_expenseitemedit";


    //mdr业务实体常量
    String MDR_ITEM_INFO = "mdr_item_info";

    /**
     * 门店信息表
     */
    String MDR_CUSTOMER = "mdr_customer";

    /**
     * 门店售卖品牌
     */
    String MDR_CUSTOMER_AUTHORIZE = "mdr_customer_authorize";

    String MDR_CUSTOMER_GROUP = "mdr_customer_group";

    String MDR_ITEM_CLASS = "mdr_item_class";

    String BD_MATERIAL = "bd_material";

    /**<xmp>
     * 区域人员分组
     </xmp>*/
    String MDR_REGION_USER_RELATION = "mdr_region_user_relation";
    /**<xmp>
     * 区域信息表
     </xmp>*/
    String MDR_REGION = "mdr_region";

    /**
     * 云之家参数配置（eid、secret、网关地址）
     */
    String MEM_YZJ_PARAMCONFIG = "mem_yzj_paramconfig";


}
