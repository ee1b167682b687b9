/*
 * Builds a BatchTranslateListener from the two language holders, the callback holder and the part
 * count, so that every observer call this class inherits feeds that listener.
 */
package translate;

import kotlin.jvm.internal.Ref;
import request.RequestExecutor;
import translation.callback.BatchTranslateListener;
import translation.callback.CallbackHolder;

/**
 * Receives the parts of one batch and hands them to a BatchTranslateListener.
 */
public final class ResultConsumer extends RequestExecutor {
    public ResultConsumer(Ref.ObjectRef<String> fromLangHolder, Ref.ObjectRef<String> toLangHolder,
            CallbackHolder callbackHolder, int count) {
        super(new BatchTranslateListener(fromLangHolder, toLangHolder, callbackHolder, count));
    }
}
