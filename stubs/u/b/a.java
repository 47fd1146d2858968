package u.b;

/** Stand-in for jsoup's org.jsoup.Connection under the obfuscated name u.b.a; c = Connection.Method. */
public interface a {
    enum c {
        GET, POST
    }
}
