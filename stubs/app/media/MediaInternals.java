// Stands in for the ad SDK's and its media player's internals that the copied pieces in app.media
// call: the player's sample queues, data sources and event dispatchers, the ad SDK's generated
// component graph, its listener plumbing and its web view renderer. Only what those files use.
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

// ---- Checks ----

final class Assertions {
    static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

final class Checks {
    static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}

final class NullChecks {
    static void checkNotNull(Object reference) {
        Checks.checkNotNull(reference);
    }
}

final class ObjectUtils {
    static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

// ---- Player: formats, buffers and sample queues ----

/** A track format; formats are compared by identity. */
final class Format {
}

final class FormatHolder {
    Format format;
}

final class CryptoInfo {
}

final class DecoderInputBuffer {
    boolean waitingForKeys;
    int flags;
    long timeUs;
    byte[] data;

    boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}

final class SampleExtrasHolder {
    int size;
    long offset;
    Object cryptoData;
}

final class SharedSampleMetadata {
    final Format format;

    SharedSampleMetadata(Format format) {
        this.format = format;
    }
}

final class Allocation {
    final byte[] data;

    Allocation(byte[] data) {
        this.data = data;
    }
}

/** One fixed-size span of the data queue, from startPosition up to endPosition. */
final class AllocationNode {
    final long startPosition;
    final long endPosition;
    Allocation allocation;
    AllocationNode next;

    AllocationNode(long startPosition, int length) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + length;
    }
}

/** Sample bytes kept in a chain of equal allocations. */
final class SampleDataQueue {
    final int allocationLength;
    final byte[] scratch = new byte[0];
    AllocationNode readNode;
    AllocationNode writeNode;
    long totalBytesWritten;

    SampleDataQueue(int allocationLength) {
        this.allocationLength = allocationLength;
        this.readNode = this.writeNode = new AllocationNode(0, allocationLength);
    }

    /** Makes room at the write node and returns how many of length bytes fit there. */
    int preAppend(int length) {
        if (writeNode.allocation == null) {
            writeNode.allocation = new Allocation(new byte[allocationLength]);
            writeNode.next = new AllocationNode(writeNode.endPosition, allocationLength);
        }
        return (int) Math.min(length, writeNode.endPosition - totalBytesWritten);
    }

    /**
     * Copies the sample that extras describe into the buffer's data and returns the node holding
     * its end. Plain samples need no scratch space.
     */
    static AllocationNode readSampleData(AllocationNode node, DecoderInputBuffer buffer, SampleExtrasHolder extras, byte[] scratch) {
        // The player's own read first reads the encryption data through scratch when the buffer is
        // encrypted. This stub ignores scratch and encryption, and gives the buffer a new array of
        // the sample's size on every read.
        buffer.data = new byte[extras.size];
        long position = extras.offset;
        int copied = 0;
        while (copied < extras.size) {
            while (position >= node.endPosition) {
                node = node.next;
            }
            int length = (int) Math.min(extras.size - copied, node.endPosition - position);
            System.arraycopy(node.allocation.data, (int) (position - node.startPosition), buffer.data, copied, length);
            copied += length;
            position += length;
        }
        return node;
    }
}

/** Samples of one track: metadata in parallel arrays over a ring of fixed capacity. */
class SampleQueue {
    final SampleDataQueue dataQueue;
    final SampleExtrasHolder extrasHolder = new SampleExtrasHolder();
    /** Per sample, by absolute index, the format it was queued with. */
    final ArrayList sharedSampleMetadata = new ArrayList();
    final int[] flags;
    final int[] sizes;
    final long[] timesUs;
    final long[] offsets;
    final Object[] cryptoDatas;
    int absoluteFirstIndex;
    int relativeFirstIndex;
    int readPosition;
    int length;
    long startTimeUs = Long.MIN_VALUE;
    long largestQueuedTimestampUs = Long.MIN_VALUE;
    boolean lastSampleQueued;
    Format upstreamFormat;
    Format downstreamFormat;
    app.loader.RetryingLoader currentSession;

    SampleQueue(int capacity, SampleDataQueue dataQueue) {
        this.dataQueue = dataQueue;
        flags = new int[capacity];
        sizes = new int[capacity];
        timesUs = new long[capacity];
        offsets = new long[capacity];
        cryptoDatas = new Object[capacity];
    }

    final int getRelativeIndex(int offset) {
        return (relativeFirstIndex + offset) % flags.length;
    }

