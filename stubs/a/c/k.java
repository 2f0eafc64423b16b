// Stand-in for the Processing-for-Android core's vector class (PVector), obfuscated as a.c.k in the
// build this game was written against. Written from the game's call sites.
package a.c;

import java.util.Random;

public class k {
    private static final Random RANDOM = new Random();

    public float x;
    public float y;
    public float z;

    public k() {
    }

    public k(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public k(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** random2D(): unit vector at a uniform random angle in [0, 2π). */
    public static k random2D() {
        double angle;
        synchronized (RANDOM) {
            angle = RANDOM.nextDouble() * Math.PI * 2.0;
        }
        return new k((float) Math.cos(angle), (float) Math.sin(angle));
    }

    /** mult(v, n): a new vector v·n; v is left untouched. */
    public static k mult(k v, float n) {
        return new k(v.x * n, v.y * n, v.z * n);
    }

    /** mult(n), in place. */
    public k mult(float n) {
        x *= n;
        y *= n;
        z *= n;
        return this;
    }

    /** set(v). */
    public k set(k v) {
        x = v.x;
        y = v.y;
        z = v.z;
        return this;
    }

    /** set(x, y). */
    public k set(float x, float y) {
        x = x;
        y = y;
        return this;
    }

    /** copy(). */
    public k copy() {
        return new k(x, y, z);
    }

    /** add(v), in place. */
    public k add(k v) {
        x += v.x;
        y += v.y;
        z += v.z;
        return this;
    }

    /** mag(). */
    public float mag() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /** sub(v), in place. */
    public k sub(k v) {
        x -= v.x;
        y -= v.y;
        z -= v.z;
        return this;
    }

    /** limit(max): scales down to length max when longer. */
    public k limit(float max) {
        float sq = x * x + y * y + z * z;
        if (sq > max * max) {
            normalize();
            mult(max);
        }
        return this;
    }

    /** dist(v). */
    public float dist(k v) {
        float dx = x - v.x;
        float dy = y - v.y;
        float dz = z - v.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** setMag(len). */
    public k setMag(float len) {
        normalize();
        return mult(len);
    }

    /** normalize(): divides by the length unless it is 0 or 1. */
    public k normalize() {
        float m = mag();
        if (m != 0 && m != 1) {
            x /= m;
            y /= m;
            z /= m;
        }
        return this;
    }

    /** rotate(theta), radians, in the x/y plane. */
    public k rotate(float theta) {
        float cos = (float) Math.cos(theta);
        float sin = (float) Math.sin(theta);
        float nx = x * cos - y * sin;
        float ny = x * sin + y * cos;
        x = nx;
        y = ny;
        return this;
    }

    /** heading() = atan2(y, x). */
    public float heading() {
        return (float) Math.atan2(y, x);
    }

    @Override
    public String toString() {
        return "[ " + x + ", " + y + ", " + z + " ]";
    }
}
