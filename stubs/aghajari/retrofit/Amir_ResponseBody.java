// Stand-in for the Retrofit B4A library's response body.
package aghajari.retrofit;

public class Amir_ResponseBody {
    private final String body;

    public Amir_ResponseBody(String body) {
        this.body = body;
    }

    public String getString() {
        return body;
    }
}