    /** Queues a sample whose data ends offset bytes before the data written so far. */
    final synchronized void sampleMetadata(long timeUs, int sampleFlags, int size, int offset, Object cryptoData) {
        // The arrays never grow in this stub. Once length reaches their size, getRelativeIndex
        // wraps onto relativeFirstIndex, the oldest slot still in use, and overwrites it. The
        // player's queue instead enlarges its arrays when they are full.
        int index = getRelativeIndex(length);
        timesUs[index] = timeUs;
        flags[index] = sampleFlags;
        sizes[index] = size;
        offsets[index] = dataQueue.totalBytesWritten - size - offset;
        cryptoDatas[index] = cryptoData;
        sharedSampleMetadata.add(new SharedSampleMetadata(upstreamFormat));
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
        length++;
    }

    /** Ready when a format is due downstream, a sample can be read, or the stream has ended. */
    final synchronized boolean isReady(boolean loadingFinished) {
        if (readPosition == length) {
            return loadingFinished || lastSampleQueued || (upstreamFormat != null && upstreamFormat != downstreamFormat);
        }
        Format format = ((SharedSampleMetadata) sharedSampleMetadata.get(absoluteFirstIndex + readPosition)).format;
        // With a session set, a sample of the current downstream format is never ready here. The
        // player's queue counts such a sample as readable when the session has its keys, or, where
        // clear samples may play without keys, when the sample is not encrypted.
        return format != downstreamFormat || currentSession == null;
    }

    final void onFormatResult(Format format, FormatHolder formatHolder) {
        formatHolder.format = format;
        downstreamFormat = format;
    }

    /**
     * Among count samples from relativeStart, returns how many come before the last one at or
     * before timeUs (a key frame if keyFrame is set), or -1 when there is none.
     */
    final int findSampleBefore(int relativeStart, int count, long timeUs, boolean keyFrame) {
        int found = -1;
        int index = relativeStart;
        for (int i = 0; i < count && timesUs[index] <= timeUs; i++) {
            if (!keyFrame || (flags[index] & 1) != 0) {
                found = i;
            }
            index = (index + 1) % flags.length;
        }
        return found;
    }
}

final class LoadTask {
    IOException currentError;
    int errorCount;
}

final class Loader {
    IOException fatalError;
    LoadTask currentTask;
}

final class LoadException extends IOException {
}

/** The media period that owns one sample queue per track. */
abstract class SampleQueueSet {
    SampleQueue[] sampleQueues;
    boolean loadingFinished;
    Loader loader;
    int dataType;

    abstract boolean isPendingReset();

    abstract void notifyDownstreamFormat(int track);

    abstract void retryIfStalled(int track);

    abstract long getLargestQueuedTimeUs(boolean includeDisabledTracks);
}

/** Where a data source's metadata samples go: one track's queue within the period. */
final class SampleQueueOutput {
    SampleQueueSet queueSet;
    SampleQueue trackOutput;
    long seekTimeUs;
    boolean sampleWritten;
}

interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);

    int skipData(long timeUs);
}

// ---- Player: data sources ----

interface TransferListener {
}

final class DataSpec {
}

interface DataSource {
    void addTransferListener(TransferListener transferListener);

    void close();

    Map getResponseHeaders();

    Uri getUri();

    long open(DataSpec dataSpec);

    int read(byte[] buffer, int offset, int length) throws IOException;
}

interface DataSourceInput extends DataSource {
}

// ---- Player: track selection and sample sources ----

final class BufferPool {
}

final class Manifest {
}

final class TrackGroup {
}

final class TrackSupportChecker {
    final BufferPool bufferPool;

    TrackSupportChecker(BufferPool bufferPool) {
        this.bufferPool = bufferPool;
    }
}

final class TrackEntry {
    final Object[] values;

    TrackEntry(int groupIndex, TrackGroup group, int trackIndex, Manifest manifest, int selection, boolean isLive, TrackSupportChecker checker) {
        values = new Object[] {groupIndex, group, trackIndex, manifest, selection, isLive, checker};
    }
}

interface SampleSource {
}

interface SampleSourceProvider {
    SampleSource createSampleSource(int groupIndex, TrackGroup trackGroup, int[] selections);
}

/** A fixed list of items, handed out as a sample source. */
final class ImmutableItems implements SampleSource {
    final List items;

    ImmutableItems(List items) {
        this.items = Collections.unmodifiableList(items);
    }

    static ImmutableItemsBuilder builder() {
        return new ImmutableItemsBuilder();
    }
}

final class ImmutableItemsBuilder {
    final ArrayList items = new ArrayList();

