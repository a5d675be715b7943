// Stand-in for ObjectBox's io.objectbox.BoxStore. An in-memory store: each entity's rows (property id -> value) are kept
// per store directory for the life of the process, so a store opened again on the same directory sees the same data.
package io.objectbox;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class BoxStore implements Closeable {
    /** Store directory -> entity id -> table. */
    private static final Map<String, Map<Integer, Table>> DIRECTORIES = new HashMap<>();

    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Integer, Table> tables;
    private boolean closed;

    BoxStore(BoxStoreBuilder builder, String directory) {
        Map<String, Map<Integer, String>> model = parseModel(builder.model);
        for (EntityInfo<?> info : builder.entities) {
            Map<Integer, String> modelProperties = model.get(info.getEntityId() + " " + info.getDbName());
            if (modelProperties == null) {
                throw new IllegalStateException("Entity " + info.getDbName() + " is not in the model");
            }
            for (Property<?> property : info.getAllProperties()) {
                if (!property.dbName.equals(modelProperties.get(property.id))) {
                    throw new IllegalStateException("Property " + property.name + " of " + info.getDbName()
                            + " does not match the model");
                }
            }
            entities.put(info.getEntityClass(), info);
        }
        // Opening a second store on a directory whose store is still open is allowed here and
        // shares its tables, unlike ObjectBox, which refuses to open another store for a directory
        // while one is open.
        synchronized (DIRECTORIES) {
            Map<Integer, Table> existing = DIRECTORIES.get(directory);
            if (existing == null) {
                existing = new HashMap<>();
                DIRECTORIES.put(directory, existing);
            }
            tables = existing;
        }
    }

    /** Entity key "id name" -> property id -> property name, from ModelBuilder's text. */
    private static Map<String, Map<Integer, String>> parseModel(byte[] bytes) {
        Map<String, Map<Integer, String>> model = new HashMap<>();
        Map<Integer, String> current = null;
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.split(" ");
            if (parts[0].equals("E")) {
                current = new HashMap<>();
                model.put(parts[1] + " " + parts[2], current);
            } else if (parts[0].equals("P") && current != null) {
                current.put(Integer.parseInt(parts[1]), parts[2]);
            }
        }
        return model;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        if (closed) throw new IllegalStateException("Store is closed");
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    Transaction beginTx() {
        if (closed) throw new IllegalStateException("Store is closed");
        return new Transaction();
    }

    Table table(EntityInfo<?> info) {
        synchronized (tables) {
            Table table = tables.get(info.getEntityId());
            if (table == null) {
                table = new Table();
                tables.put(info.getEntityId(), table);
            }
            return table;
        }
    }

    /** The rows of one entity, by id; ids are handed out from a sequence that never goes back. */
    static final class Table {
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        private long lastId;

        synchronized long store(long id, Map<Integer, Object> row) {
            if (id == 0) id = ++lastId;
            else if (id > lastId) lastId = id;
            rows.put(id, row);
            return id;
        }

        synchronized Map<Integer, Object> get(long id) {
            return rows.get(id);
        }

        synchronized boolean remove(long id) {
            return rows.remove(id) != null;
        }

        synchronized TreeMap<Long, Map<Integer, Object>> snapshot() {
            return new TreeMap<>(rows);
        }
    }
}
