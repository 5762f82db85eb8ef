package androidx.databinding;

/** The application's binding component: every binding adapter here is static, so it has no members. */
public interface DataBindingComponent {
}
