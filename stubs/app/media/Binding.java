// Stands in for the ad SDK's generated factories: each keeps what it is built from and makes its
// product from those parts, with every source among them asked for its value first.
package app.media;

public class Binding implements ValueSource {
    public final Object[] parts;

    public Binding(Object... parts) {
        this.parts = parts;
    }

    final Object[] resolved() {
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i] instanceof ValueSource ? ((ValueSource) parts[i]).get() : parts[i];
        }
        return values;
    }

    /** The last part, when it is an int, picks which product a shared factory makes. */
    final int kind() {
        Object last = parts.length == 0 ? null : parts[parts.length - 1];
        return last instanceof Integer ? (Integer) last : -1;
    }

    @Override
    public Object get() {
        return new Node(resolved());
    }
}
