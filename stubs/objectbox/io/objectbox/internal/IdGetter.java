// Stand-in for ObjectBox's io.objectbox.internal.IdGetter (reads an entity's id; implemented by generated *_ classes).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
