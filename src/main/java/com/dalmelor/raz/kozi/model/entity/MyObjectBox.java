/*
 * Builds the ObjectBox store configuration for three entities. getModel encodes the schema of
 * AnchorEntityKoz, PayOrder and ReceiptParam into bytes, and builder pairs that model with each
 * entity's EntityInfo instance. Callers start from builder and finish configuring the store
 * themselves. The ids and paired long values here must stay the same as those in the EntityInfo
 * classes and in any database already created from this model.
 */
package com.dalmelor.raz.kozi.model.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public MyObjectBox() {
    }

    public static BoxStoreBuilder builder() {
        // Every entity built into the model in getModel is also registered below through its
        // __INSTANCE, so both describe the same three entities.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AnchorEntityKoz_.__INSTANCE);
        builder.entity(PayOrder_.__INSTANCE);
        builder.entity(ReceiptParam_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity id in use is 3, given with the same long value as ReceiptParam's
        // entity id.
        modelBuilder.lastEntityId(3, 4165493416246843258L);
        // Zero is recorded for indexes and relations because none of the entities declares either.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // Each helper adds one entity to the builder, and all of them must run before build
        // returns the finished bytes.
        buildEntityAnchorEntityKoz(modelBuilder);
        buildEntityPayOrder(modelBuilder);
        buildEntityReceiptParam(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityAnchorEntityKoz(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AnchorEntityKoz");
        // lastPropertyId repeats the id and long value of this entity's final property, id, which
        // is 16.
        entityBuilder.id(1, 7943625332580891466L).lastPropertyId(16, 4570859620525749199L);
        // The id(n, ...) number must equal the id in the matching Property of AnchorEntityKoz_,
        // for example 1 for uid.
        entityBuilder.property("uid", 9).id(1, 708055700292363589L);
        entityBuilder.property("nickName", 9).id(2, 7613265470856979100L);
        entityBuilder.property("avatar", 9).id(3, 7336906463980161074L);
        entityBuilder.property("gender", 5).id(4, 3561649911455353212L);
        entityBuilder.property("age", 5).id(5, 8485654611411880559L);
        entityBuilder.property("intro", 9).id(6, 7214354332940217717L);
        entityBuilder.property("chargePerMin", 9).id(7, 8873973587870748700L);
        entityBuilder.property("online", 5).id(8, 9030249532967340624L);
        entityBuilder.property("countryCode", 9).id(9, 7904005932205575774L);
        entityBuilder.property("region", 9).id(10, 4168720757896003967L);
        entityBuilder.property("country", 9).id(11, 2377399973913460007L);
        entityBuilder.property("birthday", 6).id(12, 5725923951373583646L);
        entityBuilder.property("pageId", 6).id(13, 7374451984678100315L);
        entityBuilder.property("role", 5).id(14, 4513601879409127394L);
        entityBuilder.property("followed", 5).id(15, 2406210101137794971L);
        // Only the id property of each entity gets flags(1), matching the Property built with true
        // in its EntityInfo class.
        entityBuilder.property("id", 6).id(16, 4570859620525749199L).flags(1);
        entityBuilder.entityDone();
    }

    private static void buildEntityPayOrder(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PayOrder");
        // PayOrder lists its id first, at 1, so its lastPropertyId points at reported, 6.
        entityBuilder.id(2, 6573242664509348023L).lastPropertyId(6, 319746243286915333L);
        entityBuilder.property("id", 6).id(1, 606086600803208637L).flags(1);
        entityBuilder.property("time", 6).id(2, 6496974045579547346L);
        entityBuilder.property("sign", 9).id(3, 7909475096672401355L);
        entityBuilder.property("content", 9).id(4, 445557291093704684L);
        entityBuilder.property("orderId", 9).id(5, 9156948112873675824L);
        entityBuilder.property("reported", 5).id(6, 319746243286915333L);
        entityBuilder.entityDone();
    }

    private static void buildEntityReceiptParam(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReceiptParam");
        // This id 3 and its long value are the same pair passed to lastEntityId, since
        // ReceiptParam is the highest entity.
        entityBuilder.id(3, 4165493416246843258L).lastPropertyId(5, 2356731881349707749L);
        entityBuilder.property("id", 6).id(1, 7928243814940638402L).flags(1);
        entityBuilder.property("receipt", 9).id(2, 6664748296368550749L);
        entityBuilder.property("sign", 9).id(3, 727410325670050033L);
        entityBuilder.property("tradeOrderNo", 9).id(4, 8123588883867778112L);
        entityBuilder.property("orderId", 9).id(5, 2356731881349707749L);
        entityBuilder.entityDone();
    }
}
