// Stand-in for ObjectBox's io.objectbox.EntityInfo: the metadata the generated *_ classes describe an entity with.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    Class<T> getEntityClass();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();

    String getDbName();

    int getEntityId();

    String getEntityName();
}
