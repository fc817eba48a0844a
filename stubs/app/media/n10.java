// Stands in for the ad SDK's creator of mediation adapters, handed to a remote ad manager.
package app.media;

public final class n10 {
}
