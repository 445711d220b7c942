package kd.drp.mem.common;

import static kd.drp.mem.common.CostBillServiceHelperTest.row;
import static kd.drp.mem.common.CostBillServiceHelperTest.store;
import static kd.drp.mem.common.CostBillServiceHelperTest.storeUser;

import java.text.SimpleDateFormat;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.drp.mem.yzj.interfaces.IYzjService;
import kd.drp.mem.yzj.service.YzjServiceFactory;

/**
 * One short example of the library in use. It does the host's part (the rows its database would
 * hold and the request's org), then what a form of the app would: the defaults of a new expense
 * bill, the applier's name in the cloud service, and the applier's clock-ins with their distance to
 * a shop. Argument: the gateway replacement's address, for example http://127.0.0.1:8089.
 */
public class ExpenseBillExample {

    public static void main(String[] args) throws Exception {
        store("bos_org", "id", 10L, "name", "East Company", "iscompany", true);
        store("bos_org", "id", 100L, "parent", 10L);
        store("bos_org", "id", 101L, "parent", 10L);
        storeUser(7L, row("ispartjob", true, "position", "Trainer", "dpt", row("id", 101L, "name", "Training")),
                row("ispartjob", false, "position", "Sales Rep", "dpt", row("id", 100L, "name", "Sales East")));
        store("bd_accountinginfo", "org", 10L, "basecurrency", 1L, "exratetable", 3L);
        store("bd_currency", "id", 1L, "number", "CNY", "name", "Renminbi");
        store(MEMPageModelConstants.MEM_YZJ_PARAMCONFIG, IYzjService.EID, "10109", IYzjService.SECRET, "demo-secret",
                IYzjService.GATEWAY_URL, args[0]);
        RequestContext.get().setOrgId(10L);

        Map<String, Object> defaults = CostBillServiceHelper.createNewData(7L);
        DynamicObject bill = new DynamicObject();
        CostBillServiceHelper.initObjByMap(bill, defaults);
        System.out.println("New expense bill of user 7:");
        for (String key : defaults.keySet()) {
            System.out.println("  " + key + " = " + bill.get(key));
        }

        String openId = "5f1a0c2e";
        System.out.println("Cloud user " + openId + ": "
                + YzjServiceFactory.getUserService().getUser(10109, openId).get("name"));

        SimpleDateFormat dateFormat = new SimpleDateFormat(DateConstants.DATE_DEFAULT_FORMAT);
        System.out.println("Clock-ins 2026-12-01 to 2026-12-04, distance to the shop at 121.4750, 31.2310:");
        for (Map<String, Object> clockIn : YzjServiceFactory.getAttendanceService().getClockInList(openId,
                dateFormat.parse("2026-12-01"), dateFormat.parse("2026-12-04"))) {
            System.out.println("  " + clockIn.get("workDate") + " " + clockIn.get("time") + "  "
                    + DistanceAndLocationUtil.getDistance(String.valueOf(clockIn.get("lng")),
                            String.valueOf(clockIn.get("lat")), "121.4750", "31.2310"));
        }
    }
}
