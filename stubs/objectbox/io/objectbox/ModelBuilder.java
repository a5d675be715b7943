// Stand-in for ObjectBox's io.objectbox.ModelBuilder: records the model the generated MyObjectBox declares (entities
// and their property ids) as text bytes; BoxStore checks the registered EntityInfo classes against it.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    /**
     * The last-id and uid arguments here and in the builders below are dropped, so the text model
     * holds no uids, unlike ObjectBox's model, which keeps them.
     */
    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private final StringBuilder properties = new StringBuilder();
        private int id;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return new PropertyBuilder(this, name, type);
        }

        public ModelBuilder entityDone() {
            model.append("E ").append(id).append(' ').append(name).append('\n').append(properties);
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        private final EntityBuilder entity;
        private final String name;
        private final int type;

        PropertyBuilder(EntityBuilder entity, String name, int type) {
            this.entity = entity;
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            entity.properties.append("P ").append(id).append(' ').append(name).append(' ').append(type).append('\n');
            return this;
        }

        /**
         * Flags are ignored here, while ObjectBox records them in the model.
         */
        public PropertyBuilder flags(int flags) {
            return this;
        }
    }
}
