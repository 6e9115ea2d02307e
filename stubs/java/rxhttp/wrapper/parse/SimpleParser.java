// Stand-in for RxHttp's SimpleParser: reads the type argument of its anonymous subclass; a String
// result is the body text, any other type is parsed from the JSON body. An HTTP error status fails.
package rxhttp.wrapper.parse;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class SimpleParser<T> implements Parser<T> {
    private final Type type;

    protected SimpleParser() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        String body = response.body() == null ? "" : response.body().string();
        return type == String.class ? (T) body : JSON.parseObject(body, type);
    }
}
