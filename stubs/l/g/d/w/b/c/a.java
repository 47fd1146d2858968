package l.g.d.w.b.c;

/**
 * Stand-in for ML Kit's Barcode (com.google.mlkit.vision.barcode.Barcode) under its obfuscated
 * name l.g.d.w.b.c.a: a_5 is its source and a_5.b() its getRawValue(). Here it holds the text
 * ZXing decoded (app.ui.barcode.BarcodeProcessor).
 */
public class a {
    public final Source a_5;

    public a(String rawValue) {
        a_5 = new Source(rawValue);
    }

    public static final class Source {
        private final String rawValue;

        Source(String rawValue) {
            this.rawValue = rawValue;
        }

        /** getRawValue */
        public String b() {
            return rawValue;
        }
    }
}
