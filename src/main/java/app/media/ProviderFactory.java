/*
 * Serves three recipes from one provider class, chosen by kind at construction. Kind 0 asks a
 * module for a listener set built from a provided config. Kinds 1 and 2 pair a provided listener
 * with a fixed executor. Each get call pulls a fresh value from the wrapped provider.
 */
package app.media;

import java.util.Set;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider2 provider;
    public final Object module;

    public ProviderFactory(Object module, Provider2 provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 or 1 takes the default branch, which pairs an AdStateListener with
        // the default executor.
        switch (this.kind) {
            case 0:
                Set a = ((ListenerSetModule) this.module).provideListeners((ListenerConfig) this.provider.get());
                NullChecks.checkNotNull(a);
                return a;
            case 1:
                AdEventListener adEventListener = (AdEventListener) this.provider.get();
                AppExecutor appExecutor = AppExecutors.alternateExecutor;
                return new ListenerExecutorPair(adEventListener, appExecutor);
            default:
                AdStateListener adStateListener = (AdStateListener) this.provider.get();
                AppExecutor appExecutor2 = AppExecutors.defaultExecutor;
                NullChecks.checkNotNull(appExecutor2);
                return new ListenerExecutorPair(adStateListener, appExecutor2);
        }
    }

    /**
     * Shortcut for kind 2; the module is stored but never read on that branch.
     */
    public ProviderFactory(Provider2 provider2) {
        this.kind = 2;
        this.provider = provider2;
        this.module = ListenerModules.defaultModule;
    }
}
