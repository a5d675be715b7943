/*
 * Describes the PayOrder entity to ObjectBox: its name, entity id 2, a Property for each field,
 * the id property, the id getter and the cursor factory. MyObjectBox registers __INSTANCE with the
 * store, and PayOrderCursor takes its property ids from these fields.
 */
package com.dalmelor.raz.kozi.model.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PayOrder_ implements EntityInfo<PayOrder> {
    public static final String __DB_NAME = "PayOrder";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "PayOrder";
    public static final Class<PayOrder> __ENTITY_CLASS = PayOrder.class;
    public static final CursorFactory<PayOrder> __CURSOR_FACTORY = new PayOrderCursor.Factory();
    @Internal
    public static final PayOrderIdGetter __ID_GETTER = new PayOrderIdGetter();
    /**
     * Declared before the properties because each one is built with it, and Java initialises
     * static fields in source order.
     */
    public static final PayOrder_ __INSTANCE = new PayOrder_();
    /**
     * Position 0 and id 1, flagged true as the id property. Unlike in AnchorEntityKoz_, the id
     * comes first here.
     */
    public static final Property<PayOrder> id = new Property<PayOrder>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<PayOrder> time = new Property<PayOrder>(__INSTANCE, 1, 2, Long.TYPE, "time");
    public static final Property<PayOrder> sign = new Property<PayOrder>(__INSTANCE, 2, 3, String.class, "sign");
    public static final Property<PayOrder> content = new Property<PayOrder>(__INSTANCE, 3, 4, String.class, "content");
    public static final Property<PayOrder> orderId = new Property<PayOrder>(__INSTANCE, 4, 5, String.class, "orderId");
    /**
     * reported is the last property, id 6, which MyObjectBox records as this entity's
     * lastPropertyId.
     */
    public static final Property<PayOrder> reported = new Property<PayOrder>(__INSTANCE, 5, 6, Integer.TYPE, "reported");
    /**
     * Each Property's position argument indexes this array, so the order must match.
     */
    public static final Property<PayOrder>[] __ALL_PROPERTIES = new Property[]{id, time, sign, content, orderId, reported};
    public static final Property<PayOrder> __ID_PROPERTY = id;

    @Override
    public Class<PayOrder> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<PayOrder>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PayOrder> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PayOrder> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PayOrder> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // The literal 2 must be kept equal to __ENTITY_ID and to the entity id in MyObjectBox.
        return 2;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    public static final class PayOrderIdGetter implements IdGetter<PayOrder> {
        @Override
        public long getId(PayOrder object) {
            return object.getId();
        }
    }
}
