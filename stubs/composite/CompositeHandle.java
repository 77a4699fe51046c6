// Stand-in for two library objects under one obfuscated name: a draw context (size and a translate/scale
// transform) and the local app set ID client, the fallback when Play services cannot give one.
package composite;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import tasks.TaskResult;

public final class CompositeHandle {
    public final Object context;
    public final Object first;
    public final Object second;
    public final int kind;
    /** Draw size: width in the high and height in the low 32 bits, as float bits. */
    private long size;
    /** The transform maps (x, y) to (scaleX * x + translateX, scaleY * y + translateY). */
    public float translateX;
    public float translateY;
    public float scaleX = 1;
    public float scaleY = 1;

    public CompositeHandle(Object context, Object first, Object second, int kind) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public CompositeHandle transform() {
        return this;
    }

    /** Moves the origin by (dx, dy) in the current coordinates. */
    public void translate(float dx, float dy) {
        translateX += scaleX * dx;
        translateY += scaleY * dy;
    }

    public void scale(float x, float y) {
        scaleX *= x;
        scaleY *= y;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The app set ID kept in this app's storage, made on first use. */
    public TaskResult fallbackTask() {
        SharedPreferences store = ((Context) context).getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = store.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("app_set_id", id).apply();
        }
        TaskResult task = new TaskResult();
        task.setResult(id);
        return task;
    }
}
