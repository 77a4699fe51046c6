// Stand-in for Compose's Composer: runs composable lambdas (groups, remember slots, layout nodes, restart scopes).
package runtime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import compose.LocalMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import nodes.UiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nodes.NodeConstructor;
import compose.ComposerDefaults;

/**
 * Slots live per group, keyed by the group's path (parent path / key . occurrence), so remembered
 * values and nodes survive recomposition. A state read inside a restart group records that scope;
 * a write reruns the scope's update block on the main looper.
 */
public class ComposerImpl {
    private static final WeakHashMap<Object, Set<Group>> READS = new WeakHashMap<>();
    private static ComposerImpl current;

    /** True while the current group is new (inserting). */
    public boolean inserting;
    /** Compound key hash of the current group. */
    public int compoundKeyHash;
    public final Activity activity;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    public final UiNode root = new UiNode("Root");
    public LocalMap locals = new LocalMap(new HashMap<>());
    private final Group rootGroup = new Group("r");
    private final HashMap<String, Group> groups = new HashMap<>();
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final Set<String> seen = new HashSet<>();
    private final Set<Group> invalid = new LinkedHashSet<>();
    private boolean posted;
    private Thread thread;

    final class Group {
        final String path;
        final List<Object> slots = new ArrayList<>();
        final HashMap<Integer, Integer> counts = new HashMap<>();
        int cursor, key, occ;
        boolean fresh, restart;
        Group parent;
        UiNode node, parentNode;
        LocalMap locals;
        runtime.ScopeUpdate update;

        Group(String path) {
            this.path = path;
        }

        ComposerImpl owner() {
            return ComposerImpl.this;
        }
    }

    public ComposerImpl(Activity activity) {
        this.activity = activity;
    }

    /** Composes content for the first time, under a root restart scope. */
    public void setContent(Function2 content) {
        run(rootGroup, root, locals, 0, 0, rootBlock(content), "r/0");
    }

    private Function2 rootBlock(Function2 content) {
        return (c, changed) -> {
            startRestartGroup(0);
            content.invoke(this, 0);
            endRestartGroup().block = rootBlock(content);
            return Unit.INSTANCE;
        };
    }

    private void run(Group base, UiNode parent, LocalMap loc, int key, int occ, Function2 block, String path) {
        ComposerImpl previous = current;
        current = this;
        thread = Thread.currentThread();
        stack.clear();
        stack.add(base);
        nodes.clear();
        nodes.add(parent);
        base.fresh = false;
        base.counts.clear();
        base.counts.put(key, occ);
        locals = loc;
        flags();
        try {
            block.invoke(this, 1);
        } finally {
            current = previous;
        }
        String prefix = path + "/";
        for (Iterator<Map.Entry<String, Group>> it = groups.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, Group> entry = it.next();
            if (entry.getKey().startsWith(prefix) && !seen.contains(entry.getKey())) {
                for (Object slot : entry.getValue().slots) {
                    if (slot instanceof Job) {
                        ((Job) slot).cancel((java.util.concurrent.CancellationException) null);
                    }
                }
                it.remove();
            }
        }
    }

    /** Reruns the update blocks of the invalidated restart scopes, outermost first. */
    public void recompose() {
        List<Group> todo;
        synchronized (invalid) {
            todo = new ArrayList<>(invalid);
            invalid.clear();
            posted = false;
        }
        todo.sort((a, b) -> a.path.length() - b.path.length());
        seen.clear();
        for (Group s : todo) {
            if (!seen.contains(s.path) && groups.get(s.path) == s && s.update != null && s.update.block != null) {
                run(s.parent, s.parentNode, s.locals, s.key, s.occ, s.update.block, s.path);
            }
        }
    }

    public static void read(Object state) {
        ComposerImpl c = current;
        if (c == null || c.thread != Thread.currentThread()) {
            return;
        }
        for (int i = c.stack.size() - 1; i >= 0; i--) {
            Group g = c.stack.get(i);
            if (g.restart) {
                synchronized (READS) {
                    READS.computeIfAbsent(state, k -> new HashSet<>()).add(g);
                }
                return;
            }
        }
    }

    public static void write(Object state) {
        Set<Group> readers;
        synchronized (READS) {
            readers = READS.remove(state);
        }
        if (readers != null) {
            for (Group g : readers) {
                g.owner().invalidate(g);
            }
        }
    }

    private void invalidate(Group g) {
        synchronized (invalid) {
            invalid.add(g);
            if (posted) {
                return;
            }
            posted = true;
        }
        new Handler(Looper.getMainLooper()).post(this::recompose);
    }

    private Group top() {
        return stack.get(stack.size() - 1);
    }

