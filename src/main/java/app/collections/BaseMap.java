/*
 * Gives map subclasses a toString that renders each entrySet entry through a RenderLambda made
 * from 6 and this map, joined by commas.
 */
package app.collections;

import app.draw.RenderLambda;

import java.util.AbstractMap;
import java.util.Map;
import java.util.StringJoiner;

/** A map printed as {k=v, ...}, showing itself as "(this Map)". */
public abstract class BaseMap<K, V> extends AbstractMap<K, V> {
    @Override
    public String toString() {
        RenderLambda format = new RenderLambda(6, this);
        // An empty map prints as {}.
        StringJoiner text = new StringJoiner(", ", "{", "}");
        for (Map.Entry<K, V> entry : entrySet()) {
            text.add((String) format.invoke(entry));
        }
        return text.toString();
    }
}
