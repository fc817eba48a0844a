/*
 * Wires the application's services together from a root graph, a module graph, a request
 * dispatcher and an app scope. The constructor stores each service as a ValueSource wrapped by
 * SingletonSources.memoize, and each factory receives sources built earlier, so the order of the
 * assignments follows the dependencies. For aggregate services, contributors are first gathered
 * into ProviderSet pairs of item and collection lists. The accessors call get() on a stored source
 * and cast the result, while session() and newNavigationHub() assemble new objects from several
 * sources plus the dispatcher's current state. The event hub, dispatcher module and app scope are
 * shared by many factories.
 */
package app.media;

import android.content.Context;

import app.defaults.DefaultFactories;
import app.platform.PlatformConfig;
import app.support.SessionStoreFactory;

import java.util.List;
import java.util.Set;

public final class AppComponent extends BaseComponent {
    public final RootGraph rootGraph;
    public final ModuleGraph moduleGraph;
    /**
     * Created here rather than passed in; the report store and the event-queue listener both
     * receive this same instance, which is how they are linked.
     */
    public final EventHub eventHub;
    public final RequestDispatcher dispatcher;
    public final AppScope appScope;
    /**
     * Wraps the dispatcher and is handed to many factories, including the session store, shared
     * cache, logging chain, workers, cache manager, settings reader, wallet store and checkout
     * flow, so it must be set before the first of them is built.
     */
    public final DispatcherModule dispatcherModule;
    /**
     * Each ValueSource field from here on holds one memoized service; readers call get() and cast
     * to the expected type, as the accessors below do.
     */
    public final ValueSource sessionStore;
    public final ValueSource reportStore;
    public final ValueSource timeSource;
    public final ValueSource sharedCache;
    public final ValueSource requestFactory;
    public final ValueSource retryPolicy;
    public final ValueSource authHandler;
    public final ValueSource tokenProvider;
    public final ValueSource apiService;
    public final ValueSource serializer;
    public final ValueSource baseUrl;
    public final ValueSource headerInterceptor;
    public final ValueSource loggingChain;
    public final ValueSource syncWorker;
    public final ValueSource uploadWorker;
    public final ValueSource fileStore;
    public final ValueSource downloadWorker;
    public final ValueSource pollingTask;
    public final ValueSource notificationSink;
    public final ValueSource jobScheduler;
    public final ValueSource batchSender;
    public final ValueSource cacheManager;
    public final ValueSource screenRouter;
    public final ValueSource sessionCache;
    public final ValueSource mediaLoader;
    public final ValueSource analyticsSink;
    public final ValueSource ruleEngine;
    public final ValueSource limitController;
    public final ValueSource exportBuilder;
    public final ValueSource settingsReader;
    public final ValueSource featureGate;
    public final ValueSource flagCache;
    public final ValueSource pricingSource;
    public final ValueSource dialogFactory;
    public final ValueSource telemetryBridge;
    public final ValueSource eventQueue;
    public final ValueSource geoLocator;
    public final ValueSource imageResolver;
    public final ValueSource trackingSink;
    public final ValueSource pushListener;
    public final ValueSource reminderScheduler;
    public final ValueSource inboxSync;
    public final ValueSource presenceTracker;
    public final ValueSource rewardSource;
    public final ValueSource tabRouter;
    public final ValueSource dataMigrator;
    public final ValueSource profileSource;
    public final ValueSource sessionMonitor;
    public final ValueSource historyLog;
    public final ValueSource permissionGate;
    public final ValueSource consentStore;
    public final ValueSource locale;
    public final ValueSource walletStore;
    public final ValueSource checkoutFlow;
    public final ValueSource routeTable;
    public final ValueSource workspaceBinder;
    public final ValueSource uiProvider;
    public final ValueSource navigationHub;

