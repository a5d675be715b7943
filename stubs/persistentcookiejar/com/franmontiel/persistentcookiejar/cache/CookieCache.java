// Stand-in for PersistentCookieJar's com.franmontiel.persistentcookiejar.cache.CookieCache: the cookies in memory.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, each replacing a held one of the same name, domain, path, secure and host-only flags. */
    void addAll(Collection<Cookie> cookies);
}
