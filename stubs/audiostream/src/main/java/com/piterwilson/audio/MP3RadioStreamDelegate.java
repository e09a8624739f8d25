// Stand-in for the MP3 radio stream player (com.piterwilson.audio): only the members this project calls.
package com.piterwilson.audio;

/** Told how playing goes. */
public interface MP3RadioStreamDelegate {
    void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player);

    void onRadioPlayerStopped(MP3RadioStreamPlayer player);

    void onRadioPlayerError(MP3RadioStreamPlayer player);

    void onRadioPlayerBuffering(MP3RadioStreamPlayer player);

    void onRadioPlayerPlaying(MP3RadioStreamPlayer player, long position);

    void onRadioPlayerPrepared(MP3RadioStreamPlayer player, long duration);
}
