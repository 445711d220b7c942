/*
 * Fetches one person's clock-in records from the gateway's attendance list call. The paged
 * overload builds the request body and hands it to the inherited call, which first obtains an
 * access token. The body carries a single openId, optional dept ids, both dates in the default
 * date pattern, and the page number and size. The unpaged overload repeats the paged one for page
 * 1, 2 and so on, and joins the pages in order.
 */
package kd.drp.mem.yzj.impl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import kd.drp.mem.common.DateConstants;
import kd.drp.mem.yzj.interfaces.IYzjAttendanceService;

/**
 * Clock-in records from the cloud service's gateway.
 */
public class YzjAttendancePubCloudService extends YzjPubCloudService implements IYzjAttendanceService {

    /**
     * Only a page that comes back exactly this full makes the unpaged loop ask for the next page.
     */
    private static final int PAGE_SIZE = 200;

    public YzjAttendancePubCloudService(Map<String, Object> config) {
        super(config);
    }

    @Override
    public List<Map<String, Object>> getClockInList(String openId, Date workDateFrom, Date workDateTo) {
        // Asks page after page until one comes back short.
        List<Map<String, Object>> clockIns = new ArrayList<Map<String, Object>>();
        // Example: 450 records come back as pages of 200, 200 and 50, and the short page ends the
        // loop. With exactly 400 records, a third, empty page must be fetched to find the end. A
        // failed call yields an empty page, so it also ends the loop, keeping whatever pages were
        // gathered before it.
        for (int pageNo = 1; ; pageNo++) {
            List<Map<String, Object>> page = getClockInList(openId, workDateFrom, workDateTo, pageNo, PAGE_SIZE, null);
            clockIns.addAll(page);
            if (page.size() < PAGE_SIZE) {
                return clockIns;
            }
        }
    }

    @Override
    public List<Map<String, Object>> getClockInList(String openId, Date workDateFrom, Date workDateTo, int pageNo,
            int pageSize, String deptIds) {
        // deptIds is a comma-separated list; blank means every dept.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateConstants.DATE_DEFAULT_FORMAT);
        Map<String, Object> body = new HashMap<String, Object>();
        body.put(OPEN_IDS, Collections.singletonList(openId));
        // A blank deptIds sends an empty list, not null. Split keeps any spaces around the commas
        // inside the ids.
        body.put(DEPT_IDS, StringUtils.isBlank(deptIds) ? Collections.emptyList() : Arrays.asList(deptIds.split(",")));
        body.put(WORK_DATE_FROM, dateFormat.format(workDateFrom));
        body.put(WORK_DATE_TO, dateFormat.format(workDateTo));
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return call(YZJ_ATTENDANCE_CLOCKIN_LIST, body);
    }
}
