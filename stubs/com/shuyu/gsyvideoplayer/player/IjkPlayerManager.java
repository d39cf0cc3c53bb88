// Stand-in for GSYVideoPlayer's IjkPlayerManager (com.shuyu:gsyVideoPlayer-java), which is not served.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    /** The stand-in player has no native log to set a level for. */
    public static void setLogLevel(int level) {
    }
}
