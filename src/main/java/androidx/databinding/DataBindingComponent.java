package androidx.databinding;

/**
 * The app-wide component that data binding passes to every binding. No layout here uses binding
 * adapters that need instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
