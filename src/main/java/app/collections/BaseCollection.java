package app.collections;

import app.draw.RenderLambda;

import java.util.AbstractCollection;
import java.util.StringJoiner;

/** A collection printed as [a, b], showing itself as "(this Collection)". */
public abstract class BaseCollection<E> extends AbstractCollection<E> {
    @Override
    public String toString() {
        RenderLambda format = new RenderLambda(5, this);
        StringJoiner text = new StringJoiner(", ", "[", "]");
        // Elements come in iterator order; an empty collection prints "[]".
        for (E element : this) {
            // The cast relies on the formatter returning a String for every element.
            text.add((String) format.invoke(element));
        }
        return text.toString();
    }
}
