package androidx.databinding;

/**
 * The component that a binding hands to instance binding adapters. This app's adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
