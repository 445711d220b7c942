/*
 * Shared date and time pattern strings; HH is the 24-hour clock, and the time-only pattern omits
 * seconds.
 */
package kd.drp.mem.common;

import kd.sdk.annotation.SdkDeprecated;

/**
 *
 * @Description   日期格式常量。
 *
 */
@SdkDeprecated
public interface DateConstants {

    String DATETIME_DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    String DATE_DEFAULT_FORMAT = "yyyy-MM-dd";

    String TIME_DEFAULT_FORMAT = "HH:mm";

}
