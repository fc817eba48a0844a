// Stands in for the dependency-injection provider that the ad SDK's generated component wires.
package app.media;

public interface ValueSource {
    Object get();
}
