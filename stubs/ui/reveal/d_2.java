// Stand-in for Material Components' circular reveal widget: a view that is revealed as a growing
// circle and keeps a drawing cache while the reveal runs.
package ui.reveal;

import android.animation.TypeEvaluator;
import android.util.Property;

public interface d_2 {
    // Builds the drawing cache before the reveal starts.
    void a();

    // Drops the drawing cache after the reveal ends.
    void b();

    d_3 getRevealInfo();

    void setRevealInfo(d_3 revealInfo);

    // Centre (a, b) and radius (c) of the reveal circle.
    final class d_3 {
        public final float a;
        public final float b;
        public final float c;

        public d_3(float a, float b, float c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    // Moves centre and radius linearly from one circle to the other.
    final class a_2 implements TypeEvaluator<d_3> {
        public static final TypeEvaluator<d_3> a = new a_2();

        @Override
        public d_3 evaluate(float fraction, d_3 start, d_3 end) {
            return new d_3(start.a + fraction * (end.a - start.a),
                    start.b + fraction * (end.b - start.b), start.c + fraction * (end.c - start.c));
        }
    }

    // The widget's reveal circle as an animatable property.
    final class b_2 extends Property<d_2, d_3> {
        public static final Property<d_2, d_3> a = new b_2();

        private b_2() {
            super(d_3.class, "circularReveal");
        }

        @Override
        public d_3 get(d_2 widget) {
            return widget.getRevealInfo();
        }

        @Override
        public void set(d_2 widget, d_3 revealInfo) {
            widget.setRevealInfo(revealInfo);
        }
    }
}