    void add(Object item) {
        items.add(item);
    }

    ImmutableItems build() {
        return new ImmutableItems(new ArrayList(items));
    }
}

// ---- Player: media and DRM events ----

final class MediaPeriodId {
}

final class MediaLoadData {
}

final class LoadEventInfo {
}

interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);
}

interface DrmSessionEventListener {
}

/** Sends media source events, tagged with one window and period, to every listener. */
final class EventDispatcher {
    final List<MediaSourceEventListener> listeners;
    final int windowIndex;
    final MediaPeriodId mediaPeriodId;

    EventDispatcher(List<MediaSourceEventListener> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    void downstreamFormatChanged(MediaLoadData data) {
        // Each listener is called at once on the calling thread. The player's dispatcher instead
        // posts each call to the handler the listener was added with.
        for (MediaSourceEventListener listener : listeners) {
            listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, data);
        }
    }

    void loadCanceled(LoadEventInfo info, MediaLoadData data) {
        for (MediaSourceEventListener listener : listeners) {
            listener.onLoadCanceled(windowIndex, mediaPeriodId, info, data);
        }
    }

    void loadCompleted(LoadEventInfo info, MediaLoadData data) {
        for (MediaSourceEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, mediaPeriodId, info, data);
        }
    }

    void loadError(LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        for (MediaSourceEventListener listener : listeners) {
            listener.onLoadError(windowIndex, mediaPeriodId, info, data, error, wasCanceled);
        }
    }

    void loadStarted(LoadEventInfo info, MediaLoadData data) {
        for (MediaSourceEventListener listener : listeners) {
            listener.onLoadStarted(windowIndex, mediaPeriodId, info, data);
        }
    }
}

final class DrmEventDispatcher {
    final List<DrmSessionEventListener> listeners;
    final int windowIndex;
    final MediaPeriodId mediaPeriodId;

    DrmEventDispatcher(List<DrmSessionEventListener> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}

/** A source made of child sources, whose events reach its own listeners. */
abstract class MediaSourceEventHost {
    EventDispatcher eventDispatcher;
    DrmEventDispatcher drmEventDispatcher;

    /** Maps a child's period id to this source's id, or null when it has none. */
    abstract MediaPeriodId resolveMediaPeriodId(Object childId, MediaPeriodId mediaPeriodId);
}

// ---- Player: listener sets ----

final class FlagSet {
    final BitSet flags;

    FlagSet(BitSet flags) {
        this.flags = flags;
    }
}

final class FlagSetBuilder {
    final BitSet flags = new BitSet();

    FlagSet build() {
        return new FlagSet((BitSet) flags.clone());
    }
}

interface IterationFinishedEvent {
    void invoke(Object listener, FlagSet flags);
}

final class ListenerHolder {
    final Object listener;
    FlagSetBuilder flagsBuilder = new FlagSetBuilder();
    boolean needsIterationFinishedEvent;
    boolean released;

    ListenerHolder(Object listener) {
        this.listener = listener;
    }
}

final class HandlerWrapper {
    final Handler handler;

    HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}

final class ListenerSet {
    final CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>();
    final IterationFinishedEvent iterationFinishedEvent;
    final HandlerWrapper handler;

    ListenerSet(HandlerWrapper handler, IterationFinishedEvent iterationFinishedEvent) {
        this.handler = handler;
        this.iterationFinishedEvent = iterationFinishedEvent;
    }
}

interface Releasable {
    void release();
}

interface Consumer {
    void onRelease(Object obj);
}

/** Releases on a single thread of its own. */
final class ReleaseTask {
    final int threads;

    ReleaseTask(int threads) {
        this.threads = threads;
    }
}

/** Releases on the main thread. */
final class ReleaseAction {
    final int kind;

    ReleaseAction(int kind) {
        this.kind = kind;
    }
}

// ---- Ad SDK: signals and reflective SDK bridge ----

final class SdkException extends Exception {
    final int code;

    SdkException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}

interface SubscriptionListener {
}

interface DetectionWrapper {
}

interface SdkErrorReporter {
    void reportLatency(int code, long millis);

    void reportError(int code, long millis, Exception error);
}

final class ByteChunk {
    final byte[] bytes;

    private ByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    static ByteChunk copyFrom(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ByteChunk(copy);
    }
}

/** A signal: a kind number and a payload, written as field 1 (varint) and field 2 (bytes). */
final class SignalMessage {
    int kind;
    ByteChunk payload = ByteChunk.copyFrom(new byte[0], 0, 0);

