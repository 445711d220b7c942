package kd.bos.entity.datamodel;

/**
 * Stand-in for the host platform's form data model, not that interface. The host hands the model
 * in; this holds the interface only.
 */
public interface IDataModel {

    /** The property of that name, or null when the model has none. */
    Object getProperty(String name);

    void setValue(String name, Object value);
}
