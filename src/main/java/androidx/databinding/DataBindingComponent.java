package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. The served runtime names
 * it but does not ship it. The binding classes call their adapters statically, so it has no getters.
 */
public interface DataBindingComponent {
}
