package androidx.databinding;

/**
 * The binding runtime is compiled against this interface, which a data binding build generates for
 * the app; this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
