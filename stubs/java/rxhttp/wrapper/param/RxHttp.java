// Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttp (the library cannot be had here).
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** Entry point of every request: the client and default domain are set once at start. */
public class RxHttp {
    static OkHttpClient client;
    private static String domain;

    /** defaultDomain ends with '/'; relative urls are resolved against it. */
    public static void init(OkHttpClient okHttpClient, String defaultDomain) {
        client = okHttpClient;
        domain = defaultDomain;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    /** An absolute http(s) url stays as it is. */
    static HttpUrl resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return HttpUrl.get(url);
        }
        return HttpUrl.get(domain + (url.startsWith("/") ? url.substring(1) : url));
    }
}
