// Stand-in for the video player B4A library (a renderer, not rebuilt): it shows its thumbnail;
// Load takes a file and Play hands it to JZMediaManager's engine, reporting the start to the
// JZVideoPlayer user-action callback.
package com.zoomkade.video.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUserAction;
import cn.jzvd.JZVideoPlayer;

public class PHD_StandardVideoPlayer extends ViewWrapper<FrameLayout> {
    public static final int SCREEN_LAYOUT_NORMAL = 0, SCREEN_WINDOW_FULLSCREEN = 2;
    private ImageView thumbnail;
    private String path;
    private int screen = SCREEN_LAYOUT_NORMAL;

    public void Initialize(BA ba, String eventName) {
        FrameLayout f = new FrameLayout(ba.context);
        thumbnail = new ImageView(ba.context);
        f.addView(thumbnail, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setObject(f);
        innerInitialize(ba, eventName, false);
    }

    public Object getThumbnail() {
        return thumbnail;
    }

    public String getPath() {
        return path;
    }

    /**
     * The title argument is ignored here, while the library's standard player shows it over the
     * video.
     */
    public void Load(String dir, String fileName, Object screenLayout, String title) {
        path = new java.io.File(dir, fileName).getAbsolutePath();
        screen = (Integer) screenLayout;
        thumbnail.setVisibility(View.VISIBLE);
    }

    public void Play() {
        JZMediaInterface engine = JZMediaManager.instance().jzMediaInterface;
        engine.currentDataSource = path;
        JZVideoPlayer.onUserAction(JZUserAction.ON_CLICK_START_ICON, path, screen);
        engine.prepare();
        engine.start();
        thumbnail.setVisibility(View.GONE);
    }

    public boolean checkFullScreen() {
        return screen == SCREEN_WINDOW_FULLSCREEN;
    }

    public void setToSmallScreen() {
        screen = SCREEN_LAYOUT_NORMAL;
    }

    public void ReleaseAllVideos() {
        JZMediaManager.instance().jzMediaInterface.release();
        thumbnail.setVisibility(View.VISIBLE);
    }
}
