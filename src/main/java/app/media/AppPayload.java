/*
 * Declares a payload exposing two headers, a footer, a count and raw bytes.
 */
package app.media;

public interface AppPayload extends BasePayload {
    FooterBlock getSecondaryFooter();
    HeaderBlock getPrimaryHeader();
    HeaderBlock getAltHeader();
    int getCount();
    byte[] getBytes();
}
