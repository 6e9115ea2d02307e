// Stand-in for RxHttp's Param (com.github.liujingxing.rxhttp), which no registry here serves: one
// request's method, address, parameters and headers, turned into an OkHttp request.
package rxhttp.wrapper.param;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Param {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private final String method;
    private final String url;
    private final boolean jsonBody;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    public Param(String method, String url, boolean jsonBody) {
        this.method = method;
        this.url = url;
        this.jsonBody = jsonBody;
    }

    public Param addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public Param addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    /** GET puts the parameters in the query; the JSON methods send them as a JSON object body. */
    public Request buildRequest() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        RequestBody body = null;
        if (jsonBody) {
            body = RequestBody.create(JSON.toJSONString(params), JSON_TYPE);
        } else {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                httpUrl.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return new Request.Builder().url(httpUrl.build()).headers(headers.build()).method(method, body).build();
    }
}