    private void flags() {
        Group g = top();
        inserting = g.fresh;
        compoundKeyHash = g.path.hashCode();
    }

    /** Starts a group. */
    public void startGroup(int key) {
        Group p = top();
        int occ = p.counts.merge(key, 1, Integer::sum) - 1;
        String path = p.path + "/" + key + (occ > 0 ? "." + occ : "");
        Group g = groups.get(path);
        boolean fresh = g == null;
        if (fresh) {
            groups.put(path, g = new Group(path));
        }
        g.fresh = fresh;
        g.cursor = 0;
        g.counts.clear();
        g.key = key;
        g.occ = occ;
        g.parent = p;
        seen.add(path);
        stack.add(g);
        flags();
    }

    /** Ends a group; true also ends the node it holds. */
    public void endGroup(boolean node) {
        if (node) {
            nodes.remove(nodes.size() - 1);
        }
        stack.remove(stack.size() - 1);
        flags();
    }

    public runtime.Composer startRestartGroup(int key) {
        startGroup(key);
        Group g = top();
        g.restart = true;
        g.locals = locals;
        g.parentNode = nodes.get(nodes.size() - 1);
        if (g.node == null) {
            g.node = new UiNode(null);
        }
        attach(g.node);
        return (runtime.Composer) this;
    }

    /**
     * Always returns the scope's update holder, unlike Compose, which returns null when the
     * restart scope read no state, so the assignment to block in rootBlock never meets null.
     */
    public runtime.ScopeUpdate endRestartGroup() {
        Group g = top();
        if (g.update == null) {
            g.update = new runtime.ScopeUpdate();
        }
        endGroup(true);
        return g.update;
    }

    /** The next slot of the group, or the Empty marker. */
    public Object rememberedValue() {
        Group g = top();
        if (g.fresh) {
            return ComposerDefaults.EMPTY;
        }
        return g.cursor < g.slots.size() ? g.slots.get(g.cursor++) : slotPast(g);
    }

    private static Object slotPast(Group g) {
        g.cursor++;
        return ComposerDefaults.EMPTY;
    }

    /** Stores into the slot just read (appends while inserting). */
    public void updateRememberedValue(Object value) {
        Group g = top();
        if (g.fresh) {
            g.slots.add(value);
            g.cursor = g.slots.size();
            return;
        }
        if (g.cursor == 0) {
            g.cursor = 1;
        }
        while (g.slots.size() < g.cursor) {
            g.slots.add(ComposerDefaults.EMPTY);
        }
        g.slots.set(g.cursor - 1, value);
    }

    /** Compares with the next slot and stores the new value when it differs. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != ComposerDefaults.EMPTY && Intrinsics.areEqual(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** Nothing is skipped: every pass reruns its content, remembered slots keep state. */
    public boolean isSkipping() {
        // Compose can report true while recomposing a group whose scope was not invalidated; this
        // stub never does, so callers always run the group's body.
        return false;
    }

    /** Keeps the slots of the current group's children. */
    public void skipToGroupEnd() {
        String prefix = top().path + "/";
        for (String path : groups.keySet()) {
            if (path.startsWith(prefix)) {
                seen.add(path);
            }
        }
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public Object consume(Object local) {
        // A local with no provided value gives null here unless it is a TextStyleProvider, unlike
        // Compose, where consume falls back to the local's own default value.
        if (locals.map.containsKey(local)) {
            return locals.map.get(local);
        }
        return local instanceof text.TextStyleProvider ? ((text.TextStyleProvider) local).defaultValue() : null;
    }

    /** A group that holds one node. */
    public void startNode() {
        startGroup(125);
    }

    public void createNode(NodeConstructor factory) {
        top().node = factory.make();
        attach(top().node);
    }

    public void useNode() {
        Group g = top();
        if (g.node == null) {
            g.node = new UiNode("Layout");
        }
        attach(g.node);
    }

    /** Starts a leaf node group of the given kind; end it with endGroup(true). */
    public UiNode begin(String kind) {
        startGroup(kind.hashCode());
        Group g = top();
        if (g.node == null || !kind.equals(g.node.kind)) {
            g.node = new UiNode(kind);
        }
        attach(g.node);
        return g.node;
    }

    private void attach(UiNode n) {
        UiNode parent = nodes.get(nodes.size() - 1);
        n.children.clear();
        if (!parent.children.contains(n)) {
            parent.children.add(n);
        }
        nodes.add(n);
    }

    /** apply: runs a node setter on the current node. */
    public void apply(Object value, Function2 setter) {
        // The setter runs on the current node at once, unlike Compose, which records the change
        // and applies it to the node tree later.
        setter.invoke(nodes.get(nodes.size() - 1), value);
    }
}
