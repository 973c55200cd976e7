/**
 * The one state that every canvas and panel reads: the inputs, the layout sizes, and everything
 * derived from the inputs. Medium 1 is a lossless dielectric filling z < 0; medium 2, from the
 * boundary z = 0 on, is a perfect conductor. Call ignition() after changing an input.
 */
public class Oblique_State {

    private static final double c = 3.0e8;                     // speed of light [m/s]
    private static final double epsilon0 = 8.854e-12;          // [F/m]
    private static final double mu0 = 4.0e-7 * Math.PI;        // [H/m]
    /**
     * About 376.7 ohms. With epsilon_r1 = 4 and mu_r1 = 1, wave_impedance1 is half of it, 188.37.
     */
    private static final double eta0 = Math.sqrt(mu0 / epsilon0);

    // ---------------------------------------------------------------- inputs
    public double epsilon_r1 = 1.0;
    public double mu_r1 = 1.0;
    public double frequency = 1.0e9;                           // [Hz]
    public double theta1 = Math.PI / 6;                        // incidence angle [rad]
    public boolean isPolarizationParallel = true;
    // Direction of the field drawn normal to the page in the field outputs: into it (circled
    // cross) or out of it (circled dot).
    public boolean IsVectorIn = true;
    // Which wave the field map shows.
    public boolean Incident = true;
    public boolean Reflected = false;
    public boolean Total = false;
    public double omega_t = 0.0;                               // time phase of the field map [rad]

    // ---------------------------------------------------------------- layout
    // Every sN is (int)(N * sfactor) and every fontN likewise, taken when the state is made.
    public double sfactor = 1.0;
    /**
     * Field initializers run in textual order, so sfactor must stay declared above these. Setting
     * sfactor later changes none of them.
     */
    public int s1 = s(1), s2 = s(2), s4 = s(4), s5 = s(5), s6 = s(6), s8 = s(8), s10 = s(10), s11 = s(11),
            s13 = s(13), s14 = s(14), s15 = s(15), s16 = s(16), s18 = s(18), s19 = s(19), s20 = s(20),
            s21 = s(21), s22 = s(22), s25 = s(25), s27 = s(27), s30 = s(30), s34 = s(34), s35 = s(35),
            s47 = s(47), s50 = s(50), s52 = s(52), s55 = s(55), s60 = s(60), s65 = s(65), s70 = s(70),
            s75 = s(75), s80 = s(80), s95 = s(95), s100 = s(100), s115 = s(115), s130 = s(130),
            s150 = s(150), s155 = s(155), s158 = s(158), s175 = s(175), s200 = s(200), s400 = s(400),
            s500 = s(500), s600 = s(600);
    public int font10 = s(10), font11 = s(11), font12 = s(12), font13 = s(13), font14 = s(14),
            font15 = s(15), font16 = s(16);
    // The field map's size in pixels.
    public int width = 600;
    public int height = 600;
    public int palettereference = 0;

    // ---------------------------------------------------------------- medium 1
    public double phase_velocity1, wavelength1, beta1;
    public Complex wave_impedance1;
    // beta1_x and the other x quantities are taken along cos(theta1), the z ones along
    // sin(theta1); the canvases label them crossed.
    public double beta1_x, beta1_z, wavelength1x, wavelength1z, phase_velocity1x, phase_velocity1z;

    // ---------------------------------------------------------------- medium 2, the conductor
    public double epsilon_r2 = 1.0;
    public double mu_r2 = 1.0;
    public Complex wave_impedance2 = new Complex(0.0, 0.0);
    // E-field coefficients, and the reflected or transmitted H over the incident H.
    public Complex Reflection_Coef, Transmission_Coef, Reflection_CoefH, Transmission_CoefH;
    // No wave propagates in the conductor.
    public double theta2 = 0.0, wavelength2x = 0.0, wavelength2z = 0.0, phase_velocity2 = 0.0, phase_velocity2x = 0.0;
    // A conductor has no total-reflection angle [degrees].
    public double totalR_angle = 90.0;

    // ---------------------------------------------------------------- graphs against angle
    // Angles in hundredths of a degree, 0 to 9000.
    public double[] x_deg = new double[901];
    public double[] refCM_array = new double[901];             // |Gamma|
    public double[] refCR_array = new double[901];             // Re Gamma
    public double[] refCI_array = new double[901];             // Im Gamma
    public double[] ref_array = new double[901];               // |Gamma|^2