    static SignalMessageBuilder newBuilder() {
        return new SignalMessageBuilder();
    }

    static void setKind(SignalMessage message, int kind) {
        message.kind = kind;
    }

    byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x08);
        writeVarint(out, kind);
        out.write(0x12);
        writeVarint(out, payload.bytes.length);
        out.write(payload.bytes, 0, payload.bytes.length);
        return out.toByteArray();
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}

/** Builds a SignalMessage; once built, the message is copied before the next change. */
final class SignalMessageBuilder {
    Object instance = new SignalMessage();
    boolean isBuilt;

    void copyOnWrite() {
        SignalMessage old = (SignalMessage) instance;
        SignalMessage copy = new SignalMessage();
        copy.kind = old.kind;
        copy.payload = old.payload;
        instance = copy;
    }

    void setPayload(ByteChunk payload) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ((SignalMessage) instance).payload = payload;
    }

    Object build() {
        isBuilt = true;
        return instance;
    }
}

// ---- Ad SDK: options, payloads, binder interfaces ----

abstract class AdShieldOptionsBase {
    abstract String getClientVersion();

    abstract boolean shouldGetAdvertisingId();

    abstract boolean isGooglePlayServicesAvailable();
}

interface BasePayload {
}

final class HeaderBlock {
}

final class FooterBlock {
}

interface EventCallback {
}

interface ParamWriter {
    void writeTo(Object target);
}

// ---- Ad SDK: listener providers ----

interface Provider {
    Object get();
}

interface Provider2 {
    Object get();
}

interface AdEventListener {
}

interface AdStateListener {
}

interface AppExecutor extends Executor {
}

final class AppExecutors {
    static final AppExecutor defaultExecutor = Runnable::run;
    static final AppExecutor alternateExecutor = Executors.newSingleThreadExecutor()::execute;
}

final class ListenerExecutorPair {
    final Object listener;
    final AppExecutor executor;

    ListenerExecutorPair(Object listener, AppExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}

final class ListenerConfig {
    final Set listeners = new HashSet();
}

/** Gives the listeners a configuration holds. */
class ListenerSetModule {
    Set provideListeners(ListenerConfig config) {
        return Collections.unmodifiableSet(config.listeners);
    }
}

final class ListenerModules {
    static final ListenerSetModule defaultModule = new ListenerSetModule();
}

// ---- Ad SDK: configuration snapshot ----

interface Scheduler {
}

interface Clock {
}

interface Listener {
}

final class ConfigBuilder {
    final HashSet sessionIds = new HashSet();
    final HashSet mimeTypes = new HashSet();
    final HashSet codecs = new HashSet();
    final HashSet profiles = new HashSet();
    final HashSet levels = new HashSet();
    final HashSet sizes = new HashSet();
    final HashSet formats = new HashSet();
    final HashSet bitrates = new HashSet();
    final HashSet channels = new HashSet();
    final HashSet tags = new HashSet();
    final HashSet keys = new HashSet();
    final HashSet urls = new HashSet();
    final HashSet extras = new HashSet();
    final HashSet flags = new HashSet();
    Clock scheduler;
}

// ---- Ad SDK: web view renderer ----

final class AppContext {
    static final AppContext instance = new AppContext();
    Context context;
}

final class AdRequest {
}

/** A value handed to the renderer; a JavaScript renderer's value holds its script. */
final class AdValue {
    String script;
}

final class AdAssets {
    final Map<String, AdValue> values;

