package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for an app; no layout here
 * declares binding adapters with instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
