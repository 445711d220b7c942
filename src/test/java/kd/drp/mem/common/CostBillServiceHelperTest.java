/*
 * Tests the expense-bill helpers against rows put into the in-memory ORM store. Before each test
 * the store is cleared and refilled, and the request org is reset, so no test sees what another
 * stored or set. The static store, storeUser and row helpers at the end build rows from
 * alternating name and value arguments. Other test code imports them to set up the same data.
 */
package kd.drp.mem.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.orm.ORM;

/**
 * The expense-bill helpers, on rows stored as the host's database would hold them: a group (1)
 * over a company (10) over two depts (100, 101), and user 7 with a part-time post, a main post
 * in dept 100 and another part-time post.
 */
class CostBillServiceHelperTest {

    /**
     * Kept so assertions can compare the default dept against the dept-100 row.
     */
    private DynamicObject sales;

    @BeforeEach
    void storeRows() {
        // Clearing first keeps rows added inside a test, such as user 8, a delegation row or
        // currency info rows, out of the tests that follow.
        ORM.clearStore();
        // Reset because the context is one object shared by the whole process, and one test sets
        // it to 10.
        RequestContext.get().setOrgId(0L);
        store("bos_org", "id", 1L, "iscompany", true);
        store("bos_org", "id", 10L, "parent", 1L, "iscompany", true);
        store("bos_org", "id", 100L, "parent", 10L);
        store("bos_org", "id", 101L, "parent", 10L);
        sales = row("id", 100L, "name", "Sales");
        DynamicObject service = row("id", 101L, "name", "Service");
        // The main post (ispartjob false) sits between two part-time posts. A helper that simply
        // took the first or last entry would therefore give Promoter or Trainer instead of Sales
        // Rep.
        storeUser(7L, row("ispartjob", true, "position", "Promoter", "dpt", service),
                row("ispartjob", false, "position", "Sales Rep", "dpt", sales),
                row("ispartjob", true, "position", "Trainer", "dpt", service));
        // Company 10's accounting info points at currency 5 and exchange-rate table 9, which the
        // currency assertions expect back.
        store("bd_accountinginfo", "org", 10L, "basecurrency", 5L, "exratetable", 9L);
        store("bd_currency", "id", 5L, "name", "CNY");
    }

    @Test
    void createNewDataFillsDefaultsFromMainPost() {
        Map<String, Object> bill = CostBillServiceHelper.createNewData(7L);
        assertEquals(sales.getPkValue(), ((DynamicObject) bill.get(MEMConstants.DEPT)).getPkValue());
        // Dept and cost dept are expected to be the same value. Company and cost company are both
        // expected to be 10, the company above dept 100.
        assertEquals(bill.get(MEMConstants.DEPT), bill.get(MEMConstants.COST_DEPT));
        assertEquals(10L, bill.get(MEMConstants.COMPANY));
        assertEquals(10L, bill.get(MEMConstants.COST_COMPANY));
        assertEquals("Sales Rep", bill.get(MEMConstants.APPLIER_POSITION));
        assertEquals("CNY", ((DynamicObject) bill.get(MEMConstants.CURRENCY)).get("name"));
        assertEquals(9L, bill.get(MEMConstants.CURRENCY_SETTING));

        // A null user and an id with no user row (999) are both expected to give an empty map.
        assertTrue(CostBillServiceHelper.createNewData(null).isEmpty());
        assertTrue(CostBillServiceHelper.createNewData(999L).isEmpty());
    }

    @Test
    void getUserMapTakesFirstFullTimeEntryElseTheLast() {
        assertEquals("Sales Rep", CostBillServiceHelper.getUserMap(7L).get(MEMConstants.APPLIER_POSITION));

        // User 8 has only part-time posts, so the expected fallback is the last entry, Trainer,
        // together with its dept 101.
        storeUser(8L, row("ispartjob", true, "position", "Promoter", "dpt", sales),
                row("ispartjob", true, "position", "Trainer", "dpt", row("id", 101L)));
        Map<String, Object> user = CostBillServiceHelper.getUserMap(8L);
        assertEquals("Trainer", user.get(MEMConstants.APPLIER_POSITION));
        assertEquals(101L, ((DynamicObject) user.get(MEMConstants.DEPT)).getPkValue());
    }

    @Test
    void initCompanyByDeptPrefersDelegatedOrg() {
        // This delegation row maps dept 101 to org 20. Dept 100 has no such row and is expected to
        // fall back to its parent company 10.
        store("bos_org_delegation", "fromviewtype", "01", "toviewtype", "10", "org", 101L, "toorg", 20L);
        assertEquals(20L, CostBillServiceHelper.initCompanyByDept(101L));
        assertEquals(10L, CostBillServiceHelper.initCompanyByDept(100L));
    }

