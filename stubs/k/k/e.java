package k.k;

import androidx.databinding.DataBindingComponent;

/** Stand-in for the app's DataBindingComponent under its obfuscated name k.k.e. */
public interface e extends DataBindingComponent {
}
