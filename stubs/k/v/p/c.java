package k.v.p;

import androidx.room.util.StringUtil;

/** Stand-in for Room's StringUtil under its obfuscated name k.v.p.c: a() is appendPlaceholders. */
public final class c {
    private c() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
