/*
 * Builds Oblique_State objects, sets inputs, calls ignition() so the derived values follow, and
 * then paints the canvases and panels into RecordingGraphics or an image instead of a screen. Each
 * test reads what the drawing produced (strings, images, polylines, named values) or a field of a
 * canvas, and checks it against what the physics or the layout requires. The tests cover the
 * boundary outputs for a perfect conductor, the number formatting of Write, the curve count and Y
 * range of the graphs, the Instructions markup, repainting after a resize, and the clock's thread.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class CanvasesTest {

    @Test
    void everyPartDrawsWithoutAnException() {
        // The default state, then the other polarization and field direction at normal and
        // grazing incidence, where the canvases take their other branches.
        for (int variant = 0; variant < 4; variant++) {
            Oblique_State s = new Oblique_State();
            // The four variants are: 0 parallel, into the page, 30 degrees; 1 perpendicular, into,
            // 0 degrees; 2 parallel, out of the page, 90 degrees; 3 perpendicular, out, 90
            // degrees.
            s.isPolarizationParallel = variant % 2 == 0;
            s.IsVectorIn = variant < 2;
            s.theta1 = new double[] {Math.PI / 6, 0, Math.PI / 2, Math.PI / 2}[variant];
            // Without this call the derived arrays and coefficients would still be the
            // constructor's, for the default 30-degree parallel state.
            s.ignition();
            Component[] parts = {new ClockCanvas(), new Draw2DCanvasB(s), new GraphCanvasA(), new GraphCanvasB(),
                new GraphCanvasC(), new Instructions(s), new ObliqueBoundaryControlPanel(s), new ObliqueControlPanel(s),
                new ObliqueControlPanel2(s), new ObliqueGraphCanvas(s), new ObliqueGraphCanvasB(s),
                new ObliqueGraphCanvasC(s), new ObliqueGraphCanvasD(s), new ObliqueOutputCanvasB(s),
                new ObliqueOutputCanvasB2(s), new ObliqueOutputCanvasC(s), new ObliqueOutputCanvasC2(s),
                new ObliqueOutputCanvasD(s), new ObliqueOutputCanvasE(s), new ObliqueOutputCanvasF(s)};
            // addNotify makes the frame and every component added to it displayable without
            // showing a window, so each part paints as it would on screen.
            Frame f = new Frame();
            f.setLayout(null);
            for (Component c : parts) {
                // With a null layout the bounds stay as set, so every part gets the same 650 by
                // 650 area.
                c.setBounds(0, 0, 650, 650);
                f.add(c);
            }
            f.addNotify();
            // The finally block releases the frame's native resources even when a paint throws and
            // fails the test.
            try {
                for (Component c : parts) c.paint(new RecordingGraphics());
            } finally {
                f.dispose();
            }
        }
    }

    /**
     * Gamma is -1 at a perfect conductor, so the reflected tangential E is minus the incident one
     * and the reflected tangential H equals it; each polarization is checked with the normal
     * vector drawn both into and out of the page.
     */
    @Test
    void reflectedTangentialECancelsTheIncidentAndTangentialHDoubles() {
        Oblique_State s = new Oblique_State();
        for (boolean parallel : new boolean[] {true, false}) {
            for (boolean in : new boolean[] {true, false}) {
                s.isPolarizationParallel = parallel;
                s.IsVectorIn = in;
                s.ignition();
                RecordingGraphics c = new RecordingGraphics();
                // drawGraph is called directly, so only the graph content is drawn, without a
                // paint or a frame.
                new ObliqueOutputCanvasC(s).drawGraph(c);
                RecordingGraphics d = new RecordingGraphics();
                new ObliqueOutputCanvasD(s).drawGraph(d);
                RecordingGraphics e = new RecordingGraphics();
                new ObliqueOutputCanvasE(s).drawGraph(e);
                // D shows H y for parallel and E y for perpendicular polarization; E the
                // tangential component of the other field.
                cancels(parallel ? e.values() : d.values());
                doubles(parallel ? d.values() : e.values());
                // The tangential E is x for parallel and y for perpendicular polarization, and the
                // tangential H is the other of the two.
                cancels(c.values("E", parallel ? "x" : "y"));
                doubles(c.values("H", parallel ? "y" : "x"));
            }
        }
    }

    /**
     * The incident value must not be 0, so a pair of zeros cannot pass as a cancellation.
     */
    private static void cancels(List<Double> incidentReflected) {
        assertNotEquals(0, incidentReflected.get(0));
        assertEquals(0, incidentReflected.get(0) + incidentReflected.get(1), 1e-5);
    }

    /**
     * Named for the total: when the reflected value equals the incident one, the sum on the
     * boundary is twice the incident value.
     */
    private static void doubles(List<Double> incidentReflected) {
        assertNotEquals(0, incidentReflected.get(0));
        assertEquals(incidentReflected.get(0), incidentReflected.get(1), 1e-5);
    }

    @Test
    void writeShowsEachValueInItsDecadeBand() {
        Oblique_State s = new Oblique_State();
        ObliqueOutputCanvasB b = new ObliqueOutputCanvasB(s);
        ObliqueOutputCanvasB2 b2 = new ObliqueOutputCanvasB2(s);
        // Each expected text is the drawn strings joined with "|": 3.2e-7 is drawn as "  =  3.2  x
        // 10", then "-7" as a separate string, then a closing " ", while 42.5 has no exponent and
        // 5e21 shows Java's own double text.
        assertEquals("  =  0.0| ", written(g -> b.Write(g, 0, 12, 0, 20)));
        assertEquals("  =  0.0| ", written(g -> b2.Write(g, -2, 12, 0, 20)));
        assertEquals("  =  3.2  x  10|-7| ", written(g -> b.Write(g, 3.2e-7, 12, 0, 20)));
        assertEquals("  =  3.2  x  10|-7| ", written(g -> b2.Write(g, 3.2e-7, 12, 0, 20)));
        assertEquals("  =  42.5  | ", written(g -> b.Write(g, 42.5, 12, 0, 20)));
        assertEquals("  =  2.998  x  10|8| ", written(g -> b.Write(g, 2.998e8, 12, 0, 20)));
        assertEquals("  =  5.0E21| ", written(g -> b.Write(g, 5e21, 12, 0, 20)));
        // The band is chosen before rounding, so the mantissa can round up to 10.
        assertEquals("  =  10.0  x  10|2| ",
                written(g -> new ObliqueOutputCanvasD(s).Write(g, 999.9999, 12, 0, 20)));
    }

    /**
     * Joining with "|" keeps the boundaries between separate strings, such as the superscripted
     * exponent, visible in the expected text.
     */
    private static String written(Consumer<RecordingGraphics> draw) {
        RecordingGraphics g = new RecordingGraphics();
        draw.accept(g);
        return String.join("|", g.strings);
    }

    /**
     * At 0 degrees sin(theta1) is 0, so wavelength1z and phase_velocity1z divide by zero in
     * Oblique_State. At 90 degrees cos(theta1) is about 6.1e-17, so wavelength1x is finite but
     * near 4.9e15 m at 1 GHz; an image is expected in both cases. Only B's strings are checked for
     * Infinity or NaN.
     */
    @Test
    void infinityIsDrawnAtZeroAndNinetyDegrees() {
        Oblique_State s = new Oblique_State();
        ObliqueOutputCanvasB b = new ObliqueOutputCanvasB(s);
        ObliqueOutputCanvasB2 b2 = new ObliqueOutputCanvasB2(s);
        double[] angles = {0, Math.PI / 6, Math.PI / 2};
        int[] inB = {2, 0, 2};
        int[] inB2 = {4, 0, 4};
        for (int i = 0; i < angles.length; i++) {
            s.theta1 = angles[i];
            s.ignition();
            RecordingGraphics g = new RecordingGraphics();
            b.drawGraph(g);
            assertEquals(inB[i], g.images);
            RecordingGraphics g2 = new RecordingGraphics();
            b2.drawGraph(g2);
            assertEquals(inB2[i], g2.images);
            assertTrue(Collections.disjoint(List.of("Infinity", "NaN"), g.strings));
        }
    }

    /**
     * The default state is parallel at 30 degrees, with both curves. At normal incidence
     * sin(theta1) is 0, so xarrayTot_M2 is all zero, and perpendicular polarization sets it to 0;
     * each time only one curve remains.
     */
    @Test
    void standingWaveGraphDrawsTheNormalCurveOnlyWhereItIsNotZero() {
        Oblique_State s = new Oblique_State();
        ObliqueGraphCanvasD graph = new ObliqueGraphCanvasD(s);
        graph.setSize(600, 235);
        assertEquals(2, curves(graph));
        s.theta1 = 0;
        s.ignition();
        // plot hands the recomputed arrays, the angle and the polarization to the graph before it
        // is drawn again.
        graph.plot(s.x_swp, s.xarrayTot_M, s.xarrayTot_M2, s.theta1, s.isPolarizationParallel);
        assertEquals(1, curves(graph));
        s.theta1 = Math.PI / 6;
        s.isPolarizationParallel = false;
        s.ignition();
        graph.plot(s.x_swp, s.xarrayTot_M, s.xarrayTot_M2, s.theta1, s.isPolarizationParallel);
        assertEquals(1, curves(graph));
    }

    /** The curves drawn, checked against the legend's entries. */
    private static int curves(GraphCanvasD graph) {
        RecordingGraphics g = new RecordingGraphics();
        graph.drawGraph(g);
        // Each drawn polyline must have a legend entry equal to "| E", so the curves and the
        // legend stay the same in number.
        assertEquals(g.polylines, Collections.frequency(g.strings, "| E"));
        return g.polylines;
    }

    @Test
    void instructionsDrawTheirMarkupWithoutTheTags() {
        Instructions page = new Instructions(new Oblique_State());
        page.setSize(650, 610);
        RecordingGraphics g = new RecordingGraphics();
        page.drawCanvas(g);
        // STR's tags all begin and end with an asterisk, so a drawn string containing one means a
        // tag was drawn as text.
        assertTrue(g.strings.stream().noneMatch(t -> t.contains("*")));
        // The epsilon and its "r" arrive as separate strings because the subscript is drawn as its
        // own piece, in its own size and place.
        assertTrue(g.strings.containsAll(List.of(" \u03b5", "r", " and \u03bc", " of medium 1 (lossless dielectric)", "f", "E", "H", "TM")));
    }

    @Test
    void graphRangesTakeEveryPointOfEachCurveAndKeepAUserLimit() {
        double[] x = {0, 10, 20};
        GraphCanvasA a = new GraphCanvasA();
        a.setSize(600, 235);
        // A takes its range from every point of the one curve, so 5, 1 and -2 give -2 to 5.
        a.plot(x, new double[] {5, 1, -2});
        a.ignition();
        assertEquals(List.of(-2.0, 5.0), List.of(a.ymin, a.ymax));
        // The limits are passed high first, and the range still comes out as -4 to 8.
        a.setYRange(8, -4);
        a.ignition();
        assertEquals(List.of(-4.0, 8.0), List.of(a.ymin, a.ymax));
        GraphCanvasB b = new GraphCanvasB();
        b.setSize(600, 235);
        // B spans both curves together: -3 from the first and 6 from the second.
        b.plot(x, new double[] {-3, 1, 0}, new double[] {0, 2, 6});
        b.ignition();
        assertEquals(List.of(-3.0, 6.0), List.of(b.ymin, b.ymax));
        b.setYRangeMax(10);
        b.ignition();
        assertEquals(10, b.ymax);
        GraphCanvasC c = new GraphCanvasC();
        c.setSize(600, 235);
        c.plot(x, new double[] {-2, -2, -2});
        // A flat curve at -2 gives no span from its points, yet the range must not collapse to a
        // single value.
        c.ignition();
        assertTrue(c.ymax > c.ymin);
    }

    @Test
    void graphsDrawTheReferencePointOnlyWhenItIsTurnedOn() {
        int[] drawn = new int[1];
        // Each subclass overrides the Graphics overload of plotRefPoint to count calls; the
        // boolean overload, used below, turns the point on.
        GraphCanvasA a = new GraphCanvasA() { @Override protected void plotRefPoint(Graphics g) { drawn[0]++; } };
        GraphCanvasB b = new GraphCanvasB() { @Override protected void plotRefPoint(Graphics g) { drawn[0]++; } };
        GraphCanvasC c = new GraphCanvasC() { @Override protected void plotRefPoint(Graphics g) { drawn[0]++; } };
        a.drawGraph(new RecordingGraphics());
        b.drawGraph(new RecordingGraphics());
        c.drawGraph(new RecordingGraphics());
        // None of the three graphs draws the reference point unless it has been turned on.
        assertEquals(0, drawn[0]);
        c.plotRefPoint(true);
        c.drawGraph(new RecordingGraphics());
        assertEquals(1, drawn[0]);
    }

    @Test
    void aResizedOutputAndANarrowedMapAreDrawnWhole() {
        Oblique_State s = new Oblique_State();
        ObliqueOutputCanvasC out = new ObliqueOutputCanvasC(s);
        Frame f = new Frame();
        f.setLayout(null);
        f.add(out);
        f.addNotify();
        try {
            // The first paint happens at 20 by 20; the second, at 320 by 320, must cover the new
            // size and not only the old area.
            out.setBounds(0, 0, 20, 20);
            out.paint(new RecordingGraphics());
            out.setBounds(0, 0, 320, 320);
            BufferedImage shot = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = shot.createGraphics();
            g.setColor(Color.magenta);
            g.fillRect(0, 0, 320, 320);
            out.paint(g);
            // The magenta fill remains at (300, 300) only if the paint left that corner of the
            // larger area untouched.
            assertNotEquals(Color.magenta.getRGB(), shot.getRGB(300, 300));
        } finally {
            f.dispose();
        }
        Draw2DCanvasB map = new Draw2DCanvasB(s);
        // A map only 2 pixels wide must still paint without throwing.
        map.setWidth(2);
        map.paint(new RecordingGraphics());
    }

    @Test
    @Timeout(10)
    void aStoppedClockEndsItsThread() throws InterruptedException {
        ClockCanvas clock = new ClockCanvas();
        clock.start();
        Thread dial = null;
        // The clock's thread is found by a ClockCanvas frame in its stack; the loop polls until
        // that thread has started, and the 10-second timeout ends the test if none ever appears.
        while (dial == null) {
            dial = Thread.getAllStackTraces().entrySet().stream()
                    .filter(e -> Arrays.stream(e.getValue()).anyMatch(t -> t.getClassName().equals("ClockCanvas")))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
        }
        clock.stop();
        // The join waits at most 2 seconds, and the thread must have ended by then.
        dial.join(2000);
        assertFalse(dial.isAlive());
    }
}
