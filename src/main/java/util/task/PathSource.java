/*
 * Declares createPath, which builds a Path from start and end points.
 */
package util.task;

import android.graphics.Path;

public abstract class PathSource {
    public abstract Path createPath(float startX, float startY, float endX, float endY);
}
