// Stands in for the ad SDK's data of one ad request.
package m5;

public final class k2_2 {
}
