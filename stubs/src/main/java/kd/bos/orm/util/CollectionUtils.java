package kd.bos.orm.util;

import java.util.Map;

/**
 * Stand-in for the host platform's class of this name, not that class.
 */
public class CollectionUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
