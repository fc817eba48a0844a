// Stands in for the ad SDK's generated factory of its session store.
package app.support;

import app.media.Binding;

public final class SessionStoreFactory extends Binding {
    public SessionStoreFactory(Object... parts) {
        super(parts);
    }
}
