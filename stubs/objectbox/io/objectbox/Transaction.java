// Stand-in for ObjectBox's io.objectbox.Transaction: the scope a generated *Cursor is made in. The in-memory store
// (see BoxStore) applies each put at once, so a transaction holds no state of its own.
package io.objectbox;

import java.io.Closeable;

public class Transaction implements Closeable {
    Transaction() {
    }

    @Override
    public void close() {
    }
}
