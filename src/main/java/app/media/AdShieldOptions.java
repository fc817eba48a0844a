/*
 * Holds three immutable settings, a client version string and two booleans, with value semantics:
 * two instances are equal and hash alike when all three match. Equality accepts any
 * AdShieldOptionsBase and reads the other side through its getters.
 */
package app.media;

public final class AdShieldOptions extends AdShieldOptionsBase {
    public final String clientVersion;
    public final boolean isGooglePlayServicesAvailable;
    public final boolean shouldGetAdvertisingId;

    public AdShieldOptions(String str, boolean z, boolean z2) {
        this.clientVersion = str;
        this.shouldGetAdvertisingId = z;
        this.isGooglePlayServicesAvailable = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdShieldOptionsBase) {
            AdShieldOptionsBase adShieldOptionsBase = (AdShieldOptionsBase) obj;
            // clientVersion must be non-null or this throws; the other object's values come from
            // its getters, so any AdShieldOptionsBase with matching values counts as equal.
            if (this.clientVersion.equals(adShieldOptionsBase.getClientVersion()) && this.shouldGetAdvertisingId == adShieldOptionsBase.shouldGetAdvertisingId() && this.isGooglePlayServicesAvailable == adShieldOptionsBase.isGooglePlayServicesAvailable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getClientVersion() {
        return this.clientVersion;
    }

    @Override
    public final boolean isGooglePlayServicesAvailable() {
        return this.isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean shouldGetAdvertisingId() {
        return this.shouldGetAdvertisingId;
    }

    @Override
    public final int hashCode() {
        // Folds each field in by XOR and multiplying by 1000003; a boolean contributes 1231 when
        // true and 1237 when false, the same values Boolean.hashCode uses, so equal instances get
        // equal hashes.
        return (((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        return "AdShield2Options{clientVersion=" + this.clientVersion + ", shouldGetAdvertisingId=" + this.shouldGetAdvertisingId + ", isGooglePlayServicesAvailable=" + this.isGooglePlayServicesAvailable + "}";
    }
}
