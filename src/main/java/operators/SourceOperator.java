/*
 * Base for operators that produce a source of R from a source of T; construction throws
 * NullPointerException with "source is null" when the source is null.
 */
package operators;

import java.util.Objects;

public abstract class SourceOperator<T, R> extends reactive.ReactiveSource<R> {
    public SourceOperator(reactive.ReactiveSource<T> source) {
        Objects.requireNonNull(source, "source is null");
    }
}
