package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the component handed to every binding.
 * No binding adapter of this app is an instance method, so it declares no getter.
 */
public interface DataBindingComponent {
}
