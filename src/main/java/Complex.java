/**
 * A complex number re + j im, with the static arithmetic the output canvases use. Every operation
 * returns a new Complex; none changes its operands.
 */
public class Complex {

    private final double re;
    private final double im;

    /**
     * Both parts are kept as given. NaN and infinite parts are not checked here or in any
     * operation.
     */
    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public double Real() {
        return re;
    }

    public double Imaginary() {
        return im;
    }

    public static double Real(Complex c) {
        return c.re;
    }

    public static double Imaginary(Complex c) {
        return c.im;
    }

    public static Complex Add(Complex a, Complex b) {
        return new Complex(a.re + b.re, a.im + b.im);
    }

    public static Complex Add(double a, Complex b) {
        return new Complex(a + b.re, b.im);
    }

    public static Complex Subtract(Complex a, Complex b) {
        return new Complex(a.re - b.re, a.im - b.im);
    }

    public static Complex Subtract(double a, Complex b) {
        // A real a has no imaginary part, so the result's imaginary part is just -b.im.
        return new Complex(a - b.re, -b.im);
    }

    public static Complex Multiply(Complex a, Complex b) {
        return new Complex(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
    }

    public static Complex Multiply(double a, Complex b) {
        return new Complex(a * b.re, a * b.im);
    }

    public static Complex Multiply(Complex a, double b) {
        return new Complex(a.re * b, a.im * b);
    }

    public static Complex Divide(Complex a, Complex b) {
        // d is |b| squared, so b = 0 gives d = 0 and NaN or infinite parts rather than an
        // exception. For example, (1 + j2) / (3 + j4) has d = 25 and gives 0.44 + j 0.08.
        double d = b.re * b.re + b.im * b.im;
        return new Complex((a.re * b.re + a.im * b.im) / d, (a.im * b.re - a.re * b.im) / d);
    }

    /**
     * "a + j b" or "a - j b", the sign form the canvases build by hand: the imaginary part is
     * written as its magnitude after the sign.
     */
    @Override
    public String toString() {
        // -0.0 passes the im >= 0 test, so it prints with " + j ".
        return re + (im >= 0 ? " + j " : " - j ") + Math.abs(im);
    }
}
