/*
 * Serves two roles depending on the constructor. In one, it forwards media-source load and format
 * events to dispatchers bound to a window and period, and rebuilds them when either changes. In
 * the other, it drives a wrapped object by method name through reflection, timing calls and
 * reporting latency or errors through an SdkErrorReporter; those methods are synchronized on the
 * bridge. Fields are typed Object and cast per role, so each method only works on an instance
 * built for its role.
 */
package app.media;

import android.util.Base64;
import android.view.MotionEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SdkBridge implements MediaSourceEventListener, DrmSessionEventListener {
    public final Object host;
    public final Object target;
    public Object eventListener;
    public Object loadListener;

    /**
     * Starts with dispatchers for window 0 and no period, built on the host's listener
     * collections; target is the id given to the host when resolving period ids.
     */
    public SdkBridge(MediaSourceEventHost mediaSourceEventHost, Integer target) {
        this.host = mediaSourceEventHost;
        EventDispatcher eventDispatcher = mediaSourceEventHost.eventDispatcher;
        this.eventListener = new EventDispatcher(eventDispatcher.listeners, 0, null);
        DrmEventDispatcher drmEventDispatcher = mediaSourceEventHost.drmEventDispatcher;
        this.loadListener = new DrmEventDispatcher(drmEventDispatcher.listeners, 0, null);
        this.target = target;
    }

    /**
     * In the reflection role the wrapped object becomes target and the reporter becomes host; the
     * subscription and detection objects go into fields that the reflection methods here do not
     * read.
     */
    public SdkBridge(Object siteWrapper, SubscriptionListener subscriptionListener, DetectionWrapper detectionWrapper, SdkErrorReporter sdkErrorReporter) {
        this.target = siteWrapper;
        this.eventListener = subscriptionListener;
        this.loadListener = detectionWrapper;
        this.host = sdkErrorReporter;
    }

    /**
     * Wraps the bytes in a kind-5 message and encodes it as URL-safe Base64 with no padding or
     * line wrap. A null input returns null.
     */
    public static String encodeToBase64(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        SignalMessageBuilder builder = SignalMessage.newBuilder();
        // A builder that was already built runs copyOnWrite before its fields are set again.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SignalMessage.setKind((SignalMessage) builder.instance, 5);
        builder.setPayload(ByteChunk.copyFrom(bArr, 0, bArr.length));
        return Base64.encodeToString(((SignalMessage) builder.build()).toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public final synchronized void closeSdk() throws SdkException {
        try {
            // Elapsed wall-clock time is reported under 3001 only on success; any failure,
            // including a missing method, becomes SdkException 2003.
            long currentTimeMillis = System.currentTimeMillis();
            Object obj = this.target;
            // getDeclaredMethod finds only methods declared on the target's own class, not
            // inherited ones, and it matches parameter types exactly.
            obj.getClass().getDeclaredMethod("close", new Class[0]).invoke(obj, new Object[0]);
            ((SdkErrorReporter) this.host).reportLatency(3001, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new SdkException(e, 2003);
        }
    }

    public final synchronized void reportTouchEvent(MotionEvent motionEvent) throws SdkException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Map hashMap = new HashMap();
            hashMap.put("t", new Throwable());
            hashMap.put("aid", null);
            hashMap.put("evt", motionEvent);
            Object obj = this.target;
            obj.getClass().getDeclaredMethod("he", new Class[]{Map.class}).invoke(obj, new Object[]{hashMap});
            ((SdkErrorReporter) this.host).reportLatency(3003, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new SdkException(e, 2005);
        }
    }

    public final synchronized byte[] signRequest(HashMap hashMap) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Object obj = this.target;
            // Unlike the other calls this one does not throw. A failure is reported under 2007
            // with the elapsed time and null is returned, so callers must handle null. The first
            // map argument is always null.
            return (byte[]) obj.getClass().getDeclaredMethod("xss", new Class[]{Map.class, Map.class}).invoke(obj, new Object[]{null, hashMap});
        } catch (Exception e) {
            ((SdkErrorReporter) this.host).reportError(2007, System.currentTimeMillis() - currentTimeMillis, e);
            return null;
        }
    }

    /**
     * Returns false, and the event is dropped, when the host cannot resolve a given period id; a
     * null id binds to window-level events. Each dispatcher is replaced only when its window or
     * period differs, so repeated events for the same period reuse it.
     */
    public final boolean bindSession(int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId resolvedId;
        if (mediaPeriodId != null) {
            resolvedId = ((MediaSourceEventHost) this.host).resolveMediaPeriodId(this.target, mediaPeriodId);
            if (resolvedId == null) {
                return false;
            }
        } else {
            resolvedId = null;
        }
        EventDispatcher eventDispatcher = (EventDispatcher) this.eventListener;
        if (eventDispatcher.windowIndex != windowIndex || !ObjectUtils.areEqual(eventDispatcher.mediaPeriodId, resolvedId)) {
            EventDispatcher eventDispatcher2 = ((MediaSourceEventHost) this.host).eventDispatcher;
            this.eventListener = new EventDispatcher(eventDispatcher2.listeners, windowIndex, resolvedId);
        }
        DrmEventDispatcher drmEventDispatcher = (DrmEventDispatcher) this.loadListener;
        if (drmEventDispatcher.windowIndex != windowIndex || !ObjectUtils.areEqual(drmEventDispatcher.mediaPeriodId, resolvedId)) {
            MediaSourceEventHost mediaSourceEventHost = (MediaSourceEventHost) this.host;
            DrmEventDispatcher drmEventDispatcher2 = mediaSourceEventHost.drmEventDispatcher;
            this.loadListener = new DrmEventDispatcher(drmEventDispatcher2.listeners, windowIndex, resolvedId);
        }
        return true;
    }

    public final synchronized int getSessionCount() throws SdkException {
        try {
            Object obj = this.target;
            // The result must be a non-null Integer; a null or another type fails on unboxing or
            // the cast and is reported as SdkException 2006.
            return ((Integer) obj.getClass().getDeclaredMethod("lcs", new Class[0]).invoke(obj, new Object[0])).intValue();
        } catch (Exception e) {
            throw new SdkException(e, 2006);
        }
    }

    public final synchronized boolean initialize() throws SdkException {
        try {
            Object obj = this.target;
            // As above, a non-Boolean or null result surfaces as SdkException 2001.
            return ((Boolean) obj.getClass().getDeclaredMethod("init", new Class[0]).invoke(obj, new Object[0])).booleanValue();
        } catch (Exception e) {
            throw new SdkException(e, 2001);
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // Each listener callback first rebinds to the event's window and period, and forwards only
        // when that succeeds.
        if (bindSession(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.eventListener).downstreamFormatChanged(mediaLoadData);
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (bindSession(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.eventListener).loadCanceled(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (bindSession(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.eventListener).loadCompleted(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        if (bindSession(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.eventListener).loadError(loadEventInfo, mediaLoadData, iOException, wasCanceled);
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (bindSession(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.eventListener).loadStarted(loadEventInfo, mediaLoadData);
        }
    }
}
