package androidx.databinding;

/**
 * The component interface the data-binding compiler generates; this app's bindings use no
 * instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
