// Stand-in for ObjectBox's io.objectbox.BoxStoreBuilder, as the generated MyObjectBox.builder() and DbManagerKoz use it.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Places the store only through name and androidContext; ObjectBox's builder also has directory(),
 * baseDirectory() and size limits.
 */
public class BoxStoreBuilder {
    public static final String DEFAULT_NAME = "objectbox";

    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    private String name = DEFAULT_NAME;
    private File baseDirectory;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) throw new IllegalArgumentException("Model may not be null");
        this.model = model;
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    /** The store lives under the app's files dir ("objectbox/<name>"), as ObjectBox places its files. */
    public BoxStoreBuilder androidContext(Object context) {
        if (!(context instanceof Context)) throw new IllegalArgumentException("Given object is no Android context");
        baseDirectory = new File(((Context) context).getFilesDir(), DEFAULT_NAME);
        return this;
    }

    public BoxStore build() {
        File directory = baseDirectory != null ? new File(baseDirectory, name) : new File(name);
        return new BoxStore(this, directory.getAbsolutePath());
    }
}
