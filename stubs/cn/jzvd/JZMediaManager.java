// Stand-in for JiaoZiVideoPlayer's JZMediaManager: holds the engine that plays the current file.
package cn.jzvd;

public class JZMediaManager {
    private static JZMediaManager instance;
    public JZMediaInterface jzMediaInterface = new JZMediaSystem();

    public static JZMediaManager instance() {
        if (instance == null) instance = new JZMediaManager();
        return instance;
    }
}
