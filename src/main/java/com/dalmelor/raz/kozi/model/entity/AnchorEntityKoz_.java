/*
 * Describes the AnchorEntityKoz entity to ObjectBox: its name, its entity id, a typed Property for
 * each field, which field is the id, how to read an object's id and which factory makes its
 * cursor. The store receives __INSTANCE through MyObjectBox.builder. AnchorEntityKozCursor reads
 * its property ids from these fields when writing. Every number here must agree with the model
 * built in MyObjectBox.
 */
package com.dalmelor.raz.kozi.model.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AnchorEntityKoz_ implements EntityInfo<AnchorEntityKoz> {
    public static final String __DB_NAME = "AnchorEntityKoz";
    /**
     * Matches the entity id 1 given to AnchorEntityKoz in MyObjectBox and the value getEntityId
     * returns.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "AnchorEntityKoz";
    public static final Class<AnchorEntityKoz> __ENTITY_CLASS = AnchorEntityKoz.class;
    public static final CursorFactory<AnchorEntityKoz> __CURSOR_FACTORY = new AnchorEntityKozCursor.Factory();
    @Internal
    public static final AnchorEntityKozIdGetter __ID_GETTER = new AnchorEntityKozIdGetter();
    /**
     * __INSTANCE must be declared before the Property fields, since each one is built with it.
     * Java initialises static fields in source order, so if it were moved below them those
     * properties would receive null.
     */
    public static final AnchorEntityKoz_ __INSTANCE = new AnchorEntityKoz_();
    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is its id
     * in the model, so uid sits at position 0 with id 1.
     */
    public static final Property<AnchorEntityKoz> uid = new Property<AnchorEntityKoz>(__INSTANCE, 0, 1, String.class, "uid");
    public static final Property<AnchorEntityKoz> nickName = new Property<AnchorEntityKoz>(__INSTANCE, 1, 2, String.class, "nickName");
    public static final Property<AnchorEntityKoz> avatar = new Property<AnchorEntityKoz>(__INSTANCE, 2, 3, String.class, "avatar");
    public static final Property<AnchorEntityKoz> gender = new Property<AnchorEntityKoz>(__INSTANCE, 3, 4, Integer.TYPE, "gender");
    public static final Property<AnchorEntityKoz> age = new Property<AnchorEntityKoz>(__INSTANCE, 4, 5, Integer.TYPE, "age");
    public static final Property<AnchorEntityKoz> intro = new Property<AnchorEntityKoz>(__INSTANCE, 5, 6, String.class, "intro");
    public static final Property<AnchorEntityKoz> chargePerMin = new Property<AnchorEntityKoz>(__INSTANCE, 6, 7, String.class, "chargePerMin");
    public static final Property<AnchorEntityKoz> online = new Property<AnchorEntityKoz>(__INSTANCE, 7, 8, Integer.TYPE, "online");
    public static final Property<AnchorEntityKoz> countryCode = new Property<AnchorEntityKoz>(__INSTANCE, 8, 9, String.class, "countryCode");
    public static final Property<AnchorEntityKoz> region = new Property<AnchorEntityKoz>(__INSTANCE, 9, 10, String.class, "region");
    public static final Property<AnchorEntityKoz> country = new Property<AnchorEntityKoz>(__INSTANCE, 10, 11, String.class, "country");
    public static final Property<AnchorEntityKoz> birthday = new Property<AnchorEntityKoz>(__INSTANCE, 11, 12, Long.TYPE, "birthday");
    public static final Property<AnchorEntityKoz> pageId = new Property<AnchorEntityKoz>(__INSTANCE, 12, 13, Long.TYPE, "pageId");
    public static final Property<AnchorEntityKoz> role = new Property<AnchorEntityKoz>(__INSTANCE, 13, 14, Integer.TYPE, "role");
    public static final Property<AnchorEntityKoz> followed = new Property<AnchorEntityKoz>(__INSTANCE, 14, 15, Integer.TYPE, "followed");
    /**
     * The extra true marks this as the id property. Here it comes last, at position 15 with id 16,
     * which is also the lastPropertyId the model records for this entity.
     */
    public static final Property<AnchorEntityKoz> id = new Property<AnchorEntityKoz>(__INSTANCE, 15, 16, Long.TYPE, "id", true, "id");
    /**
     * The order must follow the position arguments above, because each Property's position indexes
     * this array.
     */
    public static final Property<AnchorEntityKoz>[] __ALL_PROPERTIES = new Property[]{uid, nickName, avatar, gender, age, intro, chargePerMin, online, countryCode, region, country, birthday, pageId, role, followed, id};
    public static final Property<AnchorEntityKoz> __ID_PROPERTY = id;

    @Override
    public Class<AnchorEntityKoz> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<AnchorEntityKoz>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AnchorEntityKoz> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AnchorEntityKoz> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AnchorEntityKoz> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns the literal 1, so it has to be kept equal to __ENTITY_ID by hand.
        return 1;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    public static final class AnchorEntityKozIdGetter implements IdGetter<AnchorEntityKoz> {
        @Override
        public long getId(AnchorEntityKoz object) {
            return object.getId();
        }
    }
}
