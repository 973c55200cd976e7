/*
 * Builds the main window, shows it, and drives it only by dispatching AWT events to its buttons,
 * menu, text fields and output canvas, as a user would. After each action the test checks the
 * shared Oblique_State, the graphs' fields, button colours and labels, and which components are
 * showing. Every test starts from a fresh window with default inputs, and the window is disposed
 * afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The main window as main builds it, driven through its controls. */
class ObliqueTest {

    private Oblique w;

    @BeforeEach
    void open() {
        w = new Oblique();
        // The window must be visible, because isShowing is what tells the views apart.
        w.setVisible(true);
    }

    @AfterEach
    void close() {
        w.dispose();
    }

    private static void press(Button b) {
        // dispatchEvent delivers the event to the button's action listeners on the calling thread,
        // so results can be checked right after.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    private void choose(int view) {
        // select alone sends no ItemEvent to the listeners, so the event is dispatched by hand
        // after it.
        w.control.menuA.select(view);
        w.control.menuA.dispatchEvent(new ItemEvent(w.control.menuA, ItemEvent.ITEM_STATE_CHANGED,
                w.control.menuA.getItem(view), ItemEvent.SELECTED));
    }

    private void update(String eps, String mu, String f, String angle, int polarization) {
        w.input.epsilon.setText(eps);
        w.input.mu.setText(mu);
        w.input.frequency.setText(f);
        w.input.angle.setText(angle);
        w.input.polarization.select(polarization);
        press(w.input.bupdate);
    }

    @Test
    void updateRecomputesAndReplots() {
        // epsilon_r1 = 4 halves the speed to 1.5e8 m/s, so at 3e9 Hz the wavelength is 0.05 m and
        // the impedance is about 376.7 / 2 = 188.37 ohms.
        update("4", "1", "3e9", "45", 1);
        assertEquals(0.05, w.state.wavelength1, 1e-12);
        assertEquals(188.37, w.state.wave_impedance1.Real(), 0.01);
        assertFalse(w.state.isPolarizationParallel);
        assertEquals(450, w.graph.xRef, 1e-9);
        assertEquals(450, w.graphB.xRef, 1e-9);
        assertEquals(450, w.graphC.xRef, 1e-9);
        assertArrayEquals(w.state.xarrayTot_M, w.graphD.y);
        assertFalse(w.graphD.isPolarizationParallel);
        // After an update the field shows the accepted value in Java's double text.
        assertEquals("45.0", w.input.angle.getText());
    }

    @Test
    void aBadEntryChangesNothingAndIsPutBack() {
        // "abc", an empty frequency and an angle of 95 are refused; 0.5 for mu is refused as well,
        // and every field shows its current value again.
        update("abc", "0.5", "", "95", 0);
        assertEquals(1, w.state.epsilon_r1);
        assertEquals(1, w.state.mu_r1);
        assertEquals(1e9, w.state.frequency);
        assertEquals(Math.PI / 6, w.state.theta1, 1e-12);
        assertEquals("1.0", w.input.epsilon.getText());
        assertEquals("1.0", w.input.mu.getText());
        assertEquals("1.0E9", w.input.frequency.getText());
        assertEquals("30.0", w.input.angle.getText());
        // Fields are judged one by one: epsilon_r1 = 2 is taken while the negative frequency and
        // angle are refused.
        update("2", "1", "-1", "-5", 0);
        assertEquals(2, w.state.epsilon_r1);
        assertEquals(1e9, w.state.frequency);
        assertEquals("30.0", w.input.angle.getText());
    }

