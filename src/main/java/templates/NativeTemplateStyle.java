package templates;

/**
 * Style of a native ad template. The listeners hand the template a fresh one before binding an ad;
 * the template keeps it and takes its colours from the caller, so it carries no fields.
 */
public class NativeTemplateStyle {
}
