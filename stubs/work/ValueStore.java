// Stand-in for WorkManager's Data.Builder: the key-value map a worker's data is built in.
package work;

import java.util.HashMap;

public final class ValueStore extends HashMap<String, Object> {
}
