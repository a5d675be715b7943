// Stand-in for ObjectBox's io.objectbox.query.Query: runs its condition and order over the box's stored rows.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.io.Closeable;
import java.util.List;

/**
 * Has only find and findFirst; ObjectBox's Query also counts, removes matches and takes
 * parameters.
 */
public class Query<T> implements Closeable {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private final List<Property<T>> orders;
    private boolean closed;

    Query(Box<T> box, QueryCondition<T> condition, List<Property<T>> orders) {
        this.box = box;
        this.condition = condition;
        this.orders = orders;
    }

    public List<T> find() {
        checkOpen();
        return box.findRows(condition, orders, Integer.MAX_VALUE);
    }

    public T findFirst() {
        checkOpen();
        List<T> found = box.findRows(condition, orders, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This query is closed. Build and use a new one.");
    }
}
