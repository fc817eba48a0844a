package app.appset;

/**
 * The app set ID callback as the service sees it; AppSetTaskCallback holds the task it completes.
 */
public abstract class AppSetIdCallback extends AppSetIdCallbackStub {
}
