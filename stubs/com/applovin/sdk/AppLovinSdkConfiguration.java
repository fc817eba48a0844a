// Stands in for the AppLovin SDK's configuration handed over on initialization.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
