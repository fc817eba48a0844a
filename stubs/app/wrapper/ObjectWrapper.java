// Stands in for the ad SDK's wrapper that passes an object across a binder call.
package app.wrapper;

public interface ObjectWrapper {
}
