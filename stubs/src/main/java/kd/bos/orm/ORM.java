package kd.bos.orm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the host platform's ORM, not that class. It holds the one in-memory store of rows
 * by entity name that stands in for the host's database: the caller fills it with store and
 * empties it with clearStore; the stand-in holds no data of its own.
 *
 * A query gives copies of the stored rows of the entity that match every filter. A filter's
 * property may be a dotted path (org.id), and a field that holds a row matches a plain value by
 * the row's id. The selected fields are not used: a copy has every field of its row.
 */
public class ORM {

    private static final Map<String, List<DynamicObject>> STORE = new HashMap<String, List<DynamicObject>>();

    public static ORM create() {
        return new ORM();
    }

    public static synchronized void store(String entity, DynamicObject row) {
        List<DynamicObject> rows = STORE.get(entity);
        if (rows == null) {
            rows = new ArrayList<DynamicObject>();
            STORE.put(entity, rows);
        }
        rows.add(row);
    }

    public static synchronized void clearStore() {
        STORE.clear();
    }

    public DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters) {
        DynamicObjectCollection result = new DynamicObjectCollection();
        synchronized (ORM.class) {
            List<DynamicObject> rows = STORE.get(entity);
            for (DynamicObject row : rows == null ? new ArrayList<DynamicObject>() : rows) {
                if (matches(row, filters)) {
                    result.add(new DynamicObject(row));
                }
            }
        }
        return result;
    }

    private static boolean matches(DynamicObject row, QFilter[] filters) {
        if (filters == null) {
            return true;
        }
        for (QFilter filter : filters) {
            Object value = row;
            for (String name : filter.getProperty().split("\\.")) {
                value = value instanceof DynamicObject ? ((DynamicObject) value).get(name) : null;
            }
            if (value instanceof DynamicObject && !(filter.getValue() instanceof DynamicObject)) {
                value = ((DynamicObject) value).getPkValue();
            }
            if (!Objects.equals(value, filter.getValue())) {
                return false;
            }
        }
        return true;
    }
}