    AdAssets(Map<String, AdValue> values) {
        this.values = values;
    }
}

final class JsonUtils {
    static void putValue(JSONObject json, String key, AdValue value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

final class WebViewReference extends WeakReference<WebView> {
    WebViewReference(WebView webView) {
        super(webView);
    }
}

/** Destroys the renderer's web view as it was when the task was made. */
final class WebViewCleanupTask implements Runnable {
    final WebView webView;

    WebViewCleanupTask(WebViewRenderer renderer) {
        this.webView = renderer.webView;
    }

    @Override
    public void run() {
        if (webView != null) {
            webView.destroy();
        }
    }
}

/** Shows ads in a view it holds weakly. */
abstract class BaseRenderer {
    WebViewReference viewReference;

    abstract void initialize();

    abstract void onAdReady(AdRequest adRequest, AdAssets adAssets);

    void destroy() {
        if (viewReference != null) {
            viewReference.clear();
        }
    }

    /** Hands the ad data to the page in the view, if the view is still there. */
    void sendAdData(AdRequest adRequest, AdAssets adAssets, JSONObject data) {
        WebView view = viewReference == null ? null : viewReference.get();
        if (view != null) {
            view.evaluateJavascript("window.onAdData && window.onAdData(" + data + ")", null);
        }
    }
}

// ---- Ad SDK: generated component graph ----

/** A built object: the values it was made from. */
class Node {
    final Object[] parts;

    Node(Object... parts) {
        this.parts = parts;
    }
}

/** A factory whose product joins a set: it gives a set of one. */
class SetBinding extends Binding {
    SetBinding(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return Collections.singleton(super.get());
    }
}

final class SingletonSources {
    /** Wraps a source so its value is made once, on the first get, and then shared. */
    static ValueSource memoize(ValueSource source) {
        return new ValueSource() {
            private volatile Object value;

            @Override
            public Object get() {
                Object result = value;
                if (result == null) {
                    synchronized (this) {
                        result = value;
                        if (result == null) {
                            value = result = source.get();
                        }
                    }
                }
                return result;
            }
        };
    }
}

final class ListUtil {
    static List withCapacity(int capacity) {
        return new ArrayList(capacity);
    }
}

/** A set made of single values and whole collections, each taken from its source. */
final class ProviderSet implements ValueSource {
    static final int sizeHint = 16;
    final List items;
    final List collections;

    ProviderSet(List items, List collections) {
        this.items = items;
        this.collections = collections;
    }

    @Override
    public Object get() {
        Set set = new LinkedHashSet(sizeHint);
        for (Object item : items) {
            set.add(((ValueSource) item).get());
        }
        for (Object collection : collections) {
            set.addAll((Collection) ((ValueSource) collection).get());
        }
        return Collections.unmodifiableSet(set);
    }
}

final class FrozenSet {
    static final int sizeHint = 16;
    final Set items;

    FrozenSet(Set items) {
        this.items = Collections.unmodifiableSet(items);
    }
}

final class FrozenSetBuilder {
    final Set items;

    FrozenSetBuilder(int expectedSize) {
        items = new LinkedHashSet(expectedSize);
    }

    void add(Object item) {
        items.add(item);
    }

    void addAll(Collection collection) {
        items.addAll(collection);
    }

    FrozenSet build() {
        return new FrozenSet(new LinkedHashSet(items));
    }
}

interface TaskRunner extends Executor {
}

final class TaskRunners {
    static final TaskRunner direct = Runnable::run;
    static final TaskRunner background = Executors.newSingleThreadExecutor()::execute;
}

interface TaskExecutor extends Executor {
}

final class ExecutorHolder {
    static final TaskExecutor sharedExecutor = Executors.newCachedThreadPool()::execute;
}

final class ListenerRegistration {
    final Object listener;
    final TaskRunner runner;

    ListenerRegistration(Object listener, TaskRunner runner) {
        this.listener = listener;
        this.runner = runner;
    }
}

/** The component's outward face. */
abstract class BaseComponent {
    abstract Session session();

    abstract ExportBuilder exportBuilder();

    abstract ScreenRouter screenRouter();

    abstract ConsentStore consentStore();

    abstract HistoryLog historyLog();

    abstract UiProvider uiProvider();
}

// What the component is built from.
final class ContextSource { }
final class AppConfiguration { }
final class ApplicationModule { }
final class DeviceInfo { }
final class RuntimeEnvironment { }
final class TrackingModule { }
final class MediaConfig { }
final class RequestContext { }
final class RequestInfo { }
final class RequestTarget { }
final class RequestState { }
final class ContentFormat { }
final class StatusListener { }
final class UiState { }
final class UserAccount { }
final class RequestOptions { }
final class ContentStore { }
final class SessionHandler { }
final class SessionOwner { }

final class RootGraph {
    ContextSource contextSource;
    AppConfiguration configuration;
    ApplicationModule applicationModule;
    DeviceInfo deviceInfo;
    RuntimeEnvironment environment;
    ValueSource clockSource, executorProvider, loggerProvider, networkProvider, storageProvider, timeProvider,
            preferencesProvider, displayProvider, connectivityProvider, localeProvider, mediaProvider, userProvider;
}

final class RequestModule {
    RequestContext requestContext;
    Set requestListeners;
}

final class ModuleGraph {
    RequestModule requestModule;
    TrackingModule trackingModule;
    MediaConfig mediaConfig;
    WorkspaceBinderFactory workspaceBinderFactory;
    ValueSource contextProvider, settingsProvider, syncConfigProvider, syncPolicyProvider, fileConfigProvider,
            contentFormatProvider, sessionIdProvider, statusListenerProvider, uiStateProvider, contentStoreProvider,
            requestOptionsProvider;
    // Single contributions and whole collections for the component's sets.
    ValueSource serializerListeners, serializerCallbacks, jobSchedulerListeners, screenRouterListener,
            screenRouterObserver, screenRouterListeners, screenRouterObservers, analyticsListener, analyticsListeners,
            analyticsObserver, analyticsObservers, exportListener, exportObserver, exportListeners, exportObservers,
            featureGateListeners, pricingListeners, telemetryListener, telemetryObserver, telemetryHandler,
            telemetryReceiver, telemetryListeners, telemetryObservers, telemetryHandlers, trackingListeners,
            pushListeners, dataMigrationListeners, walletListeners, workspaceListeners;
}

/** The request the component serves; its state is read when a session is made. */
final class RequestDispatcher {
    Object info;
    Object target;
    Object requestId;
    RequestState currentState;

    RequestState state() {
        return currentState;
    }
}

class BaseScope {
    SessionHandler handler;
    SessionOwner owner;
}

abstract class AppScope extends BaseScope {
    abstract Set listenersFor(SessionCache sessionCache);
}

// Plain parts the component builds.
final class EventHub extends Node { EventHub(Object... p) { super(p); } }
final class SignalBuffer extends Node { SignalBuffer(Object... p) { super(p); } }
final class EmptyModule extends Node { EmptyModule(Object... p) { super(p); } }
final class DispatcherModule extends Node { DispatcherModule(Object... p) { super(p); } }
final class DispatchListener extends Node { DispatchListener(Object... p) { super(p); } }
final class DispatchObserver extends Node { DispatchObserver(Object... p) { super(p); } }
final class ScopeBinding extends Node { ScopeBinding(Object... p) { super(p); } }
final class BindingSource extends Node { BindingSource(Object... p) { super(p); } }
final class ScopeSyncHook extends Node { ScopeSyncHook(Object... p) { super(p); } }
final class ScopeMediaHook extends Node { ScopeMediaHook(Object... p) { super(p); } }
final class MediaConfigBinding extends Node { MediaConfigBinding(Object... p) { super(p); } }
final class StatusListenerSet extends Node { StatusListenerSet(Object... p) { super(p); } }
final class MediaListenerSet extends Node { MediaListenerSet(Object... p) { super(p); } }
final class RequestDescriptor extends Node { RequestDescriptor(Object... p) { super(p); } }
final class RequestPipeline extends Node { RequestPipeline(Object... p) { super(p); } }
final class Session extends Node { Session(Object... p) { super(p); } }

// Products that the component hands out by type.
final class Serializer extends Node { Serializer(Object... p) { super(p); } }
final class TelemetryBridge extends Node { TelemetryBridge(Object... p) { super(p); } }
final class SessionCache extends Node { SessionCache(Object... p) { super(p); } }
final class MediaLoader extends Node { MediaLoader(Object... p) { super(p); } }
final class RewardSource extends Node { RewardSource(Object... p) { super(p); } }
final class DataMigrator extends Node { DataMigrator(Object... p) { super(p); } }
final class EventQueue extends Node { EventQueue(Object... p) { super(p); } }
final class ExportBuilder extends Node { ExportBuilder(Object... p) { super(p); } }
final class PricingSource extends Node { PricingSource(Object... p) { super(p); } }
final class ScreenRouter extends Node { ScreenRouter(Object... p) { super(p); } }
final class AnalyticsSink extends Node { AnalyticsSink(Object... p) { super(p); } }
final class PushListener extends Node { PushListener(Object... p) { super(p); } }
final class TrackingSink extends Node { TrackingSink(Object... p) { super(p); } }
final class ConsentStore extends Node { ConsentStore(Object... p) { super(p); } }
final class InboxSync extends Node { InboxSync(Object... p) { super(p); } }
final class HistoryLog extends Node { HistoryLog(Object... p) { super(p); } }
final class UiProvider extends Node { UiProvider(Object... p) { super(p); } }
class NavigationHub extends Node { NavigationHub(Object... p) { super(p); } }
final class NavigationHubImpl extends NavigationHub { NavigationHubImpl(Object... p) { super(p); } }

// Factories of parts no file names by type.
final class ReportStoreFactory extends Binding { ReportStoreFactory(Object... p) { super(p); } }
final class TimeSourceFactory extends Binding { TimeSourceFactory(Object... p) { super(p); } }
final class SharedCacheFactory extends Binding { SharedCacheFactory(Object... p) { super(p); } }
final class RequestBuilderFactory extends Binding { RequestBuilderFactory(Object... p) { super(p); } }
final class RetryPolicyFactory extends Binding { RetryPolicyFactory(Object... p) { super(p); } }
final class AuthHandlerFactory extends Binding { AuthHandlerFactory(Object... p) { super(p); } }
final class TokenProviderFactory extends Binding { TokenProviderFactory(Object... p) { super(p); } }
final class BufferedBindingFactory extends Binding { BufferedBindingFactory(Object... p) { super(p); } }
final class HeaderInterceptorFactory extends Binding { HeaderInterceptorFactory(Object... p) { super(p); } }
final class LoggingChainFactory extends Binding { LoggingChainFactory(Object... p) { super(p); } }
final class SyncWorkerFactory extends Binding { SyncWorkerFactory(Object... p) { super(p); } }
final class UploadWorkerFactory extends Binding { UploadWorkerFactory(Object... p) { super(p); } }
final class FileStoreFactory extends Binding { FileStoreFactory(Object... p) { super(p); } }
final class DownloadWorkerFactory extends Binding { DownloadWorkerFactory(Object... p) { super(p); } }
final class NotificationSinkFactory extends Binding { NotificationSinkFactory(Object... p) { super(p); } }
final class JobSchedulerFactory extends Binding { JobSchedulerFactory(Object... p) { super(p); } }
final class CacheManagerFactory extends Binding { CacheManagerFactory(Object... p) { super(p); } }
final class RuleEngineFactory extends Binding { RuleEngineFactory(Object... p) { super(p); } }
final class LimitControllerFactory extends Binding { LimitControllerFactory(Object... p) { super(p); } }
final class SettingsReaderFactory extends Binding { SettingsReaderFactory(Object... p) { super(p); } }
final class FeatureGateFactory extends Binding { FeatureGateFactory(Object... p) { super(p); } }
final class FlagCacheFactory extends Binding { FlagCacheFactory(Object... p) { super(p); } }
final class DialogBuilderFactory extends Binding { DialogBuilderFactory(Object... p) { super(p); } }
final class GeoLocatorFactory extends Binding { GeoLocatorFactory(Object... p) { super(p); } }
final class ReminderSchedulerFactory extends Binding { ReminderSchedulerFactory(Object... p) { super(p); } }
final class PresenceTrackerFactory extends Binding { PresenceTrackerFactory(Object... p) { super(p); } }
final class TabRouterFactory extends Binding { TabRouterFactory(Object... p) { super(p); } }
final class ProfileSourceFactory extends Binding { ProfileSourceFactory(Object... p) { super(p); } }
final class WalletStoreFactory extends Binding { WalletStoreFactory(Object... p) { super(p); } }
final class CheckoutFlowFactory extends Binding { CheckoutFlowFactory(Object... p) { super(p); } }
final class RouteTableFactory extends Binding { RouteTableFactory(Object... p) { super(p); } }
final class WorkspaceBinderFactory extends Binding { WorkspaceBinderFactory(Object... p) { super(p); } }
final class DataMigrationSet extends Binding { DataMigrationSet(Object... p) { super(p); } }
final class ResultRelay extends Binding { ResultRelay(Object... p) { super(p); } }
final class SyncRelay extends Binding { SyncRelay(Object... p) { super(p); } }
final class SettingsRelay extends Binding { SettingsRelay(Object... p) { super(p); } }
final class SyncWorkerRelay extends Binding { SyncWorkerRelay(Object... p) { super(p); } }
final class SyncWorkerListener extends Binding { SyncWorkerListener(Object... p) { super(p); } }
final class MediaLoaderListener extends Binding { MediaLoaderListener(Object... p) { super(p); } }
final class CacheManagerListener extends Binding { CacheManagerListener(Object... p) { super(p); } }
final class CacheManagerHook extends Binding { CacheManagerHook(Object... p) { super(p); } }
final class EventQueueListener extends Binding { EventQueueListener(Object... p) { super(p); } }
final class TelemetryBinding extends Binding { TelemetryBinding(Object... p) { super(p); } }
final class RewardSourceListener extends Binding { RewardSourceListener(Object... p) { super(p); } }
final class RewardSourceObserver extends Binding { RewardSourceObserver(Object... p) { super(p); } }

// Factories whose products join a set as a whole collection.
final class ApiServiceFactory extends SetBinding { ApiServiceFactory(Object... p) { super(p); } }
final class BatchSenderFactory extends SetBinding { BatchSenderFactory(Object... p) { super(p); } }
final class ImageResolverFactory extends SetBinding { ImageResolverFactory(Object... p) { super(p); } }
final class LocaleFactory extends SetBinding { LocaleFactory(Object... p) { super(p); } }
final class SessionCacheListener extends SetBinding { SessionCacheListener(Object... p) { super(p); } }
final class SessionCacheHook extends SetBinding { SessionCacheHook(Object... p) { super(p); } }
final class SessionCacheObserver extends SetBinding { SessionCacheObserver(Object... p) { super(p); } }
final class ProfileSourceListener extends SetBinding { ProfileSourceListener(Object... p) { super(p); } }

// Factories of typed products; where one factory class makes two things, the kind picks.
final class SessionCacheFactory extends Binding {
    SessionCacheFactory(Object... p) { super(p); }
    @Override public Object get() { return new SessionCache(resolved()); }
}
final class MediaLoaderFactory extends Binding {
    MediaLoaderFactory(Object... p) { super(p); }
    @Override public Object get() { return new MediaLoader(resolved()); }
}
final class AnalyticsSinkFactory extends Binding {
    AnalyticsSinkFactory(Object... p) { super(p); }
    @Override public Object get() { return new AnalyticsSink(resolved()); }
}
final class ExportBuilderFactory extends Binding {
    ExportBuilderFactory(Object... p) { super(p); }
    @Override public Object get() { return new ExportBuilder(resolved()); }
}
final class TrackingSinkFactory extends Binding {
    TrackingSinkFactory(Object... p) { super(p); }
    @Override public Object get() { return new TrackingSink(resolved()); }
}
final class PushListenerFactory extends Binding {
    PushListenerFactory(Object... p) { super(p); }
    @Override public Object get() { return new PushListener(resolved()); }
}
final class InboxSyncFactory extends Binding {
    InboxSyncFactory(Object... p) { super(p); }
    @Override public Object get() { return new InboxSync(resolved()); }
}
final class DataMigratorFactory extends Binding {
    DataMigratorFactory(Object... p) { super(p); }
    @Override public Object get() { return new DataMigrator(resolved()); }
}
final class ConsentStoreFactory extends Binding {
    ConsentStoreFactory(Object... p) { super(p); }
    @Override public Object get() { return new ConsentStore(resolved()); }
}
final class UiProviderFactory extends Binding {
    UiProviderFactory(Object... p) { super(p); }
    @Override public Object get() { return new UiProvider(resolved()); }
}
final class NavigationHubFactory extends Binding {
    NavigationHubFactory(Object... p) { super(p); }
    @Override public Object get() { return new NavigationHubImpl(resolved()); }
}
/** Kind 0 makes the serializer, others a plain part. */
final class SerializerFactory extends Binding {
    SerializerFactory(Object... p) { super(p); }
    @Override public Object get() { return kind() == 0 ? new Serializer(resolved()) : super.get(); }
}
/** Kind 1 makes the pricing source, others the telemetry bridge. */
final class PricingSourceFactory extends Binding {
    PricingSourceFactory(Object... p) { super(p); }
    @Override public Object get() { return kind() == 1 ? new PricingSource(resolved()) : new TelemetryBridge(resolved()); }
}
/** Kind 2 makes the screen router, others the event queue. */
final class ScreenRouterFactory extends Binding {
    ScreenRouterFactory(Object... p) { super(p); }
    @Override public Object get() { return kind() == 2 ? new ScreenRouter(resolved()) : new EventQueue(resolved()); }
}
/** Kind 1 makes the history log, others a plain part. */
final class PollingTaskFactory extends Binding {
    PollingTaskFactory(Object... p) { super(p); }
    @Override public Object get() { return kind() == 1 ? new HistoryLog(resolved()) : super.get(); }
}
/** Kind 3 makes the reward source, others a plain part. */
final class RewardSourceFactory extends Binding {
    RewardSourceFactory(Object... p) { super(p); }
    @Override public Object get() { return kind() == 3 ? new RewardSource(resolved()) : super.get(); }
}
/** With a kind it gives a plain part; without one (scope and session cache) a set of one. */
final class PermissionGateFactory extends Binding {
    PermissionGateFactory(Object... p) { super(p); }
    @Override public Object get() { return kind() < 0 ? Collections.singleton(super.get()) : super.get(); }
}
