// Stand-in for JiaoZiVideoPlayer's player base: keeps the app's user-action callback.
package cn.jzvd;

public class JZVideoPlayer {
    public static JZUserAction JZ_USER_EVENT;

    public static void setJzUserAction(JZUserAction action) {
        JZ_USER_EVENT = action;
    }

    public static void onUserAction(int type, Object url, int screen) {
        if (JZ_USER_EVENT != null) JZ_USER_EVENT.onEvent(type, url, screen);
    }
}
