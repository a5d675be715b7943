// Stand-in for ObjectBox's io.objectbox.Box: put/get/getAll/remove/query for one entity over the in-memory store.
// put goes through the generated *Cursor (so ids are assigned as ObjectBox does); reads build new entity objects from
// the stored rows, setting each property's field by name as ObjectBox's native side does.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Stores the entity; an id of 0 gets a new id, which is also set on the entity. */
    public long put(T entity) {
        try (Transaction tx = store.beginTx();
             Cursor<T> cursor = info.getCursorFactory().createCursor(tx, Cursor.newHandle(), store)) {
            return cursor.put(entity);
        }
    }

    public T get(long id) {
        Map<Integer, Object> row = store.table(info).get(id);
        return row == null ? null : toEntity(id, row);
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> e : store.table(info).snapshot().entrySet()) {
            all.add(toEntity(e.getKey(), e.getValue()));
        }
        return all;
    }

    /** Removes the stored row with the entity's id; false when there was none. */
    public boolean remove(T entity) {
        return store.table(info).remove(info.getIdGetter().getId(entity));
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }

    /**
     * Stub-only helper behind Query, where ObjectBox runs queries natively. It tests the single
     * condition against each stored row, then sorts the hits by each order property in turn.
     * Strings sort case-insensitively, numbers as doubles, and nulls first, with ties broken by
     * ascending id. It keeps at most limit rows, so find passes Integer.MAX_VALUE and findFirst
     * passes 1.
     */
    @Internal
    public List<T> findRows(QueryCondition<T> condition, final List<Property<T>> orders, int limit) {
        final Property<T> conditionProperty = condition.getProperty();
        List<Map.Entry<Long, Map<Integer, Object>>> hits = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> e : store.table(info).snapshot().entrySet()) {
            Object value = conditionProperty.isId ? e.getKey() : e.getValue().get(conditionProperty.id);
            if (condition.matches(value)) hits.add(e);
        }
        Collections.sort(hits, new Comparator<Map.Entry<Long, Map<Integer, Object>>>() {
            @Override
            public int compare(Map.Entry<Long, Map<Integer, Object>> a, Map.Entry<Long, Map<Integer, Object>> b) {
                for (Property<T> p : orders) {
                    int c = compareValues(p.isId ? a.getKey() : a.getValue().get(p.id),
                            p.isId ? b.getKey() : b.getValue().get(p.id));
                    if (c != 0) return c;
                }
                return Long.compare(a.getKey(), b.getKey());
            }
        });
        List<T> result = new ArrayList<>();
        for (int i = 0; i < hits.size() && i < limit; i++) {
            result.add(toEntity(hits.get(i).getKey(), hits.get(i).getValue()));
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof String) return String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }

    /**
     * Needs a no-argument constructor, where ObjectBox can also build an entity through a
     * constructor taking all properties; a missing constructor or field surfaces as
     * IllegalStateException.
     */
    private T toEntity(long id, Map<Integer, Object> row) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> p : info.getAllProperties()) {
                Object value = p.isId ? Long.valueOf(id) : row.get(p.id);
                if (value == null && !row.containsKey(p.id)) continue;
                Field field = findField(info.getEntityClass(), p.name);
                field.setAccessible(true);
                field.set(entity, convert(value, p.type));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName() + " " + id, e);
        }
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == Integer.TYPE || type == Integer.class) return n.intValue();
        if (type == Long.TYPE || type == Long.class) return n.longValue();
        if (type == Short.TYPE || type == Short.class) return n.shortValue();
        if (type == Byte.TYPE || type == Byte.class) return n.byteValue();
        if (type == Boolean.TYPE || type == Boolean.class) return n.longValue() != 0;
        if (type == Float.TYPE || type == Float.class) return n.floatValue();
        if (type == Double.TYPE || type == Double.class) return n.doubleValue();
        return value;
    }
}
