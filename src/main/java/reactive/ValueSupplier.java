package reactive;

/**
 * Supplies the value of a SupplierSource.
 */
public interface ValueSupplier<T> {
}