    /**
     * Both graphs are read field by field throughout the body, so they must be fully populated
     * when passed in; a null graph throws NullPointerException at its first field access.
     */
    public AppComponent(RootGraph rootGraph, ModuleGraph moduleGraph, RequestDispatcher dispatcher, AppScope appScope) {
        this.rootGraph = rootGraph;
        this.moduleGraph = moduleGraph;
        this.eventHub = new EventHub();
        // Used only for bufferedBinding further down, which becomes one of the serializer's single
        // items.
        SignalBuffer signalBuffer = new SignalBuffer();
        this.dispatcher = dispatcher;
        this.appScope = appScope;
        new EmptyModule();
        new EmptyModule();
        this.dispatcherModule = new DispatcherModule(dispatcher);
        ValueSource contextProvider = moduleGraph.contextProvider;
        ContextSource contextSource = rootGraph.contextSource;
        // Built first among the services because reportStore and dialogFactory both take it as
        // input.
        this.sessionStore = SingletonSources.memoize(new SessionStoreFactory(contextProvider, this.dispatcherModule, contextSource, 1));
        reportStore = SingletonSources.memoize(new ReportStoreFactory(this.eventHub, this.sessionStore, 1));
        ValueSource clockSource = rootGraph.clockSource;
        // Must precede authHandler and tokenProvider, which both take timeSource.
        timeSource = SingletonSources.memoize(new TimeSourceFactory(clockSource, 0));
        // Feeds requestFactory, apiService, batchSender, imageResolver and locale, so it is built
        // early.
        this.sharedCache = SingletonSources.memoize(new SharedCacheFactory(this.dispatcherModule, 0));
        AppConfiguration configuration = rootGraph.configuration;
        // This factory object comes from the module graph and differs from the workspaceBinder
        // source built near the end of the constructor.
        WorkspaceBinderFactory workspaceBinderFactory = moduleGraph.workspaceBinderFactory;
        requestFactory = SingletonSources.memoize(new RequestBuilderFactory(this.dispatcherModule, configuration, this.sharedCache, workspaceBinderFactory));
        ApplicationModule applicationModule = rootGraph.applicationModule;
        // Chain order matters here: requestFactory feeds both retryPolicy and authHandler, and
        // tokenProvider needs all three plus timeSource, so these four assignments cannot be
        // reordered.
        this.retryPolicy = SingletonSources.memoize(new RetryPolicyFactory(applicationModule, requestFactory, 0));
        // Read from a static field on PlatformConfig rather than from either graph.
        AuthConfig authConfig = PlatformConfig.authConfig;
        this.authHandler = SingletonSources.memoize(new AuthHandlerFactory(requestFactory, timeSource, authConfig, 0));
        ValueSource executorProvider = rootGraph.executorProvider;
        ValueSource loggerProvider = rootGraph.loggerProvider;
        this.tokenProvider = SingletonSources.memoize(new TokenProviderFactory(timeSource, this.retryPolicy, executorProvider, this.authHandler, loggerProvider, 0));
        // The static shared executor, distinct from rootGraph.executorProvider; the relays, the
        // download, rule, reminder and tab sources, imageResolver, locale and dataMigrator all
        // take this one.
        TaskExecutor executor = ExecutorHolder.sharedExecutor;
        this.apiService = SingletonSources.memoize(new ApiServiceFactory(this.tokenProvider, this.sharedCache));
        // scopeBinding is reused later by syncWorker and cacheManager, so the same instance ties
        // all three to appScope.
        ScopeBinding scopeBinding = new ScopeBinding(appScope);
        BindingSource bindingSource = new BindingSource(scopeBinding);
        // Combines the local signal buffer with the scope binding; it ends up as a serializer
        // item, not as a field.
        BufferedBindingFactory bufferedBinding = new BufferedBindingFactory(signalBuffer, bindingSource, 1);
        int setSizeHint = ProviderSet.sizeHint;
        // Each ProviderSet takes single-item sources first and collection sources second.
        List serializerItems = ListUtil.withCapacity(2);
        // Capacities match what is added: two items (reportStore, bufferedBinding) and three
        // collections (two module-graph lists plus apiService); keep the hints in step when adding
        // a contributor.
        List serializerCollections = ListUtil.withCapacity(3);
        serializerCollections.add(moduleGraph.serializerListeners);
        serializerCollections.add(moduleGraph.serializerCallbacks);
        serializerItems.add(reportStore);
        // apiService goes in the collection list even though it is a single source.
        serializerCollections.add(this.apiService);
        serializerItems.add(bufferedBinding);
        ProviderSet serializerSet = new ProviderSet(serializerItems, serializerCollections);
        this.serializer = SingletonSources.memoize(new SerializerFactory(serializerSet, 0));
        // Has no inputs; headerInterceptor, pollingTask, notificationSink, limitController,
        // flagCache, geoLocator and presenceTracker all read it.
        this.baseUrl = SingletonSources.memoize(DefaultFactories.baseUrlFactory);
        ValueSource headerExecutor = rootGraph.executorProvider;
        this.headerInterceptor = SingletonSources.memoize(new HeaderInterceptorFactory(this.baseUrl, headerExecutor, 0));
        // dispatchListener is shared by syncWorker, uploadWorker and fileStore; dispatchObserver
        // goes only to loggingChain.
        DispatchListener dispatchListener = new DispatchListener(dispatcher);
        DispatchObserver dispatchObserver = new DispatchObserver(dispatcher);
        ValueSource networkProvider = rootGraph.networkProvider;
        ValueSource storageProvider = rootGraph.storageProvider;
        ValueSource settingsProvider = moduleGraph.settingsProvider;
        // These aliases name existing sources for later use; they add no new instances.
        ValueSource sharedCacheSource = this.sharedCache;
        ValueSource headerSource = this.headerInterceptor;
        // Must be assigned before syncWorker, which takes loggingChain as an input.
        loggingChain = SingletonSources.memoize(new LoggingChainFactory(networkProvider, storageProvider, this.dispatcherModule, dispatchObserver, settingsProvider, 1));
        ScopeSyncHook scopeSyncHook = new ScopeSyncHook(appScope, 1);
        ApplicationModule syncModule = rootGraph.applicationModule;
        ValueSource syncExecutor = rootGraph.executorProvider;
        ValueSource timeProvider = rootGraph.timeProvider;
        ValueSource syncConfigProvider = moduleGraph.syncConfigProvider;
        ValueSource preferencesProvider = rootGraph.preferencesProvider;
        ValueSource syncPolicyProvider = moduleGraph.syncPolicyProvider;
        ValueSource baseUrlSource = this.baseUrl;
        DeviceInfo deviceInfo = rootGraph.deviceInfo;
        ValueSource syncSettings = moduleGraph.settingsProvider;
        ValueSource tokenSource = this.tokenProvider;
        // Thirteen inputs, including scopeSyncHook and scopeBinding; the worker is read later by
        // syncResultRelay, syncRelay, syncWorkerListener, syncWorkerRelay and syncRewardRelay, so
        // it precedes all of them.
        this.syncWorker = SingletonSources.memoize(new SyncWorkerFactory(syncModule, syncExecutor, timeProvider, dispatchListener, this.dispatcherModule, syncConfigProvider, loggingChain, scopeSyncHook, scopeBinding, preferencesProvider, syncPolicyProvider, deviceInfo, syncSettings));
        ResultRelay syncResultRelay = new ResultRelay(this.syncWorker, executor, 1);
        ApplicationModule uploadModule = rootGraph.applicationModule;
        ValueSource uploadDisplay = rootGraph.displayProvider;
        ValueSource connectivityProvider = rootGraph.connectivityProvider;
        ValueSource uploadNetwork = rootGraph.networkProvider;
        // uploadWorker and fileStore must both exist before downloadWorker; the same trio of
        // uploadWorker, shared executor and fileStore is reused for ruleEngine, reminderScheduler
        // and tabRouter with differing trailing integers.
        this.uploadWorker = SingletonSources.memoize(new UploadWorkerFactory(uploadModule, uploadDisplay, connectivityProvider, dispatchListener, this.dispatcherModule, uploadNetwork, 0));
        ApplicationModule fileModule = rootGraph.applicationModule;
        ValueSource fileDisplay = rootGraph.displayProvider;
        ValueSource fileNetwork = rootGraph.networkProvider;
        ValueSource localeProvider = rootGraph.localeProvider;
        ValueSource fileConfigProvider = moduleGraph.fileConfigProvider;
        fileStore = SingletonSources.memoize(new FileStoreFactory(fileModule, fileDisplay, dispatchListener, this.dispatcherModule, fileNetwork, localeProvider, fileConfigProvider));
        this.downloadWorker = SingletonSources.memoize(new DownloadWorkerFactory(this.uploadWorker, executor, fileStore, 1));
        ValueSource pollingExecutor = rootGraph.executorProvider;
        this.pollingTask = SingletonSources.memoize(new PollingTaskFactory(baseUrlSource, pollingExecutor, 0));
        ValueSource notificationExecutor = rootGraph.executorProvider;
        notificationSink = SingletonSources.memoize(new NotificationSinkFactory(baseUrlSource, notificationExecutor, 2));
        // One item and one collection: notificationSink is the only local contribution, and the
        // rest come from the module graph's jobSchedulerListeners.
        List jobItems = ListUtil.withCapacity(1);
        List jobCollections = ListUtil.withCapacity(1);
        jobCollections.add(moduleGraph.jobSchedulerListeners);
        jobItems.add(notificationSink);
        ProviderSet jobSet = new ProviderSet(jobItems, jobCollections);
        jobScheduler = SingletonSources.memoize(new JobSchedulerFactory(jobSet, this.dispatcherModule, 1));
        // jobRelay and syncRelay are plain objects, not memoized fields; they exist only to be
        // added to the router set below.
        NotificationSinkFactory jobRelay = new NotificationSinkFactory(jobScheduler, executor, 1);
        SyncRelay syncRelay = new SyncRelay(this.syncWorker, executor, 0);
        // Built from the tokenProvider and sharedCache aliases; it is consumed only as a
        // collection contribution to the router set.
        this.batchSender = SingletonSources.memoize(new BatchSenderFactory(tokenSource, sharedCacheSource));
        ApplicationModule cacheModule = rootGraph.applicationModule;
        AppConfiguration cacheConfiguration = rootGraph.configuration;
        TrackingModule cacheTracking = moduleGraph.trackingModule;
        ValueSource syncWorkerSource = this.syncWorker;
        ValueSource uploadWorkerSource = this.uploadWorker;
        ValueSource batchSenderSource = this.batchSender;
        this.cacheManager = SingletonSources.memoize(new CacheManagerFactory(cacheModule, scopeBinding, this.dispatcherModule, cacheConfiguration, cacheTracking));
        // Pairs appScope with the cache manager; like the other relays it is a router item rather
        // than a field.
        ResultRelay cacheRelay = new ResultRelay(appScope, this.cacheManager);
        // Seven items (two module-graph singles, downloadWorker, pollingTask, jobRelay, syncRelay,
        // cacheRelay) and three collections (two module-graph lists plus batchSender), matching
        // the capacities.
        List routerItems = ListUtil.withCapacity(7);
        List routerCollections = ListUtil.withCapacity(3);
        routerItems.add(moduleGraph.screenRouterListener);
        routerItems.add(moduleGraph.screenRouterObserver);
        routerCollections.add(moduleGraph.screenRouterListeners);
        routerCollections.add(moduleGraph.screenRouterObservers);
        routerItems.add(this.downloadWorker);
        routerItems.add(this.pollingTask);
        routerItems.add(jobRelay);
        routerItems.add(syncRelay);
        routerCollections.add(batchSenderSource);
        routerItems.add(cacheRelay);
        ProviderSet routerSet = new ProviderSet(routerItems, routerCollections);
        // screenRouter must exist before sessionCache, which takes it as its first input.
        screenRouter = SingletonSources.memoize(new ScreenRouterFactory(routerSet, 2));
        ValueSource sessionTime = rootGraph.timeProvider;
        this.sessionCache = SingletonSources.memoize(new SessionCacheFactory(screenRouter, this.dispatcherModule, sessionTime));
        // The session cache is wrapped four times with appScope: this listener for analytics, then
        // a hook for inbox, an observer for migration and a gate for wallet, each landing in a
        // collection list.
        SessionCacheListener sessionCacheListener = new SessionCacheListener(appScope, this.sessionCache, 0);
        ApplicationModule mediaModule = rootGraph.applicationModule;
        MediaConfig mediaConfig = moduleGraph.mediaConfig;
        // mediaModule is used twice: once inside the binding and once directly as a loader input.
        MediaConfigBinding mediaBinding = new MediaConfigBinding(mediaModule, mediaConfig);
        ScopeMediaHook mediaHook = new ScopeMediaHook(appScope);
        ValueSource mediaProvider = rootGraph.mediaProvider;
        TrackingModule mediaTracking = moduleGraph.trackingModule;
        mediaLoader = SingletonSources.memoize(new MediaLoaderFactory(mediaBinding, mediaModule, mediaProvider, mediaHook, mediaTracking));
        MediaLoaderListener mediaLoaderListener = new MediaLoaderListener(appScope, mediaLoader);
        // Five items (two module-graph singles, headerInterceptor, syncResultRelay,
        // mediaLoaderListener) and three collections (two module-graph lists plus
        // sessionCacheListener).
        List analyticsItems = ListUtil.withCapacity(5);
        List analyticsCollections = ListUtil.withCapacity(3);
        analyticsItems.add(this.moduleGraph.analyticsListener);
        analyticsCollections.add(this.moduleGraph.analyticsListeners);
        analyticsCollections.add(this.moduleGraph.analyticsObservers);
        analyticsItems.add(this.moduleGraph.analyticsObserver);
        analyticsItems.add(headerSource);
        analyticsItems.add(syncResultRelay);
        analyticsCollections.add(sessionCacheListener);
        analyticsItems.add(mediaLoaderListener);
        ProviderSet analyticsSet = new ProviderSet(analyticsItems, analyticsCollections);
        // analyticsSink is an input to eventQueue, permissionGate, uiProvider and navigationHub,
        // so those come after it.
        analyticsSink = SingletonSources.memoize(new AnalyticsSinkFactory(analyticsSet, 0));
        ruleEngine = SingletonSources.memoize(new RuleEngineFactory(uploadWorkerSource, executor, fileStore, 1));
        ValueSource limitExecutor = this.rootGraph.executorProvider;
        limitController = SingletonSources.memoize(new LimitControllerFactory(baseUrlSource, limitExecutor, 0));
        SyncWorkerListener syncWorkerListener = new SyncWorkerListener(syncWorkerSource, 0);
        // Five items (two module-graph singles, ruleEngine, limitController, syncWorkerListener)
        // and two collections, both from the module graph.
        List exportItems = ListUtil.withCapacity(5);
        List exportCollections = ListUtil.withCapacity(2);
        exportItems.add(this.moduleGraph.exportListener);
        exportItems.add(this.moduleGraph.exportObserver);
        exportCollections.add(this.moduleGraph.exportListeners);
        exportCollections.add(this.moduleGraph.exportObservers);
        exportItems.add(ruleEngine);
        exportItems.add(limitController);
        exportItems.add(syncWorkerListener);
        ProviderSet exportSet = new ProviderSet(exportItems, exportCollections);
        exportBuilder = SingletonSources.memoize(new ExportBuilderFactory(exportSet, 2));
        ValueSource settingsStorage = this.rootGraph.storageProvider;
        settingsReader = SingletonSources.memoize(new SettingsReaderFactory(this.dispatcherModule, settingsStorage, 0));
        // settingsReader reaches featureGate only through this relay on the shared executor.
        SettingsRelay settingsRelay = new SettingsRelay(settingsReader, executor, 0);
        List gateItems = ListUtil.withCapacity(1);
        List gateCollections = ListUtil.withCapacity(1);
        gateCollections.add(this.moduleGraph.featureGateListeners);
        gateItems.add(settingsRelay);
        ProviderSet gateSet = new ProviderSet(gateItems, gateCollections);
        featureGate = SingletonSources.memoize(new FeatureGateFactory(gateSet, 1));
        ValueSource flagExecutor = this.rootGraph.executorProvider;
        // flagCache is the sole local item in the pricing set; the other contributions are the
        // module graph's pricingListeners.
        flagCache = SingletonSources.memoize(new FlagCacheFactory(baseUrlSource, flagExecutor, 0));
        List pricingItems = ListUtil.withCapacity(1);
        List pricingCollections = ListUtil.withCapacity(1);
        pricingCollections.add(this.moduleGraph.pricingListeners);
        pricingItems.add(flagCache);
        ProviderSet pricingSet = new ProviderSet(pricingItems, pricingCollections);
        pricingSource = SingletonSources.memoize(new PricingSourceFactory(pricingSet, 1));
        // dialogFactory takes sessionStore as its only input and is consumed as a telemetry item.
        dialogFactory = SingletonSources.memoize(new DialogBuilderFactory(this.sessionStore));
        SyncWorkerRelay syncWorkerRelay = new SyncWorkerRelay(syncWorkerSource, executor, 0);
        CacheManagerListener cacheManagerListener = new CacheManagerListener(appScope, this.cacheManager, 0);
        ModuleGraph telemetryGraph = this.moduleGraph;
        ValueSource telemetryContext = telemetryGraph.contextProvider;
        AppConfiguration telemetryConfiguration = this.rootGraph.configuration;
        MediaConfig telemetryMedia = telemetryGraph.mediaConfig;
        // telemetryBinding reads the module graph's context and media config plus the root
        // configuration, so it depends on both graphs.
        TelemetryBinding telemetryBinding = new TelemetryBinding(telemetryContext, telemetryConfiguration, this.dispatcherModule, telemetryMedia);
        // Eight items (four module-graph singles, dialogFactory, syncWorkerRelay,
        // cacheManagerListener, telemetryBinding) and three module-graph collections.
        List telemetryItems = ListUtil.withCapacity(8);
        List telemetryCollections = ListUtil.withCapacity(3);
        telemetryItems.add(this.moduleGraph.telemetryListener);
        telemetryItems.add(this.moduleGraph.telemetryObserver);
        telemetryItems.add(this.moduleGraph.telemetryHandler);
        telemetryCollections.add(this.moduleGraph.telemetryListeners);
        telemetryCollections.add(this.moduleGraph.telemetryObservers);
        telemetryCollections.add(this.moduleGraph.telemetryHandlers);
        telemetryItems.add(this.moduleGraph.telemetryReceiver);
        telemetryItems.add(dialogFactory);
        telemetryItems.add(syncWorkerRelay);
        telemetryItems.add(cacheManagerListener);
        telemetryItems.add(telemetryBinding);
        ProviderSet telemetrySet = new ProviderSet(telemetryItems, telemetryCollections);
        // Built with PricingSourceFactory, yet session() and newNavigationHub() cast its value to
        // TelemetryBridge; the field name, not the factory class, is what callers rely on.
        telemetryBridge = SingletonSources.memoize(new PricingSourceFactory(telemetrySet, 0));
        // Likewise built with ScreenRouterFactory over analyticsSink, while session() casts its
        // value to EventQueue; the listener ties it to eventHub.
        eventQueue = SingletonSources.memoize(new ScreenRouterFactory(analyticsSink, 1));
        EventQueueListener eventQueueListener = new EventQueueListener(this.eventHub, eventQueue, 0);
        ValueSource geoExecutor = this.rootGraph.executorProvider;
        geoLocator = SingletonSources.memoize(new GeoLocatorFactory(this.baseUrl, geoExecutor));
        imageResolver = SingletonSources.memoize(new ImageResolverFactory(this.tokenProvider, executor, this.sharedCache, 0));
        CacheManagerHook cacheManagerHook = new CacheManagerHook(appScope, this.cacheManager, 1);
        // Three items (eventQueueListener, geoLocator, cacheManagerHook) and two collections
        // (module-graph trackingListeners plus imageResolver).
        List trackingItems = ListUtil.withCapacity(3);
        List trackingCollections = ListUtil.withCapacity(2);
        trackingCollections.add(this.moduleGraph.trackingListeners);
        trackingItems.add(eventQueueListener);
        trackingItems.add(geoLocator);
        trackingCollections.add(imageResolver);
        trackingItems.add(cacheManagerHook);
        ProviderSet trackingSet = new ProviderSet(trackingItems, trackingCollections);
        trackingSink = SingletonSources.memoize(new TrackingSinkFactory(trackingSet, 1));
        // Zero items and one collection: every push contribution comes from the module graph.
        List pushItems = ListUtil.withCapacity(0);
        List pushCollections = ListUtil.withCapacity(1);
        pushCollections.add(this.moduleGraph.pushListeners);
        ProviderSet pushSet = new ProviderSet(pushItems, pushCollections);
        pushListener = SingletonSources.memoize(new PushListenerFactory(pushSet));
        reminderScheduler = SingletonSources.memoize(new ReminderSchedulerFactory(uploadWorkerSource, executor, fileStore, 0));
        SessionCacheHook sessionCacheHook = new SessionCacheHook(appScope, this.sessionCache, 1);
        // reminderScheduler is the single item and sessionCacheHook the single collection.
        List inboxItems = ListUtil.withCapacity(1);
        List inboxCollections = ListUtil.withCapacity(1);
        inboxItems.add(reminderScheduler);
        inboxCollections.add(sessionCacheHook);
        ProviderSet inboxSet = new ProviderSet(inboxItems, inboxCollections);
        inboxSync = SingletonSources.memoize(new InboxSyncFactory(inboxSet, 1));
        ValueSource presenceExecutor = this.rootGraph.executorProvider;
        presenceTracker = SingletonSources.memoize(new PresenceTrackerFactory(this.baseUrl, presenceExecutor));
        // A plain RewardSourceFactory over syncWorker used as a migration item; it is a separate
        // object from the rewardSource field built two lines below with different inputs.
        RewardSourceFactory syncRewardRelay = new RewardSourceFactory(this.syncWorker, executor, 1);
        SessionCacheObserver sessionCacheObserver = new SessionCacheObserver(appScope, this.sessionCache, 1);
        ApplicationModule rewardModule = this.rootGraph.applicationModule;
        ValueSource rewardSettings = this.moduleGraph.settingsProvider;
        rewardSource = SingletonSources.memoize(new RewardSourceFactory(rewardModule, rewardSettings, 3));
        RewardSourceListener rewardSourceListener = new RewardSourceListener(appScope, rewardSource, 1);
        // Three items (presenceTracker, syncRewardRelay, rewardSourceListener) and two collections
        // (module-graph dataMigrationListeners plus sessionCacheObserver).
        List migrationItems = ListUtil.withCapacity(3);
        List migrationCollections = ListUtil.withCapacity(2);
        migrationCollections.add(this.moduleGraph.dataMigrationListeners);
        migrationItems.add(presenceTracker);
        migrationItems.add(syncRewardRelay);
        migrationCollections.add(sessionCacheObserver);
        migrationItems.add(rewardSourceListener);
        ProviderSet migrationSet = new ProviderSet(migrationItems, migrationCollections);
        DataMigrationSet dataMigrationSet = new DataMigrationSet(migrationSet);
        tabRouter = SingletonSources.memoize(new TabRouterFactory(this.uploadWorker, executor, fileStore, 0));
        // One item and no collections; tabSet is passed to dataMigrator separately from the
        // migration set.
        List tabItems = ListUtil.withCapacity(1);
        List tabCollections = ListUtil.withCapacity(0);
        tabItems.add(tabRouter);
        ProviderSet tabSet = new ProviderSet(tabItems, tabCollections);
        ValueSource migrationTime = this.rootGraph.timeProvider;
        // dataMigrator receives the wrapped migration set and the tab set as separate inputs, so
        // both must be built first.
        dataMigrator = SingletonSources.memoize(new DataMigratorFactory(dataMigrationSet, tabSet, executor, migrationTime, 0));
        profileSource = SingletonSources.memoize(new ProfileSourceFactory(this.serializer));
        ProfileSourceListener profileSourceListener = new ProfileSourceListener(profileSource, 1);
        RewardSourceObserver rewardSourceObserver = new RewardSourceObserver(appScope, rewardSource, 1);
        List monitorItems = ListUtil.withCapacity(1);
        List monitorCollections = ListUtil.withCapacity(1);
        monitorCollections.add(profileSourceListener);
        monitorItems.add(rewardSourceObserver);
        ProviderSet monitorSet = new ProviderSet(monitorItems, monitorCollections);
        // Built with SerializerFactory over the monitor set; historyLog below combines
        // trackingSink with it, so it must come first.
        sessionMonitor = SingletonSources.memoize(new SerializerFactory(monitorSet, 1));
        historyLog = SingletonSources.memoize(new PollingTaskFactory(trackingSink, sessionMonitor, 1));
        permissionGate = SingletonSources.memoize(new PermissionGateFactory(analyticsSink, this.dispatcherModule, 0));
        // permissionRelay is the single item of the consent set; consentStore depends on
        // permissionGate only through it.
        SyncWorkerRelay permissionRelay = new SyncWorkerRelay(appScope, permissionGate);
        List consentItems = ListUtil.withCapacity(1);
        List consentCollections = ListUtil.withCapacity(0);
        consentItems.add(permissionRelay);
        ProviderSet consentSet = new ProviderSet(consentItems, consentCollections);
        consentStore = SingletonSources.memoize(new ConsentStoreFactory(consentSet, 0));
        locale = SingletonSources.memoize(new LocaleFactory(this.tokenProvider, executor, this.sharedCache, 0));
        PermissionGateFactory sessionGate = new PermissionGateFactory(appScope, this.sessionCache);
        // Zero items and three collections: module-graph walletListeners, locale and the
        // session-cache gate.
        List walletItems = ListUtil.withCapacity(0);
        List walletCollections = ListUtil.withCapacity(3);
        walletCollections.add(this.moduleGraph.walletListeners);
        walletCollections.add(locale);
        walletCollections.add(sessionGate);
        ProviderSet walletSet = new ProviderSet(walletItems, walletCollections);
        ValueSource walletContext = this.moduleGraph.contextProvider;
        this.walletStore = SingletonSources.memoize(new WalletStoreFactory(walletContext, walletSet, this.dispatcherModule, 0));
        ValueSource checkoutContext = this.moduleGraph.contextProvider;
        RootGraph checkoutGraph = this.rootGraph;
        AppConfiguration checkoutConfiguration = checkoutGraph.configuration;
        RuntimeEnvironment environment = checkoutGraph.environment;
        checkoutFlow = SingletonSources.memoize(new CheckoutFlowFactory(checkoutContext, checkoutConfiguration, this.dispatcherModule, environment));
        ValueSource routeContext = this.moduleGraph.contextProvider;
        // routeTable takes checkoutFlow, so checkoutFlow must be built first.
        routeTable = SingletonSources.memoize(new RouteTableFactory(routeContext, checkoutFlow));
        ValueSource workspaceExecutor = this.rootGraph.executorProvider;
        HeaderInterceptorFactory workspaceHeader = new HeaderInterceptorFactory(appScope, workspaceExecutor);
        List workspaceItems = ListUtil.withCapacity(1);
        List workspaceCollections = ListUtil.withCapacity(1);
        workspaceCollections.add(this.moduleGraph.workspaceListeners);
        workspaceItems.add(workspaceHeader);
        ProviderSet workspaceSet = new ProviderSet(workspaceItems, workspaceCollections);
        // The workspace set holds one item, a header interceptor over appScope and the root
        // executor, plus module-graph workspaceListeners.
        workspaceBinder = SingletonSources.memoize(new WorkspaceBinderFactory(workspaceSet, 0));
        ModuleGraph uiGraph = this.moduleGraph;
        ValueSource uiStateProvider = uiGraph.uiStateProvider;
        ValueSource contentStoreProvider = uiGraph.contentStoreProvider;
        RootGraph uiRoot = this.rootGraph;
        ValueSource uiExecutor = uiRoot.executorProvider;
        ValueSource uiPreferences = uiRoot.preferencesProvider;
        ValueSource uiNetwork = uiRoot.networkProvider;
        ValueSource uiStorage = uiRoot.storageProvider;
        ValueSource uiConnectivity = uiRoot.connectivityProvider;
        ValueSource uiLocale = uiRoot.localeProvider;
        // Seventeen inputs spanning exportBuilder, analyticsSink, trackingSink, walletStore,
        // tokenProvider, routeTable, checkoutFlow, workspaceBinder and pricingSource, so it is
        // among the last sources built.
        this.uiProvider = SingletonSources.memoize(new UiProviderFactory(exportBuilder, analyticsSink, uiStateProvider, trackingSink, contentStoreProvider, uiExecutor, walletStore, this.tokenProvider, routeTable, checkoutFlow, uiPreferences, workspaceBinder, uiNetwork, uiStorage, uiConnectivity, uiLocale,
                pricingSource));
        ValueSource hubContentStore = this.moduleGraph.contentStoreProvider;
        // The eleven inputs appear in the same order as the NavigationHubImpl arguments in
        // newNavigationHub(); keep the two lists in step.
        this.navigationHub = SingletonSources.memoize(new NavigationHubFactory(exportBuilder, pricingSource, screenRouter, analyticsSink, telemetryBridge, dataMigrator, hubContentStore, pushListener, trackingSink, consentStore, inboxSync));
    }

