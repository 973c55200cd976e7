import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The main window: a plane wave in a lossless dielectric meets a perfect conductor at an oblique
 * angle. It builds one Oblique_State and every part on it. The input panel, the view menu and the
 * four graphs always show; the menu picks one of four views beside them.
 */
public class Oblique extends Frame implements ActionListener, ItemListener
{
    private static final Color bgcolor = new Color(236,236,236);
    // The menu's views, in the order of menuA's items.
    static final int VECTOR = 0, TRANSVERSE = 1, BOUNDARY = 2, INSTRUCTIONS = 3;
    // Degrees the field map's time phase, and the clock, advance each tick.
    static final int STEP = 10;

    /**
     * Field initializers run in order, so the state exists before every part below receives it.
     */
    final Oblique_State state = new Oblique_State();

    final ObliqueInputPanel input = new ObliqueInputPanel(state);
    final ObliqueControlPanel control = new ObliqueControlPanel(state);
    final ObliqueGraphCanvas graph = new ObliqueGraphCanvas(state);
    final ObliqueGraphCanvasB graphB = new ObliqueGraphCanvasB(state);
    final ObliqueGraphCanvasC graphC = new ObliqueGraphCanvasC(state);
    final ObliqueGraphCanvasD graphD = new ObliqueGraphCanvasD(state);

    final ObliqueOutputCanvasC outC = new ObliqueOutputCanvasC(state);
    final ObliqueOutputCanvasB outB = new ObliqueOutputCanvasB(state);

    final ObliqueControlPanel2 control2 = new ObliqueControlPanel2(state);
    final Draw2DCanvasB map = new Draw2DCanvasB(state);
    final ClockCanvas clock = new ClockCanvas();

    final ObliqueBoundaryControlPanel boundary = new ObliqueBoundaryControlPanel(state);
    final ObliqueOutputCanvasD outD = new ObliqueOutputCanvasD(state);
    final ObliqueOutputCanvasE outE = new ObliqueOutputCanvasE(state);
    final ObliqueOutputCanvasF outF = new ObliqueOutputCanvasF(state);
    final ObliqueOutputCanvasC2 outC2 = new ObliqueOutputCanvasC2(state);
    final ObliqueOutputCanvasB2 outB2 = new ObliqueOutputCanvasB2(state);

    final Instructions instructions = new Instructions(state);

    final CardLayout cards = new CardLayout();
    final Panel views = new Panel(cards);
    // Read by the animation thread.
    volatile int view = VECTOR;
    private int viewBeforeInstructions = VECTOR;

