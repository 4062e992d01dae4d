/*
 * Each list is stored under a name: getFile maps that name to a .json file in the files folder,
 * saveToJson writes the whole list there, and readListJson rebuilds it element by element.
 * Failures never propagate: a write reports false and a read returns whatever it managed to build.
 */
package com.pelranix.comm.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps small lists (such as the search history) as JSON files in the app's files folder.
 */
public class CacheManager {

    private static File getFile(Context context, String fileName) {
        // Appends .json to the name, so "history" becomes history.json directly under
        // context.getFilesDir().
        return new File(context.getFilesDir(), fileName + ".json");
    }

    public static boolean saveToJson(Context context, String fileName, List<?> list) {
        // FileOutputStream truncates an existing file, so each save replaces the whole stored list
        // rather than appending to it.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(getFile(context, fileName)), "UTF-8")) {
            new Gson().toJson(list, writer);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The stored list, or an empty list when none was stored.
     */
    public static <T> List<T> readListJson(Context context, String fileName, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        File file = getFile(context, fileName);
        if (!file.exists()) {
            return list;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            JsonElement element = JsonParser.parseReader(reader);
            // A stored value that is not a JSON array is ignored, and the method returns the empty
            // list.
            if (element.isJsonArray()) {
                Gson gson = new Gson();
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    // Elements are converted one at a time with clazz because a bare List<T> type
                    // is erased at runtime and Gson could not tell the element type from it.
                    list.add(gson.fromJson(item, clazz));
                }
            }
        } catch (Exception e) {
            // A read or parse failure is printed. The items converted before it stay in the list,
            // so a bad element returns a partial list instead of throwing.
            e.printStackTrace();
        }
        return list;
    }
}
