// Stands in for the ad SDK's ad request: it carries the request data sent with a load.
package g5;

import m5.k2_2;

public final class f_2 {
    public final k2_2 a = new k2_2();
}
