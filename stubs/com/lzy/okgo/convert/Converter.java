// Stand-in for OkGo's com.lzy.okgo.convert.Converter (not served): turns an OkHttp response into
// the body type of the request.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
