// Stand-in for JiaoZiVideoPlayer's user-action callback.
package cn.jzvd;

public interface JZUserAction {
    int ON_CLICK_START_ICON = 0;

    void onEvent(int type, Object url, int screen, Object... objects);
}
