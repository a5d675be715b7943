/*
 * Writes PayOrder objects into the ObjectBox store through one transaction's native cursor, using
 * the property ids held in PayOrder_. All five values fit into one collect call, so put makes a
 * single call that both starts and completes the write. Factory builds this cursor for the store.
 */
package com.dalmelor.raz.kozi.model.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PayOrderCursor extends Cursor<PayOrder> {
    private static final PayOrder_.PayOrderIdGetter ID_GETTER = PayOrder_.__ID_GETTER;
    private static final int __ID_time = PayOrder_.time.id;
    private static final int __ID_sign = PayOrder_.sign.id;
    private static final int __ID_content = PayOrder_.content.id;
    private static final int __ID_orderId = PayOrder_.orderId.id;
    private static final int __ID_reported = PayOrder_.reported.id;

    public PayOrderCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PayOrder_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PayOrder entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PayOrder entity) {
        String sign = entity.getSign();
        // A null string gets id 0, so its slot is left out of the write.
        int __id3 = sign != null ? __ID_sign : 0;
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;
        String orderId = entity.getOrderId();
        int __id5 = orderId != null ? __ID_orderId : 0;
        // The call takes three strings, one byte array, three longs, three ints, a float and a
        // double, and unused slots are padded with id 0. The int reported rides in a long slot
        // next to time. An entity id of 0 asks the store for a new id.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id3, sign, __id4, content, __id5, orderId, 0, null,
                __ID_time, entity.getTime(), __ID_reported, entity.getReported(),
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Stores the assigned id back on the entity so later puts update this record.
        entity.setId(id);
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<PayOrder> {
        @Override
        public Cursor<PayOrder> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PayOrderCursor(tx, cursor, boxStore);
        }
    }
}
