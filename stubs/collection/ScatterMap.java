// Stand-in for androidx.collection's MutableObjectIntMap: each value read with the token of its last read.
package collection;

import java.util.HashMap;

public final class ScatterMap extends HashMap<Object, Integer> {
}
