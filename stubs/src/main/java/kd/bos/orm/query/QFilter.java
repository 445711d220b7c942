package kd.bos.orm.query;

/**
 * Stand-in for the host platform's query filter, not that class: one property compared with one
 * value. Only the operator "=" is known here.
 */
public class QFilter {

    private final String property;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        if (!"=".equals(cp)) {
            throw new UnsupportedOperationException("operator not in the stand-in: " + cp);
        }
        this.property = property;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }
}
