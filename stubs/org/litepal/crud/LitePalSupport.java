// Stand-in for LitePal: base of model classes; a saved model remembers its row id.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePalDb;

import java.util.List;

public class LitePalSupport {
    protected long baseObjId;

    /** Inserts the model, or updates its row once it has been saved or loaded. */
    public boolean save() {
        ContentValues values = LitePalDb.values(this);
        String table = LitePalDb.table(getClass());
        if (baseObjId > 0) {
            return LitePalDb.of(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePalDb.of(getClass()).insert(table, null, values);
        if (id == -1) {
            return false;
        }
        assignBaseObjId(id);
        LitePalDb.setId(this, id);
        return true;
    }

    /** Updates every row matching the conditions with this model's values, or inserts it if none match. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        List<Long> ids = LitePalDb.ids(getClass(), conditions);
        if (ids.isEmpty()) {
            baseObjId = 0;
            return save();
        }
        for (long id : ids) {
            assignBaseObjId(id);
            save();
        }
        LitePalDb.setId(this, baseObjId);
        return true;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
