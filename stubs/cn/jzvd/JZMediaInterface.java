// Stand-in for JiaoZiVideoPlayer's media engine interface: what the player asks of an engine.
package cn.jzvd;

public abstract class JZMediaInterface {
    public Object currentDataSource;

    public abstract void prepare();

    public abstract void start();

    public abstract void release();
}
