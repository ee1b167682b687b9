/*
 * Adapts an Rx Observer to a three-method listener: each emitted item goes to onResponse,
 * completion goes to emitResult, and an error goes to onError with a status code. The Rx contract
 * makes completion and error exclusive, so emitResult runs after all items and never after an
 * error.
 */
package request;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Rx observer of a request that reports each item, the error or the completion to its listener.
 */
public class RequestExecutor implements Observer<Object> {
    private final Listener listener;

    public RequestExecutor(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object data) {
        listener.onResponse(data);
    }

    @Override
    public void onError(Throwable e) {
        // An HttpException passes on its HTTP status, such as 404, and any other failure gives -1.
        // A null message arrives as the text "null".
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        listener.onError(code, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
        listener.emitResult();
    }

    public interface Listener {
        void emitResult();

        void onError(int code, String message);

        void onResponse(Object data);
    }
}
