package kd.bos.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the host platform's class of this name, not that class: it loads from the
 * in-memory store of the ORM stand-in.
 */
public class BusinessDataServiceHelper {

    public static DynamicObject[] load(String entity, String selectFields, QFilter[] filters) {
        return ORM.create().query(entity, selectFields, filters).toArray(new DynamicObject[0]);
    }
}
