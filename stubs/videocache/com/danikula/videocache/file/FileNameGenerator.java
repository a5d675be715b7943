// Stand-in for AndroidVideoCache's com.danikula.videocache.file.FileNameGenerator: a url's name in the cache folder.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
