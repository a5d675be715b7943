// Stand-in for VAP's com.tencent.qgame.animplayer.AnimConfig: the animation's description from the file's "vapc" box.
package com.tencent.qgame.animplayer;

/**
 * Holds only four of the library's fields; VAP's AnimConfig also carries the video's own size and
 * frame-area rects.
 */
public class AnimConfig {
    public int totalFrames;
    public int fps;
    public int width;
    public int height;
}
