/*
 * Tests the user and attendance clients the factory builds from the config in the ORM store. The
 * local gateway server runs for the whole class on a free port, serving the data file's persons
 * and clock-ins. Before each test, the store is cleared and a config is stored with eid 900, a
 * secret and the server's address. Services are asked for after the config is stored, and a
 * changed config is followed by a fresh request for the service.
 */
package kd.drp.mem.yzj.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import cloudgateway.GatewayServer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.drp.mem.common.DateConstants;
import kd.drp.mem.common.MEMPageModelConstants;
import kd.drp.mem.yzj.interfaces.IYzjAttendanceService;
import kd.drp.mem.yzj.interfaces.IYzjService;
import kd.drp.mem.yzj.interfaces.IYzjUserService;

/**
 * The gateway clients as the factory joins them through the stored config, against the gateway
 * replacement started on a free port with the data of gateway-test.json.
 */
class YzjServiceFactoryTest {

    /**
     * Shared by every test: it is started once before the first test and stopped after the last.
     */
    private static HttpServer gateway;

    @BeforeAll
    static void startGateway() throws Exception {
        File data = new File(YzjServiceFactoryTest.class.getResource("/gateway-test.json").toURI());
        // Port 0 lets the system pick a free port; storeConfig reads the chosen port back to build
        // the gateway address.
        gateway = GatewayServer.start(0, data.getPath());
    }

    @AfterAll
    static void stopGateway() {
        gateway.stop(0);
    }

    @BeforeEach
    void storeConfig() {
        // This secret must match the data file's, or no token is issued and every call returns an
        // empty list.
        storeConfig("test-secret");
    }

    @Test
    void clockInsFilteredByPersonDeptAndDatesAndPaged() throws Exception {
        IYzjAttendanceService service = YzjServiceFactory.getAttendanceService();
        Date from = date("2026-12-01");
        Date to = date("2026-12-03");
        // Page 1 of size 2 holds the first two of u1's dept-d1 records between the 1st and the
        // 3rd, and page 2 holds the third. The unpaged overload sends no dept ids, so it also
        // returns the record of the 2nd, which the d1 pages leave out.
        assertEquals(Arrays.asList("2026-12-01 08:58", "2026-12-01 18:02"),
                times(service.getClockInList("u1", from, to, 1, 2, "d1")));
        assertEquals(Arrays.asList("2026-12-03 09:00"), times(service.getClockInList("u1", from, to, 2, 2, "d1")));
        assertEquals(Arrays.asList("2026-12-01 08:58", "2026-12-01 18:02", "2026-12-02 09:01", "2026-12-03 09:00"),
                times(service.getClockInList("u1", from, to)));

        // With a wrong secret the token call is refused, and the client turns that failure into an
        // empty list. A new service is requested after the config change.
        storeConfig("wrong-secret");
        assertTrue(YzjServiceFactory.getAttendanceService().getClockInList("u1", from, to).isEmpty());
    }

    @Test
    void usersByOpenId() {
        IYzjUserService service = YzjServiceFactory.getUserService();
        assertEquals("Wang Fang", service.getUser(900, "u1").get("name"));
        List<Map<String, Object>> users = service.getUsers(900, Arrays.asList("u1", "u3"));
        assertEquals(2, users.size());
        // The second record is expected to be u3's, Liu Yang.
        assertEquals("Liu Yang", users.get(1).get("name"));
        // An unknown openId gives an empty map, not null.
        assertTrue(service.getUser(900, "unknown").isEmpty());
    }

    private static void storeConfig(String secret) {
        // The config helper reads only the first stored row, so the old config is cleared before
        // the new one is stored.
        ORM.clearStore();
        DynamicObject config = new DynamicObject();
        config.set(IYzjService.EID, "900");
        config.set(IYzjService.SECRET, secret);
        // The address carries no path; the clients append their own paths, such as the token path,
        // to it.
        config.set(IYzjService.GATEWAY_URL, "http://127.0.0.1:" + gateway.getAddress().getPort());
        ORM.store(MEMPageModelConstants.MEM_YZJ_PARAMCONFIG, config);
    }

    private static Date date(String text) throws Exception {
        return new SimpleDateFormat(DateConstants.DATE_DEFAULT_FORMAT).parse(text);
    }

    private static List<String> times(List<Map<String, Object>> clockIns) {
        List<String> times = new ArrayList<String>();
        for (Map<String, Object> clockIn : clockIns) {
            // Joins workDate and time so that a whole sequence of records compares in one
            // assertEquals.
            times.add(clockIn.get("workDate") + " " + clockIn.get("time"));
        }
        return times;
    }
}
