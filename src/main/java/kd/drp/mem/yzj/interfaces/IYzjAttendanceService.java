package kd.drp.mem.yzj.interfaces;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 此接口定义了云之家考勤相关的接口
 *
 */
public interface IYzjAttendanceService extends IYzjService {

    /**
     * Gateway path only, with no host part, for listing clock-in records.
     */
    String YZJ_ATTENDANCE_CLOCKIN_LIST = "/gateway/attendance-data/v1/clockIn/list";

    /**
     * Request field names for the clock-in query, matching openId, deptIds and the date range
     * taken by getClockInList.
     */
    String OPEN_IDS = "openIds";
    String DEPT_IDS = "deptIds";
    String WORK_DATE_TO = "workDateTo";
    String WORK_DATE_FROM = "workDateFrom";

    /**
     * 获取考勤记录列表
     * 
     * @param openId 员工openId
     * @param workDateFrom 开始日期
     * @param workDateTo   结束日期
     */
    @SdkDeprecated
    List<Map<String, Object>> getClockInList(String openId, Date workDateFrom, Date workDateTo);

    /**
     * 获取考勤记录列表
     * @param openId 员工openId
     * @param workDateFrom 开始日期
     * @param workDateTo   结束日期
     * @param pageNo 第几页
     * @param pageSize 每页条数
     * @param deptIds 部门id
     */
    List<Map<String, Object>> getClockInList(String openId, Date workDateFrom, Date workDateTo, int pageNo, int pageSize, String deptIds);

}
