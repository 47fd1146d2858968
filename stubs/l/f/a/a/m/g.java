package l.f.a.a.m;

/**
 * Stand-in for MPAndroidChart's Transformer under the obfuscated name l.f.a.a.m.g; the BarChart stand-in
 * needs no transformation, so it carries nothing.
 */
public class g {
}
