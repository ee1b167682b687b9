package reactive;

/**
 * Base of the reactive sources in operators.
 */
public abstract class ReactiveSource<T> {
}
