package com.pelranix.callback;

import com.lzy.okgo.callback.AbsCallback;

/**
 * Callback of an OkGo request whose body is JSON: parses it with Gson into the type given to the
 * anonymous subclass, for example {@code new JsonCallback<ResultBean<Void>>() {...}}.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Takes the type argument from the direct superclass of the running class. A subclass of a
        // subclass, or one that passes on a type variable, gives no usable type.
        return JsonConvert.parse(response, JsonConvert.typeArgument(getClass()));
    }
}
