// Stand-in for ObjectBox's io.objectbox.query.QueryBuilder: collects a condition and the order for a Query.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private final List<Property<T>> orders = new ArrayList<>();

    public QueryBuilder(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        this.condition = condition;
    }

    /** Ascending order by the property; strings compare case-insensitively, as ObjectBox does by default. */
    public QueryBuilder<T> order(Property<T> property) {
        orders.add(property);
        return this;
    }

    public Query<T> build() {
        // The builder stays usable after build here; ObjectBox's build closes the builder.
        return new Query<>(box, condition, new ArrayList<>(orders));
    }
}
