package l.c.a.q.h;

/** Plain stand-in for Glide's ImageViewTarget type under the obfuscated name l.c.a.q.h.e. */
public interface e {
}