    @Test
    void eachViewShowsItsPartsAndCloseReturns() {
        // Row i holds the components of view i; in each view only its own row may be showing.
        Component[][] parts = {{w.outC, w.outB}, {w.control2, w.map, w.clock},
            {w.boundary, w.outD, w.outC2, w.outB2}, {w.instructions}};
        for (int view = 0; view < 4; view++) {
            choose(view);
            for (int other = 0; other < 4; other++) {
                for (Component c : parts[other]) assertEquals(other == view, c.isShowing());
            }
        }
        choose(Oblique.BOUNDARY);
        choose(Oblique.INSTRUCTIONS);
        // The Instructions button returns to the view that was chosen before, and the menu shows
        // that view again.
        press(w.instructions.bupdate);
        assertTrue(w.outC2.isShowing());
        assertFalse(w.instructions.isShowing());
        assertEquals(Oblique.BOUNDARY, w.control.menuA.getSelectedIndex());
    }

    @Test
    void mapButtonsSetTheWaveFlags() {
        press(w.control2.button3);
        assertTrue(w.state.Total);
        assertFalse(w.state.Incident || w.state.Reflected);
        assertEquals(Color.red, w.control2.button3.getForeground());
        assertEquals(Color.gray.brighter(), w.control2.button1.getForeground());
        // Total: incident plus reflected H y, 10 pixels in front of the boundary point.
        assertEquals(2 * 150 * Math.cos(2 * Math.PI / 100 * 10 * Math.cos(Math.PI / 6)), w.state.myarray[300][440], 1e-9);
        press(w.control2.button2);
        assertTrue(w.state.Reflected);
        assertFalse(w.state.Incident || w.state.Total);
        assertEquals(Color.gray.brighter(), w.control2.button3.getForeground());
    }

    @Test
    void boundaryButtonsPickTheOutputAndFollowThePolarization() {
        choose(Oblique.BOUNDARY);
        press(w.boundary.button3);
        assertTrue(w.outF.isShowing());
        assertFalse(w.outD.isShowing() || w.outE.isShowing());
        // Exactly one of the three flags is set, matching the button pressed.
        assertTrue(w.boundary.Is_c3 && !w.boundary.Is_c1 && !w.boundary.Is_c2);
        assertEquals(Color.blue, w.boundary.button3.getForeground());
        assertEquals(Color.gray.brighter(), w.boundary.button1.getForeground());
        press(w.boundary.button2);
        assertTrue(w.outE.isShowing());
        assertFalse(w.outF.isShowing());

        update("1", "1", "1e9", "30", 1);
        // The panel is painted before its labels are read, once for each polarization.
        w.boundary.paint(new RecordingGraphics());
        assertEquals(" E y", w.boundary.button1.getLabel());
        assertEquals(" H x", w.boundary.button2.getLabel());
        assertEquals(" H z", w.boundary.button3.getLabel());
        update("1", "1", "1e9", "30", 0);
        w.boundary.paint(new RecordingGraphics());
        assertEquals(" H y", w.boundary.button1.getLabel());
    }

    @Test
    void aClickOnTheCircledCrossFlipsTheVector() {
        // (200, 200) misses the symbol and leaves the direction as it was; (15, 33) and (16, 34)
        // both hit it, and each click flips it.
        click(200, 200);
        assertTrue(w.state.IsVectorIn);
        click(15, 33);
        assertFalse(w.state.IsVectorIn);
        click(16, 34);
        assertTrue(w.state.IsVectorIn);
    }

    private void click(int x, int y) {
        w.outC.dispatchEvent(new MouseEvent(w.outC, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
    }

    @Test
    void aTickAdvancesThePhaseTheMapAndTheClock() throws Exception {
        double before = w.state.myarray[300][300];
        w.tick();
        // One tick adds STEP degrees, in radians, to omega_t and recomputes the map, so the value
        // at (300, 300) changes.
        assertEquals(Oblique.STEP * Math.PI / 180, w.state.omega_t, 1e-12);
        assertNotEquals(before, w.state.myarray[300][300]);
        // The clock's angle is private and is read by reflection; it starts at 0, so one tick
        // leaves it at STEP.
        Field angle = ClockCanvas.class.getDeclaredField("current_angle");
        angle.setAccessible(true);
        assertEquals(Oblique.STEP, angle.getInt(w.clock));
    }
}
