// Stand-in for RxHttp's CookieStore: an OkHttp CookieJar that keeps each host's cookies in memory
// and in a file per host under the given folder, so they outlive the process.
package rxhttp.wrapper.cookie;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File directory;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File directory) {
        this.directory = directory;
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> list) {
        List<Cookie> kept = new ArrayList<>(loadForRequest(url));
        for (Cookie cookie : list) {
            kept.removeIf(old -> old.name().equals(cookie.name()));
            if (cookie.expiresAt() > System.currentTimeMillis()) kept.add(cookie);
        }
        cookies.put(url.host(), kept);
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : kept) lines.append(cookie).append('\n');
        try {
            directory.mkdirs();
            Files.write(new File(directory, url.host()).toPath(), lines.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the cookies stay in memory for this process
        }
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
            File file = new File(directory, url.host());
            try {
                if (file.exists()) {
                    for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                        Cookie cookie = Cookie.parse(url, line);
                        if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) list.add(cookie);
                    }
                }
            } catch (IOException ignored) {
                // no stored cookies
            }
            cookies.put(url.host(), list);
        }
        return list;
    }
}
