/*
 * Operator whose input and output element types are the same; the constructor hands the source to
 * SourceOperator's null check.
 */
package operators;

public final class PassThroughOperator<T> extends SourceOperator<T, T> {

    public PassThroughOperator(reactive.ReactiveSource<T> source) {
        super(source);
    }
}
