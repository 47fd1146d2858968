package k.k.i;

/** Stand-in for the data-binding library's R.id under its obfuscated name k.k.i.a. */
public final class a {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private a() {
    }
}
