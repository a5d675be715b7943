// Stand-in for VAP's com.tencent.qgame.animplayer.AnimView, a player of VAP (MP4 + "vapc" box) gift animations.
// No video is decoded: startPlay reads the animation's config from the file's top-level "vapc" box (JSON with
// info.f frames, info.fps, info.w, info.h), then on the main thread reports onVideoStart, one onVideoRender per frame
// at the file's frame rate, onVideoComplete and onVideoDestroy. A missing file or one without a readable config
// ends in onFailed instead; detaching the view stops a playback (onVideoDestroy).
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class AnimView extends FrameLayout {
    public static final int ERROR_TYPE_FILE = 10007;
    public static final int ERROR_TYPE_CONFIG = 10005;

    /**
     * Every callback is posted to the main looper here, whereas VAP calls its listener from its
     * own decoding thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScaleType scaleType = ScaleType.FIT_XY;
    private IAnimListener animListener;
    private int playToken;
    private boolean playing;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public void startPlay(final File file) {
        stopPlay();
        final int token = ++playToken;
        final AnimConfig config;
        try {
            config = readConfig(file);
        } catch (IOException | JSONException e) {
            final boolean fileError = e instanceof IOException;
            final String message = e.getMessage();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (token == playToken && animListener != null) {
                        animListener.onFailed(fileError ? ERROR_TYPE_FILE : ERROR_TYPE_CONFIG, message);
                    }
                }
            });
            return;
        }
        playing = true;
        final long frameMs = 1000L / Math.max(1, config.fps);
        handler.post(new Runnable() {
            private int frame = -1;

            @Override
            public void run() {
                if (token != playToken) return;
                if (frame < 0) {
                    if (animListener != null) animListener.onVideoStart();
                } else if (frame < config.totalFrames) {
                    if (animListener != null) animListener.onVideoRender(frame, config);
                } else {
                    playing = false;
                    if (animListener != null) {
                        animListener.onVideoComplete();
                        animListener.onVideoDestroy();
                    }
                    return;
                }
                frame++;
                handler.postDelayed(this, frame == 0 ? 0 : frameMs);
            }
        });
    }

    /**
     * This is private here, though VAP's AnimView has a public stopPlay.
     */
    private void stopPlay() {
        playToken++;
        handler.removeCallbacksAndMessages(null);
        if (playing) {
            playing = false;
            if (animListener != null) animListener.onVideoDestroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    /** Walks the MP4's top-level boxes to the "vapc" box and reads its JSON. */
    private static AnimConfig readConfig(File file) throws IOException, JSONException {
        if (file == null || !file.isFile() || !file.canRead()) throw new IOException("file not found: " + file);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long remaining = file.length();
            while (remaining >= 8) {
                long size = in.readInt() & 0xFFFFFFFFL;
                byte[] type = new byte[4];
                in.readFully(type);
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = remaining;
                }
                if (size < header || size > remaining) break;
                if (new String(type, StandardCharsets.US_ASCII).equals("vapc")) {
                    byte[] body = new byte[(int) (size - header)];
                    in.readFully(body);
                    JSONObject info = new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("info");
                    AnimConfig config = new AnimConfig();
                    config.totalFrames = info.getInt("f");
                    config.fps = info.optInt("fps", 25);
                    config.width = info.getInt("w");
                    config.height = info.getInt("h");
                    return config;
                }
                long toSkip = size - header;
                while (toSkip > 0) {
                    int skipped = in.skipBytes((int) Math.min(toSkip, Integer.MAX_VALUE));
                    if (skipped <= 0) throw new EOFException();
                    toSkip -= skipped;
                }
                remaining -= size;
            }
        }
        throw new JSONException("no vapc box in " + file.getName());
    }
}
