/*
 * Wraps a part's response in a MultDataResponse2 keyed by the part's index as a string, so the
 * index travels with the response. For example, part 2's response becomes ("2", response).
 */
package translate;

import com.solnero.translation.network.bean.MultDataResponse2;
import com.solnero.translation.network.bean.TextTransNewRes;

import io.reactivex.functions.Function;

/**
 * Tags a part's response with the part's index.
 */
public final class IndexMapper implements Function<TextTransNewRes, MultDataResponse2> {
    private final int index;

    public IndexMapper(int index) {
        this.index = index;
    }

    @Override
    public MultDataResponse2 apply(TextTransNewRes response) {
        return new MultDataResponse2(String.valueOf(index), response);
    }
}
