// Stand-in for RxHttp's RxHttpPlugins: holds the OkHttpClient every request goes through, the
// debug flag, and the callback that sees each request's Param before it is sent.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    public interface ParamAssembly {
        void accept(Param param);
    }

    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();
    private OkHttpClient client = new OkHttpClient();
    private boolean debug;
    private ParamAssembly onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        INSTANCE.client = okHttpClient;
        return INSTANCE;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(ParamAssembly onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        return INSTANCE.client;
    }

    static boolean isDebug() {
        return INSTANCE.debug;
    }

    static Param onParamAssembly(Param param) {
        if (INSTANCE.onParamAssembly != null) INSTANCE.onParamAssembly.accept(param);
        return param;
    }
}
