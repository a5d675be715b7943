// Stand-in for EasyPhotos (com.huantansheng.easyphotos.EasyPhotos). There is no album screen: the files the "user"
// picks are those last given to setPicked() (a test's hook; each album run uses them up). start(requestCode) then
// answers the calling activity's onActivityResult on the main thread, as the album would: RESULT_OK with the picked
// Photos (at most setCount of them) under "keyOfEasyPhotosResult", or RESULT_CANCELED when nothing was picked.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private static final List<String> picked = new ArrayList<>();

    private EasyPhotos() {
    }

    /** The image files the next album run returns, in order (a test's hook; replaces any earlier choice). */
    public static synchronized void setPicked(List<String> paths) {
        picked.clear();
        picked.addAll(paths);
    }

    private static synchronized List<String> takePicked() {
        List<String> taken = new ArrayList<>(picked);
        picked.clear();
        return taken;
    }

    /**
     * isShowCamera and isUseWidth are ignored here, so no camera entry is offered as the library's
     * album would; only the engine is checked.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isUseWidth,
                                           ImageEngine imageEngine) {
        if (imageEngine == null) throw new IllegalArgumentException("EasyPhotos needs an ImageEngine");
        return new AlbumBuilder(activity);
    }

    public static final class AlbumBuilder {
        private final Activity activity;
        private int count = 1;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * This and setCleanMenu are ignored, as there are no album menus to show or hide, unlike
         * the library's album screen.
         */
        public AlbumBuilder setPuzzleMenu(boolean show) {
            return this;
        }

        public AlbumBuilder setCleanMenu(boolean show) {
            return this;
        }

        public AlbumBuilder setCount(int selectorMaxCount) {
            count = selectorMaxCount;
            return this;
        }

        public void start(final int requestCode) {
            final ArrayList<Photo> photos = new ArrayList<>();
            for (String path : takePicked()) {
                File file = new File(path);
                if (photos.size() < count && file.isFile()) photos.add(toPhoto(file));
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(requestCode, photos);
                }
            });
        }

        private void deliver(int requestCode, ArrayList<Photo> photos) {
            if (activity.isFinishing() || activity.isDestroyed()) return;
            Intent data = null;
            int resultCode = Activity.RESULT_CANCELED;
            if (!photos.isEmpty()) {
                data = new Intent();
                data.putParcelableArrayListExtra(RESULT_PHOTOS, photos);
                resultCode = Activity.RESULT_OK;
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                // The result reaches the activity by a direct reflective call, with no activity
                // started for a result as the library does for its album screen.
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot return the album result", e);
            }
        }

        private static Photo toPhoto(File file) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), file.lastModified(),
                    bounds.outWidth, bounds.outHeight, file.length(), type == null ? "image/*" : type);
        }
    }
}
