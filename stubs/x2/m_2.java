// Adapter: minified name of com.google.gson.Gson (e = toJson); hands on to it.
package x2;

import com.google.gson.Gson;

public final class m_2 {
    private final Gson gson = new Gson();

    public String e(Object value) {
        return gson.toJson(value);
    }
}