    // ---------------------------------------------------------------- standing wave
    public double[] x_swp = new double[401];                   // z [m], -2 wavelengths to 0
    public double[] xarrayTot_M = new double[401];             // |tangential E| / E0
    public double[] xarrayTot_M2 = new double[401];            // |normal E| / E0

    // ---------------------------------------------------------------- field map
    // [row][column]: the field normal to the plane of incidence, times 150.
    public double[][] myarray = new double[height + 1][width + 1];

    public Oblique_State() {
        // Steps of 10 hundredths, i.e. 0.1 degree; x_deg[900] is 9000, grazing incidence.
        for (int i = 0; i < x_deg.length; i++) x_deg[i] = 10.0 * i;
        ignition();
    }

    /** n pixels (or points) scaled by sfactor */
    public int s(int n) {
        return (int) (n * sfactor);
    }

    /**
     * Recomputes everything derived from the inputs.
     */
    public void ignition() {
        // Example: epsilon_r1 = 4 and frequency = 3e9 give 1.5e8 m/s and a wavelength of 0.05 m.
        phase_velocity1 = c / Math.sqrt(epsilon_r1 * mu_r1);
        wavelength1 = phase_velocity1 / frequency;
        beta1 = 2.0 * Math.PI / wavelength1;
        wave_impedance1 = new Complex(eta0 * Math.sqrt(mu_r1 / epsilon_r1), 0.0);
        beta1_x = beta1 * Math.cos(theta1);
        beta1_z = beta1 * Math.sin(theta1);
        // At theta1 = 0 the sine is exactly 0, so the z wavelength and phase velocity become
        // Infinity. At PI/2 the cosine is only about 6e-17, so the x ones are huge but finite.
        wavelength1x = wavelength1 / Math.cos(theta1);
        wavelength1z = wavelength1 / Math.sin(theta1);
        phase_velocity1x = phase_velocity1 / Math.cos(theta1);
        phase_velocity1z = phase_velocity1 / Math.sin(theta1);

        // With wave_impedance2 zero, a is zero for both polarizations. So Gamma = -b/b = -1 and
        // the transmission numerator is 0, wherever b is not zero.
        Reflection_Coef = coefficient(theta1, true);
        Transmission_Coef = coefficient(theta1, false);
        // The reflected H over the incident H is -Gamma for either polarization.
        Reflection_CoefH = Complex.Multiply(-1.0, Reflection_Coef);
        // No H field enters a perfect conductor either.
        Transmission_CoefH = new Complex(0.0, 0.0);

        for (int i = 0; i < x_deg.length; i++) {
            // Hundredths of a degree to radians: 3000 gives 30 degrees, PI/6.
            Complex gamma = coefficient(x_deg[i] / 100.0 * Math.PI / 180.0, true);
            refCR_array[i] = gamma.Real();
            refCI_array[i] = gamma.Imaginary();
            refCM_array[i] = Math.hypot(gamma.Real(), gamma.Imaginary());
            ref_array[i] = refCM_array[i] * refCM_array[i];
        }

        // Both read Reflection_Coef and Reflection_CoefH, so they must run after those are set.
        standingWave();
        fieldMap();
    }

    /**
     * The reflection (or transmission) coefficient of E at the angle theta for the current
     * polarization, from the Fresnel formulas with eta2 = wave_impedance2.
     */
    private Complex coefficient(double theta, boolean reflection) {
        Complex a, b;
        if (isPolarizationParallel) {
            a = Complex.Multiply(wave_impedance2, Math.cos(theta2));
            b = Complex.Multiply(wave_impedance1, Math.cos(theta));
        } else {
            a = Complex.Multiply(wave_impedance2, Math.cos(theta));
            b = Complex.Multiply(wave_impedance1, Math.cos(theta2));
        }
        // Both polarizations share this numerator; only a and b swap which cosine goes with which
        // impedance.
        Complex numerator = reflection ? Complex.Subtract(a, b)
                                       : Complex.Multiply(2.0 * Math.cos(theta), wave_impedance2);
        return Complex.Divide(numerator, Complex.Add(a, b));
    }

