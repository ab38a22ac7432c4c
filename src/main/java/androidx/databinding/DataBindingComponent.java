package androidx.databinding;

/**
 * The data binding compiler writes this in the app: one getter per instance binding adapter class;
 * there are none.
 */
public interface DataBindingComponent {
}
