// Stand-in for the Retrofit B4A library's Builder: the base URL every request of a Retrofit goes to.
// The system property "quadatec.baseUrl" (or the environment variable QUADATEC_BASE_URL), when set,
// replaces the base URL the app gives, so runs and tests reach the server stand-in.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

public class Builder {
    String baseUrl;
    boolean cache, cookie;

    public void Initialize(BA ba) {
        baseUrl = null;
    }

    public void baseUrl(String url) {
        String override = System.getProperty("quadatec.baseUrl", System.getenv("QUADATEC_BASE_URL"));
        baseUrl = override != null && !override.isEmpty() ? override : url;
    }

    public void addCache(boolean cache) {
        this.cache = cache;
    }

    public void addCookie(boolean cookie) {
        this.cookie = cookie;
    }
}
