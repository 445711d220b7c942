package kd.bos.servicehelper.basedata;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the host platform's class of this name, not that class. It answers from rows of
 * the ORM stand-in's store, entity bd_accountinginfo: org (Long), basecurrency (Long id of a
 * bd_currency row), exratetable (Long).
 */
public class BaseDataServiceHelper {

    /** The org's base currency id and exchange-rate table id; empty when the org has no row. */
    public static Map<String, Long> getBaseAccountingInfo(Long orgId) {
        Map<String, Long> info = new HashMap<String, Long>();
        for (DynamicObject row : ORM.create().query("bd_accountinginfo", "basecurrency,exratetable",
                new QFilter[]{new QFilter("org", "=", orgId)})) {
            info.put("baseCurrencyID", (Long) row.get("basecurrency"));
            info.put("exchangeRateTableID", (Long) row.get("exratetable"));
        }
        return info;
    }
}
