/*
 * Configures the inherited standing-wave plot of field magnitude against z, with a fixed y range
 * from 0 to 600.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class ObliqueGraphCanvasD extends GraphCanvasD  {
    private static final Color bgcolor = new Color(250,250,250); // back ground color
    private Image im;
    private Graphics buf;       
    private Oblique_State state;
     
    private final static int LeftMargin = 10;
    private final static int RightMargin = 10; 
    private final static int TopMargin = 10; 
    private final static int BottomMargin = 10; 
        
    public  ObliqueGraphCanvasD(Oblique_State state){
        this.state = state;
        setBackground(bgcolor);
        setYRangeMax(600.0);
        setYRangeMin(0.0);
        plotZeroLine(false);
        setNoRange(false);
        // Called before plot reads x_swp and the two xarrayTot arrays from state; keep that order.
        state.ignition();
        // This is an exact comparison: only a theta1 of exactly zero picks red and blue, and any
        // other angle picks the darker blue and magenta.
        if(state.theta1 == 0){
             setTitle("", Color.red, Color.blue);
        } else {
             setTitle("", Color.blue.darker(), Color.magenta.darker());
        }
        setLabels("Standing Wave Patterns","| E | / Eo", "z-coordinate");
        plot(state.x_swp, state.xarrayTot_M, state.xarrayTot_M2, state.theta1, state.isPolarizationParallel);
      
        // Unlike the other settings, this one is applied after plot.
        setSfactor(state.sfactor);
    }

}
