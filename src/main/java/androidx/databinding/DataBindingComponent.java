package androidx.databinding;

/**
 * Generated in the app by the data-binding compiler (one getter per class holding instance
 * @BindingAdapter methods); the runtime AAR leaves it out too. Empty: the binding adapters here are static.
 */
public interface DataBindingComponent {
}
