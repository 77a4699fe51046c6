// Stand-in for the Mobile Ads background load task: runs one load off the calling thread.
package dispatch;

import adcallback.LoadCallback;

import adrequest.LoadRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.Dc;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final LoadRequest request;
    public final LoadCallback callback;
    public final int kind;

    public AdLoadTask(Context context, LoadRequest request, LoadCallback callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Dc(context, 0, request.payload).l(callback);
    }
}