    public Oblique()
    {
        super("Oblique Incidence on a Perfect Conductor");
        setBackground(bgcolor);
        Panel content = new Panel(null);
        content.setPreferredSize(new Dimension(state.s(1265), state.s(965)));
        add(content);

        place(content, input, 5, 5, 650, 95);
        place(content, control, 5, 105, 650, 36);
        place(content, views, 5, 146, 650, 810);
        place(content, graph, 660, 5, 600, 235);
        place(content, graphB, 660, 245, 600, 235);
        place(content, graphC, 660, 485, 600, 235);
        place(content, graphD, 660, 725, 600, 235);

        Panel vector = view(" Vector Diagrams");
        place(vector, outC, 0, 0, 320, 320);
        place(vector, outB, 330, 0, 320, 320);

        Panel transverse = view(" Transverse Field");
        place(transverse, control2, 0, 30, 250, 30);
        place(transverse, clock, 260, 0, 90, 90);
        place(transverse, map, 0, 95, 605, 605);

        Panel conditions = view(" Boundary Conditions");
        place(conditions, boundary, 0, 0, 320, 30);
        // outD, outE and outF share one place. showCondition keeps exactly one of them visible,
        // and D starts out shown.
        place(conditions, outD, 0, 35, 320, 100);
        place(conditions, outE, 0, 35, 320, 100);
        place(conditions, outF, 0, 35, 320, 100);
        place(conditions, outC2, 0, 140, 320, 340);
        place(conditions, outB2, 330, 0, 320, 400);
        outE.setVisible(false);
        outF.setVisible(false);

        place(view(" Instructions"), instructions, 0, 0, 650, 610);

        input.bupdate.addActionListener(this);
        control.menuA.addItemListener(this);
        control2.button1.addActionListener(this);
        control2.button2.addActionListener(this);
        control2.button3.addActionListener(this);
        boundary.button1.addActionListener(this);
        boundary.button2.addActionListener(this);
        boundary.button3.addActionListener(this);
        instructions.bupdate.addActionListener(this);
        outC.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                flipVector(e.getX(), e.getY());
            }
        });
        // The clock's step is STEP, so the clock and the field map's phase turn together.
        clock.setStatus(0, 360, STEP);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Disposing makes isDisplayable false, which ends the animation loop.
                dispose();
            }
        });
        pack();
        // This must follow pack. The loop tests isDisplayable first, and before pack it is false,
        // so the thread would exit at once.
        animate();
    }

    public static void main(String[] args)
    {
        // The window is built on the event thread.
        EventQueue.invokeLater(() -> new Oblique().setVisible(true));
    }

    private void place(Container parent, Component part, int x, int y, int w, int h)
    {
        part.setBounds(state.s(x), state.s(y), state.s(w), state.s(h));
        parent.add(part);
    }

    /** A card of the views panel, named as menuA's item. */
    private Panel view(String name)
    {
        // Cards are named by menuA's item text, leading space included. showView finds them
        // through getItem, so the names must match exactly.
        Panel p = new Panel(null);
        p.setBackground(Color.white);
        views.add(p, name);
        return p;
    }

    /** Shows menuA's item i in the views panel. */
    void showView(int i)
    {
        // Opening the instructions again while they show keeps the view to return to.
        if (i == INSTRUCTIONS && view != INSTRUCTIONS) viewBeforeInstructions = view;
        view = i;
        // This is for calls that do not come from the menu. A programmatic select sends no
        // ItemEvent, so there is no loop back through itemStateChanged.
        control.menuA.select(i);
        cards.show(views, control.menuA.getItem(i));
    }

    @Override
    public void itemStateChanged(ItemEvent e)
    {
        showView(control.menuA.getSelectedIndex());
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        Object s = e.getSource();
        if (s == input.bupdate) update();
        else if (s == instructions.bupdate) showView(viewBeforeInstructions);
        else if (s == control2.button1) showWave(true, false, false);
        else if (s == control2.button2) showWave(false, true, false);
        else if (s == control2.button3) showWave(false, false, true);
        else if (s == boundary.button1) showCondition(1);
        else if (s == boundary.button2) showCondition(2);
        else if (s == boundary.button3) showCondition(3);
    }

    /**
     * Takes the input, recomputes the state, and hands the new data to every part.
     */
    void update()
    {
        input.read();
        // The input must be read before the state is recomputed, and the plots below use the
        // recomputed arrays.
        state.ignition();
        // This is the incidence angle in degrees times ten. For example, 30 degrees gives 300.
        double ref = state.theta1 * 1800.0 / Math.PI;
        graph.plot(state.x_deg, state.refCM_array);
        graph.setRefPoint(ref);
        graphB.plot(state.x_deg, state.refCR_array, state.refCI_array);
        graphB.setRefPoint(ref);
        graphC.plot(state.x_deg, state.ref_array);
        graphC.setRefPoint(ref);
        // An exact test, as in GraphCanvasD.hasSecondCurve. At normal incidence graphD gets a
        // different pair of colours.
        if (state.theta1 == 0) {
            graphD.setTitle("", Color.red, Color.blue);
        } else {
            graphD.setTitle("", Color.blue.darker(), Color.magenta.darker());
        }
        graphD.setLabels("Standing Wave Patterns", "| E | / Eo", "z-coordinate");
        // plot repaints, so the title and labels set just above appear with the new data.
        graphD.plot(state.x_swp, state.xarrayTot_M, state.xarrayTot_M2, state.theta1, state.isPolarizationParallel);
        control2.setPolarization(state.isPolarizationParallel);
        control2.repaint();
        boundary.setPolarization(state.isPolarizationParallel);
        boundary.repaint();
        repaintOutputs();
        outB.repaint();
        outB2.repaint();
        map.repaint();
    }

    /** Repaints the outputs that read state.IsVectorIn. */
    private void repaintOutputs()
    {
        outC.repaint();
        outC2.repaint();
        outD.repaint();
        outE.repaint();
        outF.repaint();
    }

    /**
     * A click on ObliqueOutputCanvasC's circled cross or dot turns the field normal to the page
     * around.
     */
    void flipVector(int x, int y)
    {
        double cx = state.s5 + state.s10, cy = state.s20 + state.s13;
        // Clicks farther than this radius from (cx, cy) change nothing.
        if (Math.hypot(x - cx, y - cy) > 2 * state.s6) return;
        state.IsVectorIn = !state.IsVectorIn;
        repaintOutputs();
    }

    /** Picks the field map's wave; its button's label turns red and the others grey. */
    void showWave(boolean incident, boolean reflected, boolean total)
    {
        state.Incident = incident;
        state.Reflected = reflected;
        state.Total = total;
        control2.button1.setForeground(incident ? Color.red : Color.gray.brighter());
        control2.button2.setForeground(reflected ? Color.red : Color.gray.brighter());
        control2.button3.setForeground(total ? Color.red : Color.gray.brighter());
        // The map is recomputed for the chosen wave before it is repainted.
        state.fieldMap();
        map.repaint();
    }

    /** Shows ObliqueOutputCanvasD, E or F for the boundary button n; its label turns blue. */
    void showCondition(int n)
    {
        boundary.Is_c1 = n == 1;
        boundary.Is_c2 = n == 2;
        boundary.Is_c3 = n == 3;
        boundary.button1.setForeground(n == 1 ? Color.blue : Color.gray.brighter());
        boundary.button2.setForeground(n == 2 ? Color.blue : Color.gray.brighter());
        boundary.button3.setForeground(n == 3 ? Color.blue : Color.gray.brighter());
        outD.setVisible(n == 1);
        outE.setVisible(n == 2);
        outF.setVisible(n == 3);
    }

    /**
     * One step of the field map's animation: the time phase advances by STEP degrees, the map is
     * recomputed and repainted, and the clock turns by the same angle.
     */
    void tick()
    {
        // The modulo keeps the phase in [0, 2π). 36 ticks of 10 degrees bring it back to 0.
        state.omega_t = (state.omega_t + STEP * Math.PI / 180.0) % (2.0 * Math.PI);
        state.fieldMap();
        map.repaint();
        clock.increment();
    }

    /** Ticks ten times a second while the transverse field shows, until the window closes. */
    private void animate()
    {
        // Each tick runs on the event thread, so the state it changes is not touched by two
        // threads at once.
        Thread t = new Thread(() -> {
            while (isDisplayable()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt ends the animation.
                    return;
                }
                // While another view shows no ticks are posted, so the phase and the clock hold
                // where they were.
                if (view == TRANSVERSE) EventQueue.invokeLater(this::tick);
            }
        });
        // A daemon thread does not keep the JVM running after the window is gone.
        t.setDaemon(true);
        t.start();
    }
}
