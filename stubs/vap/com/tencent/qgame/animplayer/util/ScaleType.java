// Stand-in for VAP's com.tencent.qgame.animplayer.util.ScaleType: how the animation fits the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
