/*
 * Counts successful SoundPool loads in a shared IntRef. When the fourth one completes, it launches
 * the mode 1 AdFreeCoroutine in the activity's lifecycle scope to mark sounds as loaded. Failed
 * loads are logged and not counted.
 */
package app.tuner;

import android.media.SoundPool;
import android.util.Log;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import coroutines.Launcher;
import kotlin.jvm.internal.Ref.IntRef;
import androidx.lifecycle.LifecycleScopes;


public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final MainActivity activity;
    public final IntRef loadedCount;

    public SoundLoadListener(IntRef loadedCount, MainActivity mainActivity) {
        this.loadedCount = loadedCount;
        this.activity = mainActivity;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        int initMarker = MainActivity.initMarker;
        // Status 0 is success. Only an exact count of 4 launches, so a fifth success does not
        // launch again.
        if (status == 0) {
            int loaded = this.loadedCount.element + 1;
            this.loadedCount.element = loaded;
            if (loaded == 4) {
                MainActivity mainActivity = this.activity;
                Launcher.launch(LifecycleScopes.lifecycleScope(mainActivity), null, new AdFreeCoroutine(mainActivity, null, 1), 3);
                return;
            }
            return;
        }
        Log.e("MainActivity", "Error loading sound, status: " + status);
    }
}