    /**
     * |E| / E0 of the incident plus the reflected wave along z, from two wavelengths in front of
     * the conductor up to it. With phi = beta1 z cos(theta1), the incident wave goes as e^(-j phi)
     * and the reflected one as Gamma e^(j phi); for parallel polarization the tangential part
     * carries cos(theta1) and the normal part sin(theta1), with the incident normal part negated.
     */
    private void standingWave() {
        int n = x_swp.length - 1;
        for (int i = 0; i <= n; i++) {
            // i = 0 gives -2 wavelength1 and i = n gives exactly 0, in steps of wavelength1 / 200.
            double z = 2.0 * wavelength1 * (i - n) / n;
            // Only the wavenumber normal to the boundary, beta1 cos(theta1), builds the standing
            // wave.
            double phi = beta1 * z * Math.cos(theta1);
            x_swp[i] = z;
            if (isPolarizationParallel) {
                // With Gamma = -1 this is 2|sin phi|, zero at the conductor and again at z =
                // -wavelength1 / (2 cos(theta1)). The normal part is 2|cos phi|, so 2 sin(theta1)
                // at z = 0.
                xarrayTot_M[i] = Math.cos(theta1) * sum(1.0, phi);
                xarrayTot_M2[i] = Math.sin(theta1) * sum(-1.0, phi);
            } else {
                xarrayTot_M[i] = sum(1.0, phi);
                // Perpendicular E points along y only, tangential to the boundary, so there is no
                // normal part.
                xarrayTot_M2[i] = 0.0;
            }
        }
    }

    /** |sign e^(-j phi) + Gamma e^(j phi)| */
    private double sum(double sign, double phi) {
        // sign times e^(-j phi) = cos phi - j sin phi.
        Complex total = Complex.Add(new Complex(sign * Math.cos(phi), -sign * Math.sin(phi)),
                Complex.Multiply(Reflection_Coef, new Complex(Math.cos(phi), Math.sin(phi))));
        return Math.hypot(total.Real(), total.Imaginary());
    }

    /**
     * Fills myarray with the field normal to the plane of incidence (E_y / E0 for perpendicular,
     * H_y / H0 for parallel polarization) at the time phase omega_t, times 150. The boundary is
     * the column width*3/4, the conductor to its right stays 0, and the point where the ray meets
     * it is the row height/2. The map shows a fixed 100 pixels per wavelength lambda1 at any
     * frequency; the incident wave moves right, toward the conductor, and up.
     */
    public void fieldMap() {
        // Independent of frequency, so the picture keeps its scale when wavelength1 changes.
        double k = 2.0 * Math.PI / 100.0;                      // 100 pixels per wavelength
        Complex gamma = isPolarizationParallel ? Reflection_CoefH : Reflection_Coef;
        // 600 * 3 / 4 = 450 with the default width.
        int boundary = width * 3 / 4;
        double sin = Math.sin(theta1), cos = Math.cos(theta1);
        for (int row = 0; row <= height; row++) {
            // Integer division: row 300 gives x = 0, and rows above it give positive x, since rows
            // count downward.
            double along = (height / 2 - row) * sin;               // x, along the boundary, up
            for (int col = 0; col <= width; col++) {
                // The boundary column itself is still computed; only the columns beyond it are
                // conductor.
                if (col > boundary) {
                    myarray[row][col] = 0.0;
                    continue;
                }
                // Zero on the boundary column, where incident and reflected phases coincide. There
                // the perpendicular total is (1 + Gamma) cos = 0 and the parallel one twice a
                // single wave.
                double across = (col - boundary) * cos;            // z, toward the conductor
                double incident = Math.cos(omega_t - k * (along + across));
                // The reflected wave mirrors the incident one: same x term, z term flipped.
                double phase = omega_t - k * (along - across);
                // Re(Gamma e^(j phase)).
                double reflected = gamma.Real() * Math.cos(phase) - gamma.Imaginary() * Math.sin(phase);
                // The same order as Draw2DCanvasB: Reflected wins over Total, Total over Incident.
                double value = Reflected ? reflected : Total ? incident + reflected : Incident ? incident : 0.0;
                // A single wave's amplitude is 150, so Total reaches up to 300.
                myarray[row][col] = 150.0 * value;
            }
        }
    }
}
