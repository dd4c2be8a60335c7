/*
 * Plays one video in a full-screen activity. onCreate inflates the binding, reads the url and name
 * extras and calls initializePlayer, which builds an ExoPlayer, gives it a progressive media
 * source and attaches it to the player view. Pause and back press stop and rewind the player,
 * resume prepares it again from the start, and destroy also releases it. The binding and player
 * fields are read through getters that throw when the field is still null.
 */
package com.syvafen.niwassaathi.galrovel.other.util;

import android.os.Bundle;

import app.binding.VideoPreviewBinding;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/**
 * VideoPreview — plays the video whose url and name arrive as intent extras.
 */
public final class VideoPreview extends LocationActivity {

    /**
     * Both start empty and are overwritten from the intent extras in onCreate before
     * initializePlayer reads them.
     */
    private String videoUrl = "";
    private String videoName = "";
    public VideoPreviewBinding previewVideoBinding;
    public ExoPlayer exoPlayer;

    /**
     * Initialize the player, attach media source, prepare, set display name
     */
    private void initializePlayer() {

        getPreviewVideoBinding().tvTitle.setText(videoName);

        // If building the player throws, exoPlayer stays null. The lifecycle methods then skip
        // their player calls, because they test the field directly instead of calling
        // getExoPlayer.
        try {
            setExoPlayer(new ExoPlayer.Builder(this).build());

            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(videoUrl)
                    .setMimeType("application/mp4")
                    .build();

            // DefaultDataSource.Factory resolves file, content and http(s) URIs, so the url extra
            // can point to local or remote media.
            ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(
                    new DefaultDataSource.Factory(this)
            );

            ProgressiveMediaSource mediaSource = mediaSourceFactory
                    .createMediaSource(mediaItem);

            getExoPlayer().setMediaSource(mediaSource);

            // Play-when-ready is set before prepare, so playback starts as soon as enough data is
            // buffered; seekTo(0, 0) picks the first item at position zero.
            getExoPlayer().setPlayWhenReady(true);
            getExoPlayer().seekTo(0, 0L);
            getExoPlayer().prepare();

            getPreviewVideoBinding().playerPreview.setPlayer(getExoPlayer());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lifecycle: stop playback on backpress
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // stop drops the loaded media, so the player has to be prepared again before it can play;
        // onResume does that.
        if (exoPlayer != null) {
            getExoPlayer().setPlayWhenReady(false);
            getExoPlayer().stop();
            getExoPlayer().seekTo(0L);
        }
    }

    /**
     * Lifecycle: Initialize UI, status bar, read extras, start player
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setPreviewVideoBinding(VideoPreviewBinding
                .inflate(getLayoutInflater()));

        setContentView(getPreviewVideoBinding().getRoot());

        setStatusBarColors(R.color.background_gray_blue);


        // String.valueOf turns a missing extra into the text "null", never a null reference.
        videoUrl = String.valueOf (getIntent().getStringExtra("url"));
        videoName = String.valueOf(getIntent().getStringExtra("name"));

         initializePlayer();
    }

    /**
     * Lifecycle: stop playback on destroy
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        // release is called only here; once released, the player cannot be prepared again.
        if (exoPlayer != null) {
            getExoPlayer().setPlayWhenReady(false);
            getExoPlayer().stop();
            getExoPlayer().seekTo(0L);
            getExoPlayer().release();
        }
    }

    /**
     * Lifecycle: stop playback and rewind
     */
    @Override
    protected void onPause() {

        super.onPause();

        if (exoPlayer != null) {
            getExoPlayer().setPlayWhenReady(false);
            getExoPlayer().stop();
            getExoPlayer().seekTo(0L);
        }
    }

    /**
     * Lifecycle: play again from the start
     */
    @Override
    protected void onResume() {

        super.onResume();

        // Because onPause called stop, prepare has to reload the source here; playback restarts at
        // zero rather than where it paused.
        if (exoPlayer != null) {
            getExoPlayer().setPlayWhenReady(true);
            getExoPlayer().seekTo(0L);
            getExoPlayer().prepare();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when the player was never set; the return after
     * it is never reached.
     */
    public final ExoPlayer getExoPlayer() {
        if (exoPlayer != null) {
            return exoPlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
        return null;
    }

    public final void setExoPlayer(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    public final VideoPreviewBinding getPreviewVideoBinding() {
        if (previewVideoBinding != null) {
            return previewVideoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("previewVideoBinding");
        return null;
    }

    public final void setPreviewVideoBinding(VideoPreviewBinding previewVideoBinding) {
        this.previewVideoBinding = previewVideoBinding;
    }
}
