// Stand-in for ObjectBox's io.objectbox.annotation.apihint.Internal (a marker on generated internals).
package io.objectbox.annotation.apihint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
