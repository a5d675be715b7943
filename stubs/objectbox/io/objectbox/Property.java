// Stand-in for ObjectBox's io.objectbox.Property: one stored field of an entity, as the generated *_ classes declare it;
// its conditions are evaluated by the in-memory store (see BoxStore).
package io.objectbox;

import io.objectbox.query.QueryCondition;

public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    /** Rows whose value of this property equals {@code value} (case-sensitive, as ObjectBox's default). */
    public QueryCondition<ENTITY> equal(final String value) {
        return new QueryCondition<ENTITY>(this) {
            @Override
            public boolean matches(Object stored) {
                return value == null ? stored == null : value.equals(stored);
            }
        };
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (ID: " + id + ")";
    }
}
