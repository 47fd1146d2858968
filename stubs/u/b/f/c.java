package u.b.f;

import java.io.IOException;

import org.jsoup.Connection;

import u.b.h.i_2;

/**
 * Stand-in for jsoup's org.jsoup.helper.HttpConnection under the obfuscated name u.b.f.c: wraps a
 * real Connection (made by Jsoup.connect); d = method, a = data, c = execute. Inside this class the
 * simple name c is the inherited enum u.b.a.c, so the class is written in full.
 */
public class c implements u.b.a {
    public final Connection real;

    public c(Connection real) {
        this.real = real;
    }

    public u.b.f.c d(c method) {
        real.method(Connection.Method.valueOf(method.name()));
        return this;
    }

    public u.b.f.c a(String key, String value) {
        real.data(key, value);
        return this;
    }

    public e c() throws IOException {
        return new e(real.execute());
    }

    /** Stand-in for HttpConnection.Response: wraps the real response; i = parse. */
    public static class e {
        public final Connection.Response real;

        public e(Connection.Response real) {
            this.real = real;
        }

        public i_2 i() throws IOException {
            return new i_2(real.parse());
        }
    }
}
