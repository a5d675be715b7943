// Stand-in for RongCloud IM's io.rong.imlib.MessageTag: names a message type (object name) and says whether it is stored and counted as unread.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface MessageTag {
    int NONE = 0;
    /** Stored in the local history. */
    int ISPERSISTED = 1;
    /** Counted as unread on receipt. */
    int ISCOUNTED = 2;

    String value();

    int flag() default NONE;
}
