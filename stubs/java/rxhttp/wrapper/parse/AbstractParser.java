// Stand-in for RxHttp's rxhttp.wrapper.parse.AbstractParser (the library cannot be had here).
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns an HTTP answer into a T; mType is the T wanted. */
public abstract class AbstractParser<T> {
    protected Type mType;

    /** Takes T from the subclass's type argument, e.g. new ResponseParser<Book>() {}. */
    protected AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        mType = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    public abstract T onParse(Response response) throws IOException;
}
