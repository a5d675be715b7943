// Stand-in for VAP's com.tencent.qgame.animplayer.inter.IAnimListener: the playback callbacks of AnimView.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

/**
 * VAP's interface also has onVideoConfigReady, with a default body, which can refuse the config
 * before playback; this stub lacks it.
 */
public interface IAnimListener {
    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
