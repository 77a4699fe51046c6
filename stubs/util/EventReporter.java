// Stand-in for the Mobile Ads event and error reporter: keeps and logs what it is told.
package util;

import adsutil.AdLogger;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventReporter {
    public final List<String> events = new CopyOnWriteArrayList<>();

    public static void report(EventReporter sink, String name, Pair<String, String>[] params) {
        StringBuilder line = new StringBuilder(name);
        for (Pair<String, String> param : params) {
            line.append(line.length() == name.length() ? ": " : "&").append(param.first).append('=').append(param.second);
        }
        sink.events.add(line.toString());
        AdLogger.debug(line.toString());
    }

    public void report(String where, Throwable error) {
        events.add(where + ": " + error);
        AdLogger.warn(where, error);
    }
}
