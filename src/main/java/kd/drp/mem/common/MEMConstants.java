/*
 * Shared string keys: entity names such as bos_user and bos_adminorg_structure, field names used
 * in queries and bill maps, and an encoding name.
 */
package kd.drp.mem.common;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 公共变量存放
 */
@SdkDeprecated
public interface MEMConstants {
    String ID = "id";
    String NUMBER = "number";
    String BILLNO = "billno";
    String CUSTOMER = "customer";
    /**
     * Entity loaded by CostBillServiceHelper.getUserMap; ENTRY names the user's post entries read
     * there.
     */
    String USER = "bos_user";
    String ADMIN_ORG = "bos_adminorg_structure";
    String ENTRY = "entryentity";
    /**
     * Serves as the key in getUserMap's result and in createNewData's map, which initObjByMap then
     * writes onto a bill field of the same name.
     */
    String APPLIER_POSITION = "applierpositionstr";
    String BILLSTATUS = "billstatus";
    String ENABLED = "enabled";
    String COST_EXECUTE = "costexecute";
    String DEPT = "dept";
    String COST_DEPT = "costdept";
    String COST_COMPANY = "costcompany";
    String COMPANY = "company";
    String CURRENCY = "currency";
    /**
     * Same entity name as the literal queried in CostBillServiceHelper.getCurrencySetting, which
     * does not use this constant, so changing one leaves the other unchanged.
     */
    String CURRENCY_INFO = "er_currencyinfo";
    String CURRENCY_SETTING = "currencysetting";
    String AMOUNT = "amount";
    String PRICE = "price";
    String QTY = "qty";
    String ISDISPLAY = "isdisplay";
    String ISREQUIRED = "isrequired";
    String ITEM = "item";
    String ITEM_CLASS = "itemclass";
    String ASSIST_UNIT = "assistunit";
    String BASE_UNIT = "baseunit";
    String TAX_AMOUNT = "taxamount";
    String TAX_PRICE = "taxprice";
    String PARENT = "parent";
    /*
     * 创建人
     */
    String CREATOR = "creator";
    String PHONE = "phone";
    String LONG_NUMBER = "longnumber";
    String BILL_DATE = "billdate";
    String SHOPTYPE = "shoptype";
    String CHANNELTYPE = "channeltype";
    String EXPENSETYPE = "expensetype";
    /*
     * 委托人
     */
    String CONSIGNOR_ID = "consignorId";
    
    String UTF_8 = "UTF-8";
}
