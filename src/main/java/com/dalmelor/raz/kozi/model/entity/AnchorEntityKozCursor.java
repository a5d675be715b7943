/*
 * Writes AnchorEntityKoz objects into the ObjectBox store through one transaction's native cursor.
 * The property ids cached in static fields come from AnchorEntityKoz_. put streams the entity's
 * fifteen values through four collect calls that together form one native put, and returns the
 * object id that the store assigns or keeps. Factory lets the store build this cursor for a
 * transaction, and getId reads ids through the shared id getter.
 */
package com.dalmelor.raz.kozi.model.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AnchorEntityKozCursor extends Cursor<AnchorEntityKoz> {
    private static final AnchorEntityKoz_.AnchorEntityKozIdGetter ID_GETTER = AnchorEntityKoz_.__ID_GETTER;
    /**
     * Each cached id is the property id set in AnchorEntityKoz_, from uid at 1 to followed at 15.
     * put passes these ids so the native side knows which column each value fills.
     */
    private static final int __ID_uid = AnchorEntityKoz_.uid.id;
    private static final int __ID_nickName = AnchorEntityKoz_.nickName.id;
    private static final int __ID_avatar = AnchorEntityKoz_.avatar.id;
    private static final int __ID_gender = AnchorEntityKoz_.gender.id;
    private static final int __ID_age = AnchorEntityKoz_.age.id;
    private static final int __ID_intro = AnchorEntityKoz_.intro.id;
    private static final int __ID_chargePerMin = AnchorEntityKoz_.chargePerMin.id;
    private static final int __ID_online = AnchorEntityKoz_.online.id;
    private static final int __ID_countryCode = AnchorEntityKoz_.countryCode.id;
    private static final int __ID_region = AnchorEntityKoz_.region.id;
    private static final int __ID_country = AnchorEntityKoz_.country.id;
    private static final int __ID_birthday = AnchorEntityKoz_.birthday.id;
    private static final int __ID_pageId = AnchorEntityKoz_.pageId.id;
    private static final int __ID_role = AnchorEntityKoz_.role.id;
    private static final int __ID_followed = AnchorEntityKoz_.followed.id;

    public AnchorEntityKozCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AnchorEntityKoz_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AnchorEntityKoz entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AnchorEntityKoz entity) {
        String uid = entity.getUid();
        // A null string gets id 0, which leaves that slot out of the write instead of storing a
        // value.
        int __id1 = uid != null ? __ID_uid : 0;
        String nickName = entity.getNickName();
        int __id2 = nickName != null ? __ID_nickName : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;
        String intro = entity.getIntro();
        int __id7 = intro != null ? __ID_intro : 0;
        // This first batch carries PUT_FLAG_FIRST and a zero object id. It opens the put with up
        // to four strings, and the object is only finished by the call flagged complete.
        collect400000(this.cursor, 0L, PUT_FLAG_FIRST, __id1, uid, __id2, nickName, __id3, avatar, __id7, intro);
        
        String chargePerMin = entity.getChargePerMin();
        int __id8 = chargePerMin != null ? __ID_chargePerMin : 0;
        String countryCode = entity.getCountryCode();
        int __id9 = countryCode != null ? __ID_countryCode : 0;
        String region = entity.getRegion();
        int __id10 = region != null ? __ID_region : 0;
        String country = entity.getCountry();
        int __id11 = country != null ? __ID_country : 0;
        // Flag 0 marks a middle batch, so the remaining four strings join the same put.
        collect400000(this.cursor, 0L, 0, __id8, chargePerMin,
                __id9, countryCode, __id10, region, __id11, country);
        
        // Numeric values come from primitive getters, so their ids are always passed and zeros are
        // stored, not skipped. gender and age are ints carried in long slots.
        collect004000(this.cursor, 0L, 0,
                __ID_birthday, entity.getBirthday(),
                __ID_pageId, entity.getPageId(),
                __ID_gender, entity.getGender(),
                __ID_age, entity.getAge());
        
        // Only this last call passes the entity's id and PUT_FLAG_COMPLETE. An id of 0 makes the
        // store assign a new one; any other id overwrites that object. The trailing 0, 0L fills
        // the unused fourth slot.
        long __id16 = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_online, entity.getOnline(),
                __ID_role, entity.getRole(),
                __ID_followed, entity.getFollowed(), 0, 0L);
        // Writing the id back means a second put of the same object updates it rather than
        // inserting a duplicate.
        entity.setId(__id16);
        return __id16;
    }

    /**
     * Creates this cursor for AnchorEntityKoz_.__CURSOR_FACTORY whenever the store opens a cursor
     * on the entity within a transaction.
     */
    @Internal
    public static final class Factory implements CursorFactory<AnchorEntityKoz> {
        @Override
        public Cursor<AnchorEntityKoz> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AnchorEntityKozCursor(tx, cursor, boxStore);
        }
    }
}
