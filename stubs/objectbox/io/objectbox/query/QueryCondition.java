// Stand-in for ObjectBox's io.objectbox.query.QueryCondition: a test on one property of a stored row.
package io.objectbox.query;

import io.objectbox.Property;

public abstract class QueryCondition<T> {
    private final Property<T> property;

    protected QueryCondition(Property<T> property) {
        this.property = property;
    }

    public Property<T> getProperty() {
        return property;
    }

    /** Whether the stored value of the property (null when unset) passes. */
    public abstract boolean matches(Object stored);
}
