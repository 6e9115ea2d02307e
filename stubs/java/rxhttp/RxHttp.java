// Stand-in for the RxHttp class that RxHttp's annotation processor generates into an app: the
// request builders this app calls. A relative address is joined to the default domain, which is
// BaserUrl.baseUrl, as the generated class does with the app's default-domain field.
package rxhttp;

import com.solribex.mall.net.BaserUrl;

import java.util.Map;

import okhttp3.Call;
import rxhttp.wrapper.param.Param;

public class RxHttp {
    private final Param param;

    private RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(new Param("GET", address(url, formatArgs), false));
    }

    public static RxHttp postJson(String url, Object... formatArgs) {
        return new RxHttp(new Param("POST", address(url, formatArgs), true));
    }

    public static RxHttp putJson(String url, Object... formatArgs) {
        return new RxHttp(new Param("PUT", address(url, formatArgs), true));
    }

    public static RxHttp deleteJson(String url, Object... formatArgs) {
        return new RxHttp(new Param("DELETE", address(url, formatArgs), true));
    }

    private static String address(String url, Object... formatArgs) {
        if (formatArgs != null && formatArgs.length > 0) url = String.format(url, formatArgs);
        if (url.startsWith("http")) return url;
        String domain = BaserUrl.baseUrl;
        if (domain.endsWith("/") && url.startsWith("/")) return domain + url.substring(1);
        if (!domain.endsWith("/") && !url.startsWith("/")) return domain + "/" + url;
        return domain + url;
    }

    public RxHttp addAll(Map<String, ?> map) {
        param.addAll(map);
        return this;
    }

    public Call newCall() {
        okhttp3.Request request = RxHttpPlugins.onParamAssembly(param).buildRequest();
        if (RxHttpPlugins.isDebug()) android.util.Log.d("RxHttp", request.method() + " " + request.url());
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }
}
