/*
 * Reactive source of T whose constructor accepts a ValueSupplier of T.
 */
package operators;

import reactive.ValueSupplier;

public final class SupplierSource<T> extends reactive.ReactiveSource<T> {

    public SupplierSource(ValueSupplier<T> function) {
    }
}
