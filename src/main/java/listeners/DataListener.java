package listeners;

/**
 * Receives the result of an EmulatorDataFetcher; ConfigTask hands the parsed config to it.
 */
public interface DataListener {
}