    @Test
    void getCurrencySetFallsBackToRequestOrg() {
        // With no org given, the request org 10 is used; its accounting info gives currency 5 and
        // table 9.
        RequestContext.get().setOrgId(10L);
        Map<String, Object> currencySet = CostBillServiceHelper.getCurrencySet(null);
        assertEquals(5L, ((DynamicObject) currencySet.get(MEMConstants.CURRENCY)).getPkValue());
        assertEquals(9L, currencySet.get(MEMConstants.CURRENCY_SETTING));

        // Dept 100 has no accounting info row of its own, so an empty map is expected rather than
        // company 10's currency.
        assertTrue(CostBillServiceHelper.getCurrencySet(100L).isEmpty());
    }

    @Test
    void getCurrencySettingWalksUpToASuperiorWithCurrency() {
        // Row 41 for company 10 has no currency, so the walk from dept 100 is expected to pass it
        // and go up to group 1, whose row 42 holds currency 5.
        store(MEMConstants.CURRENCY_INFO, "id", 41L, "org", row("id", 10L));
        store(MEMConstants.CURRENCY_INFO, "id", 42L, "org", row("id", 1L), "currency", row("id", 5L));
        assertEquals(42L, CostBillServiceHelper.getCurrencySetting(100L).getPkValue());

        // Group 2 and its dept 200 have no currency info rows, so the walk reaches the top and is
        // expected to give null.
        store("bos_org", "id", 2L, "iscompany", true);
        store("bos_org", "id", 200L, "parent", 2L);
        assertNull(CostBillServiceHelper.getCurrencySetting(200L));
    }

    @Test
    void initObjByMapSetsOnlyModelProperties() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("dept", sales);
        values.put("unknown", "x");
        // On a plain row every key is expected to be set, even a name no model knows.
        DynamicObject bill = new DynamicObject();
        CostBillServiceHelper.initObjByMap(bill, values);
        assertEquals(sales, bill.get("dept"));
        assertEquals("x", bill.get("unknown"));

        final Map<String, Object> modelValues = new HashMap<String, Object>();
        // On a data model, only names for which getProperty returns non-null are expected to be
        // set. Here that is only dept, so unknown is dropped.
        CostBillServiceHelper.initObjByMap(new IDataModel() {
            public Object getProperty(String name) {
                return "dept".equals(name) ? name : null;
            }

            public void setValue(String name, Object value) {
                modelValues.put(name, value);
            }
        }, values);
        assertEquals(Collections.singletonMap("dept", sales), modelValues);
    }

    @Test
    void getBillConfigExpenseTypeTakesFirstMatch() {
        // Two configs share expense type 3, and the first stored, 30, is expected. Type 4 has no
        // config and gives null.
        store("mem_billconfig", "id", 30L, "expensetype", row("id", 3L));
        store("mem_billconfig", "id", 31L, "expensetype", row("id", 3L));
        assertEquals(30L, CostBillServiceHelper.getBillConfigExpenseType(3L).getPkValue());
        assertNull(CostBillServiceHelper.getBillConfigExpenseType(4L));
    }

    @Test
    void fullNamesReplaceNames() {
        // The helper is expected to copy the stored full name into the given row's name. The
        // stored row keeps Taxi, since a query hands out copies of stored rows.
        store(MEMPageModelConstants.MEM_EXPENSE_TYPE, "id", 3L, "name", "Taxi", "fullname", "Travel/Taxi");
        DynamicObject expenseType = row("id", 3L, "name", "Taxi");
        CostBillServiceHelper.changeExpenseTypeFullNameToName(expenseType);
        assertEquals("Travel/Taxi", expenseType.get("name"));
        assertEquals("Taxi",
                ORM.create().query(MEMPageModelConstants.MEM_EXPENSE_TYPE, "name", null).get(0).get("name"));

        // The admin-org row is found through its org field, the Sales row with id 100, and its
        // fullname is expected to replace the dept row's name.
        store(MEMConstants.ADMIN_ORG, "id", 500L, "org", sales, "fullname", "Head Office/Sales");
        DynamicObject dept = row("id", 100L, "name", "Sales");
        CostBillServiceHelper.changeDeptFullNameToName(dept);
        assertEquals("Head Office/Sales", dept.get("name"));
    }

    /**
     * Wraps the entries into the entry collection of a user row named "user " plus the id.
     */
    static void storeUser(Long id, DynamicObject... entries) {
        DynamicObjectCollection entryentity = new DynamicObjectCollection();
        Collections.addAll(entryentity, entries);
        store(MEMConstants.USER, "id", id, "name", "user " + id, MEMConstants.ENTRY, entryentity);
    }

    static void store(String entity, Object... fieldsAndValues) {
        ORM.store(entity, row(fieldsAndValues));
    }

    /**
     * Arguments alternate a field name and its value, so their count must be even; an odd count
     * makes the last name read past the array's end.
     */
    static DynamicObject row(Object... fieldsAndValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.set((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return row;
    }
}
