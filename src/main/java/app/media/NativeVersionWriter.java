/*
 * Puts native_version as zero into the Bundle passed to writeTo, casting the argument; INSTANCE
 * offers one shared writer.
 */
package app.media;

import android.os.Bundle;

public final class NativeVersionWriter implements ParamWriter {

    public static final NativeVersionWriter INSTANCE = new NativeVersionWriter();

    @Override
    public final void writeTo(Object activity) {
            Bundle inside = ((Bundle) activity);
            inside.putInt("native_version", 0);
        }



}
