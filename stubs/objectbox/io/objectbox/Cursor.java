// Stand-in for ObjectBox's io.objectbox.Cursor: the base of the generated *Cursor classes. Their put() hands the
// entity's values to the collect* calls by property id; those build one row of the in-memory store and, on
// PUT_FLAG_COMPLETE, store it under its id (a new one when the id is 0) and return that id.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps only what generated put() code calls and three collect variants; ObjectBox's Cursor also
 * reads (get, first, next), counts and has further collect shapes.
 */
public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;
    private Map<Integer, Object> pendingRow;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        OPEN.put(cursor, this);
    }

    static long newHandle() {
        return NEXT_HANDLE.getAndIncrement();
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        OPEN.remove(cursor);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Map<Integer, Object> row = row(cursor, flags);
        set(row, idStr1, valueStr1);
        set(row, idStr2, valueStr2);
        set(row, idStr3, valueStr3);
        set(row, idBA1, valueBA1 == null ? null : valueBA1.clone());
        set(row, idLong1, valueLong1);
        set(row, idLong2, valueLong2);
        set(row, idLong3, valueLong3);
        set(row, idInt1, valueInt1);
        set(row, idInt2, valueInt2);
        set(row, idInt3, valueInt3);
        set(row, idFloat1, valueFloat1);
        set(row, idDouble1, valueDouble1);
        return finish(cursor, keyIfComplete, flags);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Map<Integer, Object> row = row(cursor, flags);
        set(row, idStr1, valueStr1);
        set(row, idStr2, valueStr2);
        set(row, idStr3, valueStr3);
        set(row, idStr4, valueStr4);
        return finish(cursor, keyIfComplete, flags);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        Map<Integer, Object> row = row(cursor, flags);
        set(row, idLong1, valueLong1);
        set(row, idLong2, valueLong2);
        set(row, idLong3, valueLong3);
        set(row, idLong4, valueLong4);
        return finish(cursor, keyIfComplete, flags);
    }

    private static Cursor<?> open(long handle) {
        Cursor<?> c = OPEN.get(handle);
        if (c == null) throw new IllegalStateException("Cursor " + handle + " is closed");
        return c;
    }

    private static Map<Integer, Object> row(long handle, int flags) {
        Cursor<?> c = open(handle);
        if ((flags & PUT_FLAG_FIRST) != 0 || c.pendingRow == null) c.pendingRow = new HashMap<>();
        return c.pendingRow;
    }

    /** A property id of 0 marks an unused slot (or a null value). */
    private static void set(Map<Integer, Object> row, int propertyId, Object value) {
        if (propertyId != 0) row.put(propertyId, value);
    }

    private static long finish(long handle, long key, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) return 0;
        Cursor<?> c = open(handle);
        Map<Integer, Object> row = c.pendingRow;
        c.pendingRow = null;
        return c.boxStore.table(c.entityInfo).store(key, row);
    }
}
