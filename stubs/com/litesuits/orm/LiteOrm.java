// Stand-in for LiteOrm's com.litesuits.orm.LiteOrm (not served): stores annotated beans through
// Android's SQLite. A class's table (@Table, else its simple name) is created on first use, one
// column a non-static field (@Column, else the field name); values go in as parameters.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {
    private final SQLiteOpenHelper helper;
    private final Set<Class<?>> createdTables = new HashSet<>();

    private LiteOrm(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /** Inserts the bean as a new row; an auto-increment key gets the new row id. Returns it, or -1. */
    public synchronized long insert(Object entity) {
        try {
            Class<?> claxx = entity.getClass();
            SQLiteDatabase db = helper.getWritableDatabase();
            List<Field> fields = columns(claxx);
            if (createdTables.add(claxx)) {
                // CREATE TABLE IF NOT EXISTS leaves a table made earlier as it is, so a field
                // added to the class later gets no column here, whereas LiteOrm adds the new
                // columns to a table it already has.
                db.execSQL(createTableSql(claxx, fields));
            }
            ContentValues values = new ContentValues();
            Field autoKey = null;
            for (Field field : fields) {
                PrimaryKey key = field.getAnnotation(PrimaryKey.class);
                if (key != null && key.value() == AssignType.AUTO_INCREMENT) {
                    autoKey = field;
                    continue;
                }
                Object value = field.get(entity);
                values.put(columnName(field), value == null ? null : value.toString());
            }
            long id = db.insert(quote(tableName(claxx)), null, values);
            if (autoKey != null && id != -1) {
                if (autoKey.getType() == int.class || autoKey.getType() == Integer.class) {
                    autoKey.set(entity, (int) id);
                } else {
                    autoKey.set(entity, id);
                }
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> claxx) {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields skips fields inherited from superclasses, so they get no column in
        // this stub, while LiteOrm also maps fields declared in a bean's superclasses.
        for (Field field : claxx.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String createTableSql(Class<?> claxx, List<Field> fields) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(tableName(claxx))).append(" (");
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            Class<?> type = field.getType();
            boolean integer = type == int.class || type == long.class || type == short.class || type == byte.class
                    || type == boolean.class || type == Integer.class || type == Long.class;
            boolean real = type == float.class || type == double.class || type == Float.class || type == Double.class;
            sql.append(i == 0 ? "" : ", ").append(quote(columnName(field)))
                    .append(integer ? " INTEGER" : real ? " REAL" : " TEXT");
            PrimaryKey key = field.getAnnotation(PrimaryKey.class);
            if (key != null) {
                sql.append(key.value() == AssignType.AUTO_INCREMENT ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            if (field.getAnnotation(NotNull.class) != null) {
                sql.append(" NOT NULL");
            }
        }
        return sql.append(")").toString();
    }

    private static String tableName(Class<?> claxx) {
        Table table = claxx.getAnnotation(Table.class);
        return table != null ? table.value() : claxx.getSimpleName();
    }

    private static String columnName(Field field) {
        Column column = field.getAnnotation(Column.class);
        return column != null ? column.value() : field.getName();
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
