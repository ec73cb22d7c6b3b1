package androidx.databinding;

/**
 * The app's binding component, generated with the app in a normal build: the app's binding
 * adapters are all static (BindingUtils), so it has no members.
 */
public interface DataBindingComponent {
}
