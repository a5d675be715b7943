/*
 * Writes ReceiptParam objects into the ObjectBox store through one transaction's native cursor,
 * using the property ids held in ReceiptParam_. All four properties are strings, so put writes
 * them with one four-string collect call that both starts and completes the write. It then hands
 * back the object's id.
 */
package com.dalmelor.raz.kozi.model.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ReceiptParamCursor extends Cursor<ReceiptParam> {
    private static final ReceiptParam_.ReceiptParamIdGetter ID_GETTER = ReceiptParam_.__ID_GETTER;
    private static final int __ID_receipt = ReceiptParam_.receipt.id;
    private static final int __ID_sign = ReceiptParam_.sign.id;
    private static final int __ID_tradeOrderNo = ReceiptParam_.tradeOrderNo.id;
    private static final int __ID_orderId = ReceiptParam_.orderId.id;

    public ReceiptParamCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReceiptParam_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ReceiptParam entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ReceiptParam entity) {
        String receipt = entity.getReceipt();
        // A null value gets id 0 and is left out of the write.
        int __id1 = receipt != null ? __ID_receipt : 0;
        String sign = entity.getSign();
        int __id2 = sign != null ? __ID_sign : 0;
        String tradeOrderNo = entity.getTradeOrderNo();
        int __id3 = tradeOrderNo != null ? __ID_tradeOrderNo : 0;
        String orderId = entity.getOrderId();
        int __id4 = orderId != null ? __ID_orderId : 0;
        // FIRST and COMPLETE together make this single call the whole put. An entity id of 0 asks
        // the store for a new id, and any other id replaces the stored object.
        long id = collect400000(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, receipt, __id2, sign, __id3, tradeOrderNo, __id4, orderId);
        // Saving the returned id on the entity lets a later put update this record instead of
        // inserting another.
        entity.setId(id);
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<ReceiptParam> {
        @Override
        public Cursor<ReceiptParam> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReceiptParamCursor(tx, cursor, boxStore);
        }
    }
}
