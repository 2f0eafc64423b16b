// Stand-in for the Processing-for-Android core's vector class (PVector), obfuscated as a.c.k in the
// build this game was written against. Written from the game's call sites: a_5/b/c are x/y/z; x/y
// mirror a_5/b and are re-synced at the end of every constructor and mutator (the game reads
// player.position.x/.y in LevelLoader and HudRenderer).
package a.c;

import java.util.Random;

public class k {
    private static final Random RANDOM = new Random();

    public float a_5;
    public float b;
    public float c;
    public float x;
    public float y;

    public k() {
        sync();
    }

    public k(float x, float y) {
        this.a_5 = x;
        this.b = y;
        sync();
    }

    public k(float x, float y, float z) {
        this.a_5 = x;
        this.b = y;
        this.c = z;
        sync();
    }

    private k sync() {
        x = a_5;
        y = b;
        return this;
    }

    /** random2D(): unit vector at a uniform random angle in [0, 2π). */
    public static k a() {
        double angle;
        synchronized (RANDOM) {
            angle = RANDOM.nextDouble() * Math.PI * 2.0;
        }
        return new k((float) Math.cos(angle), (float) Math.sin(angle));
    }

    /** mult(v, n): a new vector v·n; v is left untouched. */
    public static k a(k v, float n) {
        return new k(v.a_5 * n, v.b * n, v.c * n);
    }

    /** mult(n), in place. */
    public k a(float n) {
        a_5 *= n;
        b *= n;
        c *= n;
        return sync();
    }

    /** set(v). */
    public k a(k v) {
        a_5 = v.a_5;
        b = v.b;
        c = v.c;
        return sync();
    }

    /** set(x, y). */
    public k a(float x, float y) {
        a_5 = x;
        b = y;
        return sync();
    }

    /** copy(). */
    public k b() {
        return new k(a_5, b, c);
    }

    /** add(v), in place. */
    public k b(k v) {
        a_5 += v.a_5;
        b += v.b;
        c += v.c;
        return sync();
    }

    /** mag(). */
    public float c() {
        return (float) Math.sqrt(a_5 * a_5 + b * b + c * c);
    }

    /** sub(v), in place. */
    public k c(k v) {
        a_5 -= v.a_5;
        b -= v.b;
        c -= v.c;
        return sync();
    }

    /** limit(max): scales down to length max when longer. */
    public k c(float max) {
        float sq = a_5 * a_5 + b * b + c * c;
        if (sq > max * max) {
            e();
            a(max);
        }
        return sync();
    }

    /** dist(v). */
    public float d(k v) {
        float dx = a_5 - v.a_5;
        float dy = b - v.b;
        float dz = c - v.c;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** setMag(len). */
    public k d(float len) {
        e();
        return a(len);
    }

    /** normalize(): divides by the length unless it is 0 or 1. */
    public k e() {
        float m = c();
        if (m != 0 && m != 1) {
            a_5 /= m;
            b /= m;
            c /= m;
        }
        return sync();
    }

    /** rotate(theta), radians, in the x/y plane. */
    public k e(float theta) {
        float cos = (float) Math.cos(theta);
        float sin = (float) Math.sin(theta);
        float nx = a_5 * cos - b * sin;
        float ny = a_5 * sin + b * cos;
        a_5 = nx;
        b = ny;
        return sync();
    }

    /** heading() = atan2(y, x). */
    public float f() {
        return (float) Math.atan2(b, a_5);
    }

    @Override
    public String toString() {
        return "[ " + a_5 + ", " + b + ", " + c + " ]";
    }
}
