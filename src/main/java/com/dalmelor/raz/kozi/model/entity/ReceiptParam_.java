/*
 * Describes the ReceiptParam entity to ObjectBox: its name, entity id 3, its four string
 * properties plus the long id, which property is the id, the id getter and the cursor factory.
 * MyObjectBox registers __INSTANCE with the store, and ReceiptParamCursor reads its property ids
 * from these fields.
 */
package com.dalmelor.raz.kozi.model.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ReceiptParam_ implements EntityInfo<ReceiptParam> {
    public static final String __DB_NAME = "ReceiptParam";
    /**
     * Entity id 3 is the highest in use, which is why MyObjectBox passes it to lastEntityId.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "ReceiptParam";
    public static final Class<ReceiptParam> __ENTITY_CLASS = ReceiptParam.class;
    public static final CursorFactory<ReceiptParam> __CURSOR_FACTORY = new ReceiptParamCursor.Factory();
    @Internal
    public static final ReceiptParamIdGetter __ID_GETTER = new ReceiptParamIdGetter();
    /**
     * Must come before the Property fields, because each of them is built with it during static
     * initialisation.
     */
    public static final ReceiptParam_ __INSTANCE = new ReceiptParam_();
    /**
     * Position 0 in __ALL_PROPERTIES and id 1 in the model; true marks it as the id property.
     */
    public static final Property<ReceiptParam> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<ReceiptParam> receipt = new Property<>(__INSTANCE, 1, 2, String.class, "receipt");
    public static final Property<ReceiptParam> sign = new Property<>(__INSTANCE, 2, 3, String.class, "sign");
    public static final Property<ReceiptParam> tradeOrderNo = new Property<>(__INSTANCE, 3, 4, String.class, "tradeOrderNo");
    /**
     * orderId's id 5 is the value MyObjectBox records as this entity's lastPropertyId.
     */
    public static final Property<ReceiptParam> orderId = new Property<>(__INSTANCE, 4, 5, String.class, "orderId");
    public static final Property<ReceiptParam>[] __ALL_PROPERTIES = new Property[]{id, receipt, sign, tradeOrderNo, orderId};
    public static final Property<ReceiptParam> __ID_PROPERTY = id;

    @Override
    public Class<ReceiptParam> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ReceiptParam>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ReceiptParam> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ReceiptParam> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ReceiptParam> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns the literal 3, kept equal to __ENTITY_ID by hand.
        return 3;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    public static final class ReceiptParamIdGetter implements IdGetter<ReceiptParam> {
        @Override
        public long getId(ReceiptParam object) {
            return object.getId();
        }
    }
}
