/*
 * Unlike LitePal, which reads the database name, version and mapped classes from litepal.xml, this
 * stub ignores any such file, always opens litepal.db and makes each class's table only on first
 * use.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal (org.litepal.android:core), which is not served. It keeps one SQLite
 * database, "litepal.db", with a table per entity class named after the class: an id primary key
 * and a column per field (String, Date as milliseconds, numbers and booleans). Tables are made on
 * first use, and every value goes to SQLite as a parameter.
 */
public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        // A new application (under Robolectric, each test's) gets its own database, not the last one's.
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            tables.clear();
        }
        return database;
    }

    public static <T> List<T> findAll(Class<T> type) {
        return where().find(type);
    }

    /**
     * conditions[0] is the where clause with ? for each value, the rest are the values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> type, String... conditions) {
        return table(type).delete(type.getSimpleName(), clause(conditions), args(conditions));
    }

    public static class FluentQuery {

        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            List<T> found = new ArrayList<>();
            // Rows always come back ordered by id, and this FluentQuery has only find, unlike
            // LitePal's, which also offers select, order, limit and offset.
            try (Cursor cursor = table(type).query(type.getSimpleName(), null, clause(conditions), args(conditions), null, null, "id")) {
                while (cursor.moveToNext()) {
                    T row = type.getDeclaredConstructor().newInstance();
                    for (Field field : fields(type)) {
                        read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, row);
                    }
                    ((org.litepal.crud.LitePalSupport) row).assignId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                    found.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return found;
        }
    }

    private static String clause(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /**
     * Opens the database and makes the type's table if this run has not made it yet.
     */
    public static synchronized SQLiteDatabase table(Class<?> type) {
        SQLiteDatabase db = getDatabase();
        if (tables.add(type)) {
            // Tables are only created, never altered: a table made by an earlier run keeps its
            // columns, so a field added later has no column and find then fails in
            // getColumnIndexOrThrow, whereas LitePal upgrades its tables when the version in
            // litepal.xml rises.
            StringBuilder sql = new StringBuilder("create table if not exists " + type.getSimpleName()
                    + " (id integer primary key autoincrement");
            for (Field field : fields(type)) {
                Class<?> t = field.getType();
                String kind = t == String.class ? "text" : t == float.class || t == double.class
                        || t == Float.class || t == Double.class ? "real" : "integer";
                sql.append(", ").append(field.getName()).append(' ').append(kind);
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /**
     * The stored fields of an entity: every non-static, non-transient field but id, up to
     * LitePalSupport.
     */
    public static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != org.litepal.crud.LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.getName().equals("id")
                        && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public static void put(ContentValues values, Field field, Object value) {
        String name = field.getName();
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Date) {
            values.put(name, ((Date) value).getTime());
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof Number) {
            values.put(name, value instanceof Float || value instanceof Double
                    ? ((Number) value).doubleValue() : ((Number) value).longValue());
        } else {
            values.put(name, value.toString());
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object row) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (cursor.isNull(index)) {
            if (!t.isPrimitive()) {
                field.set(row, null);
            }
        } else if (t == String.class) {
            field.set(row, cursor.getString(index));
        } else if (t == Date.class) {
            field.set(row, new Date(cursor.getLong(index)));
        } else if (t == boolean.class || t == Boolean.class) {
            field.set(row, cursor.getLong(index) != 0);
        } else if (t == int.class || t == Integer.class) {
            field.set(row, cursor.getInt(index));
        } else if (t == long.class || t == Long.class) {
            field.set(row, cursor.getLong(index));
        } else if (t == float.class || t == Float.class) {
            field.set(row, cursor.getFloat(index));
        } else if (t == double.class || t == Double.class) {
            field.set(row, cursor.getDouble(index));
        }
    }
}
