// Stand-in for RxHttp's rxhttp.wrapper.entity.ParameterizedTypeImpl (the library cannot be had here).
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A generic type built at run time, e.g. get(List.class, Book.class) is List<Book>; Gson reads it. */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Type rawType;
    private final Type[] actual;

    private ParameterizedTypeImpl(Type rawType, Type[] actual) {
        this.rawType = rawType;
        this.actual = actual;
    }

    public static ParameterizedTypeImpl get(Type rawType, Type... actual) {
        return new ParameterizedTypeImpl(rawType, actual);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actual.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
