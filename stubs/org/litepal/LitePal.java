// Stand-in for LitePal (ORM on Android's SQLite): the members the app calls, over LitePalDb.
// Conditions are a WHERE clause followed by its parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

public class LitePal {

    public static void initialize(Context context) {
        LitePalDb.open(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalDb.find(modelClass, null);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDb.of(modelClass).delete(LitePalDb.table(modelClass), LitePalDb.where(conditions), LitePalDb.args(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalDb.of(modelClass).update(LitePalDb.table(modelClass), values, LitePalDb.where(conditions), LitePalDb.args(conditions));
    }
}
