import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

/**
 * The input: εr and μr of medium 1, the frequency, the incidence angle and the polarization, with
 * an update button. read() moves the entries into the state; the owner listens to bupdate.
 */
public class ObliqueInputPanel extends Panel
{
    private static final Color bgcolor = new Color(246,246,246);
    public TextField epsilon, mu, frequency, angle;
    public Choice polarization;
    public Button bupdate;
    private Oblique_State state;

    public ObliqueInputPanel(Oblique_State state)
    {
        this.state = state;
        setBackground(bgcolor);
        // There is no layout manager: every control gets its bounds here.
        setLayout(null);
        Font font = new Font("SanSerif", Font.PLAIN, state.font12);

        epsilon = new TextField();
        mu = new TextField();
        frequency = new TextField();
        angle = new TextField();
        polarization = new Choice();
        polarization.addItem(" Parallel ( TM )");
        polarization.addItem(" Perpendicular ( TE )");
        bupdate = new Button("Update");
        bupdate.setBackground(new Color(240,240,255));

        epsilon.setBounds(state.s(60), state.s(28), state.s(80), state.s(24));
        mu.setBounds(state.s(200), state.s(28), state.s(80), state.s(24));
        frequency.setBounds(state.s(355), state.s(28), state.s(130), state.s(24));
        angle.setBounds(state.s(60), state.s(60), state.s(80), state.s(24));
        polarization.setBounds(state.s(200), state.s(60), state.s(180), state.s(24));
        bupdate.setBounds(state.s(400), state.s(60), state.s(85), state.s(24));

        epsilon.setFont(font);
        mu.setFont(font);
        frequency.setFont(font);
        angle.setFont(font);
        polarization.setFont(font);
        bupdate.setFont(font);

        add(epsilon);
        add(mu);
        add(frequency);
        add(angle);
        add(polarization);
        add(bupdate);
        display();
    }

    /**
     * Puts the state's values in the fields.
     */
    private void display()
    {
        epsilon.setText("" + state.epsilon_r1);
        mu.setText("" + state.mu_r1);
        frequency.setText("" + state.frequency);
        // Rounding to 6 places shows an angle such as 30 degrees as 30.0 after the round trip
        // through radians.
        angle.setText("" + MaestroA.rounder(state.theta1 * 180.0 / Math.PI, 6));
        // Index 0 is Parallel because of the order of the addItem calls above. read relies on the
        // same order.
        polarization.select(state.isPolarizationParallel ? 0 : 1);
    }

    /**
     * Sets the state from the fields. An entry that is empty, not a number, or out of range
     * (εr1 or μr1 below 1, f not above 0, the angle outside 0 to 90 degrees) changes nothing,
     * and its field shows the state's value again. The caller runs state.ignition().
     */
    public void read()
    {
        double v = number(epsilon);
        // NaN and out-of-range values fail the test, so the state keeps its old value.
        if (v >= 1) state.epsilon_r1 = v;
        v = number(mu);
        if (v >= 1) state.mu_r1 = v;
        v = number(frequency);
        if (v > 0) state.frequency = v;
        v = number(angle);
        // The range is inclusive. Both 0 and 90 degrees are accepted.
        if (v >= 0 && v <= 90) state.theta1 = v * Math.PI / 180.0;
        // The polarization is always taken, even when some number entries were rejected.
        state.isPolarizationParallel = polarization.getSelectedIndex() == 0;
        // All fields are rewritten from the state. Rejected entries show the old value, and
        // accepted ones show Java's form of the double, so "2" becomes "2.0".
        display();
    }

    /** The field's number, or NaN, which passes no range test. */
    private static double number(TextField field)
    {
        try {
            // Spaces around the number are allowed.
            return Double.parseDouble(field.getText().trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public void paint(Graphics g)
    {
        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.black);
        g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
        g.setColor(Color.red);
        g.setFont(new Font("SanSerif", Font.BOLD, state.font12));
        g.drawString("Input", state.s10, state.s16);
        g.drawString("Medium 1", state.s(500), state.s(45));
        g.setColor(Color.black);
        MaestroG.subscripter("\u03b5", "r1", "", g, state.font14, state.s10, state.s(45));
        MaestroG.subscripter("\u03bc", "r1", "", g, state.font14, state.s150, state.s(45));
        MaestroG.subscripter("f  [ Hz ]", "", "", g, state.font12, state.s(295), state.s(45));
        MaestroG.subscripter("\u03b8", "i", " [\u00ba]", g, state.font14, state.s10, state.s(77));
    }
}
