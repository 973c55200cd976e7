/*
 * Shows three buttons for the incident, reflected and total waves, each with a black frame behind
 * it. It also draws a border and a field symbol that depends on polarization. Polarization is a
 * private flag set by setPolarization and read only in paint, so the symbol changes on the next
 * repaint. A checkbox group with the same three choices is also built, and all positions come from
 * state's size fields.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class ObliqueControlPanel2 extends Panel
{
    private static final Color bgcolor = new Color(246,246,246); 
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 10);
    public Checkbox c1, c2, c3, c4;
    public CheckboxGroup cgrp;
    public CheckboxGroup cgrp2;
    /**
     * Starts true, so the H symbol shows until setPolarization(false) is called.
     */
    private boolean isPolarizationParallel = true;
    private Oblique_State state;
    public Button button1, button2, button3;
    public Panel pb1, pb2, pb3;

    
    public ObliqueControlPanel2(Oblique_State state) 
    {
        this.state = state;
	setBackground(bgcolor);
	setLayout(null);
	       
	cgrp = new CheckboxGroup();

	c1 = new Checkbox(" Incident", cgrp, true);
	c2 = new Checkbox(" Reflected", cgrp, false);
	c3 = new Checkbox(" Total", cgrp, false);
	
        c1.setBackground(bgcolor);
	c2.setBackground(bgcolor);
	c3.setBackground(bgcolor);
        
        c1.setFont(new Font("SanSerif", Font.PLAIN, state.font10));
	c2.setFont(new Font("SanSerif", Font.PLAIN, state.font10));
        c3.setFont(new Font("SanSerif", Font.PLAIN, state.font10));
	
        button1=new Button("Incident");
        button2=new Button("Reflected");
        button3=new Button("Total");
        
        button1.setBackground( Color.white);
        button2.setBackground(Color.white);
        button3.setBackground(Color.white);
        
        // button1 starts red and the other two start light gray.
        button1.setForeground( Color.red);
        button2.setForeground( Color.gray.brighter());
        button3.setForeground( Color.gray.brighter());
        
        button1.setFont(new Font("SanSerif", Font.PLAIN, state.s10));
        button2.setFont(new Font("SanSerif", Font.PLAIN, state.s10));
        button3.setFont(new Font("SanSerif", Font.PLAIN, state.s10));
        
        
        // The widths differ per label (s65, s75 and s50), at x positions s25, s95 and s175.
        int xc1= state.s25;
        int xc2= state.s95;
        int xc3= state.s175;
        int yc1= state.s5;
        int dx1= state.s65;
        int dx2= state.s75;
        int dx3= state.s50;
        int dy1= state.s20;
        
         
        button1.setBounds(xc1, yc1, dx1, dy1);
        button2.setBounds(xc2, yc1, dx2, dy1);
        button3.setBounds(xc3, yc1, dx3, dy1);
        
        add(button1);
        add(button2);
        add(button3);
        
        // Each frame is 1 pixel bigger on each side and is added after its button, because AWT
        // draws earlier-added components on top. The frames therefore show only as outlines.
        pb1= new Panel();
        pb1.setBackground(Color.black);
        pb1.setBounds(xc1-1, yc1-1 , dx1+2, dy1+2);
        
        pb2= new Panel();
        pb2.setBackground(Color.black);
        pb2.setBounds(xc2-1, yc1-1 , dx2+2, dy1+2);
        
        pb3= new Panel();
        pb3.setBackground(Color.black);
        pb3.setBounds(xc3-1, yc1-1 , dx3+2, dy1+2);
        
        
        add(pb1);
        add(pb2);
        add(pb3);
        
        
	
    }

    
    
    @Override
    public void paint(Graphics g) 
    { 

        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g.setColor((Color.black));
         
	g.drawRect(0, 0, this.getSize().width - 1,
					 this.getSize().height - 1);
        // Parallel draws a blue H with "//" and i; perpendicular draws a darker magenta E with the
        // ⊥ sign. Both use font12 at (s5, s19).
        if (isPolarizationParallel){
            g.setColor(Color.blue);
            MaestroG.subscripterBsubsup2("H", "//", "i", "", g, state.font12, state.s5, state.s19);
        }else{
            g.setColor(Color.magenta.darker());
            MaestroG.subscripterBsubsup2("E", "\u22A5", "i", "", g, state.font12, state.s5, state.s19);
        }
        
    }
    
    public void setPolarization(boolean isP){
        isPolarizationParallel = isP;
    }
}
