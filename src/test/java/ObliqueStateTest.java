import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ObliqueStateTest {

    @Test
    void computesTheWaveAndTheCoefficientsForEachPolarization() {
        Oblique_State s = new Oblique_State();
        // epsilon_r1 = 4 halves the speed to 1.5e8 m/s, 0.05 m at 3 GHz. At 60 degrees cos is 0.5,
        // so beta1_x halves and wavelength1x and phase_velocity1x double.
        s.epsilon_r1 = 4;
        s.frequency = 3e9;
        s.theta1 = Math.PI / 3;
        for (boolean parallel : new boolean[] {true, false}) {
            s.isPolarizationParallel = parallel;
            s.ignition();
            assertEquals(1.5e8, s.phase_velocity1, 1);
            assertEquals(0.05, s.wavelength1, 1e-12);
            assertEquals(2 * Math.PI / 0.05, s.beta1, 1e-9);
            assertEquals(188.37, s.wave_impedance1.Real(), 0.01);
            assertEquals(s.beta1 / 2, s.beta1_x, 1e-9);
            assertEquals(0.1, s.wavelength1x, 1e-12);
            assertEquals(0.05 / Math.sin(Math.PI / 3), s.wavelength1z, 1e-12);
            assertEquals(3e8, s.phase_velocity1x, 1);
            // A perfect conductor reflects everything and lets nothing through.
            assertEquals(-1, s.Reflection_Coef.Real(), 1e-12);
            assertEquals(0, s.Reflection_Coef.Imaginary(), 1e-12);
            assertEquals(0, s.Transmission_Coef.Real(), 1e-12);
            assertEquals(1, s.Reflection_CoefH.Real(), 1e-12);
            assertEquals(0, s.Transmission_CoefH.Real(), 1e-12);
            // Every angle of the graphs, grazing incidence included.
            assertEquals(9000, s.x_deg[900]);
            for (int i = 0; i < 901; i++) {
                assertEquals(1, s.refCM_array[i], 1e-9);
                assertEquals(-1, s.refCR_array[i], 1e-9);
                assertEquals(0, s.refCI_array[i], 1e-9);
                assertEquals(1, s.ref_array[i], 1e-9);
            }
        }
    }

    @Test
    void standingWaveIsZeroAtTheConductor() {
        Oblique_State s = new Oblique_State();
        double theta = Math.PI / 6;
        int last = s.x_swp.length - 1;
        // Default 1 GHz in vacuum: wavelength1 is 0.3 m, so x_swp[0] is -0.6.
        assertEquals(-2 * s.wavelength1, s.x_swp[0], 1e-12);
        assertEquals(0, s.x_swp[last]);
        // Parallel: tangential E is zero at z = 0 and peaks at 2 cos(theta); normal E is
        // 2 sin(theta) there.
        assertEquals(0, s.xarrayTot_M[last], 1e-12);
        assertEquals(2 * Math.cos(theta), MaestroA.getMax(s.xarrayTot_M), 1e-3);
        assertEquals(2 * Math.sin(theta), s.xarrayTot_M2[last], 1e-12);
        // The first zero in front of the conductor lies half a wavelength along z away.
        int zero = (int) Math.round(last * (1 - 1 / (4 * Math.cos(theta))));
        assertEquals(0, s.xarrayTot_M[zero], 0.05);

        s.isPolarizationParallel = false;
        s.ignition();
        assertEquals(0, s.xarrayTot_M[last], 1e-12);
        assertEquals(2, MaestroA.getMax(s.xarrayTot_M), 1e-3);
        // The perpendicular branch writes exact zeros.
        assertEquals(0, MaestroA.getMax(s.xarrayTot_M2));
    }

    @Test
    void fieldMapIsZeroInTheConductorAndTotalEyVanishesOnTheBoundary() {
        Oblique_State s = new Oblique_State();
        s.isPolarizationParallel = false;
        s.Incident = false;
        s.Total = true;
        for (double wt : new double[] {0, 1, 2.5}) {
            s.omega_t = wt;
            s.ignition();
            for (int row = 0; row <= s.height; row++) {
                // Column 450 is the boundary of the default 600-wide map; columns past it must be
                // exactly 0.
                assertEquals(0, s.myarray[row][450], 1e-9);
                for (int col = 451; col <= s.width; col++) assertEquals(0, s.myarray[row][col]);
            }
        }
        // Away from the boundary the standing wave is there, up to twice the single wave.
        assertTrue(MaestroA.getMax(s.myarray[300]) > 150);

        // Parallel polarization maps H_y, which doubles on the boundary.
        s.isPolarizationParallel = true;
        // Total is still on. At row 300, column 450 both waves have phase 0, so 2 * 150 = 300.
        s.omega_t = 0;
        s.ignition();
        assertEquals(300, s.myarray[300][450], 1e-9);
    }

    @Test
    void incidentWaveMovesTowardTheConductorAndUp() {
        Oblique_State s = new Oblique_State();
        // 100 pixels per wavelength: a quarter period moves a crest 25 pixels along the ray.
        s.theta1 = 0;
        s.ignition();
        assertEquals(150, s.myarray[300][350], 1e-9);
        s.omega_t = Math.PI / 2;
        s.ignition();
        assertEquals(150, s.myarray[300][375], 1e-9);

        // At grazing incidence the wave runs up the page, so the crest at row 300 moves to row
        // 275.
        s.theta1 = Math.PI / 2;
        s.omega_t = 0;
        s.ignition();
        assertEquals(150, s.myarray[300][200], 1e-9);
        s.omega_t = Math.PI / 2;
        s.ignition();
        assertEquals(150, s.myarray[275][200], 1e-9);
    }
}
