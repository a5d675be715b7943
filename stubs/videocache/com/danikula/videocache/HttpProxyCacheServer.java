// Stand-in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer. No local proxy runs: getProxyUrl
// returns the cached file's URI when the cache folder (cacheDir/video-cache) holds the url's file (named by the
// FileNameGenerator), else the original url, which players then stream directly. The folder is kept under
// maxCacheSize by dropping the least recently used files.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxCacheSize;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    public synchronized String getProxyUrl(String url) {
        File cached = new File(cacheRoot, fileNameGenerator.generate(url));
        if (!cached.isFile()) return url;
        cached.setLastModified(System.currentTimeMillis());
        trim();
        return cached.isFile() ? Uri.fromFile(cached).toString() : url;
    }

    private void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > maxCacheSize; i++) {
            long length = files[i].length();
            if (files[i].delete()) total -= length;
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;
        /**
         * The default name here is the bare MD5 of the url, while the library's default generator
         * also keeps the url's file extension.
         */
        private FileNameGenerator fileNameGenerator = new FileNameGenerator() {
            @Override
            public String generate(String url) {
                return ProxyCacheUtils.computeMD5(url);
            }
        };

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            cacheRoot.mkdirs();
            return new HttpProxyCacheServer(this);
        }
    }
}
