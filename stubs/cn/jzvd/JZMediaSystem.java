// Stand-in for JiaoZiVideoPlayer's JZMediaSystem: the media engine over android.media.MediaPlayer.
package cn.jzvd;

import android.media.MediaPlayer;

public class JZMediaSystem extends JZMediaInterface {
    public MediaPlayer mediaPlayer;

    @Override
    public void prepare() {
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(String.valueOf(currentDataSource));
            // Prepares synchronously on the calling thread; the library's engine uses
            // prepareAsync.
            mediaPlayer.prepare();
        } catch (Exception e) {
            android.util.Log.e("JZMediaSystem", "prepare failed", e);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void release() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
    }
}
