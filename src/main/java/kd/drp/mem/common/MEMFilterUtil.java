/*
 * Builds single-condition QFilters; the array forms wrap one filter for load and query calls that
 * take QFilter arrays, and every overload ends in the three-argument createQFilter.
 */
package kd.drp.mem.common;

import kd.bos.orm.query.QFilter;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @Description Q过滤器标准类。
 */
public class MEMFilterUtil {

    @SdkDeprecated
    /**
     * 根据ID生成过滤器。
     */
    public static QFilter[] getPKQFilter(Object value) {
        // Same as getQFilter("id", value): a one-element array holding an equality test.
        return getQFilter(MEMConstants.ID, value);
    }

    @SdkDeprecated
    /**
     * 根据单个属性及值生成Q过滤器。
     */
    public static QFilter[] getQFilter(String property, Object value) {
        return getQFilter(property, "=", value);
    }

    @SdkDeprecated
    /**
     * 根据单个属性及值生成Q过滤器。
     *
     * 可规定比较条件
     */
    public static QFilter[] getQFilter(String property, String cp, Object value) {
        return new QFilter[]{createQFilter(property, cp, value)};
    }

    /**
     * 创建QFilter。
     */
    @SdkDeprecated
    public static QFilter createQFilter(String property, Object value) {
        return createQFilter(property, "=", value);
    }

    /**
     * 创建QFilter。
     */
    public static QFilter createQFilter(String property, String cp, Object value) {
        // cp is passed through as given, for example "=" from the two-argument overloads.
        return new QFilter(property, cp, value);
    }
}
