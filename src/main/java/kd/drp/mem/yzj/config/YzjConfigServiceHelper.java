/*
 * Loads the stored rows of the cloud-service config entity, selecting only the eid, secret and
 * gateway address fields, and copies those three values from the first row into a new map. When no
 * row is stored, the map comes back empty.
 */
package kd.drp.mem.yzj.config;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.drp.mem.common.MEMPageModelConstants;
import kd.drp.mem.yzj.interfaces.IYzjService;

/**
 * Reads the stored cloud-service parameter config. Nothing stored gives an empty map.
 */
public class YzjConfigServiceHelper {

    /**<xmp>
     * 获取云之家参数配置：eid、secret、网关地址
     </xmp>*/
    public static Map<String, Object> getParameterConfig() {
        Map<String, Object> config = new HashMap<String, Object>();
        String[] keys = {IYzjService.EID, IYzjService.SECRET, IYzjService.GATEWAY_URL};
        DynamicObject[] configs = BusinessDataServiceHelper.load(MEMPageModelConstants.MEM_YZJ_PARAMCONFIG,
                String.join(",", keys), new QFilter[0]);
        // Only the first loaded row is read. Each of the three keys is put whatever value that row
        // holds for it, so a field the row lacks still appears as a key.
        if (configs.length > 0) {
            for (String key : keys) {
                config.put(key, configs[0].get(key));
            }
        }
        return config;
    }
}
