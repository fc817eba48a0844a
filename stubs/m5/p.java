// Stands in for the ad SDK's registry of its client-side entry points.
package m5;

public final class p {
    public static final p a = new p();

    /** Makes remote ad managers; unset while no ad service is connected. */
    public volatile g_2.a_3 a_7;
}
