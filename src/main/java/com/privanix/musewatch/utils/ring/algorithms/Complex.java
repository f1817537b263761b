/*
 * A complex number with public, mutable real part x and imaginary part y; each operation returns a
 * new Complex and leaves both operands unchanged.
 */
package com.privanix.musewatch.utils.ring.algorithms;

public class Complex {
    public static Complex ZERO = new Complex(0, 0);
    public double x;
    public double y;

    public Complex(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * (a+bi)(c+di) = (ac - bd) + (ad + bc)i, so (1,2) times (3,4) is (-5,10).
     */
    public Complex times(Complex z2) {
        return new Complex((x * z2.x - y * z2.y), (x * z2.y + y * z2.x));
    }

    public Complex plus(Complex z2) {
        return new Complex(x + z2.x, y + z2.y);
    }

    public Complex minus(Complex z2) {
        return new Complex(x - z2.x, y - z2.y);
    }

    /**
     * Divides the conjugate by x² + y²: (0,2) gives (0,-0.5), and (0,0) gives 0/0, which is NaN.
     */
    public Complex inverse() {
        return new Complex(x / (x * x + y * y), -y / (x * x + y * y));
    }

    public Complex conjugate() {
        return new Complex(x, -y);
    }

    public Complex scale(double d) {
        return new Complex(x * d, d * y);
    }

    public double magnitudeSquared() {
        return x * x + y * y;
    }

    public double magnitude() {
        return Math.sqrt(x * x + y * y);
    }

    public double phase() {
        return Math.atan2(y, x);
    }

    public Complex copy() {
        return new Complex(this.x, this.y);
    }
}
