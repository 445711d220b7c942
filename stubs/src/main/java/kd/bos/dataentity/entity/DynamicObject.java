package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host platform's data row, not that class: fields are kept by name, and the
 * primary key is the field id.
 */
public class DynamicObject {

    private final Map<String, Object> fields = new HashMap<String, Object>();

    public DynamicObject() {
    }

    /** A shallow copy of the given row. */
    public DynamicObject(DynamicObject row) {
        fields.putAll(row.fields);
    }

    public Object get(String name) {
        return fields.get(name);
    }

    public void set(String name, Object value) {
        fields.put(name, value);
    }

    public String getString(String name) {
        Object value = fields.get(name);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(fields.get(name));
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) fields.get(name);
    }

    /** An absent entry collection reads as empty. */
    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        Object value = fields.get(name);
        return value == null ? new DynamicObjectCollection() : (DynamicObjectCollection) value;
    }

    public Object getPkValue() {
        return fields.get("id");
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
