/*
 * Holds a row of three field-component buttons whose labels follow the wave's polarization, each
 * with a black frame behind it. The constructor fixes all positions from state and also builds a
 * three-way checkbox group. paint draws the border and resets the button labels from
 * isPolarizationParallel, so a call to setPolarization only shows up on the next paint.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

public class ObliqueBoundaryControlPanel extends Panel
{
    private static final Color bgcolor = new Color(246,246,246); 
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 10);
    public Checkbox c1, c2, c3, c4;
    public CheckboxGroup cgrp;
    public CheckboxGroup cgrp2;
    /**
     * Read only in paint. It starts true, which matches the labels given at construction.
     */
    private boolean isPolarizationParallel = true;
    private Oblique_State state;
    /**
     * These start as true, false and false, which matches c1 being the group's initial selection.
     */
    public boolean Is_c1 = true;
    public boolean Is_c2 = false;
    public boolean Is_c3 = false;
    
    public Button button1, button2, button3;
    public Panel pbut1, pbut2, pbut3;

    public ObliqueBoundaryControlPanel(Oblique_State state) 
    {
        this.state = state;
	setBackground(bgcolor);
	setLayout(null);
	       
	cgrp = new CheckboxGroup();

	c1 = new Checkbox(" H y", cgrp, true);
	c2 = new Checkbox(" E x", cgrp, false);
	c3 = new Checkbox(" E z", cgrp, false);
	
        c1.setBackground(bgcolor);
	c2.setBackground(bgcolor);
	c3.setBackground(bgcolor);
        
        c1.setFont(new Font("SanSerif", Font.PLAIN, state.s11));
	c2.setFont(new Font("SanSerif", Font.PLAIN, state.s11));
        c3.setFont(new Font("SanSerif", Font.PLAIN, state.s11));
	
        button1=new Button(" H y");
        button2=new Button(" E x");
        button3=new Button(" E z");
        
        button1.setBackground( Color.white);
        button2.setBackground(Color.white);
        button3.setBackground(Color.white);
        
        // Only button1 starts in blue; the other two start light gray.
        button1.setForeground( Color.blue);
        button2.setForeground( Color.gray.brighter());
        button3.setForeground( Color.gray.brighter());
        
        button1.setFont(new Font("SanSerif", Font.BOLD, state.s11));
        button2.setFont(new Font("SanSerif", Font.BOLD, state.s11));
        button3.setFont(new Font("SanSerif", Font.BOLD, state.s11));
        
        
        // The buttons sit at x = s10, s80 and s150, all with width s65 and height s20.
        int xc1= state.s10;
        int xc2= state.s80;
        int xc3= state.s150;
        int yc1= state.s5;
        int dx1= state.s65;
        int dy1= state.s20;
        
         
        button1.setBounds(xc1, yc1, dx1, dy1);
        button2.setBounds(xc2, yc1, dx1, dy1);
        button3.setBounds(xc3, yc1, dx1, dy1);
        
        add(button1);
        add(button2);
        add(button3);
        
        // Each frame is 1 pixel larger on every side. It is added after the buttons because AWT
        // paints earlier-added components on top, so only the frame's edge shows.
        pbut1= new Panel();
        pbut1.setBackground(Color.black);
        pbut1.setBounds(xc1-1, yc1-1 , dx1+2, dy1+2);
        
        pbut2= new Panel();
        pbut2.setBackground(Color.black);
        pbut2.setBounds(xc2-1, yc1-1 , dx1+2, dy1+2);
        
        pbut3= new Panel();
        pbut3.setBackground(Color.black);
        pbut3.setBounds(xc3-1, yc1-1 , dx1+2, dy1+2);
        
        
        add(pbut1);
        add(pbut2);
        add(pbut3);
        
        
	
    }
    
    
    
    @Override
    public void paint(Graphics g) 
    { 

        g.setColor((Color.black));
         
	g.drawRect(0, 0, this.getSize().width - 1,
					 this.getSize().height - 1);
        // Parallel polarization gives H y, E x and E z; perpendicular gives E y, H x and H z.
        // setLabel runs on every paint, even when the flag has not changed.
        if (isPolarizationParallel){
            button1.setLabel(" H y");
            button2.setLabel(" E x");
            button3.setLabel(" E z");
        } else {
            button1.setLabel(" E y");
            button2.setLabel(" H x");
            button3.setLabel(" H z");
        }
        
    }
    
    /**
     * Only stores the flag; the labels change only when the panel is next repainted.
     */
    public void setPolarization(boolean isP){
        isPolarizationParallel = isP;
    }
}
