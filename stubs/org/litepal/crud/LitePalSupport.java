package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's entity base class (not served): save inserts the entity as a new row the
 * first time and updates that row afterwards; an id field of the entity gets the row's id.
 */
public class LitePalSupport {

    private transient long baseObjId;

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                LitePal.put(values, field, field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = getClass().getSimpleName();
        SQLiteDatabase db = LitePal.table(getClass());
        if (baseObjId > 0) {
            return db.update(table, values, "id=?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, values);
        if (id > 0) {
            assignId(id);
        }
        return id > 0;
    }

    public void assignId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                if (field.getType() == int.class) {
                    field.setInt(this, (int) id);
                } else {
                    field.setLong(this, id);
                }
                return;
            } catch (NoSuchFieldException e) {
                // not declared on this class; look further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
