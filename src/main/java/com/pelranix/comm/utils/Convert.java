/*
 * Wraps one shared Gson instance behind static methods that turn JSON text or readers into Java
 * objects and turn objects back into JSON text. Each method gets the instance through create and
 * passes its arguments straight to the matching Gson call, so parse and read errors come out as
 * Gson's own exceptions.
 */
package com.pelranix.comm.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {

    /**
     * The nested holder is initialized only when gson is first reached, so the Gson instance is
     * built once, on first use, and every later call reuses it.
     */
    private static class GsonHolder{
        private static Gson gson = new Gson();
    }

    private static Gson create(){
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException{
        Gson gson = create();
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        Gson gson = create();
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT)
            throws JsonIOException, JsonSyntaxException {
        Gson gson = create();
        return gson.fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT)
            throws JsonSyntaxException, JsonIOException {
        Gson gson = create();
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT)
            throws JsonIOException, JsonSyntaxException {
        Gson gson = create();
        return gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        Gson gson = create();
        return gson.toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        Gson gson = create();
        return gson.toJson(src, typeOfSrc);
    }



}