    /**
     * Assembles a new Session on each call; dispatcher info, target, requestId and state() are
     * read at call time, so the result reflects the dispatcher's current request. The target is
     * read three times, and each read is guarded by Checks.checkNotNull.
     */
    @Override
    public final Session session() {
        RequestInfo info = (RequestInfo) this.dispatcher.info;
        Checks.checkNotNull(info);
        RequestTarget target = (RequestTarget) this.dispatcher.target;
        Checks.checkNotNull(target);
        Serializer serializerInstance = (Serializer) serializer.get();
        TelemetryBridge telemetry = (TelemetryBridge) telemetryBridge.get();
        RequestContext requestContext = this.moduleGraph.requestModule.requestContext;
        RequestTarget descriptorTarget = (RequestTarget) this.dispatcher.target;
        Checks.checkNotNull(descriptorTarget);
        String requestId = (String) this.dispatcher.requestId;
        ContentFormat contentFormat = (ContentFormat) this.moduleGraph.contentFormatProvider.get();
        RequestState state = this.dispatcher.state();
        String sessionId = (String) this.moduleGraph.sessionIdProvider.get();
        // Descriptor parts in order: target, requestId, content format, request state, session id;
        // the last two come from module-graph providers.
        RequestDescriptor descriptor = new RequestDescriptor(descriptorTarget, requestId, contentFormat, state, sessionId);
        BaseUrlConfig baseUrlConfig = (BaseUrlConfig) baseUrl.get();
        int setSizeHint = FrozenSet.sizeHint;
        // Status listeners are the request module's listeners plus one registration of the module
        // graph's status listener on the direct runner.
        FrozenSetBuilder statusBuilder = new FrozenSetBuilder(2);
        statusBuilder.addAll(this.moduleGraph.requestModule.requestListeners);
        StatusListener statusListener = (StatusListener) this.moduleGraph.statusListenerProvider.get();
        TaskRunner directRunner = TaskRunners.direct;
        Checks.checkNotNull(directRunner);
        statusBuilder.add(new ListenerRegistration(statusListener, directRunner));
        FrozenSet statusListeners = statusBuilder.build();
        StatusListenerSet statusListenerSet = new StatusListenerSet(statusListeners);
        // Eight parts, in order: info, target, serializer, telemetry, request context, descriptor,
        // base URL config and status listener set.
        RequestPipeline pipeline = new RequestPipeline(info, target, serializerInstance, telemetry, requestContext, descriptor, baseUrlConfig, statusListenerSet);
        Context context = (Context) this.moduleGraph.contextProvider.get();
        BaseScope scope = this.appScope;
        // The handler and owner come from appScope; only the owner is guarded by
        // Checks.checkNotNull.
        SessionHandler sessionHandler = scope.handler;
        SessionOwner owner = scope.owner;
        Checks.checkNotNull(owner);
        // Media listeners are appScope's listeners for the current session cache plus the media
        // loader and the reward source, both registered on the background runner.
        FrozenSetBuilder mediaBuilder = new FrozenSetBuilder(3);
        Set sessionListeners = this.appScope.listenersFor((SessionCache) sessionCache.get());
        Checks.checkNotNull(sessionListeners);
        mediaBuilder.addAll(sessionListeners);
        MediaLoader loader = (MediaLoader) mediaLoader.get();
        TaskRunner backgroundRunner = TaskRunners.background;
        mediaBuilder.add(new ListenerRegistration(loader, backgroundRunner));
        RewardSource reward = (RewardSource) rewardSource.get();
        mediaBuilder.add(new ListenerRegistration(reward, backgroundRunner));
        FrozenSet mediaListeners = mediaBuilder.build();
        MediaListenerSet mediaListenerSet = new MediaListenerSet(mediaListeners);
        DataMigrator migrator = (DataMigrator) dataMigrator.get();
        UiState uiState = (UiState) this.moduleGraph.uiStateProvider.get();
        EventQueue queue = (EventQueue) eventQueue.get();
        RequestTarget sessionTarget = (RequestTarget) this.dispatcher.target;
        Checks.checkNotNull(sessionTarget);
        UserAccount user = (UserAccount) this.rootGraph.userProvider.get();
        RequestOptions options = (RequestOptions) this.moduleGraph.requestOptionsProvider.get();
        // Eleven Session arguments; sessionTarget is a fresh read of the dispatcher target,
        // separate from the one given to the pipeline.
        return new Session(pipeline, context, sessionHandler, owner, mediaListenerSet, migrator, uiState, queue, sessionTarget, user, options);
    }

