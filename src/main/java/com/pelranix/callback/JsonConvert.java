package com.pelranix.callback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lzy.okgo.convert.Converter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Parses a response body with Gson into the type given to the anonymous subclass, for example
 * {@code new JsonConvert<ResultBean<User>>() {}}. A {@code Void} result is skipped whatever the
 * server sends in its place.
 */
public abstract class JsonConvert<T> implements Converter<T> {

    /**
     * One Gson for every parse. Void is registered so any JSON value in a Void slot reads as null
     * instead of failing, since Void has no instance to build.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                @Override
                public void write(JsonWriter out, Void value) throws IOException {
                    out.nullValue();
                }

                @Override
                public Void read(JsonReader in) throws IOException {
                    // skipValue consumes the whole value, objects and arrays included, so the
                    // reader stays at the next key.
                    in.skipValue();
                    return null;
                }
            })
            .create();

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return parse(response, typeArgument(getClass()));
    }

    /** The type argument that an anonymous subclass of JsonConvert or JsonCallback gives. */
    static Type typeArgument(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A subclass with no type argument, or one further down the chain, has a plain Class here.
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(subclass + " gives no type argument");
        }
        // Index 0 is the only type argument of JsonConvert and JsonCallback.
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    static <T> T parse(okhttp3.Response response, Type type) {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // An empty body makes Gson return null as well; malformed JSON or a type mismatch throws.
        return GSON.fromJson(body.charStream(), type);
    }
}
