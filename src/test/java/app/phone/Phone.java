// The phone's stand-in: starts MainActivity under Robolectric and does the phone's part, no more.
package app.phone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.media.SoundPool;
import android.os.Looper;
import android.view.WindowManager;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import co.uk.doverguitarteacher.voiceguitartuner.R;

import compose.ComposeHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Reads commands from standard input: tone HZ, silence, tap LABEL, wait MS, screen, played, prefs, quit.
 * Arguments: --ad "HEADLINE|BODY|CALL TO ACTION" puts an ad in the ad stand-in's setting; --no-play-store
 * leaves the Play Store off the phone. The phone grants the microphone, feeds it a tone, reports its sound
 * loads as complete and prints the app's log lines as they come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneMicrophone.class)
public class Phone {
    /** The host's own log tags, not the app's. */
    private static final List<String> NOISE = List.of("OverlayConfig", "LifecycleMonitor", "WindowOnBackDispatcher");
    /**
     * Index of the first ShadowLog entry printLog has not yet examined. It only moves forward, so
     * each log line is printed at most once across all calls.
     */
    private int printedLogs;

    public static void main(String[] args) {
        // Makes Robolectric instrument the Android classes at run time instead of using its
        // pre-instrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Robolectric loads this class again in its sandbox, so the arguments travel as a property.
        System.setProperty("phone.args", String.join("\n", args));
        // Runs session in Robolectric's sandbox. Failure traces go to standard output, and the
        // exit code is 0 on success and 1 otherwise, so a driving process can check the outcome.
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so any microphone permission check the app makes
        // during start-up finds it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        boolean playStore = true;
        // With no arguments the property is empty and split yields one empty string, which matches
        // neither flag.
        String[] arguments = System.getProperty("phone.args", "").split("\n");
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i].equals("--no-play-store")) {
                playStore = false;
            } else if (arguments[i].equals("--ad") && i + 1 < arguments.length) {
                String[] ad = arguments[++i].split("\\|", -1);
                adsruntime.AdsRuntime.servedAd = new com.google.android.gms.internal.ads.jc(ad[0],
                        ad.length > 1 ? ad[1] : "", ad.length > 2 ? ad[2] : "", null);
            }
        }
        // Installing a package with this name makes the Play Store visible to package manager
        // lookups; --no-play-store skips it.
        if (playStore) {
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            shadowOf(app.getPackageManager()).installPackage(store);
        }
        // setup drives the activity through create, start and resume, so it is on screen before
        // any command arrives.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Start-up gets 200 ms, then the sound loads are reported, and 100 ms more lets their
        // callbacks run before "started" tells the driver to send commands.
        pass(activity, 200);
        reportSoundsLoaded(activity);
        pass(activity, 100);
        System.out.println("started");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 2 keeps spaces in the argument: "tap Start tuning" gives the command
            // tap and the argument Start tuning.
            String[] words = line.trim().split("\\s+", 2);
            String argument = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "tone":
                    // A malformed number throws out of session and fails the test, so main prints
                    // the trace and exits with 1; wait behaves the same way.
                    PhoneMicrophone.tone(Double.parseDouble(argument));
                    break;
                case "silence":
                    PhoneMicrophone.silence();
                    break;
                case "tap":
                    System.out.println(ComposeHelpers.click(activity, argument) ? "tapped " + argument : "no control " + argument);
                    // 50 ms after a tap lets the UI settle before the next command.
                    pass(activity, 50);
                    break;
                case "wait":
                    pass(activity, Long.parseLong(argument));
                    break;
                case "screen":
                    boolean keepOn = (activity.getWindow().getAttributes().flags
                            & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
                    System.out.println("[window: keep screen on " + (keepOn ? "yes" : "no") + "]");
                    System.out.print(ComposeHelpers.screen(activity));
                    break;
                case "played":
                    for (Field raw : R.raw.class.getFields()) {
                        // Counts the plays the shadow SoundPool recorded for each raw resource id,
                        // named by its field in R.raw.
                        int plays = shadowOf(activity.soundPool).getResourcePlaybacks(raw.getInt(null)).size();
                        System.out.println(raw.getName() + " played " + plays);
                    }
                    break;
                case "prefs":
                    Map<String, ?> prefs = activity.getSharedPreferences("TunerPrefs", 0).getAll();
                    System.out.println(prefs);
                    break;
                case "quit":
                    // Tears down and flushes the log before returning. At end of input the loop
                    // instead falls through to the teardown below, which prints no more log.
                    controller.pause().stop().destroy();
                    printLog();
                    return;
                case "":
                    break;
                default:
                    System.out.println("unknown command " + words[0]);
            }
            // Log lines produced by each command are printed right after it.
            printLog();
        }
        controller.pause().stop().destroy();
    }

    /** The phone's sound system finishes loading every sound the app asked for. */
    private void reportSoundsLoaded(MainActivity activity) throws IllegalAccessException {
        SoundPool pool = activity.soundPool;
        // Without a SoundPool there is nothing to report as loaded.
        if (pool == null) {
            return;
        }
        for (Field raw : R.raw.class.getFields()) {
            // Reports each raw resource id as loaded successfully.
            shadowOf(pool).notifyResourceLoaded(raw.getInt(null), true);
        }
    }

    /** Lets time pass: real time for the microphone's thread, the same on the main looper's clock. */
    private void pass(MainActivity activity, long millis) throws InterruptedException {
        // Moves in slices of at most 20 ms, sleeping for real and then advancing the main looper
        // by the same amount. This keeps the microphone reads, which keep wall-clock pace, in step
        // with main-thread timers; 50 ms runs as 20, 20 and 10.
        for (long left = millis; left > 0; left -= 20) {
            long step = Math.min(20, left);
            Thread.sleep(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
        // Then runs whatever is due at the current clock, including tasks posted during the last
        // slice.
        shadowOf(Looper.getMainLooper()).idle();
        printLog();
    }

    private void printLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printedLogs < logs.size(); printedLogs++) {
            ShadowLog.LogItem item = logs.get(printedLogs);
            // Keeps DEBUG and above, dropping VERBOSE, and skips the host tags in NOISE.
            if (item.type >= android.util.Log.DEBUG && !NOISE.contains(item.tag)) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
    }
}