    /**
     * Builds a fresh NavigationHubImpl on every call from the current values of the same sources
     * that the navigationHub field wraps, unlike navigationHub(), which reads that field's source.
     */
    public final NavigationHubImpl newNavigationHub() {
        return new NavigationHubImpl((ExportBuilder) exportBuilder.get(), (PricingSource) pricingSource.get(), (ScreenRouter) screenRouter.get(), (AnalyticsSink) analyticsSink.get(), (TelemetryBridge) telemetryBridge.get(), (DataMigrator) dataMigrator.get(), (ContentStore) moduleGraph.contentStoreProvider.get(),
                (PushListener) pushListener.get(), (TrackingSink) trackingSink.get(), (ConsentStore) consentStore.get(), (InboxSync) inboxSync.get());
    }

    /**
     * Each accessor here returns its source's get() value cast to the declared type; a value of
     * another type throws ClassCastException.
     */
    @Override
    public final ExportBuilder exportBuilder() {
        return (ExportBuilder) exportBuilder.get();
    }

    @Override
    public final ScreenRouter screenRouter() {
        return (ScreenRouter) screenRouter.get();
    }

    @Override
    public final ConsentStore consentStore() {
        return (ConsentStore) consentStore.get();
    }

    /**
     * historyLog is reached only through this accessor; no other service in the constructor takes
     * it.
     */
    @Override
    public final HistoryLog historyLog() {
        return (HistoryLog) historyLog.get();
    }

    @Override
    public final UiProvider uiProvider() {
        return (UiProvider) uiProvider.get();
    }

    public final TrackingSink trackingSink() {
        return (TrackingSink) trackingSink.get();
    }

    public final Serializer serializer() {
        return (Serializer) serializer.get();
    }

    public final AnalyticsSink analyticsSink() {
        return (AnalyticsSink) analyticsSink.get();
    }

    public final NavigationHub navigationHub() {
        return (NavigationHub) navigationHub.get();
    }
}
